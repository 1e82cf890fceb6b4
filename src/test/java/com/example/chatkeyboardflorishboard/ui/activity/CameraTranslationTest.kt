package com.example.chatkeyboardflorishboard.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.example.chatkeyboardflorishboard.utils.ConnectivityChangeReceiver
import com.zipoapps.premiumhelper.PremiumHelper
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.lastClickTimestamp
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import rewarded.RewardedLoader
import standin.TranslationServer
import standin.serve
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
        server.serve(app)
        FlorisAppClass(app).onCreate()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        lastClickTimestamp = 0L // the safe-click pause, shared by every click in this JVM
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

    /** Idles past the shared safe-click pause, then taps [view]. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    /** A white 720x540 picture with [text] in black across its middle; gives it and each word's box in it. */
    private fun picture(text: String): Pair<Bitmap, List<Rect>> {
        val paint = Paint().apply { color = Color.BLACK; textSize = 36f; isAntiAlias = true }
        var x = 200f
        val boxes = text.split(" ").map { word ->
            Rect().also { paint.getTextBounds(word, 0, word.length, it); it.offset(x.toInt(), 280); x += paint.measureText("$word ") }
        }
        return Bitmap.createBitmap(720, 540, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            Canvas(this).drawText(text, 200f, 280f, paint)
        } to boxes
    }

    /** On the camera screen (English to French), picks [picture] from the gallery and taps Translate on the crop
     *  screen that opens; gives the detail screen that the crop hands on to, its picture shown. */
    private fun openCropDetail(camera: CameraActivity, picture: Bitmap): CropDetailActivity {
        val languages = TimeUtil.getList().map { it.name }
        camera.spinnerLanguageFrom.setSelection(languages.indexOf("English"))
        camera.spinnerLanguageTo.setSelection(languages.indexOf("French"))
        val file = File.createTempFile("picked", ".png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        tap(camera.btnGallery)
        shadowOf(camera).receiveResult(shadowOf(camera).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val crop = Robolectric.buildActivity(CropActivity::class.java, await { shadowOf(camera).nextStartedActivity }).setup().get()
        await { crop.getBinding().cropImageView.drawable as? BitmapDrawable }
        tap(crop.getBinding().translateButton)
        detail = Robolectric.buildActivity(CropDetailActivity::class.java, await { shadowOf(crop).nextStartedActivity }).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return detail.get()
    }

    /** The detail screen that openCropDetail opened last. */
    private lateinit var detail: ActivityController<CropDetailActivity>

    @Test
    fun theDetailScreenListensForConnectivityOnlyWhileStarted() {
        openCropDetail(Robolectric.buildActivity(CameraActivity::class.java).setup().get(), picture("HELLO WORLD").first)
        fun listening() = shadowOf(app).registeredReceivers.count { it.broadcastReceiver is ConnectivityChangeReceiver }
        assertEquals(1, listening())
        detail.pause().stop()
        assertEquals(0, listening())
        detail.start().resume()
        assertEquals(1, listening())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun eachPickedPictureIsReadAndTheServersTranslationDrawnOverItsWordsForAChance() {
        tinyDb.putLong("remaining_translation_count", 3)
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        for ((text, remaining) in listOf("HELLO WORLD" to 2L, "OPEN THE DOOR" to 1L)) {
            val (picture, boxes) = picture(text)
            val activity = openCropDetail(camera, picture)
            val before = KeyboardState.pendingBitmap!!.copy(Bitmap.Config.ARGB_8888, false)
            // The crop screen hands on its centred frame, half the picture's sides: the words' boxes move with it.
            assertEquals(listOf(360, 270), listOf(before.width, before.height))
            boxes.forEach { it.offset(-180, -135) }
            tap(activity.binding.btnReadText)

            await { tinyDb.getLong("remaining_translation_count").takeIf { it == remaining } }
            assertEquals("$text ", activity.recognizedText.toString())
            // Each word's point lies on that word. The server's reply keeps the words in their places, each turned, and
            // tells the pair picked after them; each point takes its own word's turned one, drawn over that word.
            assertEquals(boxes.size, activity.listOfPoints.size)
            activity.listOfPoints.zip(boxes).forEach { (p, box) -> assertTrue("$p in $box", box.contains(p.point.x.toInt(), p.point.y.toInt())) }
            assertEquals(text.split(" ").map { it.reversed() }, activity.listOfPoints.map { it.text })
            assertEquals(text.split(" ").joinToString(" ") { it.reversed() } + "  [en_US>fr_FR]", KeyboardState.searchQuery)
            val after = KeyboardState.pendingBitmap!!
            activity.listOfPoints.zip(boxes).forEach { (p, box) ->
                assertTrue("${p.text} drawn", (box.left until box.right).any { x -> (box.top until box.bottom).any { y -> after.getPixel(x, y) != before.getPixel(x, y) } })
            }
            assertEquals("Remaining $remaining translations", activity.binding.txRemaining.text.toString())
            assertEquals(View.VISIBLE, activity.binding.actionLayout.visibility)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aBlankPictureSaysSoForNothingAndASecondReadSendsOnlyItsOwnWords() {
        tinyDb.putLong("remaining_translation_count", 3)
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val blank = openCropDetail(camera, Bitmap.createBitmap(720, 540, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        val query = KeyboardState.searchQuery
        tap(blank.binding.btnReadText)
        assertEquals("no text detected", await { ShadowToast.getTextOfLatestToast() })
        assertEquals(CameraActivity::class.java.name, shadowOf(blank).nextStartedActivity.component!!.className)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        // A request would come back as the server's reply in searchQuery and cost a chance.
        assertEquals(query, KeyboardState.searchQuery)
        assertEquals(3L, tinyDb.getLong("remaining_translation_count"))

        val activity = openCropDetail(camera, picture("HELLO WORLD").first)
        for (remaining in listOf(2L, 1L)) {
            tap(activity.binding.btnReadText)
            await { tinyDb.getLong("remaining_translation_count").takeIf { it == remaining } }
        }
        // The server's reply is the request's words and its tag: only the words of the second read's points.
        assertEquals(activity.listOfPoints.size + 1, KeyboardState.searchQuery.split(" ").count { it.isNotEmpty() })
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
        tinyDb.putLong("remaining_translation_count", 1)
        val (picture, _) = picture("HELLO WORLD")
        val activity = openCropDetail(Robolectric.buildActivity(CameraActivity::class.java).setup().get(), picture)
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
