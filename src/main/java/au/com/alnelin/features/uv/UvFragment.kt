/*
 * Base for the UV forecast screens. It binds the fragment_uv layout's mobile views into the fields
 * AbstractFragment works with. The presenter is attached in onStart and detached in onStop.
 * Weather for the current location loads on resume and on pull to refresh. Footer taps and graph
 * saves run a presenter use case on the IO scheduler. Their results go to UvPresenterCallbacks on
 * presenter.scheduler, and each subscription is kept in presenter.disposeBag. Subclasses provide
 * setupList, which onViewCreated calls after selectedCountryId is read and before the scroll
 * listener is attached.
 */
package au.com.alnelin.features.uv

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
import au.com.alnelin.databinding.FragmentUvBinding
import au.com.alnelin.features.graphs.NewGraphListener
import au.com.alnelin.features.graphs.iGraphs
import au.com.alnelin.features.usecase.WeatherInformationParams
import au.com.alnelin.help_and_info.HelpAndInfoActivity
import com.au.alnelin.enums.AnalyticsEvent
import com.alnelin.api.enums.WeatherType
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.UvPresenterCallbacks

abstract class UvFragment : AbstractFragment<UvFragment.IWeather>(), UvView, TimeBasedUI, iGraphs, UvListClickListener,
    NewGraphListener {
    /**
     * Contract the host activity implements, and onGraphItemSelected forwards to it through
     * listener.
     */
    interface IWeather : iGraphs
    @Inject lateinit var preferenceService: PreferenceService
    @Inject lateinit var mLocationProvider: LocationProvider
    @Inject lateinit var presenter: UvPresenter
    /**
     * Read from the "selectedCountry" preference in onViewCreated, defaulting to 0.
     */
    protected var selectedCountryId: Int = 0
    lateinit var binding: FragmentUvBinding
    protected lateinit var scrollListener: UvScrollListener
    /**
     * Maps a graph title to its expanded flag in insertion order. A repeated title overwrites its
     * entry and keeps its original position.
     */
    protected val expandedStates = LinkedHashMap<String, Boolean>()


    /**
     * Sub-screen requested through SCREEN_EXTRA, or null when none was given.
     */
    protected var subScreen: String? = null
    /**
     * Follows the same isTablet resource the activity uses, and is null when the matching base
     * binding is absent.
     */
    override val composeView: ComposeView?
        get() = if (resources.getBoolean(R.bool.isTablet)) binding.tabletBase?.offlineCompose else binding.mobileBase?.offlineComposeView

    /**
     * Widens the inherited method to public so code outside the fragment can call it.
     */
    public override fun hideLoading() = super.hideLoading()

    public override fun onGraphsClosed() = super.onGraphsClosed()

    override fun onGraphClicked() = openSubscription()

    override fun onGraphAdded(title: String, state: Boolean) {
        expandedStates[title] = state
    }

    override fun onGraphSaved() {
        // Resets the default "UV" graph. Success and failure each reach a differently configured
        // UvPresenterCallbacks.
        presenter.resetDefaultGraphUseCase.execute("UV")
            .observeOn(presenter.scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { UvPresenterCallbacks(presenter, 5).invoke(it) },
                { UvPresenterCallbacks(presenter, 6).invoke(it) }
            )
            .let(presenter.disposeBag::add)
    }

    override fun refreshTime() {}

    override fun onFooterClicked() {
        // Without a current location the tap does nothing.
        mLocationProvider.currentLocation?.apply {
            presenter.view?.hideLoading()
            presenter.trackEvent(AnalyticsEvent.TAP_INFO_EVENT)
            (presenter.weatherInformationUseCase.execute(
                WeatherInformationParams(
                    id,
                    arrayOf(WeatherType.UV)
                )
            ) ?: return)
                .observeOn(presenter.scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { UvPresenterCallbacks(presenter, 0).invoke(it) },
                    { UvPresenterCallbacks(presenter, 1).invoke(it) }
                )
                .let(presenter.disposeBag::add)
        }
    }

    /**
     * Only records the request time; this fragment shows no loading indicator here.
     */
    override fun showLoading() {
        markRequestTime()
    }

    /**
     * The message is handed over as HTML and shown in HelpAndInfoActivity inside the
     * info_wrapper.html template.
     */
    override fun showError(message: String?) {
        stopRefreshing()
        val intent = Intent(activity, HelpAndInfoActivity::class.java)
        intent.putExtra("html", message)
        intent.putExtra("templateName", "info_wrapper.html")
        startActivity(intent)
    }

    override fun showError(t: Throwable) {
        stopRefreshing()
        // Replaces the loading text with the no-data string before the base class handles the
        // error.
        loadingText?.setText(R.string.no_data)
        super.showError(t)
    }

    /**
     * Called from onViewCreated, so subclasses can rely on recyclerView already being set.
     */
    abstract fun setupList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when there are no arguments or the key is absent.
        subScreen = arguments?.getString(SCREEN_EXTRA, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mainView = inflater.inflate(R.layout.fragment_uv, container, false)
        // fragment_uv holds both base layouts; bind() throws if one of its ids is missing.
        binding = FragmentUvBinding.bind(mainView)

        // This layout uses the recycler and has no top tablet ad, so those inherited fields are
        // cleared.
        listView = null
        adTopTablet = null
        // List, loading and offline views come only from the mobile base.
        recyclerView = binding.mobileBase.recyclerView
        emptyView = binding.mobileBase.emptyLoadingView.rootView
        loadingText = binding.mobileBase?.emptyLoadingView?.loadingTextView
        forecastAnimation = binding.mobileBase?.emptyLoadingView?.logoImageView
        // Same view that UvScrollListener enables or disables as the list scrolls.
        swipeRefresh = binding.swipeRefreshAlt
        offlineView = binding.mobileBase?.offlineView
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // A normal load, not a forced refresh, with the loading display following
        // RuntimeMemory.enabled.
        loadData(false, RuntimeMemory.enabled)
    }

    override fun onStart() {
        super.onStart()
        // The presenter holds this view only between onStart and onStop.
        presenter.view = this
        presenter.markSessionStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedCountryId = preferenceService.getInt(0, "selectedCountry")
        setupList()
        swipeRefresh?.setOnRefreshListener {
            // Pull to refresh reloads the current location unless there is none or a request ran
            // too recently.
            val location = mLocationProvider.currentLocation
            // Otherwise the spinner is stopped at once, so it never stays spinning without a
            // request.
            if (location != null && AbstractFragment.canRequest()) {
                showRefreshing()
                // Forced refresh for the date spanCount days ahead.
                presenter.loadWeatherData(location, DateUtils.getFormattedDateAfterDays(spanCount), adCount, true, RuntimeMemory.enabled)
                presenter.trackPullToRefresh()
                preferenceService.putBoolean("UvFragment", true)
                resumeAds()
            } else {
                stopRefreshing()
            }
        }
        val metrics = resources.displayMetrics
        // The trigger distance is the smaller of a fraction of the screen height and PAGE_SIZE
        // density units. For example, 2000 px with a ratio of 0.1 gives 200, and a PAGE_SIZE of 20
        // at density 3 gives 60, so the trigger is 60 px.
        swipeRefresh?.setDistanceToTriggerSync(
            Math.min(
                metrics.heightPixels * visibilityRatio,
                PAGE_SIZE * metrics.density
            ).toInt()
        )
        // Removed again in onDestroyView, so each created view carries one listener.
        scrollListener = UvScrollListener(this)
        recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun loadData(forceRefresh: Boolean, showLoading: Boolean) {
        // No load starts while the current location is null.
        mLocationProvider.currentLocation?.apply {
            presenter.loadWeatherData(
                this,
                DateUtils.getFormattedDateAfterDays(spanCount),
                adCount,
                forceRefresh,
                showLoading
            )
        }
    }

    override fun onGraphItemSelected(forecastDays: Int, tabName: String) {
        // The host activity opens the graphs; the tap is tracked afterwards.
        listener?.onGraphItemSelected(forecastDays, tabName)
        presenter.trackAdvancedGraphTap()
    }

    companion object {
        /**
         * Key shared by the activity's intent extra and the fragment's argument bundle.
         */
        const val SCREEN_EXTRA = "extra_sub_screen"
    }
}
