/*
 * Navigation destination content, as a four-argument function, that draws either the nation
 * warnings screen (kind 0) or the area warning list (any other kind) for the overview activity's
 * view model. Both paths build a click handler and a callback bound to the activity and keep each
 * in the composer's remembered slots. They rebuild these only when the activity instance changes
 * or nothing has been stored yet, then pass them with the stored modifier and coroutine scope to
 * the screen composable.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;

import au.com.alnelin.features.warning.compose.WarningsOverviewActivity;
import au.com.alnelin.features.warning.compose.WarningsViewModel;
import au.com.alnelin.features.warning.compose.view.AreaWarningListComposableKt;
import au.com.alnelin.features.warning.compose.view.NationWarningsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class WarningsScreenComposable implements Function4 {
    public final int kind;
    public final WarningsOverviewActivity activity;
    public final Modifier modifier;
    public final CoroutineScope scope;

    public WarningsScreenComposable(WarningsOverviewActivity activity, Modifier modifier, CoroutineScope scope, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.modifier = modifier;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object contentScope, Object backStackEntry, Object composerArg, Object changed) {
        // rememberedValue returns this empty marker for a slot that has never been written, so
        // comparing against it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        AnimatedContentScope animatedContentScope = (AnimatedContentScope)contentScope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry)backStackEntry;
        Composer composer = (Composer)composerArg;
        switch (this.kind) {
            default: {
                WarningsViewModel viewModel = this.activity.getViewModel();
                boolean activityChanged = composer.changedInstance(this.activity);
                Object clickHandler = composer.rememberedValue();
                // Rebuilding when changedInstance reports a different activity keeps the handler
                // bound to the current activity; otherwise the same handler object is reused
                // across recompositions.
                if (activityChanged || clickHandler == empty) {
                    // Handler kind 0 goes with the area list; the nation screen below uses kind 1.
                    clickHandler = new WarningClickHandler(this.activity, 0);
                    composer.updateRememberedValue(clickHandler);
                }
                Function1 function1 = (Function1)clickHandler;
                // Each rememberedValue call reads the next slot, so the callback lives in its own
                // slot after the handler, and these calls must run in the same order on every
                // composition.
                boolean activityChanged2 = composer.changedInstance(this.activity);
                Object callback = composer.rememberedValue();
                if (activityChanged2 || callback == empty) {
                    callback = new WarningsOverviewCallback(this.activity, 0);
                    composer.updateRememberedValue(callback);
                }
                Function3 function3 = (Function3)callback;
                AreaWarningListComposableKt.AreaWarningList(viewModel, this.modifier, function1, function3, this.scope, composer, 0, 0);
                return Unit.INSTANCE;
            }
            // Kind 0 continues below the switch to the nation screen.
            case 0: 
        }
        WarningsViewModel viewModel = this.activity.getViewModel();
        boolean activityChanged = composer.changedInstance(this.activity);
        Object clickHandler = composer.rememberedValue();
        if (activityChanged || clickHandler == empty) {
            clickHandler = new WarningClickHandler(this.activity, 1);
            composer.updateRememberedValue(clickHandler);
        }
        Function1 function1 = (Function1)clickHandler;
        boolean activityChanged2 = composer.changedInstance(this.activity);
        Object callback = composer.rememberedValue();
        if (activityChanged2 || callback == empty) {
            callback = new WarningsOverviewCallback(this.activity, 1);
            composer.updateRememberedValue(callback);
        }
        Function3 function3 = (Function3)callback;
        NationWarningsScreenKt.NationWarningsScreen(viewModel, this.modifier, function1, function3, this.scope, composer, 0);
        return Unit.INSTANCE;
    }
}
