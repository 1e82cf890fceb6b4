/*
 * Collects the paywall layout's plan labels, prices, buttons and link texts into one object.
 * inflate inflates activity_premium with no parent and passes the tree to bind. bind checks eleven
 * views in field order and builds a binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are public and final, so callers
 * read the views straight off the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.chatkeyboardflorishboard.R;

/** Binding for activity_premium, the paywall: three plans with their prices, subscribe, links. */
public final class PremiumBinding {
    /**
     * The layout's top view; bind casts the passed view to LinearLayout, so a root of any other
     * type throws ClassCastException.
     */
    public final LinearLayout root;

    /**
     * Plan and price texts come in pairs, one pair per billing period: weekly, monthly and yearly.
     */
    public final TextView weeklyPlan;
    public final TextView weeklyPrice;
    public final TextView monthlyPlan;
    public final TextView monthlyPrice;
    public final TextView yearlyPlan;
    public final TextView yearlyPrice;
    public final Button closeButton;
    public final Button subscribeButton;
    public final TextView privacyPolicy;
    public final TextView termsOfUse;
    public final TextView subscriptionInfo;

    /**
     * Public, so a binding can also be built from views found elsewhere; nothing here checks the
     * arguments for null.
     */
    public PremiumBinding(LinearLayout root, TextView weeklyPlan, TextView weeklyPrice, TextView monthlyPlan, TextView monthlyPrice, TextView yearlyPlan, TextView yearlyPrice, Button closeButton, Button subscribeButton, TextView privacyPolicy, TextView termsOfUse, TextView subscriptionInfo) {
        this.root = root;
        this.weeklyPlan = weeklyPlan;
        this.weeklyPrice = weeklyPrice;
        this.monthlyPlan = monthlyPlan;
        this.monthlyPrice = monthlyPrice;
        this.yearlyPlan = yearlyPlan;
        this.yearlyPrice = yearlyPrice;
        this.closeButton = closeButton;
        this.subscribeButton = subscribeButton;
        this.privacyPolicy = privacyPolicy;
        this.termsOfUse = termsOfUse;
        this.subscriptionInfo = subscriptionInfo;
    }

    public static PremiumBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and is not
        // attached to anything.
        return bind(inflater.inflate(R.layout.activity_premium, null, false));
    }

    public static PremiumBinding bind(View rootView) {
        int id;
        // id always holds the id just looked up, so a break keeps it at the missing view for the
        // message below.
        missingId: {
            id = R.id.weeklyPlan;
            TextView weeklyPlan = rootView.findViewById(id);
            if (weeklyPlan == null) {
                break missingId;
            }
            id = R.id.weeklyPrice;
            TextView weeklyPrice = rootView.findViewById(id);
            if (weeklyPrice == null) {
                break missingId;
            }
            id = R.id.monthlyPlan;
            TextView monthlyPlan = rootView.findViewById(id);
            if (monthlyPlan == null) {
                break missingId;
            }
            id = R.id.monthlyPrice;
            TextView monthlyPrice = rootView.findViewById(id);
            if (monthlyPrice == null) {
                break missingId;
            }
            id = R.id.yearlyPlan;
            TextView yearlyPlan = rootView.findViewById(id);
            if (yearlyPlan == null) {
                break missingId;
            }
            id = R.id.yearlyPrice;
            TextView yearlyPrice = rootView.findViewById(id);
            if (yearlyPrice == null) {
                break missingId;
            }
            id = R.id.closeButton;
            Button closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.subscribeButton;
            Button subscribeButton = rootView.findViewById(id);
            if (subscribeButton == null) {
                break missingId;
            }
            id = R.id.privacyPolicy;
            TextView privacyPolicy = rootView.findViewById(id);
            if (privacyPolicy == null) {
                break missingId;
            }
            id = R.id.termsOfUse;
            TextView termsOfUse = rootView.findViewById(id);
            if (termsOfUse == null) {
                break missingId;
            }
            id = R.id.subscriptionInfo;
            TextView subscriptionInfo = rootView.findViewById(id);
            if (subscriptionInfo == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view.
            return new PremiumBinding((LinearLayout) rootView, weeklyPlan, weeklyPrice, monthlyPlan, monthlyPrice, yearlyPlan, yearlyPrice, closeButton, subscribeButton, privacyPolicy, termsOfUse, subscriptionInfo);
        }
        // If privacyPolicy is absent, the first eight lookups pass and id is R.id.privacyPolicy,
        // so the message ends with id/privacyPolicy.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
