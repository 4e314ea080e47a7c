/*
 * Holds a camera row's binding plus Compose state that its content reads and recomposes on:
 * expanded, visible and a selected index that starts at DEFAULT_VALUE.
 */
package au.com.alnelin.features.weather.tablet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.databinding.LayoutCameraTabletBinding

class ViewHolderCameraTablet(val binding: LayoutCameraTabletBinding) : RecyclerView.ViewHolder(binding.root) {

    val isExpanded: MutableState<Boolean> = mutableStateOf(true)
    val isVisible: MutableState<Boolean> = mutableStateOf(true)
    val selectedIndex: MutableState<Int> = mutableStateOf(DEFAULT_VALUE)

    /**
     * The row's composition is disposed whenever it detaches from the window.
     */
    init {
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
