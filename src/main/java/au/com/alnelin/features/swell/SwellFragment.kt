/*
 * Shared base for the swell forecast screen on phone and tablet. It ties the injected presenter to
 * the fragment lifecycle and turns user actions into presenter calls or navigation. newInstance
 * picks the subclass and packs arguments, which onCreate reads back. onCreateView fills the
 * base-class view fields, then onViewCreated has the subclass build its list through setupList
 * before it attaches the scroll listener. onStart attaches the view to the presenter and onStop
 * detaches it, while onResume and pull-to-refresh request data through loadData.
 */
package au.com.alnelin.features.swell

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import au.com.alnelin.R
import io.reactivex.schedulers.Schedulers
import au.com.alnelin.databinding.FragmentTabletBaseBinding
import au.com.alnelin.databinding.FragmentMobileBaseBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.RuntimeMemory
import au.com.alnelin.common.base.TimeBasedUI
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.databinding.FragmentSwellBinding
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.graphs.NewGraphListener
import au.com.alnelin.features.graphs.iGraphs
import au.com.alnelin.features.swell.tablet.SwellFragmentTablet
import au.com.alnelin.help_and_info.HelpAndInfoActivity
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.WeatherType
import java.util.LinkedHashMap
import javax.inject.Inject

abstract class SwellFragment :
    AbstractFragment<SwellFragment.ISwellFragment?>(),
    SwellView,
    TimeBasedUI, iGraphs, SwellListClickListener, NewGraphListener, CameraItemClickListener {

    interface ISwellFragment: iGraphs {
        fun showNoData()
    }

    @Inject
    lateinit var presenter: SwellPresenter

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var screenNavigator: ScreenNavigatorImpl

    /**
     * Picks the offline compose host from the tablet or the mobile base layout, following the
     * isTablet resource; the result is null when that base is absent from the binding.
     */
    override val composeView: ComposeView?
        get() = if (resources.getBoolean(R.bool.isTablet)) {
            binding.tabletBase?.offlineCompose
        } else {
            binding.mobileBase?.offlineComposeView
        }

    public override fun hideLoading() = super.hideLoading()

    public override fun onGraphsClosed() = super.onGraphsClosed()

    override fun onGraphClicked() = openSubscription()

    lateinit var scrollListener: SwellScrollListener
    var selectedCountryId = 0
    var subScreen: String? = null
    var scrollToMarinePrecis: Boolean? = null
    /**
     * Holds the expanded flag for each graph title, filled by onGraphAdded; a repeated title
     * overwrites its earlier flag, and the LinkedHashMap keeps first-insertion order.
     */
    val expandedStates = LinkedHashMap<String, Boolean>()
    lateinit var binding: FragmentSwellBinding

    override fun onGraphAdded(title: String, expand: Boolean) {
        expandedStates[title] = expand
    }

    override fun onGraphSaved() {
        // Resets the saved default graph for "Swell" on the io scheduler and forces a presenter
        // refresh once that succeeds; failures go to the presenter's view, and the subscription is
        // added to the presenter's disposeBag.
        presenter.resetDefaultGraphUseCase.execute("Swell").subscribeOn(Schedulers.io()).observeOn(presenter.scheduler)
            .subscribe({ presenter.forceRefresh() }, { presenter.view?.showError(it) }).let { presenter.disposeBag.add(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subScreen = arguments?.getString("extra_sub_screen", null)
        // The flag follows the key's stored value, which is cleared after it is read. newInstance
        // adds the key only when scrolling was requested.
        scrollToMarinePrecis = arguments?.getBoolean("extra_scroll_to_marine_precis", false) == true
        arguments?.putBoolean("extra_scroll_to_marine_precis", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val ui = inflater.inflate(R.layout.fragment_swell, container, false)
        // fragment_swell holds both base layouts; bind() throws if one of its ids is missing.
        binding = FragmentSwellBinding.bind(ui)
        // Only the mobile base supplies the list, empty, loading and offline views; each stays
        // null when binding.mobileBase is null, and later code reaches them through safe calls.
        listView = null
        adTopTablet = null
        recyclerView = binding.mobileBase?.recyclerView
        emptyView = binding.mobileBase?.emptyLoadingView?.rootView
        loadingText = binding.mobileBase?.emptyLoadingView?.loadingTextView
        forecastAnimation = binding.mobileBase?.emptyLoadingView?.logoImageView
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
        // Reloads on each resume; whether the marine swell zone is also updated follows
        // RuntimeMemory.enabled.
        loadData(updateMarineSwellZone = RuntimeMemory.enabled)
    }

    override fun onStart() {
        super.onStart()
        // Pairs with detachView in onStop, so the presenter is given this fragment as its view
        // only between the two calls.
        presenter.view = this
        presenter.markSessionStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The country id is 0 when none is stored; the mobile adapter uses it as its ad slot.
        selectedCountryId = preferenceService.getInt(0, "selectedCountry")
        // The subclass builds its adapter here, before the scroll listener below is attached to
        // recyclerView.
        setupList()

        swipeRefresh?.setOnRefreshListener { loadData(forceRefresh = true, false) }

        val metrics = resources.displayMetrics
        val refreshThresholdPx =
            metrics.heightPixels * visibilityRatio
        val maxRefreshPx = PAGE_SIZE * metrics.density
        // The trigger distance is the smaller of a screen-height fraction and PAGE_SIZE scaled by
        // density; for example, 600 px against 420 px gives 420, and toInt truncates any fraction.
        val distance = minOf(refreshThresholdPx, maxRefreshPx)

        swipeRefresh?.setDistanceToTriggerSync(distance.toInt())

        // Created here and removed in onDestroyView, which would throw
        // UninitializedPropertyAccessException if this line had not run.
        scrollListener = SwellScrollListener(this)
        recyclerView?.addOnScrollListener(scrollListener)
    }

    protected abstract fun setupList()

    override fun loadData(forceRefresh: Boolean, updateMarineSwellZone: Boolean) {
        // With no current location nothing is requested; otherwise the date range covers spanCount
        // days, as formatted by DateUtils.
        locationProvider.currentLocation?.let {
            val daysCount = spanCount
            val dateRange =
                DateUtils.getFormattedDateAfterDays(daysCount)
            presenter.loadWeatherData(
                it,
                dateRange,
                adCount,
                forceRefresh,
                updateMarineSwellZone
            )
        }
    }

    override fun refreshTime() {
        // no-op
    }

    override fun showLoading() {
        // Only records the request time; no view is changed here.
        markRequestTime()
    }

    override fun showError(e: Throwable) {
        // Stops the refresh spinner and shows the no-data text before the base class handles the
        // error.
        stopRefreshing()
        loadingText?.setText(R.string.no_data)
        super.showError(e)
    }

    override fun onGraphItemSelected(type: Int, name: String) {
        listener?.onGraphItemSelected(type, name)
        presenter.trackAdvancedGraphTap()
    }

    override fun onItemClick(item: Int) {
        // Camera views are for premium accounts; other users are sent to the subscription screen.
        if (SubscriptionStatus.isPremiumAccount()) {
            val context = requireContext()
            screenNavigator.openCamera(context, false, item, true)
        } else {
            openSubscription()
        }
    }

    override fun onFooterClicked() {
        val currentLocation = locationProvider.currentLocation
        // Without a current location the footer tap does nothing; otherwise the presenter gets
        // swell as the only weather type and swell height as the only graph key.
        val location = currentLocation ?: return

        presenter.onWindEnergyCardClicked(
            location,
            arrayOf<WeatherType>(WeatherType.SWELL),
            arrayOf<GraphKeyType>(GraphKeyType.SWELL_HEIGHT)
        );
    }

    override fun showMessage(message: String) {
        stopRefreshing()

        // Opens the help screen with the message as HTML, wrapped by the info_wrapper.html
        // template.
        val i = Intent(activity, HelpAndInfoActivity::class.java)
        i.putExtra("html", message)
        i.putExtra("templateName", "info_wrapper.html")
        startActivity(i)
    }

    override fun onClearClick() {
        val context = requireContext()
        // Opens the camera screen with -1 as the item, unlike onItemClick, which passes the tapped
        // item.
        screenNavigator.openCamera(context, true, -1, true)
    }

    companion object {
        fun newInstance(
            activity: SwellActivity,
            subScreen: String?,
            scrollToMarinePrecis: Boolean
        ): SwellFragment {
            val fragment =
                if (activity.resources.getBoolean(R.bool.isTablet)) {
                    SwellFragmentTablet()
                } else {
                    SwellFragmentMobile()
                }
            val args = Bundle()
            // Keys are added only when there is something to pass, so onCreate sees null for a
            // missing sub screen and false for a missing scroll flag.
            subScreen?.also {
                args.putString("extra_sub_screen", it)
            }
            if (scrollToMarinePrecis) {
                args.putBoolean("extra_scroll_to_marine_precis", true)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
