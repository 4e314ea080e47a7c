/*
 * Kotlin Function1 over a captured list whose elements are either placed into a PlacementScope or
 * wrapped in a Single, depending on the id. Id 0 and the default place every Placeable at (0, 0),
 * and id 1 lays them one after another along x. Id 2 places the Placeables of each MeasuredPage at
 * precomputed offsets, and id 3 skips layout and emits a result through RxJava. The list is read
 * by index and is not changed here, and its element type must suit the chosen id.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.pager.MeasuredPage;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PlaceablesPlacer implements Function1 {
    public final int id;
    /**
     * Holds Placeables for ids 0, 1 and the default, and MeasuredPages for id 2; a wrong element
     * type throws ClassCastException at the cast.
     */
    public final ArrayList items;

    public PlaceablesPlacer(int id, ArrayList arrayList) {
        this.id = id;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch(this.id) {
            case 0:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) receiver;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    Object obj = arrayList.get(i);
                    Placeable.PlacementScope.o(layout, (Placeable) obj, 0, 0);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                Placeable.PlacementScope layout2 = (Placeable.PlacementScope) receiver;
                ArrayList arrayList2 = this.items;
                int size2 = arrayList2.size();
                // x starts at 0 and grows by each placeable's a after that placeable is placed.
                // With a values of 10, 20 and 5, the three are placed at x 0, 10 and 30, and x
                // ends at 35.
                int x = 0;
                for (int index = 0; index < size2; index++) {
                    Object obj2 = arrayList2.get(index);
                    Placeable placeable = (Placeable) obj2;
                    Placeable.PlacementScope.o(layout2, placeable, x, 0);
                    x = placeable.a + x;
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                Placeable.PlacementScope layout3 = (Placeable.PlacementScope) receiver;
                ArrayList arrayList3 = this.items;
                int size3 = arrayList3.size();
                for (int pageIndex = 0; pageIndex < size3; pageIndex++) {
                    Object obj3 = arrayList3.get(pageIndex);
                    MeasuredPage measuredPage = (MeasuredPage) obj3;
                    List list = measuredPage.b;
                    boolean relativePlacement = measuredPage.g;
                    // A k of Integer.MIN_VALUE marks a page on which position() has not run, and
                    // InlineClassHelperKt.a is then given the message below before the page's
                    // placeables are read.
                    if (measuredPage.k == Integer.MIN_VALUE) {
                        InlineClassHelperKt.a("position() should be called first");
                    }
                    int size4 = list.size();
                    for (int placeableIndex = 0; placeableIndex < size4; placeableIndex++) {
                        Placeable placeable2 = (Placeable) list.get(placeableIndex);
                        int[] offsets = measuredPage.i;
                        // offsets holds two ints per placeable, x at index 2i and y at 2i+1. The y
                        // is masked with 0xffffffffL so that a negative value does not sign-extend
                        // over x. For x 5 and y -3, the long is 5 shifted left by 32, with
                        // 0xFFFFFFFD in the lower half.
                        int offsetIndex = placeableIndex * 2;
                        // x in the upper 32 bits, y in the lower 32 bits
                        long offset = IntOffset.d(offsets[offsetIndex + 1] & 0xffffffffL | (long) offsets[offsetIndex] << 32, measuredPage.c);
                        // The page's g flag chooses between the F and A placement calls for every
                        // placeable of that page.
                        if (relativePlacement) {
                            Placeable.PlacementScope.F(layout3, placeable2, offset);
                        } else {
                            Placeable.PlacementScope.A(layout3, placeable2, offset);
                        }
                    }
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                ((Boolean) receiver).booleanValue();
                // The receiver must be a Boolean, because the cast and unboxing throw otherwise,
                // but its value does not affect the result; CollectionsKt.l0 is applied to the
                // items, and its result is passed to Single.f.
                Single single = Single.f(CollectionsKt.l0(this.items));
                return single;
            default:
                // Reached for id 4 and any id without a case; places each item at (0, 0) through
                // l, where id 0 uses o.
                Placeable.PlacementScope layout4 = (Placeable.PlacementScope) receiver;
                int size5 = this.items.size();
                for (int index2 = 0; index2 < size5; index2++) {
                    Object obj5 = this.items.get(index2);
                    Placeable.PlacementScope.l(layout4, (Placeable) obj5, 0, 0);
                }
                Unit unit4 = Unit.INSTANCE;
                return unit4;
        }
    }
}
