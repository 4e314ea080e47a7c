/*
 * Connects pointer input to drag handling. When invoked, it passes f three handler objects built
 * from the same isDragging and dragProgress states and trackSize, so a change one handler makes is
 * seen by the others.
 */
package unnamed

import androidx.compose.foundation.gestures.f
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class VideoProgressBarDragHandler(
	private val isDragging: MutableState<Boolean>,
	private val trackSize: Long,
	private val onDragStart: (Float) -> Unit,
	private val dragOffset: MutableState<Float>,
	private val dragProgress: MutableState<Float>,
	private val onDragEnd: (Float) -> Unit
) : PointerInputEventHandler {
	// Drag gesture detection; the cancel callback keeps its default
	override suspend fun PointerInputScope.invoke() {
		// onDragStart goes to the first handler and to onDrag, onDragEnd only to the second.
		// onDrag gets no dragOffset.
		f(
			SliderDragHandler(
				isDragging,
				trackSize,
				onDragStart,
				dragOffset,
				dragProgress
			),
			SeekDragEndHandler(
				isDragging,
				trackSize,
				onDragEnd,
				dragOffset,
				dragProgress
			),
			onDrag = VideoSeekDragHandler(
				isDragging,
				trackSize,
				onDragStart,
				dragProgress
			)
		)
	}
}
