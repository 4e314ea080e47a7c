/*
 * Keeps an ExoPlayer in step with a lifecycle for a list of camera feeds, sharing the selected
 * feed index through a mutable IntRef. On resume it selects that camera in the view model, fills
 * the player with one media item per camera only when the player is empty, then calls
 * loadMediaItems for the saved index. On pause and stop it saves the player's current item index
 * back into the IntRef before pausing or stopping, so the next resume restarts at the same feed.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import au.com.alnelin.features.camera.CameraViewModel
import au.com.alnelin.features.camera.MediaLoader
import au.com.alnelin.features.camera.loadMediaItems
import au.com.alnelin.features.camera.models.CameraUiModel
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import kotlin.jvm.internal.Ref
import timber.log.Timber

class MediaPlayerLifecycleObserver(
    val mediaItemIndex: Ref.IntRef,
    val player: ExoPlayer,
    val viewModel: CameraViewModel,
    val cameras: List<CameraUiModel>,
    val context: Context,
    location: Location,
    units: Units,
    val mediaLoader: MediaLoader
) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        Timber.tag("Media player").i("lifecycle event: $event")
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val tag = "Media player"
                Timber.tag(tag).d("calling preparePlayer from ON_RESUME")
                // The view model is told which camera is selected before any playlist work, using
                // the index saved at the last pause or stop.
                val selectedMediaItemIndexSnapshot: Int = mediaItemIndex.element
                viewModel.selectCamera(selectedMediaItemIndexSnapshot)
                // Because stop() keeps the playlist, an empty player means first use or a cleared
                // player, and only then is the playlist rebuilt.
                if (player.mediaItemCount == 0) {
                    val mediaItems = cameras.map { camera ->
                        val imageUrl = camera.url
                        val cameraLabel = camera.title
                        // Feeds are told apart by the URL suffix only: an .mp4 URL is treated as a
                        // file, anything else as a live stream with the camera's own MIME type.
                        val isMp4 = imageUrl.endsWith(".mp4")
                        Timber.tag("Media player").i("mediaItem: ${camera.cameraType.camera} || $imageUrl")

                        val mediaItemBuilder = MediaItem.Builder()
                            .setUri(Uri.parse(imageUrl))
                            .setMimeType(if (isMp4) "application/mp4" else camera.mimeType)
                            .setCustomCacheKey(imageUrl)
                        if (!isMp4) {
                            val liveConfig: MediaItem.LiveConfiguration =
                                MediaItem.LiveConfiguration.Builder().build()
                            mediaItemBuilder.setLiveConfiguration(liveConfig)
                        }

                        val mediaMetadata: MediaMetadata = MediaMetadata.Builder()
                            .setDisplayTitle(cameraLabel)
                            .build()

                        mediaItemBuilder.setMediaMetadata(mediaMetadata)
                        // Live items carry the camera type name as their tag, while .mp4 items
                        // carry a null tag.
                        if (isMp4) {
                            mediaItemBuilder.setTag(null)
                        } else {
                            mediaItemBuilder.setTag(camera.cameraType.name)
                        }
                        mediaItemBuilder.build()
                    }

                    player.clearMediaItems()
                    // Playback starts at the saved index, and C.TIME_UNSET makes it begin at that
                    // item's default position.
                    player.setMediaItems(
                        mediaItems,
                        mediaItemIndex.element,
                        C.TIME_UNSET
                    )
                    player.setPauseAtEndOfMediaItems(false)
                    player.repeatMode = Player.REPEAT_MODE_OFF
                    player.prepare()
                }
                // The index is read again after the playlist work and passed to loadMediaItems
                // along with the cameras, the player and the view model.
                val loadMediaForIndex: Int = mediaItemIndex.element
                loadMediaItems(
                    context,
                    cameras,
                    player,
                    true,
                    loadMediaForIndex,
                    viewModel,
                    mediaLoader
                )
            }
            Lifecycle.Event.ON_PAUSE -> {
                // The current item is saved before pausing so a later resume selects the feed the
                // user was watching.
                mediaItemIndex.element = player.currentMediaItemIndex
                player.pause()
            }
            Lifecycle.Event.ON_STOP -> {
                // Stop saves the index as well, since a stop can follow a pause during which the
                // current item changed.
                mediaItemIndex.element = player.currentMediaItemIndex
                player.stop()
            }
            else -> {
            }
        }
    }
}
