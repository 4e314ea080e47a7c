/*
 * Runs the first-launch welcome flow as one Compose screen whose content switches on the view
 * model's UI state: location choice, account or Google sign-in, country, the rain-alert and
 * warnings permission prompts, then finish. Sign-in, account and promo-code results arrive through
 * three flows from AuthenticationViewModel, which are collected in initialize, and each success
 * calls advanceUiState to move the flow on. Lifecycle callbacks restore the last viewed location
 * on start, start the location service when permission is held, and manage two local broadcast
 * receivers. When the state reaches Finish, the activity records that the flow was shown and may
 * open the screen picked from the saved last activity id or the first menu entry.
 */
package au.com.alnelin.features.newuser

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.services.LocationService
import au.com.alnelin.common.utils.MenuUtils
import au.com.alnelin.common.utils.registerLocalReceiverAction
import au.com.alnelin.common.utils.unregisterLocalReceiverAction
import au.com.alnelin.features.graphs.GraphsActivity
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.features.moon.MoonActivity
import au.com.alnelin.features.push_notifications.PushNotificationManager
import au.com.alnelin.features.promoFlow.PromoCodeEvents
import au.com.alnelin.features.rainfall.RainfallActivity
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel
import au.com.alnelin.features.settings.createaccount.CreateAccountEvents
import au.com.alnelin.features.settings.settings.SettingsActivity
import au.com.alnelin.features.settings.signin.SignInEvents
import au.com.alnelin.features.sun.SunActivity
import au.com.alnelin.features.swell.SwellActivity
import au.com.alnelin.features.tides.TidesActivity
import au.com.alnelin.features.uv.UvActivity
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.features.wind.WindActivity
import au.com.alnelin.uilibrary.theme.appColors
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.gson.Gson
import com.alnelin.api.models.Location
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import unnamed.LocationReceivedCallback
import unnamed.NewUserWelcomeFlowAction

@AndroidEntryPoint
class NewUserWelcomeFlowActivity: Hilt_NewUserWelcomeFlowActivity() {

    companion object

    @Inject
    lateinit var defaults: Defaults

    val viewModel: NewUserWelcomeFlowViewModel by viewModels()
    private val authViewModel: AuthenticationViewModel by viewModels()

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var jsonParser: Gson

    private lateinit var credentialManager: CredentialManager

    /**
     * Starts as WeatherActivity, is replaced in initialize by applySavedTargetActivity, and is
     * read only by finishWelcomeFlow.
     */
    private var targetActivity: Class<*> = WeatherActivity::class.java
    /**
     * Null means not registered. Every registration site checks for null first, so onStart and
     * onResume never register a second receiver. Every unregister sets it back to null so that a
     * later callback can register again.
     */
    private var locationChangeReceiver: BroadcastReceiver? = null

    private var splashFinishReceiver: BroadcastReceiver? = null

    /**
     * Set on each onStart by checkAndLoadLastSavedLocation2 and read as the enabled flag of the
     * location-selection buttons. It is a plain var, not Compose state, so its value is taken
     * whenever setUpScreen composes.
     */
    var hasSavedLocation: Boolean = false

    /**
     * Asks Credential Manager for a Sign in with Google credential, then reads the claims from the
     * ID token's payload. Only when both sub and email are present does it hand off to
     * authViewModel.signInWithGoogle. Any exception is caught and shown as a short Toast,
     * including a missing token, missing claims or a malformed token.
     */
    private suspend fun tryGoogleCredential() {
        try {
            val googleIdOption = GetSignInWithGoogleOption.Builder(getString(R.string.server_client_id))
                .build()
            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()
            // Suspends until the user picks an account or the request fails. On cancellation or
            // when no credential is available it throws, and the catch below handles that.
            val result = credentialManager.getCredential( this,request)
            val credential = result.credential
            if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                val googleCred = GoogleIdTokenCredential.createFrom(credential.data)
                googleCred.idToken?.let { token ->
                    val parts = token.split(".")
                    // A JWT has the form header.payload.signature, so index 1 is the payload. A
                    // token without a dot makes this index throw, and the catch below reports the
                    // error.
                    val b64Payload = parts[1]
                    // JWT segments use the base64url alphabet, which is why the URL_SAFE flag is
                    // set.
                    val decodedPayloadBytes = Base64.decode(b64Payload, Base64.URL_SAFE or Base64.NO_WRAP)
                    val payloadJson = String(decodedPayloadBytes, Charsets.UTF_8)
                    val json = JSONObject(payloadJson)
                    // optString returns an empty string for an absent key, so the isNotEmpty check
                    // below also covers a missing sub or email.
                    val googleId = json.optString("sub")
                    val email = json.optString("email")
                    val givenName = json.optString("given_name")
                    val familyName = json.optString("family_name")
                    if (googleId.isNotEmpty() && email.isNotEmpty()) {
                        authViewModel.signInWithGoogle(email = email, fullName = googleId, deviceToken = null, pushNotificationToken = null, isRegistered = true, isNewUser = false)
                    } else {
                        throw Exception("Required claims missing")
                    }
                } ?: throw Exception("No ID token")
            } else {
                throw Exception("No ID token")
            }
        } catch (e: Exception) {
            val errorMessage = "Failed to get credential: ${e.message}"
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun performGoogleSignIn() {
        // The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // while the credential picker is still open.
        lifecycleScope.launch { tryGoogleCredential() }
    }

    private fun performFBSignIn() {
        // Intentionally does nothing
    }

    @Composable
    fun setUpScreen() {
        // collectAsState recomposes this function on every uiState change, and each branch below
        // renders exactly one step of the flow.
        val state by viewModel.uiState.collectAsState()
        when (state) {
            NewUserWelcomeFlowViewModel.UiState.LocationSelection -> LocationSelectionButtons(
                onFirstAction = NewUserWelcomeFlowAction(this, 1),
                onSecondAction = NewUserWelcomeFlowAction(this, 2),
                enabled = hasSavedLocation
            )
            NewUserWelcomeFlowViewModel.UiState.Account -> FreeAccountScreen(
                modifier = Modifier.background(appColors.background, RectangleShape),
                onFirstAction = NewUserWelcomeFlowAction(this, 0),
                onSecondAction = ::performGoogleSignIn,
                onThirdAction = ::performFBSignIn)
            NewUserWelcomeFlowViewModel.UiState.CountrySelection -> countrySelection(
                onSelect = { country ->
                    // The country is stored and pushed to DataFacade before the first-time flag
                    // is read; any other name than these gives Australia (0).
                    val preferenceService = viewModel.preferenceService
                    val countryId = when (country) { "United States" -> 2; "United Kingdom" -> 1; else -> 0 }
                    preferenceService.putInt(countryId, "selectedCountry")
                    DataFacade.instance.selectDefaults(countryId)
                    preferenceService.putBoolean("firstTimeCountrySelected", false)
                    if (preferenceService.getBoolean("FirstTimeThrough", true)) {
                        // This runs only while FirstTimeThrough is still true. When the key has
                        // never been written, the default of true applies.
                        viewModel.databaseRepository.resetMeasurementPreferences()
                    }
                    viewModel.advanceUiState()
                })
            NewUserWelcomeFlowViewModel.UiState.RainAlertRequest -> PermissionRequestScreen(onRequestLocation = NewUserWelcomeFlowAction(this, 3),
                onRequestNotification = NewUserWelcomeFlowAction(this, 4),
                onSkip = NewUserWelcomeFlowAction(this, 5),
                isRainAlert = true, model = viewModel)
            NewUserWelcomeFlowViewModel.UiState.WeatherWarningsRequest -> PermissionRequestScreen(onRequestLocation = NewUserWelcomeFlowAction(this, 6),
                onRequestNotification = NewUserWelcomeFlowAction(this, 7),
                onSkip = NewUserWelcomeFlowAction(this, 8),
                isRainAlert = false, model = viewModel)
            NewUserWelcomeFlowViewModel.UiState.Finish -> finishWelcomeFlow()
        }
    }
    /**
     * Launches targetActivity only when this activity is the task root, the target is
     * WarningsOverviewActivity, or this activity was started by an ACTION_VIEW intent. Otherwise
     * it just finishes and reveals whatever lies beneath it in the back stack. For example, when
     * started over an existing WeatherActivity, it is not the task root, so nothing new is
     * started.
     */
    fun finishWelcomeFlow() {
        SubscriptionStatus.preferenceService.putBoolean("is_location_selected", true)
        if (isTaskRoot || targetActivity == WarningsOverviewActivity::class.java || Intent.ACTION_VIEW == this.intent.action) {
            val intent = Intent()
            intent.setClass(this, targetActivity)
            // CLEAR_TOP means that an existing instance of the target already in the task is
            // brought forward, and the activities above it are removed.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            if (Intent.ACTION_VIEW == this.intent.action) {
                // The NEW_TASK flag is added only for VIEW launches and is combined with CLEAR_TOP
                // instead of replacing it.
                intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            Timber.d("showStartActivity with class ${targetActivity.simpleName}")
            startActivity(intent)

        }
        // The push token is synced only when no account email is stored.
        if (viewModel.databaseRepository.getAccount().email == null)
            pushNotificationManager.syncPushToken()

        // Persisting this flag records that the flow was completed. onBackPressed writes the same
        // flag on its early exit.
        viewModel.preferenceService.putBoolean("is_welcome_user_flow_shown_before", true)
        finish()

    }

    /**
     * The initial title state is the Settings title string.
     */
    override fun createState(): MutableState<Any?> {
        return mutableStateOf(getString(R.string.title_Settings))
    }

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        showSnackbarState: MutableState<Any?>,
        navController: NavHostController
    ) {
        // The snackbar flag is reset to false on every composition before the current step is
        // drawn.
        showSnackbarState.value = false
        setUpScreen()
    }

    /**
     * credentialManager must be created here before performGoogleSignIn can run. Each event flow
     * gets its own coroutine because collect suspends for as long as the scope lives. All three
     * flows move the flow forward through advanceUiState on success and route failures to
     * showError.
     */
    override fun initialize() {
        setOrientationForDevice()
        credentialManager = CredentialManager.create(this)
        applySavedTargetActivity()
        lifecycleScope.launch {
            authViewModel.signInEventsFlow.collect {
                events ->
                when(events)  {
                    is SignInEvents.Failed -> showError(events.cause)
                    is SignInEvents.ForgotPassword ->{
                        // The recovery page URL comes from the DataFacade defaults and opens in an
                        // external viewer.
                        val recoverPasswordUrl = DataFacade.getInstance().defaults.accountPasswordRecoveryUrl
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(recoverPasswordUrl)))
                    }
                    is SignInEvents.Success -> viewModel.advanceUiState()
                }
            }
        }
        lifecycleScope.launch {
            authViewModel.createAccountEventsFlow.collect { event ->
                when (event) {
                    is CreateAccountEvents.Failed -> showError(event.error)
                    is CreateAccountEvents.OpenLegal -> startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            defaults.termsAndConditionsUrl.toUri()
                        )
                    )
                    is CreateAccountEvents.Success -> viewModel.advanceUiState()
                }
            }
        }
        lifecycleScope.launch {
            authViewModel.promoCodeEventsFlow.collect { event ->
                when(event) {
                    is PromoCodeEvents.Failed -> showError(event.cause)
                    PromoCodeEvents.Success -> viewModel.advanceUiState()
                }
            }
        }
    }

    /**
     * Reads the lastViewedLocation JSON from preferences. If it is present, it is parsed with Gson
     * into a Location, pushed to the location provider, and hasSavedLocation is set. Then, if fine
     * or coarse location is granted, it starts LocationService and makes sure the location-change
     * receiver is registered. It is called from every onStart.
     */
    fun checkAndLoadLastSavedLocation2() {
        val logTag = "NewUserWelcomeFlow"
        var isLocationPermissionGranted: Boolean =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        Timber.tag(logTag)
            .d("startLocationService() || isLocationPermissionGranted= $isLocationPermissionGranted")

        Timber.tag(logTag)
        Timber.d("checkAndLoadLastSavedLocation()")

        val lastLocation =
            SubscriptionStatus.preferenceService.getStringOrDefault("lastViewedLocation", null)

        if (lastLocation != null) {
            // Malformed JSON makes Gson throw, and nothing here catches that.
            val location = jsonParser.fromJson(lastLocation, Location::class.java)
            locationProvider.setCurrentLocation(location)
            hasSavedLocation = true
        } else {
            hasSavedLocation = false
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            try {
                val i = Intent(this, LocationService::class.java)
                // startService can throw, for example when the app is not allowed to start a
                // background service. That is only logged, so the rest of this method still runs.
                startService(i)
            } catch (e: Exception) {
                Timber.e(e)
            }
            if (locationChangeReceiver == null) {
                locationChangeReceiver = registerLocalReceiverAction(
                    this,
                    "com.ww.location..change",
                    { LocationReceivedCallback(this, 1).invoke(this, it) }
                )
            }
        }
    }

    /**
     * When no current location is set, back sends the task to the background and performs the same
     * token sync and shown-flag bookkeeping as finishWelcomeFlow, but without opening the target
     * activity.
     */
    override fun onBackPressed() {
        if (locationProvider.currentLocation == null) {
            moveTaskToBack(true)

            if (viewModel.databaseRepository.getAccount().email == null)
                pushNotificationManager.syncPushToken()
            viewModel.preferenceService.putBoolean("is_welcome_user_flow_shown_before", true)
            finish()
        }
        super.onBackPressed()
    }

    /**
     * A stored id of -1 means no screen was saved, so the first entry from MenuUtils.getMenuList
     * is used. An empty menu list would make index 0 throw.
     */
    private fun applySavedTargetActivity() {
        val lastActivityId =
            SubscriptionStatus.preferenceService.getInt(-1, "last_visible_activity_id")
        if (lastActivityId != -1) {
            setTargetActivity(lastActivityId)
        } else {
            val menus = MenuUtils.getMenuList(SubscriptionStatus.preferenceService)
            val activityId = menus[0]
            setTargetActivity(activityId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both receivers are released here. The splash-finish receiver is released only here,
        // because onStop drops just the location receiver.
        unregisterLocalReceiverAction(this, locationChangeReceiver)
        locationChangeReceiver = null
        unregisterLocalReceiverAction(this, splashFinishReceiver)
        splashFinishReceiver = null
    }

    override fun onResume() {
        super.onResume()

        // The location receiver is unregistered in onStop, so it is registered again here after
        // the activity returns to the foreground.
        if (locationChangeReceiver == null) {
            locationChangeReceiver = registerLocalReceiverAction(
                this,
                "com.ww.location..change",
                { LocationReceivedCallback(this, 1).invoke(this, it) }
            )
        }
        Timber.tag("NewUserWelcomeFlow").d("Register Location Listeners")
        // The splash-finish receiver is registered once and kept until onDestroy.
        if (splashFinishReceiver == null) {
            splashFinishReceiver = registerLocalReceiverAction(
                this,
                "splash_finish_activity",
                { LocationReceivedCallback(this, 0).invoke(this, it) })
        }
    }

    override fun onStart() {
        super.onStart()
        // The saved location is reloaded each time the activity becomes visible, so
        // hasSavedLocation and the provider's location stay current.
        checkAndLoadLastSavedLocation2()
    }

    override fun onStop() {
        super.onStop()
        unregisterLocalReceiverAction(this, locationChangeReceiver)
        locationChangeReceiver = null
    }

    /**
     * Maps the stored ids 1001 to 1010 to their screens, and any other id falls back to
     * WeatherActivity. For example, 1004 gives TidesActivity and 42 gives WeatherActivity.
     */
    private fun setTargetActivity(activityId: Int) {
        when (activityId) {

            1001 -> {
                targetActivity = RainfallActivity::class.java
            }

            1002 -> {
                targetActivity = WindActivity::class.java
            }

            1003 -> {
                targetActivity = SwellActivity::class.java
            }

            1004 -> {
                targetActivity = TidesActivity::class.java
            }

            1005 -> {
                targetActivity = MoonActivity::class.java
            }

            1006 -> {
                targetActivity = SunActivity::class.java
            }

            1007 -> {
                targetActivity = UvActivity::class.java
            }

            1008 -> {
                targetActivity = MappingActivity::class.java
                Timber.tag("MappingActivity").v("map screen started from Splash")
            }

            1009 -> {
                targetActivity = GraphsActivity::class.java
            }

            1010 -> {
                targetActivity = SettingsActivity::class.java
            }

            else -> {
                targetActivity = WeatherActivity::class.java
            }
        }
    }
}
