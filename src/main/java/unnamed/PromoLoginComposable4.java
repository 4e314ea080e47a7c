/*
 * A Function2 that, given a Composer and an Integer, calls PromoLoginViewKt.f for mode 0 or
 * PromoLoginViewKt.i for any other mode. It passes the captured enableClick and showLoader flags
 * and the Composer, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.promoFlow.PromoLoginViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromoLoginComposable4 implements Function2 {
    public final int $$changed;
    public final boolean $enableClick;
    public final boolean $showLoader;
    public final int mode;

    /**
     * The first int is the changed value and the second is the mode; swapping them compiles but
     * changes which function runs.
     */
    public PromoLoginComposable4(int changed, int mode, boolean enableClick, boolean showLoader) {
        this.mode = mode;
        this.$enableClick = enableClick;
        this.$showLoader = showLoader;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // $$changed | 1 sets the lowest bit before updateChangedFlags; e.g. 2 becomes 3.
                PromoLoginViewKt.f(this.$enableClick, this.$showLoader, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PromoLoginViewKt.i(this.$enableClick, this.$showLoader, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return unit;
        }
    }
}
