/* Stand-in for the Compose reorderable library (org.burnoutcrew.reorderable), not served here: only
 * the members the app calls. A drag on the list moves the dragged row over its neighbours, calling
 * onMove for each step and onDragEnd with the first and last index when the finger lifts. The row
 * dragged is the one under the touch in the list's own coordinates, which the list (reorderable)
 * sees before a row's drag handle (detectReorder) does. */
package org.burnoutcrew.reorderable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

class ItemPosition(val index: Int, val key: Any?)

class ReorderableLazyListState(
    val listState: LazyListState,
    private val onMove: (ItemPosition, ItemPosition) -> Unit,
    private val onDragEnd: ((Int, Int) -> Unit)?
) {
    internal var draggingKey by mutableStateOf<Any?>(null)
    internal var offset by mutableFloatStateOf(0f)
    /** Where the last touch went down, in the list's coordinates. */
    internal var downY = 0f
    private var startIndex = -1

    internal fun start(y: Float) {
        val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { y.toInt() in it.offset until it.offset + it.size }
            ?: return
        draggingKey = item.key
        startIndex = item.index
        offset = 0f
    }

    internal fun drag(dy: Float) {
        val items = listState.layoutInfo.visibleItemsInfo
        val current = items.firstOrNull { it.key == draggingKey } ?: return
        offset += dy
        val centre = current.offset + current.size / 2 + offset
        val target = items.firstOrNull { it.key != draggingKey && centre.toInt() in it.offset until it.offset + it.size }
            ?: return
        onMove(ItemPosition(current.index, current.key), ItemPosition(target.index, target.key))
        offset += current.offset - target.offset
    }

    internal fun end() {
        val end = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == draggingKey }?.index
        if (draggingKey != null && end != null) onDragEnd?.invoke(startIndex, end)
        draggingKey = null
        offset = 0f
    }
}

@Composable
fun rememberReorderableLazyListState(
    onMove: (ItemPosition, ItemPosition) -> Unit,
    listState: LazyListState = rememberLazyListState(),
    onDragEnd: ((startIndex: Int, endIndex: Int) -> Unit)? = null
): ReorderableLazyListState = remember(listState) { ReorderableLazyListState(listState, onMove, onDragEnd) }

fun Modifier.reorderable(state: ReorderableLazyListState): Modifier = pointerInput(state) {
    awaitEachGesture {
        state.downY = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial).position.y
    }
}

fun Modifier.detectReorder(state: ReorderableLazyListState): Modifier = pointerInput(state) {
    detectDragGestures(
        onDragStart = { state.start(state.downY) },
        onDragEnd = { state.end() },
        onDragCancel = { state.end() },
        onDrag = { change, amount -> change.consume(); state.drag(amount.y) }
    )
}

@Composable
fun LazyItemScope.ReorderableItem(
    state: ReorderableLazyListState,
    key: Any?,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit
) {
    val isDragging = key == state.draggingKey
    Box(modifier.graphicsLayer { translationY = if (isDragging) state.offset else 0f }) { content(isDragging) }
}
