/*
 * A placement block for lazy layouts that places two lists of measured items, first $itemsBefore
 * and then $footerItems. Each item is placed with the $shouldAnimateScroll flag. Family 0 treats
 * both lists as grid items, and any other family treats them as list items. The scope's field a is
 * set to true before placing and back to false afterwards, and then the scroll state is read.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyPlacementAction implements Function1 {
    public final int $family;
    public final MutableState $scrollToBeConsumed$delegate;
    public final ArrayList $itemsBefore;
    public final List $footerItems;
    public final boolean $shouldAnimateScroll;

    public LazyPlacementAction(MutableState state, ArrayList arrayList, List list, boolean z, int i) {
        this.$family = i;
        this.$scrollToBeConsumed$delegate = state;
        this.$itemsBefore = arrayList;
        this.$footerItems = list;
        this.$shouldAnimateScroll = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.$shouldAnimateScroll;
        List list = this.$footerItems;
        ArrayList arrayList = this.$itemsBefore;
        // The MutableState is only read through its State view after placing, and the value is
        // discarded. The read happens inside the placement block, where Compose's snapshot system
        // can record it.
        State state = (State) this.$scrollToBeConsumed$delegate;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (this.$family) {
            case 0:
                // Field a stays true while every item in both lists is placed. It is reset only
                // after the footer items.
                placementScope.a = true;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((LazyGridMeasuredItem) arrayList.get(i)).p(placementScope, z);
                }
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((LazyGridMeasuredItem) list.get(i2)).p(placementScope, z);
                }
                placementScope.a = false;
                state.getValue();
                return unit;
            // Same steps as family 0, but each element is cast to LazyListMeasuredItem and placed
            // with g. Grid items in these lists would throw ClassCastException here.
            default:
                placementScope.a = true;
                int size3 = arrayList.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((LazyListMeasuredItem) arrayList.get(i3)).g(placementScope, z);
                }
                int size4 = list.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ((LazyListMeasuredItem) list.get(i4)).g(placementScope, z);
                }
                placementScope.a = false;
                state.getValue();
                return unit;
        }
    }
}
