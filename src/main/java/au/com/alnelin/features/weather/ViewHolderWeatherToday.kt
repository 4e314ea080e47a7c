/*
 * Fills the RecyclerView card for today's weather in two passes that share one ExpandedViewData.
 * The observation texts are worked out off the main thread and then laid out as readings, an
 * hourly strip and marine, camera and fire danger panels. The expansion listener, registered once,
 * and the camera content read holder fields rather than per-bind arguments. State such as isBound,
 * scrollCount and the three mutableStateOf values therefore carries across rebinds. When the
 * fragment is a WeatherFragmentMobile, it receives DAY1 selections from the expansion and scroll
 * listeners. joinNames turns a list of names into one readable phrase.
 */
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
import io.reactivex.functions.Action
import unnamed.drawFireDangerRatingView
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.databinding.RecyclerItemWeatherForecastTodayBinding
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.swell.CameraItemClickListener
import au.com.alnelin.features.swell.MarineDayItem
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import com.au.alnelin.enums.Day
import com.alnelin.api.models.weather.forecast.entries.PrecisForecastDayEntry
import com.alnelin.api.models.weather.forecast.entries.TemperatureForecastDayEntry

import com.alnelin.api.models.weather.observational.ObservationalStation

import java.util.ArrayList

class ViewHolderWeatherToday(
    val binding: RecyclerItemWeatherForecastTodayBinding
) : RecyclerView.ViewHolder(binding.rootView), HourlyView {

    /**
     * Set from todayListener on each bind; it is null when that listener is not a
     * WeatherFragmentMobile.
     */
    var fragment: WeatherFragmentMobile? = null
    /**
     * True once an expansion has selected DAY1; a collapse clears it.
     */
    var isBound = false
    val textSizeSmall = itemView.context.resources.getDimensionPixelSize(R.dimen.text_size_12)
    val textSizeMedium = itemView.context.resources.getDimensionPixelSize(R.dimen.text_size_14)
    val textSizeLarge = itemView.context.resources.getDimensionPixelSize(R.dimen.text_size_20)
    val primaryTextColor = itemView.context.resources.getColor(R.color.text_primary_color, null)
    val secondaryTextColor = itemView.context.resources.getColor(R.color.text_secondary_color, null)
    val heroTextColor = itemView.context.resources.getColor(R.color.hero_text_primary_color, null)
    val mutedTextColor = itemView.context.resources.getColor(R.color.text_secondary_color, null)
    private val holidayBackgroundColor = itemView.context.resources.getColor(R.color.holiday_background_color, null)
    private val boldTypeface: Typeface = Typeface.DEFAULT_BOLD
    val disposeBag = DisposeBag()
    /**
     * Reset to -1 on collapse.
     */
    @JvmField internal var selectedIndex = -1
    /**
     * Starts from the expansion layout's state when the holder is created, then follows each
     * expand and collapse; the premium camera preview reads it.
     */
    val precisState = mutableStateOf(binding.expansionLayout.isExpanded)
    /**
     * Set back to true on collapse and when there are no cameras; the premium camera preview reads
     * it and writes it back.
     */
    @JvmField internal val expandedState = mutableStateOf(true)
    /**
     * Counts hourly strip scroll events over the holder's whole life; nothing in this class resets
     * it.
     */
    @JvmField internal var scrollCount = 0
    /**
     * Limits the expansion listener to one registration per holder across rebinds.
     */
    private var expansionListenerAdded = false
    /**
     * The premium camera preview's selected index, reset to 0 on collapse and when there are no
     * cameras.
     */
    @JvmField internal val selectedIndexState = mutableStateOf(0)

    init {
        val realTimeBinding = binding.realTimeBinding
        // The check ignores case, so "au" also counts. It runs once when the holder is created,
        // and nothing here shows the two groups again.
        if (!DataFacade.getInstance().defaults.countryCode.equals("AU", ignoreCase = true)) {
            realTimeBinding?.cloudCoverGroup?.visibility = View.GONE
            realTimeBinding?.deltaGroup?.visibility = View.GONE
        }
        val disposeStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow
        // Compose views drop their composition when detached from the window; showExpandedData
        // sets the same strategy before each setContent.
        realTimeBinding?.marineForecastView?.setViewCompositionStrategy(disposeStrategy)
        realTimeBinding?.fireDangerComposeView?.setViewCompositionStrategy(disposeStrategy)
        realTimeBinding?.cameraComposeView?.setViewCompositionStrategy(disposeStrategy)
    }

    private inner class MainViewData {
        val summarySpan = SimpleSpanBuilder()
        var minTemp = 0
        var maxTemp = 0
    }

    /**
     * showExpandedData maps these fields to the readings. titleSpan goes to the region precis and
     * detailSpan to station info. title goes to dewpoint, subtitle to wind, detail to rain and
     * summary to relative humidity. caption goes to pressure, footer to wind gusts, note to rain
     * last hour, label to cloud cover, actionLabel to delta T and badgeLabel to updated time.
     * titleIcon, leadingIcon, trailingIcon, actionIcon and badgeIcon sit beside dewpoint, wind,
     * pressure, cloud cover and delta T. badgeCount is the wind icon's resource id.
     */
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
     * by ObservationalTextUpdater and bound by showExpandedData when it completes.
     */
    fun bindData(context: Context, rangeForecast: ForecastDay<*>, precisDay: ForecastDay<*>?, temperatureDay: ForecastDay<*>?,
                 regionPrecisDay: ForecastDay<*>, fireDangerDay: FireDangerDay?, marineDay: MarineDay?, regionName: String,
                 observational: Observational, units: Units, locationCode: String?, marineName: String?, extraItems: List<Any>,
                 latLng: LatLng, cameraListener: WeatherFragment, todayListener: WeatherFragment?, forecastExtras: HashMap<Any, Any>?) {
        // A listener of any other type leaves fragment null.
        fragment = todayListener as? WeatherFragmentMobile
        // entries must be non-empty and start with a WeatherForecastDayEntry, or this line throws.
        val entry = rangeForecast.entries[0] as WeatherForecastDayEntry
        val precisIconRes = ResourceUtils.getDrawableId(context, "ic_precis_\$\$_vector", entry.precisCode)
        val overlayIconRes = ResourceUtils.getDrawableId(context, "ic_addon_precis_\$\$_vector", entry.precisOverlayCode)
        binding.tempMinText.text = entry.min.toString()
        binding.tempMaxText.text = entry.max.toString()
        // The overlay shows only when both icons were found, but its drawable is set whenever an
        // overlay id exists.
        binding.precisImage.visibility = if (precisIconRes != 0) View.VISIBLE else View.INVISIBLE
        if (precisIconRes != 0) binding.precisImage.setImageResource(precisIconRes)
        binding.precisOverlayImage.visibility = if (precisIconRes != 0 && overlayIconRes != 0) View.VISIBLE else View.INVISIBLE
        if (overlayIconRes != 0) binding.precisOverlayImage.setImageResource(overlayIconRes)

        // showExpandedData receives precisDay as todayForecast, temperatureDay as nextForecast,
        // marineName as subtitle and cameraListener as cameraClickListener.
        val viewData = ExpandedViewData()
        // The cast is unchecked, so keys and values of other types are not caught here.
        @Suppress("UNCHECKED_CAST")
        val timeRanges = forecastExtras as HashMap<Int, List<String>>?
        val observer = CallbackCompletableObserver(
            { e: Throwable -> Timber.tag("ViewHolderWeatherToday").d(e) },
            Action { showExpandedData(viewData, precisDay, temperatureDay, units, fireDangerDay, marineDay, extraItems,
                marineName, latLng, cameraListener) }
        )
        // ObservationalTextUpdater runs on an io thread and completion arrives on the main thread.
        // An error is only logged, and showExpandedData then does not run.
        CompletableFromAction(ObservationalTextUpdater(regionPrecisDay, regionName, timeRanges, this, viewData, entry,
            observational, units, context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        // Each bind adds its own observer to disposeBag, where it can be disposed with the others.
        disposeBag.add(observer)
    }

    /**
     * Binds the expanded part of today's card once ObservationalTextUpdater has filled viewData:
     * region precis, hourly strip, real-time readings and the marine, camera and fire danger
     * sections. A null text leaves the view's text as it is; a null icon clears it.
     */
    private fun showExpandedData(expandedData: ExpandedViewData, todayForecast: ForecastDay<*>?, nextForecast: ForecastDay<*>?,
                                 units: Units, fireDangerDay: FireDangerDay?, marineDay: MarineDay?, items: List<Any>,
                                 subtitle: String?, location: LatLng, cameraClickListener: CameraItemClickListener) {
        // Unlike the readings below, a null titleSpan clears the region precis text.
        binding.regionPrecisBinding?.locationPrecisText?.text = expandedData.titleSpan?.build()
        val realTimeBinding = binding.realTimeBinding
        // The listener reads only holder fields, so registering it once still sees the state of
        // later binds.
        if (!expansionListenerAdded) binding.expansionLayout.addListener { _, expanded ->
            // precisState follows every expand or collapse; DAY1 is selected on the first expansion
            // after binding was cleared.
            precisState.value = expanded
            if (expanded && !isBound) {
                fragment!!.selectDay(Day.DAY1)
                isBound = true
            }
            // A collapse also puts the camera preview back to its first item and expanded state.
            if (!expanded) {
                isBound = false
                selectedIndex = -1
                expandedState.value = true
                selectedIndexState.value = 0
            }
        }
        expansionListenerAdded = true
        // The hourly strip needs both today and the next day; otherwise it is hidden.
        if (todayForecast != null && nextForecast != null) {
            binding.scrollViewContainer.visibility = View.VISIBLE
            // These casts are unchecked, so entries of another type are not caught here.
            @Suppress("UNCHECKED_CAST")
            binding.hourlyView.setData(todayForecast as ForecastDay<PrecisForecastDayEntry>, nextForecast as ForecastDay<TemperatureForecastDayEntry>, units, true)
            binding.scrollViewContainer.isSmoothScrollingEnabled = true
            binding.scrollViewContainer.setOnScrollChangeListener { _, _, _, _, _ ->
                // Only the first scroll event selects DAY1.
                if (scrollCount == 0) fragment!!.selectDay(Day.DAY1)
                scrollCount++
            }
            // After a second the strip scrolls to 90% of the time marker's x, leaving the marker
            // a little in from the left edge.
            binding.scrollViewContainer.postDelayed({
                // A marker at x 500 scrolls the strip to 450.
                val x = binding.hourlyView.xPositionForTimeMarker.toDouble()
                binding.scrollViewContainer.scrollTo((x - 0.1 * x).toInt(), 0)
            }, 1000)
        } else {
            binding.scrollViewContainer.visibility = View.GONE
        }
        // With no realTimeBinding the whole readings block is skipped.
        realTimeBinding?.apply {
            // Icons are cleared first, so a recycled holder keeps none from an earlier bind. The
            // padding is in raw pixels.
            listOf(dewpointText, windText, pressureText, deltaTText, cloudCoverText).forEach {
                it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                it.compoundDrawablePadding = 10
            }
            expandedData.title?.let { dewpointText.text = it }
            dewpointText.setCompoundDrawablesWithIntrinsicBounds(null, null, expandedData.titleIcon, null)
            // badgeCount is the wind direction's drawable id.
            expandedData.badgeCount?.let { windIcon.setImageResource(it) }
            expandedData.subtitle?.let { windText.text = it }
            windText.setCompoundDrawablesWithIntrinsicBounds(null, null, expandedData.leadingIcon, null)
            expandedData.detail?.let { rainText.text = it }
            expandedData.summary?.let { relativeHumidityText.text = it }
            expandedData.caption?.let { pressureText.text = it }
            pressureText.setCompoundDrawablesWithIntrinsicBounds(null, null, expandedData.trailingIcon, null)
            expandedData.footer?.let { windGustsText.text = it }
            expandedData.note?.let { rainLastHourText.text = it }
            expandedData.label?.let { cloudCoverText.text = it }
            cloudCoverText.setCompoundDrawablesWithIntrinsicBounds(null, null, expandedData.actionIcon, null)
            expandedData.actionLabel?.let { deltaTText.text = it }
            deltaTText.setCompoundDrawablesWithIntrinsicBounds(null, null, expandedData.badgeIcon, null)
            // updatedTimeText may be absent, in which case badgeLabel is dropped.
            expandedData.badgeLabel?.let { updatedTimeText?.text = it }
            expandedData.detailSpan?.let {
                stationInfoText.text = it.build()
                // Adds 2dp of extra line spacing, converted to pixels for this display, with a
                // multiplier of 1.
                stationInfoText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, itemView.resources.displayMetrics), 1f)
            }
        }
        // Index 24 and above is a high fire danger.
        val fireDangerData = fireDangerDay?.entries?.firstOrNull()?.precis
        // A null day, an empty entries list or a null precis count as not high risk.
        val isHighRisk = fireDangerDay != null && fireDangerData != null && fireDangerData.index >= 24
        val hasMarine = marineDay != null
        val hasCameras = items.isNotEmpty()
        val halfPadding = itemView.resources.getDimension(R.dimen.d1_half).toInt()
        // With a marine panel, station info loses its bottom margin and padding so the panel sits
        // right under it.
        if (marineDay != null) {
            realTimeBinding?.stationInfoText?.let { info ->
                (info.layoutParams as? ConstraintLayout.LayoutParams)?.let { it.bottomMargin = 0; info.layoutParams = it }
                info.setPadding(0, 0, 0, 0)
            }
            realTimeBinding?.marineForecastView?.apply {
                visibility = View.VISIBLE
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                setContent {
                    AppTheme(false, false) {
                        Box(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) { MarineDayItem(marineDay, subtitle.orEmpty(), false) }
                    }
                }
            }
        } else {
            realTimeBinding?.marineForecastView?.visibility = View.GONE
        }
        if (hasCameras) {
            // Station info gets d1_half bottom padding here only when neither a fire danger nor a
            // marine panel comes next; the fire danger branch adds the same padding when there is
            // no marine panel.
            if (!isHighRisk && !hasMarine) realTimeBinding?.stationInfoText?.setPadding(0, 0, 0, halfPadding)
            realTimeBinding?.cameraComposeView?.apply {
                visibility = View.VISIBLE
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                // Only CameraUiModel items reach the previews; items of other types are dropped.
                val cameras = items.filterIsInstance<CameraUiModel>()
                setContent {
                    AppTheme(false, false) {
                        // Premium accounts get the playing preview; everyone else the still one.
                        if (SubscriptionStatus.isPremiumAccount()) {
                            // precisState, selectedIndexState and expandedState are read inside
                            // the composition, so a change to any of them recomposes the preview.
                            // The lambdas write selection and expansion back into the holder.
                            VideoPreviewForWeatherScreenForSubscribeUsers(cameras, 0.dp, 8.dp, null, precisState.value, false,
                                location, units, hasMarine, selectedIndexState.value, { selectedIndexState.value = it },
                                expandedState.value, { expandedState.value = it },
                                { cameraClickListener.onItemClick(cameras.indexOf(it)) }, { cameraClickListener.onClearClick() })
                        } else {
                            // In both previews a clicked camera is reported by its position in
                            // cameras, found with indexOf, so equal items report the first match.
                            VideoPreviewView(cameras, location, units, null, false, { cameraClickListener.onClearClick() }, 8.dp) {
                                cameraClickListener.onItemClick(cameras.indexOf(it))
                            }
                        }
                    }
                }
            }
        } else {
            // With no items the camera state returns to its defaults and precisState becomes
            // false, even while the card is open.
            selectedIndexState.value = 0
            expandedState.value = true
            precisState.value = false
            realTimeBinding?.cameraComposeView?.visibility = View.GONE
        }
        if (isHighRisk && fireDangerData != null) {
            if (!hasMarine) realTimeBinding?.stationInfoText?.setPadding(0, 0, 0, halfPadding)
            realTimeBinding?.fireDangerComposeView?.apply {
                // The top margin is d0 under the marine panel and d1_half otherwise; hasCameras is
                // passed on to the rating view.
                val topMargin = itemView.resources.getDimension(if (hasMarine) R.dimen.d0 else R.dimen.d1_half).toInt()
                (layoutParams as ConstraintLayout.LayoutParams).let { it.topMargin = topMargin; layoutParams = it }
                visibility = View.VISIBLE
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                setContent {
                    AppTheme(false, false) {
                        drawFireDangerRatingView(FireDangerLevel.fromLevel(fireDangerData.code), fireDangerData.index, hasCameras)
                    }
                }
            }
        } else {
            realTimeBinding?.fireDangerComposeView?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * [] gives "", ["A"] gives "A", ["A","B"] gives "A and B", and ["A","B","C"] gives "A, B
         * and C". A lone null becomes "", but with two or more names a null is written as "null".
         */
        fun joinNames(names: List<String?>): String = when (names.size) {
            0 -> ""
            1 -> names[0].orEmpty()
            2 -> "${names[0]} and ${names[1]}"
            else -> names.dropLast(1).joinToString(", ") + " and ${names.last()}"
        }
    }

}
