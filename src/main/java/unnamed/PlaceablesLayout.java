/*
 * Layout lambda that passes the first two list entries and singlePlaceable to the given
 * Placeable.PlacementScope, with offsets built from their a fields in mode 0 and their b fields in
 * any other mode.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablesLayout implements Function1 {
    public final int mode;
    /**
     * Must hold at least two Placeables, or get(1) throws IndexOutOfBoundsException.
     */
    public final ArrayList placeables;
    public final Placeable singlePlaceable;

    public PlaceablesLayout(final ArrayList placeables, final Placeable singlePlaceable, final int mode) {
        this.mode = mode;
        this.placeables = placeables;
        this.singlePlaceable = singlePlaceable;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final Placeable singlePlaceable = this.singlePlaceable;
        final ArrayList placeables = this.placeables;
        final Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
        switch (mode) {
            case 0: {
                Placeable.PlacementScope.l(scope, (Placeable) placeables.get(0), 0, 0);
                scope.j((Placeable) placeables.get(1), ((Placeable) placeables.get(0)).a, 0, 0.0f);
                // The offset is the first entry's a minus half of singlePlaceable's a, using
                // integer division: with 100 and 21 it is 100 - 10 = 90.
                scope.j(singlePlaceable, ((Placeable) placeables.get(0)).a - singlePlaceable.a / 2, 0, 0.0f);
                return unit;
            }
            default: {
                Placeable.PlacementScope.l(scope, (Placeable) placeables.get(0), 0, 0);
                // Same pattern, with b on the second coordinate and the first coordinate fixed at
                // 0.
                scope.j((Placeable) placeables.get(1), 0, ((Placeable) placeables.get(0)).b, 0.0f);
                scope.j(singlePlaceable, 0, ((Placeable) placeables.get(0)).b - singlePlaceable.b / 2, 0.0f);
                return unit;
            }
        }
    }
}
