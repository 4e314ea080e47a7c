/*
 * Acts as a Compose restart lambda. It re-invokes the video preview composable with the list, map
 * position, units, padding, enabled state, callbacks and alpha captured when it was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;

import au.com.alnelin.features.weather.VideoPreviewViewComposeKt;

import com.google.android.gms.maps.model.LatLng;
import com.alnelin.api.client.Units;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPreviewViewLambda implements Function2 {
    /**
     * The list is stored by reference, so a recomposition through this lambda sees any later
     * changes to its contents.
     */
    public final List items;
    public final LatLng location;
    public final Units units;
    public final Dp padding;
    public final boolean enabled;
    public final Function0 onClick;
    public final float alpha;
    public final Function1 onValueChange;
    public final int changedFlags;
    public final int defaultFlags;

    public VideoPreviewViewLambda(List items, LatLng location, Units units, Dp padding, boolean enabled, Function0 onClick, float alpha, Function1 onValueChange, int changedFlags, int defaultFlags) {
        this.items = items;
        this.location = location;
        this.units = units;
        this.padding = padding;
        this.enabled = enabled;
        this.onClick = onClick;
        this.alpha = alpha;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changed) {
        // The changed argument is only unboxed. A null value throws NullPointerException, and
        // otherwise it is ignored.
        Composer composer = (Composer) composerArgument;
        ((Integer) changed).intValue();
        // The lowest bit of the captured flags is set before they are updated. For example, 4
        // becomes 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The captured values are passed in constructor order, with the composer and the updated
        // flags placed before defaultFlags.
        VideoPreviewViewComposeKt.VideoPreviewView(this.items, this.location, this.units, this.padding, this.enabled, this.onClick, this.alpha, this.onValueChange, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
