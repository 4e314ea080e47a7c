/*
 * A Compose function that calls ForecastRadarLogViewKt.StatusChip again with the label and the two
 * long values captured at construction, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.forecastRadarLog.ForecastRadarLogViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastRadarLogContent implements Function2 {
    public final String label;
    public final long firstValue;
    public final long secondValue;
    public final int changedFlags;

    public ForecastRadarLogContent(int changedFlags, String label, long firstValue, long secondValue) {
        this.label = label;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only null-checked and its value is unused; the captured
        // changedFlags are used instead, with bit 0 forced on before updateChangedFlags, so for
        // example 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ForecastRadarLogViewKt.StatusChip(this.label, this.firstValue, this.secondValue, composer, flags);
        return Unit.INSTANCE;
    }
}
