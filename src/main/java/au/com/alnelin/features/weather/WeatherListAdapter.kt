/*
 * Feeds a single RecyclerView weather screen: a top advert, location bar, notifications panel, one
 * row per forecast day, a middle advert, graphs, a bottom advert, an inline map pager and a
 * footer. The row layout resource id is used as the view type, so getItemViewType,
 * onCreateViewHolder and onBindViewHolder all branch on the same ids. Day rows read forecastDays
 * by position minus three and look up matching precis, temperature, region, fire danger and marine
 * entries. The caller sets itemCount and the lateinit data and listener fields before rows bind.
 * Attach and detach hooks resume and pause banners, dispose day-row subscriptions and keep the map
 * pager's page.
 */
package au.com.alnelin.features.weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.model.InlineMapPage
import au.com.alnelin.common.model.NotificationsListModel
import au.com.alnelin.common.model.InlineMapsData
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdBottom
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLocationBarItem
import au.com.alnelin.common.viewholders.ViewHolderNotificationsList
import au.com.alnelin.databinding.RecyclerItemWeatherForecastTodayBinding
import au.com.alnelin.features.graphs.ViewHolderNewGraphs
import au.com.alnelin.features.graphs.usecase.GraphResult
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.RegionPrecisForecastDayEntry
import com.alnelin.api.models.weather.forecast.RegionPrecisForecast
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerPrecis
import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineRegionPrecis
import com.alnelin.api.models.weather.observational.Observational
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import unnamed.MobileFragmentCallback

class WeatherListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val spanCount = 2
    /**
     * Graph row view type; being a val rather than a constant, it is matched in the when branches
     * by value.
     */
    val graphLayoutId: Int = R.layout.recycler_item_graph_new
    var mapMarkers: List<InlineMapPage> = emptyList()
    var extraItems: List<Any> = emptyList()
    var animateOnBind : Boolean = true
    /**
     * Backs getItemCount and fixes where the trailing rows fall. Nothing here derives it from
     * forecastDays, so it must match them: with 5 days it is 13, giving today at 3, other days at
     * 4 to 7, middle ad 8, graph 9, bottom ad 10, map 11, footer 12.
     */
    @JvmField
    var itemCount: Int = 0

    lateinit var observationalData: Observational
    lateinit var weatherForecastData: Forecast<out ForecastDay<*>>
    /**
     * Indexed in step with forecastDays; when it has fewer days the row gets null for that day.
     */
    lateinit var precisForecastData: Forecast<out ForecastDay<*>>
    /**
     * Optional; when null or too short, day rows get null temperature data.
     */
    var temperatureForecastData: Forecast<out ForecastDay<*>>? = null
    /**
     * When absent or too short, day rows get an empty ForecastDay and an empty name.
     */
    var regionPrecis: RegionPrecisForecast? = null
    /**
     * Unlike precis data, marine and fire danger days are matched to a row by dateTime, not by
     * index.
     */
    var marineRegionPrecis: MarineRegionPrecis? = null
    var fireDangerPrecis: FireDangerPrecis? = null
    lateinit var units: Units
    var location : Location? = null
    /**
     * Position i shows forecastDays[i - 3], so position 3 is the first day.
     */
    val forecastDays: ArrayList<ForecastDay<*>> = ArrayList()
    val notificationItems : ArrayList<NotificationsListModel> = ArrayList()
    lateinit var inlineMapData: InlineMapsData
    lateinit var callbacks: ViewHolderNotificationsList.NotificationsListViewCallbackItems
    lateinit var mapTouchListener: WeatherFragment
    lateinit var graphListener: WeatherFragment
    var graphPeriodListener: WeatherFragment? = null
    lateinit var graphSegment: WeatherFragment

    lateinit var cameraItemClickListener: WeatherFragment
    lateinit var currentLocationLatLgn: LatLng

    /**
     * When null, the map pager is bound with an empty lambda.
     */
    var mapCallback: MobileFragmentCallback? = null
    var todayListener: WeatherFragment? = null
    /**
     * Both footer listeners are force-unwrapped when the footer binds, so they must be set first.
     */
    var footerListener: WeatherFragment? = null
    var footerSecondaryListener : WeatherFragment? = null
    var graphsOverviewListener : WeatherFragment? = null

    /**
     * Replaced whenever a graph holder is created, and again on the graph row bind that first runs
     * setup.
     */
    var graphsHolder: ViewHolderNewGraphs? = null
    var forecastExtras : HashMap<Any, Any>? = null
    /**
     * Passed to each advert holder when it is created; ads are not touched on bind.
     */
    var adSize: Int = 0
    var notificationsVisible : Boolean = true
    var notificationsExpanded : Boolean = true
    var showNotifications : Boolean = false

    var graphResult : GraphResult? = null
    /**
     * Once true, later binds of the graph row do nothing, so new graph data needs this reset
     * before rebinding.
     */
    var graphsLoaded : Boolean = false
    var graphSeriesOptions : LinkedHashMap<String, Boolean> = LinkedHashMap()

    /**
     * Stays -1 until the graph row's type is first asked for.
     */
    var graphPosition: Int = -1

    // The first rows are fixed; the trailing rows are counted back from the end of the list.
    override fun getItemViewType(i: Int): Int {
        if (i == 0) return R.layout.recycler_item_advert_top
        if (i == 1) return R.layout.list_item_location_bar
        if (i == 2) return R.layout.model_notifications_list_frame
        // With no forecast days, position 3 falls through to the trailing checks or the other-days
        // layout.
        if (i == 3 && forecastDays.size>0) return R.layout.recycler_item_weather_forecast_today
        if (i == itemCount - 1) return R.layout.list_item_footer
        if (i == itemCount - 2) return R.layout.recycler_item_inline_map_pager
        if (i == itemCount - 3) return R.layout.recycler_item_advert_bottom
        // Also records the graph row's position as a side effect of the lookup.
        if (i == itemCount - 4) {
            graphPosition=itemCount-4
            return graphLayoutId
        }
        if (i == itemCount - 5) return R.layout.recycler_item_advert_middle
        // Every remaining position is a later forecast day, read as forecastDays[i - 3].
        return R.layout.recycler_item_weather_forecast_others
    }

    /**
     * Branches on the holder's view type, which is a layout id from getItemViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder.itemViewType) {
            R.layout.recycler_item_advert_top -> {
                //Already done in create
            }

            R.layout.recycler_item_advert_middle -> {
                //Already done in create
            }

            R.layout.recycler_item_advert_bottom -> {
                //Already done in create
            }

            R.layout.recycler_item_weather_forecast_today -> {
                val mainView = holder as ViewHolderWeatherToday
                val precisHolder = mainView.binding
                val forecastDayIndex = i - 3
                val date = forecastDays[forecastDayIndex].dateTime

                val context = holder.itemView.context
                // Takes the first entry with an equal dateTime, or null when there is none or the
                // source is unset.
                val fireDangerPrecisByDay = fireDangerPrecis?.days?.firstOrNull { it.dateTime.equals(date) } ?: null
                val marineRegionPrecisByDay = marineRegionPrecis?.days?.firstOrNull { it.dateTime.equals(date) } ?: null

                // Precis and temperature entries are bounds-checked against the same index as
                // forecastDays.
                mainView.bindData(  context,
                                    forecastDays[forecastDayIndex],
                                    if (precisForecastData.days.size > forecastDayIndex) precisForecastData.days[forecastDayIndex] else null,
                                    if (temperatureForecastData != null && temperatureForecastData!!.days.size > forecastDayIndex) temperatureForecastData!!.days[forecastDayIndex] else null,
                                    if (regionPrecis != null && regionPrecis!!.days.size > forecastDayIndex) regionPrecis!!.days[forecastDayIndex] else ForecastDay<RegionPrecisForecastDayEntry>(),
                                    fireDangerPrecisByDay ,
                                    marineRegionPrecisByDay,
                                    if (regionPrecis != null) regionPrecis!!.name else "",
                                    observationalData,
                                    units,
                                    location?.state,
                                    marineRegionPrecis?.name,
                                    extraItems,
                                    currentLocationLatLgn,
                                    cameraItemClickListener,
                                    todayListener,
                                    forecastExtras)

                // Each bind collapses the details while animateOnBind is true, so recycled rows
                // don't keep their expansion.
                if (animateOnBind) precisHolder.expansionLayout.setExpanded(false)
            }

            R.layout.recycler_item_weather_forecast_others -> {
                // Same offset as the today row: position 4 reads forecastDays[1].
                val forecastDayIndex = i - 3
                val date = forecastDays[forecastDayIndex].dateTime

                val context = holder.itemView.context
                val fireDangerPrecisByDay = fireDangerPrecis?.days?.firstOrNull { it.dateTime.equals(date) } ?: null
                val marineRegionPrecisByDay = marineRegionPrecis?.days?.firstOrNull { it.dateTime.equals(date) } ?: null

                (holder as ViewHolderWeatherOtherDays).bindData(
                    context,
                    forecastDays[forecastDayIndex],
                    if (precisForecastData.days.size > forecastDayIndex) precisForecastData.days[forecastDayIndex] else null,
                    if (temperatureForecastData != null && temperatureForecastData!!.days.size > forecastDayIndex) temperatureForecastData!!.days[forecastDayIndex] else null,
                    if (regionPrecis != null && regionPrecis!!.days.size > forecastDayIndex) regionPrecis!!.days[forecastDayIndex] else ForecastDay<RegionPrecisForecastDayEntry>(),
                    if (regionPrecis != null) regionPrecis!!.name else "",
                    units,
                    location?.state,
                    todayListener,
                    forecastDayIndex,
                    forecastExtras,
                    marineRegionPrecisByDay,
                    marineRegionPrecis?.name,
                    fireDangerPrecisByDay,
                    false
                )
                // Collapses the recycled row the same way as the today row.
                if (animateOnBind) holder.binding.expansionLayout.setExpanded(false)
            }

            // Callbacks are bound before the list so item interactions have a handler once rows
            // show.
            R.layout.model_notifications_list_frame -> {
                (holder as ViewHolderNotificationsList).bindCallbacks(
                    holder.itemView.context,
                    callbacks
                )
                holder.bindNotifications(holder.itemView.context,
                    notificationItems,
                    showNotifications)
                // Hiding uses GONE, so the row takes no space, but it still counts in itemCount.
                holder.binding.frameLayout.visibility =if (notificationsVisible) View.VISIBLE else View.GONE
                // Picks which button shows from notificationsExpanded.
                if (notificationsExpanded)
                    holder.showEnableButton()
                else
                    holder.showDisableButton()
            }

            R.layout.recycler_item_inline_map_pager -> {
                (holder as ViewHolderInlineMapPager).bind(inlineMapData, mapTouchListener, mapMarkers, mapCallback ?: {})
            }

            R.layout.list_item_footer -> {
                val viewHolderFooter = holder as ViewHolderFooter

                // The issue date is only shown when the forecast has one; if parsing yields null
                // the current time is shown instead.
                if (weatherForecastData.issueDateTime != null) {
                    val issueDate = FormatUtils.parseDate(weatherForecastData.issueDateTime)
                    viewHolderFooter.showDateText(FormatUtils.getInstance().formatIssuedDate(holder.itemView.context, issueDate ?: Date()))
                }

                viewHolderFooter.setClickListeners(footerListener!!, footerSecondaryListener!!)
            }

            R.layout.list_item_location_bar -> {
                (holder as ViewHolderLocationBarItem).bind(holder.itemView.context, location)
            }
            graphLayoutId -> {
                val viewHolderGraphsNew = holder as ViewHolderNewGraphs

                // Setup runs only until a result has been bound; if graphResult is still null,
                // listeners are set and the holder kept but graphsLoaded stays false, so the next
                // bind tries again.
                if (!graphsLoaded) {
                    viewHolderGraphsNew.setListeners(graphListener, graphSegment, graphsOverviewListener, graphPeriodListener, null)
                    graphResult?.let {
                        // The chosen start date is applied before the result is bound.
                        if (it.graphStartDate != null) {
                            viewHolderGraphsNew.setChosenDate(it.graphStartDate)
                        }
                        viewHolderGraphsNew.bindGraphResult(it, graphSeriesOptions, it.hasKeepStartDate, false)
                        graphsLoaded = true
                    }
                    graphsHolder = viewHolderGraphsNew
                }


            }

            else -> {}
        }
    }


    /**
     * The view type is the layout id, so each branch builds the holder for that layout.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            R.layout.recycler_item_advert_top -> {
                ViewHolderAdTop.create(group, adSize)
            }

            R.layout.recycler_item_advert_middle -> {
                ViewHolderAdMiddle.create(group, adSize)
            }

            R.layout.recycler_item_advert_bottom -> {
                ViewHolderAdBottom.create(group, adSize)
            }

            R.layout.list_item_location_bar -> {
                ViewHolderLocationBarItem.create(group)
            }

            R.layout.recycler_item_weather_forecast_today -> {
                val binding = RecyclerItemWeatherForecastTodayBinding.inflate(LayoutInflater.from(group.context), group)
                ViewHolderWeatherToday(binding)
            }
            R.layout.recycler_item_weather_forecast_others -> {
                // Force-unwrapped, so a null from create throws here.
                ViewHolderWeatherOtherDays.create(group)!!
            }

            R.layout.model_notifications_list_frame -> {
                ViewHolderNotificationsList.createViewHolder2(group)
            }

            graphLayoutId -> {
                // Kept so the graph holder can be reached outside the bind pass.
                graphsHolder = ViewHolderNewGraphs.create(group)
                graphsHolder as ViewHolderNewGraphs
            }
            R.layout.recycler_item_inline_map_pager -> {
                ViewHolderInlineMapPager.create(group)
            }

            else -> ViewHolderFooter.create(group)
        }

    }

    override fun getItemCount(): Int = itemCount

    /**
     * Banners resume when on screen, the map pager is told it is attached, and the today row's
     * precisState is synced to its current expansion.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder.let { super.onViewAttachedToWindow(it)
            if (holder is AdsCallback) holder.playBanner2()
            if (holder is ViewHolderInlineMapPager) holder.onAttached()
            if (holder is ViewHolderWeatherToday) holder.precisState.value = holder.binding.expansionLayout.isExpanded
        }

    }

    /**
     * Reverses the attach steps: pauses banners, disposes day-row subscriptions and, for the map
     * pager, stops the current page's animation and stores the page in savedPage.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder.let { super.onViewDetachedFromWindow(it)
            if (holder is AdsCallback) holder.pauseBanner2()
            if (holder is ViewHolderWeatherToday) holder.disposeBag.dispose()
            if (holder is ViewHolderWeatherOtherDays) holder.disposeBag.dispose()
            if (holder is ViewHolderInlineMapPager) {
                val currentFragment = holder.currentFragment()
                currentFragment?.stopAnimation()
                holder.savedPage = holder.viewPager.currentItem
            }
            // The today row's precisState is cleared after its subscriptions are disposed.
            if (holder is ViewHolderWeatherToday) {
                holder.precisState.value = false
            }
        }
    }
}
