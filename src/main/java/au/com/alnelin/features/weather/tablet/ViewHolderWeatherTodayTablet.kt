/*
 * Holds the tablet today-forecast row's binding and serves as its HourlyView. It reads text sizes,
 * colours and a holiday background colour once from resources for a binder to apply.
 */
package au.com.alnelin.features.weather.tablet

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.databinding.RecyclerItemWeatherForecastTodayBinding
import au.com.alnelin.features.weather.HourlyView

class ViewHolderWeatherTodayTablet(val binding: RecyclerItemWeatherForecastTodayBinding) : RecyclerView.ViewHolder(binding.root), HourlyView {
    val smallTextSize: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_size_12)
    val mediumTextSize: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)
    val largeTextSize: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_size_20)

    val primaryTextColor: Int = itemView.resources.getColor(R.color.text_primary_color, null)
    val secondaryTextColor: Int = itemView.resources.getColor(R.color.text_secondary_color, null)
    val heroTextColor: Int = itemView.resources.getColor(R.color.hero_text_primary_color, null)
    val accentTextColor: Int = itemView.resources.getColor(R.color.text_secondary_color, null)
    val holidayBackgroundColor: Int = itemView.context.resources.getColor(R.color.holiday_background_color, null)

    init {
        // The safe call skips layouts that have no composeView; where one exists, its composition
        // is disposed when the row detaches from the window.
        binding.composeView?.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
