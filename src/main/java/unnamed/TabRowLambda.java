/*
 * Keeps the modifier, separator width and divider color so that TabRowDefaults.b can be called
 * again on the stored defaults with a Composer supplied at invoke time.
 */
package unnamed;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowLambda implements Function2 {
    public final TabRowDefaults $tabRowDefaults;
    public final float $separatorWidth;
    public final long $dividerColor;
    public final Modifier $modifier;

    public TabRowLambda(TabRowDefaults tabRowDefaults, Modifier modifier, float separatorWidth, long dividerColor, int changed) {
        this.$tabRowDefaults = tabRowDefaults;
        this.$modifier = modifier;
        this.$separatorWidth = separatorWidth;
        this.$dividerColor = dividerColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed to b come from the fixed value 3073 run through updateChangedFlags, not
        // from either incoming int.
        int changed$iv = RecomposeScopeImplKt.updateChangedFlags(3073);
        // b takes the modifier, width and color in that order, which matches the constructor's
        // order rather than the field declarations.
        this.$tabRowDefaults.b(this.$modifier, this.$separatorWidth, this.$dividerColor, composer, changed$iv);
        return Unit.INSTANCE;
    }
}
