/*
 * Calls the showTopAds composable with the captured params, showTopAds flag and changed bits each
 * time it is invoked with a Composer; the two kind branches do exactly the same thing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.common.model.TopAdsParams;
import au.com.alnelin.features.warning.compose.view.WarningDetailComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WarningDetailContent implements Function2 {
    public final int kind;
    public final TopAdsParams params;
    public final boolean showTopAds;
    public final int changed;

    public WarningDetailContent(TopAdsParams params, boolean showTopAds, int changed, int kind) {
        this.kind = kind;
        this.params = params;
        this.showTopAds = showTopAds;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArgument) {
        switch (this.kind) {
            case 0:
                ((Integer) changedArgument).intValue();
                // changed | 1 sets the lowest bit before updateChangedFlags, so changed 4 becomes
                // 5 and changed 5 stays 5.
                WarningDetailComposableKt.showTopAds(this.params, this.showTopAds, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArgument).intValue();
                WarningDetailComposableKt.showTopAds(this.params, this.showTopAds, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
