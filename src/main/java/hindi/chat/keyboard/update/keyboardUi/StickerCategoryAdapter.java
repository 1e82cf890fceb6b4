/*
 * Shows sticker categories as a single-selection strip. Each entry is a drawable name that also
 * serves as the item's icon, and the selected item gets a white border. A tap moves the selection
 * and reports that entry's string to the RefreshCategoryListener.
 */
package hindi.chat.keyboard.update.keyboardUi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import hindi.chat.keyboard.AppResources;

import java.util.ArrayList;

public class StickerCategoryAdapter extends RecyclerView.Adapter<StickerCategoryAdapter.ViewHolder> {
    RefreshCategoryListener listener = null;
    /**
     * Starts at -1, which matches no position, so no item is bordered until the first tap.
     */
    Integer selectedPos = -1; // none selected
    private LayoutInflater mInflater;
    private ArrayList<String> stickerList;

    public StickerCategoryAdapter(Context context, ArrayList<String> stickerList, InputConnection editor, RefreshCategoryListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.stickerList = stickerList;
        this.listener = listener;
    }

    /**
     * Notifies the old position before updating selectedPos, so that row is rebound without the
     * border and the new row gets it. Tapping the same item again still calls the listener.
     */
    private void selectCategory(int position, View view) {
        notifyItemChanged(selectedPos); //deselect old
        selectedPos = position; //set new selected position
        notifyItemChanged(selectedPos);
        listener.fun(stickerList.get(position));
    }

    @Override
    public int getItemCount() {
        return stickerList.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (selectedPos == position) {
            holder.cat_bg.setBackgroundResource(AppResources.drawable.category_border_white);
        } else {
            // Background resource 0 removes the border drawable left over from a recycled row.
            holder.cat_bg.setBackgroundResource(0);
        }
        // The icon is looked up by name among this package's drawables. An unknown name gives 0,
        // which setBackgroundResource treats as removing the background.
        int resourceId = holder.cat_bg.getContext().getResources().getIdentifier(stickerList.get(position), "drawable", holder.cat_bg.getContext().getPackageName());
        holder.ivCategry.setBackgroundResource(resourceId);
        // The lambda captures the bind-time position, and the category string is read from the
        // list only when the item is tapped.
        holder.itemView.setOnClickListener(v -> selectCategory(position, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(AppResources.layout.sticker_cat_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCategry;
        ConstraintLayout cat_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCategry = itemView.findViewById(AppResources.id.tvCategory);
            cat_bg = itemView.findViewById(AppResources.id.item_cat_bg);
        }
    }
}
