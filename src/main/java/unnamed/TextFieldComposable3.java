/*
 * Holds every argument of one text-field container call so the call can be made again with the
 * same values. In mode 0 it forwards them to an outlined defaults object, and otherwise to a
 * filled TextFieldDefaults, together with the composer it is invoked with.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable3 implements Function2
{
    public final int mode;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    public final float focusedThickness;
    public final float unfocusedThickness;
    /**
     * These are the change flags given to the first call. Before each reuse, invoke adds bit 0 to
     * them.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Object defaults;

    public TextFieldComposable3(Object defaults, boolean enabled, boolean isError, InteractionSource interactionSource, Modifier modifier, TextFieldColors textFieldColors, Shape shape, float focusedThickness, float unfocusedThickness, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.defaults = defaults;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = textFieldColors;
        this.shape = shape;
        this.focusedThickness = focusedThickness;
        this.unfocusedThickness = unfocusedThickness;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        // Bit 0 is set on the stored flags, which then pass through RecomposeScopeImplKt.a, and
        // the result goes to the callee as its changed flags. For example, changedFlags 6 becomes
        // 7 before that call. defaultFlags is passed on unchanged.
        int updatedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        boolean isError = this.isError;
        boolean enabled = this.enabled;
        Object defaultsObject = this.defaults;
        switch (i) {
            case 0:
                // The defaults object must be an OutlinedTextFieldDefaults in mode 0 and a
                // TextFieldDefaults otherwise, or the cast throws.
                OutlinedTextFieldDefaults outlinedTextFieldDefaults = (OutlinedTextFieldDefaults) defaultsObject;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                outlinedTextFieldDefaults.a(enabled, isError, this.interactionSource, this.modifier, this.colors, this.shape, this.focusedThickness, this.unfocusedThickness, composer, updatedFlags, defaultFlags);
                return unit;
            default:
                TextFieldDefaults textFieldDefaults = (TextFieldDefaults) defaultsObject;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                textFieldDefaults.a(enabled, isError, this.interactionSource, this.modifier, this.colors, this.shape, this.focusedThickness, this.unfocusedThickness, composer2, updatedFlags, defaultFlags);
                return unit;
        }
    }
}
