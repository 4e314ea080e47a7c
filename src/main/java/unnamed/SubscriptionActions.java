package unnamed;

import au.com.alnelin.billing.subscription.SubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers for the subscription screen. Variants 0 and 3 differ only in the flag passed to
 * onSubscriptionButtonClicked: true for 0, false for 3. Variant 2 and every unlisted value close
 * the screen.
 */
public final class SubscriptionActions implements Function0 {

    public final int variant;
    public final SubscriptionViewModel viewModel;

    public SubscriptionActions(SubscriptionViewModel subscriptionViewModel, int variant) {
        this.variant = variant;
        this.viewModel = subscriptionViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        switch (variant) {
            case 0:
                subscriptionViewModel.onSubscriptionButtonClicked(true);
                return unit;
            case 1:
                subscriptionViewModel.onManageSubscriptionButtonClicked();
                return unit;
            case 2:
                subscriptionViewModel.onCloseClicked();
                return unit;
            case 3:
                subscriptionViewModel.onSubscriptionButtonClicked(false);
                return unit;
            default:
                subscriptionViewModel.onCloseClicked();
                return unit;
        }
    }
}
