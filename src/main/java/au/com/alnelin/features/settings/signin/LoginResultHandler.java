/*
 * Handles both outcomes of a sign-in: actionType 0 receives the login error, and any other value
 * receives the AccountWrapper on success. The error path reports the failure through analytics, a
 * Failed view state and a SignInViewModel$loginUser$2$1 block. For a missing account it also
 * starts an Rx chain from push-notification registration. The success path clears two stored
 * preferences, starts services with the current permission result, reports the login and schedules
 * work.
 */
package au.com.alnelin.features.settings.signin;

import androidx.lifecycle.ViewModelKt;

import au.com.alnelin.common.DisposeBag;
import au.com.alnelin.common.exception.AccountNotFoundException;
import au.com.alnelin.common.exception.InvalidCredentialsException;
import au.com.alnelin.common.model.AccountWrapper;
import au.com.alnelin.features.request_screen.AppPermissionTracker;
import au.com.alnelin.uilibrary.ViewStates;

import com.au.alnelin.enums.AnalyticsEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

import unnamed.DispatchAction;
import unnamed.SignInFlowInvoker;

public final class LoginResultHandler implements Function1 {
    public final int actionType;
    public final SignInViewModel viewModel;

    public LoginResultHandler(SignInViewModel signInViewModel, int i) {
        this.actionType = i;
        this.viewModel = signInViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.actionType;
        Unit unit = Unit.INSTANCE;
        SignInViewModel signInViewModel = this.viewModel;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                // Only AccountNotFoundException starts the registration chain. subscribe returns
                // at once, so the common steps below run without waiting for that chain.
                if (th instanceof AccountNotFoundException) {
                    Observable observable = signInViewModel.pushNotificationManager.observeRegistration();
                    Observable observable1 = observable.flatMap(v -> (ObservableSource) new SignInFlowInvoker(signInViewModel, 5).invoke(v));
                    Observable observable2 = observable1.flatMap(v -> (ObservableSource) new SignInFlowInvoker(signInViewModel, 6).invoke(v));
                    // doFinally runs on completion, error or disposal. Work subscribes on
                    // the IO scheduler, and results arrive on the view model's scheduler.
                    Observable observable3 = observable2.flatMap(v -> (ObservableSource) new SignInFlowInvoker(signInViewModel, 7).invoke(v)).doFinally(new DispatchAction(signInViewModel, 13)).observeOn(signInViewModel.scheduler).subscribeOn(Schedulers.io());
                    // Emitted items are ignored and errors are only logged, so a failing step in
                    // this chain never reaches the Failed state set below.
                    Disposable a = observable3.subscribe(v -> { }, e -> Timber.e((Throwable) e));
                    DisposeBag disposeBag = signInViewModel.getDisposeBag();
                    disposeBag.getClass();
                    // Adding the subscription to the view model's dispose bag ties its lifetime to
                    // that bag.
                    disposeBag.add(a);
                } else {
                    signInViewModel.getClass();
                    // Invalid credentials are logged. Any other error type gets no log here but
                    // still goes through the common steps below.
                    if (th instanceof InvalidCredentialsException) {
                        Timber.e(String.valueOf(th));
                    }
                }
                // Every error, whatever its type, is tracked as not logged in, published as Failed
                // and handed to the coroutine block.
                String param2 = AnalyticsEvent.TRACK_NOT_LOGGED_IN.getParam();
                signInViewModel.trackEvent(AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING, param2);
                signInViewModel.mutableViewState.setValue(new ViewStates.Failed(th));
                BuildersKt.c(ViewModelKt.getViewModelScope(signInViewModel), null, null, new SignInViewModel$loginUser$2$1(signInViewModel, th, null), 3);
                return unit;
            default:
                AccountWrapper accountWrapper = (AccountWrapper) obj;
                // Both preference keys are removed on every successful login, before the
                // permission check and service start.
                signInViewModel.preferenceService.remove("warning_default_config_old");
                signInViewModel.preferenceService.remove("rain_alert_toggle_check");
                // The permission result is read before AppPermissionTracker.refresh runs, and that
                // earlier value is what startServices receives.
                boolean permissionsGranted = signInViewModel.permissionTracker.hasPermissions();
                AppPermissionTracker.refresh();
                signInViewModel.serviceManager.startServices(permissionsGranted);
                String param = AnalyticsEvent.TRACK_LOGGED_IN.getParam();
                signInViewModel.trackEvent(AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING, param);
                BuildersKt.c(ViewModelKt.getViewModelScope(signInViewModel), null, null, new SignInViewModel$loginUser$1$1(signInViewModel, null), 3);
                signInViewModel.workManager.scheduleWork(null);
                return unit;
        }
    }
}
