package callbacks

import E.g_2
import F.Y_2
import F.i0_2
import M1.B_2
import P.m_2
import P.o_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import androidx.camera.core.impl.U_2
import androidx.camera.core.impl.X_2
import androidx.camera.core.impl.k_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.n_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.p0_2
import com.applovin.impl.r1_2
import com.applovin.impl.s2_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.example.chatkeyboardflorishboard.ui.activity.CropDetailActivity
import com.example.chatkeyboardflorishboard.ui.activity.IntroLanguageActivity
import com.example.chatkeyboardflorishboard.ui.activity.LocalizationActivity
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.yandex.mobile.ads.impl.ap0
import com.yandex.mobile.ads.impl.cn
import com.yandex.mobile.ads.impl.fn
import com.yandex.mobile.ads.impl.h7_2
import com.yandex.mobile.ads.impl.hm0
import com.yandex.mobile.ads.impl.i3_2
import com.yandex.mobile.ads.impl.km1
import com.yandex.mobile.ads.impl.mm1
import com.yandex.mobile.ads.impl.nm1
import com.yandex.mobile.ads.impl.oh
import com.yandex.mobile.ads.impl.pr1
import databinding.ActivityCropDetailBinding
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.showToast
import java.util.HashSet
import java.util.Locale
import utils.BitmapHolder
import utils.openActivity

// Runnable whose work is selected by [kind]; [target] and [argument] are the values it acts on.
class RunnableTask(val kind: Int, val target: Any, val argument: Any) : Runnable {
    /**
     * kind selects the branch, and target and argument must have the types that branch casts to.
     * Any kind not listed falls into the final branch, which expects a y.j.b_2 and a
     * TotalCaptureResult.
     */
    override fun run() {
        when(kind) {
            27 -> {
                val mainCam: y.j = target as y.j
                val captureCallBack: k_2 = argument as k_2
                // The callback is removed from both collections, so it stops receiving from
                // either.
                mainCam.x_3.a.remove(captureCallBack)
                mainCam.x_3.b.remove(captureCallBack)
            }
            0 -> {
                val camera2CameraControl: g_2 = target as g_2
                camera2CameraControl.b(argument as Z.b_2.a_2)
            }
            23 -> {
                val handler: oh.a_2 = target as oh.a_2
                oh.a_2.d(handler, argument as String)
            }
            18 -> {
                val handler: fn = target as fn
                fn.d(handler, argument as h7_2)
            }
            20 -> {
                val handler: km1 = target as km1
                km1.c(handler, argument as i3_2)
            }
            16 -> {
                val handler: ap0 = target as ap0
                ap0.b(handler, argument as h7_2)
            }
            17 -> {
                val handler: cn = target as cn
                cn.d(handler, argument as h7_2)
            }

            15 -> {
                val listener: AppLovinAdapterAdViewListener = target as AppLovinAdapterAdViewListener
                AppLovinAdapterAdViewListener.a(listener, argument as AppLovinAd)
            }

            13 -> {
                val lifecycle: p0_2 = target as p0_2
                p0_2.a(lifecycle, argument as Activity)
            }

            19 -> {
                val handler: hm0 = target as hm0
                hm0.c(handler, argument as String)
            }

            14 -> {
                val adView: com.applovin.impl.adview.g_2 = target as com.applovin.impl.adview.g_2
                r1_2.d(adView, argument as Runnable)
            }

            21 -> {
                val handler: i3_2 = target as i3_2
                mm1.b(handler, argument as mm1)
            }

            7 -> {
                val activity: LocalizationActivity = target as LocalizationActivity
                // The current configuration is copied so the live one is not changed before
                // updateConfiguration applies the new locale.
                val configuration = Configuration(activity.resources.configuration)
                // argument is used as the language code for the new locale.
                configuration.setLocale(Locale(argument as String))
                activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
                if (PhUtils.isIntroComplete()) {
                    val intent: Intent = Intent(activity, MainActivity::class.java).apply {
                        // SINGLE_TOP reuses MainActivity when it is already on top instead of
                        // stacking a second copy.
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                    activity.startActivity(intent)
                } else {
                    openActivity(activity, IntroLanguageActivity::class.java)
                }
                // The loading view is hidden only after navigation has been started.
                activity.binding.loadingView.visibility = View.GONE
            }

            2 -> {
                val listener: i0_2.e_2 = target as i0_2.e_2
                listener.d(argument as i0_2.d_2)
            }

            3 -> {
                val runnable: B_2 = target as B_2
                val foregroundFuture: N1.c_2<Any?> = argument as N1.c_2<Any?>
                val instance = runnable.b.b
                // When the state is N1.a_2.b_2, the foreground future is cancelled with
                // interruption. Otherwise it is completed from foregroundInfoAsync.
                if (instance !is N1.a_2.b_2) {
                    foregroundFuture.j(runnable.e.foregroundInfoAsync)
                } else {
                    foregroundFuture.cancel(true)
                }
            }

            10 -> {
                val listener: AppLovinNativeAdEventListener = target as AppLovinNativeAdEventListener
                l2_2.n(listener, argument as AppLovinNativeAd)
            }

            22 -> {
                val handler: nm1 = target as nm1
                nm1.g(handler, argument as pr1)
            }

            4 -> {
                val processor: m_2 = target as m_2
                val output: Y_2 = argument as Y_2
                // surface may be null, and a null surface is still used as a map key below.
                val surface: Surface? = output.w0(processor.d, P.i_2(processor, output))
                val renderer: o_2 = processor.b
                renderer.d(true)
                renderer.c()
                val map = renderer.b
                // A default entry is added only when absent, so an existing value for this surface
                // is kept.
                if (!map.containsKey(surface)) {
                    map.put(surface, o_2.t)
                }
                processor.i.put(output, surface)
            }

            26 -> {
                val fontCallback: m0.f_2.e_2 = target as m0.f_2.e_2
                fontCallback.c(argument as Typeface)
            }

            8 -> {
                val observable: X_2 = target as X_2
                observable.a.j(argument as X_2.a_2)
            }

            9 -> {
                val av: com.applovin.impl.adview.a_2 = target as com.applovin.impl.adview.a_2
                com.applovin.impl.adview.a_2.a(av, argument as MotionEvent)
            }

            6 -> {
                val activity: CropDetailActivity = target as CropDetailActivity
                val binding: ActivityCropDetailBinding = argument as ActivityCropDetailBinding
                // BitmapHolder.bitmap must be set before this runs; the !! below throws if it is
                // null.
                binding.imageView.setImageBitmap(BitmapHolder.bitmap)
                activity.applyBitmap(BitmapHolder.bitmap!!)
            }

            25 -> {
                val dispatcher: k5.f_2 = target as k5.f_2
                dispatcher.a(argument as k5.c_2)
            }

            24 -> {
                (target as Context).showToast(argument as String)
            }

            11 -> {
                val adView: MaxAdViewImpl = target as MaxAdViewImpl
                MaxAdViewImpl.c(adView, argument as s2_2)
            }

            5 -> {
                val worker: ConstraintTrackingWorker = target as ConstraintTrackingWorker
                val future: p4.a_2 = argument as p4.a_2
                // Holding worker.c makes the check of worker.d and the completion of worker.e one
                // step for all code that locks worker.c.
                synchronized(worker.c) {
                    if (worker.d) {
                        // When worker.d is set, the worker's future gets a fixed value and the
                        // supplied future is not used.
                        worker.e.h(n_2.a_2.b_2())
                    } else {
                        worker.e.j(future)
                    }
                    Unit
                }
            }

            12 -> {
                val listener: MaxFullscreenAdImpl.b_2 = target as MaxFullscreenAdImpl.b_2
                val ad: MaxAd = argument as MaxAd
                MaxFullscreenAdImpl.b_2.b(listener, ad)
            }

            1 -> {
                val cameraControl: F.b_2 = target as F.b_2
                val callback: U_2.a_2 = argument as U_2.a_2
                callback.b(cameraControl)
            }

            else -> {
                val sessionCallback: y.j.b_2 = target as y.j.b_2
                val totalCaptureResult: TotalCaptureResult = argument as TotalCaptureResult
                // Matches are collected first and removed after the loop, so the set is not
                // modified while it is being iterated.
                val hashSet: HashSet<y.j.c_2> = HashSet()
                for (next: y.j.c_2 in sessionCallback.a as HashSet<y.j.c_2>){
                    // A callback that returns true for this result is dropped. Callbacks that
                    // return false stay for later results.
                    if (next.a(totalCaptureResult)){
                        hashSet.add(next)
                    }
                }
                if (!hashSet.isEmpty()){
                    sessionCallback.a.removeAll(hashSet)
                }
            }
        }
    }
}
