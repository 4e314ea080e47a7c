/*
 * Holds the camera row's view binding for the tablet swell list and exposes the layout id used as
 * its view type.
 */
package au.com.alnelin.features.swell.tablet

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.databinding.LayoutCameraTabletBinding

class SwellViewHolderCameraTablet(val binding: LayoutCameraTabletBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        val cameraViewType = R.layout.layout_camera_tablet
    }
}
