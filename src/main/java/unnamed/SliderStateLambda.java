/*
 * Function2 that, given a Composer, calls back into the captured SliderDefaults with the stored
 * modifier, colors, enabled flag and size. Type 0 treats state as a SliderState and calls
 * defaults.b; any other type treats it as a MutableInteractionSource and calls defaults.a.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderStateLambda implements Function2 {
   public final boolean enabled;
   public final SliderColors colors;
   public final int changed;
   /**
    * Held as Object because its class depends on type; a state that does not match the type makes
    * the cast in invoke throw ClassCastException.
    */
   public final Object state;
   public final Modifier modifier;
   public final int type;
   public final SliderDefaults defaults;
   public final long size;


   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      switch(this.type) {
      case 0: {
         SliderDefaults instance = SliderDefaults.INSTANCE;
         // OR-ing with 1 sets the lowest bit whatever its earlier value, so changed 6 becomes 7
         // and 7 stays 7 before RecomposeScopeImplKt.a is applied.
         int updatedFlags = RecomposeScopeImplKt.a(this.changed | 1);
         this.defaults.b((SliderState)this.state, this.modifier, this.colors, this.enabled, this.size, (Composer)composer, updatedFlags);
         return Unit.INSTANCE;
      }
      default: {
         SliderDefaults instance = SliderDefaults.INSTANCE;
         int updatedFlags = RecomposeScopeImplKt.a(this.changed | 1);
         this.defaults.a((MutableInteractionSource)this.state, this.modifier, this.colors, this.enabled, this.size, (Composer)composer, updatedFlags);
         return Unit.INSTANCE;
      }
      }
   }

   public SliderStateLambda(SliderDefaults defaults, Object state, Modifier modifier, SliderColors colors, boolean enabled, long size, int changed, int type) {
      this.type = type;
      this.defaults = defaults;
      this.state = state;
      this.modifier = modifier;
      this.colors = colors;
      this.enabled = enabled;
      this.size = size;
      this.changed = changed;
   }
}
