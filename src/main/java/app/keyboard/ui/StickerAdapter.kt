/*
 * Lists sticker packs, each row showing a thumbnail, name, item count and one of two panels, an
 * added panel or an add panel, chosen by the pack's isPackAdded flag. Tapping the add panel passes
 * the pack's packName, stickerSize and stickerName through ItemClickListener mode 0 to the
 * callback given here. Tapping the added panel goes to StickerAddClickListener with the same mode
 * and position. The activity and db arguments are not kept, and the stickers list is read by both
 * binding and the item count.
 */
package app.keyboard.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.EmojiPackSelectedHandler
import app.keyboard.databinding.StickerItemBinding
import com.example.chatkeyboardflorishboard.ui.activity.EmojiStickerActivity
import com.google.android.material.card.MaterialCardView
import div.binding.CommonUtils
import hindi.chat.keyboard.R
import hindi.chat.keyboard.mvvm.model.StickerThumbNail
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils

class StickerAdapter(
    activity: EmojiStickerActivity?,
    db: TinyDB,
    val stickers: ArrayList<StickerThumbNail>?, val callback: EmojiPackSelectedHandler?
) :
    RecyclerView.Adapter<StickerAdapter.StickerViewHolder>() {
    class StickerViewHolder(val binding: StickerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sticker, parent, false)
        // Every required child must be present; the id of the first missing one is reported
        var missingId = R.id.added_layout
        /**
         * Eleven children are checked in a fixed order, but only five of them, plus the root, go
         * into the binding.
         */
        val addedLayout = CommonUtils.findChildViewById(R.id.added_layout, view) as ConstraintLayout?
        if (addedLayout != null) {
            missingId = R.id.add_layout
            val addLayout = CommonUtils.findChildViewById(R.id.add_layout, view) as ConstraintLayout?
            if (addLayout != null) {
                missingId = R.id.sticker_card
                if ((CommonUtils.findChildViewById(R.id.sticker_card, view) as MaterialCardView?) != null) {
                    missingId = R.id.sticker_inner
                    if ((CommonUtils.findChildViewById(R.id.sticker_inner, view) as ConstraintLayout?) != null) {
                        missingId = R.id.iv_added
                        if ((CommonUtils.findChildViewById(R.id.iv_added, view) as ImageView?) != null) {
                            missingId = R.id.iv_add
                            if ((CommonUtils.findChildViewById(R.id.iv_add, view) as ImageView?) != null) {
                                missingId = R.id.iv_thumb_nail
                                val ivThumbNail = CommonUtils.findChildViewById(R.id.iv_thumb_nail, view) as ImageView?
                                if (ivThumbNail != null) {
                                    missingId = R.id.tv_added
                                    if ((CommonUtils.findChildViewById(R.id.tv_added, view) as TextView?) != null) {
                                        missingId = R.id.tv_add
                                        if ((CommonUtils.findChildViewById(R.id.tv_add, view) as TextView?) != null) {
                                            missingId = R.id.tv_pack_name
                                            val tvName = CommonUtils.findChildViewById(R.id.tv_pack_name, view) as TextView?
                                            if (tvName != null) {
                                                missingId = R.id.tv_pack_size
                                                val tvSize = CommonUtils.findChildViewById(R.id.tv_pack_size, view) as TextView?
                                                if (tvSize != null) {
                                                    // The cast requires item_sticker's root to be a
                                                    // ConstraintLayout, or it throws ClassCastException.
                                                    val root = view as ConstraintLayout
                                                    val binding = StickerItemBinding(
                                                        root,
                                                        addedLayout,
                                                        addLayout,
                                                        ivThumbNail,
                                                        tvName,
                                                        tvSize
                                                    )
                                                    return StickerViewHolder(binding)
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
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        if (stickers != null) {
            // Every branch below applies the same rule: an added pack shows the added panel and
            // hides the add panel, and any other pack gets the reverse. For example, position 8
            // with isPackAdded true and no purchase takes the position >= 6 branch and shows the
            // added panel, the same result as with a purchase.
            if (!PhUtils.hasActivePurchase()) {
                if (position >= 6) {
                    if (stickers[position] != null && stickers[position]!!.isPackAdded) {
                        // INVISIBLE keeps the hidden panel's layout space, so switching panels
                        // does not change the row's size.
                        holder.binding.addedLayout.visibility = View.VISIBLE
                        holder.binding.addLayout.visibility = View.INVISIBLE
                    } else {
                        holder.binding.addedLayout.visibility = View.INVISIBLE
                        holder.binding.addLayout.visibility = View.VISIBLE
                    }
                } else {
                    if (stickers[position] != null && stickers[position]!!.isPackAdded) {
                        holder.binding.addedLayout.visibility = View.VISIBLE
                        holder.binding.addLayout.visibility = View.INVISIBLE
                    } else {
                        holder.binding.addedLayout.visibility = View.INVISIBLE
                        holder.binding.addLayout.visibility = View.VISIBLE
                    }
                }
            } else {
                if (stickers[position] != null && stickers[position]!!.isPackAdded) {
                    holder.binding.addedLayout.visibility = View.VISIBLE
                    holder.binding.addLayout.visibility = View.INVISIBLE
                } else {
                    holder.binding.addedLayout.visibility = View.INVISIBLE
                    holder.binding.addLayout.visibility = View.VISIBLE
                }
            }

            // ivThumbNail holds a drawable resource id, which setImageResource loads directly.
            holder.binding.ivThumbNail.setImageResource(stickers[position].ivThumbNail)
            holder.binding.tvName.text = stickers[position].stickerName
            // For a stickerSize of 12, the label reads 12, a space, then the localized text_items
            // string.
            holder.binding.tvSize.text = stickers[position].stickerSize.toString() + " " +
                    holder.binding.ivThumbNail.context.getString(R.string.text_items)
            // Listeners are rebuilt on every bind with the current position, so a recycled row
            // reports the pack it now shows.
            holder.binding.addedLayout.setOnClickListener(
                StickerAddClickListener(
                    this, position, 0
                )
            )
            // Mode 0 of ItemClickListener reads this adapter's stickers and callback, so callback
            // must be non-null before this panel is tapped.
            holder.binding.addLayout.setOnClickListener(
                ItemClickListener(
                    this, position, 0
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // A null stickers list throws NullPointerException here, although binding skips it.
        return stickers!!.size
    }
}
