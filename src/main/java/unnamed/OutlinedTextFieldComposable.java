/*
 * Function2 that repeats a call to method c on an OutlinedTextFieldDefaults instance, using
 * arguments captured at construction. When invoked with a Composer and an Integer whose value is
 * ignored, it converts two change-flag words with RecomposeScopeImplKt.a, forcing bit 1 on only
 * the first. It passes the third flag word unchanged and returns Unit. The captured value, label,
 * state flags, visual transformation, interaction source, content slots, colors, padding and
 * container lambda are forwarded in the order the constructor received them.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldComposable implements Function2 {
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final Function2 labelContent;
    public final String value;
    public final OutlinedTextFieldDefaults defaults;
    public final ComposableLambdaImpl container;
    public final PaddingValues contentPadding;
    public final Function2 leadingContent;
    public final Function2 placeholderContent;
    public final boolean readOnly;
    public final Function2 trailingContent;
    public final TextFieldColors colors;
    /**
     * First change-flag word. invoke sets bit 1 on it before conversion.
     */
    public final int changed;
    /**
     * Second change-flag word. It is converted without any bit being set.
     */
    public final int changedOther;
    /**
     * Passed straight through as the final argument, with no conversion.
     */
    public final int defaultFlags;
    public final VisualTransformation visualTransformation;
    public final boolean singleLine;

    public OutlinedTextFieldComposable(OutlinedTextFieldDefaults outlinedTextFieldDefaults, String value, Function2 labelContent, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean singleLine, Function2 placeholderContent, Function2 leadingContent, Function2 trailingContent, TextFieldColors textFieldColors, PaddingValues paddingValues, ComposableLambdaImpl composableLambdaImpl, int changed, int changedOther, int defaultFlags) {
        this.defaults = outlinedTextFieldDefaults;
        this.value = value;
        this.labelContent = labelContent;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.placeholderContent = placeholderContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.colors = textFieldColors;
        this.contentPadding = paddingValues;
        this.container = composableLambdaImpl;
        this.changed = changed;
        this.changedOther = changedOther;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // With changed = 4, the first flag word becomes 5 before RecomposeScopeImplKt.a is
        // applied. changedOther is converted as given.
        int flags = RecomposeScopeImplKt.a(this.changed | 1);
        int flagsOther = RecomposeScopeImplKt.a(this.changedOther);
        // The Composer passed to invoke sits between the captured container lambda and the three
        // flag words.
        this.defaults.c(this.value, this.labelContent, this.enabled, this.readOnly, this.visualTransformation, this.interactionSource, this.singleLine, this.placeholderContent, this.leadingContent, this.trailingContent, this.colors, this.contentPadding, this.container, composer, flags, flagsOther, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
