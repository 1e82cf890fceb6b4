package com.example.chatkeyboardflorishboard.ui.activity

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.zipoapps.premiumhelper.PremiumHelper
import app.keyboard.settings.KeyboardState
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import rewarded.RewardedLoader
import standin.TranslationServer
import java.io.File
import java.time.Duration

/** Camera translation: read, translate and draw over a picture; save it; refill the count by a rewarded ad. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTranslationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TranslationServer().start()
    private val tinyDb = TinyDB(app)

    @Before
    fun setUp() {
        PremiumHelper.instance = null
        PhUtils.initialize(app)
        PremiumHelper.getInstance().remoteConfig.setValue("translation_base_url", server.baseUrl)
        PremiumHelper.getInstance().remoteConfig.setValue("translation_api_key", "test-key")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            Shadow.newInstanceOf(SigningInfo::class.java).also { shadowOf(it).setSignatures(arrayOf(Signature("0a0b"))) }
        FlorisAppClass(app).onCreate()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** Runs the main looper, its clock too, until [done] gives a value, while the other threads work. */
    private fun <T> await(done: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** A grey picture with three black words on it. */
    private fun picture(): Bitmap = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888).apply {
        Canvas(this).apply {
            drawColor(Color.rgb(220, 220, 220))
            drawText("HELLO GREEN WORLD", 30f, 120f, Paint().apply { color = Color.BLACK; textSize = 48f; isAntiAlias = true })
        }
    }

    private fun openCropDetail(): CropDetailActivity {
        KeyboardState.pendingBitmap = picture()
        val activity = Robolectric.buildActivity(CropDetailActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return activity
    }

    @Test
    fun readsThePictureAndDrawsTheServersTranslationOverItForAChance() {
        tinyDb.putLong("remaining_translation_count", 3)
        KeyboardState.sourceLocale = "en"
        KeyboardState.targetLocale = "fr"
        val activity = openCropDetail()
        val before = KeyboardState.pendingBitmap!!.copy(Bitmap.Config.ARGB_8888, false)
        activity.binding.btnReadText.performClick()

        await { tinyDb.getLong("remaining_translation_count").takeIf { it == 2L } }
        assertEquals("HELLO GREEN WORLD ", activity.recognizedText.toString())
        // The server reverses the words (the trailing space leads) behind its tag: "[en>fr]  WORLD GREEN HELLO";
        // all but the last point take the translation's word at their index.
        assertEquals(listOf("[en>fr]", "", "WORLD"), activity.listOfPoints.map { it.text })
        val after = KeyboardState.pendingBitmap!!
        assertTrue((0 until after.width).any { x -> (0 until after.height).any { y -> after.getPixel(x, y) != before.getPixel(x, y) } })
        assertEquals("Remaining 2 translations", activity.binding.txRemaining.text.toString())
        assertEquals(View.VISIBLE, activity.binding.actionLayout.visibility)
    }

    /** MediaStore stand-in for the test: the inserted row's stream is a file (registered with the resolver,
     *  as Robolectric's ParcelFileDescriptor can't close a file here without java.io opened to it). */
    class MediaProvider : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1")
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = "image/jpeg"
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        companion object { val saved: File = File.createTempFile("saved", ".jpg").apply { delete() } }
    }

    @Test
    fun savingWritesTheShownPictureIntoTheGallery() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        shadowOf(app.contentResolver).registerOutputStream(
            Uri.withAppendedPath(MediaStore.Images.Media.getContentUri("external_primary"), "1"), MediaProvider.saved.outputStream())
        val activity = openCropDetail()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.onRequestPermissionsResult(103, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))

        assertEquals("Image saved to gallery", await { ShadowToast.getTextOfLatestToast() })
        val image = MediaProvider.saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(activity.binding.cropLayout.width, image.width)
    }

    @Test
    fun aRewardedAdRefillsTheCountOnlyWhenWatched() {
        tinyDb.putLong("remaining_translation_count", 0)
        PremiumHelper.getInstance().remoteConfig.setValue("translation_reward_count", "5")
        val activity = Robolectric.buildActivity(NoAttemptsActivity::class.java).setup().get()
        val watch = activity.findViewById<View>(com.example.chatkeyboardflorishboard.R.id.watch_ad_button)

        watch.performClick()
        assertEquals("Failed to load ad", await { ShadowToast.getTextOfLatestToast() })
        assertEquals(0L, tinyDb.getLong("remaining_translation_count"))
        assertNull(shadowOf(activity).nextStartedActivity)

        RewardedLoader.nextAdWatched = true
        watch.performClick()
        val next = await { shadowOf(activity).nextStartedActivity }
        assertEquals(AttemptsRewardedActivity::class.java.name, next.component!!.className)
        assertEquals(5L, tinyDb.getLong("remaining_translation_count"))
    }
}
