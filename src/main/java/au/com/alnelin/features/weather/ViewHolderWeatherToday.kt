package au.com.alnelin.features.weather

import android.content.Context
import au.com.alnelin.common.utils.ResourceUtils
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.WeatherForecastDayEntry
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerDay
import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineDay
import com.alnelin.api.models.weather.observational.Observational
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import timber.log.Timber
import unnamed.ExpandedWeatherUpdater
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
class ViewHolderWeatherToday(
    val binding: RecyclerItemWeatherForecastTodayBinding
) : RecyclerView.ViewHolder(binding.rootView), HourlyView {

    var fragment: WeatherFragmentMobile? = null
    var isBound = false
    val textSizeSmall = itemView.context.resources.getDimensionPixelSize(R.dimen.text_size_12)
    val textSizeMedium = itemView.context.resources.getDimensionPixelSize(R.dimen.text_size_14)
    val textSizeLarge = itemView.context.resources.getDimensionPixelSize(R.dimen.text_size_20)
    val primaryTextColor = itemView.context.resources.getColor(R.color.text_primary_color, null)
    val secondaryTextColor = itemView.context.resources.getColor(R.color.text_secondary_color, null)
    val heroTextColor = itemView.context.resources.getColor(R.color.hero_text_primary_color, null)
    /**
     * Uses the same color resource as secondaryTextColor.
     */
    val mutedTextColor = itemView.context.resources.getColor(R.color.text_secondary_color, null)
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

    inner class ExpandedViewData {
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

    inner class StationData {
        var stationName: String? = null
        var station: ObservationalStation? = null
    }

    /**
     * Shows today's precis icons and temperatures at once; the expanded part (region precis,
     * observations, hourly strip, marine, fire danger and cameras) is prepared off the main thread
     * by ObservationalTextUpdater and bound by ExpandedWeatherUpdater when it completes.
     */
    fun bindData(context: Context, rangeForecast: ForecastDay<*>, precisDay: ForecastDay<*>?, temperatureDay: ForecastDay<*>?,
                 regionPrecisDay: ForecastDay<*>, fireDangerDay: FireDangerDay?, marineDay: MarineDay?, regionName: String,
                 observational: Observational, units: Units, locationCode: String?, marineName: String?, extraItems: List<Any>,
                 latLng: LatLng, cameraListener: WeatherFragment, todayListener: WeatherFragment?, forecastExtras: HashMap<Any, Any>?) {
        fragment = todayListener as? WeatherFragmentMobile
        val entry = rangeForecast.entries[0] as WeatherForecastDayEntry
        val precisIconRes = ResourceUtils.getDrawableId(context, "ic_precis_\$\$_vector", entry.precisCode)
        val overlayIconRes = ResourceUtils.getDrawableId(context, "ic_addon_precis_\$\$_vector", entry.precisOverlayCode)
        binding.tempMinText.text = entry.min.toString()
        binding.tempMaxText.text = entry.max.toString()
        binding.precisImage.visibility = if (precisIconRes != 0) View.VISIBLE else View.INVISIBLE
        if (precisIconRes != 0) binding.precisImage.setImageResource(precisIconRes)
        binding.precisOverlayImage.visibility = if (precisIconRes != 0 && overlayIconRes != 0) View.VISIBLE else View.INVISIBLE
        if (overlayIconRes != 0) binding.precisOverlayImage.setImageResource(overlayIconRes)

        val viewData = ExpandedViewData()
        @Suppress("UNCHECKED_CAST")
        val timeRanges = forecastExtras as HashMap<Int, List<String>>?
        val observer = CallbackCompletableObserver(
            { e: Throwable -> Timber.tag("ViewHolderWeatherToday").d(e) },
            ExpandedWeatherUpdater(this, viewData, precisDay, temperatureDay, units, fireDangerDay, marineDay, extraItems,
                marineName, latLng, cameraListener)
        )
        CompletableFromAction(ObservationalTextUpdater(regionPrecisDay, regionName, timeRanges, this, viewData, entry,
            observational, units, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        disposeBag.add(observer)
    }

    companion object {
        /**
         * Examples: [] gives "", ["A"] gives "A", ["A","B"] gives "A and B", and ["A","B","C"]
         * gives "A, B and C", with no comma before "and".
         */
        fun joinNames(names: List<String?>): String = when (names.size) {
            0 -> ""
            1 -> names[0].orEmpty()
            2 -> "${names[0]} and ${names[1]}"
            else -> names.dropLast(1).joinToString(", ") + " and ${names.last()}"
        }
    }

}
