/*
 * Writes 0 into a Compose MutableFloatState each time it is invoked and returns Unit. The variant
 * does not change the write.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FloatStateResetter implements Function0 {
    public final int variant;
    /**
     * This state is shared with whoever created this object, and they see the reset on their next
     * read.
     */
    public final MutableFloatState state;

    public FloatStateResetter(MutableFloatState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Invoking it again still leaves the value at 0.
                this.state.setFloatValue(0.0f);
                return unit;
            default:
                List list = VideoPreviewForWeatherScreenForSubscribeUsersKt.directions;
                this.state.setFloatValue(0.0f);
                return unit;
        }
    }
}
