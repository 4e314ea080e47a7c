/*
 * Base fragment for the tides screen. The companion's create picks the tablet or mobile subclass
 * and passes an optional sub-screen through the arguments. onCreateView binds fragment_tides and
 * fills the base-class view fields. onStart attaches this view to the presenter and onStop
 * detaches it. onResume reloads either a plain forecast or, when searchText is set, a forced
 * search starting at cacheKey. Premium-only actions open the subscription screen for other
 * accounts. Rx results are handed to TidesPresenterHandler, and each disposable goes into the
 * presenter's disposeBag.
 */
package au.com.alnelin.features.tides

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.RuntimeMemory
import au.com.alnelin.common.base.TimeBasedUI
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.premium.listeners.JumpToDateListener
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.databinding.FragmentMobileBaseBinding
import au.com.alnelin.databinding.FragmentTabletBaseBinding
import au.com.alnelin.databinding.FragmentTidesBinding
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.graphs.NewGraphListener
import au.com.alnelin.features.graphs.iGraphs
import au.com.alnelin.features.swell.CameraItemClickListener
import au.com.alnelin.features.tides.tablet.TidesFragmentTablet
import au.com.alnelin.features.tides.tablet.TidesListTabletAdapterLeft
import au.com.alnelin.features.tides.tablet.TidesListTabletAdapterRight
import au.com.alnelin.features.usecase.WeatherInformationParams
import au.com.alnelin.help_and_info.HelpAndInfoActivity
import com.au.alnelin.enums.AnalyticsEvent
import com.alnelin.api.enums.WeatherType
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlin.math.min
import unnamed.DatePickerListener
import unnamed.TidesPresenterHandler

/**
 * Subclasses supply setupViews, which onViewCreated calls after reading the selected country and
 * before the swipe and scroll listeners are wired.
 */
public abstract class TidesFragment : AbstractFragment<TidesFragment.IWeather>(),
    TidesView,
    TimeBasedUI,
    iGraphs,
    TidesListClickListener,
    JumpToDateListener,
    NewGraphListener,
    CameraItemClickListener {

    interface IWeather : iGraphs {
        fun refreshWeather()
    }

    @Inject
    public lateinit var preferenceService: PreferenceService
    @Inject
    public lateinit var locationProvider: LocationProvider
    @Inject
    public lateinit var presenter: TidesPresenter
    /**
     * Filled in onViewCreated from the "selectedCountry" preference.
     */
    var selectedCountryId: Int = 0
    /**
     * Read in onCreate from the "extra_sub_screen" argument; stays null when create was given no
     * sub-screen.
     */
    var subScreen: kotlin.String? = null

    @Inject
    public lateinit var screenNavigator: ScreenNavigatorImpl
    /**
     * Assigned in onViewCreated and removed from recyclerView in onDestroyView, so a destroyed
     * list stops reporting scrolls to the presenter.
     */
    public lateinit var onScrollListener: androidx.recyclerview.widget.RecyclerView.OnScrollListener

    var adapter: TidesListAdapter? = null
    var leftAdapter: TidesListTabletAdapterLeft? = null
    var rightAdapter: TidesListTabletAdapterRight? = null

    /**
     * -1 means no location has been recorded yet, so the first onResume never counts as a location
     * change.
     */
    var lastLocationId: Int = -1
    lateinit var binding: FragmentTidesBinding

    var firstDate: java.util.Date? = null
    var firstDateText: kotlin.String? = null
    var minDate: java.util.Date? = null
    var maxDate: java.util.Date? = null
    /**
     * When true, onResume's search reload spans 14 days fewer: 30 - 14 = 16.
     */
    var extendedRange: Boolean = false
    @JvmField var refreshing: Boolean = false

    /**
     * Maps a graph id to whether it is shown, written by onGraphAdded; a repeated id overwrites
     * its value but keeps its original position in the map.
     */
    val flags: LinkedHashMap<kotlin.String, Boolean> = LinkedHashMap()

    val datePattern: kotlin.String = "yyyy-MM-dd"
    /**
     * Day span for the search reload in onResume.
     */
    val defaultDayCount: Int = 30
    /**
     * Start-date string for the search reload in onResume.
     */
    var cacheKey: kotlin.String = ""
    /**
     * Empty means a plain load in onResume; otherwise it is sent as ruleName. resetAndReload
     * clears it.
     */
    var searchText: kotlin.String = ""

    public override fun hideLoading() = super.hideLoading()

    public override fun onGraphsClosed() = super.onGraphsClosed()

    override fun onGraphClicked() = openSubscription()

    /**
     * The tap is tracked for every account; only premium accounts get the picker, and it is opened
     * with a callback that does nothing.
     */
    override fun jumpToDate(view: View) {
        presenter.trackJumpToDateTap()
        if (SubscriptionStatus.isPremiumAccount()) {
            showDatePicker { }
        } else {
            openSubscription()
        }
    }

    override fun clearFilter() = resetAndReload()

    /**
     * Clears the date labels in the footers and shows the right header again, then drops the
     * search text. A reload is started only when a current location exists.
     */
    fun resetAndReload() {
        // If adapter is null, neither the loading flag nor the footer is touched.
        adapter?.also { it.loading = false }?.footer?.also { it.clearDateLabel() }

        rightAdapter?.also { it.headerHidden = false }
        leftAdapter?.also { it.viewHolderFooter?.clearDateLabel() }
        searchText = ""

        locationProvider.currentLocation?.also {
            showRefreshing()
            presenter.refreshRequested = true
            presenter.forceRefresh = false
            loadData(false)
            presenter.trackPullToRefresh()
        }
    }

    // Sets the selectable date range around the start date (today's date string when none is given).
    fun updateDateRange(dayOffset: Int, daySpan: Int, startDate: kotlin.String?) {
        // Despite its name, this holds the start date. It falls back to tomorrow's date string,
        // and if parsing fails both calendars stay at the current time.
        val location = startDate
            ?.let { DateUtils.parseDate(it, datePattern) }
            ?: DateUtils.parseDate(DateUtils.getTomorrowDateString(), datePattern)
        val min = Calendar.getInstance()
        val max = Calendar.getInstance()
        location?.also { min.setTime(it) }
        location?.also { max.setTime(it) }

        // Each bound is set only while it is null, so the first call fixes the range. Example:
        // dayOffset 2, daySpan 30, start 10 March gives min 10 March (+0) and max 6 April (+27).
        if (minDate == null) {
            min.add(Calendar.DATE, -dayOffset + 2)
            minDate = min.getTime()
        }
        if (maxDate == null) {
            max.add(Calendar.DATE, daySpan - 1 - dayOffset)
            maxDate = max.getTime()
        }
    }

    /**
     * Stops the refresh spinner, then shows the message as HTML inside the info_wrapper.html
     * template in HelpAndInfoActivity.
     */
    override public fun showMessage(message: kotlin.String) {
        stopRefreshing()
        val intent = Intent(activity, HelpAndInfoActivity::class.java)
        intent.putExtra("html", message)
        intent.putExtra("templateName", "info_wrapper.html")
        startActivity(intent)
    }

    /**
     * The dialog opens on today's date. The chosen date reaches onDateChanged through
     * DatePickerListener.
     */
    fun showDatePicker(onDateChanged: (kotlin.String) -> Unit) {
        val currentCalendar = Calendar.getInstance()
        val year = currentCalendar.get(Calendar.YEAR)
        val month = currentCalendar.get(Calendar.MONTH)
        val day = currentCalendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog =
            DatePickerDialog(
                requireContext(),
                R.style.MyDialog,
                DatePickerListener(currentCalendar, this, onDateChanged, 2),
                year,
                month,
                day
            )
        // Bounds are applied only when updateDateRange has set both; otherwise every date can be
        // picked.
        if (maxDate != null && minDate != null) {
            datePickerDialog.getDatePicker()
                .setMaxDate(maxDate!!.getTime())
            datePickerDialog.getDatePicker()
                .setMinDate(minDate!!.getTime())
        }
        datePickerDialog.show()
    }

    /**
     * Resets the default "Tides" graph on the io scheduler and delivers the result on the
     * presenter's scheduler. Success and error go to TidesPresenterHandler codes 2 and 3.
     */
    override public fun onGraphSaved() {
        val disposable = presenter.resetDefaultGraphUseCase.execute("Tides")
            .observeOn(presenter.scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { TidesPresenterHandler(presenter, 2).invoke(it) },
                { TidesPresenterHandler(presenter, 3).invoke(it) }
            )
        presenter.disposeBag.add(disposable)
    }

    /**
     * Premium accounts open the camera with the tap count; all other accounts are sent to the
     * subscription screen.
     */
    override public fun onItemClick(tapCount: Int) {
        if (SubscriptionStatus.isPremiumAccount()) {
            screenNavigator.openCamera(requireContext(), false, tapCount, true)
        } else {
            openSubscription()
        }
    }

    override public fun refreshTime() {
        // NOOP
    }

    /**
     * Does nothing when there is no current location or the use case returns null. Otherwise it
     * requests tides information for that location and routes the outcome to handler codes 7 and
     * 8.
     */
    override public fun onFooterClicked() {
        val location = locationProvider.currentLocation ?: return
        presenter.view?.hideLoading()
        presenter.trackEvent(AnalyticsEvent.TAP_INFO_EVENT)
        val params = WeatherInformationParams(location.id, arrayOf(WeatherType.TIDES))
        val disposable = (presenter.weatherInformationUseCase.execute(params) ?: return)
            .observeOn(presenter.scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { TidesPresenterHandler(presenter, 7).invoke(it) },
                { TidesPresenterHandler(presenter, 8).invoke(it) }
            )
        presenter.disposeBag.add(disposable)
    }

    /**
     * Only records the request time; no progress view is shown here.
     */
    override public fun showLoading() {
        markRequestTime()
    }

    /**
     * The tablet base layout's view, else the mobile one's; either is null when that layout is
     * not in the inflated view.
     */
    public override val composeView: androidx.compose.ui.platform.ComposeView?
        get() = this.binding.tabletBase?.offlineCompose ?: this.binding.mobileBase?.offlineComposeView

    /**
     * The refresh spinner is stopped and the loading text set to no_data before the base class
     * handles the error.
     */
    override public fun showError(error: Throwable) {
        stopRefreshing()
        loadingText?.setText(R.string.no_data)
        super.showError(error)
    }

    /**
     * A plain load: ruleName is null, unlike onResume's search path. Nothing happens when there is
     * no current location.
     */
    override fun loadData(forceRefresh: Boolean, silent: Boolean) {
        locationProvider.currentLocation?.also { location ->
            presenter.loadWeatherData(
                location = location,
                startDateStr = DateUtils.getFormattedDateAfterDays(spanCount),
                daySpan = adCount,
                ruleName = null,
                forceRefresh = forceRefresh,
                silent = silent
            )
        }
    }

    /**
     * Opens the camera with tap count -1 and no premium check.
     */
    override public fun onClearClick() {
        screenNavigator.openCamera(requireContext(), true, -1, true)
    }

    override fun onGraphAdded(id: kotlin.String, show: Boolean) {
        flags[id] = show
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subScreen = arguments?.getString("extra_sub_screen", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        val root = inflater.inflate(R.layout.fragment_tides, container, false)
        // fragment_tides holds both base layouts; bind() throws if one of its ids is missing.
        binding = FragmentTidesBinding.bind(root)
        val mobileBase: FragmentMobileBaseBinding? = binding.mobileBase
        // Base-class view references come only from the mobile layout.
        listView = null
        adTopTablet = null
        recyclerView = mobileBase?.recyclerView
        emptyView = mobileBase?.emptyLoadingView?.rootView
        loadingText = binding.mobileBase?.emptyLoadingView?.loadingTextView
        forecastAnimation = binding.mobileBase?.emptyLoadingView?.logoImageView
        // swipeRefresh is taken from the top-level binding rather than mobileBase, so it is set
        // even when the mobile base layout is absent.
        swipeRefresh = binding.swipeRefreshAlt
        offlineView = binding.mobileBase?.offlineView
        return binding.rootView
    }

    /**
     * The listener is removed after super, which assumes onViewCreated has assigned it.
     */
    override public fun onDestroyView() {
        super.onDestroyView()
        recyclerView?.removeOnScrollListener(onScrollListener)
    }

    override public fun onResume() {
        super.onResume()
        // A location change since the last resume resets the filter and reloads first; the -1
        // check skips this on the first resume.
        if (lastLocationId != -1 && lastLocationId != locationProvider.currentLocation?.id) {
            resetAndReload()
        }
        lastLocationId = locationProvider.currentLocation?.id ?: -1
        // With no search, a plain load runs; whether it is silent follows RuntimeMemory.enabled.
        if (searchText.isEmpty()) {
            loadData(false, RuntimeMemory.enabled)
            return
        }
        // Example: extendedRange true gives 16 days, otherwise 30.
        val displayEndDate = if (extendedRange) {
            defaultDayCount - 14
        } else {
            defaultDayCount
        }
        locationProvider.currentLocation?.also { location ->
            presenter.forceRefresh = true
            presenter.loadWeatherData(
                location = location,
                startDateStr = cacheKey,
                daySpan = displayEndDate,
                ruleName = searchText,
                forceRefresh = true,
                delayOnSearch = false
            )
        }
    }

    override public fun onStart() {
        super.onStart()
        // Paired with onStop's detachView, so the presenter holds this view only between onStart
        // and onStop.
        presenter.view = this
        presenter.markSessionStart()
    }

    override public fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    /**
     * Whether a floating tides graph covers the list. No screen in this code shows one, so the
     * base answer is false; a subclass that shows one overrides it.
     */
    open fun isFloatingGraphVisible(): Boolean = false

    /**
     * Whether the 5-day tides 24-hour graph is shown. False unless a subclass shows it.
     */
    open fun is5DTides24hrGraphVisible(): Boolean = false

    override public fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedCountryId = preferenceService.getInt(0, "selectedCountry")
        setupViews()
        swipeRefresh?.setOnRefreshListener {
            // While a floating or 24-hour graph is visible, a pull only stops the spinner.
            // Otherwise it triggers a forced, silent load.
            if (!isFloatingGraphVisible() && !is5DTides24hrGraphVisible()) {
                loadData(true, true)
                presenter.trackPullToRefresh()
            } else {
                stopRefreshing()
            }
        }

        // The pull distance that triggers a refresh is the smaller of a fraction of the screen
        // height and PAGE_SIZE dp converted to pixels, truncated to an int.
        val metrics = resources.displayMetrics
        val referenceHeight = metrics.heightPixels * visibilityRatio
        val referenceWidth = PAGE_SIZE * metrics.density
        val refreshTriggerDistance = min(referenceHeight, referenceWidth).toInt()
        swipeRefresh?.setDistanceToTriggerSync(refreshTriggerDistance)

        onScrollListener = object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                val layoutManager =
                    recyclerView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                // Only a LinearLayoutManager is handled; any other layout manager makes this
                // listener do nothing.
                layoutManager?.also { lm ->
                    val topPosition = lm.findFirstVisibleItemPosition()
                    presenter.onScrolled(
                        visibleItemCount = lm.childCount,
                        totalItemCount = lm.itemCount,
                        firstVisibleItem = lm.findFirstCompletelyVisibleItemPosition()
                    )
                    // Pull-to-refresh is enabled only while item 0 is at least partly visible, so
                    // it cannot start mid-list. The presenter, by contrast, is given the first
                    // completely visible item.
                    swipeRefresh?.also { it.isEnabled = topPosition == 0 }
                }
            }
        }
        recyclerView?.addOnScrollListener(onScrollListener)
    }

    /**
     * The selection is forwarded to the attached listener first, if any, and then tracked.
     */
    override fun onGraphItemSelected(id: Int, graphName: kotlin.String) {
        listener?.onGraphItemSelected(id, graphName)
        presenter.trackAdvancedGraphTap()
    }

    abstract fun setupViews()

    companion object {
        fun create(activity: TidesActivity, subScreen: kotlin.String?): TidesFragment {
            // The isTablet boolean resource decides which subclass is built.
            val fragment = if (activity.resources.getBoolean(R.bool.isTablet)) {
                TidesFragmentTablet()
            } else {
                TidesFragmentMobile()
            }
            // Arguments are set only for a non-null subScreen, which is why onCreate reads it with
            // a null default.
            if (subScreen != null) {
                fragment.arguments = Bundle().apply {
                    putString("extra_sub_screen", subScreen)
                }
            }
            return fragment
        }
    }
}
