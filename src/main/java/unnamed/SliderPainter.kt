package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

/**
 * Draws a slider track: the inactive part, the active part, the stop indicator and the ticks.
 *
 * @param state [SliderState] holding the value, the tick fractions and the orientation
 * @param inactiveTrackColor the color of the inactive track
 * @param activeTrackColor the color of the active track
 * @param inactiveTickColor the color of ticks outside the active track
 * @param activeTickColor the color of ticks on the active track
 * @param thumbTrackGapSize the size of gap between thumb and active or inactive tracks
 * @param trackInsideCornerSize the size of the corners next to the thumb
 * @param drawStopIndicator draws the indicator at the end of the inactive track, if set
 * @param drawTick draws a tick at the given offset with the given color
 * @param isRange changes where the tracks end when there are no ticks
 */
class SliderPainter constructor(
    val state: SliderState,
    val inactiveTrackColor: Color,
    val activeTrackColor: Color,
    val inactiveTickColor: Color,
    val activeTickColor: Color,
    val thumbTrackGapSize: Dp,
    val trackInsideCornerSize: Dp,
    val drawStopIndicator: (DrawScope.(Offset) -> Unit)?,
    val drawTick: DrawScope.(Offset, Color) -> Unit,
    val isRange: Boolean
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(SliderDefaults) {
            with(scope) {
                // An unspecified corner size falls back to half the track thickness
                val trackCornerSize = Dp.Unspecified
                // Thickness is the width when vertical and the height otherwise, so a 16 px tall
                // horizontal track gets 8 px corners.
                val trackCornerPx = if (trackCornerSize == Dp.Unspecified) {
                    (if (state.l == Orientation.Vertical) size.width else size.height) / 2
                } else {
                    trackCornerSize.toPx()
                }

                val tickFractions = state.f
                val valueFraction = state.d()
                val horizontalPadding = 0.toDp()
                val verticalPadding = 0.toDp()
                val thumbWidth = state.j.intValue.toDp()
                val thumbHeight = state.k.intValue.toDp()
                val cornerSize = trackCornerPx.toDp()
                val orientation = state.l
                val isVertical = orientation == Orientation.Vertical
                val isRtl = layoutDirection == LayoutDirection.Rtl
                val isRtlHorizontal = isRtl && !isVertical
                val cornerPx = cornerSize.toPx()
                val trackLength = if (isVertical) size.height else size.width

                if (0f != tickFractions.firstOrNull() && 0f != tickFractions.lastOrNull()) {
                }
                // Exact float equality, so only a value sitting exactly on the first or last tick
                // takes the first branch.
                val isValueAtEdgeTick = valueFraction == tickFractions.firstOrNull() ||
                    valueFraction == tickFractions.lastOrNull()
                // With ticks, the value is mapped inside the corner insets: track 200 px, corner 8
                // px, fraction 0.5 gives (200 - 16) * 0.5 + 8 = 100.
                val valuePosition = if (tickFractions.isEmpty() || isValueAtEdgeTick) {
                    TrackPositions.valuePosition(trackLength, 0f, valueFraction, 0f)
                } else {
                    (trackLength - 0f - cornerPx * 2) * valueFraction + 0f + cornerPx
                }

                val insideCornerPx = trackInsideCornerSize.toPx()
                // The gap runs from the value position to the track edge, so it is half the thumb
                // plus the configured gap: a 4 px thumb and a 6 px gap give 8 px. A zero or
                // negative gap gives 0.
                val thumbGapPx = if (thumbTrackGapSize > 0.dp) {
                    val halfThumb: Float
                    val gapPx: Float
                    if (isVertical) {
                        verticalPadding.toPx()
                        thumbTrackGapSize.toPx()
                        halfThumb = thumbHeight.toPx() / 2
                        gapPx = thumbTrackGapSize.toPx()
                    } else {
                        horizontalPadding.toPx()
                        thumbTrackGapSize.toPx()
                        halfThumb = thumbWidth.toPx() / 2
                        gapPx = thumbTrackGapSize.toPx()
                    }
                    gapPx + halfThumb
                } else {
                    0f
                }

                val trackCenter = center
                if (isVertical) trackCenter.y else trackCenter.x

                val inactiveLimit = trackLength - thumbGapPx
                // The inactive track is drawn only while the value lies before this point. Track
                // 200, gap 8 and corner 8 give 184; a range slider without ticks keeps the corner,
                // giving 192.
                val inactiveEnd = if (!isRange || tickFractions.isNotEmpty()) inactiveLimit - cornerPx else inactiveLimit

                // Inactive track after the thumb, followed by the stop indicator
                if (valuePosition < inactiveEnd) {
                    // Corners swap in horizontal RTL, so the outer corner stays at the far end and
                    // the inside corner faces the thumb.
                    val startCorner = if (isRtlHorizontal) cornerPx else insideCornerPx
                    val endCorner = if (isRtlHorizontal) insideCornerPx else cornerPx
                    val inactiveStart = valuePosition + thumbGapPx
                    val inactiveLength = trackLength - inactiveStart
                    // In horizontal RTL the inactive part sits on the left, from x 0 with width
                    // size.width - inactiveStart, mirroring the left-to-right layout.
                    val inactiveOffset = if (isVertical) {
                        Offset(0f, inactiveStart)
                    } else if (isRtl) {
                        Offset(0f, 0f)
                    } else {
                        Offset(inactiveStart, 0f)
                    }
                    val inactiveSize = if (isVertical) {
                        Size(size.width, inactiveLength)
                    } else if (!isRtl) {
                        Size(inactiveLength, size.height)
                    } else {
                        Size(size.width - inactiveStart, size.height)
                    }
                    SliderDefaults.j(this, orientation, inactiveOffset, inactiveSize, inactiveTrackColor, startCorner, endCorner)
                    // The indicator is centred one corner radius in from the far end, which is the
                    // left edge in RTL.
                    val stopIndicatorOffset = if (isVertical) {
                        Offset(center.x, trackLength - cornerPx)
                    } else if (isRtl) {
                        Offset(cornerPx, center.y)
                    } else {
                        Offset(trackLength - cornerPx, center.y)
                    }
                    drawStopIndicator?.invoke(this, stopIndicatorOffset)
                }

                // Active track before the thumb
                val activeEnd = valuePosition - thumbGapPx
                val activeStartCorner = if (isRtlHorizontal) insideCornerPx else cornerPx
                val activeEndCorner = if (isRtlHorizontal) cornerPx else insideCornerPx
                val activeLength = if (isRtlHorizontal) activeEnd else activeEnd - 0f
                // The active track is skipped while shorter than its start corner, leaving room
                // for the rounding. A range slider without ticks only needs a positive length.
                if (activeLength > (if (isRange && tickFractions.isEmpty()) 0f else activeStartCorner)) {
                    val activeOffset = if (isVertical) {
                        Offset(0f, 0f)
                    } else if (isRtl) {
                        // In RTL the active part is anchored to the right edge.
                        Offset(size.width - activeEnd, 0f)
                    } else {
                        Offset(0f, 0f)
                    }
                    val activeSize = if (isVertical) {
                        Size(size.width, activeLength)
                    } else if (isRtl) {
                        Size(activeEnd, size.height)
                    } else {
                        Size(activeLength, size.height)
                    }
                    SliderDefaults.j(this, orientation, activeOffset, activeSize, activeTrackColor, activeStartCorner, activeEndCorner)
                }

                // Ticks, skipping those under the thumb and the last one when a stop indicator is drawn
                val tickStart = 0f + cornerPx
                // Ticks use the same corner insets as the value mapping, so a tick and a value
                // with equal fractions line up.
                val tickEnd = trackLength - cornerPx
                val activeRange = 0f..activeEnd
                // Covers both gaps and the thumb, so ticks hidden under the thumb are not drawn.
                val thumbRange = activeEnd..(valuePosition + thumbGapPx)
                tickFractions.forEachIndexed { index, tickFraction ->
                    if (drawStopIndicator == null || index != tickFractions.size - 1) {
                        val tickPosition = lerp(tickStart, tickEnd, tickFraction)
                        if (tickPosition !in thumbRange) {
                            val tickOffset = if (isVertical) {
                                Offset(center.x, tickPosition)
                            } else if (isRtl) {
                                // Mirrored from the right edge in RTL.
                                Offset(size.width - tickPosition, center.y)
                            } else {
                                Offset(tickPosition, center.y)
                            }
                            // Both ranges are closed, so a tick exactly at activeEnd falls in
                            // thumbRange and is skipped before its color is chosen.
                            val tickColor = if (tickPosition in activeRange) activeTickColor else inactiveTickColor
                            drawTick(this, tickOffset, tickColor)
                        }
                    }
                }
            }
        }
    }
}
