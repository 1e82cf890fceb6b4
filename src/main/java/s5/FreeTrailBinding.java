/*
 * Wraps the inflated free-trial paywall and exposes its root, two header containers, the trial and
 * plan buttons, their price labels and the link and restore buttons. inflate builds a detached
 * view tree and passes it to bind, which finds the views one by one in a fixed order and stops at
 * the first one missing. BillingConnectionListener writes store prices into the price labels, and
 * OptionClickListener handles the buttons by kind.
 */
package s5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.chatkeyboardflorishboard.R;

/** Binding for activity_free_trail_premium, the free-trial paywall: the trial and three plans with their prices, tall and short headers, links. */
public final class FreeTrailBinding {
    public final LinearLayout root;

    /**
     * Both header containers are looked up and required by bind, so the layout must contain each
     * of them.
     */
    public final FrameLayout tallScreenLayout;
    public final FrameLayout shortScreenLayout;
    public final Button closeButton;
    public final Button continueButton;
    /**
     * The privacy and terms entries are TextViews, not Buttons. Assigning the findViewById result
     * casts it, so a view of another class under that ID throws ClassCastException inside bind.
     */
    public final TextView privacyButton;
    public final TextView termsButton;
    public final Button trialButton;
    /**
     * The price labels hold the layout's own text until BillingConnectionListener.showPrices sets
     * a store price on them after billing setup succeeds.
     */
    public final TextView trialPrice;
    public final Button yearlyPlanButton;
    public final TextView yearlyPrice;
    public final Button weeklyPlanButton;
    public final TextView weeklyPrice;
    public final Button monthlyPlanButton;
    public final TextView monthlyPrice;
    public final Button restoreButton;
    public final Button subscribeButton;

    /**
     * The constructor copies its arguments without checking them. Only bind guarantees they are
     * non-null, so other callers must pass real views.
     */
    public FreeTrailBinding(LinearLayout root, FrameLayout tallScreenLayout, FrameLayout shortScreenLayout, Button closeButton, Button continueButton, TextView privacyButton, TextView termsButton, Button trialButton, TextView trialPrice, Button yearlyPlanButton, TextView yearlyPrice, Button weeklyPlanButton, TextView weeklyPrice, Button monthlyPlanButton, TextView monthlyPrice, Button restoreButton, Button subscribeButton) {
        this.root = root;
        this.tallScreenLayout = tallScreenLayout;
        this.shortScreenLayout = shortScreenLayout;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.privacyButton = privacyButton;
        this.termsButton = termsButton;
        this.trialButton = trialButton;
        this.trialPrice = trialPrice;
        this.yearlyPlanButton = yearlyPlanButton;
        this.yearlyPrice = yearlyPrice;
        this.weeklyPlanButton = weeklyPlanButton;
        this.weeklyPrice = weeklyPrice;
        this.monthlyPlanButton = monthlyPlanButton;
        this.monthlyPrice = monthlyPrice;
        this.restoreButton = restoreButton;
        this.subscribeButton = subscribeButton;
    }

    /**
     * The null parent with attachToRoot false leaves root detached, and layout params from the XML
     * root are not applied until it is attached.
     */
    public static FreeTrailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_free_trail_premium, null, false));
    }

    /**
     * The lookups run in field order, fifteen in all, and each one overwrites id before it
     * searches. For example, if every view up to monthlyPlanButton is present but monthlyPrice is
     * absent, id equals R.id.monthlyPrice at the break, and the exception names that resource.
     */
    public static FreeTrailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tallScreenLayout;
            FrameLayout tallScreenLayout = rootView.findViewById(id);
            if (tallScreenLayout == null) {
                break missingId;
            }
            id = R.id.shortScreenLayout;
            FrameLayout shortScreenLayout = rootView.findViewById(id);
            if (shortScreenLayout == null) {
                break missingId;
            }
            id = R.id.closeButton;
            Button closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.continueButton;
            Button continueButton = rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.privacyButton;
            TextView privacyButton = rootView.findViewById(id);
            if (privacyButton == null) {
                break missingId;
            }
            id = R.id.termsButton;
            TextView termsButton = rootView.findViewById(id);
            if (termsButton == null) {
                break missingId;
            }
            id = R.id.trialButton;
            Button trialButton = rootView.findViewById(id);
            if (trialButton == null) {
                break missingId;
            }
            id = R.id.trialPrice;
            TextView trialPrice = rootView.findViewById(id);
            if (trialPrice == null) {
                break missingId;
            }
            id = R.id.yearlyPlanButton;
            Button yearlyPlanButton = rootView.findViewById(id);
            if (yearlyPlanButton == null) {
                break missingId;
            }
            id = R.id.yearlyPrice;
            TextView yearlyPrice = rootView.findViewById(id);
            if (yearlyPrice == null) {
                break missingId;
            }
            id = R.id.weeklyPlanButton;
            Button weeklyPlanButton = rootView.findViewById(id);
            if (weeklyPlanButton == null) {
                break missingId;
            }
            id = R.id.weeklyPrice;
            TextView weeklyPrice = rootView.findViewById(id);
            if (weeklyPrice == null) {
                break missingId;
            }
            id = R.id.monthlyPlanButton;
            Button monthlyPlanButton = rootView.findViewById(id);
            if (monthlyPlanButton == null) {
                break missingId;
            }
            id = R.id.monthlyPrice;
            TextView monthlyPrice = rootView.findViewById(id);
            if (monthlyPrice == null) {
                break missingId;
            }
            id = R.id.restoreButton;
            Button restoreButton = rootView.findViewById(id);
            if (restoreButton == null) {
                break missingId;
            }
            id = R.id.subscribeButton;
            Button subscribeButton = rootView.findViewById(id);
            if (subscribeButton == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the inflated root to be
            // a LinearLayout.
            return new FreeTrailBinding((LinearLayout) rootView, tallScreenLayout, shortScreenLayout, closeButton, continueButton, privacyButton, termsButton, trialButton, trialPrice, yearlyPlanButton, yearlyPrice, weeklyPlanButton, weeklyPrice, monthlyPlanButton, monthlyPrice, restoreButton, subscribeButton);
        }
        // Reached only through a break, so id is always the ID of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
