/*
 * Shared base for the phone and tablet sun screens. Subclasses supply their layout through
 * setupLayout and may override how jump-to-date and upgrade requests are handled. onCreateView
 * binds fragment_sun and wires the base class's list, empty, loading and offline views from the
 * phone layout. onViewCreated adds pull-to-refresh and the scroll listener, onStart attaches the
 * presenter, and onResume reloads when nothing is loaded or the location has changed. Loads reach
 * the presenter only when the location provider has a current location, and results and errors
 * come back through the SunView callbacks.
 */
package au.com.alnelin.features.sun

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.addTo
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.RuntimeMemory
import au.com.alnelin.common.base.TimeBasedUI
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.premium.listeners.JumpToDateListener
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.databinding.FragmentMobileBaseBinding
import au.com.alnelin.databinding.FragmentSunBinding
import au.com.alnelin.databinding.FragmentTabletBaseBinding
import au.com.alnelin.features.sun.tablet.SunListTabletAdapterLeft
import au.com.alnelin.features.sun.tablet.SunListTabletAdapterRight
import au.com.alnelin.features.usecase.WeatherInformationParams
import au.com.alnelin.help_and_info.HelpAndInfoActivity
import com.au.alnelin.enums.AnalyticsEvent
import com.alnelin.api.enums.WeatherType
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.min
import unnamed.DatePickerListener
import unnamed.DateUpdateCallback
import unnamed.JumpToDateItem
import com.au.alnelin.braze.BrazeAnalytics

abstract class SunFragment : AbstractFragment<Any?>(), SunView, TimeBasedUI,
    SunListClickListener, JumpToDateListener {
    @Inject
    lateinit var presenter: SunPresenter

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var preferenceService: PreferenceService

    /**
     * resetList empties this; onResume skips reloading only while it is non-empty and the location
     * is unchanged.
     */
    internal var loadedKey = ""
    var selectedCountryId = 0
    lateinit var binding: FragmentSunBinding
    /**
     * Bounds for the date picker; both must be set for either one to apply.
     */
    var minDate: Date? = null
    var maxDate: Date? = null
    var listAdapter: SunListAdapter? = null
    var leftAdapter: SunListTabletAdapterLeft? = null
    var rightAdapter: SunListTabletAdapterRight? = null
    var extraSubScreen: String? = null
    private lateinit var scrollListener: SunFragmentScrollListener

    companion object {}

    public override fun hideLoading() = super.hideLoading()

    override fun showErrorMessage(message: String) {
        stopRefreshing()
        // Open the help and info screen with the given HTML
        val intent = Intent(activity, HelpAndInfoActivity::class.java)
        intent.putExtra("html", message)
        intent.putExtra("templateName", "info_wrapper.html")
        startActivity(intent)
    }



    /**
     * Resets whichever adapters exist, phone or tablet, so headers, date labels and loading flags
     * start fresh. Without a current location it stops after that reset, with no refresh spinner
     * and no load.
     */
    fun resetList() {
        loadedKey = ""
        if (listAdapter is SunListAdapter) {
            (listAdapter as SunListAdapter).setHeaderHidden(false)
        }
        if (listAdapter is SunListAdapter) {
            (listAdapter as SunListAdapter).footer?.clearDateLabel()
        }
        if (rightAdapter != null) {
            rightAdapter!!.isLoading = false
        }
        if (leftAdapter != null) {
            leftAdapter!!.viewHolderFooter?.clearDateLabel()
        }

        val location = locationProvider.currentLocation ?: return

        showRefreshing()

        loadData(false)
        preferenceService.putBoolean("SunFragment", true)
        resumeAds()
    }

    protected abstract fun setupLayout()

    override val composeView: ComposeView?
        get() = binding.tabletBase?.offlineCompose ?: binding.mobileBase?.offlineComposeView

    /**
     * Opens a date picker that starts at today's date; the picked result reaches onDatePicked
     * through DatePickerListener.
     */
    protected fun showDatePicker(onDatePicked: (String?) -> Unit) {
        val calendar: Calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(
                requireContext(),
                R.style.MyDialog,
                DatePickerListener(
                    calendar,
                    this,
                    onDatePicked,
                    1
                ),
                year,
                month,
                day
            )
        // With only one bound set, the picker stays unbounded.
        if (maxDate != null && minDate != null) {
            dialog.datePicker.maxDate = maxDate!!.time
            dialog.datePicker.minDate = minDate!!.time
        }
        dialog.show()
    }

    /**
     * Shows the sunrise and sunset info for the current location. The use case runs on the io
     * scheduler and delivers on the presenter's scheduler. Its text goes to showErrorMessage,
     * which opens it as HTML in the help screen. A missing entry becomes an empty string. No
     * location or a null use case result means nothing happens. The subscription is kept in the
     * presenter's disposeBag.
     */
    override fun onFooterClicked() {
        val location = locationProvider.currentLocation ?: return
        presenter.view?.hideLoading()
        presenter.trackEvent(AnalyticsEvent.TAP_INFO_EVENT)

        val types = arrayOf(WeatherType.SUNRISESUNSET)

        val params = WeatherInformationParams(location.id, types)
        (presenter.weatherInformationUseCase.execute(params) ?: return)
            .observeOn(presenter.scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { info -> presenter.view?.showErrorMessage(info.weatherTypes[WeatherType.SUNRISESUNSET] ?: "") },
                { error -> presenter.view?.showError(error) }
            )
            .addTo(presenter.disposeBag)
    }

    /**
     * The footer's jump-to-date button. The picked date goes to the footer's date label, through
     * the item handed to onJumpToDateClicked.
     */
    override fun jumpToDate(view: View) {
        // Uses the phone adapter's footer first, otherwise the tablet left adapter's; if neither
        // exists, the picked date updates no label.
        val footer = listAdapter?.footer ?: leftAdapter?.viewHolderFooter
        onJumpToDateClicked(JumpToDateItem(DateUpdateCallback { date -> footer?.setDateLabel(date) }))
    }

    /** The phone list asks for the upgrade with the item's date callback; the tablet overrides this. */
    open fun onJumpToDateClicked(item: JumpToDateItem) = onUpgradeRequested(item.updateDate)

    open fun onUpgradeRequested(updateDate: DateUpdateCallback?) {}

    /** The list shows its loading state until the picked date's days arrive. */
    fun onDateChanged() {
        showRefreshing()
    }

    /** Records once that the user picked a date to jump to. */
    fun logDateSelectedFlurry() {
        // Logged only while logging is enabled and the attribute is not yet set, so later picks do
        // not log it again.
        if (BrazeAnalytics.loggingEnabled && !BrazeAnalytics.hasAttribute("has_selected_jump_to_date")) {
            BrazeAnalytics.logAttribute("has_selected_jump_to_date", true.toString())
        }
    }

    override fun clearFilter() = resetList()

    /**
     * Only records the request time; no view changes here.
     */
    override fun showLoading() {
        markRequestTime()
    }

    /**
     * Refreshing stops and the loading text switches to the no-data message before the base class
     * handles the error.
     */
    override fun showError(error: Throwable) {
        stopRefreshing()
        val loadingText: TextView? = loadingText
        loadingText?.setText(R.string.no_data)
        super.showError(error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extraSubScreen = arguments
            ?.getString("extra_sub_screen", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_sun, container, false)!!
        // fragment_sun holds both base layouts; bind() throws if one of its ids is missing.
        binding = FragmentSunBinding.bind(view)
        // The base class's fields come from the phone layout. When fragment_sun has no mobile
        // base, they stay null, and listView and adTopTablet are cleared here in every case.
        val mobileBase: FragmentMobileBaseBinding? = binding.mobileBase
        listView = null
        adTopTablet = null
        recyclerView = if(mobileBase!=null) { mobileBase!!.recyclerView } else { null }
        emptyView = if(mobileBase!=null) { mobileBase.emptyLoadingView.rootView } else { null }
        loadingText = if(mobileBase!=null) { mobileBase.emptyLoadingView.loadingTextView } else { null }
        forecastAnimation = if(mobileBase!=null) { mobileBase.emptyLoadingView.logoImageView} else { null }
        swipeRefresh = binding.swipeRefreshAlt
        offlineView = if(mobileBase!=null) { mobileBase.offlineView } else { null }
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in onViewCreated, so the old list no longer calls back into
        // this fragment.
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // Reload when nothing is loaded yet or the location has changed.
        if (loadedKey.length > 0 && !presenter.hasLocationChanged()) {
            return
        }
        // resetList starts a load when there is a location, and the call below asks again, passing
        // the RuntimeMemory setting as showLoadingView.
        resetList()

        loadData(false, RuntimeMemory.enabled)
    }

    override fun onStart() {
        super.onStart()
        presenter.view = this
        presenter.markSessionStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selected country is read from preferences again every time the view is created.
        selectedCountryId =
            preferenceService.getInt(0,
                "selectedCountry"
            )

        setupLayout()

        // Every pull reloads through resetList; it is tracked as a pull-to-refresh only when a
        // location is available.
        swipeRefresh?.setOnRefreshListener {
            if (locationProvider.currentLocation != null) {
                presenter.trackPullToRefresh()
            }
            resetList()
        }
        val displayMetrics = resources.displayMetrics
        // The pull distance is the smaller of a share of the screen height and PAGE_SIZE
        // density-independent pixels converted to pixels, truncated to an Int. For example, a
        // ratio of 0.5 on a 2000 px screen gives 1000, while PAGE_SIZE 20 at density 3 gives 60,
        // so the distance is 60 px.
        val dist: Int = min(
            visibilityRatio * displayMetrics.heightPixels, PAGE_SIZE * displayMetrics.density
        ).toInt()
        swipeRefresh?.setDistanceToTriggerSync(dist)

        // Assigned here because onDestroyView removes this same instance.
        scrollListener = SunFragmentScrollListener(this)
        recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun loadData(forceReload: Boolean, showLoadingView: Boolean) {
        // No request is made without a current location. The presenter gets the date spanCount
        // days ahead as formatted by DateUtils, along with adCount and both flags.
        locationProvider.currentLocation?.let {
            presenter.loadSunData(
                it,
                forceReload,
                DateUtils.getFormattedDateAfterDays(spanCount),
                null,
                adCount,
                showLoadingView
            )
        }
    }
}
