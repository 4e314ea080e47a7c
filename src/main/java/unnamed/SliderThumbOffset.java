/*
 * Builds an IntOffset whose x is RangesKt.c applied to MathKt.b(minX), 0, and MathKt.b of the
 * current state value minus MathKt.b(thumbWidth), and whose y is MathKt.b(y). The density argument
 * is not read.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntOffset;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class SliderThumbOffset implements Function1 {
   public final float thumbWidth;
   public final MutableState valueState;
   public final float minX;
   public final float y;


   @Override
   public final Object invoke(Object density) {
      // valueState must hold a Number, which is read again on every call, so each call uses the
      // current value.
      int x = RangesKt.c(MathKt.b(this.minX), 0, MathKt.b(((Number)this.valueState.getValue()).floatValue()) - MathKt.b(this.thumbWidth));
      // x goes into the high 32 bits, y into the low 32 bits
      long packed = MathKt.b(this.y) & 0xffffffffL | (long)x << 32;
      return new IntOffset(packed);
   }

   public SliderThumbOffset(float minX, MutableState valueState, float thumbWidth, float y) {
      this.minX = minX;
      this.valueState = valueState;
      this.thumbWidth = thumbWidth;
      this.y = y;
   }
}
