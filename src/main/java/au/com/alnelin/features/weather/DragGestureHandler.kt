/*
 * Turns a horizontal drag into a single step callback once the gesture finishes. Movement builds
 * up in dragOffsetState while dragging, and on release the total is compared with dragThreshold to
 * pick a direction for onDragEnd. Start, end and cancel all set the offset back to zero, so each
 * gesture begins fresh.
 */
package au.com.alnelin.features.weather

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import au.com.alnelin.features.camera.models.CameraUiModel

class DragGestureHandler(
    private val dragThreshold: Float,
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val dragOffsetState: MutableFloatState,
    private val selectedIndexState: MutableIntState,
    private val offsetState: MutableState<Int?>,
    private val indexState: MutableState<Int?>,
    private val onDragEnd: (Int) -> Unit,
    private val onDragChange: (Int) -> Unit,
    private val onSwipe: (CameraUiModel?) -> Unit,
    private val isEnabled: Boolean,
    private val isReversed: Boolean
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = { dragOffsetState.floatValue = 0f },
            onDragEnd = {
                // Past the threshold the drag counts as a step back (-1) or forward (1).
                when {
                    // A disabled handler gives no call; when isReversed is true the direction
                    // flips. Example: threshold 50, offset -80 gives -1, or 1 when reversed;
                    // offsets within ±50 give no call.
                    !isEnabled -> {}
                    dragOffsetState.floatValue < -dragThreshold -> {
                        onDragEnd(if (isReversed) 1 else -1)
                    }
                    dragOffsetState.floatValue > dragThreshold -> {
                        onDragEnd(if (isReversed) -1 else 1)
                    }
                }
                dragOffsetState.floatValue = 0f
            },
            onDragCancel = { dragOffsetState.floatValue = 0f },
            onDrag = { change, dragAmount ->
                change.consume()
                dragOffsetState.floatValue += dragAmount.x
            })
    }
}
