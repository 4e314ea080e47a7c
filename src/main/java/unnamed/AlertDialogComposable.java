/*
 * Wraps one Material3 alert dialog call as a two-argument composable function. The constructor
 * captures the dialog's content slots, modifier, shape, colors and elevation. invoke replays them
 * into AlertDialogKt.a with the Composer supplied at recomposition, so each invocation redraws the
 * dialog from the same captured values.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogComposable implements Function2 {

    public final ComposableLambdaImpl title;
    public final Modifier modifier;
    public final Function2 confirmButton;
    public final Function2 dismissButton;
    public final Shape shape;
    /**
     * Color and elevation values are held as raw longs and forwarded unchanged, in constructor
     * order, to AlertDialogKt.a.
     */
    public final long containerColor;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final long tonalElevation;

    public AlertDialogComposable(ComposableLambdaImpl title, Modifier modifier, Function2 confirmButton, Function2 dismissButton,
                                 Shape shape, long containerColor, long iconColor, long titleColor, long textColor, long tonalElevation,
                                 int dividerColor) {
        this.title = title;
        this.modifier = modifier;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.tonalElevation = tonalElevation;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The second argument is the caller's Integer changed mask. getClass only null-checks it,
        // and its value is otherwise ignored.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The mask passed on is always updateChangedFlags(7). It is a fixed value, independent of
        // both the incoming Integer and the captured fields, so every invocation forwards the same
        // mask.
        AlertDialogKt.a(this.title, this.modifier, this.confirmButton, this.dismissButton, this.shape, this.containerColor,
                this.iconColor, this.titleColor, this.textColor, this.tonalElevation, composer,
                RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }

}
