/*
 * Extends ViewHolderSwellGraphs only with a view type equal to its layout id and a factory that
 * inflates that layout, and tags it with ViewHolderMarkerInterface.
 */
package au.com.alnelin.features.swell.tablet

import android.view.LayoutInflater
import android.view.ViewGroup
import au.com.alnelin.R
import au.com.alnelin.common.viewholders.ViewHolderMarkerInterface
import au.com.alnelin.databinding.RecyclerItemGraphBinding
import au.com.alnelin.features.swell.ViewHolderSwellGraphs

class ViewHolderSwellGraphsTablet(binding: RecyclerItemGraphBinding) : ViewHolderSwellGraphs(binding), ViewHolderMarkerInterface {

    companion object {
        val VIEW_TYPE_ID = R.layout.recycler_item_graph

        fun createViewHolder(parent: ViewGroup): ViewHolderSwellGraphsTablet {
            // Inflates with parent for layout params but attachToRoot false, since RecyclerView
            // attaches the item view itself.
            val binding = RecyclerItemGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderSwellGraphsTablet(binding)
        }
    }
}
