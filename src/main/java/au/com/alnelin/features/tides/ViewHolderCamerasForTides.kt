/*
 * Holds a camera list row drawn by a Compose view, whose composition is disposed when the view is
 * detached from its window.
 */
package au.com.alnelin.features.tides

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.databinding.ListItemCamerasBinding

class ViewHolderCamerasForTides(val binding: ListItemCamerasBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }

    companion object {
        const val viewType = 0
    }
}
