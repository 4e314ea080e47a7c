/*
 * Builds the dispose handle for a transition's DisposableEffect: invoked with the effect scope, it
 * returns a new library onDispose object bound to the stored transition. Any index other than 0
 * selects the updateTransition variant.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1;
import androidx.compose.animation.core.TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

// 0=RememberTransition, 1=UpdateTransition
public final class TransitionDisposableEffect implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ Transition transition;

    public /* synthetic */ TransitionDisposableEffect(Transition transition, int i) {
        this.index = i;
        this.transition = transition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        Transition transition = this.transition;
        // A new handle is created on each invocation, each one holding the same transition.
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        switch (i) {
            case 0:
                return new TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1(transition);
            default:
                return new TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1(transition);
        }
    }
}
