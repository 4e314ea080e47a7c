/*
 * Captures every argument of one CoreTextFieldKt.a call so the call can be replayed with a fresh
 * Composer. The constructor stores the values in final fields. invoke receives a Composer and an
 * Integer and ignores the Integer's value. It recomputes the two flag words and passes the stored
 * values through in the order they were captured, so each replay uses identical inputs.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldLambda implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final ImeOptions imeOptions;
    public final KeyboardActions keyboardActions;
    public final boolean enabled;
    public final boolean readOnly;
    public final ComposableLambdaImpl content;
    /**
     * Flag word from the original call; bit 0 is set again on every replay before it is
     * normalized.
     */
    public final int changedFlags;
    /**
     * Second flag word, normalized and passed on without adding any bit.
     */
    public final int defaultsFlags;

    public BasicTextFieldLambda(TextFieldValue value, Function1 onValueChange, Modifier modifier, TextStyle textStyle,
                                VisualTransformation visualTransformation, Function1 onTextLayout,
                                MutableInteractionSource interactionSource, Brush cursorBrush, boolean singleLine,
                                int minLines, int maxLines, ImeOptions imeOptions, KeyboardActions keyboardActions,
                                boolean enabled, boolean readOnly, ComposableLambdaImpl content, int changedFlags,
                                int defaultsFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.imeOptions = imeOptions;
        this.keyboardActions = keyboardActions;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be a non-null Integer, or the cast or the null check throws,
        // but its value plays no part in the call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, a stored changedFlags of 0 becomes 1 here before updateChangedFlags runs,
        // while a value whose low bit is already set is left unchanged by the OR.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.defaultsFlags);
        // Argument order must match the callee's parameter list exactly. Several neighbours share
        // a type, such as the two Function1 values, the three booleans, or minLines and maxLines,
        // so a swap would still compile but would pass values into the wrong parameters.
        CoreTextFieldKt.a(this.value, this.onValueChange, this.modifier, this.textStyle, this.visualTransformation,
                this.onTextLayout, this.interactionSource, this.cursorBrush, this.singleLine, this.minLines,
                this.maxLines, this.imeOptions, this.keyboardActions, this.enabled, this.readOnly, this.content,
                composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
