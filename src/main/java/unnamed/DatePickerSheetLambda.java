/*
 * Stores the arguments of one of two composable calls and replays that call when Compose invokes
 * it with a Composer. Type 0 calls a stored DatePickerDefaults instance and type 1 calls
 * ModalBottomSheet_androidKt. The four Object fields hold different types in each case, so each
 * branch casts them back in the order its constructor filled them.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerSheetLambda implements Function2 {
    public final int type;
    public final Object first;
    public final Object second;
    public final int intArg;
    public final Object third;
    public final Object fourth;
    public final long longArg;

    /**
     * Type 1: first holds the Function0, second the sheet properties, third the Animatable and
     * fourth the composable lambda, while intArg keeps i for the low-bit step in invoke.
     */
    public DatePickerSheetLambda(Function0 function0, long j, ModalBottomSheetProperties modalBottomSheetProperties, Animatable animatable, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.type = 1;
        this.first = function0;
        this.longArg = j;
        this.second = modalBottomSheetProperties;
        this.third = animatable;
        this.fourth = composableLambdaImpl;
        this.intArg = i;
    }

    /**
     * Type 0 fills first to fourth with the defaults instance, the Long, the formatter and the
     * modifier; no null check is made, so a null Long is passed through as is.
     */
    public DatePickerSheetLambda(DatePickerDefaults datePickerDefaults, Long l, int i, DatePickerFormatter datePickerFormatter, Modifier modifier, long j, int i2) {
        this.type = 0;
        this.first = datePickerDefaults;
        this.second = l;
        this.intArg = i;
        this.third = datePickerFormatter;
        this.fourth = modifier;
        this.longArg = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.type) {
            case 0:
                DatePickerDefaults datePickerDefaults = DatePickerDefaults.INSTANCE;
                // Type 0 passes the fixed constant 199681 through RecomposeScopeImplKt.a; intArg
                // goes to the callee as its own int argument instead.
                int changed = RecomposeScopeImplKt.a(199681);
                DatePickerDefaults datePickerDefaults2 = (DatePickerDefaults) this.first;
                Long l = (Long) this.second;
                int i = this.intArg;
                DatePickerFormatter datePickerFormatter = (DatePickerFormatter) this.third;
                Modifier modifier = (Modifier) this.fourth;
                long j = this.longArg;
                datePickerDefaults2.a(l, i, datePickerFormatter, modifier, j, composer, changed);
                return Unit.INSTANCE;
            default:
                // The low bit is set first: intArg 6 becomes 7 before RecomposeScopeImplKt.a, and
                // intArg 7 stays 7.
                int sheetChanged = RecomposeScopeImplKt.a(this.intArg | 1);
                ModalBottomSheet_androidKt.a((Function0) this.first, this.longArg, (ModalBottomSheetProperties) this.second, (Animatable) this.third, (ComposableLambdaImpl) this.fourth, composer, sheetChanged);
                return Unit.INSTANCE;
        }
    }
}
