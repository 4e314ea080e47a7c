/*
 * Holds every argument of a VideoPreviewForWeatherScreenCompose call so it can be run again with
 * the Composer that invoke receives. Mode 0 and every other mode make the same call with the same
 * stored values, so the chosen mode does not change the output.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;

import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenComposeKt;

import com.google.android.gms.maps.model.LatLng;
import com.alnelin.api.client.Units;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPreviewComposable implements Function2 {
    public final int mode;
    public final List items;
    public final float startPadding;
    public final float endPadding;
    public final Dp spacing;
    public final boolean showControls;
    public final boolean autoPlay;
    public final LatLng location;
    public final Units units;
    public final boolean compact;
    public final Function1 onClick;
    public final Function0 onRetry;
    /**
     * changedFlags has the force bit OR-ed in before use, and defaultFlags is forwarded untouched.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order matches the forwarded call, except for mode, which comes last and is read
     * only by the switch.
     */
    public VideoPreviewComposable(List items, float startPadding, float endPadding, Dp spacing, boolean showControls, boolean autoPlay, LatLng location, Units units, boolean compact, Function1 onClick, Function0 onRetry, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.items = items;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.spacing = spacing;
        this.showControls = showControls;
        this.autoPlay = autoPlay;
        this.location = location;
        this.units = units;
        this.compact = compact;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are computed once, before the switch. For example, changedFlags 4 becomes 5
        // and then passes through updateChangedFlags, so the preview runs instead of skipping.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.mode) {
            case 0:
                VideoPreviewForWeatherScreenComposeKt.VideoPreviewForWeatherScreenCompose(this.items, this.startPadding, this.endPadding, this.spacing, this.showControls, this.autoPlay, this.location, this.units, this.compact, this.onClick, this.onRetry, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                VideoPreviewForWeatherScreenComposeKt.VideoPreviewForWeatherScreenCompose(this.items, this.startPadding, this.endPadding, this.spacing, this.showControls, this.autoPlay, this.location, this.units, this.compact, this.onClick, this.onRetry, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
