/*
 * Placement block for a pull-to-refresh indicator. Given a placement scope, it places the captured
 * placeable at 0, 0 along with a SwitchFunction1 built from the captured offsets and shape. These
 * values are fixed at construction, so new values need a new instance.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PullToRefreshPlacement implements Function1 {

    public final /* synthetic */ Placeable placeable;
    public final /* synthetic */ float offsetX;
    public final /* synthetic */ float offsetY;
    public final /* synthetic */ Shape shape;

    public /* synthetic */ PullToRefreshPlacement(Placeable placeable, float offsetX, float offsetY, Shape shape) {
        this.placeable = placeable;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
    }

    public final Object invoke(Object m) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) m;
        PullToRefreshDefaults pullToRefreshDefaults = PullToRefreshDefaults.a;
        // A fresh SwitchFunction1 is built on every invoke, so each placement pass gets its own
        // instance.
        SwitchFunction1 switchFunction1 = new SwitchFunction1(this.offsetX, this.offsetY, this.shape);
        Placeable.PlacementScope.E(placementScope, this.placeable, 0, 0, switchFunction1, 4);
        return Unit.INSTANCE;
    }
}
