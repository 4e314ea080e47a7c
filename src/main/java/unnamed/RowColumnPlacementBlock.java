/*
 * Places already-measured children as a placement block for one of two layouts, chosen by
 * constructor. Mode 0 walks an array of placeables: one argument comes from a precomputed
 * positions array, and the other from the child's CrossAxisAlignment when its parent data has one,
 * otherwise from the column policy. Mode 1 handles segmented button content. Leading items go at
 * offset 0, and trailing items go at an offset built from two O0 results plus an animated or fixed
 * value. Items in both lists are centred against extent.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowColumnPlacementBlock implements Function1 {
    public final int mode;
    public final Object primary;
    public final MeasureScope measureScope;
    public final Object policy;
    /**
     * In mode 0 this is the size handed to the alignments; in mode 1 it is the fallback added to
     * the trailing offset when the policy has no Animatable.
     */
    public final int crossAxisSize;
    public final Object secondary;
    /**
     * Mode 0 passes it to a child's own CrossAxisAlignment; mode 1 centres each child against it.
     */
    public final int extent;

    public RowColumnPlacementBlock(Placeable[] placeables, ColumnMeasurePolicy columnMeasurePolicy, int i, int i2, MeasureScope measureScope, int[] positions) {
        this.mode = 0;
        this.primary = placeables;
        this.policy = columnMeasurePolicy;
        this.crossAxisSize = i;
        this.extent = i2;
        this.measureScope = measureScope;
        this.secondary = positions;
    }

    public RowColumnPlacementBlock(ArrayList arrayList, MeasureScope scope, SegmentedButtonContentMeasurePolicy policy, int totalWidth, ArrayList arrayList2, int height) {
        this.mode = 1;
        this.primary = arrayList;
        this.measureScope = scope;
        this.policy = policy;
        this.crossAxisSize = totalWidth;
        this.secondary = arrayList2;
        this.extent = height;
    }

    @Override
    public final Object invoke(Object placementScope) {
        switch (this.mode) {
            case 0:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) placementScope;
                ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) this.policy;
                int[] positions = (int[]) this.secondary;
                int index = 0;
                // positions is indexed in step with the array, so it needs at least as many
                // entries as there are placeables.
                for (Placeable placeable : (Placeable[]) this.primary) {
                    int next = index + 1;
                    Object parentData = placeable.f();
                    // Parent data of any other type, or none at all, is treated as having no
                    // alignment.
                    RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
                    LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
                    CrossAxisAlignment alignment = data != null ? data.c : null;
                    int size = this.crossAxisSize;
                    // A child's own alignment takes precedence; only children without one fall
                    // back to the value from the policy's b.
                    Placeable.PlacementScope.l(placementScope2, placeable,
                            alignment != null ? alignment.a(size, placeable.a, layoutDirection, placeable, this.extent)
                            : columnPolicy.b.a(placeable.a, size, layoutDirection), positions[index]);
                    index = next;
                }
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) placementScope;
                ArrayList leading = (ArrayList) this.primary;
                int size1 = leading.size();
                for (int i = 0; i < size1; i++) {
                    Placeable placeable2 = (Placeable) leading.get(i);
                    // Each item is centred with integer division: extent 40 and b 24 give (40 -
                    // 24) / 2 = 8. An odd gap rounds toward zero, and a b larger than extent gives
                    // a negative offset.
                    Placeable.PlacementScope.l(placementScope3, placeable2, 0, (this.extent - placeable2.b) / 2);
                }
                int iconOffset = this.measureScope.O0(SegmentedButtonDefaults.b) + this.measureScope.O0(8.0f);
                Animatable animatable = ((SegmentedButtonContentMeasurePolicy) this.policy).c;
                // While an Animatable exists, its current value truncated to int replaces
                // crossAxisSize. For example, if the two O0 calls return 18 and 8 and the animated
                // value is 30, trailing items get 56.
                int offset = iconOffset + (animatable != null ? ((Number) animatable.d()).intValue() : this.crossAxisSize);
                ArrayList trailing = (ArrayList) this.secondary;
                int size2 = trailing.size();
                for (int j = 0; j < size2; j++) {
                    Placeable placeable3 = (Placeable) trailing.get(j);
                    // All trailing items receive the same offset; they are not spaced one after
                    // another.
                    Placeable.PlacementScope.l(placementScope3, placeable3, offset, (this.extent - placeable3.b) / 2);
                }
                return Unit.INSTANCE;
        }
    }
}
