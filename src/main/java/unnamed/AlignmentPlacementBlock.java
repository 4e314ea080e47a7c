/*
 * Placement block for a layout that puts one placeable at an offset along an alignment line,
 * measured either from the leading edge or back from the trailing edge. The kind of alignment line
 * decides which axis gets the offset, and the other axis is placed at 0. invoke receives the
 * placement scope, computes x and y, and places the placeable there.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignmentPlacementBlock implements Function1 {

    public final AlignmentLine alignmentLine;

    public final float before;

    public final int beforePx;

    public final int layoutWidth;

    public final int afterPx;

    public final Placeable placeable;

    public final int layoutHeight;

    public AlignmentPlacementBlock(AlignmentLine alignmentLine, float f, int i, int i2, int i3, Placeable placeable, int i4) {
        this.alignmentLine = alignmentLine;
        this.before = f;
        this.beforePx = i;
        this.layoutWidth = i2;
        this.afterPx = i3;
        this.placeable = placeable;
        this.layoutHeight = i4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        AlignmentLine alignmentLine = this.alignmentLine;
        boolean z = alignmentLine instanceof HorizontalAlignmentLine;
        int i = this.beforePx;
        float f = this.before;
        int i2 = this.layoutWidth;
        int i3 = this.afterPx;
        Placeable placeable = this.placeable;
        // A NaN Dp means the leading offset is unspecified, so the trailing one is used
        int x = z ? 0 : !Dp.c(f, Float.NaN) ? i : i2 - i3 - placeable.a;
        int y;
        // A horizontal line moves the placeable vertically by the same rule, using layoutHeight
        // and placeable.b.
        if (!z) {
            y = 0;
        } else if (Dp.c(f, Float.NaN)) {
            y = this.layoutHeight - i3 - placeable.b;
        } else {
            y = i;
        }
        Placeable.PlacementScope.o(layout, placeable, x, y);
        return Unit.INSTANCE;
    }
}
