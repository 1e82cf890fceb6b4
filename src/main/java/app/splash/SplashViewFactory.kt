package app.splash

import ads.InterstitialCapping
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.aichat.fragment.AiChatFragment
import com.example.chatkeyboardflorishboard.ui.activity.ThemesActivity
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen
import com.google.android.material.tabs.TabLayout
import com.zipoapps.ads.banner.PhShimmerBannerAdView
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity
import div.binding.CommonUtils
import config.Configuration
import databinding.ActivityThemesBinding
import descriptors.Descriptor
import listeners.OptionClickListener
import serialization.ChatDetailSource
import support.DescriptorUtils

/**
 * Supplies a value on demand for [target]; [index] selects which one.
 */
class SplashViewFactory(
    private val target: Any?,
    private val index: Int,
) : () -> Any? {

    /**
     * The cast on target must match index. A mismatched pair throws ClassCastException.
     */
    override fun invoke(): Any? {
        val target = target
        when (index) {
            // Index 0 is the progress bar that SplashProgressAnimator resolves lazily.
            0 -> return (target as PHSplashActivity).findViewById<ProgressBar>(R.id.native_splash_progress)
            1 -> {
                val fragment = target as AiChatFragment
                // No parent is given, so the inflated root gets no parent layout params; the
                // dialog hosts it instead.
                val view = fragment.layoutInflater.inflate(2131624258, null)
                val dialog = AlertDialog.Builder(fragment.context).setView(view).create()
                fragment.optionsDialog = dialog
                if (dialog != null) {
                    // Color 0 gives the window a transparent background, so only the inflated
                    // layout's own background shows.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                }
                // The dialog is read back from the fragment field, so show() acts on the instance
                // stored there.
                val shownDialog: Dialog? = fragment.optionsDialog
                shownDialog?.show()
                val layout = view.findViewById<ConstraintLayout>(2131427585)
                val bar = view.findViewById<ProgressBar>(2131428203)
                val group = view.findViewById<RadioGroup>(2131428482)
                layout.setOnClickListener(OptionClickListener(fragment, group, view, layout, bar, 0))
                // This index returns Unit, so callers use it only for its side effects.
                return Unit
            }
            2 -> {
                val configuration = (target as InterstitialCapping).configuration
                // Reading the value through Number accepts either Int or Long storage. For
                // example, 30 becomes 30L seconds.
                return (configuration.get(Configuration.PH_INTERSTITIAL_CAPPING_SECONDS) as Number).toInt().toLong()
            }
            3 -> {
                val activity: Activity = target as ThemesActivity
                val view = activity.layoutInflater.inflate(2131623992, null, false)
                // id always holds the last looked-up view ID, so the exception below names the
                // first missing view.
                var id = 2131427523
                val banner = CommonUtils.findChildViewById(2131427523, view) as PhShimmerBannerAdView?
                if (banner != null) {
                    id = 2131427561
                    val image = CommonUtils.findChildViewById(2131427561, view) as ImageView?
                    if (image != null) {
                        id = 2131427595
                        val layout = CommonUtils.findChildViewById(2131427595, view) as ConstraintLayout?
                        if (layout != null) {
                            id = 2131427599
                            val layout1 = CommonUtils.findChildViewById(2131427599, view) as ConstraintLayout?
                            if (layout1 != null) {
                                id = 2131428220
                                // Some views are only checked for presence and are not passed to
                                // the binding.
                                if ((CommonUtils.findChildViewById(2131428220, view) as ConstraintLayout?) != null) {
                                    id = 2131428757
                                    val tabs = CommonUtils.findChildViewById(2131428757, view) as TabLayout?
                                    if (tabs != null) {
                                        id = 2131428800
                                        if ((CommonUtils.findChildViewById(2131428800, view) as ImageView?) != null) {
                                            id = 2131428801
                                            if ((CommonUtils.findChildViewById(2131428801, view) as ImageView?) != null) {
                                                id = 2131428922
                                                if ((CommonUtils.findChildViewById(2131428922, view) as TextView?) != null) {
                                                    id = 2131428924
                                                    if ((CommonUtils.findChildViewById(2131428924, view) as TextView?) != null) {
                                                        id = 2131429024
                                                        if ((CommonUtils.findChildViewById(2131429024, view) as TextView?) != null) {
                                                            id = 2131429027
                                                            if ((CommonUtils.findChildViewById(2131429027, view) as TextView?) != null) {
                                                                id = 2131429052
                                                                val pager = CommonUtils.findChildViewById(2131429052, view) as ViewPager2?
                                                                if (pager != null) {
                                                                    return ActivityThemesBinding(
                                                                        view as ConstraintLayout,
                                                                        banner, image, layout, layout1, tabs,
                                                                        pager,
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // If every view up to the tab layout exists but the next ImageView does not, id
                // still holds that ImageView's ID.
                val resourceName = view.resources.getResourceName(id)
                // Any missing view fails here instead of producing a partly filled binding.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            4 -> return TranslateScreen.createViewBinding(target as TranslateScreen)
            else -> {
                val source = target as ChatDetailSource
                // Reading the lazy value initializes the descriptors on the first call. The cast
                // assumes the lazy holds Array<Descriptor>.
                @Suppress("UNCHECKED_CAST")
                return DescriptorUtils.combine(source, (source.lazyDescriptors as Lazy<*>).value as Array<Descriptor>)
            }
        }
    }
}
