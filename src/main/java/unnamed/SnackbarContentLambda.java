/*
 * Chains nested Compose content lambdas that draw from a content lambda and an optional action
 * lambda. Kind 1 passes a new kind 2 instance, built through ComposableLambdaKt.b, to
 * CompositionLocalKt.a. Kind 2 likewise passes a kind 3 instance to TextKt.a, and kind 3 takes the
 * default branch. That branch draws the content alone or with the action, depending on whether the
 * action is null. Kind 0 makes one SnackbarKt call with both lambdas and ignores the flags.
 */
package unnamed;

import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarContentLambda implements Function2 {
    public final int kind;
    public final ComposableLambdaImpl content;
    public final Function2 action;

    /**
     * Used for the nested kinds. Watch the argument order: putting the ComposableLambdaImpl first
     * selects the other constructor, which ignores the int and always yields kind 0.
     */
    public SnackbarContentLambda(Function2 function2, ComposableLambdaImpl composableLambdaImpl, int n2) {
        this.kind = n2;
        this.action = function2;
        this.content = composableLambdaImpl;
    }

    // Always creates the first kind; the int argument is not used.
    public SnackbarContentLambda(ComposableLambdaImpl composableLambdaImpl, Function2 function2, int n2) {
        this.kind = 0;
        this.content = composableLambdaImpl;
        this.action = function2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n2 = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        Function2 function2 = this.action;
        Composer composer = (Composer)object;
        // This cast runs before the switch for every kind, so the second argument must be an
        // Integer or null, even for kind 0, which never reads it.
        Integer changed = (Integer)object2;
        switch (n2) {
            case 0: {
                SnackbarKt.a(composableLambdaImpl, function2, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 1: {
                if (!composer.u(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                // Keys 1236486620 here and 1789628237 in kind 2 keep the two nested lambdas apart.
                // Both pass the same action and content down unchanged.
                CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.a(1.0F, 0.87F, composer)), ComposableLambdaKt.b(1236486620, new SnackbarContentLambda(function2, composableLambdaImpl, 2), composer), composer, 56);
                return unit;
            }
            case 2: {
                if (!composer.u(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                TextKt.a(MaterialTheme.c(composer).j, ComposableLambdaKt.b(1789628237, new SnackbarContentLambda(function2, composableLambdaImpl, 3), composer), composer, 48);
                return unit;
            }
        }
        if (!composer.u(changed & 1, (changed & 3) != 2)) {
            composer.O();
            return unit;
        }
        // A null action takes the branch that passes only the content. Each branch is bracketed by
        // Y with its own key and by S, so switching between a null and a non-null action gives the
        // composer different groups.
        if (function2 == null) {
            composer.Y(1845819398);
            SnackbarKt.d(0, composer, composableLambdaImpl);
            composer.S();
            return unit;
        }
        composer.Y(1845823628);
        SnackbarKt.a(composableLambdaImpl, function2, composer, 0);
        composer.S();
        return unit;
    }
}
