package au.com.alnelin.features.camera

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.media3.exoplayer.ExoPlayer

class VideoPlayerCompose13(
        private val model: CameraViewModel,
        private val exoPlayer: ExoPlayer) {
    /**
     * Runs on every change to isPlaying. A pause not recorded in the view model is undone one
     * second later unless a download is pending. ExoPlayer is used on the main thread.
     */
    suspend fun invoke(c: CoroutineScope){
            // Wait a second before attempting to play
            delay(1000)
            // Only play when not paused and no download is pending
            withContext(Dispatchers.Main) {
                if (!model.isPaused && !model.downloading) {
                    exoPlayer.play()
                }
            }
        }
    }
