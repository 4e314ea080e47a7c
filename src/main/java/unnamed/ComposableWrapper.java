/*
 * Replays a captured composable call whenever it is invoked with a composer, using the modifier,
 * argument, flag, content and default bits stored at construction. The type field picks the
 * target: 0 calls BoxWithConstraints with the argument as an Alignment, and any other value calls
 * ChangeCountryHost with it as a SnackbarHostState.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.settings.changecountry.ChangeCountryViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements Function2 {
    /**
     * Only 0 is tested; every other value, negatives included, takes the ChangeCountryHost path.
     */
    public final int type;
    public final Modifier modifier;
    public final Object argument;
    public final boolean flag;
    public final Function2 content;
    /**
     * Changed bits captured from the original call; the changed argument given to invoke is
     * unboxed but plays no part in the result.
     */
    public final int changed;
    public final int defaults;

    public ComposableWrapper(Modifier modifier, Object argument, boolean flag, Function2 content, int changed, int defaults, int type) {
        this.type = type;
        this.modifier = modifier;
        this.argument = argument;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                Alignment alignment = (Alignment) argument;
                // For type 0, content must be a ComposableLambdaImpl usable as a Function3, or the
                // casts throw ClassCastException.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set on the captured flags before updateChangedFlags normalises them;
                // for example captured flags of 4 become 5 before normalising.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BoxWithConstraintsKt.BoxWithConstraints(this.modifier, alignment, this.flag, (Function3) composableLambdaImpl, composer, updatedChanged, this.defaults);
                break;
            default:
                SnackbarHostState snackbarHostState = (SnackbarHostState) argument;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ChangeCountryViewKt.ChangeCountryHost(this.modifier, snackbarHostState, this.flag, this.content, composer2, updatedChanged2, this.defaults);
                break;
        }
        return unit;
    }
}
