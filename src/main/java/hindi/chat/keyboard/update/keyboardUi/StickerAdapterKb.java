/*
 * Fills a RecyclerView of stickers whose entries are drawable resource names, resolving each name
 * to an image when the row is bound. Without an active purchase, and while the static
 * TimeUtil.showPremiumFeature2 flag is set, only the first five positions are free. Those five
 * show no pro badge and commit on tap; taps on the other positions open DeeplinkSplashActivity
 * marked Premium. When a purchase is active, binding or tapping clears that flag, and every tap
 * commits the sticker through the CommitSticker listener.
 */
package hindi.chat.keyboard.update.keyboardUi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;


import com.example.chatkeyboardflorishboard.ui.activity.DeeplinkSplashActivity;
import hindi.chat.keyboard.AppResources;
import hindi.chat.keyboard.ime.core.FlorisBoard;
import hindi.chat.keyboard.util.PhUtils;
import hindi.chat.keyboard.util.TimeUtil;

import java.util.ArrayList;

public class StickerAdapterKb extends RecyclerView.Adapter<StickerAdapterKb.ViewHolder> {
    /**
     * Receives every sticker commit; it must be non-null, because click handling calls it without
     * a check.
     */
    private CommitSticker listener = null;
    private Context mContext;
    private InputConnection systemEditor;
    private LayoutInflater mInflater;
    /**
     * Drawable resource names, not ids; adapter positions index into this list directly.
     */
    private ArrayList<String> stickerList;
    private FlorisBoard florisBoard;

    public StickerAdapterKb(Context context, ArrayList<String> imageList, InputConnection editor, CommitSticker stickerCommit) {
        this.mContext = context;
        this.systemEditor = editor;
        this.mInflater = LayoutInflater.from(context);
        this.stickerList = imageList;
        listener = stickerCommit;
    }

    @Override
    public int getItemCount() {
        return stickerList.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Log.d("TAG700", ": adapter");
        String str = stickerList.get(position);
        // getIdentifier searches this package's drawables by name at runtime and returns 0 when
        // nothing matches. getDrawable(0) then throws Resources.NotFoundException, so every entry
        // must name an existing drawable.
        int resId = mContext.getResources().getIdentifier(str, "drawable", mContext.getPackageName());
        Drawable drawable = mContext.getResources().getDrawable(resId);
        holder.ivSticker.setImageDrawable(drawable);



        // The purchase check runs on every bind, so a purchase made while the grid is open takes
        // effect as rows are rebound.
        if (!PhUtils.hasActivePurchase()) {
            if(TimeUtil.showPremiumFeature2){
                holder.ivSticker.setVisibility(View.VISIBLE);
                holder.ivPro.setVisibility(View.VISIBLE);

                // Positions 0 to 4 hide the badge with INVISIBLE, which keeps its space in the
                // layout. For example, position 3 shows no badge while position 5 shows it.
                if(position == (0)){
                    holder.ivPro.setVisibility(View.INVISIBLE);
                }
                if(position == (1)){
                    holder.ivPro.setVisibility(View.INVISIBLE);
                }
                if(position == (2)){
                    holder.ivPro.setVisibility(View.INVISIBLE);
                }
                if(position == (3)){
                    holder.ivPro.setVisibility(View.INVISIBLE);
                }
                if(position == (4)){
                    holder.ivPro.setVisibility(View.INVISIBLE);
                }
            }


        }
        else {
            // The flag is static, so clearing it here changes it for every reader in the process,
            // not just this adapter.
            TimeUtil.showPremiumFeature2=false;
        }


        // A new listener is set on each bind and captures the bind-time position. @SuppressLint
        // silences the lint warning about keeping that value, which stays current only until the
        // row is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click repeats the purchase and flag checks instead of relying on bind-time
                // state, so gating reflects the moment of the tap.
                if(!PhUtils.hasActivePurchase()){
                    if(TimeUtil.showPremiumFeature2){
                        // The free set matches the positions left unbadged at bind time: 0 through
                        // 4.
                        if(position ==(0) || position ==(1) || position ==(2) || position ==(3) || position ==(4) ){
                            String s = stickerList.get(position);
                            Integer resId = mContext.getResources().getIdentifier(s, "drawable", mContext.getPackageName());
                            listener.commitSticker(view, resId);
                        }else {
                            // Locked positions launch DeeplinkSplashActivity with fromKeyboard set
                            // to Premium and also record Premium in TimeUtil.outSideLayoutItem.
                            // Starting an activity from a non-Activity context such as a service
                            // requires FLAG_ACTIVITY_NEW_TASK.
                            Intent intent = new Intent(mContext, DeeplinkSplashActivity.class);
                            intent.putExtra("fromKeyboard", "Premium");
                            TimeUtil.outSideLayoutItem = "Premium";
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    }else {
                        // With the premium flag off, every position commits, even for users
                        // without a purchase.
                        String s = stickerList.get(position);
                        Integer resId = mContext.getResources().getIdentifier(s, "drawable", mContext.getPackageName());
                        listener.commitSticker(view, resId);
                    }
                }
                else {
                    // A purchaser's tap clears the flag before committing, just as binding does.
                    TimeUtil.showPremiumFeature2 = false;
                    String s = stickerList.get(position);
                    Integer resId = mContext.getResources().getIdentifier(s, "drawable", mContext.getPackageName());
                    listener.commitSticker(view, resId);
                }

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates sticker_item without attaching it to the parent, because RecyclerView attaches
        // the row itself.
        View view = mInflater.inflate(AppResources.layout.sticker_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Finds the sticker image and pro badge views once per inflated row, so binding does not
     * repeat the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSticker;
        ImageView ivPro;
        public ViewHolder(View itemView) {
            super(itemView);
            ivSticker = itemView.findViewById(AppResources.id.sticker);
            ivPro = itemView.findViewById(AppResources.id.pro_icon);
        }
    }
}
