/*
 * Fills one RecyclerView row for a later forecast day in two steps. bindData sets the day label,
 * holiday styling, precis icons and temperatures at once. It then runs ForecastSpanAction off the
 * main thread, and when that completes, bindExpandedData lays out the summary, hourly strip,
 * marine precis and fire danger panel on the main thread. The expansion and scroll listeners
 * report the chosen Day to the WeatherCellEventListener and keep isExpanded and isAnimating in
 * step. create inflates the row and gives null when a required child view is missing.
 */
package au.com.alnelin.features.weather

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import au.com.alnelin.R
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.WeatherCellEventListener
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.HolidayUtil
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.common.widget.HourlyCellLinearLayout
import au.com.alnelin.databinding.RecyclerItemWeatherExpandedRegionPrecisBinding
import au.com.alnelin.databinding.RecyclerItemWeatherForecastOthersBinding
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder

import com.github.florent37.expansionpanel.ExpansionLayout
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.WeatherForecastDayEntry
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerDay
import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineDay

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import timber.log.Timber

import unnamed.ForecastSpanAction
import unnamed.drawFireDangerRatingView
import io.reactivex.functions.Action
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.alnelin.features.swell.MarineDayItem
import au.com.alnelin.uilibrary.theme.AppTheme
import com.au.alnelin.enums.Day
import com.alnelin.api.models.weather.forecast.entries.PrecisForecastDayEntry
import com.alnelin.api.models.weather.forecast.entries.TemperatureForecastDayEntry

class ViewHolderWeatherOtherDays(
    val binding: RecyclerItemWeatherForecastOthersBinding
) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * Replaced on each bindData call; the expansion and scroll listeners report day choices
     * through it.
     */
    var listener: WeatherCellEventListener? = null
    /**
     * Set by the first hourly strip scroll of an open row and cleared by a collapse.
     */
    var isExpanded = false
    /**
     * Set when an expansion is reported and cleared on collapse.
     */
    var isAnimating = false
    /**
     * The listener now registered on expansionLayout, kept so the next bind can remove it before
     * adding a new one.
     */
    private var expansionListener: ExpansionLayout.Listener? = null

    /**
     * Resolved once, when the holder is created, from the item view's resources.
     */
    @JvmField val textSizeSmall = itemView.resources.getDimensionPixelSize(R.dimen.text_size_12)
    @JvmField val textSizeMedium = itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)
    @JvmField val primaryTextColor = itemView.resources.getColor(R.color.text_primary_color, null)
    @JvmField val secondaryTextColor = itemView.resources.getColor(R.color.text_secondary_color, null)
    private val boldTypeface: Typeface = Typeface.DEFAULT_BOLD
    /**
     * Holds the subscriptions started by bindData.
     */
    val disposeBag = DisposeBag()

    /**
     * Each Compose view drops its composition when detached from the window; bindExpandedData sets
     * the same strategy again before each setContent.
     */
    init {
        val disposeStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow
        binding.marinePrecisComposeView.setViewCompositionStrategy(disposeStrategy)
        binding.fireDangerComposeView.setViewCompositionStrategy(disposeStrategy)
    }

    /**
     * Binds the always-visible part of the row and starts the asynchronous part. rangeForecast
     * supplies the date and the first entry, while item feeds the span preparation. clickOffset
     * reaches bindExpandedData as position, isLast as expanded and indigenousTowns as label.
     */
    fun bindData(
        context: Context,
        rangeForecast: ForecastDay<*>,
        forecast: ForecastDay<*>?,
        forecastNext: ForecastDay<*>?,
        item: ForecastDay<*>,
        forecastRangeName: String,
        units: Units,
        locationCode: String?,
        listener: WeatherCellEventListener?,
        clickOffset: Int,
        precipitationData: HashMap<*, *>?,
        marineRegionPrecisToday: MarineDay?,
        indigenousTowns: String?,
        firesToday: FireDangerDay?,
        isLast: Boolean
    ) {
        // When parseDate gives null, the bind stops before any view or listener is touched, so a
        // recycled row keeps its earlier content.
        val date = FormatUtils.parseDate(rangeForecast.dateTime) ?: return
        // entries must be non-empty and start with a WeatherForecastDayEntry, or this line throws.
        val entry = rangeForecast.entries[0] as WeatherForecastDayEntry

        val mainData = MainData()
        // A result of 0 means no drawable was found and hides the icon further down.
        mainData.precisIconRes = ResourceUtils.getDrawableId(context, "ic_precis_\$\$_vector", entry.precisCode)
        mainData.overlayIconRes = ResourceUtils.getDrawableId(
            context,
            "ic_addon_precis_\$\$_vector",
            entry.precisOverlayCode
        )
        mainData.dayName = FormatUtils.formatFullWeekday(date)
        mainData.dateText = FormatUtils.formatMonthDay(date)
        // A null label means the date is not a holiday; a missing locationCode is passed as an
        // empty string.
        mainData.holidayName = HolidayUtil.getHolidayLabel(
            context,
            DataFacade.getInstance().defaults.countryCode,
            rangeForecast.dateTime,
            locationCode ?: ""
        )

        this.listener = listener

        val container = binding.container
        val precisImage = binding.precisImage
        val precisOverlayImage = binding.precisOverlayImage
        val textViewDate = binding.textViewDate
        val textViewDay = binding.textViewDay

        container.isSelected = false
        val holidayName = mainData.holidayName
        // The holiday branch hides the date and styles the day text as a badge. The else branch
        // resets background, typeface, padding and visibility so that a recycled row loses that
        // styling.
        if (holidayName != null) {
            textViewDate.visibility = View.GONE
            // The name gets one space on each side and its line breaks become spaces, so
            // "New\nYear" shows as " New Year ".
            textViewDay.text = String.format(" %s ", holidayName).replace("\n", " ")
            textViewDay.setTypeface(Typeface.DEFAULT_BOLD)
            textViewDay.background = context.getDrawable(R.drawable.bg_holiday_text)
            // These padding values are raw pixels.
            textViewDay.setPadding(4, 2, 4, 2)
        } else {
            textViewDay.setBackgroundColor(Color.TRANSPARENT)
            textViewDate.visibility = View.VISIBLE
            textViewDay.visibility = View.VISIBLE
            textViewDay.setTypeface(Typeface.DEFAULT)
            textViewDay.setPadding(0, 0, 0, 0)
            textViewDay.text = mainData.dayName
            textViewDate.text = mainData.dateText
        }

        // min and max are shown in their toString form with no unit added.
        binding.tempMinText.text = entry.min.toString()
        binding.tempMaxText.text = entry.max.toString()
        binding.textViewPrecis.text = entry.precis

        // The overlay shows only on top of a main icon. Without a main icon both are hidden, and a
        // non-null precisCode is logged at debug level.
        if (mainData.precisIconRes != 0) {
            precisImage.setImageDrawable(context.resources.getDrawable(mainData.precisIconRes, null))
            precisImage.visibility = View.VISIBLE
            if (mainData.overlayIconRes != 0) {
                precisOverlayImage.setImageDrawable(
                    context.resources.getDrawable(mainData.overlayIconRes, null)
                )
                precisOverlayImage.visibility = View.VISIBLE
            } else {
                precisOverlayImage.visibility = View.INVISIBLE
            }
        } else {
            precisImage.visibility = View.INVISIBLE
            precisOverlayImage.visibility = View.INVISIBLE
            if (entry.precisCode != null) {
                Timber.d(Exception("No image for precisCode [" + entry.precisCode + "]"))
            }
        }

        // The expanded content is prepared asynchronously and bound once it completes.
        val expandedData = ExpandedData()
        // ForecastSpanAction runs on an io thread and completion is delivered on the main thread,
        // where bindExpandedData can touch views.
        val completable = CompletableFromAction(
            ForecastSpanAction(item, forecastRangeName, precipitationData, expandedData, this)
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val onComplete = Action {
            bindExpandedData(expandedData, forecast, forecastNext, units, firesToday, marineRegionPrecisToday,
                clickOffset, isLast, indigenousTowns)
        }
        // The action and bindExpandedData receive the same expandedData instance. It is the
        // only handoff between preparing the spans and binding them.
        val observer = CallbackCompletableObserver({ e: Throwable -> Timber.tag("ViewHolderWeatherOtherDays").d(e) }, onComplete)
        // An error is only logged; bindExpandedData then never runs, and the expanded views keep
        // what the previous bind set.
        completable.subscribe(observer)
        // Each bind adds its own observer to disposeBag, where it can be disposed together with
        // the others.
        disposeBag.compositeDisposable.add(observer)
    }
    /**
     * Binds the expanded part of the row once ForecastSpanAction has filled expandedData: summary
     * text, hourly strip, marine precis and fire danger panel, and the spacing between them.
     */
    private fun bindExpandedData(expandedData: ExpandedData, forecast: ForecastDay<*>?, nextForecast: ForecastDay<*>?,
                                 units: Units, fireDanger: FireDangerDay?, marine: MarineDay?, position: Int,
                                 expanded: Boolean, label: String?) {
        val spanBuilder = expandedData.spanBuilder
        val summaryText = binding.expandedRegionPrecis.locationPrecisText
        // An empty span hides the summary text.
        if (spanBuilder.build().isEmpty()) {
            summaryText.visibility = View.GONE
        } else {
            summaryText.visibility = View.VISIBLE
            summaryText.text = spanBuilder.build()
        }
        val summaryRoot = binding.expandedRegionPrecis.root
        // position 2 to 6 stands for DAY3 to DAY7; any other position for DAY2.
        val day = when (position) { 2 -> Day.DAY3; 3 -> Day.DAY4; 4 -> Day.DAY5; 5 -> Day.DAY6; 6 -> Day.DAY7; else -> Day.DAY2 }
        // Removing the previous listener first keeps one listener per holder. Without it, every
        // rebind would add another and report the day more than once.
        expansionListener?.let { binding.expansionLayout.removeListener(it) }
        expansionListener = ExpansionLayout.Listener { _, isOpen ->
            // An expansion is reported once; a collapse clears both flags.
            if (isOpen && !isAnimating) {
                listener!!.onDayLongPressed(day)
                isAnimating = true
            }
            if (!isOpen) {
                isAnimating = false
                isExpanded = false
            }
        }
        binding.expansionLayout.addListener(expansionListener)
        // The hourly strip needs this day and the next; otherwise it is hidden.
        if (forecast != null && nextForecast != null) {
            binding.scrollViewContainer.visibility = View.VISIBLE
            // Only the first scroll of an open row reports onDayTapped; later scrolls are ignored
            // until a collapse clears isExpanded.
            binding.scrollViewContainer.setOnScrollChangeListener { _, _, _, _, _ ->
                if (!isExpanded) {
                    listener!!.onDayTapped(day)
                    isExpanded = true
                }
            }
            // These casts are unchecked, so entries of another type are not caught here.
            @Suppress("UNCHECKED_CAST")
            (binding.hourlyView as HourlyCellLinearLayout).setData(forecast as ForecastDay<PrecisForecastDayEntry>, nextForecast as ForecastDay<TemperatureForecastDayEntry>, units, false)
        } else {
            binding.scrollViewContainer.visibility = View.GONE
        }
        // The fire danger panel shows for an index of 24 or more.
        val fireDangerData = fireDanger?.entries?.firstOrNull()?.precis
        // A null fireDanger, an empty entries list or a null precis all count as no fire danger,
        // the same as an index below 24.
        val hasFireDanger = fireDangerData != null && fireDangerData.index >= 24
        // The summary loses its bottom margin and padding when a panel sits under it.
        fun resetSummary() {
            (summaryRoot.layoutParams as LinearLayout.LayoutParams).let { it.bottomMargin = 0; summaryRoot.layoutParams = it }
            summaryRoot.setPadding(0, 0, 0, 0)
        }
        if (marine != null) {
            binding.marinePrecisComposeView.visibility = View.VISIBLE
            binding.marinePrecisComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            // When marine is null, the fire danger branch calls this instead, so the summary is
            // reset whenever either panel follows it.
            resetSummary()
            // 8 below the marine precis when a fire danger panel follows it, else 16.
            val spacing = if (hasFireDanger) 8 else 16
            // setContent replaces any earlier composition, so a recycled row shows the current
            // marine day.
            binding.marinePrecisComposeView.setContent {
                AppTheme(false, false) {
                    Box(Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = spacing.dp)) {
                        // label carries indigenousTowns and expanded carries isLast from bindData.
                        MarineDayItem(marine, label.orEmpty(), expanded)
                    }
                }
            }
        } else {
            binding.marinePrecisComposeView.visibility = View.GONE
        }
        val res = itemView.context.resources
        // The second check lets the composable lambda below use fireDangerData without a null
        // check, because hasFireDanger alone does not smart-cast it.
        if (hasFireDanger && fireDangerData != null) {
            if (marine == null) resetSummary()
            (binding.fireDangerComposeView.layoutParams as LinearLayout.LayoutParams).let {
                // The top margin is d1 under the marine panel and d1_half directly under the
                // summary, and the bottom margin is always d1. Assigning layoutParams back makes
                // the view take the new margins.
                it.topMargin = res.getDimension(if (marine != null) R.dimen.d1 else R.dimen.d1_half).toInt()
                it.bottomMargin = res.getDimension(R.dimen.d1).toInt()
                binding.fireDangerComposeView.layoutParams = it
            }
            binding.fireDangerComposeView.visibility = View.VISIBLE
            binding.fireDangerComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            binding.fireDangerComposeView.setContent {
                AppTheme(false, false) {
                    // The panel's level comes from the entry's code and its number from index.
                    drawFireDangerRatingView(FireDangerLevel.fromLevel(fireDangerData.code), fireDangerData.index, false)
                }
            }
        } else {
            // When a marine panel shows without fire danger, the summary keeps the zero padding
            // from resetSummary.
            binding.fireDangerComposeView.visibility = View.GONE
            // With neither panel the summary gets d2 of bottom padding.
            if (marine == null) summaryRoot.setPadding(0, 0, 0, res.getDimension(R.dimen.d2).toInt())
        }
    }

    /**
     * A new instance per bind; being inner, it holds a reference to the holder.
     */
    inner class ExpandedData {
        val spanBuilder = SimpleSpanBuilder()
    }

    /**
     * Values worked out at the start of bindData before any view changes; an icon id of 0 means no
     * drawable was found.
     */
    inner class MainData {
        var dayName: String? = null
        var dateText: String? = null
        var holidayName: String? = null
        var precisIconRes = 0
        var overlayIconRes = 0
    }

    companion object {
        /**
         * Inflates the row without attaching it to parent, looks up each required child by ID and
         * builds the binding from the results.
         */
        fun create(parent: ViewGroup): ViewHolderWeatherOtherDays? {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_weather_forecast_others, parent, false)
            val expanded = ViewBindings.findChildViewById<View>(itemView, R.id.expandedRegionPrecis)
            val expandedBinding = expanded?.let { RecyclerItemWeatherExpandedRegionPrecisBinding.bind(it) }
            val expansionLayout = ViewBindings.findChildViewById<ExpansionLayout>(itemView, R.id.expansionLayout)
            val hourlyView = ViewBindings.findChildViewById<HourlyCellLinearLayout>(itemView, R.id.hourlyView)
            val precisImage = ViewBindings.findChildViewById<ImageView>(itemView, R.id.image_precis)
            val precisOverlayImage = ViewBindings.findChildViewById<ImageView>(itemView, R.id.image_precis_overlay)
            val arrowImage = ViewBindings.findChildViewById<ImageView>(itemView, R.id.image_view_arrow)
            val scrollView = ViewBindings.findChildViewById<HorizontalScrollView>(itemView, R.id.scroll_view_container)
            val textViewDate = ViewBindings.findChildViewById<TextView>(itemView, R.id.text_view_date)
            val textViewDay = ViewBindings.findChildViewById<TextView>(itemView, R.id.text_view_day)
            val textViewPrecis = ViewBindings.findChildViewById<TextView>(itemView, R.id.text_view_precis)
            val tempMaxText = ViewBindings.findChildViewById<TextView>(itemView, R.id.text_view_temp_max)
            val tempMinText = ViewBindings.findChildViewById<TextView>(itemView, R.id.text_view_temp_min)
            val fireDangerComposeView = ViewBindings.findChildViewById<ComposeView>(itemView, R.id.uiFireDangerComposeView)
            val marinePrecisComposeView = ViewBindings.findChildViewById<ComposeView>(itemView, R.id.uiMarinePrecisComposeView)
            // All fourteen lookups must succeed, image_view_arrow included, before the binding is
            // built.
            if (expandedBinding != null && expansionLayout != null && hourlyView != null && precisImage != null &&
                precisOverlayImage != null &&
                arrowImage != null &&
                scrollView != null &&
                textViewDate != null &&
                textViewDay != null &&
                textViewPrecis != null &&
                tempMaxText != null &&
                tempMinText != null &&
                fireDangerComposeView != null &&
                marinePrecisComposeView != null
            ) {
                // The root layout is also the binding's container view.
                val binding = RecyclerItemWeatherForecastOthersBinding(
                    itemView as LinearLayout,
                    expandedBinding,
                    expansionLayout,
                    hourlyView,
                    precisImage,
                    precisOverlayImage,
                    itemView as LinearLayout,
                    scrollView,
                    textViewDate,
                    textViewDay,
                    textViewPrecis,
                    tempMaxText,
                    tempMinText,
                    fireDangerComposeView,
                    marinePrecisComposeView
                )
                return ViewHolderWeatherOtherDays(binding)
            }

            // Only the first missing view in the order checked here is named. With hourlyView and
            // text_view_day both missing, hourlyView is reported. When every check before it
            // passes, uiMarinePrecisComposeView is named.
            val missing = itemView.resources.getResourceName(
                if (expandedBinding == null) R.id.expandedRegionPrecis else
                    if (expansionLayout == null) R.id.expansionLayout else
                        if (hourlyView == null) R.id.hourlyView else
                            if (precisImage == null) R.id.image_precis else
                                if (precisOverlayImage == null) R.id.image_precis_overlay else
                                    if (arrowImage == null) R.id.image_view_arrow else
                                        if (scrollView == null) R.id.scroll_view_container else
                                            if (textViewDate == null) R.id.text_view_date else
                                                if (textViewDay == null) R.id.text_view_day else
                                                    if (textViewPrecis == null) R.id.text_view_precis else
                                                        if (tempMaxText == null) R.id.text_view_temp_max else
                                                            if (tempMinText == null) R.id.text_view_temp_min else
                                                                if (fireDangerComposeView == null) R.id.uiFireDangerComposeView else R.id.uiMarinePrecisComposeView
                )
            Timber.e("Missing required view with ID: $missing")
            // Callers get null when any required view is missing and must handle it.
            return null
        }
    }
}
