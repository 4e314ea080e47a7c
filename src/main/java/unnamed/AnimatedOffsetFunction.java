/*
 * Reads the current value of one shared Animatable and applies it in one of two ways chosen by
 * tag. Tag 0 turns the value into an integer offset. Any other tag treats the argument as a
 * graphics layer and sets on it a scale computed from two ModalBottomSheetKt helpers.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.IntOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedOffsetFunction implements Function1 {
    /**
     * Fixed at construction, so each instance always takes the same branch of invoke.
     */
    public final int tag;
    public final Animatable animatable;

    public AnimatedOffsetFunction(Animatable animatable, int i) {
        this.tag = i;
        this.animatable = animatable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int i = this.tag;
        Animatable animatable = this.animatable;
        switch (i) {
            case 0:
                // Packs the animated value as the y coordinate, leaving x at 0.
                return new IntOffset(((int) ((Number) animatable.d()).floatValue()) & 0xffffffffL);
            default:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) value;
                float floatValue = ((Number) animatable.d()).floatValue();
                float scale;
                float numerator = ModalBottomSheetKt.d(graphicsLayerScope, floatValue);
                float denominator = ModalBottomSheetKt.e(graphicsLayerScope, floatValue);
                // A zero denominator falls back to a scale of 1 instead of dividing by zero. For
                // example, a numerator of 80 and a denominator of 100 give a scale of 0.8.
                if (denominator == 0.0f) {
                    scale = 1.0f;
                } else {
                    scale = numerator / denominator;
                }
                graphicsLayerScope.C(scale);
                graphicsLayerScope.P0(ModalBottomSheetKt.a);
                return Unit.INSTANCE;
        }
    }
}
