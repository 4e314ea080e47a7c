/*
 * Zero-argument callback that runs one of three actions on an AuthenticationViewModel, picked by
 * classId, and always returns Unit.
 */
package unnamed;

import au.com.alnelin.features.settings.accounts.AuthenticationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthViewModelAction implements Function0 {
   public final int classId;
   public final AuthenticationViewModel viewModel;

   public AuthViewModelAction(AuthenticationViewModel viewModel, int classId) {
      this.classId = classId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // Ids 0 and 1 call showEmailFlow with true and false; any other id clears _pendingEmail by
      // setting it to null.
      switch(this.classId) {
         case 0:
            this.viewModel.showEmailFlow(true);
            return unit;
         case 1:
            this.viewModel.showEmailFlow(false);
            return unit;
         default:
            this.viewModel._pendingEmail.setValue(null);
            return unit;
      }
   }
}
