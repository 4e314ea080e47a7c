/*
 * Base moon forecast list, shared by the phone and tablet subclasses, which supply setupList and
 * may override the jump-to-date gate. onCreateView binds the combined layout and hands its
 * phone-layout views to the base class. onViewCreated then sets up the list, pull-to-refresh and a
 * scroll listener that reports positions to the presenter. The presenter is given this view in
 * onStart and detached in onStop, and forecasts load either through loadData (default range) or
 * showFromDate (from a picked day). lastDate holds the picked day as yyyy-MM-dd, and an empty
 * value means the default range.
 */
package au.com.alnelin.features.moon

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import au.com.alnelin.R
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.RuntimeMemory
import au.com.alnelin.common.base.TimeBasedUI
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.premium.listeners.JumpToDateListener
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.databinding.FragmentMobileBaseBinding
import au.com.alnelin.databinding.FragmentMoonBinding
import au.com.alnelin.databinding.FragmentTabletBaseBinding
import au.com.alnelin.features.moon.tablet.MoonListTabletAdapterLeft
import au.com.alnelin.features.moon.tablet.MoonListTabletAdapterRight
import au.com.alnelin.help_and_info.HelpAndInfoActivity
import com.au.alnelin.enums.AnalyticsEvent
import com.alnelin.api.enums.WeatherType
import io.reactivex.schedulers.Schedulers
import au.com.alnelin.features.usecase.WeatherInformationParams
import au.com.alnelin.billing.SubscriptionStatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Date
import javax.inject.Inject

abstract class MoonFragment : AbstractFragment<Any>(), MoonView, TimeBasedUI, MoonListClickListener, JumpToDateListener {
    /**
     * The tablet layout's offline compose view, else the phone layout's. This throws if it is read
     * before onCreateView has set the binding.
     */
    override val composeView: ComposeView?
        get() = binding!!.tabletBase?.offlineCompose ?: binding!!.mobileBase?.offlineComposeView

    @Inject
    lateinit var presenter: MoonPresenter

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var preferenceService: PreferenceService

    var listAdapter: MoonListAdapter? = null

    var selectedCountryId: Int = 0

    protected var subScreen: String? = null

    internal var lastDate = ""

    var minDate: Date? = null
    var maxDate: Date? = null

    protected var leftTabletAdapter: MoonListTabletAdapterLeft? = null
    protected var rightTabletAdapter: MoonListTabletAdapterRight? = null
    var binding: FragmentMoonBinding? = null

    /**
     * Clears the picked day and both footer date labels first, so the reload returns to the
     * default range. Without a current location only the labels are cleared: nothing loads, is
     * tracked or is stored.
     */
    fun refresh() {
        lastDate = ""
        listAdapter?.footer?.clearDateLabel()
        leftTabletAdapter?.viewHolderFooter?.clearDateLabel()
        if (locationProvider.currentLocation != null) {
            showRefreshing()
            loadData(true, RuntimeMemory.enabled)
            presenter.trackPullToRefresh()
            preferenceService.putBoolean("MoonFragment", true)
            resumeAds()
        }
    }

    /**
     * Opens the picker on today and hands the chosen day to listener. The same Calendar is reused,
     * so the time of day stays the current one. Bounds apply only when both minDate and maxDate
     * are set.
     */
    protected fun showDatePicker(listener: (Date?) -> Unit) {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]

        // Launch Date Picker Dialog
        val dpd = DatePickerDialog(requireContext(), R.style.MyDialog, { _, selectedYear, selectedMonth, selectedDay ->
            c.set(selectedYear, selectedMonth, selectedDay)
            listener(c.time)
        }, year, month, day)
        // Local copies let the null checks smart-cast the mutable properties.
        val maxDate = maxDate
        val minDate = minDate
        if (maxDate != null && minDate != null) {
            dpd.datePicker.maxDate = maxDate.time
            dpd.datePicker.minDate = minDate.time
        }
        dpd.show()
    }

    public override fun hideLoading() = super.hideLoading()

    /**
     * The footer's jump-to-date button. The picked day becomes the list's first day and shows in
     * the footer's date label.
     */
    override fun jumpToDate(view: View) {
        // When listAdapter is null, the left tablet adapter's footer is used.
        val footer = listAdapter?.footer ?: leftTabletAdapter?.viewHolderFooter
        onItemClicked { date -> showFromDate(date, footer) }
    }

    /** The phone list overrides this; the tablet asks through checkSubscription. */
    open fun onItemClicked(listener: (date: Date?) -> Unit) = checkSubscription(listener)

    /**
     * Empty here, so a jump-to-date tap does nothing unless a subclass overrides this or
     * onItemClicked.
     */
    open fun checkSubscription(callback: ((Date?) -> Unit)?) {}

    /** Loads the forecast from the picked day on. With no location the date still changes but nothing is loaded. */
    private fun showFromDate(date: Date?, footer: ViewHolderFooter?) {
        // A null date leaves lastDate and the footer unchanged.
        date ?: return
        // The day goes in the start-date slot that loadData leaves null, with no end date, no
        // loading indicator and no reset.
        lastDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        footer?.setDateLabel(lastDate)
        locationProvider.currentLocation?.let { location ->
            presenter.loadForecast(location, false, null, lastDate, adCount, false)
        }
    }

    override fun clearFilter() = refresh()

    fun onRetry() {
        refresh()
    }

    override fun refreshTime() {

    }

    /**
     * Fetches the moon-phase info text for the current location and shows it through
     * showError(String), which opens it as a page. A failure goes to showError(Throwable). The
     * subscription joins the presenter's disposeBag.
     */
    override fun onFooterClicked() {
        locationProvider.currentLocation?.let { location ->
            presenter.view?.hideLoading()
            presenter.trackEvent(AnalyticsEvent.TAP_INFO_EVENT)
            val params = WeatherInformationParams(location.id, arrayOf(WeatherType.MOONPHASES))
            // When execute gives null, return@let leaves only this block, so nothing is
            // subscribed.
            val disposable = (presenter.weatherInformationUseCase.execute(params) ?: return@let)
                .observeOn(presenter.scheduler)
                .subscribeOn(Schedulers.io()).subscribe(
                    { information -> presenter.view?.showError(information.weatherTypes[WeatherType.MOONPHASES]) },
                    { error -> presenter.view?.showError(error) }
                )
            presenter.disposeBag.add(disposable)
        }
    }

    override fun showLoading() {
        markRequestTime()
    }

    /**
     * Opens the given text as HTML in HelpAndInfoActivity inside the info_wrapper.html template,
     * after stopping the refresh spinner.
     */
    override fun showError(message: String?) {
        stopRefreshing()
        val infoIntent = Intent(this.activity, HelpAndInfoActivity::class.java)
        infoIntent.putExtra("html", message)
        infoIntent.putExtra("templateName", "info_wrapper.html")
        startActivity(infoIntent)
    }

    /**
     * Sets the empty view's text to no data before the base handling.
     */
    override fun showError(error: Throwable) {
        stopRefreshing()
        loadingText?.setText(R.string.no_data)
        super.showError(error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MoonActivity sets this argument when its intent carries extra_sub_screen.
        subScreen = arguments?.getString("extra_sub_screen", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ui = inflater.inflate(R.layout.fragment_moon, container, false)
        // fragment_moon holds both base layouts; bind() throws if one of its ids is missing.
        binding = FragmentMoonBinding.bind(ui)
        // The phone layout's views fill the base class fields. Where mobileBase is null, these
        // stay null.
        listView = null
        adTopTablet = null
        recyclerView = binding!!.mobileBase?.recyclerView
        emptyView = binding!!.mobileBase?.emptyLoadingView?.rootView
        loadingText = binding!!.mobileBase?.emptyLoadingView?.loadingTextView
        forecastAnimation = binding!!.mobileBase?.emptyLoadingView?.logoImageView
        swipeRefresh = binding!!.swipeRefreshLayout
        offlineView = binding!!.mobileBase?.offlineView

        return binding!!.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on first show, after a refresh cleared the picked day, or when the presenter
        // reports a location change. Otherwise a picked day survives pause and resume.
        if (lastDate.isEmpty() || presenter.hasLocationChanged()) {
            refresh()
            loadData(false, RuntimeMemory.enabled)
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with detachView in onStop.
        presenter.view = this
        presenter.markSessionStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The phone list later uses this value as its adapter's ad type.
        selectedCountryId = preferenceService.getInt(0, "selectedCountry")
        setupList()
        swipeRefresh?.setOnRefreshListener(::refresh)
        val metrics = resources.displayMetrics
        // The pull distance is the smaller of the screen height scaled by visibilityRatio and
        // PAGE_SIZE converted from dp to pixels. For example, at density 2 the second term is
        // twice PAGE_SIZE in pixels.
        val distance = java.lang.Math.min(metrics.heightPixels * visibilityRatio, PAGE_SIZE * metrics.density)
        swipeRefresh?.setDistanceToTriggerSync(distance.toInt())

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Layout managers that are not LinearLayoutManager are ignored.
                val layoutManager = if (view.layoutManager is LinearLayoutManager)
                    view.layoutManager as LinearLayoutManager else return
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                presenter.onScrolled(layoutManager.childCount, layoutManager.itemCount, layoutManager.findLastVisibleItemPosition())
                // Pull-to-refresh is enabled only while the first item is visible, so a downward
                // swipe mid-list scrolls instead of refreshing.
                swipeRefresh?.isEnabled = firstVisibleItem == 0
            }
        }
        recyclerView?.addOnScrollListener(scrollListener)
    }

    /**
     * This method will be overridden and implemented in subclasses to setup the list
     */
    protected abstract fun setupList()

    /**
     * Without a location nothing loads. Otherwise the end date comes from DateUtils using
     * spanCount, and the start is left null.
     */
    override fun loadData(show: Boolean, reset: Boolean) {
        locationProvider.currentLocation?.let { location ->
            val days = spanCount
            val forecastEnd = DateUtils.getFormattedDateAfterDays(days)
            presenter.loadForecast(location, show, forecastEnd, null, adCount, reset)
        }
    }

    /**
     * Set in onViewCreated and removed in onDestroyView.
     */
    protected lateinit var scrollListener: RecyclerView.OnScrollListener
}
