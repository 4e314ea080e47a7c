/* Stand-in for the Compose reorderable library (org.burnoutcrew.reorderable), not served here: only
 * the members the app calls. A drag moves the dragged row over its neighbours, calling onMove for each
 * step and onDragEnd with the first and last index when the finger lifts. The list (reorderable)
 * follows the touch in its own coordinates; a detect modifier (detectReorder) starts the drag once the
 * touch moves past the touch slop, on the row under the touch. As the library documents, it may sit on
 * a row's handle or on the list itself (then every row can be dragged): it watches the touch before
 * the list's own scrolling does, so the drag starts before the list scrolls. */
package org.burnoutcrew.reorderable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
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
    /** Where the last touch went down and where it is now, in the list's coordinates. */
    internal var downY = 0f
    internal var touchY by mutableFloatStateOf(0f)
    private var startIndex = -1
    private var startOffset = 0
    /** The last move asked for (the dragged row's index, the row it went over), until the list is laid out again. */
    private var asked: Pair<Int, Any?>? = null

    /** How far the dragged row is drawn from where the list lays it out: it stays under the finger. */
    internal val offset: Float
        get() = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == draggingKey }
            ?.let { startOffset + touchY - downY - it.offset } ?: 0f

    internal fun start() {
        // Rows are laid out from the end of the list's leading content padding.
        val y = downY.toInt() + listState.layoutInfo.viewportStartOffset
        val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { y in it.offset until it.offset + it.size }
            ?: return
        draggingKey = item.key
        startIndex = item.index
        startOffset = item.offset
        asked = null
    }

    internal fun drag() {
        val items = listState.layoutInfo.visibleItemsInfo
        val current = items.firstOrNull { it.key == draggingKey } ?: return
        val centre = startOffset + touchY - downY + current.size / 2
        val target = items.firstOrNull { it.key != draggingKey && centre.toInt() in it.offset until it.offset + it.size }
            ?: return
        if (asked == current.index to target.key) return
        asked = current.index to target.key
        onMove(ItemPosition(current.index, current.key), ItemPosition(target.index, target.key))
    }

    internal fun end() {
        val end = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == draggingKey }?.index
        if (draggingKey != null && end != null) onDragEnd?.invoke(startIndex, end)
        draggingKey = null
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
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        state.downY = down.position.y
        state.touchY = down.position.y
        do {
            val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { it.id == down.id } ?: break
            state.touchY = change.position.y
        } while (change.pressed)
    }
}

fun Modifier.detectReorder(state: ReorderableLazyListState): Modifier = pointerInput(state) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        var dragging = false
        do {
            val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { it.id == down.id } ?: break
            if (!dragging && change.pressed && (change.position - down.position).getDistance() >= viewConfiguration.touchSlop) {
                dragging = true
                state.start()
            }
            if (dragging) {
                change.consume()
                if (change.pressed) state.drag()
            }
        } while (change.pressed)
        if (dragging) state.end()
    }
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
