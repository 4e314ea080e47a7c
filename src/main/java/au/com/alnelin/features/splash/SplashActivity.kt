/*
 * Splash screen that picks the screen to open first, makes sure a location is known and a country
 * has been chosen, then opens that screen and finishes. The start screen comes from a widget
 * extra, an app shortcut name, the last visible screen saved in preferences or the first menu
 * entry, in that order; selectActivityForId turns the id into startActivityClass. onStart goes
 * straight to navigateToHome when a saved location exists; otherwise it shows SplashFragment and
 * asks for a country or for location permission. Permission results and location-change broadcasts
 * lead to resumeAfterPermission or updateSplashUi, which restore the last viewed location from its
 * JSON in preferences. Receivers are registered in onResume and startLocationService and removed
 * in onStop, updateSplashUi and onDestroy.
 */
package au.com.alnelin.features.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction

import au.com.alnelin.R
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dialogs.LocationServicesDialog
import au.com.alnelin.common.dialogs.RequestPermissionDialog
import au.com.alnelin.common.dialogs.SelectCountryDialog
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.services.LocationService
import au.com.alnelin.common.utils.registerLocalReceiverAction
import au.com.alnelin.common.utils.unregisterLocalReceiverAction
import au.com.alnelin.common.utils.MenuUtils
import au.com.alnelin.features.favourites.FavoritesActivity
import au.com.alnelin.features.graphs.GraphsActivity
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.features.moon.MoonActivity
import au.com.alnelin.features.push_notifications.PushNotificationManager
import au.com.alnelin.features.rainfall.RainfallActivity
import au.com.alnelin.features.settings.accounts.AccountActivity
import au.com.alnelin.features.settings.settings.SettingsActivity
import au.com.alnelin.features.sun.SunActivity
import au.com.alnelin.features.swell.SwellActivity
import au.com.alnelin.features.tides.TidesActivity
import au.com.alnelin.features.uv.UvActivity
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.features.wind.WindActivity

import com.google.gson.Gson
import com.alnelin.api.models.Location

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(),
    SplashFragment.ISplash,
    LocationServicesDialog.ILocationServices,
    RequestPermissionDialog.IRequestPermissions,
    SelectCountryDialog.IChooseCountry {

    companion object {
        const val NO_VALUE = 0

        /**
         * A non-null id is put in "extra_widget", which selectStartActivity maps to a start
         * screen; with null there is no extra, so the saved or default screen is used. NEW_TASK
         * with CLEAR_TASK starts the splash in a fresh task and clears any activities already in
         * it.
         */
        fun createWidgetIntent(integer: Int?, context: Context): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            if (integer != null) {
                intent.putExtra("extra_widget", integer)
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

    private fun hasLocationPermission(): Boolean {
        // Either permission is enough, so coarse location alone counts as granted here and in
        // every caller.
        return ContextCompat.checkSelfPermission(
            this,
            "android.permission.ACCESS_FINE_LOCATION"
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            this,
            "android.permission.ACCESS_COARSE_LOCATION"
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Uses the last viewed location if there is one, else shows the layout so the user can retry.
     */
    private fun updateSplashUi() {
        // The fragment may be missing, for example when onStart went straight to navigateToHome,
        // so each use below is guarded against null.
        val splashFragment = supportFragmentManager
            .findFragmentByTag("splash_fragment") as? SplashFragment

        if (restoreLastLocation()) {
            // The location is in hand, so the splash stops listening for changes; the restore's own
            // change broadcast would otherwise bring it back here, again and again.
            unregisterLocalReceiverAction(this, locationChangeReceiver)
            locationChangeReceiver = null
            // With a location and the fragment present, the "no location" dialog is dropped, the
            // fragment's pending hide is cancelled and the fragment moves on. FirstTimeThrough
            // defaults to true, so a fresh install counts as a first run.
            if (splashFragment != null) {
                dismissNoLocationDialog()
                splashFragment.cancelPendingHide()
                splashFragment.onLocationReceived(preferenceService.getBoolean("FirstTimeThrough", true))
            }
        } else {
            if (splashFragment != null) {
                // With no saved location, the spinner is hidden and the buttons are shown, with
                // the primary one disabled; the secondary button appears only when no account is
                // logged in.
                splashFragment.binding.progress.visibility = View.GONE
                splashFragment.binding.tertiaryButton.visibility = View.VISIBLE
                splashFragment.binding.primaryButton.visibility = View.VISIBLE
                splashFragment.binding.primaryButton.isEnabled = false
                if (!splashFragment.presenter.hasLoggedInAccount()) {
                    splashFragment.binding.secondaryButton.visibility = View.VISIBLE
                }
            }
            // Runs whether or not the fragment exists; showRetry itself skips if its dialog is
            // already showing.
            showRetry()
        }
    }

    /**
     * Runs after a permission grant, or after onDeclined with request code 101. It starts the
     * service, which also registers the location receiver. Without a saved location, the
     * fragment's hideRunnable is posted to run after 10,000 ms, and a location broadcast in that
     * time goes through updateSplashUi, which cancels it.
     */
    private fun resumeAfterPermission() {
        startLocationService()
        val splashFragment = supportFragmentManager
            .findFragmentByTag("splash_fragment") as? SplashFragment

        if (restoreLastLocation()) {
            if (splashFragment != null) {
                splashFragment.onLocationReceived(preferenceService.getBoolean("FirstTimeThrough", true))
            }
        } else {
            if (splashFragment != null) {
                splashFragment.handler.postDelayed(
                    splashFragment.hideRunnable,
                    10000L
                )
            }
        }
    }

    /**
     * Both ISplash callbacks here start another screen without finishing the splash.
     */
    override fun showError() {
        startActivity(Intent(this, AccountActivity::class.java))
    }

    override fun showSplashContent() {
        startActivity(
            FavoritesActivity.createIntent(
                this,
                1,
                false, true, false
            )
        )
    }

    /**
     * Uses the same "noLocationDialog" tag as showRetry; it does nothing when no such dialog is
     * found.
     */
    private fun dismissNoLocationDialog() {
        val noLocationDialog = supportFragmentManager
            .findFragmentByTag("noLocationDialog") as LocationServicesDialog?
        noLocationDialog?.dismiss()
    }

    /**
     * Hilt injects these fields during super.onCreate, so none of them can be read before that
     * call.
     */
    @Inject
    override lateinit var preferenceService: PreferenceService

    /**
     * Tries to load the last viewed location.
     */
    fun restoreLastLocation(): Boolean {
        // Null means nothing was ever saved, and the method then returns false without touching
        // the location provider.
        val jsonLocation =
            preferenceService.getStringOrDefault("lastViewedLocation", null)
        if (jsonLocation != null) {
            // Gson throws on malformed JSON; the call in onCreate absorbs that through
            // onErrorComplete, while the other callers let it propagate.
            val previousLocation: Location = this@SplashActivity.jsonParser
                .fromJson(jsonLocation, Location::class.java)
            // onBackPressed and onCountrySelected later read this current location to decide
            // whether one is known.
            locationProvider.setCurrentLocation(previousLocation)
            return true
        }
        return false
    }

    /**
     * Only sets startActivityClass; the screen is opened later by navigateToHome. The order is
     * widget extra, then shortcut, then last_visible_activity_id, then the first menu entry. Note
     * getInt takes the default first.
     */
    private fun selectStartActivity() {

        // Timber.tag applies only to the next log call on this thread, so it is repeated before
        // each log.
        Timber.tag("SplashActivity")
        Timber.d("selectStartActivity")
        val lastVisibleActivityId = preferenceService
            .getInt(-1, "last_visible_activity_id")
        // launch as widget
        if (intent.hasExtra("extra_widget")) {
            // A missing value gives 0, which falls to the else branch of selectActivityForId and
            // opens WeatherActivity.
            val activityId = intent
                .getIntExtra("extra_widget", 0)
            selectActivityForId(activityId)
            return
        }
        // launch from app shortcut
        if (intent.hasExtra("extra_is_app_shortcut")) {
            // A null or unknown screen name skips the when block and falls through to the first
            // menu entry below.
            val shortCutScreen = intent.getStringExtra("extra_screen_name")
            Timber.tag("SplashActivity")
            Timber.d("App shortcut clicked with screen name: $shortCutScreen")
            if (shortCutScreen != null) {
                // Each name maps to the ids that selectActivityForId knows; for example, "tides"
                // gives 1004, which is TidesActivity, and "weather" gives 1000, which reaches the
                // else branch there and gives WeatherActivity.
                when (shortCutScreen) {
                    "rainfall" -> {
                        selectActivityForId(1001)
                        return
                    }

                    "wind" -> {
                        selectActivityForId(1002)
                        return
                    }

                    "swell" -> {
                        selectActivityForId(1003)
                        return
                    }

                    "tides" -> {
                        selectActivityForId(1004)
                        return
                    }

                    "moon" -> {
                        selectActivityForId(1005)
                        return
                    }

                    "sun" -> {
                        selectActivityForId(1006)
                        return
                    }

                    "uv" -> {
                        selectActivityForId(1007)
                        return
                    }

                    "weather" -> {
                        selectActivityForId(1000)
                        return
                    }

                    "mapping" -> {
                        selectActivityForId(1008)
                        return
                    }

                    "super-graphs" -> {
                        selectActivityForId(1009)
                        return
                    }

                    "settings" -> {
                        selectActivityForId(1010)
                        return
                    }
                }
            }
            // fall back to the first menu entry
            selectActivityForId(MenuUtils.getMenuList(preferenceService)[0])
            return
        }

        // -1 means no id was stored. Any other stored id is used as it is, and unknown ids end up
        // on WeatherActivity.
        if (lastVisibleActivityId != -1) {
            selectActivityForId(lastVisibleActivityId)
        } else {
            // Indexing [0] requires getMenuList to return at least one id; an empty list throws
            // here.
            selectActivityForId(MenuUtils.getMenuList(preferenceService)[0])
        }
    }

    // selects the activity the user can go to
    private fun selectActivityForId(activityId: Int) {
        // Ids 1001 to 1010 map to feature screens. 1000 and every other value, including the
        // widget default 0, fall to the else branch, which gives WeatherActivity.
        when (activityId) {
            1001 -> startActivityClass =
                RainfallActivity::class.java

            1002 -> startActivityClass =
                WindActivity::class.java

            1003 -> startActivityClass =
                SwellActivity::class.java

            1004 -> startActivityClass =
                TidesActivity::class.java

            1005 -> startActivityClass =
                MoonActivity::class.java

            1006 -> startActivityClass =
                SunActivity::class.java

            1007 -> startActivityClass =
                UvActivity::class.java

            1008 -> {
                Timber.tag("MappingActivity")
                Timber.d("map screen started from Splash")
                startActivityClass = MappingActivity::class.java
            }

            1009 -> startActivityClass = GraphsActivity::class.java
            1010 -> startActivityClass =
                SettingsActivity::class.java

            else -> startActivityClass = WeatherActivity::class.java
        }
    }

    @Inject
    lateinit var locationProvider: LocationProvider
    /**
     * Null means not registered. Both places that register this receiver check for null first, so
     * at most one is held at a time.
     */
    private var locationChangeReceiver: BroadcastReceiver? = null
    /**
     * Registered once in onResume and removed only in onDestroy, so a "splash_finish_activity"
     * broadcast finishes the splash even while it is stopped.
     */
    private var splashFinishReceiver: BroadcastReceiver? = null
    private var changeCountry: String? = null
    private var countryDialogShown = false
    private var pendingNavigation = false

    override fun onCreate(savedInstanceState: Bundle?) {
        layoutId = R.layout.splash_activity

        super.onCreate(savedInstanceState)

        // For app shortcuts, onStart calls selectStartActivity again, so a shortcut delivered
        // through onNewIntent still picks its screen.
        selectStartActivity()
        // Only when the key has never been written, it is set from whether a last viewed location
        // exists; after that, the stored value is kept.
        if (!preferenceService.contains("is_location_selected")) {
            val location: String? = preferenceService.getStringOrDefault("lastViewedLocation", null)
            preferenceService.putBoolean("is_location_selected", location != null)
        }
        // try to load the last viewed location
        CompletableFromAction { restoreLastLocation() }
            .onErrorComplete()
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe()
        // The count stops at 7: stored values 0 to 6 are raised by one, and once it is 7 the check
        // fails and it stays there.
        val totalAppOpen =
            preferenceService.getInt(0, "app_open_count")
        if (totalAppOpen <= 6) {
            val incrementAppOpen = totalAppOpen + 1
            preferenceService.putInt(incrementAppOpen, "app_open_count")
        }
    }

    /**
     * The finish receiver is removed only here. The location receiver may already have been
     * cleared by onStop or updateSplashUi.
     */
    override fun onDestroy() {
        super.onDestroy()
        // ensure we remove any location listeners
        unregisterLocalReceiverAction(this, locationChangeReceiver)
        locationChangeReceiver = null
        Timber.tag("SplashActivity")
        Timber.d("unRegister Location Listeners")
        unregisterLocalReceiverAction(this, splashFinishReceiver)
        splashFinishReceiver = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onStart reads its extras from intent, so replacing it here makes a reused splash act on
        // the newest launch.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // onStop clears this receiver, so it is registered again on every resume. The early return
        // below only skips registering the finish receiver a second time.
        if (locationChangeReceiver == null) {
            locationChangeReceiver = registerLocalReceiverAction(
                this,
                "com.ww.location..change"
            ) { updateSplashUi() }
        }
        Timber.tag("SplashActivity")
        Timber.d("Register Location Listeners")
        if (splashFinishReceiver != null) {
            return
        }
        splashFinishReceiver = registerLocalReceiverAction(
            this,
            "splash_finish_activity"
        ) { finish() }
    }

    /**
     * The super call is left out, so the activity's default saved state is not written to
     * outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {}
    override fun onStart() {
        super.onStart()
        // Starts the location service on each start if permission is held, before any branch is
        // chosen.
        startLocationService()
        changeCountry = intent.getStringExtra("com.ww.change.country")
        Timber.tag("SplashActivity")
        Timber.d(("navigate() isNavigatedFromAppShortCut = " + intent.hasExtra("extra_is_app_shortcut") + ", "))
        // Shortcut launches navigate at once, even when restoreLastLocation finds nothing.
        if (intent.hasExtra("extra_is_app_shortcut")) {
            selectStartActivity()
            restoreLastLocation()
            navigateToHome()
        } else if ((intent.hasExtra("extra_widget") && (preferenceService
                .getBoolean(
                    "is_location_selected",
                    false
                ) && preferenceService.getStringOrDefault(
                    "lastViewedLocation",
                    null
                ) != null)) || (preferenceService
                .getBoolean("is_location_selected", false)
                    && preferenceService.getStringOrDefault("lastViewedLocation", null) != null
                    && !shouldShowLocationRationale())
        ) {
            // Reached for a widget launch with a saved, selected location, or for any launch with
            // one where no rationale is due; the widget case skips the rationale check.
            restoreLastLocation()
            navigateToHome()
        } else {
            // An existing fragment found by its tag is reused; otherwise a new one is created, and
            // either way it replaces the placeholder content.
            var splashFragment = supportFragmentManager.findFragmentByTag("splash_fragment")
                        as SplashFragment?
            if (splashFragment == null) {
                splashFragment = SplashFragment()
            }
            val splashTransaction = supportFragmentManager
                .beginTransaction()
            splashTransaction.replace(R.id.master_fragment_placeholder, splashFragment, "splash_fragment")
            splashTransaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            splashTransaction.commit()

            // A country given in the intent is applied directly only while no location has been
            // selected. "Australia" gives 0 and "United Kingdom" gives 1, ignoring case, and any
            // other name gives 2. Otherwise, permission is requested if it is missing; if it is
            // held, the country dialog is shown.
            if (changeCountry != null && !preferenceService.getBoolean("is_location_selected", false)) {
                when {
                    changeCountry?.equals("Australia", ignoreCase = true) == true -> {
                        onCountrySelected(0)
                    } // Australia
                    changeCountry?.equals(
                        "United Kingdom",
                        ignoreCase = true
                    ) == true -> {
                        onCountrySelected(1)
                    } //   United Kingdom
                    else -> {
                        onCountrySelected(2)
                    }
                }
            }
            else if (!hasLocationPermission()) {
                checkForLocationServicePermission()
            }
            else {
                showSelectCountryDialog()
            }
        }
    }

    /**
     * A new dialog is shown only when none is found by the tag or isDialogShowing reports the
     * found one as not showing. countryDialogShown is set to true either way.
     */
    private fun showSelectCountryDialog() {
        // Check if the dialog is already being shown
        val existingDialog = supportFragmentManager.findFragmentByTag("selectCountryDialog") as SelectCountryDialog?

        if (existingDialog == null || !isDialogShowing(existingDialog)) {
            SelectCountryDialog().show(supportFragmentManager, "selectCountryDialog")
        }
        countryDialogShown = true
    }

    override fun onStop() {
        super.onStop()
        // onResume registers this receiver again, so location updates are only handled while the
        // splash is started.
        unregisterLocalReceiverAction(this, locationChangeReceiver)
        locationChangeReceiver = null
    }

    /**
     * Request the location permission, or show a rationale if needed.
     */
    private fun checkForLocationServicePermission() {
        Timber.tag("SplashActivity")
        Timber.d("checkForLocationServicePermission()")
        // The rationale dialog reports back through onAccepted, which launches the same request as
        // the else branch.
        if (shouldShowLocationRationale()) {
            showPermissionRationaleDialog()
        } else {
            permissionLauncher.launch(locationPermissions, null)
        }
    }

    private fun showPermissionRationaleDialog() {
        Timber.tag("SplashActivity")
        Timber.d("show PermissionRationale Dialog")
        val permissionDialog = supportFragmentManager
            .findFragmentByTag("permissionDialog") as RequestPermissionDialog?
        if (permissionDialog != null && isDialogShowing(permissionDialog)){
            return
        }
        // The request code 102 comes back in onAccepted and onDeclined. onDeclined only treats 101
        // specially, so declining this dialog goes to updateSplashUi.
        val rationaleDialog =
            RequestPermissionDialog.newInstance(
                R.string.location_permission_rationale_title,
                R.string.location_permission_rationale,
                102,
                "android.permission.ACCESS_FINE_LOCATION"
            )
        rationaleDialog.show(supportFragmentManager, "permissionDialog")
    }

    private fun shouldShowLocationRationale(): Boolean {
        val fineLocationRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            this, "android.permission.ACCESS_FINE_LOCATION"
        ) || ActivityCompat.shouldShowRequestPermissionRationale(
            this, "android.permission.ACCESS_COARSE_LOCATION"
        )
        // True only when neither permission is held and the system asks for a rationale for fine
        // or coarse location.
        return !hasLocationPermission() && fineLocationRationale
    }

    /**
     * Start the location service and observe location change events
     */
    private fun startLocationService() {
        Timber.tag("SplashActivity")
        Timber.d("startLocationService()")
        if (hasLocationPermission()) {
            Timber.tag("SplashActivity")
            Timber.d("start location service as permission is granted")
            // startService can throw, for example IllegalStateException when the app may not start
            // a service from the background; here that error is only logged.
            try {
                startService(Intent(this, LocationService::class.java))
            } catch (iae: Exception) {
                Timber.d(iae)
            }
            // Uses the same action and handler as onResume, and the null check keeps a second
            // receiver from being registered.
            if (locationChangeReceiver == null) {
                locationChangeReceiver = registerLocalReceiverAction(
                    this,
                    "com.ww.location..change"
                ) { updateSplashUi() }
            }
        } else {
            Timber.tag("SplashActivity")
            Timber.w("cant start location service as permission is not granted")
        }
    }

    /**
     * Show the Location Services dialog unless it is already showing.
     */
    override fun showRetry() {
        Timber.tag("SplashActivity")
        Timber.d("showNoLocationDialog()")
        val existingDialog = supportFragmentManager
            .findFragmentByTag("noLocationDialog") as LocationServicesDialog?
        if (existingDialog != null && isDialogShowing(existingDialog)) return

        val locationDialog = LocationServicesDialog()
        locationDialog.show(supportFragmentManager, "noLocationDialog")
    }

    /**
     * Open the selected start activity and close the splash screen.
     */
    override fun navigateToHome() {
        Timber.tag("SplashActivity")
        Timber.d("showStartActivity")
        // Marking the location as selected lets the next onStart take the direct branch when a
        // saved location exists.
        preferenceService.putBoolean("is_location_selected", true)

        // The next screen is started only when the splash is the task root, the target is
        // WarningsOverviewActivity, or the launch was ACTION_VIEW. Otherwise the splash just
        // finishes and the activity below it in the task shows.
        if (isTaskRoot || startActivityClass == WarningsOverviewActivity::class.java || Intent.ACTION_VIEW == intent.action) {
            val startIntent = Intent(this, startActivityClass)
            startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (Intent.ACTION_VIEW == intent.action) {
                // setFlags replaces the flags, so ACTION_VIEW launches carry only NEW_TASK, not
                // CLEAR_TOP.
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val warningCode: String? = warningCode
            // The "code" extra is added only for the warnings screen when warningCode is not null;
            // every other start gets extra_check_for_app_update set to true.
            if (startActivityClass == WarningsOverviewActivity::class.java && warningCode != null) {
                startIntent.putExtra("code", warningCode)
            } else {
                startIntent.putExtra("extra_check_for_app_update", true)
            }
            Timber.tag("SplashActivity")
            Timber.d("showStartActivity with class ${startActivityClass.simpleName}")
            startActivity(startIntent)
        }
        // The push token is synced on every call, whether or not a screen was started.
        pushNotificationManager.syncPushToken()
        finish()
    }

    override fun onBackPressed() {
        // With no current location, the task goes to the back and the splash finishes;
        // super.onBackPressed still runs afterwards in both cases.
        if (locationProvider.currentLocation == null) {
            moveTaskToBack(true)
            finish()
        }
        super.onBackPressed()
    }

    private var warningCode: String? = ""

    // the activity the user can go to
    private var startActivityClass: Class<*> = WeatherActivity::class.java

    override fun onFirstTimeThroughCompleted() {
        // The flag is written before navigating; updateSplashUi and resumeAfterPermission read it
        // with a default of true.
        preferenceService.putBoolean("FirstTimeThrough", false)
        navigateToHome()
    }

    override fun onDismiss() {
        // showSelectCountryDialog skips showing a new dialog if one is already up.
        showSelectCountryDialog()
    }

    override fun onCountrySelected(countryId: Int) {
        countryDialogShown = false
        val defaultCountryId = preferenceService.getInt(-1, "selectedCountry")
        // Stores the chosen id and applies that country's defaults; every path through this method
        // ends up running it.
        val countryAction = {
            preferenceService.putInt(countryId, "selectedCountry")
            DataFacade.instance.selectDefaults(countryId)
        }

        // Only for an account with an email that had a different country stored before: the old
        // country's defaults are applied again, then accounts, sources and account items are
        // fetched. Each failure is replaced with a single false so the later steps still run. For
        // example, with 0 stored and 1 chosen, selectDefaults(0) runs first and countryAction
        // stores 1.
        if (databaseRepository.getAccount().email != null) {
            if (defaultCountryId != -1 && defaultCountryId != countryId) {
                DataFacade.instance.selectDefaults(defaultCountryId)

                val disposable = pushNotificationManager.fetchAccounts()
                    .onErrorResumeNext(Observable.just(false))
                    .flatMap { _ ->
                        DataFacade.instance.downloadSourcesRx()
                    }
                    .onErrorResumeNext(Observable.just(false))
                    .flatMap { _ ->
                        DataFacade.instance.allAccountItems
                    }
                    .onErrorResumeNext(Observable.just(false))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // Runs the fragment's hideRunnable when the chain ends, whether by
                        // completing or by error.
                        val splashFragment =
                            supportFragmentManager.findFragmentByTag("splash_fragment") as? SplashFragment
                        splashFragment?.hideRunnable?.run()
                    }
                    .doOnComplete {
                        val loc = locationProvider.currentLocation
                        if (loc != null) {
                            // Navigates only once a location is known, on the main thread, when
                            // the chain completes.
                            navigateToHome()
                        }
                    }
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // countryAction runs on an io thread for each item the chain emits, and
                        // once more on error.
                        countryAction()
                    }, {
                        countryAction()
                    })
                // Kept in disposeBag alongside the activity's other subscriptions instead of being
                // dropped.
                disposeBag.disposables.add(disposable)
                return
            }
            countryAction()
            return
        }
        countryAction()
    }

    override fun onAccepted(requestCode: Int, permission: String) {
        // The request code and permission are ignored; both fine and coarse permissions are always
        // requested again.
        val permissions = locationPermissions
        permissionLauncher.launch(permissions, null)
    }

    // Requests the location permissions.
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        if (isGranted.values.any { it }) {
            // Any single grant, such as coarse only, continues through resumeAfterPermission; with
            // none granted, updateSplashUi shows the retry path. The launcher is registered as a
            // property initializer, which meets the androidx rule that launchers be registered
            // before the activity starts.
            resumeAfterPermission()
        } else {
            updateSplashUi()
        }
    }

    override fun onDeclined(requestCode: Int, permission: String) {
        // Code 101 continues as if permission were granted; resumeAfterPermission itself starts
        // the service only when a location permission is actually held. Any other code, including
        // 102 from the rationale dialog, goes to updateSplashUi.
        if (requestCode == 101) {
            resumeAfterPermission()
        } else {
            updateSplashUi()
        }
    }

    @Inject
    lateinit var jsonParser: Gson

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Both launch sites request fine and coarse together, so the result map checked in
     * permissionLauncher has both keys.
     */
    private val locationPermissions = arrayOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )

}
