/*
 * A tablet variant of the graph card holder that adds ViewHolderMarkerInterface and keeps all
 * binding and listener behaviour unchanged. Its create method inflates the same layout without
 * attaching it to the parent.
 */
package au.com.alnelin.features.graphs

import android.view.LayoutInflater
import android.view.ViewGroup
import au.com.alnelin.common.viewholders.ViewHolderMarkerInterface
import au.com.alnelin.databinding.RecyclerItemGraphNewBinding

class ViewHolderNewGraphsTablets(binding: RecyclerItemGraphNewBinding) : ViewHolderNewGraphs(binding),  ViewHolderMarkerInterface {

  companion object {

    fun create(parent: ViewGroup): ViewHolderNewGraphsTablets {
      val binding = RecyclerItemGraphNewBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
      return ViewHolderNewGraphsTablets(binding)
    }

    const val version = 0
  }
}
