/*
 * Predicate that does not read its argument and returns true only when the fraction captured at
 * construction lies strictly between 0 and 1.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class FractionInRangeCheck implements Function1 {
   public final float fraction;


   @Override
   public final Object invoke(Object value) {
      boolean valid;
      // NaN fails both comparisons and so yields false; for example, 0.5 gives true, while 0.0,
      // 1.0 and 1.5 give false.
      double fractionAsDouble = (double)this.fraction;
      // the fraction must lie inside [0, 1] without being one of the bounds
      if (!(0.0D <= fractionAsDouble && fractionAsDouble <= 1.0D) || ArraysKt.contains(new Float[]{Float.valueOf(0.0F), Float.valueOf(1.0F)}, Float.valueOf(this.fraction))) {
         valid = false;
      } else {
         valid = true;
      }

      return valid;
   }

   public FractionInRangeCheck(float fraction) {
      this.fraction = fraction;
   }
}
