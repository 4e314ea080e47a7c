/*
 * Captures every argument of one DatePickerKt.e call so Compose can re-run it as a restart lambda
 * taking a Composer and flags. The ten constructor values are stored unchanged and replayed in the
 * same order on every invoke.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerLambda implements Function2 {
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    public final boolean checked;
    public final boolean enabled;
    public final boolean current;
    public final boolean inRange;
    public final String description;
    public final DatePickerColors colors;
    /**
     * Changed flags from the first call. This is the only captured value that is altered before it
     * is passed back.
     */
    public final int changed;

    public DatePickerLambda(String str, boolean z, Function0 function0, boolean z2, boolean z3, boolean z4, boolean z5, String str2, DatePickerColors datePickerColors, int i) {
        this.text = str;
        this.selected = z;
        this.onClick = function0;
        this.checked = z2;
        this.enabled = z3;
        this.current = z4;
        this.inRange = z5;
        this.description = str2;
        this.colors = datePickerColors;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming flags are only null-checked. The value sent on comes from the captured
        // changed flags with bit 0 forced on by the OR with 1, so 4 becomes 5 before
        // RecomposeScopeImplKt.a.
        obj2.getClass();
        int a = RecomposeScopeImplKt.a(this.changed | 1);
        DatePickerKt.e(this.text, this.selected, this.onClick, this.checked, this.enabled, this.current, this.inRange, this.description, this.colors, (Composer) obj, a);
        return Unit.INSTANCE;
    }
}
