/*
 * Captures every argument of one OutlinedTextFieldKt.a call so Compose can run it again: invoke
 * replays the stored values, in the same order, with the composer it is handed and a freshly
 * updated changed mask.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldComposable2 implements Function2 {
    /**
     * Each field holds one argument exactly as passed to the constructor; label, placeholder and
     * trailingIcon are composable lambdas passed through as stored.
     */
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * Changed-flags mask from the first call; invoke ignores the int it is given as its second
     * argument and takes the flags from here.
     */
    public final int changed;

    public OutlinedTextFieldComposable2(
            TextFieldValue value,
            Function1 onValueChange,
            Modifier modifier,
            boolean enabled,
            TextStyle textStyle,
            Function2 label,
            Function2 placeholder,
            Function2 trailingIcon,
            boolean isError,
            VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions,
            boolean singleLine,
            int maxLines,
            int minLines,
            Shape shape,
            TextFieldColors colors,
            int changed
    ) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedIgnored) {
        // OR-ing in 1 sets the lowest bit before updateChangedFlags works on the mask; for example
        // a stored 0b110 becomes 0b111 first.
        int intChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The first argument of invoke must be a Composer, or the cast throws ClassCastException
        // before anything is drawn.
        OutlinedTextFieldKt.a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,shape, colors, (Composer) composer, intChanged);
        // Unit is returned because a Function2 must give back an object.
        return Unit.INSTANCE;
    }
}
