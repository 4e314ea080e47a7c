/*
 * One Function1 with two bodies, chosen by which constructor ran. The Placeable constructor gives
 * PlacementScope.l the placeable and the rounded x and y. The MutableState constructor turns x
 * minus y into an IntOffset bounded by RangesKt.c between 0 and MathKt.b of the state's value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PlacementOffsetLambda implements Function1 {

    // 0 places a Placeable, 1 computes a clamped offset
    public final int kind;

    public final float y;

    public final Object target;
    public final float x;

    public PlacementOffsetLambda(float x, float y, MutableState state) {
        this.kind = 1;
        this.x = x;
        this.y = y;
        this.target = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Math.round on floats rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, (Placeable) this.target, Math.round(this.x), Math.round(this.y));
                return Unit.INSTANCE;
            default:
                Density density = (Density) obj;
                Float offset = Float.valueOf(this.x - this.y);
                // The test is false for NaN and infinities, for example x infinite with y 0, so
                // such differences are replaced by 0.0.
                if (!(Math.abs(offset.floatValue()) <= Float.MAX_VALUE)) {
                    offset = null;
                }
                int clamped = RangesKt.c(MathKt.b(offset != null ? offset.floatValue() : 0.0f), 0, MathKt.b(((Number) ((MutableState) this.target).getValue()).floatValue()));
                // x goes into the high 32 bits, y stays 0
                return new IntOffset(((long) clamped) << 32);
        }
    }

    public PlacementOffsetLambda(Placeable placeable, float x, float y) {
        this.kind = 0;
        this.target = placeable;
        this.x = x;
        this.y = y;
    }
}
