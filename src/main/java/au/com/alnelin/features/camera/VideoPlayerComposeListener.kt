/*
 * Reacts to ExoPlayer events. It reports playing and playback state upward, runs the window-start
 * seek on timeline changes and on READY, and schedules a delayed resume whenever the playing state
 * flips. Errors reload the playlist at the stored index: a stuck HLS playlist also restores the
 * position, and any other error first deletes the item's stored video file. Seeks update the flags
 * shared with the polling loop, and moving to another item resets position, zoom, pan and the seek
 * flag, then plays that item or reloads it for a timelapse.
 */
package au.com.alnelin.features.camera

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.core.net.toUri
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.camera.models.SeekFeedbackState
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class VideoPlayerComposeListener(
    private val onPlaybackStateChangedFn: (Int) -> Unit,
    private val player: ExoPlayer,
    private val seekedToWindowStart: MutableState<Boolean>,
    private val onPlayingChanged: (Boolean) -> Unit,
    private val model: CameraViewModel,
    private val onIndexChanged: (Int) -> Unit,
    private val context: Context,
    private val list: List<CameraUiModel>,
    private val windowIndexRef: Ref.IntRef,
    location: Location,
    units: Units,
    private val loader: MediaLoader,
    private val liveEndFlag: MutableState<Boolean>,
    private val liveSeekFlag: MutableState<Boolean>,
    private val positionState: MutableState<Long>,
    private val scaleState: MutableFloatState,
    private val panXState: MutableFloatState,
    private val panYState: MutableFloatState
) : Player.Listener {
    /**
     * Position saved before an error reload; only the HLS branch seeks back to it.
     */
    private var lastPlaybackPosition = 0L

    override fun onEvents(player: Player, events: Player.Events) {
        onPlayingChanged(player.isPlaying)
        for (i in 0 until events.size()) {
            when (events.get(i)) {
                Player.EVENT_TIMELINE_CHANGED -> {
                    if (events.contains(Player.EVENT_TIMELINE_CHANGED)) {
                        val timeline = this.player.currentTimeline
                        seekToWindowStart(this.player, seekedToWindowStart.value) {
                            seekedToWindowStart.value = true
                        }
                    }
                }
                Player.EVENT_IS_PLAYING_CHANGED -> {
                    // Each playing-state flip launches VideoPlayerCompose13, which waits 1 s and
                    // then plays on the main thread unless the model is paused or downloading, so
                    // a pause from a gesture is also resumed this way.
                    CoroutineScope(Dispatchers.Default).launch {
                        VideoPlayerCompose13(model, this@VideoPlayerComposeListener.player).invoke(this)
                    }
                }
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        onPlaybackStateChangedFn(playbackState)

        Timber.tag("Media player").e("onPlaybackStateChanged state: $playbackState")

        if (playbackState == Player.STATE_READY) {
            val timeline = player.currentTimeline
            seekToWindowStart(player, seekedToWindowStart.value) {
                seekedToWindowStart.value = true
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        Timber.tag("Media player").e("Playback error ${error.message} || ${error.errorCode} || ${error.cause}")
        lastPlaybackPosition = 0L

        // A PlaylistStuckException means the live playlist stopped updating. The reload below
        // resets the item to its default position, so the seek afterwards restores the place it
        // had reached.
        val isHlsError = error.cause is HlsPlaylistTracker.PlaylistStuckException

        if (isHlsError) {
            // Recover instantly by reloading the same window
            lastPlaybackPosition = player.currentPosition
            player.stop()
            onIndexChanged(player.currentMediaItemIndex)
            loadMediaItems(context, list, player, false, windowIndexRef.element, model, loader)
            player.seekTo(lastPlaybackPosition)
            player.play()
        } else {
            // Delete the stored video file and reload
            lastPlaybackPosition = player.currentPosition
            // The index must be valid for list, because the lookup happens outside the try.
            val item: CameraUiModel? = list[windowIndexRef.element]
            if (item != null) {
                try {
                    val base = File(context.filesDir, "timestamp_videos")
                    if (!base.exists()) base.mkdirs()
                    // A URL with no last path segment makes the File constructor throw, which the
                    // catch logs.
                    val fileName = item.url.toUri().lastPathSegment
                    val targetFile = File(base, fileName)
                    if (targetFile.exists()) targetFile.delete()
                } catch (e: Exception) {
                    Timber.e("Error deleting video file: ${e.message}")
                }
            }
            onIndexChanged(player.currentMediaItemIndex)
            loadMediaItems(context, list, player, false, windowIndexRef.element, model, loader)
        }
    }


    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        val newIndex = newPosition.mediaItemIndex

        Timber.tag("Media player").d("onPositionDiscontinuity reason: $reason")

        // During a seek shown with feedback, liveEndFlag makes the next poll report the real
        // position. Any other seek only clears liveSeekFlag, so the poll keeps reporting the live
        // edge until the stream is more than 15 s behind it. For example, with a duration of 60000
        // and a position of 50000, the offset is 10000, so the poll reports 60000.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            if (model.seekFeedback.value is SeekFeedbackState.Visible) {
                liveEndFlag.value = true
                liveSeekFlag.value = false
                positionState.updatePosition(player.currentPosition)
            } else {
                liveSeekFlag.value = false
            }
        }

        if (oldPosition.mediaItemIndex != newIndex) {
            // A removal does not count as a change of item, so clearing the playlist during a
            // reload does not reset these states.
            if (reason != Player.DISCONTINUITY_REASON_REMOVE) {
                Timber.tag("Media player").d("onPositionDiscontinuity ***** reason: $reason")
                liveSeekFlag.value = true // reset flag on media index change
                positionState.updatePosition(0) // Reset position
                seekedToWindowStart.value = false // Reset seek flag
                windowIndexRef.element = newIndex
                onIndexChanged(newIndex)
                scaleState.floatValue = 1f
                panXState.floatValue = 0f
                panYState.floatValue = 0f

                // A timelapse item needs its file downloaded, so it is reloaded with autoplay
                // instead of just played.
                if (model.isTimelapseCamera) {
                    onIndexChanged(windowIndexRef.element)
                    loadMediaItems(context, list, player, true, windowIndexRef.element, model, loader)
                } else {
                    player.play()
                }
            }
        }
    }
}
