/*
 * Adapts two composable calls to Compose's (Composer, changed-flags) lambda shape, so a recompose
 * scope can rerun them with the arguments captured at construction. The first constructor sets
 * kind 0 and draws the fire danger rating view; the second sets kind 1 and draws UserTypeSwitch
 * with the Function1 held in content. The changed flags passed on are derived from constants and
 * the captured flags field, not from the incoming changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.promoFlow.PromoLoginViewKt;
import au.com.alnelin.features.weather.FireDangerLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FireDangerComposable implements Function2 {
   public final int kind;
   public final int rating;
   public final Object content;
   public final boolean enabled;
   public final int flags;

   /**
    * Kind 0 form: content holds the FireDangerLevel, and flags is passed through unchanged as the
    * final argument.
    */
   public FireDangerComposable(FireDangerLevel fireDangerLevel, int rating, boolean enabled, int i, int flags) {
      this.kind = 0;
      this.content = fireDangerLevel;
      this.rating = rating;
      this.enabled = enabled;
      this.flags = flags;
   }

   /**
    * Kind 1 form: content holds the Function1 callback, and flags is later merged with 1 before
    * updateChangedFlags.
    */
   public FireDangerComposable(int rating, int flags, boolean enabled, Function1 content) {
      this.kind = 1;
      this.rating = rating;
      this.content = content;
      this.enabled = enabled;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            FireDangerRatingViewKt.drawFireDangerRatingView((FireDangerLevel) this.content, this.rating, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
            break;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // With flags 6, for example, 6 | 1 gives 7, and updateChangedFlags(7) is what
            // UserTypeSwitch receives.
            PromoLoginViewKt.UserTypeSwitch(this.rating, (Function1) this.content, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         }
      }

      return unit;
   }
}
