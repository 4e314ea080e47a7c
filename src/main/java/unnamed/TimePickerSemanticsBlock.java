/*
 * Semantics block for an analog time picker. It captures the coroutine scope, the picker state, an
 * offset, an enabled flag, hour and minute states and a visibility state, then applies them to the
 * semantics receiver each time it runs.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * All fields are final and captured once, so a new block is needed whenever any of these inputs
 * change.
 */
public final class TimePickerSemanticsBlock implements Function1 {
    public final CoroutineScope scope;
    public final AnalogTimePickerState timePickerState;
    public final float offset;
    public final boolean enabled;
    public final MutableState hourState;
    public final MutableState minuteState;
    public final State visibleState;

    public TimePickerSemanticsBlock(CoroutineScope coroutineScope, AnalogTimePickerState analogTimePickerState, float f, boolean z, MutableState mutableState, MutableState mutableState2, State state) {
        this.scope = coroutineScope;
        this.timePickerState = analogTimePickerState;
        this.offset = f;
        this.enabled = z;
        this.hourState = mutableState;
        this.minuteState = mutableState2;
        this.visibleState = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // value is read but not used
        float clockDimension = TimePickerKt.a;
        CoroutineScope coroutineScope = this.scope;
        // Every captured value except visibleState goes into the material3 y object handed to
        // SemanticsPropertiesKt.c.
        SemanticsPropertiesKt.c(semanticsPropertyReceiver, new androidx.compose.material3.y(coroutineScope, this.timePickerState, this.offset, this.enabled, this.hourState, this.minuteState));
        // visibleState is read when the block runs, not at construction, so the semantics take the
        // value current at that moment.
        SemanticsPropertiesKt.n(semanticsPropertyReceiver, (Boolean) this.visibleState.getValue());
        return Unit.INSTANCE;
    }
}
