/*
 * Shows wind data on tablets in two side-by-side lists. The left list holds the location's
 * forecast graph and the fetched graphs; the right list holds observations, an ad slot and, when
 * enabled, wind layer thumbnails. setupAdapter must run first: it creates both adapters, wires
 * this fragment as the left adapter's listeners and splits the screen width between the panes.
 * showWeatherData then fills both adapters, while showGraphs and setGraphsLoading update the graph
 * row. Touch, scroll and day callbacks are forwarded to windPresenter for tracking and graph
 * refreshes, and currentLocationId decides when old graphs are dropped and the list returns to the
 * top.
 */
package au.com.alnelin.features.wind.tablet

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.TouchEventListener
import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.common.model.LayersThumbnailDisplay
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.graphs.GraphSegment
import au.com.alnelin.features.graphs.usecase.GraphResult
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.observational.Observational
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject

@AndroidEntryPoint
class WindFragmentTablet : Hilt_WindFragmentTablet(), GraphSegment, TouchEventListener {
    /**
     * Used to open the layers screen when a thumbnail is picked.
     */
    @Inject
     lateinit var screenNavigator: ScreenNavigatorImpl
    /**
     * Created in setupAdapter. The other methods here read these adapters, so setupAdapter must
     * run first, or they throw as uninitialized lateinit properties.
     */
    lateinit var adapterLeftList: WindListTabletAdapterLeft
    lateinit var adapterRightList: WindListTabletAdapterRight
    private var leftRecyclerView: RecyclerView? = null
    private var rightRecyclerView: RecyclerView? = null
    /**
     * Id of the location last shown, or -1 before any. It is compared with the current location to
     * drop old graphs and scroll to the top.
     */
    private var currentLocationId = -1
    /** The ad slot's region, as the phone list's adSlot: the selected country. */
    private val adWidth get() = selectedCountry
    /** The sub-screen asked for on opening (the phone form's subScreen), opened with the first data. */
    private var pendingCleanup by this::subScreen

    private fun runPendingCleanup() = onFooterClicked()

    /** Another place's weather drops the graphs of the last one; the presenter fetches the new place's. */
    private fun resetGraphs() {
        if (currentLocationId != locationProvider.currentLocation?.id) adapterLeftList.graphResult = null
    }

    /** The graph row binds its result again. */
    private fun clearGraphState() {
        adapterLeftList.graphBound = false
        adapterLeftList.notifyDataSetChanged()
    }

    override fun setupAdapter() {
        // The views come from the nullable tabletBase binding; if it is absent they stay null and
        // the list set-up below is skipped.
        rightRecyclerView = binding.tabletBase?.recyclerViewRight
        adTopTablet = binding.tabletBase?.adTopTablet

        leftRecyclerView = binding.tabletBase?.list
        loadingText = binding.tabletBase?.emptyLoading?.loadingTextView
        forecastAnimation = binding.tabletBase?.emptyLoading?.logoImageView
        offlineView = binding.tabletBase?.offline
        swipeRefresh = binding.swipeRefreshAlt

        adapterLeftList = WindListTabletAdapterLeft()
        // The right adapter starts with no thumbnails until showWeatherData supplies them.
        adapterRightList = WindListTabletAdapterRight().apply { layerThumbnails = emptyList() }

        adapterLeftList.apply {
            clickListener = this@WindFragmentTablet
            graphListener = this@WindFragmentTablet
            socialMediaClickedListener = this@WindFragmentTablet
            graphSegment = this@WindFragmentTablet
            segmentListener = this@WindFragmentTablet
            graphRangeListener = this@WindFragmentTablet
        }
        leftRecyclerView?.let { rv ->
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = layoutManager
            rv.addItemDecoration(SimpleDividerItemDecoration(Objects.requireNonNull(requireContext())))
            layoutManager.recycleChildrenOnDetach = true
            rv.adapter = adapterLeftList
        }

        rightRecyclerView?.let { rv ->
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = layoutManager
            layoutManager.recycleChildrenOnDetach = true
            rv.adapter = adapterRightList
        }

        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Portrait gives the left pane 60% of the width and landscape 65%. For example, a 1200 px
        // landscape screen gives 780 and 420; with a 480 px minimum sidebar, the right pane is
        // raised to 480 and the left is cut to 720.
        val isPortrait = resources.getBoolean(R.bool.is_in_portrait_mode)
        (if (isPortrait) 0.6f else 0.65f).let { leftPaneRatio ->
            var leftWidth = screenWidth * leftPaneRatio
            var rightWidth = screenWidth - leftWidth

            val minimumSidebarWidth = resources.getDimensionPixelSize(R.dimen.tablet_minimum_width_sidebar).toFloat()
            if (rightWidth < minimumSidebarWidth) {
                rightWidth = minimumSidebarWidth
                leftWidth = screenWidth - minimumSidebarWidth
            }

            // Widths are applied only if the lists use ConstraintLayout params.
            val leftParams = leftRecyclerView?.layoutParams as? ConstraintLayout.LayoutParams
            leftParams?.width = leftWidth.toInt()
            leftRecyclerView?.layoutParams = leftParams

            val rightParams = rightRecyclerView?.layoutParams as? ConstraintLayout.LayoutParams
            rightParams?.width = rightWidth.toInt()
            rightRecyclerView?.layoutParams = rightParams
        }
    }

    override fun showWeatherData(observational: Observational?,
                                 forecast: Forecast<*>?,
                                 forecastGraph: ForecastGraph<*>?,
                                 observationalGraph: ObservationalGraph<*>?,
                                 sunriseSunsetForecast: Forecast<*>?,
                                 units: Units,
                                 isRefresh: Boolean,
                                 updatedAt: Long?) {
        // Without a current location nothing is shown.
        val location = locationProvider.currentLocation ?: return

        binding.tabletBase?.emptyLoading?.rootView?.visibility = View.GONE
        // Must run before currentLocationId is updated below, since it compares against the
        // previous location.
        resetGraphs()

        adapterLeftList.apply {
            this.location = location
            windForecastGraph = forecastGraph
            // graphBound false makes the graph row bind its data again; the left list has three
            // rows.
            graphBound = false
            count = 3
        }.notifyDataSetChanged()

        var layersEnabled = localRepository.isEnabled()

        adapterRightList.apply {
            showLayers = layersEnabled
            adWidth = this@WindFragmentTablet.adWidth
            this.location = location
            this.units = units
            this.observational = observational
            // The fourth right row exists only when layers are enabled.
            itemCount = if (showLayers) 4 else 3
        }.notifyDataSetChanged()

        // Layer thumbnails for wind speed and wind gust
        if (layersEnabled) {
            val windTabLat = location.latitude
            val windTabLng = location.longitude
            // Widget zoom and centre place the small thumbnail, while page zoom goes into the
            // config that the layers screen opens with.
            val windSpeedWidgetZoom = LayersThumbnailDisplay.widgetZoom(defaults, "wind-speed", true)
            val windSpeedPageZoom = LayersThumbnailDisplay.pageZoom(defaults, "wind-speed", true)
            val windGustWidgetZoom = LayersThumbnailDisplay.widgetZoom(defaults, "wind-gust", true)
            val windGustPageZoom = LayersThumbnailDisplay.pageZoom(defaults, "wind-gust", true)

            val windSpeedThumbConfig = LayersConfig(
                layerConfigs = listOf("wind-speed_raster_particle"),
                zoom = windSpeedPageZoom,
                lat = windTabLat,
                lng = windTabLng,
                originLat = windTabLat,
                originLng = windTabLng,
                timezone = location.timeZone?.id
            )
            val windGustThumbConfig = LayersConfig(
                layerConfigs = listOf("wind-gust_raster"),
                zoom = windGustPageZoom,
                lat = windTabLat,
                lng = windTabLng,
                originLat = windTabLat,
                originLng = windTabLng,
                timezone = location.timeZone?.id
            )

            // The device position may be unknown, which leaves myLat and myLng null.
            val deviceLoc = locationProvider.lastLocation
            val deviceLat = deviceLoc?.latitude
            val deviceLng = deviceLoc?.longitude

            val windTabletThumbnails = listOf(
                LayersThumbnailData(
                    widgetLayerType = "wind-speed",
                    displayName = LayersThumbnailDisplay.displayName("wind-speed", "Wind Speed"),
                    layersConfig = windSpeedThumbConfig,
                    widgetZoom = windSpeedWidgetZoom,
                    widgetCentreLat = LayersThumbnailDisplay.widgetCentreLat(defaults, "wind-speed", windTabLat),
                    widgetCentreLng = LayersThumbnailDisplay.widgetCentreLng(defaults, "wind-speed", windTabLng),
                    myLat = deviceLat,
                    myLng = deviceLng
                ),
                LayersThumbnailData(
                    widgetLayerType = "wind-gust",
                    displayName = LayersThumbnailDisplay.displayName("wind-gust", "Wind Gust"),
                    layersConfig = windGustThumbConfig,
                    widgetZoom = windGustWidgetZoom,
                    widgetCentreLat = LayersThumbnailDisplay.widgetCentreLat(defaults, "wind-gust", windTabLat),
                    widgetCentreLng = LayersThumbnailDisplay.widgetCentreLng(defaults, "wind-gust", windTabLng),
                    myLat = deviceLat,
                    myLng = deviceLng
                )
            )
            adapterRightList.layerThumbnails = windTabletThumbnails
            // Picks the thumbnail whose type matches the selected overlay and opens the layers
            // screen with its config; an unknown type does nothing.
            adapterRightList.layersCallback = { selectedOverlay ->
                windTabletThumbnails.find { it.widgetLayerType == selectedOverlay }
                    ?.let { screenNavigator.openLayers(requireContext(), it.layersConfig) }
            }
            // Redraws the fourth row now that its thumbnails are set.
            adapterRightList.notifyItemChanged(3)
        }
        // The left list goes back to the top only for a new location, and the id is stored
        // afterwards.
        if (currentLocationId != location.id) {
            leftRecyclerView?.layoutManager?.scrollToPosition(0)
        }
        currentLocationId = location.id
        // A pending sub-screen opens once, then is cleared.
        pendingCleanup?.let {
            runPendingCleanup()
            pendingCleanup = null
        }
        // The presenter passes null for updatedAt, so the banner gets no timestamp from a load.
        showOfflineBanner(isRefresh, SubscriptionStatus.isPremiumAccount(), updatedAt)
    }

    override fun onTouch() {
        windPresenter.trackSlide()
    }

    override fun onTouchCancel() {
        windPresenter.trackPointTap()
    }


    /**
     * A scroll start asks for a forced graph refresh and a scroll end for a soft one. The
     * presenter drops either one if it comes too soon after the last call of its kind.
     */
    override fun onScrollStart() {
        windPresenter.forceRefresh()
    }

    override fun onScrollEnd() {
        windPresenter.softRefresh()
    }

    /**
     * After tracking the tap, the day count is set on the current graph result, if one is loaded,
     * and stored under the "wind" name in the local repository.
     */
    override fun setDays(days: Int) {
        windPresenter.trackDayViewTap(days, false)
        adapterLeftList.graphResult?.days = days
        localRepository.setNamedValue(days, "wind")
    }

    override fun selectDays(selectedDay: Int) {
        windPresenter.trackDayViewSelected(selectedDay)
    }

    /**
     * Makes the graph row bind again and redraws the right list.
     */
    override fun refreshAdapters() {
        clearGraphState()
        adapterRightList.notifyDataSetChanged()
    }

    override fun showGraphs(graphResult: GraphResult) {
        // The list read from switchStates is cleared when the result is a refresh and is then
        // given to the adapter, so segment states from the previous result are dropped.
        val graphSections = switchStates
        if (graphResult.isRefresh)
            graphSections.clear()


        adapterLeftList.apply {
            this.graphResult = graphResult
            this.graphSections = graphSections
            graphBound = false
        }.notifyDataSetChanged()
        leftRecyclerView?.scrollBy(0, 1)
    }

    override fun setGraphsLoading(loading: Boolean) {
        // With no bound graph row, graphsHolder is null and nothing happens; loading refreshes the
        // holder, and the end of loading redraws it.
        val graphsHolder = adapterLeftList.graphsHolder
        if (loading) {
            graphsHolder?.refreshOnMainThread()
        } else {
            graphsHolder?.redrawOnMainThread()
        }
    }

}
