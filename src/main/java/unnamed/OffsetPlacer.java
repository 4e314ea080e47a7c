/*
 * Layout placement lambda that positions one Placeable inside a PlacementScope, shifted by a fixed
 * offset. The id chooses the axis, the sign and the placement call. Ids 0 and 1 move it back by
 * the offset on y or on x through l; id 2 and all others move it forward on y through o.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetPlacer implements Function1 {
    public final int id;
    public final Placeable placeable;
    /**
     * Applied as given: with an offset of 8, id 0 places at (0, -8), id 1 at (-8, 0), and id 2 at
     * (0, 8).
     */
    public final int offset;

    /**
     * The parameter order is offset, then id, then placeable, which differs from the order of the
     * fields.
     */
    public OffsetPlacer(int offset, int id, Placeable placeable) {
        this.id = id;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.id) {
            case 0:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                Modifier accessibilityModifier = AccessibilityUtilKt.a;
                Placeable.PlacementScope.l(layout, this.placeable, 0, -this.offset);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                Placeable.PlacementScope layout2 = (Placeable.PlacementScope) obj;
                Modifier accessibilityModifier2 = AccessibilityUtilKt.a;
                Placeable.PlacementScope.l(layout2, this.placeable, -this.offset, 0);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                Placeable.PlacementScope layout3 = (Placeable.PlacementScope) obj;
                float bottomNavigationValue = BottomNavigationKt.a;
                Placeable.PlacementScope.o(layout3, this.placeable, 0, this.offset);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            // Covers id 3 and any other value, with the same call as id 2.
            default:
                Placeable.PlacementScope layout4 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.o(layout4, this.placeable, 0, this.offset);
                Unit unit4 = Unit.INSTANCE;
                return unit4;
        }
    }
}
