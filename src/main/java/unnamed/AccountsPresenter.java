package unnamed;

import au.com.alnelin.common.model.AccountWrapper;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.features.settings.account.AccountPresenter;
import au.com.alnelin.features.settings.account.AccountView;
import au.com.alnelin.features.settings.account.SignInPresenter;
import au.com.alnelin.features.settings.account.SignInView;

/**
 * Presenter of the older account screen (features/settings/AccountsFragment). Logging in goes
 * through the current SignInPresenter and logging out through the current AccountPresenter; their
 * view calls are passed on to the screen. The account shown is the one stored in the database.
 */
public class AccountsPresenter implements SignInView, AccountView {
    private final SignInPresenter signInPresenter;
    private final AccountPresenter accountPresenter;
    private final IDatabaseRepository databaseRepository;
    private AccountsView view;

    public AccountsPresenter(SignInPresenter signInPresenter, AccountPresenter accountPresenter,
                             IDatabaseRepository databaseRepository) {
        this.signInPresenter = signInPresenter;
        this.accountPresenter = accountPresenter;
        this.databaseRepository = databaseRepository;
    }

    public void attachView(AccountsView view) {
        this.view = view;
        signInPresenter.view = this;
        accountPresenter.view = this;
    }

    public void detachView() {
        view = null;
        signInPresenter.detachView();
        accountPresenter.detachView();
    }

    public AccountWrapper getAccount() {
        return databaseRepository.getAccount();
    }

    public void createAccount() {
        accountPresenter.onCreateAccountButtonClicked();
        view.onRetry();
    }

    public void resetPassword() {
        signInPresenter.onPasswordResetButtonClicked();
        view.onLoadFailed();
    }

    public void logIn(String email, String password) {
        signInPresenter.onLoginButtonClicked(email, password);
    }

    /**
     * The screen answers with signOut.
     */
    public void logOut() {
        view.onSignOutRequested();
    }

    public void signOut() {
        accountPresenter.onLogoutButtonClicked();
    }

    @Override
    public boolean validateEmail() {
        return view.validateEmail();
    }

    @Override
    public boolean validatePassword() {
        return view.validatePassword();
    }

    @Override
    public void onLoginSuccessfully(AccountWrapper account) {
        view.onAccountLoggedIn();
    }

    @Override
    public void onLogoutSuccessfully() {
        view.showLoggedOut();
    }

    @Override
    public void onDeleteAccountSuccessfully() {
        view.showLoggedOut();
    }

    @Override
    public void updateUIBasedOnAccount(AccountWrapper account) {
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void hideLoading() {
        view.hideProgress();
    }

    @Override
    public void showError(Throwable throwable) {
        view.onError(throwable);
    }
}
