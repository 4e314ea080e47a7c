/*
 * Chooses between a promo sign-up screen and a promo login screen from the boolean State given as
 * the second argument of invoke, and composes that screen with callbacks and flags captured by the
 * constructor. The sign-up branch reads the current page from pageIndex and hands the screen a
 * remembered setter built over the same state. Each branch keeps its remembered objects in its own
 * replace group. Callbacks are rebuilt only when the composer reports that their inputs changed,
 * so repeated compositions reuse the same lambda objects.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import au.com.alnelin.features.promoFlow.PromoLoginViewKt;
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AnimatedAuthContent2 implements Function4 {
    public final AuthenticationViewModel viewModel;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    /**
     * Shared page number: read as the sign-up page and written through the remembered
     * IntStateSetter2 built over this same state.
     */
    public final MutableIntState pageIndex;

    public AnimatedAuthContent2(AuthenticationViewModel authenticationViewModel, Function0 function0, Function0 function02, Function0 function03, boolean primaryFlag, boolean secondaryFlag, MutableIntState mutableIntState) {
        this.viewModel = authenticationViewModel;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.tertiaryAction = function03;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.pageIndex = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        State showSignUp = (State) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        if (((Boolean) showSignUp.getValue()).booleanValue()) {
            // Each branch uses its own replace-group key, so the remembered values of one branch
            // are never read back as those of the other after a switch.
            composer.startReplaceGroup(1414012511);
            MutableIntState mutableIntState = this.pageIndex;
            int page = mutableIntState.getIntValue();
            boolean stateChanged = composer.changed(mutableIntState);
            Object setter = composer.rememberedValue();
            // The setter is rebuilt when the state object itself changes or when nothing is
            // remembered yet, which the Empty sentinel marks on first composition.
            if (stateChanged || setter == Composer.Companion.getEmpty()) {
                setter = new IntStateSetter2(mutableIntState, 1);
                composer.updateRememberedValue(setter);
            }
            Function1 function1 = (Function1) setter;
            boolean viewModelChanged = composer.changedInstance(this.viewModel);
            Object action = composer.rememberedValue();
            if (viewModelChanged || action == Composer.Companion.getEmpty()) {
                // Selector 1 here and 0 in the login branch give two different AuthViewModelAction
                // instances over the same view model.
                action = new AuthViewModelAction(this.viewModel, 1);
                composer.updateRememberedValue(action);
            }
            // Changed flags of 0 are passed, so the screen does its own change checks on every
            // argument.
            PromoLoginViewKt.PromoSignUpView(page, function1, (Function0) action, this.primaryFlag, this.secondaryFlag, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1413573148);
            boolean viewModelChanged = composer.changedInstance(this.viewModel);
            Object action = composer.rememberedValue();
            if (viewModelChanged || action == Composer.Companion.getEmpty()) {
                action = new AuthViewModelAction(this.viewModel, 0);
                composer.updateRememberedValue(action);
            }
            PromoLoginViewKt.PromoLoginView((Function0) action, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.primaryFlag, this.secondaryFlag, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
