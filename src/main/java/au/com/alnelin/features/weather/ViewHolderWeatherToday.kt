package au.com.alnelin.features.weather

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.databinding.RecyclerItemWeatherForecastTodayBinding
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder

import com.alnelin.api.models.weather.observational.ObservationalStation

import java.util.ArrayList

/**
 * Card for today's forecast. It also serves as the HourlyView.
 */
internal class ViewHolderWeatherToday(
    val binding: RecyclerItemWeatherForecastTodayBinding
) : RecyclerView.ViewHolder(binding.rootView), HourlyView {

    var fragment: WeatherFragmentMobile? = null
    var isBound = false
    private val textSizeSmall = itemView.context.resources.getDimensionPixelSize(R.dimen.text_size_12)
    private val textSizeMedium = itemView.context.resources.getDimensionPixelSize(R.dimen.text_size_14)
    private val textSizeLarge = itemView.context.resources.getDimensionPixelSize(R.dimen.text_size_20)
    private val primaryTextColor = itemView.context.resources.getColor(R.color.text_primary_color, null)
    private val secondaryTextColor = itemView.context.resources.getColor(R.color.text_secondary_color, null)
    private val heroTextColor = itemView.context.resources.getColor(R.color.hero_text_primary_color, null)
    /**
     * Uses the same color resource as secondaryTextColor.
     */
    private val mutedTextColor = itemView.context.resources.getColor(R.color.text_secondary_color, null)
    private val holidayBackgroundColor = itemView.context.resources.getColor(R.color.holiday_background_color, null)
    private val boldTypeface: Typeface = Typeface.DEFAULT_BOLD
    val disposeBag = DisposeBag()
    /**
     * Starts at -1, while selectedIndexState starts at 0.
     */
    private var selectedIndex = -1
    /**
     * Seeded once from the expansion layout when the holder is created, not on each bind.
     */
    val precisState = mutableStateOf(binding.expansionLayout.isExpanded)
    private val expandedState = mutableStateOf(true)
    private val selectedIndexState = mutableStateOf(0)

    init {
        val realTimeBinding = binding.realTimeBinding
        // Runs once per holder. Cloud cover and delta are hidden for any country code other than
        // "AU", compared case-insensitively. If realTimeBinding is null, nothing is hidden.
        if (!DataFacade.getInstance().defaults.countryCode.equals("AU", ignoreCase = true)) {
            realTimeBinding?.cloudCoverGroup?.visibility = View.GONE
            realTimeBinding?.deltaGroup?.visibility = View.GONE
        }
        val disposeStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow
        realTimeBinding?.marineForecastView?.setViewCompositionStrategy(disposeStrategy)
        realTimeBinding?.fireDangerComposeView?.setViewCompositionStrategy(disposeStrategy)
        realTimeBinding?.cameraComposeView?.setViewCompositionStrategy(disposeStrategy)
    }

    private inner class MainViewData {
        val summarySpan = SimpleSpanBuilder()
        var minTemp = 0
        var maxTemp = 0
    }

    private inner class ExpandedViewData {
        var badgeCount: Int? = null
        var titleIcon: Drawable? = null
        var leadingIcon: Drawable? = null
        var trailingIcon: Drawable? = null
        var actionIcon: Drawable? = null
        var badgeIcon: Drawable? = null
        var titleSpan: SimpleSpanBuilder? = null
        var detailSpan: SimpleSpanBuilder? = null
        var title: String? = null
        var subtitle: String? = null
        var detail: String? = null
        var summary: String? = null
        var caption: String? = null
        var footer: String? = null
        var note: String? = null
        var label: String? = null
        var actionLabel: String? = null
        var badgeLabel: String? = null
    }

    private inner class StationData {
        var stationName: String? = null
        var station: ObservationalStation? = null
    }

    companion object {
        /**
         * Examples: [] gives "", ["A"] gives "A", ["A","B"] gives "A and B", and ["A","B","C"]
         * gives "A, B and C", with no comma before "and".
         */
        fun joinNames(names: ArrayList<String>): String = when (names.size) {
            0 -> ""
            1 -> names[0]
            2 -> "${names[0]} and ${names[1]}"
            else -> names.dropLast(1).joinToString(", ") + " and ${names.last()}"
        }
    }

}
