/*
 * Recomposition lambda that calls one of three TimePickerKt composables, chosen by kind, with the
 * captured state and colors. It takes a Composer and an Integer. The Integer is unboxed but never
 * used. The stored changedFlags value is sent on with its lowest bit set.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerContent2 implements Function2 {
    public final int kind;
    public final TimePickerState state;
    public final TimePickerColors colors;
    public final int changedFlags;

    public TimePickerContent2(TimePickerState timePickerState, TimePickerColors timePickerColors, int i, int i2) {
        this.kind = i2;
        this.state = timePickerState;
        this.colors = timePickerColors;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int intValue2;
        int intValue3;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // Setting bit 0 turns flags 6 into 7; flags that already have it, such as 7, stay
                // 7.
                TimePickerKt.m(this.state, this.colors, composer, RecomposeScopeImplKt.a(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                intValue2 = ((Integer) obj2).intValue();
                // Kind 1 calls TimePickerKt.f with the same state, colors and flags as the other
                // kinds.
                TimePickerKt.f(this.state, this.colors, composer2, RecomposeScopeImplKt.a(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 and 1 calls TimePickerKt.b.
            default:
                Composer composer3 = (Composer) obj;
                intValue3 = ((Integer) obj2).intValue();
                TimePickerKt.b(this.state, this.colors, composer3, RecomposeScopeImplKt.a(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
