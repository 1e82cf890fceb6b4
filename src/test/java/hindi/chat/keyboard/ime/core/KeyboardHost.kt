package hindi.chat.keyboard.ime.core

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import hindi.chat.keyboard.R
import com.zipoapps.premiumhelper.PremiumHelper
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.update.keyboardUi.database.ChatSuggestionModel
import hindi.chat.keyboard.util.PhUtils
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The host's part of showing the keyboard under Robolectric: the app's start-up (PremiumHelper and
 * FlorisAppClass), a text field in an activity, the service created and input started on the field.
 */
class KeyboardHost(beforeInput: (FlorisBoard) -> Unit = {}) {
    val field: EditText
    val service: ServiceController<FlorisBoard>
    val board: FlorisBoard get() = service.get()
    val inputView: View

    init {
        val app = RuntimeEnvironment.getApplication()
        PremiumHelper.instance = null
        PhUtils.initialize(app)
        stopKoin()
        FlorisAppClass(app).onCreate()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        field = EditText(activity)
        val screen = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        screen.addView(field)
        activity.setContentView(screen)
        val info = EditorInfo()
        val connection = field.onCreateInputConnection(info)
        service = Robolectric.buildService(FlorisBoard::class.java).create()
        (board.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        // The service's own window needs a display area that Robolectric has not: the input view is
        // shown under the field instead.
        beforeInput(board)
        inputView = board.onCreateInputView()
        screen.addView(inputView)
        board.onStartInputView(info, false)
        board.onWindowShown()
        idle()
    }

    /** Runs what the main thread has queued until [done] holds (or 5 s pass). */
    fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 5000
        do {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** A touch (down, up) at the centre of [view], dispatched to its window's root: [inputView], or [window]. */
    fun touch(view: View, window: View = inputView) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val root = IntArray(2).also { window.getLocationInWindow(it) }
        val x = at[0] - root[0] + view.width / 2f
        val y = at[1] - root[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** Adds the chat suggestion "Email", a prompt the user added, which the smartbar lists. */
    fun addSuggestion() =
        thread { FlorisAppClass.chatDao!!.accessChatDao().addSuggestion(ChatSuggestionModel(null, "Email", true)) }.join()

    /** Touches the smartbar's one chat suggestion once it shows, and returns its label. */
    fun tapSuggestion(): TextView {
        val recBan = board.uiBinding!!.text.smartbar.recBan
        idle { recBan.childCount == 1 }
        return recBan.getChildAt(0).findViewById<TextView>(R.id.word_textView).also { touch(it) }
    }

    fun close() {
        // What the panels post to run once the keyboard is laid out runs while it is still shown.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        board.onWindowHidden()
        board.onFinishInputView(true)
        service.destroy()
        stopKoin()
    }
}
