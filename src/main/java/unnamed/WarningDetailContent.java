package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.common.model.TopAdsParams;
import au.com.alnelin.features.warning.compose.view.WarningDetailComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose restart lambda that calls showTopAds again with the captured parameters and the Composer
 * it is given.
 */
public final class WarningDetailContent implements Function2 {
    public final int kind;
    public final TopAdsParams params;
    public final boolean showTopAds;
    public final int changed;

    public WarningDetailContent(TopAdsParams topAdsParams, boolean z, int i, int i2) {
        this.kind = i2;
        this.params = topAdsParams;
        this.showTopAds = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument must be an Integer. Its value is unboxed but not passed on;
                // the stored changed flags are used instead.
                int intValue = ((Integer) obj2).intValue();
                Unit unit = Unit.INSTANCE;
                int i = this.changed;
                boolean z = this.showTopAds;
                TopAdsParams params = this.params;
                // The lowest bit of the stored flags is set before the call. For example, changed
                // 6 becomes 7, and 7 stays 7.
                WarningDetailComposableKt.showTopAds(params, z, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                int intValue2 = ((Integer) obj2).intValue();
                Unit unit2 = Unit.INSTANCE;
                int i2 = this.changed;
                boolean z2 = this.showTopAds;
                TopAdsParams params2 = this.params;
                WarningDetailComposableKt.showTopAds(params2, z2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit2;
        }
    }
}
