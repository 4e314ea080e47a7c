/*
 * Re-runs NotificationPermissionDialog with the captured flag and three callbacks, using the
 * Composer it is given, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.newuser.PermissionsButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionsButtonsLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;

    /**
     * The flag and callbacks are kept for every later invoke. kind only chooses the switch branch.
     */
    public PermissionsButtonsLambda(boolean flag, Function0 onFirst, Function0 onSecond, Function0 onThird, int dummy, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches make the same call with the same arguments, so the stored kind does not
        // change what is composed.
        switch (this.kind) {
            case 0:
                // The changed value passed on is always updateChangedFlags(3121), not the incoming
                // Integer. A null or non-Integer second argument throws when it is unboxed.
                PermissionsButtonsKt.NotificationPermissionDialog(
                        this.flag,
                        this.onFirst,
                        this.onSecond,
                        this.onThird,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(3121));
                return Unit.INSTANCE;
            default:
                PermissionsButtonsKt.NotificationPermissionDialog(
                        this.flag,
                        this.onFirst,
                        this.onSecond,
                        this.onThird,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(3121));
                return Unit.INSTANCE;
        }
    }
}
