/*
 * Holds the last row of the other-days forecast list: its binding, an optional cell event
 * listener, expanded and selected flags that start false, and text sizes, colours and a bold
 * typeface read once from resources for a binder to apply.
 */
package au.com.alnelin.features.weather.tablet

import android.graphics.Typeface

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.WeatherCellEventListener
import au.com.alnelin.common.viewholders.ViewHolderMarkerInterface
import au.com.alnelin.databinding.RecyclerItemWeatherForecastOthersLastItemBinding

class ViewHolderWeatherOtherDaysLastItem(
    val binding: RecyclerItemWeatherForecastOthersLastItemBinding
) : RecyclerView.ViewHolder(binding.root), ViewHolderMarkerInterface {

    var listener: WeatherCellEventListener? = null

    var isExpanded = false
    var isSelected = false

    /**
     * Sizes are resolved to whole pixels once per holder, so a recycled row reuses them without
     * another resource lookup.
     */
    val smallTextSize: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_size_12)
    val mediumTextSize: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)

    val primaryTextColor: Int =
        itemView.resources.getColor(R.color.text_primary_color, null)
    val secondaryTextColor: Int = itemView.resources.getColor(R.color.text_secondary_color, null)

    val boldTypeface: Typeface = Typeface.DEFAULT_BOLD

    /**
     * The Compose content is disposed whenever the row leaves the window.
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
