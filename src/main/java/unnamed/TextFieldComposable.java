/*
 * Holds every argument of one Material 3 text field layout call so that Compose can repeat the
 * call with a new Composer. Invoking it casts the first argument to Composer and ignores the
 * second. It then rebuilds the two change-flag words with updateChangedFlags and passes the
 * sixteen stored values, the composer and both flag words to TextFieldImplKt.a in constructor
 * order.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.TextFieldType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldComposable implements Function2 {

    public final TextFieldType type;

    public final CharSequence text;

    public final Function2 innerTextField;

    public final TextFieldLabelPosition.Attached labelPosition;

    public final Function3 label;

    public final Function2 placeholder;

    public final Function2 leadingIcon;

    public final Function2 trailingIcon;

    public final Function2 supportingText;

    public final boolean singleLine;

    public final boolean enabled;

    public final boolean isError;

    public final InteractionSource interactionSource;

    public final PaddingValues contentPadding;

    public final TextFieldColors colors;

    public final Function2 container;

    /**
     * This is the first change-flag word, and bit 0 is forced on before it is passed back.
     */
    public final int changed;

    /**
     * This is the second change-flag word, normalised with updateChangedFlags but without any
     * extra bits.
     */
    public final int changed1;

    /**
     * The argument order must match the parameter order of TextFieldImplKt.a, because invoke
     * passes the fields through by position.
     */
    public TextFieldComposable(TextFieldType textFieldType, CharSequence charSequence, Function2 innerTextField, TextFieldLabelPosition.Attached attached, Function3 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, boolean singleLine, boolean enabled, boolean isError, InteractionSource interactionSource, PaddingValues paddingValues, TextFieldColors textFieldColors, Function2 container, int changed, int changed1) {
        this.type = textFieldType;
        this.text = charSequence;
        this.innerTextField = innerTextField;
        this.labelPosition = attached;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.contentPadding = paddingValues;
        this.colors = textFieldColors;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        // Example: a stored value of 0b0110 becomes 0b0111 after the OR and before normalisation,
        // while the second word gets no such bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        TextFieldImplKt.a(this.type, this.text, this.innerTextField, this.labelPosition, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.supportingText, this.singleLine, this.enabled, this.isError, this.interactionSource, this.contentPadding, this.colors, this.container, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
