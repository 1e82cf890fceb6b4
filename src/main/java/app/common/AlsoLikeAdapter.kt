/*
 * Binds a nullable list of sticker packs to a RecyclerView grid. Each row inflates also_like_item
 * and shows the pack's thumbnail resource and name. A tap passes the pack name, size and display
 * name to callback. The list must be non-null before the RecyclerView asks for a count, because
 * getItemCount and onBindViewHolder both force it with !!. activity and db are plain constructor
 * parameters and are not stored.
 */
package app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PackSelectHandler
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.ui.activity.AlsoLikeActivity
import hindi.chat.keyboard.mvvm.model.StickerThumbNail
import hindi.chat.keyboard.update.keyboardUi.TinyDB

/** AlsoLikeActivity's grid of packs: each shows its thumbnail and name, and a tap hands the pack to callback. */
class AlsoLikeAdapter(
    activity: AlsoLikeActivity,
    db: TinyDB,
    val stickers: ArrayList<StickerThumbNail>?,
    val callback: PackSelectHandler
) : RecyclerView.Adapter<AlsoLikeAdapter.PackViewHolder>() {
    /**
     * Inflates inside the holder's own constructor, from the parent's context and without
     * attaching, so onCreateViewHolder only has to pass parent.
     */
    class PackViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.also_like_item, parent, false))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PackViewHolder(parent)

    override fun onBindViewHolder(holder: PackViewHolder, position: Int) {
        val pack = stickers!![position]
        /**
         * Both views are looked up on every bind, since this holder keeps no references of its
         * own.
         */
        holder.itemView.findViewById<ImageView>(R.id.iv_thumb_nail).setImageResource(pack.ivThumbNail)
        holder.itemView.findViewById<TextView>(R.id.tv_pack_name).text = pack.stickerName
        /**
         * The lambda captures this bind's pack, so a recycled row reports the pack it was last
         * bound to.
         */
        holder.itemView.setOnClickListener { callback(pack.packName, pack.stickerSize, pack.stickerName) }
    }

    override fun getItemCount(): Int = stickers!!.size
}
