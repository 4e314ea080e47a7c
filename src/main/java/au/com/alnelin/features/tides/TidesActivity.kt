/*
 * Hosts the tides feature by keeping exactly one fragment in master_fragment_placeholder and
 * swapping it as data arrives: LoadingFragment first, then TidesFragment, OfflineInfoFragment,
 * NoTidesOrSwellFragment or EmptyFragment. loadTidesScreen hands the current location to
 * TidesPresenter, and the TidesView overrides (showTides, showError, onClosestLocations) decide
 * which screen replaces the loading one. The presenter's view is set in onStart and
 * loadTidesScreen and detached in showTides, refreshWeather and onDestroy, so a reload must go
 * through loadTidesScreen to reattach it. A local broadcast receiver, registered in onStart and
 * unregistered in onStop or after a result, triggers a reload when the location changes.
 */
package au.com.alnelin.features.tides

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit

import au.com.alnelin.R
import au.com.alnelin.uilibrary.widgets.NoForecastFound
import au.com.alnelin.common.addTo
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
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.timers.WarningListSync
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.registerLocalReceiverAction
import au.com.alnelin.common.utils.unregisterLocalReceiver
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.no_tides_or_swell.EmptyFragment
import au.com.alnelin.features.no_tides_or_swell.LoadingFragment
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment
import au.com.alnelin.features.no_tides_or_swell.OfflineInfoFragment

import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements the presenter's view plus the listener interfaces of its child fragments and of
 * ChangeLocationDialog, so all of them call back into this one activity.
 */
@AndroidEntryPoint
class TidesActivity : Hilt_TidesActivity(), NoTidesOrSwellFragment.INoTidesOrSwell,
    ChangeLocationDialog.ChangeLocationListener, TidesView, TidesFragment.IWeather {

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    @Inject
    lateinit var presenter: TidesPresenter

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var warningListSync: WarningListSync

    @Inject
    lateinit var localRepository: ILocalRepository

    @Inject
    lateinit var workerManager: WorkerManager

    private var isAttached = false

    /**
     * Applies a location the user accepted, or the closest one when location alerts are off: turns
     * off follow_me, makes it current, records it as recent, stamps the time for non-favourites
     * and then shows the tides screen.
     */
    override fun onContinue(location: Location, context: Context) {
        preferenceService.putBoolean("follow_me", false)
        locationProvider.setCurrentLocation(location)

        presenter.saveAsRecentlyUsed(location)

        if (!location.isFavourite) {
            databaseRepository.updateLocationTime(location, Date())
        }

        // Only the last fragment in the manager's list is checked, so a dialog such as the
        // change-location one is closed only while it is topmost.
        val fragments = supportFragmentManager.fragments
        val fragment = if (fragments.isEmpty()) null else fragments[fragments.size - 1]
        if (fragment is DialogFragment) {
            fragment.dismiss()
        }
        workerManager.enqueueDefaultGraphLocationChange()
        // Reuses an instance already registered under TIDES_TAG, so repeated calls never stack
        // duplicate TidesFragments; the optional extra_sub_screen string comes from the launching
        // intent.
        val tidesScreen =
            supportFragmentManager.findFragmentByTag(TIDES_TAG) ?: TidesFragment.create(
                this, intent.getStringExtra("extra_sub_screen")
            )
        supportFragmentManager.commit {
            replace(R.id.master_fragment_placeholder, tidesScreen, TIDES_TAG)
            setTransition(FragmentTransaction.TRANSIT_NONE)
        }
    }

    private var localReceiver: BroadcastReceiver? = null
    /**
     * Not used as a request code in this class; it is only returned by selectedItemId.
     */
    private val requestCode = 1004

    /**
     * The day offset and the count passed to the presenter come from SubscriptionStatus, not from
     * isPremium. For example, a premium account requests the date two days ahead with 9, while
     * others get one day ahead with 8. isPremium itself is passed through unchanged.
     */
    fun loadTidesScreen(isPremium: Boolean) {
        val currentLocation = locationProvider.currentLocation
        if (currentLocation != null) {
            // The view is set again here because showTides and refreshWeather detach it before any
            // reload is requested.
            presenter.view = this
            presenter.loadWeatherData(
                currentLocation,
                DateUtils.getFormattedDateAfterDays(if (SubscriptionStatus.isPremiumAccount()) 2 else 1),
                if (SubscriptionStatus.isPremiumAccount()) 9 else 8,
                null,
                isPremium
            )
        } else {
            // With no current location nothing is loaded; an EmptyFragment is shown with its error
            // argument set to 0.
            val emptyFragment =
                supportFragmentManager.findFragmentByTag("EmptyFragment") ?: EmptyFragment().apply {
                    arguments = Bundle().apply {
                        putInt("empty_fragment_on_error", 0)
                    }
                }
            supportFragmentManager.commit {
                replace(R.id.master_fragment_placeholder, emptyFragment, "EmptyFragment")
                setTransition(FragmentTransaction.TRANSIT_NONE)
            }
        }
    }

    /**
     * Picks the screen from the result: if both the forecast and the graph are present,
     * TidesFragment; else if scales is true, OfflineInfoFragment; otherwise the no-data fragment.
     * For example, a forecast with a null graph and scales false ends on NoTidesOrSwellFragment.
     * The presenter is detached first, so further results need a new loadTidesScreen.
     */
    override fun showTides(
        forecast: Forecast<*>?,
        placesOrGradedForecast: Forecast<*>?,
        forecastGraph: ForecastGraph<*>?,
        timezone: List<*>,
        units: Units,
        scales: Boolean,
        date: Long?,
        isRefresh: Boolean
    ) {
        presenter.detachView()
        try {
            // Hides the offline retry view that showError may have made visible for network
            // failures.
            findViewById<ComposeView>(R.id.uiOfflineComposeView)?.isVisible = false
        if (forecast != null && forecastGraph != null) {
                val tidesScreen =
                    supportFragmentManager.findFragmentByTag(TIDES_TAG) ?: TidesFragment.create(
                        this, intent.getStringExtra("extra_sub_screen")
                    )
                supportFragmentManager.commit {
                    replace(R.id.master_fragment_placeholder, tidesScreen, TIDES_TAG)
                    setTransition(FragmentTransaction.TRANSIT_NONE)
                }
            } else if (scales) {
                val offlineInfoScreen =
                    supportFragmentManager.findFragmentByTag("OfflineInfoFragment")
                        ?: OfflineInfoFragment()
                supportFragmentManager.commit {
                    replace(
                        R.id.master_fragment_placeholder,
                        offlineInfoScreen,
                        "OfflineInfoFragment"
                    )
                    setTransition(FragmentTransaction.TRANSIT_NONE)
                }
            } else {
                val noTidesFragment =
                    supportFragmentManager.findFragmentByTag("NoTidesOrSwellFragment")
                        ?: NoTidesOrSwellFragment.newTidesInstance(getString(R.string.tides_no_data))
                supportFragmentManager.commit {
                    replace(
                        R.id.master_fragment_placeholder,
                        noTidesFragment,
                        "NoTidesOrSwellFragment"
                    )
                    setTransition(FragmentTransaction.TRANSIT_NONE)
                }
            }
        }catch (e : IllegalStateException){
            Timber.tag("TidesActivity").d(e)
        }

        // After any result, location-change broadcasts stop triggering reloads until onStart
        // registers the receiver again.
        unregisterLocalReceiver(this, localReceiver)
    }

    /**
     * Does nothing; the loading state is the LoadingFragment swapped in by onCreate and onResume.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(text: String) {
    }

    /**
     * Maps the failure type to a dialog. Network failures are handled differently: the inline
     * offline view is used when the layout has one, and a NoForecastDataDialog is the fallback.
     */
    override fun showError(throwable: Throwable) {
        Timber.tag("TidesActivity").e("OnError() :: ${throwable.localizedMessage}")

        // While the app is in the background the error is only logged, and no UI is touched.
        val inBackground = AlneLinApplication.getInstance().inBackground
        if (!inBackground) {
            val dialogFragment: DialogFragment? = when (throwable) {
                is InvalidCredentialsException, is NonUniqueEmailException -> CommonDialog.newInstance(
                    getString(R.string.error_dialog_title),
                    throwable.message
                )

                is UnknownHostException, is SocketTimeoutException, is NoNetworkException -> {
                    val offlineView = findViewById<ComposeView>(R.id.uiOfflineComposeView)
                    if (offlineView != null) {
                        offlineView.isVisible = true
                        // Disposes the composition when the view tree's lifecycle is destroyed,
                        // not when the view detaches, so it survives being hidden and shown again.
                        offlineView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        offlineView.setContent {
                            // Retry goes to refreshWeather, which only swaps in the no-data
                            // fragment and does not hide this view; only showTides sets it
                            // invisible again.
                            NoForecastFound(retry = {
                                refreshWeather()
                            })
                        }
                        null
                    } else {
                        // Only one error dialog is shown at a time
                        val existingDialog = supportFragmentManager.findFragmentByTag("errorDialog")
                        // The duplicate check covers only this network fallback; the CommonDialog
                        // branches below are shown without it.
                        if (existingDialog == null) {
                            val noDataDialog = NoForecastDataDialog()
                            noDataDialog.isCancelable = true
                            // Dismissing the dialog closes it and starts a fresh load, which also
                            // reattaches the presenter.
                            noDataDialog.dismissAction = {
                                noDataDialog.dismiss()
                                loadTidesScreen(SubscriptionStatus.isPremiumAccount())
                            }
                            noDataDialog
                        } else {
                            // Leaves showError entirely, so no second dialog is shown while one
                            // tagged errorDialog exists.
                            return
                        }
                    }
                }

                is UnsupportedCountryException -> CommonDialog.newInstance(
                    getString(R.string.str_no_location_available),
                    getString(R.string.str_unsupported_country)
                )

                is LocationNotFoundException -> CommonDialog.newInstance(
                    getString(R.string.error_dialog_title),
                    getString(R.string.location_not_found)
                )

                is SubscriptionBillingIdAlreadyLinkedException -> CommonDialog.newInstance(
                    getString(R.string.subscription_account_already_exists_title),
                    getString(R.string.subscription_account_already_exists_message)
                )

                else -> CommonDialog.newInstance(
                    getString(R.string.error_dialog_title),
                    getString(R.string.error_dialog_unknown_message)
                )
            }
            dialogFragment?.apply {
                show(supportFragmentManager, "errorDialog")
                // Runs the show transaction at once, so an errorDialog lookup during a later
                // network failure finds this dialog.
                supportFragmentManager.executePendingTransactions()
            }
        }
    }

    override fun setRefreshing(value: Boolean) {
    }

    override fun showGraphs(graphResult: GraphResult) {
    }

    override fun onGraphsClosed() {

    }

    /**
     * Only replaces the current screen with the no-data fragment after detaching the presenter; it
     * does not request any data itself.
     */
    override fun refreshWeather() {
        presenter.detachView()
        val noTidesFragment =
            supportFragmentManager.findFragmentByTag("NoTidesOrSwellFragment")
                ?: NoTidesOrSwellFragment.newTidesInstance(getString(R.string.tides_no_data))
        supportFragmentManager.commit {
            replace(
                R.id.master_fragment_placeholder,
                noTidesFragment,
                "NoTidesOrSwellFragment"
            )
            setTransition(FragmentTransaction.TRANSIT_NONE)
        }
    }

    override fun onClosestLocations(
        requestedLocation: Location,
        closestLocation: Location,
        layoutName: String?
    ) {
        // The locationAlerts preference defaults to true, so the user is asked unless they turned
        // alerts off; otherwise the closest location is applied without a prompt.
        if (preferenceService.getBoolean("locationAlerts", true)) {
            ChangeLocationDialog.newInstance(closestLocation, requestedLocation, layoutName)
                .apply {
                    listener = this@TidesActivity
                }.show(supportFragmentManager, "changeLocationDialog")
        } else {
            onContinue(closestLocation, this)
        }
    }

    override fun onCancel(location: Location) {
    }

    /**
     * The loading screen is committed here, and onResume then finds it as the last fragment, which
     * starts the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loadingFragment =
            supportFragmentManager.findFragmentByTag("LoadingFragment") ?: LoadingFragment.newInstance()
        supportFragmentManager.commit {
            replace(R.id.master_fragment_placeholder, loadingFragment, "LoadingFragment")
            setTransition(FragmentTransaction.TRANSIT_NONE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Does not call super: no state is saved.
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here keeps the presenter from holding this activity after it is destroyed.
        presenter.detachView()
    }

    /**
     * On every resume the topmost fragment decides what happens: a dialog is dismissed, a
     * TidesFragment is left as is, and any other fragment is replaced by the loading screen
     * followed by a reload. If there are no fragments, only the warning count is updated.
     */
    override fun onResume() {
        super.onResume()
        val fragments = supportFragmentManager.fragments
        val fragment = if(fragments.isEmpty()) null else fragments[fragments.size - 1]
        if (fragment != null) {
            if (fragment is DialogFragment) {
                fragment.dismiss()
            } else if (fragment !is TidesFragment) {
                val loadingFragment =
                    supportFragmentManager.findFragmentByTag("LoadingFragment") ?: LoadingFragment.newInstance()
                supportFragmentManager.commit {
                    replace(R.id.master_fragment_placeholder, loadingFragment, "LoadingFragment")
                    setTransition(FragmentTransaction.TRANSIT_NONE)
                }
                loadTidesScreen(SubscriptionStatus.isPremiumAccount())
            }
        }
        // Passes the sync's retryCount to setWarningCount on every resume, whichever branch ran
        // above.
        setWarningCount(warningListSync.retryCount)
    }

    /**
     * Runs before onResume, so the presenter already has its view when onResume calls
     * loadTidesScreen.
     */
    override fun onStart() {
        super.onStart()
        presenter.view = this
        // Each start stores a new receiver, and each broadcast with this action triggers a full
        // reload for the current subscription state.
        localReceiver = registerLocalReceiverAction("com.ww.location..change") {
            loadTidesScreen(SubscriptionStatus.isPremiumAccount())
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterLocalReceiver(this, localReceiver)
    }


    /**
     * time and day are not used. The stored "Tides" configuration is read on the io scheduler and
     * handled on the main thread, where it is cast to GraphConfiguration and opened through the
     * navigator. The subscription joins disposeBag.
     */
    override fun onGraphItemSelected(time: Int, day: String) {
        databaseRepository.findByKey("Tides")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ configuration ->
                (getScreenNavigator() as ScreenNavigatorImpl).openGraphsWithConfiguration(this, configuration as GraphConfiguration)
            }, {
                Timber.tag("TideActivity").e(it)
            }).addTo(disposeBag)
    }

    override val selectedItemId: Int
        get() = requestCode

    companion object {
        /**
         * Shared by onContinue and showTides, so both look up and replace the same TidesFragment
         * instance.
         */
        private const val TIDES_TAG = "TidesFragment"
    }
}
