/*
 * Draws a border into a DrawScope, choosing one of two paths by comparing the stroke width with
 * the corner radius. When the width, clamped at zero, is more than half the radius, it makes one
 * direct DrawScope call with the outline's path and the brush. Otherwise it gets a graphics layer
 * from the provider, records an OutlineDrawBlock into it at layerSize and draws that layer with
 * the canvas offset to the bounds' top-left corner.
 */
package unnamed;

import androidx.compose.foundation.border.BorderLogic;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BorderDrawBlock implements Function1 {
    public final BorderLogic borderLogic;
    public final float cornerRadius;
    public final Outline.Generic outline;
    public final Brush brush;
    public final Function0 layerProvider;
    public final Rect bounds;
    public final long layerSize;
    public final Path path;

    public BorderDrawBlock(BorderLogic borderLogic, float cornerRadius, Outline.Generic outline,
                           Brush brush, Function0 layerProvider,
                           Rect bounds, long layerSize, Path path) {
        this.borderLogic = borderLogic;
        this.cornerRadius = cornerRadius;
        this.outline = outline;
        this.brush = brush;
        this.layerProvider = layerProvider;
        this.bounds = bounds;
        this.layerSize = layerSize;
        this.path = path;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope drawScope = (DrawScope) o;
        // The width is read from borderLogic on every call, so a change there affects the next
        // draw. A negative width is treated as zero.
        float strokeWidth = borderLogic.b.value;
        float safeStrokeWidth = strokeWidth < 0.0f ? 0.0f : strokeWidth;

        // Example: width 3 and radius 10 give 6, which is not above 10, so the layer path is
        // taken. Width 6 gives 12 and takes the direct call.
        if (safeStrokeWidth * 2 > cornerRadius) {
            // Wide stroke: fill the outline path instead of stroking it
            DrawScope.U0(drawScope, outline.a, brush, 0f, null, null, 0, 60);
        } else {
            GraphicsLayer stroke = (GraphicsLayer) layerProvider.invoke();

            GraphicsLayerImpl layerImpl = stroke.a;
            if (layerImpl.g() != 1) {
                layerImpl.K(1);
            }

            // Record and draw the layer translated to the top-left corner of the bounds
            float left = bounds.a;
            float top = bounds.b;
            drawScope.S1().a.g(left, top);
            // The finally block removes the offset even if recording or drawing throws, so later
            // drawing on the same canvas is not shifted.
            try {
                // The recorded block gets the clamped width, never a negative one.
                drawScope.w1(layerSize, stroke, new OutlineDrawBlock(bounds, outline, brush, safeStrokeWidth, path));
                GraphicsLayerKt.a(drawScope, stroke);
            } finally {
                drawScope.S1().a.g(-left, -top);
            }
        }

        return Unit.INSTANCE;
    }
}
