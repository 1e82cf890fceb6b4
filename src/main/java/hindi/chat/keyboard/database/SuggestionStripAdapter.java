package hindi.chat.keyboard.database;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hindi.chat.keyboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows suggestion strings and reports the tapped one to the listener.
 */
public class SuggestionStripAdapter extends RecyclerView.Adapter<SuggestionStripAdapter.ViewHolder> {

    private List<String> mData;
    private LayoutInflater mInflater;
    private onSuggestionItemClick mClickListener;

    // data is passed into the constructor
    public SuggestionStripAdapter(Context context, List<String> data, onSuggestionItemClick itemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        // The list is held by reference, not copied, so later changes to it by the caller show in
        // the strip.
        this.mData = data;
        mClickListener = itemClickListener;
    }

    // inflates the cell layout from xml when needed
    @Override
    public SuggestionStripAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_list_view, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each cell
    @Override
    public void onBindViewHolder(final SuggestionStripAdapter.ViewHolder holder, int position) {
        // Captured in a final local so the click reports the text bound to this row. A listener is
        // set on each bind, replacing the one from the row's previous use.
        final String predictiveText = mData.get(position);
        Log.d("TAG90", "onBindViewHolder: " + mData.get(position));
        holder.myTextView.setText(predictiveText);
        holder.myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever listener the constructor received is called here. A null listener
                // throws on tap.
                mClickListener.onClick(predictiveText);
            }
        });
    }

    // total number of cells
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;
        View mySeparator;

        public ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.word_textView);
        }

    }

    public void notifyDataChange(ArrayList<String> stringArrayList) {
        Log.d("TAGPES", "notifyDataChange: " + stringArrayList.size());
        // Empties the list held until now, which can be the caller's own list from the
        // constructor, before switching to a different one. That list is also held by reference.
        if (mData != stringArrayList) {
            mData.clear();
        }
        this.mData = stringArrayList;
        // Full refresh. Every visible row is bound again.
        notifyDataSetChanged();
    }

    public interface onSuggestionItemClick {
        void onClick(String value);
    }
}
