/*
 * Replays one date picker dialog call with its captured arguments. invoke takes a Composer and an
 * Integer, then passes the stored dismiss callback, buttons, modifier, shape, colours, properties
 * and content to DatePickerDialog_androidKt.a, together with the Composer and a recomputed changed
 * mask. The Integer must be non-null, because getClass throws on null, but its value is never
 * read.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerDialogLambda implements Function2 {
    public final Function0 onDismissRequest;
    public final ComposableLambdaImpl confirmButton;
    public final Modifier modifier;
    public final Function2 dismissButton;
    public final Shape shape;
    public final DatePickerColors colors;
    public final DialogProperties properties;
    public final ComposableLambdaImpl content;
    public final int changed;


    public DatePickerDialogLambda(Function0 function0, ComposableLambdaImpl composableLambdaImpl, Modifier modifier, Function2 function2, Shape shape, DatePickerColors datePickerColors, DialogProperties dialogProperties, ComposableLambdaImpl composableLambdaImpl2, int changed) {
        this.onDismissRequest = function0;
        this.confirmButton = composableLambdaImpl;
        this.modifier = modifier;
        this.dismissButton = function2;
        this.shape = shape;
        this.colors = datePickerColors;
        this.properties = dialogProperties;
        this.content = composableLambdaImpl2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored mask before RecomposeScopeImplKt.updateChangedFlags rewrites
        // it; a stored changed of 6 becomes 7 first. The first invoke argument must be a Composer
        // or the cast throws ClassCastException.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DatePickerDialog_androidKt.a(this.onDismissRequest, this.confirmButton, this.modifier, this.dismissButton, this.shape, this.colors, this.properties, this.content, (Composer) obj, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
