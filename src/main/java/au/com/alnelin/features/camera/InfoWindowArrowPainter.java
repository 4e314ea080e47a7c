/*
 * Draw callback for the info-window arrow. It builds a three-point path sized to the draw area,
 * with the points chosen by the placement, then closes it and fills it with the captured colour.
 */
package au.com.alnelin.features.camera;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InfoWindowArrowPainter implements Function1 {
    public final CameraInfoWindowPlacement placement;
    public final long fillColor;

    public InfoWindowArrowPainter(CameraInfoWindowPlacement placement, long fillColor) {
        this.placement = placement;
        this.fillColor = fillColor;
    }

    @Override
    public final Object invoke(Object p0) {
        DrawScope Canvas = (DrawScope) p0;
        AndroidPath path = AndroidPath_androidKt.a();
        // The draw size is packed: width in the high 32 bits, height in the low 32 bits.
        switch (placement) {
            // With width w and height h the points are (0,0), (w/2,h), (w,0); for a 20 by 10 area
            // that gives (0,0), (10,10), (20,0), so the middle point is at the bottom centre.
            case TOP:
                path.l(0.0f, 0.0f);
                path.s(Float.intBitsToFloat((int) (Canvas.e() >> 32)) / 2.0f,
                        Float.intBitsToFloat((int) (Canvas.e() & 0xffffffffL)));
                path.s(Float.intBitsToFloat((int) (Canvas.e() >> 32)), 0.0f);
                break;
            // Points are (w,0), (0,h/2), (w,h), so the middle point sits on the left edge, halfway
            // down.
            case RIGHT:
                path.l(Float.intBitsToFloat((int) (Canvas.e() >> 32)), 0.0f);
                path.s(0.0f, Float.intBitsToFloat((int) (Canvas.e() & 0xffffffffL)) / 2.0f);
                path.s(Float.intBitsToFloat((int) (Canvas.e() >> 32)),
                        Float.intBitsToFloat((int) (Canvas.e() & 0xffffffffL)));
                break;
            // Points are (0,h), (w/2,0), (w,h), so the middle point is at the top centre.
            case BOTTOM:
                path.l(0.0f, Float.intBitsToFloat((int) (Canvas.e() & 0xffffffffL)));
                path.s(Float.intBitsToFloat((int) (Canvas.e() >> 32)) / 2.0f, 0.0f);
                path.s(Float.intBitsToFloat((int) (Canvas.e() >> 32)),
                        Float.intBitsToFloat((int) (Canvas.e() & 0xffffffffL)));
                break;
            // Points are (0,0), (w,h/2), (0,h), so the middle point sits on the right edge,
            // halfway down.
            case LEFT:
                path.l(0.0f, 0.0f);
                path.s(Float.intBitsToFloat((int) (Canvas.e() >> 32)),
                        Float.intBitsToFloat((int) (Canvas.e() & 0xffffffffL)) / 2.0f);
                path.s(0.0f, Float.intBitsToFloat((int) (Canvas.e() & 0xffffffffL)));
                break;
            default:
                com.google.firebase.messaging.f.c();
                return null;
        }
        // Closing joins the last point back to the first, so the fill covers the whole three-sided
        // shape.
        path.close();
        DrawScope.i0(Canvas, path, this.fillColor, 0.0f, null, 60);
        return Unit.INSTANCE;
    }
}
