/*
 * Handles a successful Google sign-in result for AuthenticationViewModel as a one-argument
 * function object. In order, it resets notification settings, records a logged-in state, passes
 * BuildersKt.c a follow-up carrying the sign-in flags and token, sets Success and enqueues work.
 */
package au.com.alnelin.features.settings.accounts;

import androidx.lifecycle.ViewModelKt;

import au.com.alnelin.common.model.AccountWrapper;
import au.com.alnelin.uilibrary.ViewStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class GoogleSignInHandler implements Function1 {
    public final AuthenticationViewModel viewModel;
    public final boolean linkAccount;
    public final String idToken;
    public final boolean forceRefresh;

    /**
     * The constructor order is viewModel, forceRefresh, linkAccount, idToken, but the follow-up
     * takes forceRefresh, linkAccount, viewModel, idToken. Because both flags are booleans,
     * swapping them would still compile.
     */
    public GoogleSignInHandler(AuthenticationViewModel viewModel, boolean forceRefresh,
                        boolean linkAccount, String idToken) {
        this.viewModel = viewModel;
        this.forceRefresh = forceRefresh;
        this.linkAccount = linkAccount;
        this.idToken = idToken;
    }

    @Override
    public final Object invoke(Object o) {
        // The AccountWrapper is cast but not read; any other argument type throws
        // ClassCastException.
        AccountWrapper accountWrapper = (AccountWrapper) o;

        AuthenticationViewModel viewModel = this.viewModel;
        viewModel.resetNotificationSettings();
        viewModel.trackLoginState(true);
        BuildersKt.c(ViewModelKt.a(viewModel), null, null,
                new AuthenticationViewModel$signInWithGoogle$1$1(this.forceRefresh, this.linkAccount, this.viewModel, this.idToken, null), 3);
        viewModel.mutableViewState.setValue(ViewStates.Success.success);
        viewModel.workerManager.enqueueWork(null);

        return Unit.INSTANCE;
    }
}
