/*
 * A Function2 that receives a Composer and an Integer and forwards the captured two callbacks and
 * view model, plus the received Composer, to a permission button composable. The Integer is only
 * unboxed, so a null there throws NullPointerException. The captured flags are passed on with
 * their lowest bit set, through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.newuser.NewUserWelcomeFlowViewModel;
import au.com.alnelin.features.newuser.PermissionsButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes a PermissionsButtonsKt composable with the captured callbacks and
 * view model. Mode 0 calls NotificationPermissionButton; any other mode calls LocationPermissionButton.
 */
public final class PermissionsButtonsComposable implements Function2 {
    /**
     * Sent on as changedFlags | 1 through updateChangedFlags; e.g. 4 becomes 5 and 5 stays 5
     * before that call.
     */
    public final int changedFlags;
    public final int mode;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final NewUserWelcomeFlowViewModel viewModel;

    /**
     * mode comes last, after the flags; both are plain ints, so swapped arguments still compile
     * but pick the wrong button or flags.
     */
    public PermissionsButtonsComposable(Function0 onFirstAction, Function0 onSecondAction, NewUserWelcomeFlowViewModel viewModel, int changedFlags, int mode) {
        this.mode = mode;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PermissionsButtonsKt.NotificationPermissionButton(this.onFirstAction, this.onSecondAction, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PermissionsButtonsKt.LocationPermissionButton(this.onFirstAction, this.onSecondAction, this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
        }
    }
}
