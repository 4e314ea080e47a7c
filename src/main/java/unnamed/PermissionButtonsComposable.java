/*
 * Re-enters one of three composables with the stored callbacks and enabled flag, as a Function2
 * whose first argument is the composer and whose second is ignored. Kind 0 draws
 * LocationSelectionButtons, kinds 1 and 2 draw BackgroundLocationPermissionDialog, and kind 3 and
 * any other kind draw LocationPermissionDialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.newuser.LocationSelectionComposeKt;
import au.com.alnelin.features.newuser.PermissionsButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionButtonsComposable implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onFirst;
    public final Function0 onSecond;

    /**
     * Always sets kind 0. The changed argument is not stored, and invoke uses a fixed flag value
     * instead.
     */
    public PermissionButtonsComposable(Function0 onFirst, Function0 onSecond, boolean enabled, int changed) {
        this.kind = 0;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // LocationSelectionButtons gets updateChangedFlags(1), while the dialogs get
                // updateChangedFlags(49), so the flag value depends on which composable is drawn,
                // not on the caller.
                LocationSelectionComposeKt.LocationSelectionButtons(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onFirst, this.onSecond, this.enabled);
                return Unit.INSTANCE;
            case 1:
                PermissionsButtonsKt.BackgroundLocationPermissionDialog(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.onFirst, this.onSecond, this.enabled);
                return Unit.INSTANCE;
            case 2:
                PermissionsButtonsKt.BackgroundLocationPermissionDialog(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.onFirst, this.onSecond, this.enabled);
                return Unit.INSTANCE;
            case 3:
                PermissionsButtonsKt.LocationPermissionDialog(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.onFirst, this.onSecond, this.enabled);
                return Unit.INSTANCE;
            default:
                PermissionsButtonsKt.LocationPermissionDialog(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.onFirst, this.onSecond, this.enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * As in the other constructor, the changed argument is dropped. Kinds 1 and 2 draw the same
     * dialog, and so do 3 and the default.
     */
    public PermissionButtonsComposable(boolean enabled, Function0 onFirst, Function0 onSecond, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }
}
