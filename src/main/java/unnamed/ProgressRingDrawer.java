/*
 * Lays out three horizontal bars of height strokeWidth, each starting at x 0 and centred
 * vertically, and passes each to DrawScope.Y with a colour and a corner radius of strokeWidth/2.
 * The first bar is the full-width track. The second is the progress bar, with width currentValue
 * over maxValue, capped at 1. The third is the overlay, whose width comes from animatedValue,
 * unless animated is true and animationState holds false, in which case it spans the full width.
 * The calls run in that order, so each later bar is passed after the one beneath it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ProgressRingDrawer implements Function1 {
    public final float strokeWidth;
    public final long trackColor;
    public final long maxValue;
    public final long currentValue;
    public final long progressColor;
    public final boolean animated;
    public final long animatedValue;
    public final long overlayColor;
    public final MutableState<Boolean> animationState;

    public ProgressRingDrawer(
        float strokeWidth,
        long trackColor,
        long maxValue,
        long currentValue,
        long progressColor,
        boolean animated,
        long animatedValue,
        long overlayColor,
        MutableState<Boolean> animationState
    ) {
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.maxValue = maxValue;
        this.currentValue = currentValue;
        this.progressColor = progressColor;
        this.animated = animated;
        this.animatedValue = animatedValue;
        this.overlayColor = overlayColor;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope drawScope = (DrawScope) o;
        // The high 32 bits of e(), read as a float, serve as the full bar width.
        float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
        // Half the stroke width makes the corners fully round. A stroke of 8 gives a radius of 4.
        float cornerRadius = strokeWidth / 2.0F;

        // Offsets, sizes and corner radii are two floats packed into one long
        float trackTop = (Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - strokeWidth) / 2.0F;
        // x is 0 in the high bits and the top y is in the low bits.
        long trackTopLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(trackTop) & 0xffffffffL;
        long trackSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL;
        long trackRadius = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
        DrawScope.Y(drawScope, trackColor, trackTopLeft, trackSize, trackRadius, 240);

        float progress;
        // A maxValue of zero or below gives zero progress and avoids dividing by zero.
        if (maxValue > 0L) {
            // currentValue is capped at maxValue. With maxValue 100, 150 gives 1.0 and 30 gives
            // 0.3.
            progress = (float) (currentValue > maxValue ? maxValue : currentValue) / maxValue;
        } else {
            progress = 0.0F;
        }

        float progressTop = (Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - strokeWidth) / 2.0F;
        long progressTopLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(progressTop) & 0xffffffffL;
        long progressSize = (long) Float.floatToRawIntBits(progress * width) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL;
        long progressRadius = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
        DrawScope.Y(drawScope, progressColor, progressTopLeft, progressSize, progressRadius, 240);

        float overlayProgress;
        // If animated is false, or the state already reads true, the overlay follows
        // animatedValue. Otherwise it covers the full width.
        if (!animated || animationState.getValue()) {
            if (maxValue > 0L) {
                // Clamped to 0..1, so with maxValue 100 an animatedValue of 250 gives 1.0 and -20
                // gives 0.
                overlayProgress = RangesKt.coerceIn((float) animatedValue / maxValue, 0.0F, 1.0F);
            } else {
                overlayProgress = 0.0F;
            }
        } else {
            overlayProgress = 1.0F;
        }

        // e() is read again for each bar, so all three share the same top.
        float overlayTop = (Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - strokeWidth) / 2.0F;
        long overlayTopLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(overlayTop) & 0xffffffffL;
        long overlaySize = (long) Float.floatToRawIntBits(width * overlayProgress) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL;
        long overlayRadius = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
        DrawScope.Y(drawScope, overlayColor, overlayTopLeft, overlaySize, overlayRadius, 240);
        return Unit.INSTANCE;
    }
}
