/*
 * Phone version of the UV screen. setupList builds a UvListAdapter that uses this fragment as
 * every one of its listeners. showForecast fills the adapter with the location, forecast days and,
 * when enabled, a layers thumbnail. It then scrolls to the top when the location changes and opens
 * any pending sub-screen. showGraphs passes graph results and the shared expandedStates map to the
 * adapter. Touch, day and scroll callbacks go to the presenter for tracking and for refreshes that
 * are due.
 */
package au.com.alnelin.features.uv

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.R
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
import au.com.alnelin.uilibrary.extensions.observe
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.UVForecastDay
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.UvFragmentHandler

@AndroidEntryPoint
class UvFragmentMobile : Hilt_UvFragmentMobile(), GraphSegment, TouchEventListener, GraphScrollListener {
    @Inject lateinit var screenNavigator: ScreenNavigatorImpl
    /**
     * Created in setupList, so the callbacks below need the view to have been set up first.
     */
    private lateinit var adapter: UvListAdapter

    override fun onTouch() {
        presenter.trackSlide()
    }

    override fun onTouchCancel() {
        presenter.trackPointTap()
    }

    override fun selectDays(day: Int) {
        presenter.trackDayViewSelected(day)
    }

    override fun setDays(day: Int) {
        presenter.trackDayViewTap(day, false)
        // Updates the days on the current graph result, if one exists, and stores the choice under
        // "uv".
        adapter.graphResult?.apply {
            this.days = day
        }
        localRepository.setNamedValue(day, "uv")
    }
    
    override fun setupList() {
        adapter = UvListAdapter().apply {
            footerListener = this@UvFragmentMobile
            graphListener = this@UvFragmentMobile
            footerSegment = this@UvFragmentMobile
            graphHeaderListener = this@UvFragmentMobile
            graphSegment = this@UvFragmentMobile
            graphTabListener = this@UvFragmentMobile
        }
        val manager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = manager
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(
            SimpleDividerItemDecoration(requireContext())
        )
        // Keeps at most one spare middle advert view in the recycled pool.
        recyclerView?.recycledViewPool?.setMaxRecycledViews(R.layout.recycler_item_advert_middle, 1)
        manager.initialPrefetchItemCount = 3
        setLoadingText()
    }  

    override fun showGraphs(graphResult: GraphResult) {
        // A refresh clears the recorded expansion states, so the reloaded graphs start with none.
        if(graphResult.isRefresh) {
            expandedStates.clear()
        }

        adapter.apply {
            this.graphResult = graphResult
            layerOptions = expandedStates
            graphsLoaded = false
            // Only the graph row rebinds.
            notifyItemChanged(graphPosition)
        }
        // A one-pixel scroll, when the list can move, makes RecyclerView call onScrolled on
        // UvScrollListener.
        recyclerView?.scrollBy(0, 1)
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // true redraws the graphs holder and false refreshes it; both do nothing before the
            // holder exists.
            adapter.graphsHolder?.redrawOnMainThread()
        } else {
            adapter.graphsHolder?.refreshOnMainThread()
        }
    }
    override fun showForecast(
        forecastWeather: Forecast<*>?,
        selectedGraph: ForecastGraph<*>?,
        allGraphs: Forecast<*>?,
        units: Units?,
        isOffline: Boolean,
        lastUpdatedTime: Long?
    ) {
        // Without a location nothing changes, not even the refresh spinner.
        if (mLocationProvider.currentLocation == null) return
        composeView?.visibility = View.GONE
        val location = mLocationProvider.currentLocation!!
        stopRefreshing()
        val layersEnabled = localRepository.isEnabled()
        adapter.apply {
            showLayersThumbnail = layersEnabled
            mMaxAd = selectedCountryId
            this.location = location
            @Suppress("UNCHECKED_CAST")
            uvForecast = forecastWeather as Forecast<UVForecastDay>
            // Six fixed rows, one more for layers, plus one per forecast day. With layers and 7
            // days this gives 6 + 1 + 7 = 14.
            itemsCount = 6 + if (layersEnabled) 1 else 0
            if (uvForecast.days.isNotEmpty()) {
                itemsCount += uvForecast.days.size
            }
            graphsLoaded = false
        }
        // The whole list rebinds because the item count may have changed.
        adapter.notifyDataSetChanged()
        if (layersEnabled) {
            val centreLat = location.latitude
            val centreLng = location.longitude
            val tableItem = "uv-index"
            // One raster layer, named "uv-index_raster".
            val layerIds = listOf("${tableItem}_raster")
            adapter.layers = listOf(
                LayersThumbnailData(
                    tableItem,
                    LayersThumbnailDisplay.displayName(tableItem, "UV"),
                    LayersConfig(
                        layerConfigs = layerIds,
                        lat = centreLat,
                        lng = centreLng,
                        zoom = LayersThumbnailDisplay.pageZoom(defaults, tableItem, false),
                        originLat = centreLat,
                        originLng = centreLng,
                        timezone = location.timeZone?.id,
                    ),
                    LayersThumbnailDisplay.widgetZoom(defaults, tableItem, false),
                    LayersThumbnailDisplay.widgetCentreLat(defaults, tableItem, centreLat),
                    LayersThumbnailDisplay.widgetCentreLng(defaults, tableItem, centreLng),
                    mLocationProvider.currentLocation?.latitude,
                    mLocationProvider.currentLocation?.longitude,
                )
            )
            adapter.adListener = UvFragmentHandler(this, 1)
            // Rebinds position itemsCount - 2 (12 when itemsCount is 14) once the layers are set.
            adapter.notifyItemChanged(adapter.itemsCount - 2)
        }
        // The list jumps to the top only when the location id differs from the previously shown
        // one.
        if (currentPage != location.id) recyclerView?.layoutManager?.scrollToPosition(0)
        currentPage = location.id
        // a requested sub screen is opened once, then cleared
        subScreen?.apply {
            onFooterClicked()
            subScreen = null
        }
        // The offline banner also gets the account's premium status and the last update time.
        showOfflineBanner(isOffline, SubscriptionStatus.isPremiumAccount(), lastUpdatedTime)
    }

    /**
     * Scroll start and end ask the presenter to refresh weather or the forecast when due.
     */
    override fun onScrollStart() {
        presenter.refreshWeatherIfDue()
    }

    override fun onScrollChanged() {}

    override fun onScrollEnd() {
        presenter.refreshForecastIfDue()
    }
}
