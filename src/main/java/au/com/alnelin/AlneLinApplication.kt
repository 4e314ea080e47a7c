/*
 * Sets up process-wide services when the app process starts and reacts to the whole app moving
 * between foreground and background. onCreate publishes the singleton, sets night mode, optional
 * Braze logging, the ad SDK and a global RxJava error handler. It also registers the process
 * observer and the activity callbacks, opens the database, wires analytics, connects billing and
 * may schedule a backend sync. AppLifecycleObserver starts location updates, warning sync and its
 * EventBus subscription on start and undoes them on stop, and its event handlers react to billing
 * events. The activity callbacks keep currentActivity, which the restore dialog flow in
 * showAccountRestoredDialog and onOptionSelected needs, and those Rx subscriptions share
 * disposeBag, which the process observer's onDestroy disposes.
 */
package au.com.alnelin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import au.com.alnelin.billing.BillingClient
import au.com.alnelin.billing.BillingSubscriptionPurchaseEvent
import au.com.alnelin.billing.BillingSubscriptionSetExpiryTimerEvent
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.client.account.SubscriptionInfo
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dialogs.CommonDialog
import au.com.alnelin.common.dialogs.MultipleChoiceDialogListener
import au.com.alnelin.common.dagger.component.ApplicationComponent
import au.com.alnelin.common.dagger.component.DaggerApplicationComponent
import au.com.alnelin.common.dagger.module.ApplicationModule
import au.com.alnelin.common.dagger.module.TabletModule
import au.com.alnelin.common.fbconfig.FBConfigHandler
import au.com.alnelin.common.graphs.renderers.RendererFactory
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.services.LocationService
import au.com.alnelin.common.timers.WarningListSync
import au.com.alnelin.common.utils.DarkModeHelper
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.GoogleMobileAdsConsentManager
import au.com.alnelin.common.utils.HolidayUtil
import au.com.alnelin.db.DatabaseHelper
import au.com.alnelin.db.AlneLinDatabase
import au.com.alnelin.features.SubscriptionExpiry
import au.com.alnelin.features.mapping.DownloadRadarInAdvance
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.features.usecase.RestoreSubscriptionAccountUseCase
import au.com.alnelin.features.usecase.UpdateSubscriptionUseCase
import au.com.alnelin.log.CrashlyticsTree
import au.com.alnelin.uilibrary.tools.hasFullLocationPermission
import com.au.alnelin.Tracking
import com.au.alnelin.braze.BrazeAnalytics
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.support.BrazeLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour
import com.squareup.picasso.Picasso
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import unnamed.RestoreResultHandler
import unnamed.SubscriptionSyncCallback

@HiltAndroidApp
open class AlneLinApplication : Hilt_AlneLinApplication(),
    Configuration.Provider, MultipleChoiceDialogListener {

    companion object {
        /**
         * The JvmName gives Java callers an instance() getter; reading it before onCreate assigns
         * it throws UninitializedPropertyAccessException, and getInstance below has the same rule.
         */
        @get:JvmName("instance")
        lateinit var instance: AlneLinApplication
            private set

        @JvmStatic
        fun getInstance(): AlneLinApplication {
            return instance
        }
    }

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var warningListSync: WarningListSync

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var localRepository: ILocalRepository

    @Inject
    lateinit var billingClient: BillingClient

    @Inject
    lateinit var fbConfigHandler: FBConfigHandler

    @Inject
    lateinit var appPermissionTracker: AppPermissionTracker

    @Inject
    lateinit var downloadRadarInAdvance: DownloadRadarInAdvance

    @Inject
    lateinit var updateSubscriptionUseCase: UpdateSubscriptionUseCase

    @Inject
    lateinit var restoreSubscriptionAccountUseCase: RestoreSubscriptionAccountUseCase

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var workerManager: WorkerManager

    @Inject
    lateinit var picasso: Picasso

    var pendingFlag: Boolean = false

    /**
     * Assigned early in onCreate, so it can be read only after the application has been created.
     */
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    /**
     * Cleared in the process observer's onCreate and set in its onStop.
     */
    var inBackground = false
    /**
     * Set on every activity resume and cleared on pause only by that same activity; null while no
     * activity is resumed.
     */
    var currentActivity: Activity? = null

    /**
     * The legacy Dagger graph that the older screens inject through; built when one first asks.
     */
    val component: ApplicationComponent by lazy {
        // Each build gets fresh ApplicationModule and TabletModule instances, and the lazy
        // delegate keeps the graph to one instance per process.
        DaggerApplicationComponent.builder().applicationModule(ApplicationModule()).tabletModule(TabletModule()).build()
    }

    /**
     * True once onCreate has set the app up; a screen started before that takes the plain theme.
     */
    var isInitialized = false
        private set

    /**
     * Holds the Rx subscriptions from the billing handler and onOptionSelected; the process
     * observer's onDestroy disposes them together.
     */
    private val disposeBag = DisposeBag()
    override fun onCreate() {
        // The generated Hilt base injects the @Inject fields here, so none of them may be read
        // before this call.
        super.onCreate()
        // WebView.setDataDirectorySuffix and getProcessName need API 28, and the suffix must be
        // set before any WebView is created in this process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName()
            } else {
                processName = null
            }
            // Processes other than the main one get their own WebView data directory
            if (processName != null && processName != packageName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // Published before the later steps so that code reached from them can call getInstance.
        instance = this
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
        //#Darkmode
        AppCompatDelegate.setDefaultNightMode(DarkModeHelper(this).darkThemeMode)
        // The Braze activity listener, verbose logging and attribute logging are set up only when
        // the local repository enables Braze.
        if (localRepository.isBrazeEnabled()) {
            registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
            BrazeLogger.logLevel = Log.VERBOSE

            val brazeInstance = Braze.getInstance(this@AlneLinApplication)
            BrazeAnalytics.setBrazeInstance(brazeInstance)
            // Set up a subscriber that prints the current UUID when the braze user is set. This is a single-use subscriber.
            brazeInstance.getCurrentUser {brazeUser ->
                if (brazeUser != null && !brazeUser.userId.isNullOrEmpty()) {
                    Log.i("Braze", "Braze user ID set to: ${brazeUser.userId}.");
                } else {
                    Log.i("Braze", "Original device ID set.");
                }
            }

            // Initializes the logging instance.
            BrazeAnalytics.initAttributeLogging(this)
            BrazeAnalytics.startAttributeLogging()
        }

        // The SDK is initialised before its ad view behaviour is set, and ad views then show the
        // loading drawable as their background.
        FuseSDK.init(this)
        val loadingDrawable = AppCompatResources.getDrawable(this, R.drawable.ads_loading_background)
        FuseSDK.adViewBehaviour = FuseAdViewBehaviour.Background(loadingDrawable)

        // Errors RxJava cannot deliver, for example from a stream already disposed, go to Timber
        // here instead of being rethrown on the thread and ending the process.
        RxJavaPlugins.setErrorHandler { throwable ->
            Timber.e(throwable)
        }

        // The process observer gets ON_CREATE once, ON_START when the first activity starts and
        // ON_STOP after the last one stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        registerActivityLifecycleCallbacks(MyActivityLifecycleCallbacks())

        // The database must be assigned before saveDefaultMeasurements runs, as that call goes
        // through DatabaseHelper.
        DatabaseHelper.database = AlneLinDatabase.getDatabase(applicationContext)
        DatabaseHelper.saveDefaultMeasurements(
            DataFacade.getInstance().defaults,
            isCommit = false
        )
        // Timber calls made before this line reach no tree, which is why the Braze messages above
        // use Log directly.
        Timber.plant(CrashlyticsTree())

        FirebaseAnalytics.getInstance(this).let {
            Tracking.firebaseAnalytics = it
        }

        // The installation ID arrives asynchronously; when the task fails nothing is passed to
        // Tracking.
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Tracking.setConstantFirebaseInstallationId(task.result)
            }
        }

        HolidayUtil.localRepository = localRepository

        // The process observer's onCreate then either connects again or, if billing is already
        // ready, queries purchases.
        billingClient.connect()

        // Worked example: with a backend expiry of 1,000,000,000 ms and a keep-alive of 86,400,000
        // ms, the sync is scheduled only when now is past 1,086,400,000 ms, and a null expiry
        // never schedules it.
        if (SubscriptionStatus.hasBackendSubscription() && SubscriptionStatus.isBackendOutOfSync()) {
            val backendExpiresMillis = SubscriptionStatus.getBackendExpiryTime(preferenceService)
            val keepAliveTime = 24 * 60 * 60 * 1000L // 24 hours

            if (backendExpiresMillis != null && DateUtils.getCurrentDate().time > backendExpiresMillis + keepAliveTime) {
                // The backend expiry passed more than a day ago, so sync the latest status from the backend
                workerManager.scheduleSyncData(null)
            }
        }

        // Initialise lazyBuilder in the background, ignoring any error
        Completable.fromAction { lazyBuilder }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()

        // Set only after every step above; an exception earlier in onCreate leaves it false.
        isInitialized = true
    }

    /**
     * The service starts only with full location permission, and any exception from startService,
     * such as the one thrown when background starts are refused, is logged instead of propagating.
     */
    private fun startLocationService() {
        Timber.tag("AlneLinApplication").d("startLocationService()")
        try {
            if (hasFullLocationPermission(applicationContext)) {
                startService(Intent(applicationContext, LocationService::class.java))
            }
        } catch (e: Exception) {
            Timber.tag("AlneLinApplication").e(e)
        }
    }

    /**
     * Follows the whole process rather than any one activity. onStart and onStop mark the app
     * entering the foreground and the background. Public, as EventBus calls its @Subscribe members
     * by reflection.
     */
    inner class AppLifecycleObserver : DefaultLifecycleObserver {
        /**
         * Runs once per process; billing either connects now or, when already connected, refreshes
         * the purchases it holds.
         */
        override fun onCreate(owner: LifecycleOwner) {
            Timber.tag("AlneLinApplication").i("ProcessLifecycle : onCreate()")
            fbConfigHandler.fetch(true)

            inBackground = false
            if (!billingClient.isReady()) {
                billingClient.connect()
            } else {
                billingClient.queryPurchases()
            }
        }

        /**
         * Shuts down Picasso and billing, then disposes every subscription held in disposeBag.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            Timber.tag("AlneLinApplication").i("ProcessLifecycle : onDestroy()")

            picasso.shutdown()
            billingClient.onDestroy()
            disposeBag.dispose()
        }

        override fun onResume(owner: LifecycleOwner) {
            Timber.tag("AlneLinApplication").i("ProcessLifecycle : onCreate()")
        }

        /**
         * Called when new subscription is purchased
         */
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        fun onMessageEvent(messageEvent: BillingSubscriptionPurchaseEvent) {
            Timber.tag("AlneLinApplication").d("onMessageEvent received for BillingSubscriptionPurchaseEvent")
            val disposableCheck = updateSubscriptionUseCase.execute()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it) {
                        is SubscriptionStatus.VisitorState -> {
                            Timber.tag("AlneLinApplication").d("onMessageEvent VisitorState")
                        }
                        is SubscriptionStatus.BillingState -> {
                            Timber.tag("AlneLinApplication").d("onMessageEvent BillingState")
                            // The account doesn't hold the store's purchase yet: it is put on the account, and the
                            // account's subscription or the server's refusal goes to the sync result handler, which
                            // offers the restore of the account that already holds it.
                            val handler = RestoreResultHandler(this@AlneLinApplication, 2)
                            // The success and error paths build SubscriptionSyncCallback around
                            // the same handler and differ only in its second argument, and the
                            // subscription is kept in disposeBag.
                            updateSubscriptionUseCase.syncSubscription()
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ SubscriptionSyncCallback(handler, 0).invoke(it) }, { SubscriptionSyncCallback(handler, 1).invoke(it) })
                                .let { disposeBag.add(it) }
                        }
                        is SubscriptionStatus.BackendState -> {
                            Timber.tag("AlneLinApplication").d("onMessageEvent BackendState")
                        }
                    }
            },{ throwable ->
                Timber.tag("AlneLinApplication").e(throwable)
            })
            // The status check is kept in disposeBag so the process observer's onDestroy can
            // cancel it while it is still running.
            disposeBag.add(disposableCheck)
        }

        /**
         * Called when the app enters foreground
         */
        override fun onStart(owner: LifecycleOwner) {
            Timber.tag("AlneLinApplication").i("ProcessLifecycle : onEnterForeground()")

            locationProvider.registerLocationListeners()
            startLocationService()
            warningListSync.syncEveryInterval()
            appPermissionTracker.increaseCountAfterAppUpdate()
            EventBus.getDefault().register(this)
        }

        /**
         * Called when the app enters background
         */
        override fun onStop(owner: LifecycleOwner) {
            Timber.tag("AlneLinApplication").i("ProcessLifecycle : onEnterBackground()")
            stopService(Intent(applicationContext, LocationService::class.java))
            workerManager.runSubscriptionExpiryWorkerTask() // This will run worker only if the subscription expired
            warningListSync.stopSync()
            locationProvider.unregisterLocationListeners()
            inBackground = true
            preferenceService.putBoolean("WeatherFragment", true)
            preferenceService.putBoolean("RainfallFragment", true)
            preferenceService.putBoolean("WindFragment", true)
            preferenceService.putBoolean("MoonFragment", true)
            preferenceService.putBoolean("TidesFragment", true)
            preferenceService.putBoolean("SwellFragment", true)
            preferenceService.putBoolean("SunFragment", true)
            preferenceService.putBoolean("UvFragment", true)

            fbConfigHandler.fetch(false)
            // When isUpdatePermissionState emits true the permission state is updated, otherwise a
            // reset check runs; the result is ignored and the subscription goes to the tracker's
            // own bag.
            val disposableCheck = appPermissionTracker.isUpdatePermissionState(hasFullLocationPermission(getInstance())).flatMap {
                if(it){
                    return@flatMap appPermissionTracker.updatePermissionState()
                }else{
                    return@flatMap appPermissionTracker.checkPermissionReset()
                }
            }.subscribeOn(Schedulers.io()).subscribe({
                it
            },{ throwable ->
                Timber.tag("PermissionReset").e(throwable)
            })
            appPermissionTracker.disposeBag.add(disposableCheck)
            workerManager.scheduleCachingWorker()
            downloadRadarInAdvance.stop()
            // Balances the register in onStart, so billing events posted while in background are
            // not delivered here.
            EventBus.getDefault().unregister(this);
            RendererFactory.clear()
            billingClient.onStop()
        }

        /**
         * Schedules the subscription expiry alarm from the backend expiry time
         */
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        fun onMessageEvent(messageEvent: BillingSubscriptionSetExpiryTimerEvent) {
            Timber.tag("AlneLinApplication").d("onMessageEvent received for BillingSubscriptionSetExpiryTimerEvent")
            val expiryTime = SubscriptionStatus.getBackendExpiryTime(preferenceService)
            if (expiryTime != null) {
                SubscriptionExpiry.scheduleExpiryAlarm(getInstance(), preferenceService, expiryTime)
            }
            SubscriptionStatus.logSubscriptionInfo()
        }
    }

    /**
     * Only the resumed and paused callbacks do work, keeping currentActivity for the dialog code
     * below.
     */
    private inner class MyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Timber.tag("AlneLinApplication").i("onActivityCreated $activity with savedInstanceState = $savedInstanceState")
        }

        override fun onActivityStarted(activity: Activity) {
            Timber.tag("AlneLinApplication").i("onActivityStarted $activity")
        }

        override fun onActivityResumed(activity: Activity) {
            Timber.tag("AlneLinApplication").i("onActivityResumed $activity")
            currentActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {
            Timber.tag("AlneLinApplication").i("onActivityPaused $activity")
            // A pause from an activity that is no longer current leaves the newer activity in
            // place; a pause from the current one leaves null until the next resume.
            if (activity == currentActivity) {
                currentActivity = null
            }
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /** Shows the "account restored" dialog on the current activity, if it is a FragmentActivity */
    fun showAccountRestoredDialog() {
        // Nothing is shown when no activity is resumed or when it is not a FragmentActivity.
        val activity = currentActivity as? FragmentActivity
        activity?.also {
            val dialog = CommonDialog.newInstance(
                    null, getString(R.string.account_restored_success))
            val supportFragmentManager = it.supportFragmentManager
            dialog.show(supportFragmentManager, null)
        }
    }

    /**
     * Tags are compared with localized strings, so only a tag equal to the restore or cancel text
     * does anything; any other tag is ignored.
     */
    override fun onOptionSelected(tag: String) {
        if(tag ==getString(R.string.restore)){
            //restore
            val accountSubscriptionInfo: SubscriptionInfo? = SubscriptionStatus.getAccountSubscriptionInfo()
            // Nothing runs when there is no account subscription info or it has no billingId; a
            // successful restore shows the restored dialog on the current activity.
            accountSubscriptionInfo?.billingId?.let {
                restoreSubscriptionAccountUseCase.execute(it)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        showAccountRestoredDialog()
                    }, {throwable ->
                        Timber.tag("AlneLinApplication").e(throwable)
                    }).let { disposeBag.add(it) }
            }

        }else if(tag == getString(R.string.cancel)){
            //cancel
            SubscriptionStatus.removeBackendSubscription()
            // The cancel choice drops the stored backend subscription and sets this synced flag to
            // true.
            preferenceService.putBoolean("be_ww_premium_subscription_synced", true)

        }
    }

    /**
     * WorkManager reads this configuration when it initialises, so workers are created by the Hilt
     * factory and get their injected dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed before onCreate so classes kept in secondary dex files can load; on runtimes
        // with native multidex the call does nothing.
        MultiDex.install(this)
    }

    /**
     * Built once on first access; onCreate touches it on an io thread, and if that build throws,
     * the lazy stays unset and the next access tries again.
     */
    val lazyBuilder by lazy {
        CoilFactory().build(this)
    }
}
