/*
 * A Compose layout placement lambda: invoke takes a Placeable.PlacementScope and places the
 * captured placeable through one of the scope's static helpers. The variant decides whether width
 * and height are used directly as the position, or as a container size to centre the placeable in.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class PlacementAction implements Function1 {
    public final int variant;
    /**
     * For variants 0, 3 and the default, width and height are passed straight through as
     * coordinates. For 1 and 2 they act as the outer size.
     */
    public final int width;
    public final Placeable placeable;
    public final int height;

    public PlacementAction(int width, Placeable placeable, int height, int variant) {
        this.variant = variant;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        switch (this.variant) {
            case 0:
                Placeable.PlacementScope.l(scope, this.placeable, this.width, this.height);
                return Unit.INSTANCE;
            case 1:
                // Centring example: width 100 and placeable.a 40 give x = 30. Height 50 and
                // placeable.b 21 give 14.5, which roundToInt turns into 15. A placeable larger
                // than the space gives a negative offset.
                Placeable.PlacementScope.l(scope, this.placeable, MathKt.roundToInt((this.width - this.placeable.a) / 2.0f), MathKt.roundToInt((this.height - this.placeable.b) / 2.0f));
                return Unit.INSTANCE;
            case 2:
                Placeable.PlacementScope.l(scope, this.placeable, MathKt.roundToInt((this.width - this.placeable.a) / 2.0f), MathKt.roundToInt((this.height - this.placeable.b) / 2.0f));
                return Unit.INSTANCE;
            case 3:
                WindowInsets insets = NavigationRailKt.a;
                // Variant 3 places through o rather than l, using the raw width and height.
                Placeable.PlacementScope.o(scope, this.placeable, this.width, this.height);
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope.l(scope, this.placeable, this.width, this.height);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the other constructor; the two overloads differ only in the order of
     * width and placeable.
     */
    public PlacementAction(Placeable placeable, int width, int height, int variant) {
        this.variant = variant;
        this.placeable = placeable;
        this.width = width;
        this.height = height;
    }
}
