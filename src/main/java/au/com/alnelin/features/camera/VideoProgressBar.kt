/*
 * Draws a seekable video progress bar: a rounded track with buffered and played segments, plus a
 * draggable thumb image. Drag gestures turn horizontal pixel offsets into millisecond positions by
 * dividing by the measured track width and multiplying by duration. They report live positions
 * through onSeekChanged and the final one through onSeekFinished. A tap anywhere on the bar calls
 * onPlayPauseToggle. While a drag is active, the thumb follows the finger instead of
 * currentPosition.
 */
package au.com.alnelin.features.camera

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import au.com.alnelin.R
import au.com.alnelin.uilibrary.extensions.noRippleClickable

@Composable
fun VideoProgressBar(
    modifier: Modifier = Modifier,
    currentPosition: Long,
    bufferedPosition: Long,
    duration: Long,
    isPlaying: Boolean,

    hackPositionToFarRight: Boolean = false,

    onSeekChanged: (Long) -> Unit,
    onSeekFinished: (Long) -> Unit,
    onPlayPauseToggle: () -> Unit,

    inactiveTrackColor: Color = Color.Black,
    bufferProgressColor: Color = Color.LightGray,
    videoProgressColor: Color = Color.Blue,

    thumbSizeDp: Dp = 20.dp,
) {
    // dragOffset is the finger's x in pixels, accumulated from drag start. It is never clamped
    // itself; only the derived seek position and the thumb x are clamped.
    var isDragging by remember { mutableStateOf(false) }
    var dragOffset by remember { mutableStateOf(0f) }
    // Canvas pixel width, written by onSizeChanged below. The drag math and thumb placement use it
    // to map pixels to time.
    var width by remember { mutableStateOf(0f) }

    val density = LocalDensity.current
    // Half the thumb size in pixels, subtracted from thumbX so the thumb image is centred on the
    // playhead.
    val thumbRadius = with(density) { thumbSizeDp.toPx() / 2 }
    val trackHeight = 4.dp
    val trackHeightPx = with(density) { trackHeight.toPx() }

    Box(
        modifier = modifier
            .height(thumbSizeDp)
            .pointerInput(duration) {
                // The pointerInput key is duration, so gesture detection restarts when duration
                // changes. For example, on a 400px track with a 10000 ms video, a drag at x=100
                // maps to (100/400)*10000 = 2500 ms.
                detectDragGestures(
                    onDragStart = { offset ->
                        dragOffset = offset.x
                        isDragging = true
                        onSeekChanged(((offset.x / width) * duration).toLong())
                    },
                    onDragEnd = {
                        val newPos = ((dragOffset / width).coerceIn(0f, 1f) * duration).toLong()
                        isDragging = false
                        onSeekFinished(newPos)
                    },
                    onDragCancel = {
                        val newPos = ((dragOffset / width).coerceIn(0f, 1f) * duration).toLong()
                        isDragging = false
                        onSeekFinished(newPos)
                    },
                    onDrag = { change, dragAmount ->
                        dragOffset += dragAmount.x
                        val newPos = ((dragOffset / width).coerceIn(0f, 1f) * duration).toLong()
                        onSeekChanged(newPos)
                    }
                )
            }
            .noRippleClickable { onPlayPauseToggle() },
        contentAlignment = Alignment.TopStart
    ) {
        // The track fills the full width and sits vertically centred inside a box that is as tall
        // as the thumb.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .height(trackHeight)
                .onSizeChanged { width = it.width.toFloat() }
        ) {
            val trackWidth = size.width
            val centerY = size.height / 2
            // A corner radius of half the track height gives the bars fully rounded ends.
            val radius = CornerRadius(trackHeightPx / 2)
            val barTopY = centerY - trackHeightPx / 2

            drawRoundRect(
                color = inactiveTrackColor,
                topLeft = Offset(0f, barTopY),
                size = Size(trackWidth, trackHeightPx),
                cornerRadius = radius
            )

            // Buffer
            val bufferFraction = (bufferedPosition.toFloat() / duration.toFloat()).coerceIn(0f, 1f)
            // The right-hand corners are rounded only when the buffer fills the whole track. A
            // partial buffer ends in a square edge that meets the grey track.
            val isBufferRight = bufferFraction == 1f
            drawPath(
                path = Path().apply {
                    // RoundRect takes its corners in the order top-left, top-right, bottom-right,
                    // bottom-left. Only the left corners are always rounded.
                    addRoundRect(
                        RoundRect(
                            Rect(Offset(0f, barTopY), Size(trackWidth * bufferFraction, trackHeightPx)),
                            radius,
                            if (isBufferRight) radius else CornerRadius.Zero,
                            if (isBufferRight) radius else CornerRadius.Zero,
                            radius
                        )
                    )
                },
                color = bufferProgressColor
            )

            // Progress
            val currentFraction = (
                    if (hackPositionToFarRight && !isDragging) 1f
                    else (currentPosition.toFloat() / duration.toFloat()).coerceIn(0f, 1f)
                    ).coerceIn(0f, 1f)
            // When hackPositionToFarRight is set and no drag is active, currentFraction is forced
            // to 1, so the played bar spans the full track.
            val currentWidth = trackWidth * currentFraction
            // This uses the same right-corner rule as the buffer bar.
            val isProgressRight = currentFraction == 1f
            drawPath(
                path = Path().apply {
                    addRoundRect(
                        RoundRect(
                            Rect(Offset(0f, barTopY), Size(currentWidth, trackHeightPx)),
                            radius,
                            if (isProgressRight) radius else CornerRadius.Zero,
                            if (isProgressRight) radius else CornerRadius.Zero,
                            radius
                        )
                    )
                },
                color = videoProgressColor
            )
        }

        // The first matching case wins. A drag overrides hackPositionToFarRight, which in turn
        // overrides currentPosition. For example, 3000 ms of 12000 ms on a 400px track places the
        // thumb at 0.25*400 = 100px.
        val thumbX = when {
            isDragging -> dragOffset.coerceIn(0f, width)
            hackPositionToFarRight -> width
            else -> (currentPosition.toFloat() / duration.toFloat()).coerceIn(0f, 1f) * width
        }

        Image(
            painter = painterResource(
                id = if (isPlaying) {
                    // The thumb drawable switches with isPlaying.
                    R.drawable.ic_scrubber_handle_active
                } else {
                    R.drawable.ic_scrubber_handle_pause
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .size(thumbSizeDp)
                .offset {
                    // The y offset stays 0 because align(CenterStart) already centres the thumb
                    // vertically; only the x offset moves it along the track.
                    IntOffset(
                        (thumbX - thumbRadius).toInt(),
                        0
                    )
                }
                .align(Alignment.CenterStart),
        )
    }
}
