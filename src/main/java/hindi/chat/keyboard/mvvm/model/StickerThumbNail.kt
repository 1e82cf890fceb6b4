/*
 * Immutable sticker summary: Int thumbnail, names, size and added flag.
 */
package hindi.chat.keyboard.mvvm.model

data class StickerThumbNail(
    val ivThumbNail: Int,
    val packName: String,
    val stickerName: String,
    val stickerSize: Int,
    val isPackAdded: Boolean
)
