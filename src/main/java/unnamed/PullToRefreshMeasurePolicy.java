/*
 * Measures a single child with the value read from constraints.a. It then reports a layout sized
 * by the placeable's a and b fields. Placement is handed to a PullToRefreshPlacement that also
 * gets the stored offset, size and shape.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class PullToRefreshMeasurePolicy implements Function3 {
    final public float offsetPx;
    final public float sizePx;
    final public Shape shape;

    public PullToRefreshMeasurePolicy(float f, float f2, Shape shape2) {
        this.offsetPx = f;
        this.sizePx = f2;
        this.shape = shape2;
    }

    @Override
    final public Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Constraints constraints = (Constraints) obj3;
        // Reading this static field makes sure PullToRefreshDefaults is initialized before
        // measuring.
        PullToRefreshDefaults pullToRefreshDefaults = PullToRefreshDefaults.a;
        Placeable placeable = ((Measurable) obj2).R(constraints.a);
        return MeasureScope.N1(measureScope, placeable.a, placeable.b, new PullToRefreshPlacement(placeable, this.offsetPx, this.sizePx, this.shape));
    }
}
