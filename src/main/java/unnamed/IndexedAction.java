/*
 * Zero-argument wrapper around another Function0 whose classId decides what happens to the wrapped
 * result. Ids 0 to 2 and 4 to 8 run the action and return Unit, discarding its value; id 3 returns
 * the value clamped to 0..1; ids 9, 10 and all other ids pass the action itself to an outside
 * static helper and return what it gives.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material3.ProgressIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedAction implements Function0 {
   public final int classId;
   public final Function0 action;

   public IndexedAction(int classId, Function0 action) {
      this.classId = classId;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      Unit unit;
      switch(this.classId) {
         case 0:
            this.action.invoke();
            unit = Unit.INSTANCE;
            return unit;
         case 1:
            this.action.invoke();
            unit = Unit.INSTANCE;
            return unit;
         case 2:
            this.action.invoke();
            unit = Unit.INSTANCE;
            return unit;
         case 3:
            CubicBezierEasing easing = ProgressIndicatorKt.a;
            // The action must return a Number here, or the cast throws. Example: -0.2 becomes 0,
            // 1.3 becomes 1 and 0.4 is kept; NaN passes both tests and is returned unchanged.
            float value = ((Number)this.action.invoke()).floatValue();
            float clamped = value;
            if (value < 0.0F) {
               clamped = 0.0F;
            }

            value = clamped;
            if (clamped > 1.0F) {
               value = 1.0F;
            }

            return value;
         case 4:
            this.action.invoke();
            unit = Unit.INSTANCE;
            return unit;
         case 5:
            this.action.invoke();
            unit = Unit.INSTANCE;
            return unit;
         case 6:
            this.action.invoke();
            unit = Unit.INSTANCE;
            return unit;
         case 7:
            this.action.invoke();
            unit = Unit.INSTANCE;
            return unit;
         case 8:
            this.action.invoke();
            unit = Unit.INSTANCE;
            return unit;
         case 9:
            return com.braze.c.a(this.action);
         case 10:
            return com.inmobi.media.d.b(this.action);
         // Every id above 10, and any negative id, reaches this default.
         default:
            return bo.app.y0.a(this.action);
      }
   }
}
