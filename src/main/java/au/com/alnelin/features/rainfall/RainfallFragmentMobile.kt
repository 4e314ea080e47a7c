/*
 * Shows the rainfall screen as one vertical RecyclerView list. The presenter pushes forecast,
 * observation, river station, graph and inline-map data into the fragment through override
 * callbacks, and the fragment copies that data onto a single RainfallListAdapter. `setupViews`
 * must run before any data callback, because `adapter` is lateinit and reading it earlier throws.
 * Almost every data path ends by recounting the adapter's items, where needed, and calling
 * `notifyDataSetChanged`. Scroll, touch and day-selection events go back to the presenter as
 * refresh or tracking calls.
 */
package au.com.alnelin.features.rainfall

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.TouchEventListener
import au.com.alnelin.common.model.InlineMapPage
import au.com.alnelin.common.model.InlineMapsData
import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.common.model.LayersThumbnailDisplay
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.graphs.GraphSegment
import au.com.alnelin.features.graphs.model.RiverGraphResult
import au.com.alnelin.features.graphs.usecase.GraphResult
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.riverlevel.RiverHeightModel
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.observational.Observational
import dagger.hilt.android.AndroidEntryPoint
import unnamed.RainfallNavigationLambda

/**
 * Registers itself as the adapter's click, graph, footer and river-graph listener, so list rows
 * report user actions back to these overrides.
 */
@AndroidEntryPoint
class RainfallFragmentMobile : Hilt_RainfallFragmentMobile(), GraphSegment, TouchEventListener {

    /**
     * RecyclerView keeps up to 15 off-screen rows bound, so scrolling back to them does not rebind
     * them.
     */
    private val itemViewCacheSize = 15
    private lateinit var adapter: RainfallListAdapter
    /**
     * Maps "river-level" plus a station id to true when that station's graph is expanded. The map
     * itself is handed to the adapter, and it lives as long as the fragment, so expansion choices
     * survive new river results.
     */
    private val riverStates = LinkedHashMap<String, Boolean>()


    // ── Setup ─────────────────────────────────────────────────────────────────

    override fun setupViews() {
        recyclerView?.setItemViewCacheSize(itemViewCacheSize)
        // One adapter fills every listener role, and each role points back at this fragment.
        adapter = RainfallListAdapter(requireContext()).apply {
            clickListener = this@RainfallFragmentMobile
            graphListener = this@RainfallFragmentMobile
            graphSegment = this@RainfallFragmentMobile
            graphSecondary = this@RainfallFragmentMobile
            footerListener = this@RainfallFragmentMobile
            graphTertiary = this@RainfallFragmentMobile
            riverGraphListener = this@RainfallFragmentMobile
        }

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)

        // The layout manager and divider are attached before the adapter, and the adapter is set
        // last.
        recyclerView?.setLayoutManager(layoutManager)
        recyclerView?.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
        // Asks the layout manager to prefetch 10 items when this list is nested inside another
        // RecyclerView.
        layoutManager.initialPrefetchItemCount = 10

        recyclerView?.setAdapter(adapter)

        setLoadingText()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on return to the screen, so the visible rows are drawn again with the
        // adapter's current data.
        adapter.notifyDataSetChanged()
    }

    // ── Base implementations ──────────────────────────────────────────────────

    override fun showWeatherData(
        observations: Observational?, forecasts: Forecast<*>?, graph: ForecastGraph<*>?, obsGraph: ObservationalGraph<*>?,
        weekly: Forecast<*>?, riverStations: List<*>?, settings: Units?, inlineMapsData: InlineMapsData,
        isTablet: Boolean, dataAge: Long?) {
        stopRefreshing()
        // Fresh data hides the compose view, so only the list is shown.
        composeView?.visibility = View.GONE

        val location = locationProvider.currentLocation
        val useLayers = localRepository.isEnabled()

        inlineMapsData.scaleFactor = -1
        if (useLayers) {
            // Subtracts 32 dp of side margins in pixels. Example: density 2.0 gives 64 px, so a
            // 1080 px wide screen gives a parentWidthPx of 1016.
            val fourLateralMarginsDp = (32 * resources.displayMetrics.density).toInt()
            inlineMapsData.parentWidthPx = resources.displayMetrics.widthPixels - fourLateralMarginsDp
        }

        val adSize = selectedCountry
        val stationLocation = location?.let { LatLng(it.latitude, it.longitude) }
        adapter.adSize = adSize
        adapter.location = location
        // A null forecast or null settings leaves the adapter's previous value in place, unlike
        // observation, which is overwritten even with null.
        forecasts?.let { adapter.mRainfallForecast = it as Forecast<out ForecastDay<*>> }
        adapter.observation = observations
        // A null list becomes empty, and only CameraUiModel elements are kept.
        adapter.riverStations = riverStations.orEmpty().filterIsInstance<CameraUiModel>()
        settings?.let { adapter.mUnits = it }
        adapter.stationLocation = stationLocation
        adapter.inlineMapsData = inlineMapsData
        // The item count is recomputed before the full notify, so the list's size matches the new
        // data.
        adapter.updateItemCount()
        adapter.graphLoaded = false
        adapter.notifyDataSetChanged()

        // With layers on and no location there is one native map page. With a location there is a
        // native page plus rainfall and accumulation thumbnails. With layers off there is one
        // native page per map type.
        val mapPages: List<InlineMapPage> = if (useLayers) {
            // Reads the current location again and shadows the outer `location` inside this
            // branch.
            val location = locationProvider.currentLocation
            if (location == null) {
                listOf(
                    InlineMapPage.NativeMap(
                        dataIndex = 0
                    )
                )
            } else {
                val lat = location.getLatitude()
                val lng = location.getLongitude()
                val defaults = DataFacade.instance.defaults
                // The widget and full-page zoom levels come from the shared defaults and are
                // looked up separately for each layer type.
                val rainfallWidgetZoom = LayersThumbnailDisplay.widgetZoom(defaults, "rainfall", false)
                val rainfallPageZoom = LayersThumbnailDisplay.pageZoom(defaults, "rainfall", false)
                val accumWidgetZoom = LayersThumbnailDisplay.widgetZoom(defaults, "rainfall-accumulation", false)
                val accumPageZoom = LayersThumbnailDisplay.pageZoom(defaults, "rainfall-accumulation", false)
                listOf(
                    InlineMapPage.NativeMap(0),
                    InlineMapPage.LayersThumbnail(
                        data = LayersThumbnailData(
                            widgetLayerType = "rainfall",
                            displayName = LayersThumbnailDisplay.displayName("rainfall", "Rainfall"),
                            layersConfig = LayersConfig(
                                layerConfigs = listOf("rainfall_raster"),
                                lat = lat,
                                lng = lng,
                                zoom = rainfallPageZoom,
                                originLat = lat,
                                originLng = lng,
                                timezone = location.timeZone?.id
                            ),
                            widgetZoom = rainfallWidgetZoom,
                            widgetCentreLat = LayersThumbnailDisplay
                                .widgetCentreLat(defaults, "rainfall", lat),
                            widgetCentreLng = LayersThumbnailDisplay
                                .widgetCentreLng(defaults, "rainfall", lng),
                            myLat = locationProvider.lastLocation?.latitude,
                            myLng = locationProvider.lastLocation?.longitude
                        )
                    ),
                    InlineMapPage.LayersThumbnail(
                        data = LayersThumbnailData(
                            widgetLayerType = "rainfall-accumulation",
                            displayName = LayersThumbnailDisplay.displayName(
                                "rainfall-accumulation", "Rainfall Accumulation"
                            ),
                            layersConfig = LayersConfig(
                                layerConfigs = listOf("rainfall-accumulation_raster"),
                                lat = lat,
                                lng = lng,
                                zoom = accumPageZoom,
                                originLat = lat,
                                originLng = lng,
                                timezone = location.timeZone?.id
                            ),
                            widgetZoom = accumWidgetZoom,
                            widgetCentreLat = LayersThumbnailDisplay
                                .widgetCentreLat(defaults, "rainfall-accumulation", lat),
                            widgetCentreLng = LayersThumbnailDisplay
                                .widgetCentreLng(defaults, "rainfall-accumulation", lng),
                            myLat = locationProvider.lastLocation?.latitude,
                            myLng = locationProvider.lastLocation?.longitude
                        )
                    )
                )
            }
        } else {
            // Example: three map types give native pages with dataIndex 0, 1 and 2, and an empty
            // mapTypes list gives no pages.
            inlineMapsData.mapTypes.indices.map { InlineMapPage.NativeMap(dataIndex = it) }
        }

        adapter.inlineMapItems = mapPages
        adapter.mapCallback = RainfallNavigationLambda(this, 1)

        // Scrolls to the top only when the location changes. Example: going from id 5 to id 7
        // resets the scroll, while a repeat delivery for id 5 keeps the user's place.
        if (location?.id != currentPage) {
            recyclerView?.layoutManager?.scrollToPosition(0)
        }
        currentPage = location?.id ?: -1

        // A pending subScreen triggers one ad refresh and is then cleared, so later data pushes do
        // not refresh the ads again.
        subScreen?.let {
            refreshAds()
            subScreen = null
        }

        // The presenter sends the nowcast time in seconds; the banner formats milliseconds.
        showOfflineBanner(isTablet, SubscriptionStatus.isPremiumAccount(), dataAge?.times(1000))
    }

    /**
     * Starting a scroll lets the presenter refresh if a refresh is due, and ending a scroll asks
     * for a quiet refresh.
     */
    override fun onScrollStart() {
        presenter.refreshIfDue()
    }

    override fun onScrollEnd() {
        presenter.refreshQuietlyIfDue()
    }

    /**
     * A saved graph makes the presenter reset its default graph.
     */
    override fun onGraphSaved() {
        presenter.resetDefaultGraph()
    }

    /**
     * Loading redraws the current graph holder, and finishing refreshes it. Nothing happens if no
     * graph holder is bound.
     */
    override fun setLoading(isLoading: Boolean) {
        val holder = adapter.graphHolder
        if (isLoading) {
            holder?.redrawOnMainThread()
        } else {
            holder?.refreshOnMainThread()
        }
    }

    override fun onGraphAdded(title: String, isForecast: Boolean) {
        // Records whether each added graph title is a forecast. showGraphResult then hands this
        // same map to the adapter.
        pendingStates[title] = isForecast
    }

    /**
     * Tracks the tap, updates the days on the shown graph result if there is one, and stores the
     * choice as the "rainfall" named value.
     */
    override fun setDays(days: Int) {
        presenter.trackDayViewTap(days, false)
        val result = adapter.graphResult
        result?.days = days
        localRepository.setNamedValue(days, "rainfall")
    }

    override fun showGraphResult(result: GraphResult) {
        val states = pendingStates
        if (result.isRefresh) {
            // A refreshing result clears the pending graph states before the map reaches the
            // adapter, so titles recorded earlier are dropped.
            states.clear()
        }
        adapter.graphResult = result
        adapter.graphValues = states
        // graphLoaded is reset so the adapter treats the new result as not yet drawn.
        adapter.graphLoaded = false
        adapter.notifyDataSetChanged()
    }

    override fun showRiverGraph(result: RiverGraphResult) {
        val states = result.stations

        // The first river station's graph starts expanded
        val source = riverStates
        // The first station is expanded only while riverStates is empty, so later results keep the
        // user's choices. If that map and stations are both empty, no station is expanded.
        val titleOrSiteId: String? = if (source.isEmpty()) {
            val first = states.firstOrNull()
            // Example: a first station with id 42 gives the key "river-level42".
            first?.let { "river-level" + it.getId() }
        } else {
            null
        }
        if (titleOrSiteId != null) {
            source[titleOrSiteId] = true
        }

        adapter.apply {
            this.riverGraphResult = result
            riverGraphValues = source
            // Without stations the river graph is turned off, and updateItemCount runs before the
            // notify so the count reflects that.
            riverGraphEnabled = states.isNotEmpty()
            updateItemCount()
            notifyDataSetChanged()
        }
    }

    override fun onTouch() {
        // A touch is tracked as a slide, and a cancelled touch as a point tap.
        presenter.trackSlide()
    }

    override fun onTouchCancel() {
        presenter.trackPointTap()
    }

    override fun selectDays(days: Int) {
        // Only tracks the selection here. The stored day count changes in setDays.
        presenter.trackDayViewSelected(days)
    }

}
