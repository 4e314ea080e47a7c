/*
 * Restart lambda for the DateTimePicker composable. It keeps the picker's arguments from
 * construction and passes them back unchanged, with the Composer, on each invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.camera.PickersKt;

import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickersRecomposer implements Function2 {
    public final Function2 content;
    public final Function0 onAction;
    public final int first;
    public final int second;
    public final long timeMillis;
    public final int third;
    public final TimeZone timeZone;

    public PickersRecomposer(Function2 function2, Function0 function0, int i, int i2, long j, int i3, TimeZone timeZone, int i4) {
        this.content = function2;
        this.onAction = function0;
        this.first = i;
        this.second = i2;
        this.timeMillis = j;
        this.third = i3;
        this.timeZone = timeZone;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The changed flags always come from the fixed value 49 and not from a stored field. The
        // second argument is ignored.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(49);
        // The argument order must match the DateTimePicker signature exactly, because every value
        // is passed by position.
        PickersKt.DateTimePicker(this.content, this.onAction, this.first, this.second, this.timeMillis, this.third, this.timeZone, ((Composer)p1), changedInstance);
        return Unit.INSTANCE;
    }
}
