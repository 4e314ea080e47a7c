package unnamed;

import com.alnelin.api.models.Device;

import io.reactivex.Observable;

/**
 * View of the older account screen (features/settings/AccountsFragment) and of the activity that
 * hosts it: onRetry opens the sign-up screen and onLoadFailed the password recovery page.
 */
public interface AccountsView {
    void onRetry();

    void onLoadFailed();

    void onSignOutRequested();

    void onAccountLoggedIn();

    void showLoggedOut();

    boolean validateEmail();

    boolean validatePassword();

    void showProgress();

    void hideProgress();

    void onError(Throwable e);

    Observable<Device> registerDevice();

    default void onStartLoading() {
    }

    default void onStopLoading() {
    }

    default void onRequestFinished() {
    }
}
