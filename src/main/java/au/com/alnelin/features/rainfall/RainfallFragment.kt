/*
 * Abstract base for the rainfall screen, shared by tablet and phone subclasses that build their
 * views in setupViews. It inflates one binding, maps its optional mobile views onto the base view
 * fields, and wires pull-to-refresh and a scroll listener. Loading goes through RainfallPresenter,
 * which gets this fragment as its view in onStart and is detached in onStop and onDestroyView.
 * Data reloads on every resume and on pull-to-refresh for the provider's current location. Camera,
 * graph and footer taps are gated by subscription status or routed to the navigator, the help
 * screen or the host IWeather listener.
 */
package au.com.alnelin.features.rainfall

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.RuntimeMemory
import au.com.alnelin.common.base.TimeBasedUI
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.databinding.FragmentRainfallBinding
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.graphs.NewGraphListener
import au.com.alnelin.features.graphs.iGraphs
import au.com.alnelin.features.swell.CameraItemClickListener
import au.com.alnelin.features.usecase.WeatherInformationParams
import au.com.alnelin.help_and_info.HelpAndInfoActivity
import au.com.alnelin.inlinemaps.ui.InlineMapsFragment

import com.au.alnelin.enums.AnalyticsEvent
import com.alnelin.api.enums.WeatherType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

abstract class RainfallFragment : AbstractFragment<RainfallFragment.IWeather>(), RainfallView,
    TimeBasedUI, iGraphs, RainfallListClickListener, NewGraphListener,
    RiverGraphListener, CameraItemClickListener {

    companion object

    interface IWeather : iGraphs

    @Inject
    lateinit var presenter: RainfallPresenter

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var screenNavigator: ScreenNavigatorImpl

    /**
     * Set from the fragment arguments in onCreate; it stays null when the activity received no
     * sub-screen extra.
     */
    var subScreen: String? = null
    var selectedCountry = 0

    /**
     * Holds the latest checked state per layer from onGraphAdded. A repeated layer overwrites its
     * value but keeps its first insertion position.
     */
    val checkedLayers = LinkedHashMap<String, Boolean>()
    lateinit var scrollListner: RainfallScrollListener

    abstract fun setupViews()
    val pendingStates = LinkedHashMap<String, Boolean>()
    /**
     * Prefers the tablet offline view, then the phone one. It throws if read before onCreateView
     * has set binding.
     */
    override val composeView: ComposeView?
        get() = binding!!.tabletBase?.offlineCompose ?: binding!!.mobileBase?.offlineComposeView

    override fun onGraphAdded(layer: String, checked: Boolean) {
        checkedLayers[layer] = checked
    }

    override fun onGraphSaved() {
        presenter.resetDefaultGraph()
    }

    override fun onGraphClicked() = openSubscription()

    override fun onItemClick(clickedIndex: Int) {

        // Premium accounts open the camera at the tapped index; every other account is sent to the
        // subscription screen.
        if(SubscriptionStatus.isPremiumAccount()) {
            screenNavigator.openCamera(requireContext(), false, clickedIndex, true)
        } else {
            openSubscription()
        }
    }

    var binding: FragmentRainfallBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subScreen = arguments?.getString("extra_sub_screen", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRainfallBinding.inflate(inflater, container, false)
        // The mobileBase views are null on a layout without that include, so these fields can all
        // end up null and are used with safe calls.
        listView = null
        adTopTablet = null
        recyclerView = binding!!.mobileBase?.recyclerView
        emptyView = binding!!.mobileBase?.emptyLoadingView?.rootView
        loadingText = binding!!.mobileBase?.emptyLoadingView?.loadingTextView
        forecastAnimation = binding!!.mobileBase?.emptyLoadingView?.logoImageView
        swipeRefresh = binding!!.swipeRefreshAlt
        offlineView = binding!!.mobileBase?.offlineView

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // scrollListner is assigned in onViewCreated, which runs before the view can be destroyed.
        recyclerView?.removeOnScrollListener(scrollListner)
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Resume never clears the cache; whether it forces a reload follows RuntimeMemory.enabled.
        loadData(false, RuntimeMemory.enabled)
    }

    override fun onStart() {
        super.onStart()
        // The view is set again on each start because onStop detaches it.
        presenter.view = this
        presenter.markSessionStart()
        // Any map update redraws the whole list on the main thread, and errors from the subject
        // are ignored.
        addDisposable(
            InlineMapsFragment.updateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ recyclerView?.getAdapter()?.notifyDataSetChanged() }, { })
        )
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedCountry = preferenceService.getInt(0, "selectedCountry")
        setupViews()

        swipeRefresh?.setOnRefreshListener { loadData(false, true) }
        val metrics = resources.displayMetrics
        // The trigger distance is the smaller of a share of screen height and PAGE_SIZE dp in
        // pixels. For example, if the screen is 2000 px with a ratio of 0.1, and PAGE_SIZE is 150
        // at density 3, the result is min(200, 450) = 200 px.
        val triggerPx = Math.min(
            metrics.heightPixels * visibilityRatio,
            PAGE_SIZE * metrics.density
        )
        swipeRefresh?.setDistanceToTriggerSync(triggerPx.toInt())

        scrollListner = RainfallScrollListener(this)
        recyclerView?.addOnScrollListener(scrollListner)
    }

    override fun refreshTime() {
    }

    override fun onFooterClicked() {
        // Without a current location the footer tap does nothing.
        val loc = locationProvider.currentLocation ?: return
        with(presenter) {
            view?.hideLoading()
            trackEvent(AnalyticsEvent.TAP_INFO_EVENT)

            // Only the RAINFALL information is requested.
            val params = WeatherInformationParams(loc.id, arrayOf(WeatherType.RAINFALL))
            disposeBag.add(weatherInformationUseCase.execute(params)!!
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response -> showError(response.weatherTypes[WeatherType.RAINFALL].orEmpty()) },
                    { error -> showError(error) }
                ))
        }
    }

    override fun showLoading() {
        // Nothing is shown here; it only records when the request started.
        markRequestTime()
    }

    override fun showError(throwable: Throwable) {
        // Both error paths stop the refresh spinner first, so a pull-to-refresh never stays
        // spinning after a failure.
        stopRefreshing()
        loadingText?.setText(R.string.no_data)
        super.showError(throwable)
    }

    override fun showError(message: String) {
        stopRefreshing()
        val intent = Intent(activity, HelpAndInfoActivity::class.java)
        intent.putExtra("html", message)
        intent.putExtra("templateName", "info_wrapper.html")
        startActivity(intent)
    }

    override fun onClearClick() {
        // Uses index -1 with the first flag set, unlike onItemClick, which passes false and the
        // tapped index.
        screenNavigator.openCamera(requireContext(), true, -1, true)
    }
    override fun loadData(resetCache: Boolean, forceReload: Boolean) {
        // Without a current location nothing loads. Otherwise the location's time zone is set on
        // the shared DataFacade before either request is made.
        locationProvider.currentLocation?.let { loc ->
            DataFacade.instance.overrideTimeZone = loc.timeZone
            presenter.loadWeatherData(
                loc,
                DateUtils.getFormattedDateAfterDays(spanCount),
                adCount,
                resetCache,
                forceReload
            )
            // River stations always use a date two days ahead, unlike the weather request, which
            // uses spanCount days.
            presenter.loadRiverStations(DateUtils.getFormattedDateAfterDays(2))
        }
    }

    override fun onGraphItemSelected(streamId: Int, weatherType: String) {
        // The host listener is null when no activity is attached, so only the analytics call
        // happens then.
        listener?.onGraphItemSelected(streamId, weatherType)
        presenter.trackAdvancedGraphTap()
    }
}
