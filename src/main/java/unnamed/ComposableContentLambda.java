/*
 * Captures every argument of a composable call so Compose can run it again later with a fresh
 * Composer. A constructor stores the arguments in shared generic fields, and invoke() casts them
 * back to the types the chosen target expects. The second constructor serves two button variants,
 * which differ only in whether the sixth stored argument is a BorderStroke or a ButtonElevation,
 * while the first constructor always sets the form text field variant. The same fields hold
 * different types depending on kind, so the casts in invoke() hold only when kind matches the
 * constructor that filled them.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;

import au.com.alnelin.mediaupload.MediaUploadScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts one of three composables; kind selects which one and how the stored arguments are read.
public final class ComposableContentLambda implements Function2 {
    /**
     * Set to 2 by the first constructor and taken from the caller by the second; any value other
     * than 0 or 1 reaches the text field branch.
     */
    public final int kind;
    public final Modifier modifier;
    public final Object onClickOrState;
    public final Object shapeOrFocusRequester;
    public final Object colorsOrText;
    public final boolean enabled;
    public final Object styleOrText;
    public final Object paddingOrKeyboardOptions;
    public final Object contentOrKeyboardActions;
    /**
     * Change bits from the original call; invoke() ORs in 1 before passing them through
     * updateChangedFlags, so the lowest bit is always set when the call is restarted.
     */
    public final int changed;
    /**
     * Bitmask of parameters left at their defaults, handed to the target unchanged on every
     * restart.
     */
    public final int defaultFlags;

    /**
     * Puts the state holder, focus requester and both strings into the slots the button variants
     * use for click handler, shape, colors and style, matching the order the text field call reads
     * them back.
     */
    public ComposableContentLambda(Modifier modifier, MutableState state, FocusRequester focusRequester, String text, boolean enabled, String otherText, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int changed, int defaultFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.onClickOrState = state;
        this.shapeOrFocusRequester = focusRequester;
        this.colorsOrText = text;
        this.enabled = enabled;
        this.styleOrText = otherText;
        this.paddingOrKeyboardOptions = keyboardOptions;
        this.contentOrKeyboardActions = keyboardActions;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ButtonKt.c((Function0) this.onClickOrState, this.modifier, this.enabled, (Shape) this.shapeOrFocusRequester, (ButtonColors) this.colorsOrText, (BorderStroke) this.styleOrText, (PaddingValues) this.paddingOrKeyboardOptions, (ComposableLambdaImpl) this.contentOrKeyboardActions, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ButtonKt.b((Function0) this.onClickOrState, this.modifier, this.enabled, (Shape) this.shapeOrFocusRequester, (ButtonColors) this.colorsOrText, (ButtonElevation) this.styleOrText, (PaddingValues) this.paddingOrKeyboardOptions, (ComposableLambdaImpl) this.contentOrKeyboardActions, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                MediaUploadScreenKt.FormTextField(this.modifier, (MutableState) this.onClickOrState, (FocusRequester) this.shapeOrFocusRequester, (String) this.colorsOrText, this.enabled, (String) this.styleOrText, (KeyboardOptions) this.paddingOrKeyboardOptions, (KeyboardActions) this.contentOrKeyboardActions, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind arrives last as i3; callers must pair 0 with a BorderStroke or 1 with a
     * ButtonElevation in obj, because passing 2 would send these button arguments to the text
     * field branch, whose casts expect a MutableState.
     */
    public ComposableContentLambda(Function0 function0, Modifier modifier, boolean z, Shape shape, ButtonColors buttonColors, Object obj, PaddingValues paddingValues, ComposableLambdaImpl composableLambdaImpl, int i, int i2, int i3) {
        this.kind = i3;
        this.onClickOrState = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.shapeOrFocusRequester = shape;
        this.colorsOrText = buttonColors;
        // Typed Object because it holds a BorderStroke for kind 0 and a ButtonElevation for kind
        // 1.
        this.styleOrText = obj;
        this.paddingOrKeyboardOptions = paddingValues;
        this.contentOrKeyboardActions = composableLambdaImpl;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
