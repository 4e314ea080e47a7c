/*
 * Exposes three reads of an accompanist multiple-permissions state as a zero-argument function,
 * chosen by a selector.
 */
package unnamed;

import com.google.accompanist.permissions.MutableMultiplePermissionsState;

import kotlin.jvm.functions.Function0;

public final class PermissionsStateGetter implements Function0 {
   public final int kind;
   public final MutableMultiplePermissionsState state;

   public PermissionsStateGetter(MutableMultiplePermissionsState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      MutableMultiplePermissionsState state = this.state;
      boolean result;
      switch(kind) {
      // Selector 0 returns what MutableMultiplePermissionsState.b returns, unchanged. Selector 1
      // and any other value return the boolean from c or a, boxed on return.
      case 0:
         return MutableMultiplePermissionsState.b(state);
      case 1:
         result = MutableMultiplePermissionsState.c(state);
         break;
      default:
         result = MutableMultiplePermissionsState.a(state);
         break;
      }

      return result;
   }
}
