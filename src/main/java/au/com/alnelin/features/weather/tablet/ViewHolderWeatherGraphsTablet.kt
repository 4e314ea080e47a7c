/*
 * Subclasses the weather graph view holder without changing its graph behaviour, adding the marker
 * interface and a companion that provides a view-type id and a factory for the graph row.
 */
package au.com.alnelin.features.weather.tablet

import android.view.LayoutInflater
import android.view.ViewGroup
import au.com.alnelin.R
import au.com.alnelin.common.viewholders.ViewHolderMarkerInterface
import au.com.alnelin.databinding.RecyclerItemGraphBinding
import au.com.alnelin.features.weather.ViewHolderWeatherGraphs

class ViewHolderWeatherGraphsTablet(
    binding: RecyclerItemGraphBinding
) : ViewHolderWeatherGraphs(binding), ViewHolderMarkerInterface {

    companion object {
        /**
         * The layout resource id serves as the view-type id, which keeps it distinct from other
         * layout-based ids.
         */
        val VIEW_TYPE_ID = R.layout.recycler_item_graph
        fun createViewHolder(parent: ViewGroup): ViewHolderWeatherGraphsTablet {
            // The parent only supplies layout params here; attaching the view is left to the
            // caller.
            val binding = RecyclerItemGraphBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolderWeatherGraphsTablet(binding)
        }
    }
}
