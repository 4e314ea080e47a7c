/*
 * Captures every argument of one BasicTextFieldKt.b call, including its changed and default
 * bitmasks, so that the same call can be made again later with a fresh Composer. The generic
 * Function2 entry unboxes its two arguments and forwards them to the typed invoke. The typed
 * invoke recomputes the two changed masks and repeats the call with the stored values unchanged.
 * Every field is final and is set once in the constructor, so each repeat sees the same inputs.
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
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldContent implements Function2 {
    public final Brush $cursorBrush;
    public final ComposableLambdaImpl $decorationBox;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function1 $onTextLayout;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final TextStyle $textStyle;
    public final String $value;
    public final VisualTransformation $visualTransformation;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final int $maxLines;
    public final int $minLines;
    public final MutableInteractionSource $interactionSource;
    /**
     * $$changed and $$changed1 are the two changed bitmasks given with the original call.
     * $$default is forwarded untouched on every repeat.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public BasicTextFieldContent(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, ComposableLambdaImpl decorationBox, int changed, int changed1, int defaultFlags) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$textStyle = textStyle;
        this.$$changed = changed;
        this.$singleLine = singleLine;
        this.$onTextLayout = onTextLayout;
        this.$cursorBrush = cursorBrush;
        this.$decorationBox = decorationBox;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$visualTransformation = visualTransformation;
        this.$interactionSource = interactionSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing obj2 throws ClassCastException or NullPointerException unless the caller passes
        // a non-null Integer. Returning Unit.INSTANCE satisfies the Function2 contract.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Bit 0 is set before RecomposeScopeImplKt.updateChangedFlags is applied. For example, a
        // stored $$changed of 6 becomes 7 before the update. $$changed1 goes through
        // updateChangedFlags without that bit.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int $dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The arguments must follow BasicTextFieldKt.b's parameter order, not the field
        // declaration order. The Composer goes just before the two recomputed masks, and $$default
        // goes last.
        BasicTextFieldKt.b(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$maxLines, this.$minLines, this.$visualTransformation, this.$onTextLayout, this.$interactionSource, this.$cursorBrush, this.$decorationBox, composer, $dirty, $dirty1, this.$$default);
    }
}
