/*
 * Holds everything a text field's inner content needs. When composed, it passes a lambda built
 * from those values to the outer composable lambda content as that lambda's argument. The other
 * eighteen fields are copied unchanged into a new androidx.compose.foundation.text.b instance each
 * time the body runs, so the inner content always sees the values captured at construction.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {

    /**
     * The outer composable, invoked with the wrapped inner lambda, the composer and the int 6.
     */
    public final ComposableLambdaImpl content;
    public final LegacyTextFieldState state;
    public final TextStyle textStyle;
    public final int count;
    public final int count2;
    public final TextFieldScrollerPosition scrollerPosition;
    public final TextFieldValue value;
    public final VisualTransformation visualTransformation;
    public final Modifier modifier;
    public final Modifier modifier2;
    public final Modifier modifier3;
    public final Modifier modifier4;
    public final BringIntoViewRequester bringIntoViewRequester;
    public final TextFieldSelectionManager selectionManager;
    public final boolean flag;
    public final boolean flag2;
    public final Function1 callback;
    public final OffsetMapping offsetMapping;
    public final Density density;

    /**
     * Only stores references, with no checks, so a null value goes straight through to the inner
     * object.
     */
    public TextFieldContentLambda(ComposableLambdaImpl composableLambdaImpl, LegacyTextFieldState legacyTextFieldState, TextStyle textStyle, int count, int count2, TextFieldScrollerPosition textFieldScrollerPosition, TextFieldValue textFieldValue, VisualTransformation visualTransformation, Modifier modifier, Modifier modifier2, Modifier modifier3, Modifier modifier4, BringIntoViewRequester bringIntoViewRequester, TextFieldSelectionManager textFieldSelectionManager, boolean flag, boolean flag2, Function1 function1, OffsetMapping offsetMapping, Density density) {
        this.content = composableLambdaImpl;
        this.state = legacyTextFieldState;
        this.textStyle = textStyle;
        this.count = count;
        this.count2 = count2;
        this.scrollerPosition = textFieldScrollerPosition;
        this.value = textFieldValue;
        this.visualTransformation = visualTransformation;
        this.modifier = modifier;
        this.modifier2 = modifier2;
        this.modifier3 = modifier3;
        this.modifier4 = modifier4;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.selectionManager = textFieldSelectionManager;
        this.flag = flag;
        this.flag2 = flag2;
        this.callback = function1;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skip recomposition when nothing relevant changed
        if (composer.u(changed & 1, (changed & 3) != 2)) {
            // The argument order must match the b constructor exactly. Several neighbours share a
            // type (four Modifiers, two ints, two booleans), so swapping two of them would still
            // compile but put values in the wrong place.
            androidx.compose.foundation.text.b innerContent = new androidx.compose.foundation.text.b(this.state, this.textStyle, this.count, this.count2, this.scrollerPosition, this.value, this.visualTransformation, this.modifier, this.modifier2, this.modifier3, this.modifier4, this.bringIntoViewRequester, this.selectionManager, this.flag, this.flag2, this.callback, this.offsetMapping, this.density);
            // ComposableLambdaKt.b receives the integer key -44346382 and the inner object.
            // ComposableLambdaImpl.invoke takes Object arguments, so the 6 is boxed with
            // Integer.valueOf.
            this.content.invoke(ComposableLambdaKt.b(-44346382, innerContent, composer), composer, Integer.valueOf(6));
        } else {
            // When the body is skipped, composer.O runs instead, content is not invoked and no new
            // inner object is built.
            composer.O();
        }
        // Always returns Unit, which is the Function2 result expected from a content lambda.
        return Unit.INSTANCE;
    }
}
