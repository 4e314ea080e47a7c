/*
 * A Function0 that forwards a click to the SubscriptionViewModel, chosen by variant. Variants 0
 * and 3 call onSubscriptionButtonClicked with true and false, and variant 1 calls
 * onManageSubscriptionButtonClicked. Variant 2 and every other value call onCloseClicked. All
 * return Unit.
 */
package unnamed;

import au.com.alnelin.billing.subscription.SubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionActions implements Function0 {

    public final int variant;
    public final SubscriptionViewModel viewModel;

    public SubscriptionActions(SubscriptionViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.onSubscriptionButtonClicked(true);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onManageSubscriptionButtonClicked();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onCloseClicked();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.onSubscriptionButtonClicked(false);
                return Unit.INSTANCE;
            // Variant 2 and the default both call onCloseClicked, so any unlisted variant behaves
            // the same as a close.
            default:
                this.viewModel.onCloseClicked();
                return Unit.INSTANCE;
        }
    }
}
