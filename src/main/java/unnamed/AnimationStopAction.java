/*
 * Zero-argument callback that, when invoked, sets field f of the held AnimationState to false and
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationStopAction implements Function0 {
   public final int type;
   public final AnimationState animationState;


   @Override
   public final Object invoke() {
      AnimationState state;
      // Case 0 and the default branch run the same assignment, so the stored type never changes
      // the outcome.
      switch(this.type) {
      case 0:
         state = this.animationState;
         state.f = false;
         return Unit.INSTANCE;
      default:
         state = this.animationState;
         state.f = false;
         return Unit.INSTANCE;
      }
   }

   public AnimationStopAction(int type, AnimationState animationState) {
      this.type = type;
      this.animationState = animationState;
   }
}
