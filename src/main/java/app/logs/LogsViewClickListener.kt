package app.logs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.startActivityInNewTask
import app.keyboard.settings.startActivityNoHistory
import callbacks.ClickCallback
import com.example.chatkeyboardflorishboard.aichat.fragment.AiPromptFragment
import com.example.chatkeyboardflorishboard.aichat.fragment.RecommendationFragment
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.example.chatkeyboardflorishboard.ui.activity.PreviewActivity
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen
import com.google.android.material.datepicker.r_2
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.ui.rate.e_2
import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.text.TextInputManager
import hindi.chat.keyboard.ime.tools.ToolsMenuView
import hindi.chat.keyboard.update.keyboardUi.SettingLayout
import hindi.chat.keyboard.util.PhUtils
import android.view.View.OnClickListener
import kotlinx.coroutines.launch
import navigation.NavHelper
import paywall.PaywallScreen
import paywall.startPurchase
import pictures.PictureItemAdapter

/**
 * The kind picks the branch and fixes what target must be, so a wrong pairing throws
 * ClassCastException on click.
 */
class LogsViewClickListener(private val target: Any, private val kind: Int) : OnClickListener {

    override fun onClick(v: View?)
    {
        when (kind) {
            0 ->
            {
                val frag = target as LogsFragment
                // Back first closes an open log, hiding its share button and blanking the web
                // view. Only when no log is open does it leave the screen.
                if (frag.binding.logsOpenLayout.visibility == View.VISIBLE) {
                    frag.binding.logsOpenLayout.visibility = View.GONE
                    frag.binding.ivShareLog.visibility = View.GONE

                    (frag.binding.webView as WebView).clearHistory()
                    (frag.binding.webView as WebView).loadUrl("about:blank")
                } else {
                    // Does nothing if the fragment has no activity.
                    frag.activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            1 ->
            {
                val frag = target as AiPromptFragment
                // Only the "yes_prompts" marker is cleared, and any other prompt text is kept.
                if (KeyboardState.promptText == "yes_prompts") {
                    KeyboardState.promptText = ""
                }
                frag.mContext?.let { startActivityNoHistory(it, MainActivity::class.java) }
            }
            2 -> {
                val frag = target as RecommendationFragment
                val navController = NavHelper.controllerOf(frag)
                navController.goBack()
            }
            3 -> {
                val button = target as ClickCallback
                button.action.invoke()
            }
            4 ->
            {
                val uninstallDialog = target as Dialog
                // Hides the uninstall and feedback parts so that only the force-download part of
                // the dialog is visible.
                uninstallDialog.findViewById<ConstraintLayout>(R.id.uninstallLayout).visibility = View.GONE
                uninstallDialog.findViewById<ConstraintLayout>(R.id.feedbackLayout).visibility = View.GONE
                uninstallDialog.findViewById<ConstraintLayout>(R.id.forceDownloadLayout).visibility = View.VISIBLE
            }
            5 ->
            {
                val contextParam = target as MainActivity
                startActivityInNewTask(contextParam, TranslateScreen::class.java)
                PhUtils.sendAnalyticsEvent("quick_translation_click")
            }
            6 ->
            {
                val ctx = target as PreviewActivity
                // Both paths reveal the input. Only without an active purchase is the field
                // focused and the soft keyboard forced open.
                if (!PhUtils.hasActivePurchase()) {
                    ctx.binding.openKeyboardView.visibility = View.GONE
                    ctx.binding.inputLayout.visibility = View.VISIBLE

                    ctx.binding.inputText.requestFocus()
                    val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as android.view.inputmethod.InputMethodManager
                    imm.toggleSoftInput(
                        android.view.inputmethod.InputMethodManager.SHOW_FORCED,
                        0
                    )
                } else {
                    ctx.binding.openKeyboardView.visibility = View.GONE
                    ctx.binding.inputLayout.visibility = View.VISIBLE
                }
                PhUtils.sendAnalyticsEvent("open_Keyboard")
            }
            7 -> PhUtils.showPremiumOffering(
                (target as PictureItemAdapter).activity,
                "picture_item_pro_icon"
            )
            8 ->
            {
                val frag = target as PaywallScreen
                val ctx = frag.viewModel()
                val sku = ctx.offer
                // Without an offer the click does nothing.
                if(sku != null)
                {
                    // In debug mode an offer without a SKU skips the real purchase flow
                    if(d_2.a_2.a().j.appConfig.isDebugMode() && sku.skuId.isEmpty()) ctx.completeDebugPurchase() else
                    {
                        val util = d_2.a_2.a().k
                        val source = ctx.source()
                        val skuId = sku.skuId
                        util.source = source
                        // The start event is logged with the offer source and SKU before the
                        // purchase coroutine starts. That coroutine runs in the view model's
                        // scope, so clearing the view model cancels it.
                        util.logEvent("Purchase_started", bundleOf("offer" to source, "sku" to skuId))
                        ctx.viewModelScope.launch { startPurchase(frag, sku, ctx) }
                    }
                }
            }
            9 ->
            {
                val frag = target as r_2
                frag.B.isEnabled = frag.j().y0()
                frag.z.toggle()
                // o flips between 1 and 0, and any value other than 1 becomes 1.
                frag.o = if (frag.o == 1) 0 else 1
                frag.n(frag.z)
                frag.m()
            }
            // Kinds 10 to 13 pass the click on to handlers on the target's own class.
            10 -> IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, v)
            11 -> TextInputManager.onViewClick(target as TextInputManager, v)
            12 -> ToolsMenuView.onDeleteClick(target as ToolsMenuView, v)
            13 -> SettingLayout.onViewClick(target as SettingLayout, v)
            else ->
            {
                val alert = target as e_2
                // True only when the rate-source argument is exactly "relaunch". Missing arguments
                // give false.
                val source = alert.arguments?.getString("arg_rate_source", null) == "relaunch"
                d_2.a_2.a().d.openRateFlow(alert.requireActivity(), source)

                d_2.a_2.a().i.saveRateResult("positive")
                d_2.a_2.a().k.logEvent("Rate_us_positive")
                alert.c = true
                // Dismissing this way avoids IllegalStateException when the click lands after
                // state has been saved.
                alert.dismissAllowingStateLoss()
            }
        }
    }
}
