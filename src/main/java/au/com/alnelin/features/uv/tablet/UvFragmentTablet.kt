/*
 * Runs the tablet UV screen as two lists side by side: a wide left list of forecast and graph
 * rows, and a narrower right sidebar with the location bar, UV header, adverts and an optional
 * layers thumbnail. setupList must run first, because it binds the views, creates both adapters
 * and sizes the two lists. Only after that can showForecast and showGraphs push data into the
 * adapters and ask them to rebind. Graph expansion state lives in the inherited expandedStates
 * map, which is shared with the left adapter and cleared on a refresh. Touch, scroll and
 * day-selection callbacks from the rows are passed on to the presenter.
 */
package au.com.alnelin.features.uv.tablet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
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
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject

@AndroidEntryPoint
class UvFragmentTablet : Hilt_UvFragmentTablet(), GraphSegment, TouchEventListener {

    @Inject
    internal lateinit var screenNavigator: ScreenNavigatorImpl

    lateinit var adapterLeftList: UvListTabletAdapterLeft

    lateinit var adapterRightList: UvListTabletAdapterRight

    /**
     * On a refresh the shared expansion map is emptied first, so states from the previous result
     * are not reapplied. Setting graphBound to false lets the graph row rebind with the new
     * result, and only the row at graphPosition is notified.
     */
    override fun showGraphs(data: GraphResult) {
        if (data.isRefresh) {
            expandedStates.clear()
        }
        adapterLeftList.graphResult = data
        adapterLeftList.graphDataMap = expandedStates
        adapterLeftList.graphBound = false
        adapterLeftList.notifyItemChanged(adapterLeftList.graphPosition)
        // Nudge the list by a pixel
        recyclerView?.scrollBy(0, 1)
    }

    /**
     * graphHolder is null while the graph row is not bound, and then neither redraw nor refresh
     * happens.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            adapterLeftList.graphHolder?.redrawOnMainThread()
        } else {
            adapterLeftList.graphHolder?.refreshOnMainThread()
        }
    }

    override fun showForecast(
        uvForecast: Forecast<*>?,
        uvForecastGraph: ForecastGraph<*>?,
        obs: Forecast<*>?,
        units: Units?,
        isOffline: Boolean,
        dateLastSaved: Long?
    ) {
        // With no current location or no forecast the method returns before touching either
        // adapter, so the previous content stays on screen.
        val location = mLocationProvider.currentLocation ?: return
        uvForecast ?: return
        composeView?.isVisible = false // Hide the compose view for tablet
        stopRefreshing()
        adapterLeftList.location = location
        adapterLeftList.uvForecast = uvForecast
        adapterLeftList.graphBound = false
        // Three fixed rows plus one per forecast day: 7 days gives 10 rows, and no days gives 3.
        adapterLeftList.count = if (adapterLeftList.uvForecast.days.isNotEmpty()) 3 + adapterLeftList.uvForecast.days.size else 3
        adapterLeftList.notifyDataSetChanged()

        val showLayers = localRepository.isEnabled()
        adapterRightList.showLayers = showLayers
        adapterRightList.adDisplayMode = selectedCountryId
        adapterRightList.mLocation = location
        adapterRightList.uvForecast = uvForecast
        // Positions 0 to 2 are the location bar, header and advert. Position 3 is the layers
        // thumbnail only when layers are enabled, so the count is 4 with layers and 3 without.
        adapterRightList.itemCount = if (adapterRightList.showLayers) 4 else 3
        adapterRightList.notifyDataSetChanged()
        if (showLayers) {
            val lat = location.latitude
            val lng = location.longitude
            val layerName = "uv-index"
            // The map is centred on the selected location, which is also used as the origin. myLat
            // and myLng come from the last known device position and are null when there is none.
            val zoom = LayersThumbnailDisplay.pageZoom(defaults, layerName, true)
            val widgetZoom = LayersThumbnailDisplay.widgetZoom(defaults, layerName, true)
            val thumbnailData = LayersThumbnailData(
                widgetLayerType = layerName,
                displayName = LayersThumbnailDisplay.displayName(layerName, "UV"),
                layersConfig = LayersConfig(
                    layerConfigs = listOf("uv-index_raster"),
                    lat = lat,
                    lng = lng,
                    zoom = zoom,
                    originLat = lat,
                    originLng = lng,
                    timezone = location.timeZone?.id
                ),
                widgetZoom = widgetZoom,
                widgetCentreLat = LayersThumbnailDisplay.widgetCentreLat(defaults, layerName, lat),
                widgetCentreLng = LayersThumbnailDisplay.widgetCentreLng(defaults, layerName, lng),
                myLat = mLocationProvider.lastLocation?.latitude,
                myLng = mLocationProvider.lastLocation?.longitude
            )
            adapterRightList.days = listOf(thumbnailData)
            // Tapping the thumbnail opens the layers screen with that thumbnail's own config.
            adapterRightList.layersCallback = { thumbnail -> screenNavigator.openLayers(requireContext(), thumbnail.layersConfig) }
            // Position 3 is the row that the right adapter maps to the layers thumbnail when
            // showLayers is true.
            adapterRightList.notifyItemChanged(3) // refresh layers item
        }

        // If it's a new location, return to top of page
        if (currentPage != location.id) {
            // The list jumps to the top only when the location id differs from the last one shown.
            // Reloading the same location keeps the scroll position, because currentPage is
            // updated only after this check.
            recyclerView?.layoutManager?.scrollToPosition(0)
        }
        currentPage = location.id

        // Any open sub-screen is closed through its footer handler and then dropped.
        subScreen?.run {
            onFooterClicked()
            subScreen = null
        }

        showOfflineBanner(isOffline, SubscriptionStatus.isPremiumAccount(), dateLastSaved)
    }

    override fun selectDays(days: Int) {
        presenter.trackDayViewSelected(days)
    }

    /**
     * Stores the chosen day count on the current graph result, if there is one, and saves it under
     * "uv". No adapter is notified here.
     */
    override fun setDays(days: Int) {
        presenter.trackDayViewTap(days, false)
        adapterLeftList.graphResult?.run {
            this.days = days
        }
        localRepository.setNamedValue(days, "uv")
    }

    override fun setupList() {
        // tabletBase may be null, so every view below may stay null, which is why later calls on
        // them use safe calls.
        recyclerView = binding.tabletBase?.list
        listView = binding.tabletBase?.recyclerViewRight
        adTopTablet = binding.tabletBase?.adTopTablet
        emptyView = binding.tabletBase?.emptyLoading?.rootView
        loadingText = binding.tabletBase?.emptyLoading?.loadingTextView
        forecastAnimation = binding.tabletBase?.emptyLoading?.logoImageView
        swipeRefresh = binding.swipeRefreshAlt
        offlineView = binding.tabletBase?.offline

        // The fragment acts as every listener role of the left adapter, so row clicks, graph
        // events and day changes all come back to the methods in this class.
        adapterLeftList = UvListTabletAdapterLeft()
        adapterLeftList.clickListener = this
        adapterLeftList.graphListener = this
        adapterLeftList.socialMediaClickedListener = this
        adapterLeftList.graphSegment = this
        adapterLeftList.graphDaysListener = this
        adapterLeftList.graphScrollListener = this

        val layoutManagerWeather = LinearLayoutManager(activity)
        layoutManagerWeather.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = layoutManagerWeather
        recyclerView?.addItemDecoration(SimpleDividerItemDecoration(Objects.requireNonNull(requireContext())))
        layoutManagerWeather.initialPrefetchItemCount = 1
        recyclerView?.adapter = adapterLeftList
        setLoadingText()

        adapterRightList = UvListTabletAdapterRight()
        adapterRightList.days = listOf()
        val layoutManagerMaps = LinearLayoutManager(activity)
        layoutManagerMaps.orientation = LinearLayoutManager.VERTICAL
        listView?.layoutManager = layoutManagerMaps
        layoutManagerMaps.initialPrefetchItemCount = 1
        listView?.adapter = adapterRightList

        // Calculate RecyclerView widths programmatically
        val screenWidth = resources.displayMetrics.widthPixels
        // Width example: a 1200 px wide portrait screen gives a 720 px left list and a 480 px
        // sidebar. If the minimum sidebar width were 500 px, the left list would shrink to 700 px
        // and the sidebar would get 500 px.
        val leftRightRatio = if (resources.getBoolean(R.bool.is_in_portrait_mode)) .6f else .65f
        var leftWidth: Float = screenWidth * leftRightRatio
        var rightWidth = screenWidth - leftWidth
        val minWidthSidebar = resources.getDimensionPixelSize(R.dimen.tablet_minimum_width_sidebar)
        if (rightWidth < minWidthSidebar) {
            leftWidth = screenWidth - minWidthSidebar.toFloat()
            rightWidth = minWidthSidebar.toFloat()
        }

        // The width is applied only when the list's layout params are ConstraintLayout params.
        val leftParams = recyclerView?.layoutParams as? ConstraintLayout.LayoutParams
        leftParams?.width = leftWidth.toInt()
        recyclerView?.layoutParams = leftParams

        val rightParams = listView?.layoutParams as? ConstraintLayout.LayoutParams
        rightParams?.width = rightWidth.toInt()
        listView?.layoutParams = rightParams

    }

    /**
     * Forwards the touch and scroll callbacks to the presenter: slide and tap events for tracking,
     * and scroll start and end as points to check whether weather or forecast data is due a
     * refresh.
     */
    override fun onTouch() {
        presenter.trackSlide()
    }

    override fun onScrollStart() {
        presenter.refreshWeatherIfDue()
    }

    override fun onTouchCancel() {
        presenter.trackPointTap()
    }

    override fun onScrollEnd() {
        presenter.refreshForecastIfDue()
    }
}
