/*
 * Handles one new (camera id, URL) value from the view model. It clears the window-start seek flag
 * and takes the player's current item as the selected index. It then writes the URL into the
 * matching timelapse entry, reports the index, reloads the player through loadMediaItems with
 * autoplay, and clears the selected file. A null pair or URL does nothing.
 */
package au.com.alnelin.features.camera

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import au.com.alnelin.features.camera.models.CameraUiModel
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class VideoPlayerCompose10(
    private val state: State<Pair<Int, String>?>,
    private val selectedIndexRef: Ref.IntRef,
    private val player: ExoPlayer,
    private val list: List<CameraUiModel>,
    private val onUrlResolved: (Int) -> Unit,
    private val context: Context,
    private val location: Location,
    private val units: Units,
    private val model: CameraViewModel,
    private val loader: MediaLoader,
    private val seekedToWindowStart: MutableState<Boolean>
) {
        suspend fun invoke(c: CoroutineScope){
            val pair = state.value
            val cameraId = pair?.first
            val url = pair?.second
            if (url != null) {
                Timber.tag("cameraLog").d("$cameraId || URL received: $url")
                // 1) Allow the DVR window start seek to run again
                seekedToWindowStart.value = false
                // 2) Update the player's current index
                val currentIndex = player.currentMediaItemIndex
                // The player's current index takes precedence over the selectedIndex passed to the
                // composable, so a reload keeps the item already showing.
                selectedIndexRef.element = currentIndex

                list.forEach { cam ->
                    val camType = cam.cameraTypeId
                    // The list is changed only in timelapse mode. The entry whose id equals
                    // cameraId gets the URL and the MP4 type, and loadMediaItems downloads that
                    // URL when the entry sits at the selected index.
                    if (model.isTimelapseCamera) {
                        val listCameraId = cam.id
                        if (cameraId != null && listCameraId == cameraId) {
                            cam.url = url
                            cam.mimeType = MimeTypes.APPLICATION_MP4
                        }
                    }
                }

                onUrlResolved(selectedIndexRef.element)

                // 3) Replace the mediaItems in ExoPlayer with that new URL and play
                loadMediaItems(
                    context = context,
                    cameras = list,
                    exoPlayer = player,
                    shouldPlay = true,
                    startIndex = selectedIndexRef.element,
                    model = model,
                    loader = loader
                )

                model.selectedFileFlow.value = null
            }
        }
    }
