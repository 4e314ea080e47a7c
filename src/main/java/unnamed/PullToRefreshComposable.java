/*
 * Function2 that repeats a call to a on a captured PullToRefreshDefaults instance, passing a
 * modifier, two packed colors and a float, then returns Unit. The Integer argument's value is
 * ignored.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullToRefreshComposable implements Function2 {
    public final PullToRefreshDefaults defaults;
    public final long containerColor;
    public final float indicatorThreshold;
    public final long contentColor;
    public final Modifier modifier;

    public PullToRefreshComposable(PullToRefreshDefaults pullToRefreshDefaults, Modifier modifier, long j, long j2, float f, int i) {
        this.defaults = pullToRefreshDefaults;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.indicatorThreshold = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        PullToRefreshDefaults pullToRefreshDefaults = PullToRefreshDefaults.a;
        // The change flags come from a fixed constant, so every invocation passes the same
        // converted value however this object was built.
        int flags = RecomposeScopeImplKt.a(1572865);
        // The call goes to the defaults instance captured at construction, with the Composer given
        // to invoke.
        this.defaults.a(this.modifier, this.containerColor, this.contentColor, this.indicatorThreshold, composer, flags);
        return Unit.INSTANCE;
    }
}
