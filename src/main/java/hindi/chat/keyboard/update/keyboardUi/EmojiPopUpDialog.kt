/*
 * A popup window that shows a supplied view with a close button and a settings button, forwarding
 * each click to one listener. Clicks before a listener is set do nothing, and the popup asks for
 * the soft keyboard to stay visible while shown.
 */
package hindi.chat.keyboard.update.keyboardUi

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import hindi.chat.keyboard.R

class EmojiPopUpDialog(var rootView: View, var mContext: Context) : PopupWindow() {
    private var tinyDb: TinyDB? = null
    private var openCloseListener: onSettingOpenCloseListener? = null

    init {
        contentView = rootView
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE

        rootView.findViewById<ImageView>(R.id.btnCross).setOnClickListener {
            openCloseListener?.onClose()
        }


        rootView.findViewById<LinearLayout>(R.id.btnGoToSettings).setOnClickListener {
            openCloseListener?.onSettings()
        }

    }

    fun getOpenCloseListener(): onSettingOpenCloseListener? {
        return openCloseListener
    }

    fun setOpenCloseListener(openCloseListener: onSettingOpenCloseListener?) {
        this.openCloseListener = openCloseListener
    }


    /**
     * Only stores the size on the popup; the window uses it the next time it is shown or updated.
     */
    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height

    }


    interface onSettingOpenCloseListener {
        fun onSettings()
        fun onClose()
    }


    /**
     * Writes the same field as setOpenCloseListener, so the most recent call of either setter
     * wins.
     */
    fun setOnSettingOpenCloseListener(mListener: onSettingOpenCloseListener?) {
        openCloseListener = mListener

    }
}
