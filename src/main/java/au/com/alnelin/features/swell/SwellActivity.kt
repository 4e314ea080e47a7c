/*
 * Hosts the swell forecast screen, which keeps one content fragment at a time in
 * R.id.master_fragment_placeholder and swaps it for a loading, empty, no-data, offline-info or
 * swell-graph fragment. onCreate shows the loading fragment. onResume then calls loadForecast,
 * which asks SwellPresenter to load weather for the current location. The presenter replies
 * through the SwellView callbacks showSwellGraphs, showNoData or showError, and each of these
 * picks the next fragment. The presenter's view is attached in onCreate, onStart and loadForecast,
 * and detached when a result arrives or the activity is destroyed. Location changes arrive through
 * a local broadcast registered in onStart and through the change-location dialog callbacks.
 */
package au.com.alnelin.features.swell

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import au.com.alnelin.R
import au.com.alnelin.uilibrary.widgets.UIOfflineMessageWithTitle
import au.com.alnelin.features.graphs.GraphsActivity
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.dialogs.ChangeLocationDialog
import au.com.alnelin.common.dialogs.CommonDialog
import au.com.alnelin.common.dialogs.NoForecastDataDialog
import au.com.alnelin.common.exception.InvalidCredentialsException
import au.com.alnelin.common.exception.LocationNotFoundException
import au.com.alnelin.common.exception.NoNetworkException
import au.com.alnelin.common.exception.NonUniqueEmailException
import au.com.alnelin.common.exception.SubscriptionBillingIdAlreadyLinkedException
import au.com.alnelin.common.exception.UnsupportedCountryException
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.timers.WarningListSync
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.registerLocalReceiverAction
import au.com.alnelin.common.utils.unregisterLocalReceiverAction
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.no_tides_or_swell.EmptyFragment
import au.com.alnelin.features.no_tides_or_swell.LoadingFragment
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment
import au.com.alnelin.features.no_tides_or_swell.OfflineInfoFragment
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the presenter's view and as the listener for its fragments and dialogs. Every content
 * change replaces the same placeholder and tags the fragment with its class name, and later
 * findFragmentByTag calls rely on that tag to reuse an existing instance.
 */
@AndroidEntryPoint
class SwellActivity : Hilt_SwellActivity(), NoTidesOrSwellFragment.INoTidesOrSwell,
                      ChangeLocationDialog.ChangeLocationListener,
                      SwellView, SwellFragment.ISwellFragment {

    @Inject
    lateinit var databaseRepository: IDatabaseRepository
    @Inject
    lateinit var swellPresenter: SwellPresenter
    @Inject
    lateinit var locationProvider: LocationProvider
    @Inject
    lateinit var warningListSync: WarningListSync
    @Inject
    lateinit var workerManager: WorkerManager
    @Inject
    lateinit var localRepository: ILocalRepository
    /**
     * Set when a location-change broadcast arrives while the no-data fragment is not visible, so
     * the change is recorded instead of starting a load.
     */
    private var hasPendingChange = false
    /**
     * Kept so that onStop and showSwellGraphs unregister the same receiver that onStart
     * registered.
     */
    private var locationChangeReceiver: BroadcastReceiver? = null
    private val requestCode = 1003

    /**
     * Reports the fixed value 1003 held in requestCode.
     */
    override val selectedItemId: Int
        get() = this.requestCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swellPresenter.view = this
        // Reuses a LoadingFragment that the fragment manager already holds under this tag, or
        // creates one, so loading is shown before any data request is made.
        val mMasterFragment: Fragment =
            this.supportFragmentManager.findFragmentByTag("LoadingFragment") ?: LoadingFragment.newInstance()
        this.supportFragmentManager.beginTransaction()
            .replace(R.id.master_fragment_placeholder, mMasterFragment, "LoadingFragment")
            .setTransition(FragmentTransaction.TRANSIT_NONE)
            .commit()
    }

    override fun onStart() {
        super.onStart()
        // Reattaching here covers a presenter that an earlier result detached before the activity
        // was stopped.
        swellPresenter.view = this
        // Registered on every onStart and unregistered in onStop, so broadcasts are only handled
        // while the activity is started.
        locationChangeReceiver = registerLocalReceiverAction(
            this,
            "com.ww.location..change"
        ) {
            val fragment2 =
                this.supportFragmentManager.findFragmentByTag(
                    "NoTidesOrSwellFragment") as? NoTidesOrSwellFragment
            // Reloads only while the no-data message is on screen, so a new location can replace
            // it. Premium status decides the isPremiumOnPlay argument.
            if (fragment2 != null && fragment2.isVisible) {
                if (SubscriptionStatus.isPremiumAccount()) {
                    loadForecast(true)
                } else {
                    loadForecast(false)
                }
            } else {
                // Any other visible fragment leaves the current content alone and only records the
                // change.
                hasPendingChange = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart. showSwellGraphs may already have unregistered
        // the same receiver.
        unregisterLocalReceiverAction(this, locationChangeReceiver)
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onResume() {
        super.onResume()

        val fragments: List<Fragment> = this.supportFragmentManager
            .fragments
        // The last fragment in the manager's list is treated as the top one. When the list is
        // empty, no loading fragment is shown and no forecast is requested.
        val mFragment: Fragment? = if (fragments.isEmpty()) null else fragments[fragments.size - 1]

        if (mFragment != null) {
            // A dialog left on top, such as an earlier error dialog, is dismissed before
            // reloading.
            if (mFragment is DialogFragment) {
                (mFragment as DialogFragment).dismiss()
            }
            // A SwellFragment on top means graphs are already shown, so the reload is skipped. Any
            // other top fragment gets the loading fragment and a fresh forecast request.
            if (mFragment !is SwellFragment) {
                var mMasterFragment: Fragment? =
                    this.supportFragmentManager.findFragmentByTag(
                    "LoadingFragment")

                if (mMasterFragment == null) {
                    mMasterFragment = LoadingFragment.newInstance()
                }

                this.supportFragmentManager.beginTransaction()
                    .replace(R.id.master_fragment_placeholder, mMasterFragment!!,
                             "LoadingFragment")
                    .setTransition(
                        FragmentTransaction.TRANSIT_NONE)
                    .commit()

                if (SubscriptionStatus.isPremiumAccount()) {
                    this.loadForecast(true)
                } else {
                    this.loadForecast(false)
                }
            }
        }

        // Refreshes the warning badge from the sync's retry count on every resume.
        super.setWarningCount(warningListSync.retryCount)
    }

    /**
     * Requests the forecast for the provider's current location. Premium accounts ask for the date
     * two days ahead and pass 9; others ask for one day ahead and pass 8. For example, a free
     * account resuming today passes tomorrow's formatted date and 8. The date argument depends
     * only on SubscriptionStatus, while isPremiumOnPlay is passed through unchanged. With no
     * current location, no request is made and EmptyFragment is shown.
     */
    fun loadForecast(isPremiumOnPlay: Boolean) {
        val location = locationProvider.currentLocation

        if (location != null) {
            // Attached again before each request, because each result callback detaches the view.
            swellPresenter.view = this
            swellPresenter.loadWeatherData(
                location,
                DateUtils.getFormattedDateAfterDays(if (SubscriptionStatus.isPremiumAccount()) 2 else 1),
                if (SubscriptionStatus.isPremiumAccount()) 9 else 8,
                false,
                isPremiumOnPlay
            )
        } else {
            var mMasterFragment: Fragment? =
                this.supportFragmentManager.findFragmentByTag("EmptyFragment")

            // The arguments are set only on a newly created EmptyFragment. A fragment reused by
            // tag keeps the arguments it already has.
            if (mMasterFragment == null) {
                mMasterFragment = EmptyFragment()
                val bundle = Bundle()
                // NO_FLAGS (0) is the value EmptyFragment reads under "empty_fragment_on_error"
                // for this no-location case.
                bundle.putInt("empty_fragment_on_error", NO_FLAGS)
                mMasterFragment.setArguments(bundle)
            }

            this.supportFragmentManager.beginTransaction()
                .replace(R.id.master_fragment_placeholder, mMasterFragment!!, "EmptyFragment")
                .setTransition(
                    FragmentTransaction.TRANSIT_NONE)
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view so the presenter keeps no reference to a destroyed activity.
        swellPresenter.detachView()
    }

    /**
     * No-op, so presenter loading signals change nothing on this screen.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * No-op, so this screen ignores generic graph results. Swell data arrives through
     * showSwellGraphs.
     */
    override fun showGraphResult(graphResult: GraphResult) {
    }

    /**
     * Detaches the presenter first, because no further callbacks are expected for this request. It
     * then shows the "no swell data" message, reusing a tagged instance if one exists.
     */
    override fun showNoData() {
        swellPresenter.detachView()
        var fragment: Fragment? =
            this.supportFragmentManager.findFragmentByTag("NoTidesOrSwellFragment")

        if (fragment == null) {
            fragment = NoTidesOrSwellFragment
                .newSwellInstance(getString(R.string.swell_no_data))
        }

        this.supportFragmentManager.beginTransaction()
            .replace(R.id.master_fragment_placeholder, fragment!!, "NoTidesOrSwellFragment")
            .setTransition(FragmentTransaction.TRANSIT_NONE)
            .commit()
    }

    override fun showSwellGraphs(
        swellGraph: Graph?,
        windGraph: Graph?,
        marineForecast: Forecast<*>?,
        graphUnit: Units,
        graphSection: ArrayList<*>?,
        isOfflineLoading: Boolean,
        timestamp: Long?
    ) {
        // Detaching marks this request as finished. loadForecast reattaches the view for the next
        // request.
        swellPresenter.detachView()

        // Hides the offline message that showError may have made visible for an earlier network
        // failure.
        val composeView = findViewById<ComposeView>(R.id.uiOfflineComposeView)
        composeView?.visibility = View.GONE

        // Either graph having data is enough. For example, a null swellGraph with a windGraph that
        // has data still opens SwellFragment. Only the two graphs and isOfflineLoading decide
        // which fragment is shown.
        val areSwellAndWindGraphsPopulated =
            (swellGraph != null && swellGraph.hasData() || windGraph != null && windGraph.hasData())

        if (areSwellAndWindGraphsPopulated) {
            // A new SwellFragment takes the launching intent's sub-screen extra and the
            // scroll-to-marine-precis flag, which defaults to false.
            val fragment: Fragment? =
                this.supportFragmentManager.findFragmentByTag("SwellFragment") ?: SwellFragment.newInstance(
                    this,
                    getIntent().getStringExtra("extra_sub_screen"),
                    getIntent().getBooleanExtra("extra_scroll_to_marine_precis",
                                                false))
            this.supportFragmentManager.beginTransaction()
                .replace(R.id.master_fragment_placeholder, fragment!!, "SwellFragment")
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commit()
        } else if (isOfflineLoading) {
            val fragment: Fragment =
                this.supportFragmentManager.findFragmentByTag("OfflineInfoFragment")
                    ?: OfflineInfoFragment()
            this.supportFragmentManager.beginTransaction()
                .replace(R.id.master_fragment_placeholder, fragment, "OfflineInfoFragment")
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commit()
        } else {
            var fragment: Fragment? =
                this.supportFragmentManager.findFragmentByTag("NoTidesOrSwellFragment")

            if (fragment == null) {
                fragment = NoTidesOrSwellFragment
                    .newSwellInstance(getString(R.string.swell_no_data))
            }

            this.supportFragmentManager.beginTransaction()
                .replace(R.id.master_fragment_placeholder, fragment!!, "NoTidesOrSwellFragment")
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commit()
        }

        // Unregistered after every outcome, so location broadcasts stop reaching this screen until
        // the next onStart registers the receiver again.
        unregisterLocalReceiverAction(this, locationChangeReceiver)
    }

    override fun showMessage(message: String) {
    }

    /**
     * Maps a failure to on-screen feedback, and does nothing while the application is in the
     * background. Credential and duplicate-email errors show the throwable's own message. Network
     * failures use the inline offline view when the layout has one, and otherwise a
     * NoForecastDataDialog. Known location and subscription errors get fixed texts, and anything
     * else gets a generic message.
     */
    override fun showError(throwable: Throwable) {
        var fragment: DialogFragment? = null

        Timber.tag("SwellActivity").e("OnError() :: " + throwable.localizedMessage)

        if (!AlneLinApplication.getInstance().inBackground) {
            if (throwable !is InvalidCredentialsException && throwable !is
                NonUniqueEmailException
            ) {
                // Unknown host, timeout and no-network errors count as offline and are not shown
                // in a CommonDialog.
                if (throwable is UnknownHostException || throwable is SocketTimeoutException || throwable is NoNetworkException) {
                    val forecastComposeView =
                        findViewById<ComposeView>(R.id.uiOfflineComposeView)

                    if (forecastComposeView != null) {
                        forecastComposeView.visibility = View.VISIBLE

                        // The composition is disposed when the lifecycle owning this view tree is
                        // destroyed, not when the view is detached.
                        forecastComposeView
                            .setViewCompositionStrategy(
                                ViewCompositionStrategy
                                    .DisposeOnViewTreeLifecycleDestroyed
                            )

                        forecastComposeView.setContent {
                            Column(
                                modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .verticalScroll(rememberScrollState())
                                        .wrapContentWidth()
                                        .padding(0.dp)
                            ) {
                                UIOfflineMessageWithTitle(
                                    modifier = Modifier.Companion.padding(horizontal = 16.dp),
                                    painter = painterResource(id = R.drawable.ww_ph_location_sm),
                                    title = stringResource(id = R.string.str_tide_offline_title),
                                    message = stringResource(id = R.string.str_swell_offline_message)
                                )
                            }
                        }

                        // Returning skips the dialog below, because the inline message already
                        // reports the failure.
                        return
                    } else if (supportFragmentManager.findFragmentByTag("errorDialog") == null) {
                        // Only created when no "errorDialog" is present, so repeated network
                        // errors do not stack dialogs.
                        val noForecastDataDialog = NoForecastDataDialog()
                        noForecastDataDialog.isCancelable = true
                        fragment = noForecastDataDialog

                        // On dismiss, the dialog is removed and the removal is flushed.
                        // LoadingFragment is then shown and flushed, and onResume is called again.
                        // Because the top fragment is now LoadingFragment rather than
                        // SwellFragment, onResume requests the forecast again.
                        noForecastDataDialog.dismissAction = {
                            supportFragmentManager.beginTransaction()
                                .remove(noForecastDataDialog)
                                .commit()
                            supportFragmentManager.executePendingTransactions()

                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.master_fragment_placeholder,
                                    LoadingFragment.newInstance(), "LoadingFragment"
                                )
                                .setTransition(FragmentTransaction.TRANSIT_NONE)
                                .commit()
                            supportFragmentManager.executePendingTransactions()

                            this@SwellActivity.onResume()
                        }
                    } else {
                        // An error dialog is already showing, so this network failure adds
                        // nothing.
                        return
                    }
                } else if (throwable is UnsupportedCountryException) {
                    fragment = CommonDialog.newInstance(
                        getString(R.string.str_no_location_available), getString(
                            R.string.str_unsupported_country
                        )
                    )
                } else if (throwable is LocationNotFoundException) {
                    fragment = CommonDialog
                        .newInstance(
                            getString(R.string.error_dialog_title),
                            getString(R.string.location_not_found)
                        )
                } else if (throwable is SubscriptionBillingIdAlreadyLinkedException) {
                    fragment = CommonDialog
                        .newInstance(
                            getString(R.string.subscription_account_already_exists_title),
                            getString(R.string.subscription_account_already_exists_message)
                        )
                } else {
                    fragment = CommonDialog
                        .newInstance(
                            getString(R.string.error_dialog_title),
                            getString(R.string.error_dialog_unknown_message)
                        )
                }
            } else {
                // Credential and duplicate-email errors show the throwable's own message under the
                // generic title.
                fragment = CommonDialog
                    .newInstance(getString(R.string.error_dialog_title), throwable.message)
            }

            if (fragment != null) {
                fragment.show(this.supportFragmentManager, "errorDialog")
                // Running the pending transaction at once registers the "errorDialog" tag straight
                // away, so a second network error immediately after it finds the tag.
                this.supportFragmentManager.executePendingTransactions()
            }
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
    }

    /**
     * Looks up the stored "Swell" graph configuration on the io scheduler and handles the result
     * on the main thread. A configuration opens the graphs screen with it. A lookup error opens
     * GraphsActivity for chartId instead. locName is not used.
     */
    override fun onGraphItemSelected(chartId: Int, locName: String) {
        val mSubs = databaseRepository
            .findByKey("Swell")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { configuration ->
                    openGraphsActivity(chartId, configuration as GraphConfiguration?)
                },
                { openGraphsActivity(chartId, null) }
            )
        // Adding the subscription to disposeBag ties its disposal to that bag, so a late result
        // can be dropped with it.
        disposeBag.add(mSubs)
    }

    override fun onGraphsClosed() {
    }

    private fun openGraphsActivity(chartId: Int, configuration: GraphConfiguration?) {
        // A null configuration, which is only passed here from the error path, falls back to the
        // plain graphs intent for the chart.
        if (configuration != null) {
            (getScreenNavigator() as ScreenNavigatorImpl).openGraphsWithConfiguration(this, configuration)
        } else {
            startActivity(GraphsActivity.createIntent(this, chartId, "Swell"))
        }
    }

    /**
     * Applies a location the user chose. It turns off "follow_me", sets the location as current
     * and saves it through the presenter. Non-favourite locations also get their last-used time
     * updated. The top dialog is then dismissed, background graph work is queued, and
     * SwellFragment is shown directly without a new forecast request from here.
     */
    override fun onContinue(location: Location, context: Context) {
        preferenceService.putBoolean("follow_me", false)
        locationProvider.setCurrentLocation(location)
        swellPresenter.saveLocation(location)

        if (!location.isFavourite()) {
            databaseRepository.updateLocationTime(location, Date())
        }

        val fragments: List<Fragment> = this.supportFragmentManager
            .fragments
        val mFragment: Fragment? = if (fragments.isEmpty()) null else fragments[fragments.size - 1]

        // This is normally the change-location dialog that called this method.
        if (mFragment is DialogFragment) {
            (mFragment as DialogFragment).dismiss()
        }

        workerManager.enqueueDefaultGraphLocationChange()

        val mMasterFragment: Fragment? =
            this.supportFragmentManager.findFragmentByTag("SwellFragment") ?: SwellFragment.newInstance(
                this,
                getIntent().getStringExtra("extra_sub_screen"),
                getIntent().getBooleanExtra("extra_scroll_to_marine_precis",
                                            false))

        this.supportFragmentManager.beginTransaction()
            .replace(R.id.master_fragment_placeholder, mMasterFragment!!, "SwellFragment")
            .setTransition(FragmentTransaction.TRANSIT_NONE)
            .commit()
    }

    override fun onCancel(location: Location) {

    }

    override fun onClosestLocations(
        fromLocation: Location,
        toLocation: Location,
        type: String?
    ) {
        // Asks before switching only when location alerts are on, which they are if the setting
        // was never stored. Otherwise it switches to toLocation at once.
        if (preferenceService.getBoolean(
                "locationAlerts", true
            )
        ) {
            val dialogFragment: ChangeLocationDialog = ChangeLocationDialog.newInstance(
                toLocation,
                fromLocation,
                type
            )
            // Setting this activity as the listener routes the dialog's onContinue and onCancel
            // back here.
            dialogFragment.listener = this
            dialogFragment.show(supportFragmentManager, "changeLocationDialog")
        } else {
            onContinue(toLocation, this)
        }
    }

    companion object {
        /**
         * Passed to EmptyFragment as its "empty_fragment_on_error" argument.
         */
        const val NO_FLAGS = 0
    }
}
