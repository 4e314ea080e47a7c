package au.com.alnelin.features.wind.tablet

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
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
import au.com.alnelin.uilibrary.extensions.observe
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.observational.Observational
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject

/**
 * Tablet wind screen. The left list shows forecast and graphs. The right list shows observations,
 * ad and optional layer thumbnails.
 */
@AndroidEntryPoint
class WindFragmentTablet : Hilt_WindFragmentTablet(), GraphSegment, TouchEventListener {
    @Inject
     lateinit var screenNavigator: ScreenNavigatorImpl
    lateinit var adapterLeftList: WindListTabletAdapterLeft
    lateinit var adapterRightList: WindListTabletAdapterRight

    override fun setupViews() {
        presenter

        // The tablet base binding is nullable, so any of these views can be null and every later
        // use goes through a safe call.
        rightRecyclerView = binding.tabletBase?.recyclerViewRight
        adTopTablet = binding.tabletBase?.adTopTablet

        leftRecyclerView = binding.tabletBase?.list
        emptyLoadingTitle = binding.tabletBase?.emptyLoading?.title
        emptyLoadingMessage = binding.tabletBase?.emptyLoading?.message
        emptyLoadingProgress = binding.tabletBase?.emptyLoading?.progress
        offlineView = binding.tabletBase?.offline
        swipeRefreshAlt = binding.swipeRefreshAlt

        adapterLeftList = WindListTabletAdapterLeft()
        // Starts with an empty thumbnail list so the right adapter has a value before the first
        // data arrives.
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
            layoutManager.n = true
            rv.adapter = adapterLeftList
        }

        setupAdapters()

        rightRecyclerView?.let { rv ->
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = layoutManager
            layoutManager.n = true
            rv.adapter = adapterRightList
        }

        // Example with the right pane above the minimum: at 1200 px in portrait the left pane gets
        // 720 px and the right 480 px. If the sidebar minimum were 500 px, the right pane would
        // get 500 px and the left 700 px.
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val isPortrait = resources.getBoolean(R.bool.is_in_portrait_mode)
        (if (isPortrait) 0.6f else 0.65f).let { leftPaneRatio ->
            var leftWidth = screenWidth * leftPaneRatio
            var rightWidth = screenWidth - leftWidth

            val minimumSidebarWidth = resources.getDimensionPixelSize(R.dimen.tablet_minimum_width_sidebar).toFloat()
            if (rightWidth < minimumSidebarWidth) {
                rightWidth = minimumSidebarWidth
                leftWidth = screenWidth - minimumSidebarWidth
            }

            val leftParams = leftRecyclerView?.layoutParams as? ConstraintLayout.LayoutParams
            // Fractional widths are truncated by toInt.
            leftParams?.width = leftWidth.toInt()
            leftRecyclerView?.layoutParams = leftParams

            val rightParams = rightRecyclerView?.layoutParams as? ConstraintLayout.LayoutParams
            rightParams?.width = rightWidth.toInt()
            rightRecyclerView?.layoutParams = rightParams
        }

        // Observed data goes through the same showWeatherData path as presenter results.
        observe(weatherData, viewLifecycleOwner) { data ->
            showWeatherData(data.observational, data.forecast, data.forecastGraph, data.observationalGraph,
                    data.sunriseSunsetForecast, data.units, data.isRefresh, data.lastTidesUpdateTimestamp)
        }
    }

    override fun showWeatherData(observational: Observational?,
                                 forecast: Forecast?,
                                 forecastGraph: ForecastGraph?,
                                 observationalGraph: ObservationalGraph?,
                                 sunriseSunsetForecast: Forecast?,
                                 units: Units,
                                 isRefresh: Boolean,
                                 updatedAt: Long?) {
        // Without a current location nothing is rebound and the loading view stays as it is.
        val location = locationProvider.currentLocation ?: return

        emptyLoadingView?.visibility = View.GONE
        resetGraphs()

        adapterLeftList.apply {
            this.location = location
            this.forecastGraph = forecastGraph
            isGraphBound = false
            // The left list always has three rows. Unbinding the graph forces it to rebind with
            // the new forecast graph.
            itemCount = 3
        }.notifyDataSetChanged()

        var layersEnabled = localRepository.isEnabled()

        adapterRightList.apply {
            showLayers = layersEnabled
            adWidth = this@WindFragmentTablet.adWidth
            this.location = location
            this.units = units
            this.observational = observational
            // The fourth row exists only when layers are enabled. It is the row refreshed at index
            // 3 below.
            itemCount = if (showLayers) 4 else 3
        }.notifyDataSetChanged()

        // Layer thumbnails for wind speed and wind gust
        if (layersEnabled) {
            // Both thumbnails centre and pin on the selected location. The widget pin goes through
            // region-specific centre helpers.
            val windTabLat = location.latitude
            val windTabLng = location.longitude
            val windSpeedWidgetZoom = LayersThumbnailDisplay.widgetZoom(layersRegion, "wind-speed", true)
            val windSpeedPageZoom = LayersThumbnailDisplay.pageZoom(layersRegion, "wind-speed", true)
            val windGustWidgetZoom = LayersThumbnailDisplay.widgetZoom(layersRegion, "wind-gust", true)
            val windGustPageZoom = LayersThumbnailDisplay.pageZoom(layersRegion, "wind-gust", true)

            val windSpeedThumbConfig = LayersConfig(
                layers = listOf("wind-speed_raster_particle"),
                zoom = windSpeedPageZoom,
                lat = windTabLat,
                lng = windTabLng,
                pinLat = windTabLat,
                pinLng = windTabLng,
                timezone = location.timeZone?.id
            )
            val windGustThumbConfig = LayersConfig(
                layers = listOf("wind-gust_raster"),
                zoom = windGustPageZoom,
                lat = windTabLat,
                lng = windTabLng,
                pinLat = windTabLat,
                pinLng = windTabLng,
                timezone = location.timeZone?.id
            )

            // Without a device location, both device coordinates are passed as null.
            val deviceLoc = locationProvider.location
            val deviceLat = deviceLoc?.latitude
            val deviceLng = deviceLoc?.longitude

            val windTabletThumbnails = listOf(
                LayersThumbnailData(
                    overlayKey = "wind-speed",
                    displayName = LayersThumbnailDisplay.displayName("wind-speed", "Wind Speed"),
                    config = windSpeedThumbConfig,
                    widgetZoom = windSpeedWidgetZoom,
                    widgetPinLat = LayersThumbnailDisplay.widgetCentreLat(layersRegion, "wind-speed", windTabLat),
                    widgetPinLng = LayersThumbnailDisplay.widgetCentreLng(layersRegion, "wind-speed", windTabLng),
                    deviceLatitude = deviceLat,
                    deviceLongitude = deviceLng
                ),
                LayersThumbnailData(
                    overlayKey = "wind-gust",
                    displayName = LayersThumbnailDisplay.displayName("wind-gust", "Wind Gust"),
                    config = windGustThumbConfig,
                    widgetZoom = windGustWidgetZoom,
                    widgetPinLat = LayersThumbnailDisplay.widgetCentreLat(layersRegion, "wind-gust", windTabLat),
                    widgetPinLng = LayersThumbnailDisplay.widgetCentreLng(layersRegion, "wind-gust", windTabLng),
                    deviceLatitude = deviceLat,
                    deviceLongitude = deviceLng
                )
            )
            adapterRightList.layerThumbnails = windTabletThumbnails
            // A tap opens layers only once observational data has been set on the adapter. Before
            // that it does nothing.
            adapterRightList.layersCallback = { selectedOverlay ->
                adapterRightList.observational?.let { obs ->
                    popupNavigator.showLayersActivity(locationProvider.currentLocation, selectedOverlay, obs, layersRegion)
                }
            }
            adapterRightList.notifyItemChanged(3)
        }
        // Scrolls to the top only when the location differs from the previous one shown.
        if (currentLocationId != location.id) {
            leftRecyclerView?.layoutManager?.scrollToPosition(0)
        }
        currentLocationId = location.id
        // A pending cleanup runs once, then is cleared.
        pendingCleanup?.let {
            runPendingCleanup()
            pendingCleanup = null
        }
        updateTabletState(isRefresh, SubscriptionStatus.isPremiumAccount(), updatedAt)
    }

    override fun onTouch() {
        presenter.trackSlide()
    }

    override fun onTouchEndForecast() {
        presenter.trackPointTap()
    }


    override fun onForceRefresh() {
        presenter.forceRefresh()
    }

    override fun onSoftRefresh() {
        presenter.softRefresh()
    }

    override fun setDays(days: Int) {
        presenter.trackDayViewTap(days, false)
        adapterLeftList.graphResult?.days = days
        // Persists the chosen day range under the "wind" name.
        localRepository.setNamedValue(days, "wind")
    }

    override fun selectDays(selectedDay: Int) {
        presenter.trackDayViewSelected(selectedDay)
    }

    override fun refreshAdapters() {
        clearGraphState()
        adapterRightList.notifyDataSetChanged()
    }

    override fun showGraphs(graphResult: GraphResult) {
        val graphSections = graphsMap
        // Cached graph sections survive unless the result asks for a reset.
        if (graphResult.reset)
            graphSections.clear()


        adapterLeftList.apply {
            this.graphResult = graphResult
            this.graphSections = graphSections
            isGraphBound = false
        }.notifyDataSetChanged()
        leftRecyclerView?.scrollBy(0, 1)
    }

    /**
     * Does nothing until the left adapter has a graph holder.
     */
    override fun setGraphsLoading(loading: Boolean) {
        val graphsHolder = adapterLeftList.graphHolder
        if (loading) {
            graphsHolder?.refreshOnMainThread()
        } else {
            graphsHolder?.redrawOnMainThread()
        }
    }

}
