/*
 * Shows a Compose strip of camera previews inside a RecyclerView row. setData either hides the
 * ComposeView when there are no cameras or replaces its content with a themed preview composable.
 * That composable sends view-all and per-camera clicks to the listener. The composition is
 * disposed when the view is detached from the window. That strategy is set in init and set again
 * before each setContent.
 */
package au.com.alnelin.features.swell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.databinding.ListItemCamerasBinding
import au.com.alnelin.features.camera.VideoPreviewViewForWeatherScreenCompose
import au.com.alnelin.uilibrary.theme.WWMaterialTheme
import au.com.alnelin.uilibrary.theme.paddings
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units

class ViewHolderCameras private constructor(
    private val binding: ListItemCamerasBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Releases the composition when the row leaves the window, instead of tying it to a lifecycle
     * owner.
     */
    init {
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderCameras {
            return ViewHolderCameras(
                ListItemCamerasBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


    fun setData(
        cameraUiModels: List<CameraUiModel>,
        currentLocationLatLgn: LatLng,
        units: Units,
        listener: CameraItemClickListener
    ) {
        // GONE removes the row's height entirely. The earlier composition is left in place but not
        // shown.
        if (cameraUiModels.isEmpty()) {
            binding.composeView.visibility = View.GONE
        } else {
            binding.composeView.visibility = View.VISIBLE
            binding.composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow
            )
            // Each bind swaps in new content built from this call's list, location, units and
            // listener.
            binding.composeView.setContent {
                WWMaterialTheme {
                    VideoPreviewViewForWeatherScreenCompose(
                        modifier = Modifier,
                        cameraUiModels = cameraUiModels,
                        selectedLocationLatLng = currentLocationLatLgn,
                        units = units,
                        paddingValues = paddings.smallPadding,
                        onViewAllClick = { listener.onViewAllCameraClick() },
                        onItemClick = { address -> (listener.onCameraClick(address)) })
                }
            }
        }
    }
}
