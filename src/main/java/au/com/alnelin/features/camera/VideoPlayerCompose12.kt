package au.com.alnelin.features.camera

import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.common.Timeline
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import au.com.alnelin.features.camera.models.SeekFeedbackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class VideoPlayerCompose12(
    private val player: ExoPlayer,
    private val model: CameraViewModel,
    private val onLiveChanged: (Boolean) -> Unit,
    private val onLiveEdgeOffsetChanged: (Long) -> Unit,
    private val onPositionChanged: (Long) -> Unit,
    private val onDurationChanged: (Long) -> Unit,
    private val onBufferedChanged: (Int) -> Unit,
    private val liveEndFlag: MutableState<Boolean>,
    private val liveSeekFlag: MutableState<Boolean>,
    private val playingForCurrent:MutableState<Long>
) {
    /**
     * Never returns; only cancellation ends it. It polls every 100 ms while playing and every 500
     * ms while paused.
     */
    suspend fun invoke(c: CoroutineScope){
        while (true) {
            val timeline = player.currentTimeline
            val window = Timeline.Window()
            val isLive = player.isCurrentMediaItemLive
            val seekFlagValue = model.seekFeedback.value is SeekFeedbackState.Visible
            val paused = model.isPaused
            val seekRequested = model.isSeekRequested

            // Update UI flags based on pause/seek state
            if (seekFlagValue || paused || seekRequested) {
                liveSeekFlag.value = false
                liveEndFlag.value = true
                model.isSeekRequested = false
            }

            if (!seekFlagValue) {
                // -- Normal playback updates (not in a seek) --

                // 1) Get positions and durations
                val position = player.currentPosition
                var duration = 0L
                if (!timeline.isEmpty) {
                    // For a live window the duration can be C.TIME_UNSET, which usToMs passes
                    // through unchanged.
                    timeline.getWindow(player.currentWindowIndex, window, 0)
                    duration = Util.usToMs(window.durationUs)   // convert microseconds to ms
                } else {
                    duration = player.duration
                    // An unknown duration from the player is negative, so it is reported as 0.
                    if (duration < 0) duration = 0L
                }

                // 2) Buffered percentage
                val bufferedPct = player.bufferedPercentage

                // 3) Compute live-edge offset
                val liveOffset = if (isLive && duration != C.TIME_UNSET && !timeline.isEmpty) {
                    // With a duration of 60000 and a position of 42000, the offset is 18000. That
                    // is over 15000, so the stream counts as behind live.
                    val diff = duration - position
                    if (diff >= 0) diff else 0L
                } else {
                    // Long.MAX_VALUE means not live or duration unknown.
                    Long.MAX_VALUE
                }
                onLiveEdgeOffsetChanged(liveOffset)

                // 4) Live vs. VOD logic
                if (isLive && duration != C.TIME_UNSET && !timeline.isEmpty) {
                    // We’re on a live stream with a known duration
                    if (!liveSeekFlag.value && (liveEndFlag.value || liveOffset > 15000L)) {
                        // Seek isn’t active and either liveEndFlag is set
                        // or we’ve moved more than 15 seconds behind
                        model.updateTimeRange = false

                        // Don’t jump backwards if we were already at live edge:
                        val seekPos = if (!liveEndFlag.value
                            && position < playingForCurrent.value
                            && (playingForCurrent.value - position) < 3000
                        ) {
                            // Small backward jitter is hidden. If 10000 was held and the player
                            // reports 8500, the gap is 1500, which is under 3000, so 10000 is
                            // reported again.
                            playingForCurrent.value
                        } else {
                            position
                        }

                        onPositionChanged(seekPos)
                        playingForCurrent.updatePosition(seekPos)
                    } else {
                        // We’re in sync—stay at live edge
                        model.updateTimeRange = true
                        // At the live edge no position is sent to the UI; only the stored position
                        // moves to the end of the window.
                        playingForCurrent.updatePosition(duration)    // “fake” position = live edge
                    }
                    // The live end flag forces a single resync and is cleared after each live
                    // update.
                    liveEndFlag.value = false
                } else {
                    // Non-live (VOD/pre-recorded) or we don’t know duration
                    model.updateTimeRange = false
                    onPositionChanged(position)
                    playingForCurrent.updatePosition(position)
                }

                // 5) Report duration + buffering + live flag
                onDurationChanged(duration)
                onBufferedChanged(bufferedPct)
                onLiveChanged(isLive)
            } else {
                // -- While a seek is in progress --
                model.updateTimeRange = false
                playingForCurrent.updatePosition(player.currentPosition)
            }

            // Sleep a bit before next iteration
            val delayTime = if (model.isPlaybackPaused()) 500L else 100L
            delay(delayTime)
        }
    }
    }
