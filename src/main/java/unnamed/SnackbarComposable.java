/*
 * Holds every argument of one SnackbarKt.b call so the same call can be replayed later with
 * whatever Composer is supplied to invoke. The replay always returns Unit.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarComposable implements Function2 {
    public final long actionColor;
    public final Function2 actionContent;
    public final long containerColor;
    public final ComposableLambdaImpl composableBody;
    public final long contentColor;
    public final long dismissActionColor;
    /**
     * Change-flag bits captured from the original call; they are adjusted before each replay
     * instead of being passed on as they are.
     */
    public final int changed;
    public final Modifier modifier;
    public final Shape shape;
    public final Function2 snackbarContent;

    public SnackbarComposable(Modifier modifier, Function2 function2, Function2 function22, Shape shape, long j, long j2, long j3, long j4, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.modifier = modifier;
        this.snackbarContent = function2;
        this.actionContent = function22;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.actionColor = j3;
        this.dismissActionColor = j4;
        this.composableBody = composableLambdaImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit before updateChangedFlags runs, so a stored 6 goes in as 7,
        // while a value that already has the bit, such as 7, stays 7.
        SnackbarKt.b(this.modifier, this.snackbarContent, this.actionContent, this.shape, this.containerColor, this.contentColor, this.actionColor, this.dismissActionColor, this.composableBody, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
