/*
 * Three-argument function that casts its arguments to a Throwable, a
 * WindowInsetsAnimationController and a CoroutineContext, then returns Unit.
 */
package unnamed;

import android.view.WindowInsetsAnimationController;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/** Ignores the error and does nothing. */
public final class NoOpErrorHandler implements Function3 {
    @Override
    public final Object invoke(Object error, Object controller, Object context) {
        // The casts still throw ClassCastException for arguments of other types, even though no
        // value is used afterwards.
        Throwable throwable = (Throwable) error;
        WindowInsetsAnimationController animationController = (WindowInsetsAnimationController) controller;
        CoroutineContext coroutineContext = (CoroutineContext) context;
        return Unit.INSTANCE;
    }
}
