/*
 * Runs the tablet rainfall screen as two side-by-side lists: the left list shows the forecast,
 * graphs, river graphs and cameras, and the right list shows the location bar, header, advert and
 * inline map pager. setupViews must run first, because it creates both adapters, sizes the panels
 * and starts observing data. showWeatherData then pushes each new result into both adapters.
 * Premium status decides the map pages and how wide they are drawn. The graph callbacks update
 * only the left adapter's graph row, and touch, scroll and map callbacks are passed to the
 * presenter for tracking and due refreshes.
 */
package au.com.alnelin.features.rainfall.tablet

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.R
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
import au.com.alnelin.features.graphs.NewGraphListener
import au.com.alnelin.features.graphs.model.RiverGraphResult
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.inlinemaps.MapTouchListener
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.RainfallForecastDayEntry
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.observational.Observational
import dagger.hilt.android.AndroidEntryPoint
import unnamed.RainfallTabletHandler

@AndroidEntryPoint
class RainfallFragmentTablet : Hilt_RainfallFragmentTablet(),
    GraphSegment, TouchEventListener, MapTouchListener, NewGraphListener {

    /**
     * Created in setupViews; reading either adapter before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterLeftList: RainfallListTabletAdapterLeft
    lateinit var adapterRightList: RainfallListTabletAdapterRight
    /**
     * Panel widths are in pixels and stay 0 until setupViews measures the screen.
     */
    private var leftPanelWidth: Float = 0f
    private var rightPanelWidth: Float = 0f
    /**
     * Number of off-screen right-list views kept without rebinding, so the map pager is not
     * rebuilt whenever it scrolls out of view.
     */
    private val cacheSize = 5
    /**
     * Keys are "river-level" plus a station id, and values say whether that station's graph is
     * shown. The map lives on the fragment, so toggles survive later showRiverGraph calls.
     */
    private val riverGraphStates = LinkedHashMap<String, Boolean>()

    override fun onTouch() {
        // Each touch on the left list is recorded as a slide.
        presenter.trackSlide()
    }

    override fun showWeatherData(
        observational: Observational?,
        dailyForecast: Forecast<*>?,
        forecastGraph: ForecastGraph<*>?,
        observationalGraph: ObservationalGraph<*>?,
        forecast: Forecast<*>?,
        videosWebcams: List<*>?,
        units: Units?,
        inlineMapsData: InlineMapsData,
        isOffline: Boolean,
        maxAgeHeader: Long?
    ) {
        stopRefreshing()
        // Without a current location nothing is bound, but refreshing has already stopped so the
        // spinner does not hang.
        val location = locationProvider.currentLocation ?: return
        composeView?.visibility = View.GONE
        val latLng = LatLng(location.latitude, location.longitude)
        // left panel width in dp, truncated to whole dp
        val tableWidth = (leftPanelWidth / Resources.getSystem().displayMetrics.density).toInt().toFloat()
        adapterLeftList.mLocation = location
        // Unchecked cast: the left adapter assumes the daily forecast holds rainfall day entries.
        adapterLeftList.forecast = dailyForecast as Forecast<ForecastDay<RainfallForecastDayEntry>>?
        units?.let { adapterLeftList.units = it }
        // Clearing this makes the graph row rebind its graphs on the next bind instead of reusing
        // what it drew before.
        adapterLeftList.graphsBound = false
        adapterLeftList.cameraItems = videosWebcams.orEmpty().filterIsInstance<CameraUiModel>()
        adapterLeftList.currentLocationLatLgn = latLng
        // The row count depends on the forecast and cameras just set, so it must be recomputed
        // before notifying.
        adapterLeftList.computeItemCount()
        adapterLeftList.notifyDataSetChanged()
        val isPremiumAccount = SubscriptionStatus.isPremiumAccount()
        // The copy is changed here so the caller's InlineMapsData keeps its original width and
        // scale.
        val modifiedInlineMapsData = inlineMapsData.copy()
        if (isPremiumAccount) {
            // A margin of 32 dp is taken off the panel width. Example: density 2 gives 64 px, so a
            // 640 px panel gives parentWidthPx 576.
            val margin = (32f * resources.displayMetrics.density).toInt()
            modifiedInlineMapsData.parentWidthPx = rightPanelWidth.toInt() - margin
        } else {
            // Non-premium accounts draw the inline maps one scale step lower.
            modifiedInlineMapsData.scaleFactor -= 1
        }
        adapterRightList.pageIndex = selectedCountry
        adapterRightList.mLocation = location
        units?.let { adapterRightList.mUnits = it }
        observational?.let { adapterRightList.mObservational = it }
        adapterRightList.inlineMapData = modifiedInlineMapsData
        adapterRightList.mapTouchListener = this
        // Rows are fixed at 4: location bar, header, advert and map pager. Positions 3 and above
        // all map to the pager type.
        adapterRightList.itemCount = 4
        // Rebinding happens on the next layout pass, so the pages and page listener assigned below
        // are still seen by the pager bind.
        adapterRightList.notifyDataSetChanged()
        // Premium accounts get three pages: the native map, then rainfall and
        // rainfall-accumulation layer thumbnails centred on the current location. If the location
        // is gone by this read, only the native map is shown.
        adapterRightList.inlineMapPages = if (isPremiumAccount) {
            locationProvider.currentLocation?.let { loc ->
                val lat = loc.latitude
                val lng = loc.longitude
                val d = DataFacade.instance.defaults
                listOf(
                    InlineMapPage.NativeMap(0),
                    InlineMapPage.LayersThumbnail(LayersThumbnailData(
                        widgetLayerType = "rainfall",
                        displayName = LayersThumbnailDisplay.displayName("rainfall", "Rainfall"),
                        layersConfig = LayersConfig(
                            listOf("rainfall_raster"),
                            lat, lng,
                            LayersThumbnailDisplay.pageZoom(d, "rainfall", true),
                            originLat = lat, originLng = lng,
                            timezone = loc.timeZone?.id
                        ),
                        widgetZoom = LayersThumbnailDisplay.widgetZoom(d, "rainfall", true),
                        widgetCentreLat = LayersThumbnailDisplay.widgetCentreLat(d, "rainfall", lat),
                        widgetCentreLng = LayersThumbnailDisplay.widgetCentreLng(d, "rainfall", lng),
                        myLat = locationProvider.lastLocation?.latitude,
                        myLng = locationProvider.lastLocation?.longitude
                    )),
                    InlineMapPage.LayersThumbnail(LayersThumbnailData(
                        widgetLayerType = "rainfall-accumulation",
                        displayName = LayersThumbnailDisplay.displayName("rainfall-accumulation", "Rainfall Accumulation"),
                        layersConfig = LayersConfig(
                            listOf("rainfall-accumulation_raster"),
                            lat, lng,
                            LayersThumbnailDisplay.pageZoom(d, "rainfall-accumulation", true),
                            originLat = lat, originLng = lng,
                            timezone = loc.timeZone?.id
                        ),
                        widgetZoom = LayersThumbnailDisplay.widgetZoom(d, "rainfall-accumulation", true),
                        widgetCentreLat = LayersThumbnailDisplay.widgetCentreLat(d, "rainfall-accumulation", lat),
                        widgetCentreLng = LayersThumbnailDisplay.widgetCentreLng(d, "rainfall-accumulation", lng),
                        myLat = locationProvider.lastLocation?.latitude,
                        myLng = locationProvider.lastLocation?.longitude
                    ))
                )
            } ?: listOf(InlineMapPage.NativeMap(0))
        } else {
            // Non-premium accounts get one native map page per map type. Example: three types give
            // NativeMap(0), NativeMap(1) and NativeMap(2).
            modifiedInlineMapsData.mapTypes.indices.map { InlineMapPage.NativeMap(it) }
        }
        adapterRightList.onPageChanged = RainfallTabletHandler(this, 0)

        // The left list returns to the top only when the location changes, so a refresh of the
        // same place keeps the user's scroll position.
        if (currentPage != location.id) {
            recyclerView?.layoutManager?.scrollToPosition(0)
        }

        currentPage = location.id

        // Any open sub-screen is closed through the footer handler and then forgotten, so it is
        // not closed again on the next refresh.
        subScreen?.let {
            onFooterClicked()
            subScreen = null
        }
        // The presenter sends the nowcast time in seconds; the banner formats milliseconds.
        showOfflineBanner(isOffline, SubscriptionStatus.isPremiumAccount(), maxAgeHeader?.times(1000))
    }

    override fun selectDays(days: Int) {
        // Only tracks the choice; setDays is what applies it.
        presenter.trackDayViewSelected(days)
    }

    override fun setDays(days: Int) {
        presenter.trackDayViewTap(days, false)
        // The day count is set on the current graph result if one exists, and it is stored under
        // "rainfall" so it can be read back later.
        adapterLeftList.graphResult?.days = days
        localRepository.setNamedValue(days, "rainfall")
    }


    override fun setupViews() {
        // binding must already be inflated, because the !! throws otherwise. The inner tablet
        // views may be null, so each lookup below is null-safe.
        val tableBase = binding!!.tabletBase
        listView = tableBase?.recyclerViewRight
        adTopTablet = tableBase?.adTopTablet
        recyclerView = tableBase?.list

        emptyView = tableBase?.emptyLoading?.root
        loadingText = tableBase?.emptyLoading?.loadingTextView
        forecastAnimation = tableBase?.emptyLoading?.logoImageView

        swipeRefresh = binding!!.swipeRefreshAlt
        offlineView = tableBase?.offline
        // Init adapters
        adapterLeftList = RainfallListTabletAdapterLeft()
        adapterRightList = RainfallListTabletAdapterRight()
        // The fragment itself handles every left-list callback: clicks, social links, graph events
        // and camera taps.
        adapterLeftList.let { adapter ->
            adapter.clickListener = this
            adapter.socialMediaClickedListener = this
            adapter.graphListener = this
            adapter.graphSegment = this
            adapter.graphTypeListener = this
            adapter.cameraItemClickListener = this
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView?.layoutManager = layoutManager
            recyclerView?.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
            // Lets a nested horizontal list prefetch one item while it scrolls into view.
            layoutManager.initialPrefetchItemCount = 1
            recyclerView?.adapter = adapter
            setLoadingText()
            adapterRightList.apply {
                val rightLayoutManager = LinearLayoutManager(activity)
                rightLayoutManager.orientation = LinearLayoutManager.VERTICAL
                listView?.layoutManager = rightLayoutManager
                rightLayoutManager.initialPrefetchItemCount = 1
                listView?.adapter = this
            }
        }
        val screenWidth = resources.displayMetrics.widthPixels
        // Portrait gives the left list 60% of the width and landscape 65%. Example: a 1600 px
        // screen in portrait gives 960 px left and 640 px right.
        val leftPanelRatio = if (resources.getBoolean(R.bool.is_in_portrait_mode)) {
            0.6f
        } else {
            0.65f
        }
        leftPanelWidth = screenWidth * leftPanelRatio
        rightPanelWidth = screenWidth - leftPanelWidth
        val minimumRightPanelSize =
            resources.getDimensionPixelSize(R.dimen.tablet_minimum_width_sidebar).toFloat()
        // If the right panel is below the sidebar minimum, it grows to that minimum and the left
        // panel takes the rest. Example: with a 700 px minimum, 640 becomes 700 and the left panel
        // shrinks to 900.
        if (rightPanelWidth < minimumRightPanelSize) {
            rightPanelWidth = minimumRightPanelSize
            leftPanelWidth = screenWidth - rightPanelWidth
        }
        // The widths are applied only when the lists sit in a ConstraintLayout; otherwise the safe
        // cast yields null and the widths stay as they are.
        val leftLayoutParams = recyclerView?.layoutParams as? ConstraintLayout.LayoutParams
        leftLayoutParams?.width = leftPanelWidth.toInt()
        recyclerView?.layoutParams = leftLayoutParams
        val rightLayoutParams = listView?.layoutParams as? ConstraintLayout.LayoutParams
        rightLayoutParams?.width = rightPanelWidth.toInt()
        listView?.layoutParams = rightLayoutParams
        listView?.setItemViewCacheSize(cacheSize)

        // Each value from dataLiveData is passed to a RainfallTabletHandler built with this
        // fragment and 1.
        dataLiveData.observe(viewLifecycleOwner) { RainfallTabletHandler(this, 1).invoke(it as Any) }
    }

    override fun showRiverGraph(riverGraphs: RiverGraphResult) {
        val stationsList = riverGraphs.stations
        // On the first call that has stations, only the first station's graph is switched on.
        // Example: id 42 stores "river-level42" = true. Later calls reuse the stored flags as they
        // are.
        val visibility = if (riverGraphStates.isEmpty() && stationsList.isNotEmpty()) {
            riverGraphStates["river-level" + stationsList.first().id] = true
            riverGraphStates
        } else {
            riverGraphStates
        }
        adapterLeftList.riverGraphResult = riverGraphs
        adapterLeftList.riverLevelFlags = visibility
        // The river graph row appears only when there are stations, so the item count is
        // recomputed before notifying.
        adapterLeftList.hasRiverGraph = stationsList.isNotEmpty()
        adapterLeftList.computeItemCount()
        adapterLeftList.notifyDataSetChanged()
    }

    override fun showGraphResult(graphResult: GraphResult) {
        if (graphResult.isRefresh) {
            // A refresh clears the user's checked graph layers, so the new graphs start with no
            // layers checked.
            checkedLayers.clear()
        }
        adapterLeftList.graphResult = graphResult
        adapterLeftList.graphSettings = checkedLayers
        adapterLeftList.graphsBound = false
        // Only the graph row is rebound, so the rest of the left list keeps its state.
        adapterLeftList.notifyItemChanged(adapterLeftList.graphRowIndex)
        // Shifts the left list by one pixel so a scroll pass runs after the graph row changes.
        recyclerView?.scrollBy(0, 1)
    }

    override fun setLoading(isLoading: Boolean) {
       // Does nothing until the graph row has a bound holder. While loading the graphs are
       // redrawn, and after loading they are refreshed.
       adapterLeftList.graphsHolder?.let { holder ->
            if (isLoading) {
                holder.redrawOnMainThread()
            } else {
                holder.refreshOnMainThread()
            }
        }
    }

    /**
     * Scroll start and end both ask the presenter to refresh only if one is due; the end of a
     * scroll does it quietly.
     */
    override fun onScrollStart() = presenter.refreshIfDue()
    override fun onTouchCancel() = presenter.trackPointTap()
    override fun onScrollEnd() = presenter.refreshQuietlyIfDue()
    override fun onMapTouched() = presenter.onMapSwiped()
}
