package au.com.alnelin.features.camera

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

// Syncs the slider with the current position only while not dragging

class BottomControlsSliderEffect(
    private val positionSource: () -> Number,
    private val draggingState: MutableState<Boolean>,
    private val sliderPosition: MutableFloatState
) {
    suspend fun sync() {
        if (!draggingState.value) {
            // Drops any fraction before converting, so a position of 12.7 shows as 12.0.
            sliderPosition.floatValue = positionSource().toLong().toFloat()
        }
    }
}
