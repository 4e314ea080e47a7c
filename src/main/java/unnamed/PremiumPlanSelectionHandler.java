/*
 * Kotlin Function1 that passes each PremiumPlan it receives to setCurrentPlan on the captured
 * SubscriptionViewModel and returns Unit; every id leads to the same call.
 */
package unnamed;

import au.com.alnelin.billing.PremiumPlan;
import au.com.alnelin.billing.subscription.SubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PremiumPlanSelectionHandler implements Function1 {
    public final int id;
    public final SubscriptionViewModel viewModel;

    public PremiumPlanSelectionHandler(SubscriptionViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast comes before the switch, so a non-PremiumPlan argument throws
        // ClassCastException and the view model is left untouched.
        PremiumPlan it = (PremiumPlan) obj;
        Unit unit = Unit.INSTANCE;
        SubscriptionViewModel viewModel = this.viewModel;
        switch (this.id) {
            case 0:
                viewModel.setCurrentPlan(it);
                return unit;
            default:
                viewModel.setCurrentPlan(it);
                return unit;
        }
    }
}
