/*
 * Holds typed references to the views of the rate_dialog_container layout, whose root must be a
 * RateDialogLayout. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by ID and either returns a binding or throws, naming the first missing child. The
 * root itself is exposed both as rateUsLayout and through getRoot and getRootLayout.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import div.binding.CommonUtils;

import hindi.chat.keyboard.R;
import hindi.chat.keyboard.update.keyboardUi.RateDialogLayout;

public final class RateDialogContainerBinding {
    public final CardView cdDoNotRate;
    public final CardView cdDoRate;
    public final CardView cdRateView;
    public final ImageView kbCross;
    public final RateDialogLayout rateUsLayout;
    /**
     * Set to the same object as rateUsLayout; getRoot and getRootLayout both return it.
     */
    private final RateDialogLayout rootView;
    public final TextView tvCurBal;

    private RateDialogContainerBinding(RateDialogLayout rootView, CardView cdDoNotRate,
            CardView cdDoRate, CardView cdRateView, ImageView kbCross, RateDialogLayout rateUsLayout,
            TextView tvCurBal) {
        this.rootView = rootView;
        this.cdDoNotRate = cdDoNotRate;
        this.cdDoRate = cdDoRate;
        this.cdRateView = cdRateView;
        this.kbCross = kbCross;
        this.rateUsLayout = rateUsLayout;
        this.tvCurBal = tvCurBal;
    }

    /**
     * Checks children in a fixed order (cdDoNotRate, cdDoRate, cdRateView, kb_cross, then
     * tvCurBal) and stops at the first null. For example, if only kb_cross is absent, i becomes
     * R.id.kb_cross and the exception text ends with that resource's full name. The cast of view
     * to RateDialogLayout throws ClassCastException if the root is some other type.
     */
    public static RateDialogContainerBinding bind(View view) {
        int i;
        CardView cardView = (CardView) CommonUtils.findChildViewById(R.id.cdDoNotRate, view);
        if (cardView != null) {
            CardView cardView2 = (CardView) CommonUtils.findChildViewById(R.id.cdDoRate, view);
            if (cardView2 != null) {
                CardView cardView3 = (CardView) CommonUtils.findChildViewById(R.id.cdRateView, view);
                if (cardView3 != null) {
                    ImageView imageView = (ImageView) CommonUtils.findChildViewById(R.id.kb_cross, view);
                    if (imageView != null) {
                        RateDialogLayout rateDialogLayout = (RateDialogLayout) view;
                        TextView textView = (TextView) CommonUtils.findChildViewById(R.id.tvCurBal, view);
                        if (textView != null) {
                            return new RateDialogContainerBinding(rateDialogLayout, cardView, cardView2, cardView3, imageView, rateDialogLayout, textView);
                        }
                        i = R.id.tvCurBal;
                    } else {
                        i = R.id.kb_cross;
                    }
                } else {
                    i = R.id.cdRateView;
                }
            } else {
                i = R.id.cdDoRate;
            }
        } else {
            i = R.id.cdDoNotRate;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RateDialogContainerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false and, when z is true, added to viewGroup
     * afterwards, so viewGroup still supplies layout parameters during inflation.
     */
    public static RateDialogContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.rate_dialog_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public final View getRoot() {
        return this.rootView;
    }

    public final RateDialogLayout getRootLayout() {
        return this.rootView;
    }
}
