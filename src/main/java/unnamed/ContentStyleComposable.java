/*
 * Holds the arguments of one of three composable calls and runs that call when invoked with a
 * Composer and a flag value. Kind 0 passes colour, style and content lambda to
 * ProvideContentColorTextStyleKt.a. Kind 1 passes the same three to TextFieldImplKt.b. Any other
 * kind calls b on the stored DatePickerDefaults with flags, modifier and colour. The two object
 * fields are shared between branches and cast according to kind, so a kind that does not match its
 * constructor fails with ClassCastException.
 */
package unnamed;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentStyleComposable implements Function2 {
    /**
     * Only the second constructor can set 0 or 1, through its last argument.
     */
    public final int kind;
    public final Object styleOrDefaults;
    public final Object contentOrModifier;
    /**
     * Passed through unchanged to whichever call the branch makes.
     */
    public final long color;
    public final int flags;

    // The last parameter is not used; this form always takes the date picker branch.
    public ContentStyleComposable(DatePickerDefaults datePickerDefaults, int i, Modifier modifier, long j, int i2) {
        this.kind = 2;
        this.styleOrDefaults = datePickerDefaults;
        this.flags = i;
        this.contentOrModifier = modifier;
        this.color = j;
    }

    public ContentStyleComposable(long j, TextStyle textStyle, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.color = j;
        this.styleOrDefaults = textStyle;
        this.contentOrModifier = function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composable, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        int i;
        TextStyle textStyle;
        Function2 function2;
        long j;
        switch (this.kind) {
            // Unlike the other branches, this one never unboxes changedFlags, so a non-Integer
            // second argument does not fail here.
            case 1:
                j = this.color;
                textStyle = (TextStyle) this.styleOrDefaults;
                function2 = (Function2) this.contentOrModifier;
                i = this.flags;
                // Sets the lowest bit of the stored flags before RecomposeScopeImplKt.a, so 6
                // becomes 7.
                int a = RecomposeScopeImplKt.a(i | 1);
                TextFieldImplKt.b(j, textStyle, function2, (Composer) composable, a);
                return unit;
            case 0:
                ((Integer) changedFlags).intValue();
                j = this.color;
                textStyle = (TextStyle) this.styleOrDefaults;
                function2 = (Function2) this.contentOrModifier;
                i = this.flags;
                int a2 = RecomposeScopeImplKt.a(i | 1);
                ProvideContentColorTextStyleKt.a(j, textStyle, function2, (Composer) composable, a2);
                return unit;
            default:
                // Here the stored flags become the first argument of b. The flag word passed last
                // is the fixed 3121 instead of a value derived from flags.
                Modifier modifier = (Modifier) this.contentOrModifier;
                long j2 = this.color;
                ((Integer) changedFlags).intValue();
                ((DatePickerDefaults) this.styleOrDefaults).b(this.flags, modifier, j2, (Composer) composable, RecomposeScopeImplKt.a(3121));
                return unit;
        }
    }
}
