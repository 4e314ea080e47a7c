/*
 * Base fragment for list screens that ties data loading, error display, ad banners and billing
 * callbacks to the fragment lifecycle. Subclasses supply loadData. onResume hooks the billing
 * client, registers a local receiver that reloads on location changes and plays ad banners.
 * onPause unregisters that receiver, and onStop pauses banners and disposes subscriptions. Rx
 * subscriptions live in two holders, the lazily created composite behind addDisposable and
 * disposeBag, and disposeAll clears both. showError turns each exception type into a dialog, or,
 * for network failures when composeView exists, into an inline offline view whose retry calls
 * loadData.
 */
package au.com.alnelin.common.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.BillingClient
import au.com.alnelin.billing.BillingClientCallback
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.ReviewRatingProvider
import au.com.alnelin.common.background.BackgroundManager
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dialogs.CommonDialog
import au.com.alnelin.common.dialogs.NoForecastDataDialog
import au.com.alnelin.common.exception.GatewayTimeoutException
import au.com.alnelin.common.exception.GraphDataUnavailableException
import au.com.alnelin.common.exception.InvalidCredentialsException
import au.com.alnelin.common.exception.LocationNotFoundException
import au.com.alnelin.common.exception.NoNetworkException
import au.com.alnelin.common.exception.NonUniqueEmailException
import au.com.alnelin.common.exception.ServiceTimeoutException
import au.com.alnelin.common.exception.SubscriptionBillingIdAlreadyLinkedException
import au.com.alnelin.common.exception.UnsupportedCountryException
import au.com.alnelin.common.extensions.booleanOrFalse
import au.com.alnelin.common.extensions.parseBoldMarkup
import au.com.alnelin.common.fbconfig.FBConfigHandler
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.utils.NetworkUtils
import au.com.alnelin.common.utils.registerLocalReceiverAction
import au.com.alnelin.common.utils.unregisterLocalReceiverAction
import au.com.alnelin.common.viewholders.AdTopTablet
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.widget.RecyclerViewWithEmptyView
import au.com.alnelin.databinding.OfflineViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * Base for list screens that publish a T through dataLiveData. Billing callbacks are final no-ops
 * except onPurchaseCompleted, which subclasses may override.
 */
abstract class AbstractFragment<T> : Fragment(), BillingClientCallback, ViewHolderFooter.SocialMediaClickedListener {

    protected var listView: RecyclerViewWithEmptyView? = null

    protected var adTopTablet: AdTopTablet? = null

    @JvmField
    var recyclerView: RecyclerViewWithEmptyView? = null

    @JvmField
    protected var emptyView: LinearLayout? = null

    @JvmField
    protected var loadingText: AppCompatTextView? = null

    @JvmField
    protected var forecastAnimation: LottieAnimationView? = null

    @JvmField
    protected var offlineView: OfflineViewBinding? = null

    @JvmField
    protected var swipeRefresh: SwipeRefreshLayout? = null

    @JvmField
    protected var hasLoaded = false

    protected var defaults: Defaults? = null

    open val composeView: ComposeView?
        get() = null

    @Inject
    lateinit var billingClient: BillingClient

    @Inject
    lateinit var database: IDatabaseRepository

    @Inject
    lateinit var tracking: Tracking

    @Inject
    lateinit var jsonConverter: Gson

    @Inject
    lateinit var preference: PreferenceService

    @Inject
    lateinit var localRepository: ILocalRepository

    /**
     * Premium accounts get 9 ad positions and others get 8. The value is read from
     * SubscriptionStatus on each access, so a change in subscription status is picked up without
     * recreating the fragment.
     */
    protected val adCount: Int
        get() = when (SubscriptionStatus.isPremiumAccount()) {
            true -> AD_POSITION_COUNT_PREMIUM
            false -> AD_POSITION_COUNT_ORIGINAL
        }

    @Inject
    lateinit var reviewRatingProvider: ReviewRatingProvider

    protected val PAGE_SIZE = 100
    protected var currentPage = -1

    /** The older list screens' marked row; -1 marks none. */
    @JvmField
    protected var selectedPosition = -1

    /**
     * Holds the screen's loaded value of type T; nothing in this base class writes to it.
     */
    protected val dataLiveData = MutableLiveData<T>()

    @Inject
    lateinit var fbConfigHandler: FBConfigHandler

    /**
     * Created on the first addDisposable and set back to null by disposeAll, so an add after
     * disposal starts a fresh composite instead of going into a disposed one.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Replaced on each onResume and unregistered in onPause, so the pause/resume pairing keeps
     * only one registration active.
     */
    private var locationReceiver: BroadcastReceiver? = null
    @JvmField
    var listener: T? = null

    protected val visibilityRatio = 0.6f

    /**
     * Premium accounts get 2 columns and others get 1, evaluated on every access.
     */
    protected val spanCount: Int
        get() = when (SubscriptionStatus.isPremiumAccount()) {
            true -> SPAN_COUNT_PREMIUM
            false -> SPAN_COUNT_ORIGINAL
        }

    /**
     * Holds the setLoadingText subscription from onViewCreated; disposeAll disposes it together
     * with the composite.
     */
    protected val disposeBag = DisposeBag()

    /**
     * Resets the ad banners when the app returns to the foreground; this class never registers it
     * with BackgroundManager itself.
     */
    internal val appStateListener = object : BackgroundManager.Listener {
        override fun onForeground() = resumeAds()
    }

    /**
     * Registered at construction because activity-result launchers must exist before the fragment
     * is created. When the subscription screen reports that the billing id is already linked, this
     * screen is popped; every other result code is ignored.
     */
    private val subscriptionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        when (it.resultCode) {
            SubscriptionActivity.SUBSCRIPTION_BILLING_ID_ALREADY_LINKED -> {
                findNavController().popBackStack()
            }
        }
    }

    protected fun showRefreshing() {
        recyclerView?.let {
            // The spinner turns on only when the list has items or its empty view is suppressed.
            // An empty first load therefore keeps its empty or loading view. Example: 0 items with
            // suppressEmpty false leaves isRefreshing untouched.
            if (it.suppressEmpty || it.getAdapter()?.getItemCount() ?: 0 != 0) swipeRefresh?.let { sr -> sr.isRefreshing = true; Unit }
        }
    }

    protected fun stopRefreshing() {
        val refresh = swipeRefresh
        if (refresh != null) {
            refresh.isRefreshing = false
        }
    }

    /**
     * Callers use the defaults from the offline-view retry and the location receiver, and pass
     * isRefresh true from the offline banner's retry button.
     */
    protected abstract fun loadData(
        withAnimation: Boolean = false,
        isRefresh: Boolean = false
    )

    final override fun onConnected() {
        // no-op
    }

    final override fun onDisconnected() {
        // no-op
    }

    final override fun onPurchasesRestored() {
        // no-op
    }

    final override fun onPurchaseFailed() {
        // no-op
    }

    override fun onPurchaseCompleted() {
        // no-op
    }

    final override fun onFacebookClicked() =
        startActivity(
            Intent(
            Intent.ACTION_VIEW,
            "https://www.facebook.com/exampleapp".toUri()
        )
        )

    final override fun onTwitterClicked() =
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "https://twitter.com/exampleapp".toUri()
            )
        )

    final override fun onInstagramClicked() =
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "https://www.instagram.com/exampleapp/".toUri()
            )
        )

    /**
     * Logs the error, then returns early while the application reports inBackground, so neither a
     * dialog nor the offline view is shown then.
     */
    open fun showError(e: Throwable) {
        Timber.tag(TAG).e("OnError() :: ${e.localizedMessage}")
        Timber.tag(TAG).e("OnError() :: ${e.stackTraceToString()}")

        if (AlneLinApplication.getInstance().inBackground) return

        // Each branch yields the dialog to show; the network branch may instead return early,
        // after showing the inline offline view or when an error dialog is already present.
        val errorDialog = when (e) {

            is InvalidCredentialsException,
            is NonUniqueEmailException ->
                CommonDialog.newInstance(
                    title = getString(R.string.error_dialog_title),
                    message = e.message
                )

            is ServiceTimeoutException,
            is UnknownHostException,
            is SocketTimeoutException,
            is NoNetworkException -> {
                // With a composeView, network errors render an inline offline view in place of a
                // dialog, and the method returns before the dialog step.
                if (composeView != null) {
                    composeView?.let {
                        it.visibility = View.VISIBLE
                        // Disposes the composition when the view tree's lifecycle is destroyed,
                        // which ties it to the fragment's view rather than to the fragment itself.
                        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        it.setContent {
                            AppTheme(false, false) {
                                // Retry hides the offline view and loads again; the other action
                                // opens the no-connectivity flow.
                                OfflineView(SubscriptionStatus.isPremiumAccount(), localRepository.weatherResult, {
                                    it.visibility = View.GONE
                                    loadData()
                                }, {
                                    findNavController().navigate(R.id.action_global_flow_no_connectivity)
                                }, hasLoaded)
                            }
                        }
                    }
                    return
                }
                // Only the network branch checks for an existing dialog tagged errorDialog; the
                // other branches always show theirs.
                if (requireActivity().supportFragmentManager.findFragmentByTag(TAG_ERROR_DIALOG) != null) {
                    return
                }
                (NoForecastDataDialog().apply { isCancelable = true }).also {
                    // Dismissing the no-data dialog immediately pops the activity's back stack.
                    it.dismissAction = {
                        requireActivity().supportFragmentManager.popBackStackImmediate()
                    }
                }
            }

            is UnsupportedCountryException -> CommonDialog.newInstance(
                title = getString(R.string.str_no_location_available),
                message = getString(R.string.str_unsupported_country)
            )

            is LocationNotFoundException -> CommonDialog.newInstance(
                title = getString(R.string.error_dialog_title),
                message = getString(R.string.location_not_found)
            )

            is SubscriptionBillingIdAlreadyLinkedException -> CommonDialog.newInstance(
                title = getString(R.string.subscription_account_already_exists_title),
                message = getString(R.string.subscription_account_already_exists_message)
            )

            is GraphDataUnavailableException -> CommonDialog.newInstance(
                title = getString(R.string.error_dialog_title),
                message = getString(R.string.error_dialog_graph_data_unavailable)
            )

            is GatewayTimeoutException -> CommonDialog.newInstance(
                title = getString(R.string.error_dialog_title),
                message = e.message.orEmpty()
            )

            else -> CommonDialog.newInstance(
                title = getString(R.string.error_dialog_title),
                message = getString(R.string.error_dialog_unknown_message)
            )
        }

        // Shown under TAG_ERROR_DIALOG, the tag the network branch looks up.
        // executePendingTransactions commits the dialog at once, so a quick second network error
        // already finds it.
        if (errorDialog is DialogFragment) {
            errorDialog.show(
                requireActivity().supportFragmentManager,
                TAG_ERROR_DIALOG
            )

            requireActivity().supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Calls showRefreshing; subclasses may override.
     */
    open fun hideLoading() {
        showRefreshing()
    }

    /**
     * Runs from onViewCreated. It wires the empty view and the animation listener, then picks the
     * loading message by country code. A null defaults or any code other than AU or US falls back
     * to the UK text.
     */
    fun setLoadingText() {
        recyclerView?.setEmptyView(emptyView)
        // Each call adds one more listener, and each one suppresses the list's empty view when the
        // animation ends.
        forecastAnimation?.addAnimatorListener(
            ForecastAnimationListener(this)
        )
        when (defaults?.countryCode.orEmpty()) {
            COUNTRY_AU -> {
                val text = requireContext().getString(R.string.loading_text_au)
                loadingText?.text = text.parseBoldMarkup()
            }

            COUNTRY_US -> {
                val text = requireContext().getString(R.string.loading_text_us)
                loadingText?.text = text.parseBoldMarkup()
            }

            else -> {
                val text = requireContext().getString(R.string.loading_text_uk)
                loadingText?.text = text.parseBoldMarkup()
            }
        }
    }

    open fun onGraphsClosed() {
        openSubscription()
    }

    /**
     * The result comes back to subscriptionLauncher, which may pop this screen.
     */
    protected fun openSubscription() {
        subscriptionLauncher.launch(
            SubscriptionActivity.newIntent(requireContext())
        )
    }

    /**
     * Stores the host context as listener for subclasses to call back into; onDetach clears it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            @Suppress("UNCHECKED_CAST")
            listener = context as T
        } catch (e: ClassCastException) {
            throw IllegalStateException(
                "${context.javaClass.simpleName} does not implement ${javaClass.simpleName}'s contract interface.", e
            )
        }
    }

    /**
     * Final, so subclasses can't skip disposal. disposeAll may already have run from onStop or
     * onDestroyView; because the composite was nulled, repeating the call doesn't touch it again.
     */
    final override fun onDestroy() {
        super.onDestroy()
        disposeAll()
    }

    /**
     * Kills the banner of each attached ad view holder in both lists and of the top tablet ad
     * before subscriptions are disposed. Only children currently laid out are reached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView?.run {
            for (i in 0 until childCount) {
                (getChildViewHolder(getChildAt(i)) as? AdsCallback)?.killBanner2()
            }
        }

        listView?.run {
            for (i in 0 until childCount) {
                (getChildViewHolder(getChildAt(i)) as? AdsCallback)?.killBanner2()
            }
        }

        adTopTablet?.killBanner2()

        disposeAll()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        Timber.tag(TAG).d("unRegister Location Listeners")
        // Balances the registration made in onResume.
        requireContext().unregisterLocalReceiverAction(
            locationReceiver
        )
    }

    override fun onResume() {
        super.onResume()

        // Turns off RuntimeMemory.enabled when a connection is available; when offline the flag is
        // left unchanged.
        if (NetworkUtils(requireContext()).isConnected()) {
            RuntimeMemory.enabled = false
        }

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Hide the navigation bar in landscape
            val window = requireActivity().window
            // Below API 35 the deprecated system UI flags hide the bar in sticky immersive mode.
            // From API 35 the insets controller does the same and lets a swipe show the bars
            // briefly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            } else {
                val controller = window.insetsController
                if (controller != null) {
                    controller.hide(WindowInsets.Type.navigationBars())
                    controller.systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        }
        // Registers this fragment for billing callbacks and queries current purchases on every
        // resume.
        billingClient.setCallback(this)
        billingClient.queryPurchases()
        Timber.tag(TAG).d("Register Location Listeners")
        // Reloads data whenever this local broadcast action arrives while the fragment is resumed.
        locationReceiver =
            requireContext().registerLocalReceiverAction(
                "com.ww.location..change"
            ) {
                loadData()
            }
        // Scrolling to the top and the review prompt are both skipped when the activity was
        // restored from the background.
        val restoredFromBg = ((activity as? AbstractActivity)?.restoredFromBackground) == true
        if (!restoredFromBg) {
            recyclerView?.smoothScrollToPosition(0)
            // With no splash fragment the value is null. The review is requested unless
            // booleanOrFalse reports the splash as visible.
            parentFragmentManager.findFragmentByTag("splash_fragment")?.isVisible.let {
                if (!(it.booleanOrFalse())) {
                    reviewRatingProvider.maybeRequestReview(requireActivity())
                }
            }
        }
        // Plays the banners of the attached ad holders in both lists and the top tablet ad.
        refreshAds()


    }

    /**
     * Pauses every attached banner and then, when the ad experiment flag is on, resets them again
     * through resumeAds; subscriptions are disposed last.
     */
    override fun onStop() {
        super.onStop()
        recyclerView?.run {
            for (i in 0 until childCount) {
                (getChildViewHolder(getChildAt(i)) as? AdsCallback)?.pauseBanner2()
            }
        }

        listView?.run {
            for (i in 0 until childCount) {
                (getChildViewHolder(getChildAt(i)) as? AdsCallback)?.pauseBanner2()
            }
        }

        adTopTablet?.pauseBanner2()

        if (fbConfigHandler.isAdExperimentOn) {
            resumeAds()
        }
        disposeAll()
    }

    /**
     * Shows the banner only when offline with cached data; otherwise it hides it. A null
     * cachedTime shows the current time. The timestamp becomes a day/month/year string and a
     * 12-hour time with AM/PM, both passed to the last_update string.
     */
    fun showOfflineBanner(isOffline: Boolean, hasCachedData: Boolean, cachedTime: Long?) {
        if (isOffline && hasCachedData) {
            offlineView?.rootView?.visibility = View.VISIBLE
            val date = cachedTime ?: System.currentTimeMillis()

            val cachedDate = "dd/MM/yyyy"
            val dateString = android.text.format.DateFormat.format(cachedDate, date).toString()

            // This local pattern shadows the cachedTime parameter, which is read only above,
            // before date is computed.
            val cachedTime = "hh:mm a"
            val timeString = android.text.format.DateFormat.format(cachedTime, date).toString()

            offlineView?.lastUpdatedTextView?.text = getString(R.string.last_update, dateString, timeString)

            offlineView?.retryButton?.setOnClickListener {
                // The retry reloads with isRefresh true; the listener is replaced each time the
                // banner is shown.
                loadData(isRefresh = true)
            }
        } else {
            offlineView?.rootView?.visibility = View.GONE
        }
    }

    /**
     * Disposes both subscription holders; nulling the composite lets addDisposable create a new
     * one afterwards.
     */
    private fun disposeAll() {
        this.disposables?.dispose()
        this.disposables = null
        disposeBag.dispose()
    }

    /**
     * Calls resetBanner2 on every attached ad holder in both lists and on the top tablet ad. It is
     * used on return to the foreground and, when the experiment is on, at stop.
     */
    protected fun resumeAds() {
        this.recyclerView?.run {
            for (i in 0 until childCount) {
                (getChildViewHolder(getChildAt(i)) as? AdsCallback)?.resetBanner2()
            }
        }

        this.listView?.run {
            for (i in 0 until childCount) {
                (getChildViewHolder(getChildAt(i)) as? AdsCallback)?.resetBanner2()
            }
        }

        this.adTopTablet?.resetBanner2()
    }

    /**
     * Counterpart of resumeAds that calls playBanner2 instead; used from onResume.
     */
    protected fun refreshAds() {
        recyclerView?.run {
            for (i in 0 until childCount) {
              (getChildViewHolder(getChildAt(i)) as? AdsCallback)?.playBanner2()
            }
        }

        listView?.run {
            for (i in 0 until childCount) {
              (getChildViewHolder(getChildAt(i)) as? AdsCallback)?.playBanner2()
            }
        }

        adTopTablet?.playBanner2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.swipe_refresh)?.let {
            // Pads the swipe-refresh container by the system bars' top inset so content starts
            // below the status bar. The insets are returned for other views to use.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                v.updatePadding(
                    top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                )
                insets
            }
        }
        // fromAction has no subscribeOn, so setLoadingText runs on the subscribing thread, here
        // the main thread. The subscription is kept in disposeBag.
        Completable.fromAction {
            setLoadingText()
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(
            { Timber.d("onSuccess()") }
            , { t -> Timber.e(t, "onError()=${t.localizedMessage}") }
        ).let { disposeBag.compositeDisposable.add(it) }

        // Reports an empty rain-alert id only once: only while rain alerts are on and the flag is
        // unset, and trackEmptyRainAlert then sets the flag.
        if (!preference.getBoolean("is_rain_alert_empty_uuid_event_tracked", false)) {
            if (preference.getBoolean("rain_alert_state", false)) {
                // A missing forecast radar notification is reported in the same way as a stored
                // one whose parsed uid is empty.
                val featureModel =
                    database.getAllNotifications().find { notification -> notification.category == "ForecastRadarNotification" }
                if (featureModel != null) {
                    val keyInfo =
                        jsonConverter.fromJson(
                            featureModel.value,
                            ForecastNotificationResponseModel::class.java
                        )
                    if (keyInfo.uid.isEmpty()) {
                        trackEmptyRainAlert()
                    }
                } else {
                    trackEmptyRainAlert()
                }
            }
        }
    }

    /**
     * Sends the analytics event and records that it was sent, so onViewCreated won't send it
     * again.
     */
    protected fun trackEmptyRainAlert() {
        tracking.trackEvent(AnalyticsEvent.EMPTY_RAIN_ALERT_UID)
        preference.putBoolean("is_rain_alert_empty_uuid_event_tracked", true)
    }

    /**
     * Creates the composite lazily, so this also works after disposeAll has nulled it.
     */
    protected fun addDisposable(disposable: Disposable) {

        if (disposables == null) {
            disposables = CompositeDisposable()
        }

        disposables?.add(disposable)
    }

    companion object {

        private const val TAG = "AbstractFragment"

        private const val TAG_ERROR_DIALOG = "errorDialog"

        private const val COUNTRY_AU = "AU"

        private const val COUNTRY_US = "US"

        /**
         * Minimum gap in milliseconds that canRequest requires after the last marked request.
         */
        private const val REFRESH_DEBOUNCE_INTERVAL_MILLIS = 5_000L

        private const val AD_POSITION_COUNT_ORIGINAL = 8

        private const val AD_POSITION_COUNT_PREMIUM = 9

        private const val SPAN_COUNT_ORIGINAL = 1

        private const val SPAN_COUNT_PREMIUM = 2

        /**
         * Shared by all instances through the companion; null until markRequestTime first runs.
         */
        private var lastRequestTime: Date? = null

        /**
         * True when no request has been marked or more than 5,000 ms have passed. Example: marked
         * at 10,000 ms, a check at 15,000 compares 10,000 > 10,000, false; at 15,001 it compares
         * 10,001 > 10,000, true.
         */
        @JvmStatic
        fun canRequest(): Boolean {
            val lastTime = lastRequestTime
            return when (lastTime == null) {
                true -> true
                false -> {
                    (Date().time - REFRESH_DEBOUNCE_INTERVAL_MILLIS) > lastTime.time
                }
            }
        }

        /**
         * Records the current time, which canRequest compares against.
         */
        @JvmStatic
        fun markRequestTime() {
            lastRequestTime = Date()
        }

    }
}
