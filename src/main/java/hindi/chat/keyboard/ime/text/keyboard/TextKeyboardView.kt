package hindi.chat.keyboard.ime.text.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.theme.ThemeManager

/** Draws the keys of [computedKeyboard]; a tap on a key commits its label to the text field. */
class TextKeyboardView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var computedKeyboard: TextKeyboard? = null
        set(value) {
            field = value
            applyTheme()
            requestLayout()
            invalidate()
        }
    private val density = resources.displayMetrics.density
    private val rowHeight = 52 * density
    private var background = Color.parseColor("#D5D8DE")
    private val keyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = 20 * density
        textAlign = Paint.Align.CENTER
    }

    /** The colours of the active theme file (ThemeManager). */
    private fun applyTheme() {
        val theme = ThemeManager.default().activeTheme()
        background = Color.parseColor(theme.getString("keyboardBackground"))
        keyPaint.color = Color.parseColor(theme.getString("keyBackground"))
        textPaint.color = Color.parseColor(theme.getString("keyText"))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val rows = computedKeyboard?.rows?.size ?: 0
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (rows * rowHeight).toInt())
    }

    private fun keyBounds(row: Int, column: Int, count: Int): RectF {
        val width = width.toFloat() / count
        return RectF(column * width, row * rowHeight, (column + 1) * width, (row + 1) * rowHeight)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(background)
        val gap = 3 * density
        computedKeyboard?.rows?.forEachIndexed { r, keys ->
            keys.forEachIndexed { c, key ->
                val bounds = keyBounds(r, c, keys.size)
                bounds.inset(gap, gap)
                canvas.drawRoundRect(bounds, gap * 2, gap * 2, keyPaint)
                canvas.drawText(key.label, bounds.centerX(), bounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
            }
        }
    }

    /** The key under a point of this view, or null. */
    fun keyAt(x: Float, y: Float): TextKey? {
        val keys = computedKeyboard?.rows?.getOrNull((y / rowHeight).toInt()) ?: return null
        return keys.getOrNull((x / (width.toFloat() / keys.size)).toInt())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            keyAt(event.x, event.y)?.let { FlorisBoard.getInstanceOrNull()?.activeEditorInstance?.commitText(it.label) }
        }
        return true
    }
}
