/*
 * Function1 that writes a float into a shared MutableFloatState, with a type code deciding how the
 * argument maps to that float. Code 0 takes an IntSize. Codes 1 and 2 take an Offset but always
 * store zero. Any other code stores the argument as a Float. Each call returns Unit.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSize;

import au.com.alnelin.features.camera.PickersKt;
import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatStateUpdater implements Function1 {
    public final MutableFloatState state;
    public final int type;

    public FloatStateUpdater(MutableFloatState mutableFloatState, int i) {
        this.type = i;
        this.state = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        MutableFloatState mutableFloatState = this.state;
        switch (i) {
            case 0:
                IntSize intSize = (IntSize) obj;
                Typography typography = PickersKt.typography;
                // The low 32 bits of the packed IntSize hold the height. For a packed value of
                // (300 << 32) | 200, the state becomes 200.0.
                mutableFloatState.setFloatValue((int) (intSize.getPackedValue() & 4294967295L));
                return unit;
            case 1: {
                Offset offset = (Offset) obj;
                // The argument is cast to Offset, but its coordinates are not used and the state
                // is reset to 0.
                mutableFloatState.setFloatValue(0.0f);
                return unit;
            }
            case 2: {
                Offset offset = (Offset) obj;
                List list = VideoPreviewForWeatherScreenForSubscribeUsersKt.directions;
                mutableFloatState.setFloatValue(0.0f);
                return unit;
            }
            default:
                // The default branch expects a Float, so any other argument type throws
                // ClassCastException.
                mutableFloatState.setFloatValue(((Float) obj).floatValue());
                return unit;
        }
    }
}
