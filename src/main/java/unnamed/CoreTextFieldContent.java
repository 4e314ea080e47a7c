/*
 * A Composable body taking a Composer and a boxed changed-flags Integer. When the run check
 * passes, it builds a measurePolicy object from the stored text-field state, callback, value,
 * offset mapping, density and int. It hands that object, the composition local map, a hash and a
 * modifier to Updater calls between composer.K() and composer.x(). Then it calls CoreTextFieldKt.c
 * with a computed handle flag, and calls CoreTextFieldKt.d only in the cursor state. If the run
 * check fails, composer.O() is called and nothing else runs.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoreTextFieldContent implements Function2 {

    /**
     * Passed to both CoreTextFieldKt calls at the end of invoke.
     */
    public final TextFieldSelectionManager selectionManager;

    /**
     * Read three ways: passed into the measurePolicy, compared against HandleState through a(),
     * and checked through its coordinates c().
     */
    public final LegacyTextFieldState textFieldState;

    public final TextFieldValue value;
    /**
     * Must be true for either handle call to get a true flag or to run.
     */
    public final boolean showHandles;
    /**
     * When true, it suppresses only the cursor branch, not the CoreTextFieldKt.c call.
     */
    public final boolean hideCursorHandle;
    public final Function1 callback;

    /**
     * Parameters arrive in a different order than the fields are declared: callback comes before
     * textFieldValue, and the last three follow density. Callers must match this signature.
     */
    public CoreTextFieldContent(TextFieldSelectionManager textFieldSelectionManager, LegacyTextFieldState legacyTextFieldState, boolean showHandles, boolean hideCursorHandle, Function1 callback, TextFieldValue textFieldValue, OffsetMapping offsetMapping, Density density, int i) {
        this.selectionManager = textFieldSelectionManager;
        this.textFieldState = legacyTextFieldState;
        this.showHandles = showHandles;
        this.hideCursorHandle = hideCursorHandle;
        this.callback = callback;
        this.value = textFieldValue;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.layoutParam = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument is true unless the low two flag bits equal exactly 2. For example,
        // flags 2 gives false and flags 3 gives true.
        if (composer.u(intValue & 1, (intValue & 3) != 2)) {
            TextFieldSelectionManager textFieldSelectionManager = this.selectionManager;
            LegacyTextFieldState legacyTextFieldState = this.textFieldState;
            CoreTextFieldKt$CoreTextField$8$1$1$2 measurePolicy = new CoreTextFieldKt$CoreTextField$8$1$1$2(legacyTextFieldState, this.callback, this.value, this.offsetMapping, this.density, this.layoutParam);
            // Long.hashCode folds the 64-bit value to an int by XOR-ing its high and low 32 bits.
            int hashCode = Long.hashCode(composer.q());
            PersistentCompositionLocalMap localMap = composer.s();
            Modifier modifier = ComposedModifierKt.d(composer, Modifier.Companion.a);
            ComposeUiNode.y1.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // When composer.k() is null, ComposablesKt.b() runs and throw null then raises a
            // NullPointerException, so no node work follows.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.K();
            if (composer.g()) {
                composer.N(nodeFactory);
            } else {
                composer.t();
            }
            // All five Updater calls sit after the g() branch and before composer.x(), each
            // pairing a value with a ComposeUiNode.Companion key.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
            Updater.d(composer, localMap, ComposeUiNode.Companion.f);
            Updater.d(composer, hashCode, ComposeUiNode.Companion.j);
            Updater.c(composer, ComposeUiNode.Companion.k);
            Updater.d(composer, modifier, ComposeUiNode.Companion.d);
            composer.x();
            // The null check on c() comes first, so d() is never called on missing coordinates.
            // Example: state Cursor with coordinates whose d() is true but showHandles false
            // yields false.
            if (legacyTextFieldState.a() == HandleState.None || legacyTextFieldState.c() == null) {
                z = false;
            } else {
                LayoutCoordinates coordinates = legacyTextFieldState.c();
                z = coordinates.d() && this.showHandles;
            }
            CoreTextFieldKt.c(textFieldSelectionManager, z, composer, 0);
            // All three conditions must hold: state Cursor, hideCursorHandle false and showHandles
            // true. Each branch brackets its work with composer.Y and composer.S under its own
            // key.
            if ((legacyTextFieldState.a() == HandleState.Cursor) && !this.hideCursorHandle && this.showHandles) {
                composer.Y(-714666198);
                CoreTextFieldKt.d(textFieldSelectionManager, composer, 0);
                composer.S();
            } else {
                composer.Y(-714589318);
                composer.S();
            }
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }

    /**
     * These three fields are used only as constructor arguments of the measurePolicy that each
     * invoke builds.
     */
    public final OffsetMapping offsetMapping;
    public final Density density;
    public final int layoutParam;

}
