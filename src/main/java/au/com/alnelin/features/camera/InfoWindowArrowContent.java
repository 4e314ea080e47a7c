/*
 * Re-invocable composable wrapper for the info-window arrow: it calls MapsScreenComposeKt.d again
 * with the captured placement, colour and modifier, against the composer it is given.
 */
package au.com.alnelin.features.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoWindowArrowContent implements Function2 {
    public final CameraInfoWindowPlacement placement;
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public InfoWindowArrowContent(CameraInfoWindowPlacement placement, long color, Modifier modifier, int changed) {
        this.placement = placement;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument is the composer and the second is ignored; the stored changed flags
        // are ORed with 1 before conversion.
        Composer composer = (Composer) p0;
        int flags = RecomposeScopeImplKt.a(this.changed | 1);
        MapsScreenComposeKt.d(placement, color, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
