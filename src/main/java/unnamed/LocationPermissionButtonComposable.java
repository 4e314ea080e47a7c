/*
 * Renders one of four location-permission pieces of UI, chosen by id, sharing a confirm and a
 * cancel callback. Ids 0 and 1 show the permission dialog and the rationale dialog. Id 2 and any
 * other id show a button whose click handler is a remembered PairedRunnableAction built from both
 * callbacks, with mode 1 and lambda1 content for id 2, and mode 0 and lambda2 content otherwise.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.favourites.LocationPermissionDialogComposeKt;
import au.com.alnelin.features.newuser.ComposableSingletons$PermissionsButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationPermissionButtonComposable implements Function2 {
    public final int id;
    public final Function0 confirm;
    public final Function0 cancel;

    /**
     * Only nested is stored as id; idx takes no part in choosing the branch.
     */
    public LocationPermissionButtonComposable(int idx, int nested, Function0 confirm, Function0 cancel) {
        this.id = nested;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Object empty = Composer.Companion.getEmpty();
        // z first holds the may-run test and later whether either callback changed.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Function0 cancel = this.cancel;
        Function0 confirm = this.confirm;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked; the dialog always receives
                // updateChangedFlags(7).
                LocationPermissionDialogComposeKt.LocationPermissionDialog(confirm, cancel, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                LocationPermissionDialogComposeKt.LocationPermissionRationaleDialog(confirm, cancel, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (composer3.shouldExecute(z, intValue & 1)) {
                    // The action is rebuilt when either callback differs from the one last seen,
                    // or when the slot holds the Empty sentinel on first composition.
                    z = composer3.changed(confirm) | composer3.changed(cancel);
                    Object remembered = composer3.rememberedValue();
                    if (z || remembered == empty) {
                        PairedRunnableAction action = new PairedRunnableAction(confirm, cancel, 1);
                        composer3.updateRememberedValue(action);
                        remembered = action;
                    }
                    // Only the click handler and content are supplied; the other parameters are
                    // null or false, with the given flag values.
                    ButtonKt.d((Function0) remembered, null, false, null, null, null, ComposableSingletons$PermissionsButtonsKt.lambda1, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                if (composer4.shouldExecute(z, intValue2 & 1)) {
                    z = composer4.changed(confirm) | composer4.changed(cancel);
                    Object remembered2 = composer4.rememberedValue();
                    if (z || remembered2 == empty) {
                        // Same remembering as id 2, but the action uses mode 0.
                        PairedRunnableAction action2 = new PairedRunnableAction(confirm, cancel, 0);
                        composer4.updateRememberedValue(action2);
                        remembered2 = action2;
                    }
                    ButtonKt.d((Function0) remembered2, null, false, null, null, null, ComposableSingletons$PermissionsButtonsKt.lambda2, composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Same fields as the four-argument constructor without its unused first int.
     */
    public LocationPermissionButtonComposable(Function0 confirm, Function0 cancel, int nested) {
        this.id = nested;
        this.confirm = confirm;
        this.cancel = cancel;
    }
}
