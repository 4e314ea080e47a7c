/*
 * Stores every argument of an authentication text field and, when invoked with a Composer, calls
 * EditTextFieldsKt.AuthTextField with them. The second invoke argument is read with intValue and
 * then dropped; the change masks passed on come from the stored $changed and $changed1 fields
 * instead.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.focus.FocusRequester;

import au.com.alnelin.uilibrary.widgets.EditTextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditTextFieldComposable implements Function2 {
    public final /* synthetic */ ContentType contentType;
    /**
     * Invoke sets the lowest bit of this mask before handing it to updateChangedFlags, so a stored
     * 6 is passed as 7.
     */
    public final /* synthetic */ int $changed;
    /**
     * Passed on exactly as stored, with no bit set and no updateChangedFlags call.
     */
    public final /* synthetic */ int $changed1;
    public final /* synthetic */ MutableState errorState;
    public final /* synthetic */ FocusRequester focusRequester;
    public final /* synthetic */ String hint;
    public final /* synthetic */ KeyboardOptions keyboardOptions;
    public final /* synthetic */ Function0 onDone;
    public final /* synthetic */ Function1 onTextChange;
    public final /* synthetic */ String text;
    public final /* synthetic */ MutableState textState;

    public EditTextFieldComposable(String text, String hint, FocusRequester focusRequester, MutableState textState, MutableState errorState, Function1 onTextChange, KeyboardOptions keyboardOptions, ContentType contentType, Function0 onDone, int $changed, int $changed1) {
        this.text = text;
        this.hint = hint;
        this.focusRequester = focusRequester;
        this.textState = textState;
        this.errorState = errorState;
        this.onTextChange = onTextChange;
        this.keyboardOptions = keyboardOptions;
        this.contentType = contentType;
        this.onDone = onDone;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Argument order here must match AuthTextField's parameter list; the stored text, hint and
        // state holders are the same on every invocation.
        EditTextFieldsKt.AuthTextField(this.text, hint, this.focusRequester, textState, errorState, this.onTextChange, this.keyboardOptions, this.contentType, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
