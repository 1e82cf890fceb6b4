/*
 * Renders a TextKeyboard as equal-height rows in which each key takes an equal share of the view's
 * width, and maps touches back to keys with the same grid. Setting computedKeyboard reloads the
 * theme colours, remeasures and redraws. A touch runs press on down, for feedback and the popup,
 * and release on up. Release routes the label to the editor or to TextInputManager's delete and
 * shift handlers. The key is looked up again at each event, so lifting over a different key
 * commits that key.
 */
package hindi.chat.keyboard.ime.text.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.media.AudioManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.ime.text.TextInputManager
import hindi.chat.keyboard.ime.theme.ThemeManager

/**
 * Draws the keys of [computedKeyboard]; a tap on a key commits its label to the text field, except
 * the space (␣), delete (⌫), enter (⏎) and shift (⇧) keys. A press clicks, vibrates and shows the
 * key's popup as the settings (Preferences) turn each on.
 */
class TextKeyboardView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Each assignment reloads the theme colours, then asks for a new measure, because the row
     * count sets the height, and then a redraw.
     */
    var computedKeyboard: TextKeyboard? = null
        set(value) {
            field = value
            applyTheme()
            requestLayout()
            invalidate()
        }
    private val density = resources.displayMetrics.density
    /**
     * Every row is 52 dp tall; at density 2.0 that is 104 px, so a four-row layout measures 416 px
     * high.
     */
    private val rowHeight = 52 * density
    /**
     * These are the fallback colours until applyTheme first runs, and that happens only when
     * computedKeyboard is set.
     */
    private var background = Color.parseColor("#D5D8DE")
    private val keyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = 20 * density
        textAlign = Paint.Align.CENTER
    }

    /** The colours of the active theme file (ThemeManager). */
    private fun applyTheme() {
        // The theme file is opened and parsed again on every call; a missing key or a colour
        // string that Color.parseColor cannot read throws here.
        val theme = ThemeManager.default().activeTheme()
        background = Color.parseColor(theme.getString("keyboardBackground"))
        keyPaint.color = Color.parseColor(theme.getString("keyBackground"))
        textPaint.color = Color.parseColor(theme.getString("keyText"))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is the row count times rowHeight, truncated to whole pixels; with no keyboard
        // it is 0. The width is the size offered, whatever the spec mode.
        val rows = computedKeyboard?.rows?.size ?: 0
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (rows * rowHeight).toInt())
    }

    private fun keyBounds(row: Int, column: Int, count: Int): RectF {
        // Each key gets an equal share of its own row, so rows with fewer keys have wider keys. A
        // 1080 px view gives 108 px to each of 10 keys and 120 px to each of 9.
        val width = width.toFloat() / count
        return RectF(column * width, row * rowHeight, (column + 1) * width, (row + 1) * rowHeight)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(background)
        // Each key is inset 3 dp on every side, so neighbours are 6 dp apart, and the corner
        // radius is 6 dp.
        val gap = 3 * density
        computedKeyboard?.rows?.forEachIndexed { r, keys ->
            keys.forEachIndexed { c, key ->
                val bounds = keyBounds(r, c, keys.size)
                bounds.inset(gap, gap)
                canvas.drawRoundRect(bounds, gap * 2, gap * 2, keyPaint)
                // Ascent is negative and descent positive, so subtracting half their sum puts the
                // glyphs' visual middle on the key's centre line.
                canvas.drawText(key.label, bounds.centerX(), bounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
            }
        }
    }

    /** The key under a point of this view, or null. */
    fun keyAt(x: Float, y: Float): TextKey? {
        // This is the inverse of keyBounds: the row comes from y over rowHeight, then the column
        // from x over that row's key width. With 104 px rows, y = 130 gives row 1. A point below
        // the last row or right of the last key gives null.
        val keys = computedKeyboard?.rows?.getOrNull((y / rowHeight).toInt()) ?: return null
        return keys.getOrNull((x / (width.toFloat() / keys.size)).toInt())
    }

    /** The pressed key's label, shown over it. */
    private val popup = PopupWindow(TextView(context).apply { gravity = Gravity.CENTER; textSize = 28f })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val key = keyAt(event.x, event.y)
        when (event.action) {
            // A press starts only on a down that lands on a key.
            MotionEvent.ACTION_DOWN -> if (key != null) press(key, event.x, event.y)
            MotionEvent.ACTION_UP -> {
                // Up always hides the popup, then commits the key under the finger at lift time.
                popup.dismiss()
                if (key != null) release(key)
            }
            // Cancel hides the popup and commits nothing.
            MotionEvent.ACTION_CANCEL -> popup.dismiss()
        }
        // Every event is consumed, so the gesture's later UP and CANCEL events keep arriving here.
        return true
    }

    private fun press(key: TextKey, x: Float, y: Float) {
        // Each feedback setting is read at press time, so a changed setting applies from the next
        // press on.
        val prefs = Preferences.default()
        if (prefs.inputFeedback.audioEnabled) {
            (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD)
        }
        if (prefs.inputFeedback.hapticEnabled) performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        if (prefs.keyboard.popupVisible) {
            // This is the pressed row's key width, the same formula as in keyBounds.
            val keyWidth = width.toFloat() / computedKeyboard!!.rows[(y / rowHeight).toInt()].size
            (popup.contentView as TextView).apply {
                text = key.label
                setTextColor(textPaint.color)
                setBackgroundColor(keyPaint.color)
            }
            popup.width = keyWidth.toInt()
            popup.height = rowHeight.toInt()
            val origin = IntArray(2).also { getLocationInWindow(it) }
            // The popup goes to the pressed key's column and one row above it, offset from the
            // view's window position. With x = 250 and 108 px keys, the column is 2 and the left
            // edge is 216 px from the view's origin.
            popup.showAtLocation(this, Gravity.NO_GRAVITY, origin[0] + ((x / keyWidth).toInt() * keyWidth).toInt(),
                origin[1] + ((y / rowHeight).toInt() - 1) * rowHeight.toInt())
        }
    }

    private fun release(key: TextKey) {
        // Without a running service, a tap does nothing.
        val board = FlorisBoard.getInstanceOrNull() ?: return
        val editor = board.activeEditorInstance
        // Four symbol labels act as controls; any other label, of one character or several, is
        // committed as it stands.
        when (key.label) {
            "␣" -> editor.commitText(" ")
            "⌫" -> TextInputManager.getInstance().handleDelete()
            "⏎" -> if (!board.sendDefaultEditorAction(true)) editor.commitText("\n")
            "⇧" -> TextInputManager.getInstance().toggleShift()
            else -> editor.commitText(key.label)
        }
    }
}
