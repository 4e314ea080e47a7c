/*
 * Captures every argument of one BasicTextFieldKt.a call so it can be replayed later as a
 * (Composer, Int) function that returns Unit. The constructor only stores values. invoke reads
 * them back, rebuilds the first two changed masks through RecomposeScopeImplKt.updateChangedFlags,
 * and passes them with the supplied Composer to BasicTextFieldKt.a. Nothing is changed after
 * construction, so every invocation sends the same captured arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldComposable implements Function2 {

    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final ComposableLambdaImpl content;
    /**
     * The three masks are kept apart because BasicTextFieldKt.a takes three trailing flag ints and
     * invoke treats each one differently, so swapping them would change what is passed.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public BasicTextFieldComposable(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, ComposableLambdaImpl content, int changed, int changed1, int changed2) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * composerArg is cast to Composer, so any other type throws ClassCastException. flagsArg must
     * be an Integer because it is unboxed, and null would throw. Its value is still ignored in
     * favour of the stored masks.
     */
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer c = (Composer) composerArg;
        ((Integer)flagsArg).intValue();
        // ORing 1 sets bit 0 of the first mask only; a changed of 0 becomes 1 before
        // updateChangedFlags. changed1 goes through updateChangedFlags without that bit, and
        // changed2 is forwarded untouched.
        int focus = this.changed | 1;
        int unfocus = RecomposeScopeImplKt.updateChangedFlags(focus);
        int focus2 = this.changed1;
        int unfocus2 = RecomposeScopeImplKt.updateChangedFlags(focus2);
        int unfocus3 = this.changed2;
        TextFieldValue value = this.value;
        Function1 onValueChange = this.onValueChange;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        TextStyle textStyle = this.textStyle;
        KeyboardOptions keyboardOptions = this.keyboardOptions;
        KeyboardActions keyboardActions = this.keyboardActions;
        boolean singleLine = this.singleLine;
        // The local min holds maxLines and max holds minLines. They reach BasicTextFieldKt.a in
        // that order, matching the constructor's maxLines-then-minLines order, so the local names
        // should not guide edits.
        int min = this.maxLines;
        int max = this.minLines;
        VisualTransformation visualTransformation = this.visualTransformation;
        Function1 onTextLayout = this.onTextLayout;
        MutableInteractionSource interactionSource = this.interactionSource;
        Brush cursorBrush = this.cursorBrush;
        ComposableLambdaImpl content = this.content;
        // The fifteen captured values go in constructor order, followed by the Composer and then
        // the three masks; moving any one shifts every later parameter.
        BasicTextFieldKt.a(value, onValueChange, modifier, enabled, textStyle, keyboardOptions,
                keyboardActions, singleLine, min, max, visualTransformation, onTextLayout,
                interactionSource, cursorBrush, content,
                c, unfocus, unfocus2, unfocus3);
        // Whatever the call above does, invoke itself always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
