/*
 * Copies each download status from a flow into Compose state. On success it loads the downloaded
 * URI into the player, muted, and starts playback only when makeVisible is true.
 */
package au.com.alnelin.features.camera

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.flow.FlowCollector

// Stores each download status and prepares the muted player once the video is downloaded
internal class DownloadStatusCollector(
    private val  exoPlayer: ExoPlayer,
    private val  downloadStatus: MutableState<DownloadStatus>,
    private val  makeVisible: Boolean,
    private val  isPlaying: MutableState<Boolean>,
    private val  totalDuration: MutableState<Long>,
) : FlowCollector<DownloadStatus> {

    override suspend fun emit(value: DownloadStatus) {
        // The status is stored before the success check, so non-success values still reach the
        // state.
        downloadStatus.value = value
        if (value is DownloadStatus.Success) {
            val mediaItem = MediaItem.fromUri(value.uri)
            exoPlayer.apply {
                volume = 0f
                setMediaItem(mediaItem)
                prepare()
                if (makeVisible) {
                    playWhenReady = true
                    // The label is needed because inside apply, isPlaying on its own would refer
                    // to ExoPlayer's property.
                    this@DownloadStatusCollector.isPlaying.value = true
                }
            }
            // Just after prepare the duration may not be known yet, and ExoPlayer then reports a
            // negative value, so it is clamped to 0.
            totalDuration.value = exoPlayer.duration.coerceAtLeast(0L)
        }
    }
}
