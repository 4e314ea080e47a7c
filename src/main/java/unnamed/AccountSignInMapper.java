/*
 * Turns an emitted Account into an Observable that zips the captured source stream with the stream
 * from saving that account through the view model's databaseRepository. Modes 0 and 1 first store
 * the account email in preferences, record or clear the backend subscription and apply the account
 * features; any other mode only saves. The two-argument constructor fixes mode 2, which is the
 * save-only path. Each path gives AccountResultFunction a different int and wraps it in a
 * different adapter, which becomes the zip combiner.
 */
package unnamed;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.common.model.Account;
import au.com.alnelin.common.model.Subscription;
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

public final class AccountSignInMapper implements Function1 {
    /**
     * Picks the branch in invoke: 0 and 1 run the full sign-in bookkeeping, and every other value
     * only saves.
     */
    public final int mode;
    public final Observable source;
    public final AuthenticationViewModel viewModel;

    public AccountSignInMapper(Observable observable, AuthenticationViewModel authenticationViewModel) {
        this.mode = 2;
        this.source = observable;
        this.viewModel = authenticationViewModel;
    }

    public AccountSignInMapper(AuthenticationViewModel authenticationViewModel, Observable observable, int i) {
        this.mode = i;
        this.viewModel = authenticationViewModel;
        this.source = observable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        AuthenticationViewModel authenticationViewModel = this.viewModel;
        Observable observable = this.source;
        Account account = (Account) obj;
        switch (i) {
            case 0:
                Observable source = observable;
                // A null Account throws NullPointerException here, before any preference or
                // subscription write happens.
                account.getClass();
                authenticationViewModel.preferenceService.saveString("account_email_id", account.getEmail());
                Subscription subscription = account.getSubscription();
                // These writes and applyFeatures run synchronously inside invoke, before the
                // zipped Observable is even returned.
                if (subscription != null) {
                    SubscriptionStatus.saveSubscriptionForBackend(subscription);
                } else {
                    SubscriptionStatus.removeBackendSubscription();
                }
                authenticationViewModel.applyFeatures(account.getAccountFeatures(), account.getSubscription());
                Observable accountObservable = authenticationViewModel.databaseRepository.saveAccount(account, authenticationViewModel.preferenceService).toObservable();
                AccountResultFunction resultFunction = new AccountResultFunction(account, 1);
                // zipWith pairs the nth item of source with the nth item of the save stream, so
                // nothing is emitted until both have produced a value.
                return source.zipWith(accountObservable, new MultiCallbackAdapter(resultFunction, 28));
            case 1:
                Observable source2 = observable;
                account.getClass();
                authenticationViewModel.preferenceService.saveString("account_email_id", account.getEmail());
                Subscription subscription2 = account.getSubscription();
                if (subscription2 != null) {
                    SubscriptionStatus.saveSubscriptionForBackend(subscription2);
                } else {
                    SubscriptionStatus.removeBackendSubscription();
                }
                authenticationViewModel.applyFeatures(account.getAccountFeatures(), account.getSubscription());
                Observable accountObservable2 = authenticationViewModel.databaseRepository.saveAccount(account, authenticationViewModel.preferenceService).toObservable();
                AccountResultFunction resultFunction2 = new AccountResultFunction(account, 2);
                // Same steps as mode 0; only the AccountResultFunction int and the combiner
                // adapter type differ.
                return source2.zipWith(accountObservable2, new ConsumerAdapter2(resultFunction2, 2));
            default:
                Observable source3 = observable;
                account.getClass();
                // Save-only path: no email, subscription or feature updates are made here.
                Observable accountObservable3 = authenticationViewModel.databaseRepository.saveAccount(account, authenticationViewModel.preferenceService).toObservable();
                AccountResultFunction resultFunction3 = new AccountResultFunction(account, 0);
                return source3.zipWith(accountObservable3, new MultiCallbackAdapter(resultFunction3, 15));
        }
    }
}
