/*
 * Compose graphics-layer block for a navigation drawer. On each call it reads a float from the
 * producer, derives a factor from it for the layer's q, and passes a transform origin to P0. The
 * horizontal origin is 0 when mirror is set and 1 otherwise.
 */
package unnamed;

import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawerScaleBlock implements Function1 {
    public final int switching_field;
    public final FloatProducer producer;
    public final float divisor;
    public final boolean mirror;

    public DrawerScaleBlock(FloatProducer floatProducer, float f, boolean z, int i) {
        this.switching_field = i;
        this.producer = floatProducer;
        this.divisor = f;
        this.mirror = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Nonzero: a positive value gives value / divisor + 1, e.g. 8 and 16 give 1.5. Zero or a
        // negative value gives 1. The origin's vertical part is 0.5.
        if (this.switching_field != 0) {
            GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)p1;
            int i2 = NavigationDrawerKt.a;
            float floatValue = this.producer.invoke();
            float f3 = floatValue > 0.0f ? (floatValue / this.divisor) + 1.0f : 1.0f;
            graphicsLayerScope.q(f3);
            float f4 = this.mirror ? 0.0f : 1.0f;
            graphicsLayerScope.P0(TransformOriginKt.a(f4, 0.5f));
            Unit unit = Unit.INSTANCE;
            return unit;
        }
        GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope)p1;
        int i3 = NavigationDrawerKt.a;
        float floatValue2 = this.producer.invoke();
        // Zero uses the reciprocal of the same sum, e.g. 8 and 16 give 1 / 1.5 ≈ 0.667. A
        // non-positive value still gives 1, and the origin's vertical part is 0.
        graphicsLayerScope2.q(floatValue2 > 0.0f ? 1.0f / ((floatValue2 / this.divisor) + 1.0f) : 1.0f);
        float f5 = (this.mirror ? 0.0f : 1.0f);
        graphicsLayerScope2.P0(TransformOriginKt.a(f5, 0.0f));
        Unit unit2 = Unit.INSTANCE;
        return unit2;
    }
}
