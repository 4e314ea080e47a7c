/*
 * Builds the content of the delete-account dialog as a two-argument function taking a Compose
 * Composer and an int. It places a column holding the delete_account_description text, a 16f
 * spacer and an AuthTextField for the account password, labelled hint_account_password, with
 * err_msg_password_length as its error text. The FocusRequester and both MutableState objects come
 * from the constructor and go to AuthTextField unchanged, so they outlive each invoke. The focus
 * manager and keyboard controller feed the field's keyboard action.
 */
package au.com.alnelin.features.settings.accounts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;

import au.com.alnelin.R;
import au.com.alnelin.uilibrary.theme.ThemeKt;
import au.com.alnelin.uilibrary.widgets.EditTextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ActionInvoker;

public final class DeleteAccountDialogContent implements Function2 {
    public final FocusRequester focusRequester;
    /**
     * Passed as the fourth argument of AuthTextField, with confirmState as the fifth. Both are
     * created outside this class.
     */
    public final MutableState passwordState;
    public final MutableState confirmState;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;

    public DeleteAccountDialogContent(FocusRequester focusRequester, MutableState passwordState,
                                       MutableState confirmState, FocusManager focusManager,
                                       SoftwareKeyboardController keyboardController) {
        this.focusRequester = focusRequester;
        this.passwordState = passwordState;
        this.confirmState = confirmState;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
    }

    /**
     * o must be a Composer and o1 a non-null Integer; a null o1 throws NullPointerException on
     * unboxing.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int integer = (Integer) o1;
        // Bit 0 of the int, and whether its low two bits differ from 2, go to u. For example, 2
        // gives 0 and false, and 3 gives 1 and true. A false result skips the column and calls O()
        // instead.
        if (composer.u(integer & 1, (integer & 3) != 2)) {
            Arrangement.Vertical vertical = Arrangement.c;
            Alignment.Horizontal horizontal = Alignment.Companion.m;
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(vertical, horizontal, composer, 0);
            int hash = Long.hashCode(composer.q());
            PersistentCompositionLocalMap compositionLocals = composer.s();
            Modifier modifier = ComposedModifierKt.d(composer, Modifier.Companion.a);
            ComposeUiNode.y1.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.K();
            // Exactly one of two calls runs before the Updater calls: N with the node factory when
            // g() is true, or t() otherwise.
            if (composer.g()) {
                composer.N(factory);
            } else {
                composer.t();
            }
            // These Updater calls pair values with ComposeUiNode.Companion keys in a fixed order:
            // measure policy, composition locals, the hashed q() value, then key k on its own,
            // then the modifier.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
            Updater.d(composer, compositionLocals, ComposeUiNode.Companion.f);
            Updater.d(composer, hash, ComposeUiNode.Companion.j);
            Updater.c(composer, ComposeUiNode.Companion.k);
            Updater.d(composer, modifier, ComposeUiNode.Companion.d);
            TextKt.b(StringResources_androidKt.c(composer, R.string.delete_account_description),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            ThemeKt.getDimensions(composer).getClass();
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.a, 16.0f));
            String label = StringResources_androidKt.c(composer, R.string.hint_account_password);
            String error = StringResources_androidKt.c(composer, R.string.err_msg_password_length);

            // The validator read back from E() is replaced by passwordValidator and handed to v
            // only when it equals Composer.Companion.a.
            Object lastValidator = composer.E();
            if (lastValidator == Composer.Companion.a) {
                lastValidator = AccountScreenKt$DeleteAccountDialog$4$1$1$1.passwordValidator;
                composer.v(lastValidator);
            }
            // The value is cast through KFunction to Function1; any other stored object would
            // throw ClassCastException.
            Function1 onPasswordChange = (Function1) (KFunction) lastValidator;
            KeyboardOptions keyboardOptions = new KeyboardOptions(7, 7, 115);
            FocusManager focusManager = this.focusManager;
            SoftwareKeyboardController keyboardController = this.keyboardController;
            boolean changedManager = composer.G(focusManager);
            boolean changedKeyboard = composer.X(keyboardController);
            Object lastAction = composer.E();
            // A new ActionInvoker with code 3 is built and handed to v when G or X returns true,
            // or when E returns Composer.Companion.a. Otherwise the earlier one is reused.
            if (changedManager || changedKeyboard || lastAction == Composer.Companion.a) {
                lastAction = new ActionInvoker(3, focusManager, keyboardController);
                composer.v(lastAction);
            }
            Function0 onAction = (Function0) lastAction;

            // keyboardOptions is a new object on each pass, unlike the validator and the action.
            EditTextFieldsKt.AuthTextField(label, error, focusRequester,
                    passwordState, confirmState, onPasswordChange,
                    keyboardOptions, null, onAction, composer, 224640, 128);

            composer.x();
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
