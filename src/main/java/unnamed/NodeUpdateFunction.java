/*
 * Packs many two-argument callbacks into one Function2, with kind picking the branch. Kinds 0 to 3
 * pass a GroundOverlayNode and a value to GroundOverlayKt functions, and 4 to 14 pass an
 * InputHandlerNode and a callback to InputHandlerKt functions. Kinds 21 to 28 and the default pass
 * a MarkerNode and a value to MarkerKt functions, and each of these returns what its function
 * returns. The remaining kinds return a fixed GridItemSpan, pass values from a lazy grid, list or
 * staggered grid state to CollectionsKt.K, call ListItemKt.a, or pair two Location objects.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Offset;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.GroundOverlayKt;
import com.google.maps.android.compose.GroundOverlayNode;
import com.google.maps.android.compose.GroundOverlayPosition;
import com.google.maps.android.compose.InputHandlerKt;
import com.google.maps.android.compose.InputHandlerNode;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;
import com.alnelin.api.models.Location;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NodeUpdateFunction implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Both arguments are cast before the call, so a kind paired with arguments of the
                // wrong types throws ClassCastException.
                return GroundOverlayKt.l((GroundOverlayNode) obj1, (Float) obj2);
            case 1:
                return GroundOverlayKt.d((GroundOverlayNode) obj1, (Boolean) obj2);
            case 2:
                return GroundOverlayKt.a((GroundOverlayNode) obj1, (BitmapDescriptor) obj2);
            case 3:
                return GroundOverlayKt.b((GroundOverlayNode) obj1, (GroundOverlayPosition) obj2);
            case 4:
                return InputHandlerKt.a((InputHandlerNode) obj1, (Function1) obj2);
            case 5:
                return InputHandlerKt.j((InputHandlerNode) obj1, (Function1) obj2);
            case 6:
                return InputHandlerKt.b((InputHandlerNode) obj1, (Function1) obj2);
            case 7:
                return InputHandlerKt.e((InputHandlerNode) obj1, (Function1) obj2);
            case 8:
                return InputHandlerKt.m((InputHandlerNode) obj1, (Function1) obj2);
            case 9:
                return InputHandlerKt.h((InputHandlerNode) obj1, (Function1) obj2);
            case 10:
                return InputHandlerKt.c((InputHandlerNode) obj1, (Function1) obj2);
            case 11:
                return InputHandlerKt.d((InputHandlerNode) obj1, (Function1) obj2);
            case 12:
                return InputHandlerKt.f((InputHandlerNode) obj1, (Function1) obj2);
            case 13:
                return InputHandlerKt.k((InputHandlerNode) obj1, (Function1) obj2);
            case 14:
                return InputHandlerKt.i((InputHandlerNode) obj1, (Function1) obj2);
            case 15:
                // Kind 15 ignores both arguments and returns a new span of 1 on each call.
                return new GridItemSpan(1L);
            case 16:
                // Kinds 16 to 18 read only the second argument, a lazy layout state, and ignore
                // the first. Kind 16 passes the grid state's g() and h() values as two Integers.
                return CollectionsKt.K(
                        new Integer[]{
                            Integer.valueOf(((LazyGridState) obj2).g()),
                            Integer.valueOf(((LazyGridState) obj2).h())
                        });
            case 17:
                return CollectionsKt.K(
                        new Integer[]{
                            Integer.valueOf(((LazyListState) obj2).h()),
                            Integer.valueOf(((LazyListState) obj2).i())
                        });
            case 18:
                // Unlike kinds 16 and 17, kind 18 passes two int arrays taken from the state's c
                // field rather than two Integers.
                return CollectionsKt.K(
                        new int[][]{
                            ((LazyStaggeredGridState) obj2).c.b,
                            ((LazyStaggeredGridState) obj2).c.d
                        });
            case 19:
                // Kind 19 treats the first argument as the Composer and ignores the second. The
                // flags 385 go through updateChangedFlags before ListItemKt.a runs, and Unit is
                // returned.
                ListItemKt.a(
                        (Composer) obj1,
                        RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 20:
                final Location location = (Location) obj1;
                final au.com.alnelin.common.model.Location location2 = (au.com.alnelin.common.model.Location) obj2;
                // Kind 20 puts the api.models Location first and the common.model Location second
                // in the Pair.
                return new Pair<>(location, location2);
            case 21:
                return MarkerKt.j0((MarkerNode) obj1, (Function3) obj2);
            case 22:
                return MarkerKt.y((MarkerNode) obj1, (Float) obj2);
            case 23:
                return MarkerKt.k0((MarkerNode) obj1, (Offset) obj2);
            case 24:
                return MarkerKt.a0((MarkerNode) obj1, (Boolean) obj2);
            case 25:
                return MarkerKt.D0((MarkerNode) obj1, (Boolean) obj2);
            case 26:
                return MarkerKt.B((MarkerNode) obj1, (BitmapDescriptor) obj2);
            case 27:
                return MarkerKt.D((MarkerNode) obj1, (Offset) obj2);
            case 28:
                return MarkerKt.n0((MarkerNode) obj1, (LatLng) obj2);
            // Every kind from 29 up, and any negative kind, ends here.
            default:
                return MarkerKt.H((MarkerNode) obj1, (Float) obj2);
        }
    }

    /**
     * The byte parameter is never read. It gives this overload a signature distinct from the
     * single-int constructor.
     */
    public NodeUpdateFunction(int kind, byte ignored) {
        this.kind = kind;
    }

    // The argument is ignored; this constructor always selects kind 19.
    public NodeUpdateFunction(int ignored) {
        this.kind = 19;
    }
}
