package app.keyboard.ui

import android.view.View

/** Click on a StickerAdapter row whose pack is already added (kind 0): opens that pack, where it can be removed. */
class StickerAddClickListener(val adapter: StickerAdapter, val position: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> adapter.stickers!![position].let { adapter.callback!!(it.packName, it.stickerSize, it.stickerName) }
        }
    }
}
