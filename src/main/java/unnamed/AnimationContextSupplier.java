/*
 * Supplies a value drawn from the held coroutine scope: for any variant other than 0, invoke reads
 * the scope's coroutine context at call time and returns SuspendAnimationKt.i of it.
 */
package unnamed;

import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class AnimationContextSupplier implements Function0 {
  // Selects which of the merged lambda bodies runs.
  public final int variant;
  public final CoroutineScope coroutineScope;

  public AnimationContextSupplier(CoroutineScope coroutineScope, int variant) {
    this.variant = variant;
    this.coroutineScope = coroutineScope;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        throw null;
      default:
        return SuspendAnimationKt.i(this.coroutineScope.getCoroutineContext());
    }
  }
}
