package au.com.alnelin.features.settings.accounts;

import androidx.lifecycle.ViewModelKt;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.billing.UserType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * One callback serves three buttons. Action 0 deletes the account, 1 logs out, and any other value
 * creates an account.
 */
public final class AccountClickAction implements Function0 {
    public final int action;
    public final AccountViewModel viewModel;

    public AccountClickAction(AccountViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.a;
        AccountViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                viewModel.getClass();
                BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                        new AccountViewModel$onDeleteAccountButtonClicked$1(viewModel, null), 3);
                return unit;
            case 1:
                viewModel.getClass();
                // Only PremiumNormal users log out through a coroutine; every other user type logs
                // out synchronously.
                if (SubscriptionStatus.userType.equals(UserType.PremiumNormal.instance)) {
                    BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                            new AccountViewModel$onLogoutButtonClicked$1(viewModel, null), 3);
                } else {
                    viewModel.logout();
                }
                return unit;
            default:
                viewModel.getClass();
                BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                        new AccountViewModel$onCreateAccountButtonClicked$1(viewModel, null), 3);
                return unit;
        }
    }
}
