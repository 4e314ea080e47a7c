/*
 * Handles a transform gesture made of centroid, pan, zoom and rotation over a player view, with
 * rotation read and then ignored. Each event records the current time, multiplies the scale by
 * zoom with a floor of 1, and then either resets both offsets at scale 1 or shifts them by the pan
 * minus the centroid scaled by the zoom change. Any change of scale pauses the player and reports
 * false through onPlayingChanged.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ZoomPanGestureHandler implements Function4 {
    public final ExoPlayer player;
    public final Function1 onPlayingChanged;

    public final MutableState lastUpdateTime;

    public final MutableFloatState scale;
    public final MutableFloatState offsetX;
    public final MutableFloatState offsetY;

    public ZoomPanGestureHandler(ExoPlayer player, Function1 onPlayingChanged, MutableState lastUpdateTime, MutableFloatState scale, MutableFloatState offsetX, MutableFloatState offsetY) {
        this.player = player;
        this.onPlayingChanged = onPlayingChanged;
        this.lastUpdateTime = lastUpdateTime;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Offsets are packed: the high 32 bits hold x, the low 32 bits hold y
        long centroid = ((Offset) obj).packedValue;
        long pan = ((Offset) obj2).packedValue;
        float zoom = ((Number) obj3).floatValue();
        ((Number) obj4).floatValue();
        // The timestamp is updated on every gesture event, including events that change nothing.
        this.lastUpdateTime.setValue(Long.valueOf(System.currentTimeMillis()));
        MutableFloatState scale = this.scale;
        float oldScale = scale.getFloatValue();
        float newScale = scale.getFloatValue() * zoom;
        // For example, a scale of 1.2 with a zoom of 0.5 gives 0.6, which is raised to 1.
        if (newScale < 1.0f) {
            newScale = 1.0f;
        }
        scale.setFloatValue(newScale);
        // At the floor scale, the offsets are reset to 0, so panning while unzoomed has no effect.
        if (scale.getFloatValue() == 1.0f) {
            this.offsetX.setFloatValue(0.0f);
            this.offsetY.setFloatValue(0.0f);
        } else {
            // The x offset adds the pan minus the centroid x times (zoom - 1). For example, a pan
            // of 10, a centroid of 100 and a zoom of 1.1 give 10 - 10 = 0, so the offset stays the
            // same.
            this.offsetX.setFloatValue(this.offsetX.getFloatValue() + (Float.intBitsToFloat((int) (pan >> 32)) - (Float.intBitsToFloat((int) (centroid >> 32)) * (zoom - 1.0f))));
            // y uses the same formula, taking the low 32 bits through the mask.
            this.offsetY.setFloatValue(this.offsetY.getFloatValue() + (Float.intBitsToFloat((int) (pan & 4294967295L)) - (Float.intBitsToFloat((int) (centroid & 4294967295L)) * (zoom - 1.0f))));
        }
        // A pure pan with zoom 1, or a pinch that stays clamped at 1, leaves the scale equal to
        // oldScale and does not pause the player.
        if (scale.getFloatValue() != oldScale) {
            this.player.pause();
            this.onPlayingChanged.invoke(false);
        }
        return Unit.INSTANCE;
    }
}
