/*
 * Callback that receives an Animatable, reads its value through d() as a Number and passes it as a
 * float to graphicsLayer.f. After that it invokes the item animation's c function. The layer and
 * the item animation are fixed at construction and shared by every call.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerAlphaAnimationCallback implements Function1 {
    public final int type;
    public final GraphicsLayer layer;
    public final LazyLayoutItemAnimation animation;

    public LayerAlphaAnimationCallback(GraphicsLayer graphicsLayer, LazyLayoutItemAnimation lazyLayoutItemAnimation, int type) {
        this.type = type;
        this.layer = graphicsLayer;
        this.animation = lazyLayoutItemAnimation;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        LazyLayoutItemAnimation lazyLayoutItemAnimation = this.animation;
        GraphicsLayer graphicsLayer = this.layer;
        Animatable animatable = (Animatable) obj;
        // Both branches run identical steps, so the type value does not change behavior.
        switch (type) {
            case 0:
                // The cast to Number throws ClassCastException if the Animatable holds a
                // non-numeric value.
                graphicsLayer.f(((Number) animatable.d()).floatValue());
                lazyLayoutItemAnimation.c.invoke();
                return unit;
            default:
                graphicsLayer.f(((Number) animatable.d()).floatValue());
                lazyLayoutItemAnimation.c.invoke();
                return unit;
        }
    }
}
