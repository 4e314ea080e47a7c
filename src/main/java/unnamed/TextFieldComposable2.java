/*
 * Captures every argument of one TextFieldKt.a call so the call can be repeated later with
 * whatever Composer invoke receives. invoke ignores the incoming flags int and forwards the stored
 * values in declaration order, adjusting only the changed-flag words.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable2 implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean readOnly;
    public final int minLines;
    public final int maxLines;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * Changed-flag words as given by the caller: changedFlags gets the force bit added when the
     * call is replayed, and changedFlags2 does not.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Passed to the callee as is, without updateChangedFlags.
     */
    public final int defaultFlags;

    /**
     * Argument order matches the forwarding call in invoke. Swapping a pair of values of the same
     * type, such as minLines and maxLines or two of the flag ints, would still compile but would
     * pass the wrong value.
     */
    public TextFieldComposable2(
        String value,
        Function1 onValueChange,
        Modifier modifier,
        boolean enabled,
        TextStyle textStyle,
        Function2 label,
        Function2 placeholder,
        Function2 leadingIcon,
        Function2 trailingIcon,
        boolean singleLine,
        VisualTransformation visualTransformation,
        KeyboardOptions keyboardOptions,
        KeyboardActions keyboardActions,
        boolean readOnly,
        int minLines,
        int maxLines,
        Shape shape,
        TextFieldColors colors,
        int changedFlags,
        int changedFlags2,
        int defaultFlags
    ) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.readOnly = readOnly;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.shape = shape;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // OR-ing 1 into the first word sets the force bit so the replay runs instead of skipping;
        // for example, 0 becomes 1 and 6 becomes 7 before updateChangedFlags. The second word
        // keeps its own bit 0.
        TextFieldKt.a(this.value, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.singleLine, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.readOnly, this.minLines, this.maxLines, this.shape, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
