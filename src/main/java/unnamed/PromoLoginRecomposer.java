/*
 * Restart lambda for the promo flow's LoginTextField composable. It keeps every argument from
 * construction, including two int flag words, and calls the composable again with the Composer
 * passed in as p1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.focus.FocusRequester;

import au.com.alnelin.features.promoFlow.PromoLoginViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromoLoginRecomposer implements Function2 {
    public final String label;
    public final MutableState inputState;
    public final int keyboardOption;
    public final int imeOption;
    public final FocusRequester focusRequester;
    public final Function0 onDone;
    public final String placeholder;
    public final MutableState errorState;
    public final Function1 onValueChange;
    public final ContentType contentType;
    /**
     * changed and defaults are the flag words of the first call. They are used again unchanged on
     * every re-invocation.
     */
    public final int changed;
    public final int defaults;

    public PromoLoginRecomposer(String str, MutableState mutableState, int i, int i2, FocusRequester focusRequester, Function0 function0, String str2, MutableState mutableState2, Function1 function1, ContentType contentType, int i3, int i4) {
        this.label = str;
        this.inputState = mutableState;
        this.keyboardOption = i;
        this.imeOption = i2;
        this.focusRequester = focusRequester;
        this.onDone = function0;
        this.placeholder = str2;
        this.errorState = mutableState2;
        this.onValueChange = function1;
        this.contentType = contentType;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // OR-ing with 0x1 sets the lowest bit before the flags are updated. For example, a stored
        // 0x6 becomes 0x7 and 0x7 stays 0x7.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        // Arguments are passed by position and must follow LoginTextField's parameter order.
        // defaults goes through untouched as the final argument, and p2 is ignored.
        PromoLoginViewKt.LoginTextField(this.label, this.inputState, this.keyboardOption, this.imeOption, this.focusRequester, this.onDone, this.placeholder, this.errorState, this.onValueChange, this.contentType, ((Composer)p1), changedInstance, this.defaults);
        return Unit.INSTANCE;
    }
}
