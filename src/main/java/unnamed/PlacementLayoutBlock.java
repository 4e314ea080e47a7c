/*
 * Places up to five optional Placeables in one row inside a Compose layout. A leading item goes at
 * paddingStart, a vertical stack of contentB, contentA and contentC sits beside it, and an end
 * item stops endPadding short of totalWidth. Each group's top is fixedTop when useFixedTop is set;
 * otherwise the vertical alignment from Alignment.Companion is applied within availableHeight.
 * Null placeables are skipped and take no space.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLayoutBlock implements Function1 {
    public final Placeable first;
    public final int paddingStart;
    public final boolean useFixedTop;
    public final int fixedTop;
    public final Placeable contentA;
    public final Placeable contentB;
    public final Placeable contentC;
    public final int availableHeight;
    public final Placeable endPlaceable;
    public final int totalWidth;
    public final int endPadding;

    public PlacementLayoutBlock(Placeable placeable, int i, boolean z, int i2, Placeable placeable2, Placeable placeable3, Placeable placeable4, int i3, Placeable placeable5, int i4, int i5) {
        this.first = placeable;
        this.paddingStart = i;
        this.useFixedTop = z;
        this.fixedTop = i2;
        this.contentA = placeable2;
        this.contentB = placeable3;
        this.contentC = placeable4;
        this.availableHeight = i3;
        this.endPlaceable = placeable5;
        this.totalWidth = i4;
        this.endPadding = i5;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable placeable = this.first;
        int i = this.paddingStart;
        boolean z = this.useFixedTop;
        int i2 = this.fixedTop;
        int i3 = this.availableHeight;
        BiasAlignment.Vertical vertical = Alignment.Companion.k;
        if (placeable != null) {
            // Without a fixed top, the leading item is aligned using its own b value.
            Placeable.PlacementScope.o(placementScope, placeable, i, z ? i2 : vertical.align(placeable.b, i3));
        }
        // The stack's x is paddingStart plus the leading item's a value, e.g. 16 + 40 = 56, or
        // just 16 when there is no leading item.
        int i4 = i + (placeable != null ? placeable.a : 0);
        Placeable placeable2 = this.contentA;
        Placeable placeable3 = this.contentB;
        Placeable placeable4 = this.contentC;
        // contentB, contentA and contentC are stacked vertically in that order
        int j = z ? i2 : vertical.align((placeable2 != null ? placeable2.b : 0) + (placeable3 != null ? placeable3.b : 0) + (placeable4 != null ? placeable4.b : 0), i3);
        if (placeable3 != null) {
            Placeable.PlacementScope.o(placementScope, placeable3, i4, j);
        }
        // Each stacked item starts where the one above it ends. With j at 10, contentB.b at 20 and
        // contentA.b at 30, contentA goes at 30 and contentC at 60.
        int i5 = j + (placeable3 != null ? placeable3.b : 0);
        if (placeable2 != null) {
            Placeable.PlacementScope.o(placementScope, placeable2, i4, i5);
        }
        int i6 = i5 + (placeable2 != null ? placeable2.b : 0);
        if (placeable4 != null) {
            Placeable.PlacementScope.o(placementScope, placeable4, i4, i6);
        }
        Placeable placeable5 = this.endPlaceable;
        if (placeable5 != null) {
            // The end item's x is totalWidth minus endPadding minus its a value, e.g. 360 − 16 −
            // 24 = 320.
            Placeable.PlacementScope.o(placementScope, placeable5, (this.totalWidth - this.endPadding) - placeable5.a, !z ? vertical.align(placeable5.b, i3) : i2);
        }
        return Unit.INSTANCE;
    }
}
