/*
 * Shows wind data for the current location in a vertical list and passes the user's graph gestures
 * on to windPresenter. setupAdapter must run before any data arrives: it installs the layout
 * manager and the adapter, and it registers this fragment as the adapter's graph, touch, scroll
 * and social listener. After that, showWeatherData copies location, observations, forecast and
 * units into the adapter's public fields and rebinds the whole list, adding two map-layer
 * thumbnails when layers are enabled. showGraphs later updates only the graph row. The adapter
 * holds all display state; the fragment itself keeps only the last shown location id.
 */
package au.com.alnelin.features.wind

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.TouchEventListener
import au.com.alnelin.common.listeners.GraphScrollListener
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
import javax.inject.Inject

@AndroidEntryPoint
class WindFragmentMobile : Hilt_WindFragmentMobile(), GraphSegment, TouchEventListener, GraphScrollListener {

    /**
     * Shared with the adapter's callbacks: the fragment writes its public fields directly and then
     * calls a notify method so the rows rebind.
     */
    val adapter = WindListAdapter()
    @Inject
    lateinit var screenNavigator: ScreenNavigatorImpl
    /**
     * Starts at -1, so the first data load normally counts as a location change and scrolls the
     * list to the top.
     */
    private var lastLocationId = -1

    override fun onTouch() {
        windPresenter.trackSlide()
    }

    override fun selectDays(days: Int) {
        windPresenter.trackDayViewSelected(days)
    }

    override fun setDays(days: Int) {
        windPresenter.trackDayViewTap(days, false)
        // If no graph result has arrived yet, the day count is not stored on the adapter, but it
        // is still saved under the "wind" key.
        adapter.graphResult?.days = days
        localRepository.setNamedValue(days, "wind")
    }

    override fun showWeatherData(
        observational: Observational?, forecast: Forecast<*>?,
        forecastGraph: ForecastGraph<*>?, observationalGraph: ObservationalGraph<*>?,
        dailyForecast: Forecast<*>?, units: Units, offline: Boolean, lastUpdated: Long?
    ) {
        stopRefreshing()

        // With no current location the adapter is left untouched, although the refresh indicator
        // has already been stopped.
        val location = locationProvider.currentLocation ?: return
        composeView?.visibility = View.GONE

        adapter.showLayers = localRepository.isEnabled()
        adapter.adSlot = selectedCountry
        adapter.location = location
        adapter.observational = observational
        adapter.units = units
        adapter.windForecast = forecast
        // The row count must match the adapter's fixed positions. With layers there are 7 rows (0
        // to 6: layers at 5, footer at 6); without them there are 6, with the footer at 5.
        adapter.itemCount = if (adapter.showLayers) 7 else 6
        // Clearing this flag makes the graph row bind again on its next bind; otherwise the
        // adapter skips it.
        adapter.graphsBound = false

        adapter.notifyDataSetChanged()

        // The thumbnails are set after the full rebind above, so row 5, which is the layers row in
        // this case, is refreshed again to pick them up.
        if (adapter.showLayers) {
            val defs    = defaults
            val thLat   = location.latitude
            val thLng   = location.longitude
            val speedWz = LayersThumbnailDisplay.widgetZoom(defs, "wind-speed", false)
            val speedZ  = LayersThumbnailDisplay.pageZoom(defs, "wind-speed", false)
            val gustWz  = LayersThumbnailDisplay.widgetZoom(defs, "wind-gust",  false)
            val gustZ   = LayersThumbnailDisplay.pageZoom(defs, "wind-gust",  false)
            // Each map config is centred on the location and uses page zoom, while the thumbnail's
            // own zoom and centre are passed separately below.
            val windSpeedConfig = LayersConfig(listOf("wind-speed_raster_particle"), thLat, thLng, speedZ, originLat = thLat, originLng = thLng, timezone = location.timeZone?.id)
            val windGustConfig  = LayersConfig(listOf("wind-gust_raster"),    thLat, thLng, gustZ,  originLat = thLat, originLng = thLng, timezone = location.timeZone?.id)
            // May be null, in which case the thumbnails get null device coordinates.
            val deviceLocation = locationProvider.lastLocation
            adapter.thumbnails = listOf(
                LayersThumbnailData("wind-speed", LayersThumbnailDisplay.displayName("wind-speed", "Wind Speed"), windSpeedConfig, speedWz, LayersThumbnailDisplay.widgetCentreLat(defs, "wind-speed", thLat), LayersThumbnailDisplay.widgetCentreLng(defs, "wind-speed", thLng), deviceLocation?.latitude, deviceLocation?.longitude),
                LayersThumbnailData("wind-gust",  LayersThumbnailDisplay.displayName("wind-gust",  "Wind Gust"),  windGustConfig,  gustWz,  LayersThumbnailDisplay.widgetCentreLat(defs, "wind-gust",  thLat), LayersThumbnailDisplay.widgetCentreLng(defs, "wind-gust",  thLng), deviceLocation?.latitude, deviceLocation?.longitude)
            )
            adapter.thumbnailClickListener = this::navigateToLayers
            adapter.notifyItemChanged(5)
        }

        // Refreshing the same location keeps the scroll position; only a different location id
        // jumps back to the top.
        if (lastLocationId != location.id) {
            recyclerView?.layoutManager?.scrollToPosition(0)
        }
        lastLocationId = location.id

        // A pending subScreen triggers onFooterClicked once and is then cleared, so later loads do
        // not repeat it.
        if (subScreen != null) {
            onFooterClicked()
            subScreen = null
        }

        showOfflineBanner(offline, SubscriptionStatus.isPremiumAccount(), lastUpdated)

    }

    override fun setupAdapter() {
        // A footer click reloads wind information for the current location and does nothing when
        // there is none.
        val listener = object : WindListClickListener {
            override fun onFooterClicked() {
                val location = locationProvider.currentLocation ?: return
                windPresenter.loadWindInformation(location)
            }
        }
        adapter.mListener = listener
        adapter.graphListener = this
        adapter.graphSegment = this
        adapter.touchEventListener = this
        adapter.socialMediaClickedListener = this
        adapter.scrollListener = this
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
        recyclerView?.adapter = adapter
        setLoadingText()
    }

    /**
     * The adapter receives a reference to switchStates itself, not a copy, so later changes to
     * that map are seen by the graph row.
     */
    override fun showGraphs(result: GraphResult) {
        // When the result is a refresh, switch states are cleared before the same map is handed
        // to the adapter.
        if (result.isRefresh) switchStates.clear()
        adapter.graphResult = result
        adapter.graphDataMap = switchStates
        adapter.graphsBound = false
        // graphPosition is recorded when the adapter computes the view type for position 3. It
        // stays -1 until that has happened.
        adapter.notifyItemChanged(adapter.graphPosition)
        recyclerView?.scrollBy(0, 1)

    }

    /**
     * This does nothing until the adapter has created a graph holder. Loading redraws the holder;
     * finishing refreshes it.
     */
    override fun setGraphsLoading(isLoading: Boolean) {
        val holder = adapter.graphsHolder
        if (isLoading) {
            holder?.redrawOnMainThread()
        } else {
            holder?.refreshOnMainThread()
        }
    }

    /**
     * Starting to scroll the graph forces a refresh, and finishing a scroll asks for a soft
     * refresh.
     */
    override fun onScrollStart() {
        windPresenter.forceRefresh()
    }

    override fun onScrollEnd() {
        windPresenter.softRefresh()
    }

    override fun onTouchCancel() {
        windPresenter.trackPointTap()
    }
    override fun onScrollChanged() {}

    /**
     * Finds the thumbnail by its layer type and opens the layers screen with its map config. An
     * unknown type does nothing.
     */
    private fun navigateToLayers(layerType: String) {
        adapter.thumbnails.find { it.widgetLayerType == layerType }
            ?.let { screenNavigator.openLayers(requireContext(), it.layersConfig) }
    }
}
