/*
 * Supplies a graphics-layer block that reads currentOffset from sheetState.c.j and collapsedOffset
 * from sheetState.c.e().e(). When currentOffset is below collapsedOffset, the gap drives the value
 * passed to graphicsLayer.C; otherwise 1.0 is passed. In both branches TransformOriginKt.a(0.5f,
 * 0.0f) goes to P0. Id 0 passes width / (width + overshoot), and any other id passes the
 * reciprocal.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetScaleLambda implements Function1 {
    public final int id;
    public final SheetState sheetState;

    public SheetScaleLambda(SheetState sheetState, int i) {
        this.id = i;
        this.sheetState = sheetState;
    }

    public final Object invoke(Object obj) {
        int i = this.id;
        SheetState sheetState = this.sheetState;
        switch (i) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                float currentOffset = ((SnapshotMutableFloatStateImpl)sheetState.c.j).getFloatValue();
                float collapsedOffset = sheetState.c.e().e();
                // Overshoot is 0 whenever currentOffset is at or above collapsedOffset, which
                // leaves the scale at exactly 1.
                float overshoot = currentOffset < collapsedOffset ? collapsedOffset - currentOffset : 0.0f;
                float scale = 1.0f;
                if (overshoot > 0.0f) {
                    // The low 32 bits of graphicsLayer.e() are reinterpreted as a float; with
                    // width 400 and overshoot 100, this branch gets 1 / (500 / 400) = 0.8.
                    float width = Float.intBitsToFloat((int)(4294967295L & graphicsLayer.e()));
                    scale = 1.0f / ((width + overshoot) / width);
                }
                graphicsLayer.C(scale);
                graphicsLayer.P0(TransformOriginKt.a(0.5f, 0.0f));
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                float currentOffset2 = ((SnapshotMutableFloatStateImpl)sheetState.c.j).getFloatValue();
                float collapsedOffset2 = sheetState.c.e().e();
                float overshoot2 = currentOffset2 < collapsedOffset2 ? collapsedOffset2 - currentOffset2 : 0.0f;
                float scale2 = 1.0f;
                if (overshoot2 > 0.0f) {
                    // With the same 400 and 100, this branch gets 500 / 400 = 1.25. A width of 0
                    // makes the division yield Infinity.
                    float width2 = Float.intBitsToFloat((int)(graphicsLayer2.e() & 0xffffffffL));
                    scale2 = (width2 + overshoot2) / width2;
                }
                graphicsLayer2.C(scale2);
                graphicsLayer2.P0(TransformOriginKt.a(0.5f, 0.0f));
                return Unit.INSTANCE;
        }
    }
}
