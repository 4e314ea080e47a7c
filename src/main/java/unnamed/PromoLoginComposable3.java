/*
 * A stored call to the PromoLoginContent composable. It keeps the five arguments of one call and,
 * when invoked with a Composer, calls PromoLoginContent again with exactly those values, returning
 * Unit. Because the fields are final, each invoke repeats the same call, and different values need
 * a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.promoFlow.PromoLoginViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromoLoginComposable3 implements Function2 {
    public final boolean $enabled;
    public final boolean $loading;
    public final int $position;
    public final Function1 $onAction;
    public final Function0 $callback;

    /**
     * The parameters are stored under other names and in another order: the first int becomes
     * $position and the two booleans become $enabled and $loading, in that order.
     */
    public PromoLoginComposable3(int i, Function1 function1, Function0 function0, boolean z, boolean z2, int i2) {
        this.$position = i;
        this.$onAction = function1;
        this.$callback = function0;
        this.$enabled = z;
        this.$loading = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are computed fresh on each invoke. The incoming Integer is only unboxed, so
        // the value passed in is not forwarded.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PromoLoginViewKt.PromoLoginContent(this.$position, this.$onAction, this.$callback, this.$enabled, this.$loading, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
