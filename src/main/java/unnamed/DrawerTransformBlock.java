/*
 * Sets graphics-layer values for a navigation drawer from its predictive back state, as a callback
 * that receives the GraphicsLayerScope. The mode picks one of two layouts, and isRtl flips the
 * horizontal side of the origin point.
 */
package unnamed;

import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawerTransformBlock implements Function1
{
    public final int mode;
    public final boolean isRtl;
    public final DrawerPredictiveBackState state;

    public DrawerTransformBlock(DrawerPredictiveBackState drawerPredictiveBackState, boolean isRtl, int i) {
        this.mode = i;
        this.state = drawerPredictiveBackState;
        this.isRtl = isRtl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        DrawerPredictiveBackState state = this.state;
        boolean isRtl = this.isRtl;
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        // Both modes call NavigationDrawerKt.b and c with the back state and then set fixed values
        // on the layer. They differ in the order of those calls, in an extra C(1.0f) call in the
        // default mode, and in the point given to P0.
        switch (i) {
            case 0:
                NavigationDrawerKt.b(graphicsLayer, state);
                NavigationDrawerKt.c(graphicsLayer, state);
                graphicsLayer.q(1.0f);
                // x is 0 when isRtl and 1 otherwise, and y is 0. A right-to-left layout gets (0,
                // 0) and a left-to-right layout gets (1, 0).
                graphicsLayer.P0(TransformOriginKt.a(isRtl ? 0.0f : 1.0f, 0.0f));
                return unit;
            default:
                NavigationDrawerKt.b(graphicsLayer, state);
                graphicsLayer.q(1.0f);
                NavigationDrawerKt.c(graphicsLayer, state);
                graphicsLayer.C(1.0f);
                // This mirrors mode 0: x is 1 when isRtl and 0 otherwise, and y is 0.5. A
                // left-to-right layout gets (0, 0.5) and a right-to-left layout gets (1, 0.5).
                graphicsLayer.P0(TransformOriginKt.a(isRtl ? 1.0f : 0.0f, 0.5f));
                return unit;
        }
    }
}
