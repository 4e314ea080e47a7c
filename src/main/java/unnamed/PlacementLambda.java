/*
 * Supplies a Function1 placement block that receives a Placeable.PlacementScope. Which constructor
 * is used fixes the variant, and only the MeasureScope is kept in a field.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    // Selects which placement block this instance performs.
    public final int variant;
    public final MeasureScope measureScope;

    /**
     * The three-argument form selects variant 1, whose branch returns Unit without touching the
     * scope.
     */
    public PlacementLambda(MeasureScope measureScope, int width, int height) {
        this.variant = 1;
        this.measureScope = measureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The cast runs before the switch, so an argument that is not a PlacementScope throws
        // ClassCastException whatever the variant.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) value;
        switch (this.variant) {
            case 0:
                throw null;
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * The long form selects variant 0.
     */
    public PlacementLambda(MeasureScope measureScope, int width, int height, int left, int top, int right, int bottom, ArrayList placeables, ArrayList widths, ArrayList heights, ArrayList positionsX, ArrayList positionsY, int count) {
        this.variant = 0;
        this.measureScope = measureScope;
    }
}
