/*
 * Groups three callbacks around one Material3 SliderState behind a single one-argument lambda,
 * selected by caseIndex. Case 0 stores a measured IntSize into two int states of the slider state.
 * Case 1 clamps a requested value to the state's range, applies it and returns whether it changed.
 * Any other index calls c(0.0f) and then the state's n callback.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SliderCallbacks implements Function1 {
    public final int caseIndex;
    public final SliderState sliderState;

    public SliderCallbacks(SliderState sliderState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        SliderState sliderState = this.sliderState;
        switch (i) {
            case 0:
                long packedSize = ((IntSize) p1).a;
                float unused = SliderKt.a;
                // The high 32 bits go to state j and the low 32 bits to state k. For packed value
                // 0x0000006400000032, j gets 100 and k gets 50.
                int width = (int) (packedSize >> 32);
                SnapshotMutableIntStateImpl snapshotMutableIntStateImpl = (SnapshotMutableIntStateImpl) sliderState.j;
                snapshotMutableIntStateImpl.d(width);
                int height = (int) (packedSize & 4294967295L);
                snapshotMutableIntStateImpl = (SnapshotMutableIntStateImpl) sliderState.k;
                snapshotMutableIntStateImpl.d(height);
                return unit;
            case 1:
                float unused2 = SliderKt.a;
                // The value is clamped to the range in state b. With range 0 to 10, a request of
                // 12 becomes 10 and -3 becomes 0.
                float newValue = RangesKt.coerceIn(((Number) p1).floatValue(), ((Number) sliderState.b.getStart()).floatValue(), ((Number) sliderState.b.getEndInclusive()).floatValue());
                // An unchanged value returns false and runs neither callback.
                if (newValue == sliderState.e()) return Boolean.FALSE;
                if (newValue != sliderState.e()) {
                    // If the state has a callback d, d receives the new value; otherwise the state
                    // applies it itself through f.
                    Function1 function1 = sliderState.d;
                    if (function1 != null) {
                        function1.invoke(Float.valueOf(newValue));
                    } else {
                        sliderState.f(newValue);
                    }
                }
                // After a change, the optional callback a runs and then true is returned.
                Function0 function0 = sliderState.a;
                if (function0 != null) {
                    function0.invoke();
                }
                return Boolean.TRUE;
            default:
                sliderState.c(0.0f);
                sliderState.n.invoke();
                return unit;
        }
    }
}
