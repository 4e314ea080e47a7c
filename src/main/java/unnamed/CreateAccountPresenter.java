package unnamed;

/**
 * Presenter of the older sign-up screen (features/settings/CreateAccountFragment): the screen
 * checks the entered values, then submit hands them to the current CreateAccountPresenter.
 */
public class CreateAccountPresenter {
    private final au.com.alnelin.features.settings.account.CreateAccountPresenter presenter;
    private CreateAccountView view;
    private String name;
    private String email;
    private String password;

    public CreateAccountPresenter(au.com.alnelin.features.settings.account.CreateAccountPresenter presenter) {
        this.presenter = presenter;
    }

    public void attachView(CreateAccountView view) {
        this.view = view;
        presenter.view = view;
    }

    public void detachView() {
        view = null;
        presenter.detachView();
    }

    public void createAccount(String name, String email, String password) {
        this.name = name;
        this.email = email;
        this.password = password;
        if (view.validateName() && view.validateEmail() && view.validatePassword()) {
            view.onReadyToSubmit();
        }
    }

    public void submit() {
        presenter.onCreateAccountButtonClicked(name, email, password);
    }
}
