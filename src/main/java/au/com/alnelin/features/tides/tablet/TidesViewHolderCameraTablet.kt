/*
 * Holds the camera row's view binding, so the tablet tides adapter can reach its compose view when
 * binding.
 */
package au.com.alnelin.features.tides.tablet

import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.databinding.LayoutCameraTabletBinding

class TidesViewHolderCameraTablet(val binding: LayoutCameraTabletBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val defaultValue: Int = 0
    }
}
