/*
 * Restart callback that replays OfflineView with five captured arguments when Compose invokes it
 * with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.common.base.OfflineViewKt;
import au.com.alnelin.common.model.WeatherResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls OfflineView again with the captured arguments. composerArg must be the Composer, or the cast
 * throws.
 */
public final /* synthetic */ class OfflineViewComposable implements Function2 {
    public final boolean isOffline;
    public final WeatherResult result;
    public final Function0 onRetry;
    public final Function0 onClick;
    public final boolean showOffline;

    /**
     * The final int parameter is accepted and not stored, so it has no effect on the replay.
     */
    public OfflineViewComposable(boolean isOffline, WeatherResult result, Function0 onRetry, Function0 onClick, boolean showOffline, int unused) {
        this.isOffline = isOffline;
        this.result = result;
        this.onRetry = onRetry;
        this.onClick = onClick;
        this.showOffline = showOffline;
    }

    /**
     * changedArg is unboxed only as a type check and then discarded. The flags passed on are
     * always updateChangedFlags(1), whatever the caller sent.
     */
    public final /* synthetic */ Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // A changedArg that is not a Number throws ClassCastException before OfflineView runs.
        OfflineViewKt.OfflineView(this.isOffline, this.result, this.onRetry, this.onClick, this.showOffline, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
