/*
 * Shows a grid of drawable backgrounds named by strings, inflating each row from item_drawable and
 * resolving each name to a drawable resource at bind time. Rows carry a pro badge for users
 * without an active purchase while the premium feature flag is on, except at the first five
 * positions. The name list is read by every bind and by the item count, so it must stay in step
 * with the adapter's notifications.
 */
package app.keyboard.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.databinding.DrawableItemBinding
import com.google.android.material.card.MaterialCardView
import div.binding.CommonUtils
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import com.example.chatkeyboardflorishboard.R

class DrawableListAdapter(
    db: TinyDB,
    val drawableNames: ArrayList<String>?
) :
    RecyclerView.Adapter<DrawableListAdapter.DrawableViewHolder>() {
    class DrawableViewHolder(val binding: DrawableItemBinding) :
        RecyclerView.ViewHolder(binding.root as MaterialCardView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawableViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_drawable, parent, false)
        // Every required child must be present; the id of the first missing one is reported
        var missingId = R.id.sticker_image
        val imageView = CommonUtils.findChildViewById(R.id.sticker_image, view) as ImageView?
        if (imageView != null) {
            missingId = R.id.pro_icon
            val ivProIcon = CommonUtils.findChildViewById(R.id.pro_icon, view) as ImageView?
            if (ivProIcon != null) {
                val root = view as MaterialCardView
                val binding = DrawableItemBinding(root, imageView, ivProIcon)
                return DrawableViewHolder(binding)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: DrawableViewHolder, position: Int) {
        if (drawableNames != null) {
            val mLayout: MaterialCardView = holder.binding.root as MaterialCardView
            val drawableView: ImageView = holder.binding.imageView as ImageView
            val ivProIcon: ImageView = holder.binding.ivProIcon as ImageView
            // getIdentifier looks the name up among this package's drawables and returns 0 when
            // none matches, in which case setBackgroundResource(0) clears the background instead
            // of failing.
            drawableView.setBackgroundResource(
                mLayout.context.resources.getIdentifier(
                    drawableNames[position], "drawable", (holder.binding.root as MaterialCardView)
                        .context.packageName
                )
            )

            // For example, with no purchase and the flag on, position 7 keeps its badge visible,
            // while position 3 first shows it and then sets it to INVISIBLE. INVISIBLE keeps the
            // badge's space, so the row layout does not shift.
            if (!PhUtils.hasActivePurchase() && TimeUtil.showPremiumFeature) {
                drawableView.visibility = View.VISIBLE
                ivProIcon.visibility = View.VISIBLE
                if (position == 0) {
                    ivProIcon.visibility = View.INVISIBLE
                }
                if (position == 1) {
                    ivProIcon.visibility = View.INVISIBLE
                }
                if (position == 2) {
                    ivProIcon.visibility = View.INVISIBLE
                }
                if (position == 3) {
                    ivProIcon.visibility = View.INVISIBLE
                }
                if (position == 4) {
                    ivProIcon.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The !! makes a null drawableNames throw NullPointerException here, even though
        // onBindViewHolder tolerates null.
        return drawableNames!!.size
    }
}
