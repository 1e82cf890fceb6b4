package crashlytics

import activityresult.ResultCallback
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.e_2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.Preference
import callback.SuccessCallback
import callbackfuture.CallbackFutures
import com.applovin.impl.g4_2
import com.applovin.impl.r1_2
import com.applovin.impl.v4_2
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.example.chatkeyboardflorishboard.ui.activity.CameraActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.zipoapps.premiumhelper.d_2
import dialogs.PermissionDialogs
import functions.ValueFunction
import hindi.chat.keyboard.util.PhUtils
import inject.Deferred
import inject.Provider
import navigationbar.NavigationBar
import values.ValueHolder
import values.ValueSource

/**
 * One class serves many callback interfaces. Each callback casts target to the type it expects, so
 * an instance only works for the callback that matches its target.
 */
class ListenerAdapter(@JvmField val target: Any?) :
    Deferred.DeferredHandler<NativeComponent>,
    NavigationBar.ItemSelectedListener,
    ResultCallback<Any?>,
    OnSuccessListener<Any?>,
    CallbackFutures.Resolver<Void>,
    g4_2.b_2,
    ValueFunction<Any?, Any?>,
    ValueSource.IntGetter,
    Preference.OnPreferenceClickListener {

    override fun a(allAdsLoaded: Boolean, throwable: Any?, global: Any?) {
        r1_2.l(target as r1_2?, allAdsLoaded, throwable as Void?, global as Void?)
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val context = target as Context?
        d_2.a_2.a().C
        // Only an AppCompatActivity supplies the FragmentManager. Other contexts skip the call,
        // but the click is still reported as handled.
        val activity: FragmentActivity? = context as? AppCompatActivity
        if (activity != null) {
            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
            d_2.l(d_2.a_2.a(), supportFragmentManager, 10)
        }
        return true
    }

    override fun onActivityResult(result: Any?) {
        val scope = target as CameraActivity
        val isGranted = result as Map<*, *>
        Log.d("TAG2", " $isGranted : ")
        val readStorage = isGranted["android.permission.READ_EXTERNAL_STORAGE"] as Boolean?
        val writeStorage = isGranted["android.permission.WRITE_EXTERNAL_STORAGE"] as Boolean?
        val readImages = isGranted["android.permission.READ_MEDIA_IMAGES"] as Boolean?
        if (Build.VERSION.SDK_INT >= 33) {
            if (readImages == true) {
                PhUtils.ignoreNextAppStart()
                val intent = Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                // With a null launcher the picker is silently not opened.
                scope.galleryLauncher?.launch(intent)
            } else if (!scope.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")) {
                PermissionDialogs.showSettingsDialog(scope)
            }
        } else {
            // Below API 33, either storage permission is enough. A missing map entry is null,
            // which counts as not granted.
            if (readStorage != true && writeStorage != true) {
                if (!scope.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                    PermissionDialogs.showSettingsDialog(scope)
                }
            } else {
                PhUtils.ignoreNextAppStart()
                val intent = Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                scope.galleryLauncher?.launch(intent)
            }
        }
    }

    override fun apply(event: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.d(target as com.applovin.impl.sdk.ad.b_2?, event as v4_2?)
    }

    override fun waitForNextFrame(callback: CallbackFutures.Completer<Void>): Any {
        val scope = target as e_2
        scope.k.set(callback)
        // The string only labels the future. The future completes when the stored completer is
        // called later.
        return "textureViewImpl_waitForNextFrame"
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        val scope = target as ChatHostActivity
        val itemId = menuItem.itemId
        // Every item returns true, even unmatched ones. Visibility 0 is View.VISIBLE. The second
        // item navigates to the destination with the same ID.
        if (itemId == 2131427445) {
            scope.binding.menuPanel.visibility = 0
        } else if (itemId == 2131427443) {
            scope.navController.navigate(2131427443, null)
        }
        return true
    }

    override fun onSuccess(result: Any?) {
        val scope = target as SuccessCallback
        scope.invoke(result)
    }

    override fun onNativeAvailable(handle: Provider<NativeComponent>) {
        val proxy = target as NativeComponentProxy
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        proxy.availableNativeComponent.set(handle.get() as NativeComponent)
    }

    override fun getValue(): Int {
        return ValueHolder.readValue(target as ValueHolder?)
    }

}
