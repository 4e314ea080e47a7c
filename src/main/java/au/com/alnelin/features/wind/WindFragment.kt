/*
 * Forms the common base of the mobile and tablet wind screens. It binds fragment_wind, hands the
 * mobile base's list, loading and offline views to inherited fields, and leaves the list adapter
 * to subclasses. WindPresenter has this fragment as its view from onStart until onStop. It is
 * asked for weather data on resume, on pull-to-refresh and on a footer tap, each time only when a
 * current location exists. A WindScrollListener is attached after the view is created and removed
 * when it is destroyed, and graph taps go up to the host through IWeather.
 */
package au.com.alnelin.features.wind

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import au.com.alnelin.R
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.RuntimeMemory
import au.com.alnelin.common.base.TimeBasedUI
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.databinding.FragmentMobileBaseBinding
import au.com.alnelin.databinding.FragmentTabletBaseBinding
import au.com.alnelin.databinding.FragmentWindBinding
import au.com.alnelin.features.graphs.NewGraphListener
import au.com.alnelin.features.graphs.iGraphs
import au.com.alnelin.help_and_info.HelpAndInfoActivity
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.RxLambdaAdapter
import unnamed.WindPresenterHandler

abstract class WindFragment : AbstractFragment<WindFragment.IWeather>(), WindView, TimeBasedUI,
    iGraphs, WindListClickListener, NewGraphListener {

    // Hold the switch states
    val switchStates = LinkedHashMap<String, Boolean>()

    companion object {
        const val FRAGMENT_TAG = "WindFragment"
    }

    lateinit var binding: FragmentWindBinding

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var windPresenter: WindPresenter

    @Inject
    lateinit var locationProvider: LocationProvider

    var subScreen: String? = null
    var selectedCountry: Int = 0

    lateinit var onScrollListener: WindScrollListener

    /**
     * Takes the offline Compose view from whichever base matches the tablet flag; it is null when
     * that base is absent from the bound layout.
     */
    override val composeView: ComposeView?
        get() = if (resources.getBoolean(R.bool.isTablet)) binding.tabletBase?.offlineCompose
        else binding.mobileBase?.offlineComposeView

    public override fun hideLoading() = super.hideLoading()

    public override fun onGraphsClosed() = super.onGraphsClosed()

    override fun onGraphClicked() = openSubscription()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subScreen = arguments?.getString("extra_sub_screen", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val ui = inflater.inflate(R.layout.fragment_wind, container, false)
        // fragment_wind holds both base layouts; bind() throws if one of its ids is missing.
        binding = FragmentWindBinding.bind(ui)
        val bindingMobile = binding.mobileBase

        // Only the mobile base supplies the list, empty, loading and offline views, so these
        // fields become null where that base is absent; listView and adTopTablet are cleared in
        // every case.
        listView = null
        adTopTablet = null
        recyclerView = bindingMobile?.recyclerView
        emptyView = bindingMobile?.emptyLoadingView?.rootView
        loadingText = binding.mobileBase?.emptyLoadingView?.loadingTextView
        forecastAnimation = binding.mobileBase?.emptyLoadingView?.logoImageView
        swipeRefresh = binding.swipeRefreshAlt
        offlineView = binding.mobileBase?.offlineView
        return binding.rootView
    }

    public override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the listener that onViewCreated added for this view.
        recyclerView?.removeOnScrollListener(onScrollListener)
    }

    public override fun onResume() {
        super.onResume()
        // Reloads on every resume without showing a loading state.
        loadData(false, RuntimeMemory.enabled)
    }

    public override fun onStart() {
        super.onStart()
        // The presenter has this fragment as its view only between onStart and onStop.
        windPresenter.view = this
        windPresenter.markSessionStart()
    }

    public override fun onStop() {
        super.onStop()
        windPresenter.detachView()
    }

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        selectedCountry = preferenceService.getInt(0, "selectedCountry")
        setupAdapter()
        swipeRefresh?.setOnRefreshListener(RxLambdaAdapter(this, 20))
        val displayMetrics = getResources().displayMetrics
        // The pull distance is the smaller of two values: the screen height times visibilityRatio,
        // or PAGE_SIZE converted to pixels by density.
        val triggerDistance: Float =
            Math.min(displayMetrics.heightPixels * visibilityRatio,
                PAGE_SIZE * displayMetrics.density)
        swipeRefresh?.setDistanceToTriggerSync(triggerDistance.toInt())
        onScrollListener = WindScrollListener(this)
        recyclerView?.addOnScrollListener(onScrollListener)
    }

    abstract fun setupAdapter()

    /** Rebinds the screen's lists. */
    open fun refreshAdapters() {}

    /**
     * Pull to refresh: reloads the current location unless there is none or a request ran too
     * recently.
     */
    fun refreshFromSwipe() {
        val location = locationProvider.currentLocation
        if (location == null || !AbstractFragment.canRequest()) {
            stopRefreshing()
        } else {
            showRefreshing()
            // Requests data up to spanCount days ahead with the loading state on. It then records
            // the pull, stores true under "WindFragment" in preferences and resumes ads.
            windPresenter.updateWeatherData(location, DateUtils.getFormattedDateAfterDays(spanCount), adCount, true, RuntimeMemory.enabled)
            windPresenter.trackPullToRefresh()
            preferenceService.putBoolean("WindFragment", true)
            resumeAds()
        }
    }

    /**
     * switchStates is a LinkedHashMap, so a repeated graph type keeps its first position and takes
     * the newest state.
     */
    override fun onGraphAdded(graphType: String, isSwitchOn: Boolean) {
        switchStates.put(graphType, isSwitchOn)
    }

    public override fun onGraphSaved() {
        with(windPresenter) {
            // Resets the default wind graph on the io scheduler and delivers on the presenter's
            // scheduler. Success and failure go to two WindPresenterHandler callbacks, and the
            // subscription joins disposeBag.
            val disposable = resetDefaultGraphUseCase.execute("Wind")
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(RxLambdaAdapter(WindPresenterHandler(
                    this,
                    1),
                    24), RxLambdaAdapter(WindPresenterHandler(
                    this,
                    2), 25))
            disposeBag.disposables.add(disposable)
        }
    }

    override fun refreshTime() {
    }

    override fun onFooterClicked() {
        locationProvider.currentLocation?.let {
            windPresenter.loadWindInformation(it)
        }
    }

    override fun showLoading() {
        // This override only records the request time and shows no loading indicator.
        AbstractFragment.markRequestTime()
    }

    override fun showError(error: Throwable) {
        stopRefreshing()
        // The loading text switches to no-data before the inherited error handling runs.
        loadingText?.setText(R.string.no_data)
        super.showError(error)
    }

    override fun showError(error: String?) {
        stopRefreshing()
        // A string error is shown as HTML in HelpAndInfoActivity, wrapped by the info_wrapper.html
        // template.
        val intent = Intent(activity, HelpAndInfoActivity::class.java)
        intent.putExtra("html", error)
        intent.putExtra("templateName", "info_wrapper.html")

        startActivity(intent)
    }

    override fun loadData(showLoading: Boolean, useStoredLocation: Boolean) {
        // Nothing is requested while there is no current location.
        locationProvider.currentLocation?.let { location ->
            val endDate = DateUtils.getFormattedDateAfterDays(
                spanCount)
            windPresenter.updateWeatherData(location,
                endDate, adCount, showLoading, useStoredLocation)
        }
    }

    override fun onGraphItemSelected(isNewGraph: Int, graphType: String) {
        // The tap reaches the host only if a listener is attached, but it is tracked in either
        // case.
        listener?.onGraphItemSelected(isNewGraph, graphType)
        windPresenter.trackAdvancedGraphTap()
    }

    /**
     * Adds no members to iGraphs; WindActivity implements it to receive graph callbacks.
     */
    interface IWeather : iGraphs {
    }
}
