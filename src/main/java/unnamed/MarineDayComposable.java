/*
 * Captures the arguments of one MarinePrecisRedirect call for a marine day so the call can be
 * replayed as a restartable composable. invoke supplies only the Composer at recomposition time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.weather.MarinePrecisRedirectComposeViewKt;

import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarineDayComposable implements Function2 {

    public final boolean enabled;
    public final float endWidth;
    /**
     * The changed mask from the original call. invoke ORs in 1 before updateChangedFlags, so a
     * captured 4 becomes 5.
     */
    public final int flags;
    public final String label;
    /**
     * Forwarded untouched as the final argument, after the changed mask.
     */
    public final int modifierFlags;
    public final MarineDay day;
    public final float startWidth;

    public MarineDayComposable(MarineDay day, String label, boolean enabled, float startWidth, float endWidth, int flags, int modifierFlags) {
        this.day = day;
        this.label = label;
        this.enabled = enabled;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The recomposer's Integer mask is only null-checked; the captured flags are used in its
        // place.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        MarinePrecisRedirectComposeViewKt.MarinePrecisRedirect(this.day, this.label, this.enabled, this.startWidth, this.endWidth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.modifierFlags);
        return Unit.INSTANCE;
    }

}
