/*
 * Holds a fire danger row's binding and sets its Compose view to dispose the composition whenever
 * the row detaches from the window.
 */
package au.com.alnelin.features.weather.tablet

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.databinding.LayoutFireDangerTabletBinding

class ViewHolderFireDangerRatingTablet(val binding: LayoutFireDangerTabletBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
    }
}
