/*
 * Subclasses the rainfall graph view holder for tablet layouts, adding only a marker interface and
 * a factory that inflates the shared graph item binding.
 */
package au.com.alnelin.features.rainfall.tablet

import android.view.LayoutInflater
import android.view.ViewGroup

import au.com.alnelin.common.viewholders.ViewHolderMarkerInterface
import au.com.alnelin.databinding.RecyclerItemGraphBinding
import au.com.alnelin.features.rainfall.ViewHolderRainfallGraphs

class ViewHolderRainfallGraphsTablet(binding: RecyclerItemGraphBinding) : ViewHolderRainfallGraphs(binding), ViewHolderMarkerInterface {

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderRainfallGraphsTablet {
            // Inflates with attachToRoot false, because the RecyclerView attaches the item view
            // itself.
            val binding = RecyclerItemGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ViewHolderRainfallGraphsTablet(binding)
        }
    }

}
