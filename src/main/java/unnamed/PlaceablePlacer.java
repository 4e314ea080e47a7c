/*
 * Compose placement lambda that puts one captured Placeable into the PlacementScope it is invoked
 * with, using the id to choose which PlacementScope call runs. Most ids place at (0, 0) and differ
 * only in calling o or l. The exceptions are id 9, which calls E with extra arguments, and id 7,
 * which works out its own x from the layout direction. The result is always Unit.
 */
package unnamed;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablePlacer implements Function1 {
    /**
     * Ids 0, 1, 4, 6, 12 and 17 use o; ids 2, 3, 5, 8, 10, 11, 13, 14, 15, 16 and 18 use l; any id
     * above 18 or below 0 falls to the default, which uses o.
     */
    public final int id;
    public final Placeable placeable;

    public PlaceablePlacer(Placeable placeable, int id) {
        this.id = id;
        this.placeable = placeable;
    }

    /**
     * Every branch casts the receiver to PlacementScope, so invoking this with anything else
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object receiver) {
        switch(this.id) {
            case 0:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.o(layout, this.placeable, 0, 0);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                Placeable.PlacementScope layout2 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.o(layout2, this.placeable, 0, 0);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                Placeable.PlacementScope layout3 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.l(layout3, this.placeable, 0, 0);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                Placeable.PlacementScope layout4 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.l(layout4, this.placeable, 0, 0);
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 4:
                Placeable.PlacementScope layout5 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.o(layout5, this.placeable, 0, 0);
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            case 5:
                Placeable.PlacementScope layout6 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.l(layout6, this.placeable, 0, 0);
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            case 6:
                Placeable.PlacementScope layout7 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.o(layout7, this.placeable, 0, 0);
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 7:
                Placeable.PlacementScope layout8 = (Placeable.PlacementScope) receiver;
                // The shifted x is used only when the direction is not Ltr and i() is non-zero;
                // otherwise x is 0. For example, with an i() of 300 and a placeable.a of 100, x is
                // 200, moved into the upper half of the long with the lower half left at 0.
                if (layout8.g() != LayoutDirection.Ltr && layout8.i() != 0) {
                    // x offset packed into the upper 32 bits
                    long offset = (long) (layout8.i() - this.placeable.a) << 32;
                    // Both branches call PlacementScope.d on the placeable before o0, so these two
                    // steps keep that order whichever x is chosen.
                    Placeable.PlacementScope.d(layout8, this.placeable);
                    // IntOffset.d combines the computed offset with placeable.e, and o0 receives
                    // the result together with 0.0f and null.
                    this.placeable.o0(IntOffset.d(offset, this.placeable.e), 0.0f, null);
                } else {
                    Placeable.PlacementScope.d(layout8, this.placeable);
                    this.placeable.o0(IntOffset.d(0L, this.placeable.e), 0.0f, null);
                }
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            case 8:
                Placeable.PlacementScope layout9 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.l(layout9, this.placeable, 0, 0);
                Unit unit9 = Unit.INSTANCE;
                return unit9;
            case 9:
                Placeable.PlacementScope layout10 = (Placeable.PlacementScope) receiver;
                // Unlike the other ids, passes null and 12 as two further arguments after the (0,
                // 0) position.
                Placeable.PlacementScope.E(layout10, this.placeable, 0, 0, null, 12);
                Unit unit10 = Unit.INSTANCE;
                return unit10;
            case 10:
                Placeable.PlacementScope layout11 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.l(layout11, this.placeable, 0, 0);
                Unit unit11 = Unit.INSTANCE;
                return unit11;
            case 11:
                Placeable.PlacementScope layout12 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.l(layout12, this.placeable, 0, 0);
                Unit unit12 = Unit.INSTANCE;
                return unit12;
            case 12:
                Placeable.PlacementScope layout13 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.o(layout13, this.placeable, 0, 0);
                Unit unit13 = Unit.INSTANCE;
                return unit13;
            case 13:
                Placeable.PlacementScope layout14 = (Placeable.PlacementScope) receiver;
                SliderDefaults sliderDefaults = SliderDefaults.a;
                Placeable.PlacementScope.l(layout14, this.placeable, 0, 0);
                Unit unit14 = Unit.INSTANCE;
                return unit14;
            case 14:
                Placeable.PlacementScope layout15 = (Placeable.PlacementScope) receiver;
                SliderDefaults sliderDefaults2 = SliderDefaults.a;
                Placeable.PlacementScope.l(layout15, this.placeable, 0, 0);
                Unit unit15 = Unit.INSTANCE;
                return unit15;
            case 15:
                Placeable.PlacementScope layout16 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.l(layout16, this.placeable, 0, 0);
                Unit unit16 = Unit.INSTANCE;
                return unit16;
            case 16:
                Placeable.PlacementScope layout17 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.l(layout17, this.placeable, 0, 0);
                Unit unit17 = Unit.INSTANCE;
                return unit17;
            case 17:
                Placeable.PlacementScope layout18 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.o(layout18, this.placeable, 0, 0);
                Unit unit18 = Unit.INSTANCE;
                return unit18;
            case 18:
                Placeable.PlacementScope layout19 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.l(layout19, this.placeable, 0, 0);
                Unit unit19 = Unit.INSTANCE;
                return unit19;
            // Also reached by any id that has no case of its own.
            default:
                Placeable.PlacementScope layout20 = (Placeable.PlacementScope) receiver;
                Placeable.PlacementScope.o(layout20, this.placeable, 0, 0);
                Unit unit20 = Unit.INSTANCE;
                return unit20;
        }
    }
}
