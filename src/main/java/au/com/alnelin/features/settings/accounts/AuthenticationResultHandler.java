/*
 * Routes the result of an AuthenticationViewModel operation, either a success value or a
 * Throwable, to the steps that operation needs, as a one-argument Kotlin function object. The
 * action code fixed at construction decides both how the argument is cast and which branch runs.
 * Each branch sets the shared mutableViewState to Success or to Failed carrying the error. It then
 * passes BuildersKt.c a follow-up object named after the operation, holding the view model and
 * sometimes the value. Login outcomes also go through trackLoginState, and account changes reset
 * notification settings and enqueue work.
 */
package au.com.alnelin.features.settings.accounts;

import androidx.lifecycle.ViewModelKt;

import au.com.alnelin.common.model.AccountWrapper;
import au.com.alnelin.uilibrary.ViewStates;

import com.au.alnelin.enums.AnalyticsEvent;
import com.alnelin.api.models.Legal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class AuthenticationResultHandler implements Function1 {
    /**
     * Codes: 0 and 1 are verifyPromoCode success and error, 2 is loginUser error, 3 is
     * signInWithGoogle error, 4 and 5 are getLegalInfo success and error, and 6 and 7 are
     * createAccount success and error. Any other value is loginUser success.
     */
    public final int action;
    public final AuthenticationViewModel viewModel;

    public AuthenticationResultHandler(AuthenticationViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    /**
     * The argument must match the type its branch casts to. For example, action 4 given a
     * Throwable throws ClassCastException.
     */
    @Override
    public final Object invoke(Object response) {
        int action = this.action;
        ViewStates.Success success = ViewStates.Success.success;
        Unit unit = Unit.INSTANCE;
        AuthenticationViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                // Only the cast is done: true and false both lead to Success, and a null passes
                // through unchecked.
                Boolean isValid = (Boolean) response;
                viewModel.mutableViewState.setValue(success);
                BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                        new AuthenticationViewModel$verifyPromoCode$1$1(viewModel, null), 3);
                return unit;
            case 1:
                Throwable error = (Throwable) response;
                // Error branches call getClass() first, so a null error throws
                // NullPointerException before any state changes.
                error.getClass();
                viewModel.handleError(error);
                viewModel.mutableViewState.setValue(new ViewStates.Failed(error));
                BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                        new AuthenticationViewModel$verifyPromoCode$2$1(viewModel, error, null), 3);
                return unit;
            case 2:
                Throwable error2 = (Throwable) response;
                error2.getClass();
                // Login and Google sign-in failures also record a logged-out state with
                // trackLoginState(false). Promo, legal and create-account errors do not.
                viewModel.handleError(error2);
                viewModel.trackLoginState(false);
                viewModel.mutableViewState.setValue(new ViewStates.Failed(error2));
                BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                        new AuthenticationViewModel$loginUser$2$1(viewModel, error2, null), 3);
                return unit;
            case 3:
                Throwable error3 = (Throwable) response;
                error3.getClass();
                viewModel.handleError(error3);
                viewModel.trackLoginState(false);
                viewModel.mutableViewState.setValue(new ViewStates.Failed(error3));
                BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                        new AuthenticationViewModel$signInWithGoogle$2$1(viewModel, error3, null), 3);
                return unit;
            case 4:
                Legal legalInfo = (Legal) response;
                legalInfo.getClass();
                viewModel.mutableViewState.setValue(success);
                BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                        new AuthenticationViewModel$getLegalInfo$1$1(viewModel, legalInfo, null), 3);
                return unit;
            case 5:
                Throwable error4 = (Throwable) response;
                error4.getClass();
                // Legal-info errors skip handleError and only publish Failed and pass the
                // follow-up.
                viewModel.mutableViewState.setValue(new ViewStates.Failed(error4));
                BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                        new AuthenticationViewModel$getLegalInfo$2$1(viewModel, error4, null), 3);
                return unit;
            case 6:
                Boolean isCreatedByGoogle = (Boolean) response;
                // A created account resets notification settings and logs an analytics event
                // before work is enqueued and Success is set.
                viewModel.resetNotificationSettings();
                viewModel.trackEvent(AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING,
                        AnalyticsEvent.TRACK_ACCOUNT_CREATED.getParam());
                viewModel.workerManager.enqueueWork(null);
                viewModel.mutableViewState.setValue(success);
                BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                        new AuthenticationViewModel$createAccount$1$1(viewModel, null), 3);
                return unit;
            case 7:
                Throwable error5 = (Throwable) response;
                error5.getClass();
                viewModel.handleError(error5);
                viewModel.mutableViewState.setValue(new ViewStates.Failed(error5));
                BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                        new AuthenticationViewModel$createAccount$2$1(viewModel, error5, null), 3);
                return unit;
            default:
                // The AccountWrapper is cast but not read. Unlike the other branches, the
                // follow-up is passed before Success is set, and work is enqueued last.
                AccountWrapper account = (AccountWrapper) response;
                viewModel.resetNotificationSettings();
                viewModel.trackLoginState(true);
                BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                        new AuthenticationViewModel$loginUser$1$1(viewModel, null), 3);
                viewModel.mutableViewState.setValue(success);
                viewModel.workerManager.enqueueWork(null);
                return unit;
        }
    }
}
