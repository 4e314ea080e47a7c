/*
 * Adapts a camera's UI model into a marker for the Maps clustering library, taking position and
 * title from the model.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.features.camera.models.CameraUiModel

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class CameraClusterItem(
    val cameraUiModel: CameraUiModel
): ClusterItem {
    override fun getPosition(): LatLng {
        return cameraUiModel.latLng
    }

    override fun getTitle(): String {
        return cameraUiModel.title
    }

    override fun getSnippet(): String? {
        return ""
    }

    /**
     * Every camera marker gets the same fixed z-index.
     */
    override fun getZIndex(): Float {
      return 10f
    }

}
