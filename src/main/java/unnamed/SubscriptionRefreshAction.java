/*
 * Refreshes the subscription status twice over: first through the account view model's billing
 * manager, then through the static SubscriptionStatus. Both action ids run the same two calls, so
 * actionId has no effect on behaviour.
 */
package unnamed;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.features.settings.accounts.AccountViewModel;

import io.reactivex.functions.Action;

public final class SubscriptionRefreshAction implements Action {
    public final int actionId;
    public final AccountViewModel viewModel;

    public SubscriptionRefreshAction(AccountViewModel accountViewModel, int i) {
        this.actionId = i;
        this.viewModel = accountViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        AccountViewModel viewModel = this.viewModel;
        switch (this.actionId) {
            case 0:
                // The billing manager is refreshed before the static status, and both branches
                // keep that order.
                viewModel.billingManager.refreshSubscriptionStatus();
                SubscriptionStatus.refresh();
                return;
            default:
                viewModel.billingManager.refreshSubscriptionStatus();
                SubscriptionStatus.refresh();
                return;
        }
    }
}
