/*
 * Routes many callbacks for an account settings view model through one Function1, with the index
 * fixed at construction choosing the case. Case 0 turns the current subscription user type and an
 * account into a new account state, then marks the view state as successful. Cases 3, 4, 10, 13
 * and 14 react to a completion or a Throwable by updating the view state, and all but case 10 then
 * fall back to the shadow state. The remaining cases map a Boolean or Unit signal onto a
 * repository query or a push token registration, and return that result for the caller to chain
 * on. Every case reads or writes the same view model's state holders.
 */
package unnamed;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.billing.UserType;
import au.com.alnelin.common.model.AccountWrapper;
import au.com.alnelin.features.settings.accounts.AccountStates;
import au.com.alnelin.features.settings.accounts.AccountViewModel;
import au.com.alnelin.uilibrary.ViewStates;

import io.reactivex.Observable;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountViewModelLambda implements Function1 {
    /**
     * Values 0 to 23 each have a branch; any other value falls to the default branch, which
     * ignores the Boolean and queries widgets.
     */
    public final int index;

    public final AccountViewModel viewModel;

    public AccountViewModelLambda(AccountViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        // Default used when no push token is saved in preferences, so the value passed to
        // registerToken is never null.
        String token = "";
        ViewStates.Success success = ViewStates.Success.INSTANCE;
        AccountStates.Shadow shadow = AccountStates.Shadow.INSTANCE;
        Unit unit = Unit.INSTANCE;
        AccountViewModel accountViewModel = this.viewModel;
        switch (i) {
            case 0:
                final AccountWrapper accountWrapper = (AccountWrapper) obj;
                final UserType userType = SubscriptionStatus.userType;
                // Undefined and Shadow both lead to the plain shadow state. Of the other types,
                // only PremiumShadow, Normal and PremiumNormal set a state. Any other type leaves
                // mutableState unchanged, although the view state still becomes success below.
                if (!userType.equals(UserType.Undefined.INSTANCE) && !userType.equals(UserType.Shadow.INSTANCE)) {
                    if (userType.equals(UserType.PremiumShadow.INSTANCE)) {
                        // PremiumShadow carries no account, only the two subscription detail
                        // values, passed as first then second.
                        Pair<String, String> subscriptionDetails = accountViewModel.getSubscriptionDetails();
                        accountViewModel.mutableState.setValue(new AccountStates.PremiumShadow(subscriptionDetails.getFirst(), subscriptionDetails.getSecond()));
                    } else if (userType.equals(UserType.Normal.INSTANCE)) {
                        // requireNonNull makes a null account throw NullPointerException here
                        // instead of building a Normal state without one.
                        accountViewModel.mutableState.setValue(new AccountStates.Normal(Objects.requireNonNull(accountWrapper)));
                    } else if (userType.equals(UserType.PremiumNormal.INSTANCE)) {
                        accountViewModel.mutableState.setValue(new AccountStates.PremiumNormal(Objects.requireNonNull(accountWrapper), accountViewModel.getSubscriptionDetails().getFirst(), accountViewModel.getSubscriptionDetails().getSecond()));
                    }
                } else {
                    accountViewModel.mutableState.setValue(shadow);
                }
                // Set after the account state, so that state is already in place when success is
                // published.
                accountViewModel.mutableViewState.setValue(success);
                return unit;
            case 1:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllMyInterests();
            case 2:
                ((Unit) obj).getClass();
                // The stored value may be null; only a non-null value replaces the default token.
                String savedToken = SubscriptionStatus.getPreferenceService().getString("push_notification_token");
                if (savedToken != null) {
                    token = savedToken;
                }
                // The registration result is returned so the caller can continue with it; false is
                // passed as the second argument in both token cases (2 and 12).
                return accountViewModel.pushNotificationManager.registerToken(token, false);
            case 3:
                // Success is published first, then local data is reset and the state drops to
                // shadow, in that order.
                accountViewModel.mutableViewState.setValue(success);
                accountViewModel.resetLocalData();
                accountViewModel.mutableState.setValue(shadow);
                return unit;
            case 4:
                // A null Throwable makes requireNonNull throw before any state changes; otherwise
                // the failure is published, handed to handleError, and the state drops to shadow.
                accountViewModel.mutableViewState.setValue(new ViewStates.Failed(Objects.requireNonNull((Throwable) obj)));
                accountViewModel.handleError((Throwable) obj);
                accountViewModel.mutableState.setValue(shadow);
                return unit;
            // Cases 5 to 9 and 15 to 23 ignore the Boolean and return the result of one repository
            // query for the caller to chain on; several cases repeat the same query.
            case 5:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllFavourites().k();
            case 6:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllNearYou().k();
            case 7:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllPlaces().k();
            case 8:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllWarnings().k();
            case 9:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllWidgets().k();
            case 10:
                // Unlike cases 4 and 14, only the view state records the failure; handleError is
                // not called and the account state is left as it was.
                accountViewModel.mutableViewState.setValue(new ViewStates.Failed(Objects.requireNonNull((Throwable) obj)));
                return unit;
            case 11:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllMyInterests();
            case 12:
                ((Unit) obj).getClass();
                String savedToken2 = SubscriptionStatus.getPreferenceService().getString("push_notification_token");
                if (savedToken2 != null) {
                    token = savedToken2;
                }
                return accountViewModel.pushNotificationManager.registerToken(token, false);
            case 13:
                accountViewModel.mutableViewState.setValue(success);
                accountViewModel.resetLocalData();
                accountViewModel.mutableState.setValue(shadow);
                return unit;
            case 14:
                accountViewModel.mutableViewState.setValue(new ViewStates.Failed(Objects.requireNonNull((Throwable) obj)));
                accountViewModel.handleError((Throwable) obj);
                accountViewModel.mutableState.setValue(shadow);
                return unit;
            case 15:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllFavourites().k();
            case 16:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllNearYou().k();
            case 17:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllPlaces().k();
            case 18:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllRecentSearches().k();
            case 19:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllFavourites().k();
            case 20:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllNearYou().k();
            case 21:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllPlaces().k();
            case 22:
                ((Boolean) obj).getClass();
                // fromCallable defers the callable until the Observable is subscribed, so nothing
                // runs at this point.
                return Observable.fromCallable(new DispatchCallable2(accountViewModel, 0));
            case 23:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllRecentSearches().k();
            default:
                ((Boolean) obj).getClass();
                return accountViewModel.databaseRepository.getAllWidgets().k();
        }
    }
}
