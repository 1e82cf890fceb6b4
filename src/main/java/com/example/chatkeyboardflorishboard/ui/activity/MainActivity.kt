/*
 * Shows the home screen of a keyboard app. It reports whether this app's input method is enabled
 * and set as the default, wires the home buttons, drawer menu and feedback dialog to listener
 * objects, and shows or hides the premium entry points according to purchase state. onCreate finds
 * the views and attaches the listeners. onResume observes the database lists, refreshes
 * purchase-dependent visibility and recomputes keyboard status. onPause closes the drawer and
 * dialogs. The one Dialog created in onCreate is reused by the feedback menu item, so it must
 * exist before that item does anything.
 */
package com.example.chatkeyboardflorishboard.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.example.chatkeyboardflorishboard.R
import com.google.android.gms.activity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout

import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil

import app.keyboard.ui.DialogClickListener
import aichat.task.ActionClickListener2
import aichat.task.ActionClickListener3
import aichat.task.MultiActionClickListener
import aichat.task.MultiClickListener
import app.callbacks.ActionClickListener
import app.callbacks.ActionDispatcher
import app.callbacks.ButtonClickListener
import app.callbacks.DialogDismissListener
import app.callbacks.DialogSwitchClickListener
import callbacks.DrawerStateListener
import app.callbacks.ListCallback
import app.callbacks.MainInitRunnable
import callbacks.PromptCallback
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.startActivityInNewTask
import app.logs.LogsViewClickListener
import modes.AppMode
import clicks.ImageClickListener
import runnables.ActivityRunnable

/**
 * The activity is its own click, navigation-item and text-to-speech init listener, so the handlers
 * below are reached through this instance.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener, TextToSpeech.OnInitListener {
    private var statusText: TextView? = null
    private var keyboardStatusIcon: ImageView? = null
    private var keyboardStatusAction: ImageView? = null
    private var historyButton: ImageView? = null
    private var translateButton: ImageView? = null
    private var promptsButton: ImageView? = null
    private var chatsButton: ImageView? = null
    private lateinit var drawerButton: ImageView
    private var settingsButton: ImageView? = null
    private var premiumIcon: ImageView? = null
    private var overlayLayout: ConstraintLayout? = null
    private var separator: View? = null
    /**
     * Used only in onPause, where speech is stopped, and in onInit, where a listener is attached;
     * both calls do nothing while it is null.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * Public lateinit fields that onPause, onResume and the click handlers read without null
     * checks, so touching them before onCreate assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDrawerLayout: DrawerLayout
    private lateinit var tinyDB: TinyDB
    lateinit var navigationView: NavigationView
    /**
     * Created once in onCreate, rebuilt with the feedback layout each time that menu item is
     * chosen, and dismissed in onPause.
     */
    private var dialog: Dialog? = null
    private var bannerLayout: ConstraintLayout? = null
    private var chatButton: ImageView? = null


    /**
     * Checks three states in order: not in the system's enabled input methods, enabled but not the
     * default, or enabled and default. The first two share the error icon, settings action and red
     * text. The last shows the check icon, next action and green text. Any exception is swallowed,
     * which leaves the views as they were.
     */
    fun updateStatus() {
        try {
            if (!isKeyboardEnabled(this)) {
                statusText?.text = resources.getString(R.string.not_enabled_msg)
                keyboardStatusIcon?.setImageResource(R.drawable.ic_err_circle)
                keyboardStatusAction?.setImageResource(R.drawable.ic_settings)
                statusText?.setTextColor(resources.getColor(R.color.red_A100, null))
            } else {
                if (!KeyboardUtils.isKeyboardDefault(this)) {
                    statusText?.text = resources.getString(R.string.not_selected_msg)
                    keyboardStatusIcon?.setImageResource(R.drawable.ic_err_circle)
                    keyboardStatusAction?.setImageResource(R.drawable.ic_settings)
                    statusText?.setTextColor(resources.getColor(R.color.red_A100, null))
                } else {
                    statusText?.text = resources.getString(R.string.enabled_msg)
                    keyboardStatusIcon?.setImageResource(R.drawable.ic_checkcircle)
                    keyboardStatusAction?.setImageResource(R.drawable.ic_next)
                    statusText?.setTextColor(resources.getColor(R.color.green_500, null))
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Dispatches drawer items by id. Feedback rebuilds the shared dialog, and the other items open
     * a screen or a PhUtils flow. For every id, unknown ones included, the drawer is closed and
     * true is returned, so the selection counts as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.feedback) {
            val selectedTheme: Int? = KeyboardState.themeId
            val feedbackDialog = dialog
            // If the dialog was never created, feedback does nothing, but the drawer still closes
            // below.
            if (feedbackDialog != null) {
                // ColorDrawable(0) is fully transparent, so only the layout's own background
                // shows.
                feedbackDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                feedbackDialog.setCancelable(true)
                // setContentView replaces the dialog's whole view tree, so the sections are reset
                // right after it: happy visible, sad and thank-you hidden, whatever state an
                // earlier showing left.
                feedbackDialog.setContentView(R.layout.dialog_feedback)
                feedbackDialog.findViewById<ConstraintLayout>(R.id.layout_happy).visibility = View.VISIBLE
                feedbackDialog.findViewById<ConstraintLayout>(R.id.layout_sad).visibility = View.GONE
                feedbackDialog.findViewById<ConstraintLayout>(R.id.layout_thanks_feedback).visibility =
                    View.GONE
                // Each button gets a separate listener object that holds this dialog and a fixed
                // integer argument.
                feedbackDialog.findViewById<ImageView>(R.id.ivFeedbackClose)
                    .setOnClickListener(DialogDismissListener(feedbackDialog, 0))
                feedbackDialog.findViewById<ImageView>(R.id.ivLater).setOnClickListener(
                    ImageClickListener(feedbackDialog, 5)
                )
                feedbackDialog.findViewById<ImageView>(R.id.ivFeedbackNext).setOnClickListener(
                    ActionClickListener2(feedbackDialog, 7)
                )
                feedbackDialog.findViewById<ImageView>(R.id.ivCancel).setOnClickListener(
                    ActionClickListener(feedbackDialog, 4)
                )
                feedbackDialog.findViewById<ImageView>(R.id.ivBadReason1).setOnClickListener(
                    ActionClickListener3(feedbackDialog, 3)
                )
                feedbackDialog.findViewById<ImageView>(R.id.ivBadReason2).setOnClickListener(
                    DialogClickListener(feedbackDialog, 5)
                )
                feedbackDialog.findViewById<ImageView>(R.id.ivGoodReply1).setOnClickListener(
                    DialogSwitchClickListener(feedbackDialog, 1)
                )
                feedbackDialog.findViewById<ImageView>(R.id.ivGoodReply2).setOnClickListener(
                    LogsViewClickListener(feedbackDialog, 4)
                )
                feedbackDialog.findViewById<ImageView>(R.id.ivGoodReply3).setOnClickListener(
                    MultiClickListener(feedbackDialog, 4)
                )
                feedbackDialog.show()
                // A MainInitRunnable is posted to the main looper to run one second after the
                // dialog is shown.
                Handler(Looper.getMainLooper()).postDelayed(MainInitRunnable(), 1000)
            }
        } else if (id == R.id.themes) {
            startActivity(Intent(this, ThemesActivity::class.java))
        } else if (id == R.id.subscriptions) {
            PhUtils.showPremiumOffering(this, "main_activity_drawer_subscriptions_btn")
        } else if (id == R.id.rateus) {
            PhUtils.showRateDialog(supportFragmentManager)
        } else if (id == R.id.share) {
            PhUtils.shareMyApp(this)
        } else if (id == R.id.policy) {
            PhUtils.showPrivacyPolicy(this)
        } else if (id == R.id.change_consent) {
            PhUtils.showConsent(this)
        }
        mDrawerLayout.closeDrawers()
        return true
    }

    /**
     * Attaches the utterance listener whatever the status value is.
     */
    override fun onInit(status: Int) {
        textToSpeech?.setOnUtteranceProgressListener(UtteranceListener())
    }

    /**
     * onCreate makes this activity the listener only for the drawer and settings buttons, so only
     * those two ids route here; any other id falls through untouched.
     */
    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id != null && id == R.id.ivDrawer) {
            val drawerGravity = GravityCompat.START
            // The drawer is locked closed in onCreate, which stops swipe gestures, but openDrawer
            // still opens it from code, so this button is the way in.
            mDrawerLayout.openDrawer(drawerGravity)
        } else if (id != null && id == R.id.ivSettings) {
            // The shared sharing flag is cleared before settings opens in a new task, and the
            // analytics event is sent after the launch call.
            KeyboardState.isSharing = false
            startActivityInNewTask(this, SettingsActivity::class.java)
            PhUtils.sendAnalyticsEvent("settings_click")
        }
    }

    /**
     * Order matters here. TinyDB must exist before the stored language is read, and the language
     * is applied before setContentView, so the layout is inflated afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activity.onCreate(this)
        super.onCreate(savedInstanceState)
        tinyDB = TinyDB(this)
        KeyboardUtils.setAppLanguage(this, tinyDB.getString("J"))
        setContentView(R.layout.activity_main)
        Dialog(this)
        dialog = Dialog(this)
        translateButton = findViewById(R.id.translate)
        historyButton = findViewById(R.id.ivHistory)
        keyboardStatusIcon = findViewById(R.id.ivKeyboard)
        chatsButton = findViewById(R.id.chats)
        promptsButton = findViewById(R.id.prompts)
        keyboardStatusAction = findViewById(R.id.keyboard_action)
        premiumIcon = findViewById(R.id.star)
        val animationView: LottieAnimationView? = findViewById(R.id.animation_view)
        mDrawerLayout = findViewById(R.id.drawer_layout)
        val tabLayout: TabLayout? = findViewById(R.id.tab_layout)
        separator = findViewById(R.id.divider_bg)
        statusText = findViewById(R.id.tvKeyboardStatus)
        chatButton = findViewById(R.id.ivChatbot)
        bannerLayout = findViewById(R.id.rlBanner)
        TimeUtil.outSideLayoutItem = ""
        // Locked closed means the user cannot swipe the drawer open; only the ivDrawer click path
        // opens it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        try {
            // A failure writing the HomeScreen flag is ignored, so startup continues.
            tinyDB.putBoolean("HomeScreen", true)
        } catch (_: Exception) {
        }
        drawerButton = findViewById(R.id.ivDrawer)
        overlayLayout = findViewById(R.id.cnslOverlay)
        navigationView = findViewById(R.id.navigationView)
        settingsButton = findViewById(R.id.ivSettings)
        // The safe call skips scrolling when the layout has no scroll_view.
        findViewById<ScrollView?>(R.id.scroll_view)?.fullScroll(ScrollView.FOCUS_DOWN)
        mDrawerLayout.addDrawerListener(DrawerStateListener())
        drawerButton.setOnClickListener(this)
        settingsButton?.setOnClickListener(this)
        // The overlay gets its own listener object rather than this activity's onClick.
        overlayLayout?.setOnClickListener(LogsViewClickListener(this, 5))

        // A null tint list leaves menu icons in their own colours instead of the navigation view's
        // tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Posting puts the runnable on the queue, so it runs after onCreate returns rather than
        // inline. onCreate runs on the main thread, so myLooper is present.
        Handler(Looper.myLooper()!!).post(ActivityRunnable(this, 2))
        // A leftover mode of 2 is reset to -1 on each creation; other values are kept.
        if (AppMode.mode == 2) {
            AppMode.mode = -1
        }
        // The consent item is shown only when PhUtils reports consent as available.
        navigationView.menu.findItem(R.id.change_consent).setVisible(PhUtils.isConsentAvailable())

        translateButton?.setOnClickListener(ImageClickListener(this, 4))
        chatsButton?.setOnClickListener(ActionClickListener2(this, 6))
        promptsButton?.setOnClickListener(ActionClickListener(this, 3))
        premiumIcon?.setOnClickListener(ActionClickListener3(this, 2))
        chatButton?.setOnClickListener(DialogClickListener(this, 4))
        historyButton?.setOnClickListener(MultiActionClickListener(this, 6))
        bannerLayout?.setOnClickListener(ButtonClickListener(this, 2))
    }


    /**
     * Closes the drawer and both dialogs so none is left open while the activity is paused, and
     * stops speech only when it is currently speaking.
     */
    override fun onPause() {
        super.onPause()
        mDrawerLayout.closeDrawers()
        dialog?.dismiss()
        KeyboardState.errorDialog?.dismiss()
        if ((textToSpeech != null) && textToSpeech!!.isSpeaking) {
            textToSpeech?.stop()
        }
    }

    /**
     * Each resume registers observers on three database lists, scoped to this activity's
     * lifecycle. If any step throws, the remaining ones are skipped silently.
     */
    override fun onResume() {
        super.onResume()
        // isInsideApp is set to false on every resume.
        TimeUtil.isInsideApp = false
        try {
            TimeUtil.getDatabase(this).accessDao().getTranslationHistory()
                .observe(this, Observer(ActionDispatcher(0)))
            TimeUtil.getDatabase(this).accessDao().getChats()
                .observe(this, Observer(ListCallback(0)))
            TimeUtil.getDatabase(this).accessDao().getPrompts()
                .observe(this, Observer(PromptCallback(0)))
        } catch (_: Exception) {
        }
        // With an active purchase, the star is hidden but keeps its layout space, and the
        // subscriptions item is removed. Otherwise both are shown, and consent visibility is
        // recomputed only on this branch.
        if (PhUtils.hasActivePurchase()) {
            premiumIcon?.visibility = View.INVISIBLE
            navigationView.menu.findItem(R.id.subscriptions).setVisible(false)
        } else {
            navigationView.menu.findItem(R.id.subscriptions).setVisible(true)
            premiumIcon?.visibility = View.VISIBLE
            navigationView.menu.findItem(R.id.change_consent).setVisible(PhUtils.isConsentAvailable())
        }
        updateStatus()
    }

    /**
     * Status is recomputed whenever the window gains focus with no active purchase; with a
     * purchase, only onResume refreshes it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!PhUtils.hasActivePurchase() && hasFocus) {
            updateStatus()
        }
    }

    /**
     * All three required callbacks are empty, so utterance progress events are received and
     * ignored.
     */
    class UtteranceListener : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
        }

        override fun onDone(utteranceId: String?) {
        }

        override fun onError(utteranceId: String?) {
        }
    }

    companion object {
        /**
         * Returns true when any enabled input method has this app's package name, so any input
         * method declared in this package counts, and false for an empty list. Whether it is the
         * default is checked separately in updateStatus.
         */
        fun isKeyboardEnabled(context: Context): Boolean {
            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val enabledInputMethodList = imm.enabledInputMethodList
            for (inputMethodInfo in enabledInputMethodList) {
                if (inputMethodInfo.packageName == context.packageName) {
                    return true
                }
            }
            return false
        }
    }
}
