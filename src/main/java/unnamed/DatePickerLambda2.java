/*
 * Captures the arguments of one DatePickerKt.j call so the composable can be run again later with
 * the same values. invoke receives a Composer and an Integer, ignores the Integer's value and
 * calls j with the stored fields plus flags computed by RecomposeScopeImplKt.a(7).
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

public final class DatePickerLambda2 implements Function2 {
    public final DatePickerColors colors;
    public final boolean isEnabled;
    public final boolean isSelectable;
    public final boolean isVisible;
    public final Modifier modifier;
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onDateSelected;
    public final String title;

    /**
     * The trailing changed argument is accepted but not stored, so invoke never sees it.
     */
    public DatePickerLambda2(Modifier modifier, boolean isEnabled, boolean isSelectable, boolean isVisible, String title, Function0 onDateSelected, Function0 onCancel, Function0 onConfirm, DatePickerColors colors, int changed) {
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isSelectable = isSelectable;
        this.isVisible = isVisible;
        this.title = title;
        this.onDateSelected = onDateSelected;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The caller must pass a Composer first and an Integer second; other types throw
        // ClassCastException in these casts.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments go to j in the same order they were captured, with the current Composer and
        // the freshly computed flags in the last two places.
        DatePickerKt.j(this.modifier, this.isEnabled, this.isSelectable, this.isVisible, this.title, this.onDateSelected, this.onCancel, this.onConfirm, this.colors, composer, RecomposeScopeImplKt.a(7));
        return Unit.INSTANCE;
    }
}
