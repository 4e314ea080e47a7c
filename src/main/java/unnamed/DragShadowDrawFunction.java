/*
 * Draws a drag shadow onto the draw scope passed to invoke, using the GraphicsLayer cached in the
 * callback's field a; type selects one of two variants. Type 0 casts the argument to
 * ContentDrawScope and fails with a NullPointerException if no layer is cached. Any other type
 * casts it to DrawScope, checks the layer for null, and when there is none passes a message to f.n
 * and returns null instead of Unit.
 */
package unnamed;

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragShadowDrawFunction implements Function1 {

    public final int type;
    public final CacheDrawScopeDragShadowCallback callback;

    public DragShadowDrawFunction(CacheDrawScopeDragShadowCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        CacheDrawScopeDragShadowCallback callback = this.callback;
        switch (type) {
            case 0:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                GraphicsLayer graphicsLayer = callback.a;
                // getClass on a null layer throws, so type 0 needs the layer to be cached before
                // it is invoked.
                graphicsLayer.getClass();
                GraphicsLayerKt.a(contentDrawScope, graphicsLayer);
                return Unit.INSTANCE;
            default:
                DrawScope drawScope = (DrawScope) obj;
                GraphicsLayer cachedLayer = callback.a;
                // With no cached layer nothing is drawn, and the caller receives null rather than
                // Unit.INSTANCE.
                if (cachedLayer != null) {
                    GraphicsLayerKt.a(drawScope, cachedLayer);
                    return Unit.INSTANCE;
                }
                com.google.firebase.messaging.f.n("No cached drag shadow. Check if the drag source node was rendered first");
                return null;
        }
    }
}
