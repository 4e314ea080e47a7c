/*
 * Keeps the mapping fragment's monthly and yearly price displays and the presenter's chosen plan
 * in step with a two-button toggle group. For the button whose state changed, it shows one price
 * with that state and the other with the opposite state. When the button becomes checked, it
 * records the plan and then refreshes the trial info.
 */
package unnamed;

import au.com.alnelin.R;
import au.com.alnelin.billing.PremiumPlan;
import au.com.alnelin.features.mapping.MappingFragment;
import au.com.alnelin.features.mapping.MappingPresenter;

import com.google.android.material.button.MaterialButtonToggleGroup;

import kotlin.Pair;

public final class PlanToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final MappingFragment fragment;

    public PlanToggleListener(MappingFragment mappingFragment) {
        this.fragment = mappingFragment;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) {
        MappingFragment fragment = this.fragment;
        int i2 = MappingFragment.defaultIntValue;
        if (i == R.id.uiBtnMonthly) {
            // The first value of priceRange holds the monthly price and the second the yearly
            // price. A null pair or a null value shows as an empty string.
            Pair pair = fragment.priceRange;
            String monthlyPrice = pair != null ? (String) pair.a : null;
            // Example: checking Monthly passes true here and false to the yearly price; unchecking
            // it reverses both flags.
            fragment.setMonthlyPrice(monthlyPrice == null ? "" : monthlyPrice, z);
            Pair pair2 = fragment.priceRange;
            String yearlyPrice = pair2 != null ? (String) pair2.b : null;
            fragment.setYearlyPrice(yearlyPrice != null ? yearlyPrice : "", !z);
            // The plan changes only on a check, so an uncheck event leaves the previous plan in
            // place.
            if (z) {
                MappingPresenter presenter = fragment.getMappingPresenter();
                presenter.premiumPlan = PremiumPlan.MONTHLY;
            }
        } else if (i == R.id.uiBtnYearly) {
            Pair pair3 = fragment.priceRange;
            String monthlyPrice2 = pair3 != null ? (String) pair3.a : null;
            fragment.setMonthlyPrice(monthlyPrice2 == null ? "" : monthlyPrice2, !z);
            Pair pair4 = fragment.priceRange;
            String yearlyPrice2 = pair4 != null ? (String) pair4.b : null;
            fragment.setYearlyPrice(yearlyPrice2 != null ? yearlyPrice2 : "", z);
            if (z) {
                MappingPresenter presenter2 = fragment.getMappingPresenter();
                presenter2.premiumPlan = PremiumPlan.YEARLY;
            }
        }
        // Runs for every event, including ids that match neither button.
        fragment.updateTrialInfo();
    }
}
