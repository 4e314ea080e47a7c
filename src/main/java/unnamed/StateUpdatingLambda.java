/*
 * A single Function1 over one MutableState, with kind picking among nine callbacks. Seven of them
 * write something derived from the argument into the state, while kinds 3 and 4 treat the state's
 * value as a function and call it. Kinds 0, 1, 2 and 5 take LayoutCoordinates, 3 a Float, 4 and
 * the default an Offset, 6 an IntSize, and 7 an image success state.
 */
package unnamed;

import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.IntSize;

import coil3.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdatingLambda implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateUpdatingLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LayoutCoordinates it = (LayoutCoordinates) obj;
                // Kinds 0 and 1 are identical and store LayoutCoordinatesKt.b(it, true), not the
                // coordinates themselves, which kind 5 stores directly.
                this.state.setValue(LayoutCoordinatesKt.b(it, true));
                return unit;
            case 1:
                LayoutCoordinates it2 = (LayoutCoordinates) obj;
                this.state.setValue(LayoutCoordinatesKt.b(it2, true));
                return unit;
            case 2:
                LayoutCoordinates it3 = (LayoutCoordinates) obj;
                long measuredSize = it3.b();
                // The long from it3.b() is wrapped in a new IntSize before being stored.
                this.state.setValue(new IntSize(measuredSize));
                return unit;
            case 3:
                Float prop = (Float) obj;
                // Kind 3 is the only one that returns a float rather than Unit. The state must
                // hold a Function1 whose result is a Number, or a cast throws ClassCastException.
                return ((Number) ((Function1) this.state.getValue()).invoke(prop)).floatValue();
            case 4:
                ((Function1) this.state.getValue()).invoke((Offset) obj);
                return unit;
            case 5:
                this.state.setValue((LayoutCoordinates) obj);
                return unit;
            case 6:
                // For example, a size holding width 300 and height 200 gives (int) (size >> 32) =
                // 300, stored as the Float 300.0, and the height is dropped.
                long size = ((IntSize) obj).a;
                // the width is stored in the upper 32 bits
                this.state.setValue(Float.valueOf((int) (size >> 32)));
                return unit;
            case 7:
                AsyncImagePainter.State.Success state = (AsyncImagePainter.State.Success) obj;
                // The argument is cast to Success, so any other state type throws before the
                // write, and a success sets the state to true.
                this.state.setValue(Boolean.TRUE);
                return unit;
            default:
                Offset offset = (Offset) obj;
                MutableState mutableState = this.state;
                int railValue = WideNavigationRailKt.a;
                // The state becomes true whatever the offset is.
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
