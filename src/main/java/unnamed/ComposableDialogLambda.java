/*
 * Adapts one of six Compose library helpers into a Function2 taking a composer and changed flags,
 * with the branch chosen by index and the same content lambda passed to each. The incoming changed
 * value is only checked. Each branch computes its own flags with updateChangedFlags from a fixed
 * constant instead of forwarding the caller's value.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDialogLambda implements Function2 {
    /**
     * Values 0 to 4 pick a named branch; any other value runs the time picker dialog branch.
     */
    public final int index;

    public final ComposableLambdaImpl content;

    public ComposableDialogLambda(ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.index = i2;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i2 = this.index;
        Unit unit = Unit.INSTANCE;
        ComposableLambdaImpl content = this.content;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i2) {
            case 0:
                // Each call passes the flags first, then the composer, then the content lambda, in
                // that order.
                AlertDialogKt.c(RecomposeScopeImplKt.updateChangedFlags(439), composer, content);
                return unit;
            case 1:
                LazySaveableStateHolderKt.a(RecomposeScopeImplKt.updateChangedFlags(7), composer, content);
                return unit;
            case 2:
                SearchBarKt.a(RecomposeScopeImplKt.updateChangedFlags(49), composer, content);
                return unit;
            case 3:
                SheetDefaultsKt.a(RecomposeScopeImplKt.updateChangedFlags(55), composer, content);
                return unit;
            case 4:
                SnackbarKt.d(RecomposeScopeImplKt.updateChangedFlags(1), composer, content);
                return unit;
            default:
                TimePickerDialogKt.a(RecomposeScopeImplKt.updateChangedFlags(49), composer, content);
                return unit;
        }
    }
}
