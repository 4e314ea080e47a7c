/*
 * Resumes playback after a gesture: once a gesture time is set, it waits 500 ms and then, if no
 * newer time arrived in that span and the model isn't paused, plays and reports playing. A value
 * of 0 means no gesture yet.
 */
package au.com.alnelin.features.camera

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class VideoPlayerCompose11(
    private val model: CameraViewModel,
    private val player: ExoPlayer,
    private val onPlayingChanged: (Boolean) -> Unit,
    private val playWhenPlaying: MutableState<Long>
) {
     suspend fun invoke(c: CoroutineScope){
            val started = playWhenPlaying.value
            if (started > 0L) {
                delay(500L)
                val stillThere = System.currentTimeMillis() - playWhenPlaying.value >= 500L
                if (stillThere &&
                    !model.isPaused
                ) {
                    player.play()
                    onPlayingChanged(true)
                }
            }
        }
    }
