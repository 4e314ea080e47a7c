/*
 * Base activity that sets up the shared behaviour of each screen that extends it. onCreate turns
 * on edge-to-edge layout, caps text scaling at 130%, fixes portrait orientation where resources
 * ask for it, installs the toolbar and inset padding, and can start an immediate Play in-app
 * update. Night mode is applied from DarkModeHelper through the same steps on start, on resume, on
 * power-save changes and on the local PREF_NIGHT_MODE_CHANGE broadcast. onStart registers with
 * EventBus and subscribes to the permission tracker, and onStop undoes both; a
 * RequestScreenFinishEvent then leads to requestAdConsentIfRequired. onResume also shows any
 * stored location prompt, which is cleared once answered.
 */
package au.com.alnelin.common.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.PowerManager
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat.Type.mandatorySystemGestures
import androidx.core.view.WindowInsetsCompat.Type.statusBars
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.content.model.LocationPromptModel
import au.com.alnelin.common.location.LocationSwitchPromptManager
import au.com.alnelin.common.utils.AdMobUtils
import au.com.alnelin.common.utils.DarkModeHelper
import au.com.alnelin.common.utils.GraphUtils
import au.com.alnelin.common.utils.MenuUtils
import au.com.alnelin.common.utils.registerLocalReceiverAction
import au.com.alnelin.common.utils.unregisterLocalReceiverAction
import au.com.alnelin.features.ScreenNavigator
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.favourites.FavoritesActivity
import au.com.alnelin.features.graphs.GraphsActivity
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.features.moon.MoonActivity
import au.com.alnelin.features.rainfall.RainfallActivity
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.features.request_screen.RequestScreen
import au.com.alnelin.features.request_screen.RequestScreenFinishEvent
import au.com.alnelin.features.request_screen.RequestScreenType
import au.com.alnelin.features.newuser.NewUserWelcomeFlowActivity
import au.com.alnelin.features.settings.settings.SettingsActivity
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.sun.SunActivity
import au.com.alnelin.features.swell.SwellActivity
import au.com.alnelin.features.tides.TidesActivity
import au.com.alnelin.features.uv.UvActivity
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.features.wind.WindActivity
import com.au.alnelin.Tracking
import com.au.alnelin.braze.BrazeAnalytics
import com.au.alnelin.enums.AnalyticsEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import unnamed.AbstractActivityCallback
import unnamed.AppUpdateInstallListener
import unnamed.DispatchAction

@SuppressLint("Registered")
abstract class AbstractActivity : AppCompatActivity() {

    /**
     * Must be set before onStart on any screen but SplashActivity, because a permission error
     * calls openRequestScreen on it; getScreenNavigator returns it.
     */
    lateinit var screenNavigator: ScreenNavigatorImpl

    /**
     * Not set here; onStart reads both of its subjects on every screen except SplashActivity, so a
     * subclass must assign it before that.
     */
    open lateinit var appPermissionTracker: AppPermissionTracker

    /**
     * Read by getFeatureActivityClass and by the location permission subclass, so it must be
     * assigned before either is used.
     */
    open lateinit var preferenceService: PreferenceService
    /**
     * Used only when onResume finds a stored prompt, so a missing assignment throws only on a
     * resume that has one to parse.
     */
    lateinit var gson: Gson
    /**
     * Holds the application's inBackground flag as it was when this resume began, because
     * onPostResume sets that flag to false afterwards.
     */
    var restoredFromBackground: Boolean = false
    /**
     * Collects the Rx subscriptions made in onStart and onResume; it is disposed in both onStop
     * and onDestroy.
     */
    val disposeBag = DisposeBag()
    /**
     * Built on first use, with this activity, when onStart or dispatchNightModeChanged first reads
     * the theme mode.
     */
    private val darkModeHelper: Lazy<DarkModeHelper> = lazy {
        DarkModeHelper(this)
    }
    /**
     * Assigned in onCreate and unregistered in onDestroy, so onDestroy relies on onCreate having
     * reached that assignment.
     */
    private lateinit var nightModeReceiver: BroadcastReceiver

    /**
     * Registered in onCreate for power-save mode changes; any broadcast it gets just reapplies
     * night mode.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            dispatchNightModeChanged()
        }
    }
    /**
     * Registered with appUpdateManager only when onCreate runs an update check, and unregistered
     * in onDestroy.
     */
    private val appUpdateListener = AppUpdateInstallListener(this)
    /**
     * Stays null unless the launching intent asked for an update check, which is why each use goes
     * through a safe call.
     */
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult to pick out the update
     * flow's result from other results.
     */
    private val appUpdateRequestCode = 1999
    /**
     * Stops requestAdConsentIfRequired from starting a second request in this activity; nothing in
     * this class sets it back to false.
     */
    var consentRequestInProgress: Boolean = false
    /**
     * Kept so that a later resume can dismiss the earlier prompt dialog before showing a new one.
     */
    private var locationPromptDialog: Dialog? = null

    /**
     * onCreate passes this to setContentView through getContentLayoutId, so a subclass must change
     * it before calling super.onCreate.
     */
    @LayoutRes
    protected var layoutId: Int = R.layout.activity

    /**
     * Needed because onCreate draws edge to edge; it runs after setContentView so the lookups find
     * this layout's views. The toolbar and the view with id parent take top, left and right
     * padding from the status bar and mandatory gesture insets. The master fragment placeholder,
     * or the scroll view when there is none, takes only left and right. Views absent from the
     * layout are skipped by the null-safe lets.
     */
    fun setupToolbarInsets() {
        //handle tall navigation/gesture bars etc on bottom of android.
        try {
            // updatePadding replaces the value rather than adding to it: a toolbar with 8px of top
            // padding in XML under a 63px status bar ends up with 63px.
            findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
                ViewCompat.setOnApplyWindowInsetsListener(toolbar) { v, insets ->
                    val definiteInsets = insets.getInsets(statusBars() or mandatorySystemGestures())

                    v.updatePadding(
                            top = definiteInsets.top,
                            left = definiteInsets.left,
                            right = definiteInsets.right
                    )

                    // Returning the insets unchanged leaves them available to the child views as
                    // well.
                    insets
                }
            }
            findViewById<View>(R.id.parent)?.let { view ->
                ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                    val definiteInsets = insets.getInsets(statusBars() or mandatorySystemGestures())
                    v.updatePadding(
                            top = definiteInsets.top,
                            left = definiteInsets.left,
                            right = definiteInsets.right
                    )

                    insets
                }
            }

            (findViewById<View>(R.id.master_fragment_placeholder) ?: findViewById<View>(R.id.scroll_view))
                    ?.let { view ->
                        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                            val definiteInsets =
                                    insets.getInsets(statusBars() or mandatorySystemGestures())
                            // Only the sides are set, so this view keeps its own top padding.
                            v.updatePadding(
                                    left = definiteInsets.left,
                                    right = definiteInsets.right
                            )
                            insets
                        }
                    }
        } catch (e: Exception) {
            //fine, fallback. Gesture nav not likely possible is view doesnt exist in given layout
        }
    }

    /**
     * Only the update flow's result is inspected; any other request code is left to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == appUpdateRequestCode) {
            val string = "App Update = $resultCode"
            println(string)
            // A cancelled or failed update is only logged, and the activity carries on as normal.
            if (resultCode != Activity.RESULT_OK) {
                Timber.d("Update flow failed! Result code: $resultCode")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //edge to edge
        WindowCompat.setDecorFitsSystemWindows(window, false)

        //Dont scale text with type more than 130%
        val resources = resources

        // The copy is edited and then applied. Example: a system font scale of 1.5 becomes 1.3,
        // while 1.2 is left unchanged.
        val configuration = Configuration(resources.configuration)
        if (configuration.fontScale > 1.3f) {
            configuration.fontScale = 1.3f
            resources.updateConfiguration(configuration, resources.displayMetrics)
            val metrics = DisplayMetrics()
            ((this.getSystemService(WINDOW_SERVICE)) as WindowManager).defaultDisplay.getMetrics(
                    metrics
            )
        }

        val batteryFilter = IntentFilter()

        // Power-save changes reapply night mode through batteryReceiver; the receiver is
        // unregistered in onDestroy.
        batteryFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        registerReceiver(batteryReceiver, batteryFilter)

        // The returned receiver is kept so that onDestroy can unregister it.
        nightModeReceiver =
                registerLocalReceiverAction("PREF_NIGHT_MODE_CHANGE") {
                    dispatchNightModeChanged()
                }

        /**
         * Fixing orientation on Portrait only is default, unless GraphsActivity or MappingActivity
         */
        if (this !is GraphsActivity && this !is MappingActivity) {

            // portrait_only is a resource boolean, so its value can change with resource
            // qualifiers; when it is false, orientation is left to the system.
            if (resources.getBoolean(R.bool.portrait_only)) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        }

        // This must come before the findViewById calls below and before setupToolbarInsets, which
        // look up views in this layout.
        setContentView(getContentLayoutId())
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Splash and mapping screens get no action bar and a hidden toolbar; others get the
        // toolbar with an up arrow, whose home item is handled in onOptionsItemSelected.
        if (this is SplashActivity || this is MappingActivity) {
            delegate.setSupportActionBar(null)
            toolbar?.visibility = View.GONE
        } else {
            delegate.setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
        setupToolbarInsets()

        // Missing extras, or a false value, skip the update check entirely.
        if (intent.extras?.getBoolean("extra_check_for_app_update", false) == true) {
            // Creates instance of the manager.
            appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateManager?.registerListener(appUpdateListener)
            // An update already in progress and a newly available one both start the immediate
            // flow; any other availability does nothing.
            appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
                if (
                    appUpdateInfo.updateAvailability()
                            == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    // If an in-app update is already running, resume the update.
                    startAppUpdateFlow(appUpdateInfo, IMMEDIATE)
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Request the update.
                    startAppUpdateFlow(appUpdateInfo, IMMEDIATE)
                }
            }
        }
    }

    /**
     * Subclasses that override it must call super, or the receivers and the update listener stay
     * registered.
     */
    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        disposeBag.dispose()
        unregisterReceiver(batteryReceiver)
        unregisterLocalReceiverAction(nightModeReceiver)
        appUpdateManager?.unregisterListener(appUpdateListener)
    }

    /**
     * Called only between onStart and onStop, while this activity is registered with EventBus;
     * MAIN_ORDERED queues delivery on the main thread even when the event is posted from it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onMessageEvent(event: RequestScreenFinishEvent) {
        requestAdConsentIfRequired()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Zero animation ids remove the transition when an existing instance receives a new
        // intent.
        overridePendingTransition(0, 0)
    }

    /**
     * Home finishes the screen, and favourites, settings and warnings each open their screen; any
     * other id goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_favourites -> {
                val intent = Intent(this, FavoritesActivity::class.java)
                startActivity(intent)
                true
            }
            R.id.action_settings -> {
                SettingsActivity.createIntent(this, null).also {
                    startActivity(it)

                }
                Tracking.trackEvent(
                        event = AnalyticsEvent.TAP_SETTINGS
                )

                true
            }
            R.id.action_warnings -> {
                // The first warnings tap is recorded as an attribute only while logging is
                // enabled; the warnings screen opens either way.
                if (BrazeAnalytics.loggingEnabled) {
                    if (!BrazeAnalytics.hasAttribute("has_tapped_warnings")) {
                        BrazeAnalytics.logAttribute("has_tapped_warnings", "true")
                        BrazeAnalytics.brazeUser?.setCustomUserAttribute(
                                "has_tapped_warnings",
                                true
                        )
                    }
                }
                startActivity(Intent(this, WarningsOverviewActivity::class.java))
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // This runs after onResume, so onResume can first read the flag's earlier value into
        // restoredFromBackground.
        AlneLinApplication.getInstance().inBackground = false
    }

    override fun onResume() {
        super.onResume()
        restoredFromBackground = AlneLinApplication.getInstance().inBackground

        // Night mode is reapplied on each resume; onErrorComplete turns any failure into
        // completion, so the subscribe call needs no error handler.
        disposeBag.disposables.add(
                Completable.fromAction(this::dispatchNightModeChanged)
                        .onErrorComplete()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe()
        )
        // The screen in front is stored, so the next start from the launcher opens it again.
        if (this !is SplashActivity) {
            // This runs on the io scheduler, and its errors are swallowed in the same way.
            disposeBag.disposables.add(
                    Completable.fromAction(DispatchAction(this, 0))
                            .onErrorComplete()
                            .subscribeOn(Schedulers.io())
                            .subscribe()
            )
        }

        // A non-empty session_two value holds a JSON LocationPromptModel; an empty or null value
        // means no prompt is pending.
        val responseString =
                AlneLinApplication.getInstance().preferenceService.getStringOrDefault(
                        "session_two",
                        ""
                )
        if (responseString != null && responseString.isNotEmpty()) {
            val model =
                    gson.fromJson(responseString, LocationPromptModel::class.java)
            val builder =
                    MaterialAlertDialogBuilder(this, R.style.AppThemeDialog)
            val title = model.title
            val description = model.message

            builder.setTitle(title)
            builder.setMessage(description)

            // A country change prompt offers yes and no; any other prompt offers only okay.
            if (model.isCountryChange) {
                // Yes lowers the stored run count by one (a count of 3 becomes 2), clears the
                // prompt and opens the welcome flow.
                builder.setPositiveButton(R.string.btn_yes) { _: DialogInterface?, _: Int ->
                    val noOfRuns =
                            AlneLinApplication.getInstance().preferenceService.getInt(
                                    1,
                                    CoreConfiguration.PREF_KEY_NO_OF_RUN
                            )
                    AlneLinApplication.getInstance().preferenceService.putInt(
                            noOfRuns - 1,
                            CoreConfiguration.PREF_KEY_NO_OF_RUN
                    )
                    clearLocationPrompt()
                    startActivity(Intent(this, NewUserWelcomeFlowActivity::class.java))
                }
                // No also clears the prompt, so it is not shown again on the next resume.
                builder.setNegativeButton(R.string.btn_no) { dialog: DialogInterface?, _: Int -> clearLocationPrompt(); dialog!!.dismiss() }
            } else {
                builder.setPositiveButton(R.string.btn_okay) { dialog: DialogInterface?, _: Int -> clearLocationPrompt(); dialog!!.dismiss() }
            }

            val dialog = builder.create()
            // Back presses and outside taps cannot close it, so it closes only through a button,
            // and each button clears the stored prompt.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            // Replaces any prompt dialog from an earlier resume, so this activity never shows two
            // of them at once.
            locationPromptDialog?.dismiss()
            locationPromptDialog = dialog
            dialog.show()
        }
    }

    // An answered prompt is not shown again, and the next fix near a location starts a new one.
    private fun clearLocationPrompt() {
        // Both writes go through LocationSwitchPromptManager's preference service; an empty
        // session_two is what onResume treats as no pending prompt.
        LocationSwitchPromptManager.preferenceService.putString("session_one", "")
        LocationSwitchPromptManager.preferenceService.putString("session_two", "")
    }

    override fun onStart() {
        super.onStart()
        GraphUtils.initialise(this)
        // darkModeHelper is created here on first use.
        val currentNightMode = darkModeHelper.value.darkThemeMode
        AppCompatDelegate.setDefaultNightMode(currentNightMode)
        delegate.setLocalNightMode(currentNightMode)
        // Registration lets onMessageEvent receive RequestScreenFinishEvent; onStop pairs it with
        // an unregister.
        EventBus.getDefault().register(this)

        // SplashActivity skips this. An error from permissionSubject is logged and opens the
        // request screen, and normal emissions are ignored.
        if (this !is SplashActivity) {
            // Work is subscribed on io and observed on the main thread, so openRequestScreen runs
            // on the main thread.
            val disposable = appPermissionTracker.permissionSubject
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        println(it)
                    }
                    .subscribe({
                    }, {
                        Timber.d(it.localizedMessage)
                        screenNavigator.openRequestScreen(this, RequestScreenType.RainAlert)
                    })
            disposeBag.disposables.add(disposable)
            // Subscribing starts the tracker's check of whether a request screen is due; a due
            // screen opens, None or an error goes on to ad consent.
            disposeBag.disposables.add(
                    appPermissionTracker.requestScreenSubject
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { AbstractActivityCallback(this, 0).invoke(it) }
                            .subscribe({ AbstractActivityCallback(this, 2).invoke(it) }, { AbstractActivityCallback(this, 3).invoke(it) })
            )
        }
    }

    /**
     * Undoes onStart's EventBus registration and disposes the subscriptions made in onStart and
     * onResume.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        disposeBag.dispose()
        super.onStop()
    }

    /**
     * Shared by the battery receiver, the night mode broadcast and onResume; like onStart, it sets
     * up graphs first and then applies the mode from DarkModeHelper app-wide and to this activity.
     */
    private fun dispatchNightModeChanged() {
        GraphUtils.initialise(this)
        val currentNightMode = darkModeHelper.value.darkThemeMode
        AppCompatDelegate.setDefaultNightMode(currentNightMode)
        delegate.setLocalNightMode(currentNightMode)
    }

    /**
     * Consent is asked for only when privacy options are required. The flag is set before the
     * shouldShowAds check, so a screen where ads are off also never asks later. Splash and request
     * screens return before touching the flag.
     */
    fun requestAdConsentIfRequired() {
        if (!consentRequestInProgress) {
            //Consent is not requested over the splash or request screens
            if (this is SplashActivity)
                return
            if (this is RequestScreen)
                return

            val consentManager = AlneLinApplication.getInstance().googleMobileAdsConsentManager

            if (
                consentManager.consentInformation.privacyOptionsRequirementStatus ===
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            ) {
                consentRequestInProgress = true
                if (AdMobUtils.shouldShowAds()) {
                    // Nothing further to do once consent has been gathered
                    val onConsentGathered = { _: FormError? -> }
                    val parameters = ConsentRequestParameters.Builder().build()
                    // Consent info is refreshed first; only on success is the form loaded, and it
                    // is shown only if the platform reports it is required. Errors from either
                    // step go to the no-op handler.
                    consentManager.consentInformation.requestConsentInfoUpdate(
                            this,
                            parameters,
                            {
                                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                                    onConsentGathered(formError)
                                }
                            },
                            { requestConsentError ->
                                onConsentGathered(requestConsentError)
                            }
                    )
                }
            }
        }
    }

    /**
     * The first entry of the stored menu list picks the screen: 1001 to 1007 map to the classes
     * below, and any other value falls back to WeatherActivity. Example: a list starting with 1004
     * gives TidesActivity. An empty list throws on index 0, and an entry that is not an Int fails
     * the cast.
     */
    fun getFeatureActivityClass(): Class<*> =
            when (MenuUtils.getMenuList(preferenceService)[0] as Int) {
                1001 -> RainfallActivity::class.java
                1002 -> WindActivity::class.java
                1003 -> SwellActivity::class.java
                1004 -> TidesActivity::class.java
                1005 -> MoonActivity::class.java
                1006 -> SunActivity::class.java
                1007 -> UvActivity::class.java
                else -> WeatherActivity::class.java
            }

    /**
     * Subclasses can override this to return a layout other than layoutId.
     */
    open fun getContentLayoutId(): Int {
        return layoutId
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        // Every launch through this two-argument overload has its transition animation removed.
        overridePendingTransition(0, 0)
    }

    /**
     * Open so that subclasses can supply another navigator; the location permission subclass opens
     * app settings through it.
     */
    open fun getScreenNavigator(): ScreenNavigator {
        return screenNavigator
    }

    /**
     * A fragment that has a dialog reports that dialog's isShowing; one without a dialog falls
     * back to whether the fragment is visible.
     */
    fun isDialogShowing(fragment: DialogFragment): Boolean {
        fragment.dialog?.let {
            return it.isShowing
        }
        return fragment.isVisible
    }

    /**
     * The result comes back to onActivityResult under appUpdateRequestCode. Nothing happens when
     * appUpdateManager is null, and a failed intent send is only logged.
     */
    internal fun startAppUpdateFlow(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        try {
            appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    this,
                    AppUpdateOptions.defaultOptions(updateType),
                    appUpdateRequestCode
            )
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e.localizedMessage)
        }
    }

    override fun finish() {
        // Every finish, including the home button's, plays the slide_from_left and slide_to_right
        // pair.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        super.finish()
    }
}
