/*
 * Accumulates horizontal drag movement into a shared MutableFloatState. Each call gets a pointer
 * change and a drag offset, adds the offset's x component to the stored float and consumes the
 * change. Both variants make the same update, so the state ends up as the running sum of all x
 * deltas seen.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragOffsetHandler implements Function2 {

    public final int variant;

    public final MutableFloatState dragOffset;

    /**
     * The variant selects a case in invoke, and both cases apply the same drag update to this
     * state.
     */
    public DragOffsetHandler(MutableFloatState dragOffset, int variant) {
        this.variant = variant;
        this.dragOffset = dragOffset;
    }
    @Override
    public final Object invoke(Object changeArg, Object offsetArg) {
        Unit unit = Unit.INSTANCE;
        PointerInputChange change = (PointerInputChange) changeArg;
        Offset offset = (Offset) offsetArg;

        switch (variant) {
            case 0: {
                change.getClass();
                float current = dragOffset.getFloatValue();
                // The x component is stored in the high 32 bits of the packed offset.
                dragOffset.setFloatValue(Float.intBitsToFloat((int) (offset.getPackedValue() >> 32)) + current);
                // Consuming marks this change as handled, so later pointer handlers see it as
                // already used.
                change.consume();
                return unit;
            }
            default: {
                change.getClass();
                List previewList = VideoPreviewForWeatherScreenForSubscribeUsersKt.directions;
                float current = dragOffset.getFloatValue();
                dragOffset.setFloatValue(Float.intBitsToFloat((int) (offset.getPackedValue() >> 32)) + current);
                change.consume();
                return unit;
            }
        }
    }
}
