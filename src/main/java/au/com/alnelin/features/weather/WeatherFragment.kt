package au.com.alnelin.features.weather

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.TouchEventListener
import au.com.alnelin.common.WeatherCellEventListener
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.base.TimeBasedUI
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.InlineMapPage
import au.com.alnelin.common.model.InlineMapsData
import au.com.alnelin.common.model.NotificationsListModel
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderNotificationsList
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import au.com.alnelin.databinding.FragmentWeatherBinding
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.graphs.GraphSegment
import au.com.alnelin.features.graphs.GraphsActivity
import au.com.alnelin.features.graphs.NewGraphListener
import au.com.alnelin.features.graphs.iGraphs
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.swell.CameraItemClickListener
import au.com.alnelin.features.usecase.WeatherInformationParams
import au.com.alnelin.help_and_info.HelpAndInfoActivity
import au.com.alnelin.inlinemaps.MapTouchListener
import com.alnelin.api.client.Units
import com.alnelin.api.enums.WeatherType
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.RegionPrecisForecast
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerPrecis
import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineRegionPrecis
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraphs
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphs
import com.alnelin.api.models.weather.observational.Observational
import com.au.alnelin.enums.AnalyticsEvent
import com.au.alnelin.enums.Day
import com.google.android.gms.maps.model.LatLng
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

/**
 * The weather screen, the app's main screen. WeatherFragmentMobile shows it as one list and
 * WeatherFragmentTablet as two; this base loads the current location's weather through
 * WeatherPresenter and handles the taps both share.
 */
abstract class WeatherFragment : AbstractFragment<WeatherFragment.IWeather>(), WeatherView, TimeBasedUI,
    iGraphs, NewGraphListener, CameraItemClickListener, ViewHolderFooter.FooterClickedListener, GraphSegment,
    TouchEventListener, MapTouchListener, WeatherCellEventListener {

    interface IWeather : iGraphs

    @Inject
    lateinit var presenter: WeatherPresenter

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var screenNavigator: ScreenNavigatorImpl

    @JvmField
    var mEmptyView: TextView? = null

    @JvmField
    var mSwipeRefreshLayout: SwipeRefreshLayout? = null

    @JvmField
    var recyclerViewRight: RecyclerView? = null

    var subScreen: String? = null
    var binding: FragmentWeatherBinding? = null

    /** Graph series switched on or off in the graph row, by series id. */
    val graphStates = LinkedHashMap<String, Boolean>()

    override val composeView: ComposeView?
        get() = binding!!.mobileBase?.offlineComposeView ?: binding!!.tabletBase?.offlineCompose

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subScreen = arguments?.getString("extra_sub_screen", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWeatherBinding.inflate(inflater, container, false)
        recyclerView = binding!!.mobileBase?.recyclerView ?: binding!!.tabletBase?.list
        recyclerViewRight = binding!!.tabletBase?.recyclerViewRight
        adTopTablet = binding!!.tabletBase?.adTopTablet
        val loading = binding!!.mobileBase?.emptyLoadingView ?: binding!!.tabletBase?.emptyLoading
        emptyView = loading?.rootView
        loadingText = loading?.loadingTextView
        forecastAnimation = loading?.logoImageView
        offlineView = binding!!.mobileBase?.offlineView ?: binding!!.tabletBase?.offline
        swipeRefresh = binding!!.rootView
        mSwipeRefreshLayout = swipeRefresh
        return binding!!.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        swipeRefresh?.setOnRefreshListener {
            presenter.trackPullToRefresh()
            loadData(false, true)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.view = this
        presenter.markSessionStart()
    }

    override fun onResume() {
        super.onResume()
        loadData(false, false)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {
        val location = locationProvider.currentLocation ?: return
        DataFacade.instance.overrideTimeZone = location.timeZone
        presenter.loadWeatherData(
            DateUtils.getFormattedDateAfterDays(spanCount),
            adCount,
            BasePresenter.isFollowMeEnabled(),
            isRefresh
        )
    }

    /**
     * Opens the graphs screen: with the stored configuration when there is one, otherwise with the
     * chosen day count and graph plots.
     */
    fun openGraph(days: Int, graphPlots: String, configuration: Any?) {
        val context = context ?: return
        if (configuration is GraphConfiguration) {
            screenNavigator.openGraphsWithConfiguration(context, configuration)
        } else {
            startActivity(GraphsActivity.newIntent(context, days, graphPlots))
        }
    }

    override fun refreshTime() {
    }

    override fun showLoading() {
        markRequestTime()
    }

    override fun showError(throwable: Throwable) {
        stopRefreshing()
        loadingText?.setText(R.string.no_data)
        super.showError(throwable)
    }

    /** The message is HTML, shown in the info_wrapper.html template on its own screen. */
    override fun showError(errorMessage: String?) {
        stopRefreshing()
        val intent = Intent(activity, HelpAndInfoActivity::class.java)
        intent.putExtra("html", errorMessage)
        intent.putExtra("templateName", "info_wrapper.html")
        startActivity(intent)
    }

    override fun showFollowMeNotification(isEnabled: Boolean) {
    }

    /** Shows the weather information text of the current location. */
    override fun onFooterClicked() {
        val location = locationProvider.currentLocation ?: return
        presenter.view?.hideLoading()
        presenter.trackEvent(AnalyticsEvent.TAP_INFO_EVENT)
        presenter.weatherInformationUseCase.execute(WeatherInformationParams(location.id, arrayOf(WeatherType.WEATHER)))!!
            .observeOn(presenter.scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({ showError(it.weatherTypes[WeatherType.WEATHER]) }, { showError(it) })
            .let(presenter.disposeBag::add)
    }

    override fun onGraphItemSelected(position: Int, graphId: String) {
        listener?.onGraphItemSelected(position, graphId)
        presenter.trackAdvancedGraphTap()
    }

    override fun onGraphsClosed() {
        listener?.onGraphsClosed()
    }

    override fun onGraphClicked() = openSubscription()

    override fun onGraphAdded(typeId: String, checked: Boolean) {
        graphStates[typeId] = checked
    }

    override fun onGraphSaved() {
        presenter.resetDefaultGraphs()
    }

    override fun onScrollStart() {
    }

    override fun onScrollEnd() {
    }

    /** Only premium accounts open the camera at the tapped index; others see the plans. */
    override fun onItemClick(position: Int) {
        if (SubscriptionStatus.isPremiumAccount()) {
            screenNavigator.openCamera(requireContext(), false, position, true)
        } else {
            openSubscription()
        }
    }

    override fun onClearClick() {
        screenNavigator.openCamera(requireContext(), true, -1, true)
    }

    lateinit var adapter: WeatherListAdapter

    open fun setupViews() {
        adapter = WeatherListAdapter().apply {
            mapTouchListener = this@WeatherFragment
            graphListener = this@WeatherFragment
            graphPeriodListener = this@WeatherFragment
            graphSegment = this@WeatherFragment
            cameraItemClickListener = this@WeatherFragment
            todayListener = this@WeatherFragment
            footerListener = this@WeatherFragment
            footerSecondaryListener = this@WeatherFragment
            graphsOverviewListener = this@WeatherFragment
                        graphSeriesOptions = graphStates
            callbacks = ViewHolderNotificationsList.NotificationsListViewCallbackItems(
                { },
                { notificationsVisible = false; notifyDataSetChanged() },
                { notificationsExpanded = true; notifyDataSetChanged() },
                { notificationsExpanded = false; notifyDataSetChanged() },
                { screenNavigator.openAppDetailsSettings(requireContext(), requireContext().packageName) }
            )
        }
        val layoutManager = LinearLayoutManager(activity)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
        recyclerView?.adapter = adapter
    }

    override fun showWeatherData(observational: Observational?, dailyForecast: Forecast<out ForecastDay<*>>?, hourlyForecast: Forecast<out ForecastDay<*>>?,
                                 sixMinForecast: Forecast<out ForecastDay<*>>?, regionalPrecisForecast: RegionPrecisForecast?,
                                 forecastGraphs: ForecastGraphs?, observationalGraphs: ObservationalGraphs?,
                                 sunriseSunsetForecasts: Forecast<out ForecastDay<*>>?, units: Units?, inlineMapsData: InlineMapsData?,
                                 followMe: Boolean, weatherWarningLastModified: Long?, summaries: HashMap<Int, List<String>>?,
                                 marinePrecis: MarineRegionPrecis?, fireDangerPrecis: FireDangerPrecis?,
                                 fromCache: Boolean) {
        stopRefreshing()
        composeView?.visibility = View.GONE
        val location = locationProvider.currentLocation ?: return
        adapter.location = location
        adapter.currentLocationLatLgn = LatLng(location.latitude, location.longitude)
        adapter.observationalData = observational ?: Observational()
        dailyForecast?.let { adapter.weatherForecastData = it }
        (hourlyForecast ?: dailyForecast)?.let { adapter.precisForecastData = it }
        adapter.temperatureForecastData = sixMinForecast
        adapter.regionPrecis = regionalPrecisForecast
        adapter.marineRegionPrecis = marinePrecis
        adapter.fireDangerPrecis = fireDangerPrecis
        adapter.units = units ?: Units()
        inlineMapsData?.let {
            // The map box takes the list's width less the card margins (32dp), as on the rainfall screen.
            it.parentWidthPx = resources.displayMetrics.widthPixels - (32 * resources.displayMetrics.density).toInt()
            adapter.inlineMapData = it
        }
        adapter.mapMarkers = inlineMapsData?.mapTypes?.indices?.map { InlineMapPage.NativeMap(it) } ?: emptyList()
        adapter.forecastExtras = summaries?.let { HashMap<Any, Any>(it) }
        adapter.adSize = selectedAdSize()
        adapter.forecastDays.clear()
        dailyForecast?.days?.forEach { adapter.forecastDays.add(it) }
        // Advert, location bar and notifications come first; then the days; then the middle
        // advert, graphs, bottom advert, inline maps and footer.
        adapter.itemCount = 3 + adapter.forecastDays.size + 5
        adapter.graphsLoaded = false
        adapter.notifyDataSetChanged()

        if (location.id != currentPage) {
            recyclerView?.layoutManager?.scrollToPosition(0)
        }
        currentPage = location.id
        showOfflineBanner(fromCache, SubscriptionStatus.isPremiumAccount(), weatherWarningLastModified)
    }

    private fun selectedAdSize() = preferenceService.getInt(0, "selectedCountry")

    override fun showWarnings(weatherWarnings: ArrayList<*>) {
        adapter.notificationItems.clear()
        adapter.notificationItems.addAll(weatherWarnings.filterIsInstance<NotificationsListModel>())
        adapter.showNotifications = weatherWarnings.isNotEmpty()
        adapter.notifyDataSetChanged()
    }

    override fun showGraphs(graphResult: GraphResult) {
        adapter.graphResult = graphResult
        adapter.graphsLoaded = false
        adapter.notifyDataSetChanged()
    }

    override fun showCameras(cameras: List<CameraUiModel>) {
        adapter.extraItems = cameras
    }

    override fun showGraphLoading(isLoading: Boolean) {
        if (isLoading) adapter.graphsHolder?.redrawOnMainThread() else adapter.graphsHolder?.refreshOnMainThread()
    }

    override fun setDays(days: Int) {
        adapter.graphResult?.days = days
    }

    override fun selectDays(days: Int) {
        presenter.trackDayViewSelected(days)
    }

    override fun onTouch() {
    }

    override fun onTouchCancel() {
    }

    override fun onMapTouched() {
        presenter.onMapSwiped()
    }

    override fun onDayTapped(day: Day) {
    }

    override fun onDayLongPressed(day: Day) {
    }
}
