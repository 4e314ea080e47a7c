/*
 * Captures the arguments of one DatePickerKt.m call so that Compose can replay it. invoke takes
 * the Composer from its first argument, computes a flag value from a fixed constant, passes every
 * captured field back in the original order, and returns Unit.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerComposable2 implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean selected;
    public final boolean current;
    public final Function0 onClick;
    public final boolean enabled;
    public final String description;
    public final DatePickerColors colors;

    public DatePickerComposable2(String str, Modifier modifier, boolean z, boolean z2, Function0 function0, boolean z3, String str2, DatePickerColors datePickerColors, int i) {
        this.text = str;
        this.modifier = modifier;
        this.selected = z;
        this.current = z2;
        this.onClick = function0;
        this.enabled = z3;
        this.description = str2;
        this.colors = datePickerColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The flags come from a constant argument, so every replay passes the same value to
        // DatePickerKt.m.
        int i = RecomposeScopeImplKt.a(49);
        // obj must be a Composer or the cast throws. The fields are passed by position, so their
        // order here must match the parameter order of DatePickerKt.m.
        DatePickerKt.m(this.text, this.modifier, this.selected, this.current, this.onClick, this.enabled, this.description, this.colors, (Composer) obj, i);
        return Unit.INSTANCE;
    }
}
