/*
 * Builds the tablet wind-graph row holder by inflating RecyclerItemGraphBinding against the
 * RecyclerView parent and wrapping it. All binding behaviour comes from ViewHolderWindGraphs, and
 * ViewHolderMarkerInterface only tags the type.
 */
package au.com.alnelin.features.wind.tablet

import android.view.LayoutInflater
import android.view.ViewGroup
import au.com.alnelin.common.viewholders.ViewHolderMarkerInterface
import au.com.alnelin.databinding.RecyclerItemGraphBinding
import au.com.alnelin.features.wind.ViewHolderWindGraphs

/**
 * Wind graphs ViewHolder that extends [ViewHolderWindGraphs]
 * Just an additional factory for tablets
 */
class ViewHolderWindGraphsTablet(binding: RecyclerItemGraphBinding) :
        ViewHolderWindGraphs(binding),
        ViewHolderMarkerInterface {

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderWindGraphsTablet {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the view to the RecyclerView, while the parent still
            // resolves the layout params.
            val binding = RecyclerItemGraphBinding.inflate(layoutInflater, parent, false)
            return ViewHolderWindGraphsTablet(binding)
        }
    }
}
