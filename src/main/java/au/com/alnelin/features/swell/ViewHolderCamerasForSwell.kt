/*
 * Wraps the cameras row binding; its compose view is set at construction to dispose its
 * composition when detached from the window.
 */
package au.com.alnelin.features.swell

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.databinding.ListItemCamerasBinding

class ViewHolderCamerasForSwell(val binding: ListItemCamerasBinding):
    RecyclerView.ViewHolder(binding.root) {


    companion object {
        const val typeId = 0
    }

    init {
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }
}
