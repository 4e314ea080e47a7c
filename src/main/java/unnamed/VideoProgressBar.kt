/*
 * Sets up a seekable video progress bar. It converts fixed dp sizes to pixels, remembers the drag
 * state, and passes all of it, with the caller's values and callbacks, to VideoProgressBarContent
 * inside a full-width BoxWithConstraints.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import java.util.TimeZone

@Composable
fun VideoProgressBar(
	modifier: Modifier,
	progressMs: Long,
	durationMs: Long,
	bufferedPositionMs: Long,
	isPlaying: Boolean,
	markers: List<Marker>?,
	isBuffering: Boolean,
	onSeekStart: (Long) -> Unit,
	onSeekEnd: (Long) -> Unit,
	onSeek: (Long) -> Unit,
	onClick: () -> Unit,
	activeColor: Long,
	inactiveColor: Long,
	thumbColor: Long,
	timeZone: TimeZone,
) {
	val density = LocalDensity.current
	val thumbSize = with(density) { 20.dp.toPx() }
	val thumbRadius = thumbSize / 2f
	val paddingDp = with(density) { 12.dp.toPx() }
	
	// Optimistic dragging state for Video
	val isDragging = remember { mutableStateOf(false) }
	val optimisticProgress = remember { mutableStateOf(0f) }
	val dragOffset = remember { mutableStateOf(0f) }
	
	val hasMarkers = !markers.isNullOrEmpty()
	val relativeSegmentWidth = with(density) { 4.dp.toPx() }
	
	BoxWithConstraints(
		modifier = Modifier
			.fillMaxWidth()
			.height(if (hasMarkers) 100.dp else 36.dp)
	) {
		VideoProgressBarContent(
			markers,
			dragOffset,
			onSeek,
			timeZone,
			paddingDp,
			modifier,
			bufferedPositionMs,
			onSeekStart,
			onSeekEnd,
			onClick,
			isDragging,
			optimisticProgress,
			relativeSegmentWidth,
			activeColor,
			durationMs,
			inactiveColor,
			isBuffering,
			progressMs,
			thumbColor,
			isPlaying,
			thumbRadius
		)
	}
}
