/*
 * Runs when the authentication form is submitted. It checks the email, the password and, in
 * sign-up mode, the name held in Compose state. If every check passes it clears the error flags
 * and starts the remote authentication chain; otherwise it sets one error flag per field. The nine
 * constructor arguments are captured once and read on every invoke, so one instance can be called
 * repeatedly. On the valid path the view model is set to Loading before the Rx chain is built, and
 * the resulting subscription goes into the view model's dispose bag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import au.com.alnelin.common.DisposeBag;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.settings.accounts.AuthenticationResultHandler;
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel;
import au.com.alnelin.uilibrary.ViewStates;
import au.com.alnelin.uilibrary.widgets.EditTextFieldsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A zero-argument Kotlin function whose only return value is Unit.
 */
public final class AuthSubmitAction implements Function0 {
    public final SoftwareKeyboardController keyboardController;
    public final MutableState emailState;
    public final MutableState passwordState;
    /**
     * When true, the name is neither required nor sent. When false, an empty name blocks
     * submission and sets the name error flag.
     */
    public final boolean isLogin;
    public final MutableState nameState;
    public final MutableState nameErrorState;
    public final MutableState emailErrorState;
    public final MutableState passwordErrorState;
    public final AuthenticationViewModel viewModel;

    public AuthSubmitAction(SoftwareKeyboardController keyboardController, MutableState emailState, MutableState passwordState, boolean isLogin, MutableState nameState, MutableState nameErrorState, MutableState emailErrorState, MutableState passwordErrorState, AuthenticationViewModel viewModel) {
        this.keyboardController = keyboardController;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.isLogin = isLogin;
        this.nameState = nameState;
        this.nameErrorState = nameErrorState;
        this.emailErrorState = emailErrorState;
        this.passwordErrorState = passwordErrorState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        MutableState passwordError = this.passwordErrorState;
        MutableState emailError = this.emailErrorState;
        MutableState nameError = this.nameErrorState;
        MutableState name = this.nameState;
        boolean login = this.isLogin;
        MutableState password = this.passwordState;
        MutableState email = this.emailState;
        SoftwareKeyboardController controller = this.keyboardController;
        // The keyboard controller may be null. In that case the call on it is skipped and
        // validation still runs.
        if (controller != null) {
            controller.a();
        }
        // All three conditions must hold: isValidEmail on the email, hasMinimumLength on the
        // password, and, only in sign-up mode, a non-empty name. In login mode the name test
        // short-circuits to true. For example, a login with a valid email and a password that
        // fails hasMinimumLength goes to the else branch.
        if (EditTextFieldsKt.isValidEmail((String) email.getValue()) && EditTextFieldsKt.hasMinimumLength((String) password.getValue()) && (login || ((CharSequence) name.getValue()).length() > 0)) {
            // All three flags are cleared before the request starts, so errors left from an
            // earlier failed attempt disappear.
            Boolean noError = Boolean.FALSE;
            nameError.setValue(noError);
            emailError.setValue(noError);
            passwordError.setValue(noError);
            // In login mode nameValue is always null. In sign-up mode the check above already
            // requires a non-empty name, so here the name value itself is passed.
            String nameValue = !login && ((CharSequence) name.getValue()).length() != 0 ? (String) name.getValue() : null;
            String emailValue = (String) email.getValue();
            String passwordValue = (String) password.getValue();
            AuthenticationViewModel viewModel = this.viewModel;
            // Loading is set on the calling thread before any Rx work is subscribed, so the view
            // state changes at once.
            viewModel.viewState.setValue(ViewStates.Loading.INSTANCE);
            // Built first and handed to the step that follows the remote authentication call
            Observable preparation = viewModel.setupSource.observe()
                    .flatMap(new RxFunctionWrapper(new AuthenticationStep(viewModel, 0), 22))
                    .flatMap(new RxFunctionWrapper(new AuthenticationStep(viewModel, 3), 24))
                    .flatMap(new RxFunctionWrapper(new AuthenticationStep(viewModel, 4), 25))
                    .flatMap(new RxFunctionWrapper(new AuthenticationStep(viewModel, 5), 26));
            // The authenticate result goes through k() and then through a continuation that
            // receives the preparation observable. The four later flatMaps then run in order on
            // each emitted value.
            IRemoteRepository remoteRepository = viewModel.remoteRepository;
            // Work runs on Schedulers.io(). The observeOn below moves results to the Android main
            // thread, so both handlers may update view state.
            Observable observable = remoteRepository.authenticate(emailValue, passwordValue, nameValue).k()
                    .flatMap(new RxFunctionWrapper(new AuthenticationContinuation(viewModel, preparation, 0), 27))
                    .flatMap(new RxFlatMapWrapper(new AuthenticationStep(viewModel, 6), 1))
                    .flatMap(new RxFlatMapWrapper(new AuthenticationStep(viewModel, 13), 13))
                    .flatMap(new RxFlatMapWrapper(new AuthenticationStep(viewModel, 20), 22))
                    .flatMap(new RxResultWrapper(new AuthenticationStep(viewModel, 27), 4))
                    .subscribeOn(Schedulers.io());
            // If any step of the chain is null, no subscription is made and nothing here moves the
            // view state away from Loading.
            if (observable != null) {
                Observable mainThreadObservable = observable.observeOn(AndroidSchedulers.mainThread());
                if (mainThreadObservable != null) {
                    // The first handler (AuthenticationResultHandler with code 8) is the onNext
                    // consumer and the second (code 2) is the onError consumer, in RxJava's
                    // subscribe order.
                    Disposable disposable = mainThreadObservable.subscribe(new RxFunctionWrapper(new AuthenticationResultHandler(viewModel, 8), 19), new RxFunctionWrapper(new AuthenticationResultHandler(viewModel, 2), 23));
                    if (disposable != null) {
                        // Storing the disposable in the view model's bag lets this request be
                        // disposed together with the bag's other subscriptions.
                        DisposeBag bag = viewModel.getDisposeBag();
                        bag.disposables.b(disposable);
                    }
                }
            }
        } else {
            // Flag each invalid field
            emailError.setValue(Boolean.valueOf(!EditTextFieldsKt.isValidEmail((String) email.getValue())));
            // Each flag is the negation of its check. For example, a valid email with a too-short
            // password sets emailError to false and passwordError to true.
            passwordError.setValue(Boolean.valueOf(!EditTextFieldsKt.hasMinimumLength((String) password.getValue())));
            // The name flag is written only in sign-up mode. In login mode it keeps whatever value
            // it already had.
            if (!login) {
                nameError.setValue(Boolean.valueOf(((CharSequence) name.getValue()).length() == 0));
            }
        }
        return Unit.INSTANCE;
    }
}
