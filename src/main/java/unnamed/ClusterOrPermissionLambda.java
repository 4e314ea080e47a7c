/*
 * Holds seven untyped values whose meaning depends on kind, and casts them at invoke time. Kind 0
 * passes them, in constructor order, to ClusteringKt.B with a cluster manager and renderer first
 * and five Function1 callbacks. Any other kind picks one outcome of the notification permission
 * prompt from three Boolean states. Passing values in the wrong order only fails at invoke time,
 * as a ClassCastException.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import au.com.alnelin.features.newuser.NewUserWelcomeFlowViewModel;

import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.compose.clustering.ClusteringKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClusterOrPermissionLambda implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;

   public ClusterOrPermissionLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return ClusteringKt.B((ClusterManager) this.first, (ClusterRenderer) this.second, (Function1) this.third,
                  (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function1) this.seventh);
         // For this kind the slots must be the view model, a Function0, the launcher and four
         // MutableState objects, in that order.
         default: {
            NewUserWelcomeFlowViewModel viewModel = (NewUserWelcomeFlowViewModel) this.first;
            Function0 function0 = (Function0) this.second;
            ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.third;
            State firstState = (MutableState) this.fourth;
            State secondState = (MutableState) this.fifth;
            MutableState showDialogState = (MutableState) this.sixth;
            State thirdState = (MutableState) this.seventh;
            // Every branch records that the notification permission prompt was handled
            if ((Boolean) firstState.getValue()) {
               viewModel.preferenceService.setBoolean("is_notification_permission_shown_before", true);
            } else if ((Boolean) secondState.getValue()) {
               showDialogState.setValue(Boolean.TRUE);
               viewModel.preferenceService.setBoolean("is_notification_permission_shown_before", true);
            } else if ((Boolean) thirdState.getValue()) {
               function0.invoke();
               viewModel.preferenceService.setBoolean("is_notification_permission_shown_before", true);
            } else {
               // Only when all three states are false is the system permission request launched,
               // with no launch options.
               launcher.launch("android.permission.POST_NOTIFICATIONS", null);
               viewModel.preferenceService.setBoolean("is_notification_permission_shown_before", true);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
