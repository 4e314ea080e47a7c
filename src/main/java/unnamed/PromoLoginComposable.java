/*
 * Captures the arguments of one PromoLoginButton call, so that invoking it with a Composer re-runs
 * that composable with the same label, enabled state, click handler, modifier and visibility.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.promoFlow.PromoLoginViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromoLoginComposable implements Function2 {
   public final String label;
   public final boolean enabled;
   public final Function0 onClick;
   public final Modifier modifier;
   public final boolean visible;
   public final int changedBits;

   public PromoLoginComposable(String label, boolean enabled, Function0 onClick, Modifier modifier, boolean visible, int changedBits) {
      this.label = label;
      this.enabled = enabled;
      this.onClick = onClick;
      this.modifier = modifier;
      this.visible = visible;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // ORing 1 into the captured bits sets the lowest flag before
      // RecomposeScopeImplKt.updateChangedFlags adjusts them. For example, captured bits of 6
      // become 7.
      PromoLoginViewKt.PromoLoginButton(this.label, this.enabled, this.onClick, this.modifier, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
      return Unit.INSTANCE;
   }
}
