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
    public final int changedFlags;
    public final int mode;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final NewUserWelcomeFlowViewModel viewModel;

    public PermissionsButtonsComposable(Function0 function0, Function0 function02, NewUserWelcomeFlowViewModel newUserWelcomeFlowViewModel, int i, int i2) {
        this.mode = i2;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.viewModel = newUserWelcomeFlowViewModel;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = this.changedFlags;
                // The low bit is ORed into the saved changed flags before they pass through
                // RecomposeScopeImplKt.a.
                PermissionsButtonsKt.NotificationPermissionButton(this.onFirstAction, this.onSecondAction, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = this.changedFlags;
                PermissionsButtonsKt.LocationPermissionButton(this.onFirstAction, this.onSecondAction, this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
