/*
 * Compose placement callback that positions its children in three steps. It places an optional
 * background at the origin, then each list item around a circle, then an optional centre child in
 * the middle of the box. Positions are built from the width and height that Constraints.i and h
 * return for the packed constraints, the radius, and the angle step between items in radians, as
 * Math.cos and sin take them.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CircularPlacementAction implements Function1 {
    public final float angleStep;
    public final float radius;
    public final ArrayList items;
    public final long constraints;
    public final Placeable centerPlaceable;
    public final Placeable backgroundPlaceable;

    public CircularPlacementAction(Placeable backgroundPlaceable, ArrayList placeableList, Placeable centerPlaceable, long constraints, float radius, float angleStep) {
        this.backgroundPlaceable = backgroundPlaceable;
        this.items = placeableList;
        this.centerPlaceable = centerPlaceable;
        this.constraints = constraints;
        this.radius = radius;
        this.angleStep = angleStep;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        int index = 0;
        Placeable placeableFirst = this.backgroundPlaceable;
        // The background is placed first, so children placed after it sit above it in the default
        // z-order.
        if (placeableFirst != null) {
            Placeable.PlacementScope.l(scope, placeableFirst, 0, 0);
        }
        int size = this.items.size();
        long constraints;
        // items are laid out on a circle, starting at the top
        while (true) {
            constraints = this.constraints;
            if (index >= size) {
                break;
            }
            Placeable placeable = (Placeable) this.items.get(index);
            int areaWidth = Constraints.i(constraints);
            int width = placeable.a;
            int areaHeight = Constraints.h(constraints);
            int height = placeable.b;
            float step = this.angleStep;
            float radius = this.radius;
            // Subtracting pi/2 moves item 0 to the top. Because y grows downward, a step of pi/2
            // puts items 0, 1, 2 and 3 at top, right, bottom and left.
            double angle = (index * step) - 1.5707963267948966d;
            // The circle offset is added to the position that would centre the item in the box;
            // the halves are truncated separately, so odd sizes can shift by a pixel. Example: box
            // 200, item width 40, radius 60 and angle 0 give 60 + (100 - 20) = 140.
            double cos = (Math.cos(angle) * radius) + ((areaWidth / 2) - (width / 2));
            double sin = (Math.sin(angle) * radius) + ((areaHeight / 2) - (height / 2));
            Placeable.PlacementScope.l(scope, placeable, MathKt.a(cos), MathKt.a(sin));
            index++;
        }
        // The centre child uses Constraints.i and h, the same bounds as the circle.
        Placeable placeableLast = this.centerPlaceable;
        if (placeableLast != null) {
            // The centre child uses a single (box - size) / 2 division, unlike the items'
            // separately halved terms.
            Placeable.PlacementScope.l(scope, placeableLast, (Constraints.i(constraints) - placeableLast.a) / 2, (Constraints.h(constraints) - placeableLast.b) / 2);
        }
        return Unit.INSTANCE;
    }
}
