/*
 * Records the tapped plan's product id in PremiumActivity.selectedProductId, which the buy button
 * reads later, and marks that plan's card as selected.
 */
package listeners;

import android.view.View;

import com.example.chatkeyboardflorishboard.ui.activity.PremiumActivity;

import databinding.PremiumBinding;

/** Chooses PremiumActivity's plan: kind 0 weekly, 1 monthly, 2 yearly (the order of productIds), and marks it. */
public final class PlanClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final PremiumBinding binding;
    public final int kind;

    public PlanClickListener(PremiumActivity activity, PremiumBinding binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind is an index into productIds, so kind 1 picks its second entry.
        activity.selectedProductId = (String) activity.productIds.get(kind);
        // All three cards are set on every tap, so exactly one stays selected; for example, kind 2
        // clears weekly and monthly.
        binding.weeklyPlan.setSelected(kind == 0);
        binding.monthlyPlan.setSelected(kind == 1);
        binding.yearlyPlan.setSelected(kind == 2);
    }
}
