/*
 * Turns one of three account-screen clicks into a call on AccountViewModel, as a no-argument
 * Kotlin function object. The action code fixed at construction picks the handler. Delete, create
 * and premium logout run as coroutines in the view model's scope. Any other logout goes straight
 * to logout().
 */
package au.com.alnelin.features.settings.accounts;

import androidx.lifecycle.ViewModelKt;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.billing.UserType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccountClickAction implements Function0 {
    /**
     * Selector: 0 deletes, 1 logs out, and any other value, including 2 or a negative, creates an
     * account.
     */
    public final int action;
    public final AccountViewModel viewModel;

    public AccountClickAction(AccountViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    /**
     * Returns Unit once the handler has been called or its coroutine launched, and does not wait
     * for the coroutine to finish.
     */
    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        AccountViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                // getClass() throws NullPointerException when viewModel is null, before anything
                // is launched.
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> AccountViewModelOnDeleteAccountButtonClickedKt.onDeleteAccountButtonClicked(viewModel, continuation));
                return unit;
            case 1:
                viewModel.getClass();
                // Only a PremiumNormal user gets the suspending logout. For example, any other
                // UserType makes logout() run on the calling thread before invoke returns.
                if (SubscriptionStatus.INSTANCE.getUserType().equals(UserType.PremiumNormal.INSTANCE)) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> AccountViewModelOnLogoutButtonClickedKt.onLogoutButtonClicked(viewModel, continuation));
                } else {
                    viewModel.logout();
                }
                return unit;
            default:
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> AccountViewModelOnCreateAccountButtonClickedKt.onCreateAccountButtonClicked(viewModel, continuation));
                return unit;
        }
    }
}
