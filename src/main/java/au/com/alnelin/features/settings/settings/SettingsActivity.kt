/*
 * Hosts the settings screen and turns each chosen settings entry, deep-link subscreen name or
 * footer tap into the launch of another activity, a browser view, a consent form or a support
 * email. Item clicks reach navigateToIndex through the view model's click channel. A deep link's
 * subscreen extra is mapped to the same integer indices during composition and then removed.
 * Sub-screens started through the measurement launcher can close this screen by returning
 * RESULT_OK. Support logs are requested from the view model with the current location and come
 * back as events that open an email chooser, with the logs attached as a FileProvider file when
 * they were produced.
 */
package au.com.alnelin.features.settings.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.billing.subscription.manage.ManageSubscriptionActivity
import au.com.alnelin.common.ReviewRatingProvider
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DarkModeHelper
import au.com.alnelin.common.utils.MenuUtils
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.moon.MoonActivity
import au.com.alnelin.features.rainfall.RainfallActivity
import au.com.alnelin.features.settings.accounts.AccountActivity
import au.com.alnelin.features.settings.changecountry.ChangeCountryActivity
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationActivity
import au.com.alnelin.features.settings.debug.DebugActivity
import au.com.alnelin.features.settings.inappprompts.InAppPromptsActivity
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertActivity
import au.com.alnelin.features.settings.measurement.MeasurementActivity
import au.com.alnelin.features.settings.taborder.TabOrderActivity
import au.com.alnelin.features.settings.voice.VoiceNotificationActivity
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListActivity
import au.com.alnelin.features.sun.SunActivity
import au.com.alnelin.features.swell.SwellActivity
import au.com.alnelin.features.tides.TidesActivity
import au.com.alnelin.features.uv.UvActivity
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.features.wind.WindActivity
import au.com.alnelin.mediaupload.MediaUploadActivity
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.AppTheme
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

  //region Members
  val viewModel by viewModels<SettingsViewModel>()

  companion object {
    // Copies the "subscreen" and "option" query parameters of a deep link into extras. A null uri
    // or an absent parameter just leaves that extra out, so settings opens on its main list. For
    // example, a uri with subscreen=terms gives extra_sub_screen "terms", which
    // handleSubScreenIntent maps to index 19.
    fun createIntent(context: Context, uri: Uri?): Intent {
      return Intent(context, SettingsActivity::class.java).apply {
        uri?.getQueryParameter("subscreen")?.let { subScreen ->
          putExtra("extra_sub_screen", subScreen)
        }
        uri?.getQueryParameter("option")?.let { option ->
          putExtra("extra_option", option)
        }
      }
    }
  }

  @Inject
  lateinit var preferenceService: PreferenceService

  @Inject
  lateinit var locationProvider: LocationProvider

  @Inject
  lateinit var defaults: Defaults

  @Inject
  lateinit var reviewRatingProvider: ReviewRatingProvider

  @Inject
  lateinit var screenNavigator: ScreenNavigatorImpl

  /**
   * Used for subscribe (index 0) and manage subscription (index 21); its callback takes no action
   * on the returned result.
   */
  private val subscriptionResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

  /**
   * Shared by measurements, country, daily forecast and weather warnings. When any of them returns
   * RESULT_OK, the view model is set to Finish and the same result code is passed back to whoever
   * started settings.
   */
  private val measurementResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        viewModel.viewState.value = ViewStates.Finish
        setResult(result.resultCode)
      }
    }

  //end region

  //region Lifecycle Functions
  @Composable
  override fun renderNavHost(
    modifier: Modifier,
    snackbarHostState: SnackbarHostState,
    state: MutableState<Any?>,
    navController: NavHostController
  ) {
    SettingsSnackbarHost(
      modifier = modifier
        .background(AppTheme.colors.background, RectangleShape),
      snackbarHostState = snackbarHostState
    )
    // Runs on every composition of the nav host, so the subscreen extra has to be cleared inside
    // handleSubScreenIntent to stop the same sub-screen being launched again on recomposition.
    handleSubScreenIntent()
  }

  /**
   * The screen's mutable state starts out holding the settings title string.
   */
  override fun createState(): MutableState<Any?> = mutableStateOf(getString(R.string.title_Settings))

  override fun handleBack() {
    // Only when settings is the root of its task, as when opened straight from a deep link, does
    // back first start the activity of the user's first tab with CLEAR_TOP, so the user lands on a
    // main screen. super.handleBack runs in both cases.
    if (isTaskRoot) {
      // Expects a non-empty menu list, since menus[0] is read. A code outside 1001 to 1007 falls
      // back to WeatherActivity.
      val menus = MenuUtils.getMenuList(preferenceService)
      // The first tab of the menu decides which screen to return to
      val launchActivity = when(menus[0]) {
        1001 -> RainfallActivity::class.java
        1002 -> WindActivity::class.java
        1003 -> SwellActivity::class.java
        1004 -> TidesActivity::class.java
        1005 -> MoonActivity::class.java
        1006 -> SunActivity::class.java
        1007 -> UvActivity::class.java
        else -> WeatherActivity::class.java
      }
      val launchIntent = Intent(this, launchActivity)
      launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      startActivity(launchIntent)
    }
    super.handleBack()
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig);
  }

  override fun initialize() {
    setOrientationForDevice()

    // This live data carries footer click events, which renderState turns into browser views.
    viewModel.settingsLiveData.observe(this) { this.renderState(it) }

    // Item clicks are collected only while the activity is at least STARTED; collection stops on
    // stop and restarts on the next start.
    lifecycleScope.launch {
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.settingsItemClickedChannel.collect {
          navigateToIndex(it)
        }
      }
    }

    // Events are collected for the whole lifecycleScope, without the STARTED bound. Both outcomes
    // of a log request open the email chooser, LogsFailed just without an attachment.
    lifecycleScope.launch {
      viewModel.eventsFlow.collect {
        when(it) {
          is SettingsEvents.LogsFailed -> {
            sendSupportEmail(null)
          }
          is SettingsEvents.Logs -> {
            sendSupportEmail(it.content)
          }
        }
      }
    }

  }

  /** Opens the page of a tapped footer icon. */
  private fun renderState(state: Any) {
    // Any value other than the three footer events returns early without starting anything.
    val url = when (state) {
      FooterClickEvent.FB -> "https://www.facebook.com/acmeforecast"
      FooterClickEvent.IG -> "https://www.instagram.com/acmeforecast/"
      FooterClickEvent.TW -> "https://twitter.com/acmeforecast"
      else -> return
    }
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }

  @Composable
  fun handleSubScreenIntent() {
    // An empty subscreen name is ignored. A non-empty name is removed after the when even if it
    // matched no branch, so an unknown name opens nothing and is not retried. Several names share
    // an index, e.g. "measurements" and "measurement" both go to 2.
    intent.getStringExtra("extra_sub_screen")?.let { subScreen ->
      if (subScreen.isNotEmpty()) {
        when (subScreen) {
          "measurements", "measurement" -> {
            navigateToIndex(2)
          }
          "accounts", "account" -> {
            navigateToIndex(1)
          }
          "country" -> {
            navigateToIndex(3)
          }
          "media-upload" -> {
            navigateToIndex(13)
          }
          "daily-forecast-notification" -> {
            navigateToIndex(6)
          }
          "incoming-rain-alerts" -> {
            navigateToIndex(7)
          }
          "custom-weather-alert" -> {
            navigateToIndex(8)
          }
          "weather-warnings" -> {
            navigateToIndex(9)
          }
          "voice-notifications" -> {
            navigateToIndex(10)
          }
          "subscription-plans" -> {
            navigateToIndex(0)
          }
          "terms" -> {
            navigateToIndex(19)
          }
          "feedback" -> {
            navigateToIndex(17)
          }
          "review" -> {
            navigateToIndex(18)
          }
        }
        intent.removeExtra("extra_sub_screen")
      }
    }
  }


  /**
   * Shared by item clicks and deep-link subscreens. Indices missing from the when, such as 11, 12
   * and 15, fall into the empty else and do nothing. Screens started with startActivity report
   * nothing back; only those started through the two launchers return a result here.
   */
  fun navigateToIndex(index: Int) {
    val subscriptionLauncher = subscriptionResultLauncher
    val measurementLauncher = measurementResultLauncher
    when (index) {
      // account
      1 -> {
        Timber.tag("SettingsActivity").d("INDEX_ACCOUNT")
        with(Intent(this, AccountActivity::class.java)) {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          startActivity(this)
        }
      }
      // measurements
      2 -> {
        Timber.tag("SettingsActivity").d("INDEX_MEASUREMENTS")
        with(Intent(this, MeasurementActivity::class.java)) {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          // Going through the measurement launcher means a RESULT_OK from the measurement screen
          // finishes settings too.
          measurementLauncher.launch(this)
        }
      }

      // country
      3 -> {
        Timber.tag("SettingsActivity").d("INDEX_COUNTRY")
        // Country also uses the measurement launcher, with no extra flags, so its RESULT_OK
        // likewise closes settings.
        measurementLauncher.launch(Intent(this, ChangeCountryActivity::class.java))
      }
      // tab order
      4 -> {
        // The view model is asked to log a tab-order attribute before the screen opens; whether it
        // actually logs is decided there.
        viewModel.logTabOrderAttrIfNeeded()
        with(Intent(this, TabOrderActivity::class.java)) {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
          startActivity(this)
        }
      }
      // camera
      5 -> {
        screenNavigator.openCamera(this, true, -1, false)
      }
      // daily forecast
      6 -> {
        Timber.tag("SettingsActivity").d("INDEX_DAILY_FORECAST")
        with(Intent(this, DailyForecastNotificationActivity::class.java)) {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          measurementLauncher.launch(this)
        }
      }
      // incoming rain alerts
      7 -> {
        with(Intent(this, IncomingRainAlertActivity::class.java)) {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
          startActivity(this)
        }
      }
      // custom weather alerts
      8 -> {
        with(Intent(this, CustomWeatherAlertActivity::class.java)) {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
          startActivity(this)
        }
      }
      // weather warnings
      9 -> {
        with(Intent(this, WeatherWarningListActivity::class.java)) {
          // Weather warnings are launched with no flags, unlike most entries, but still through
          // the measurement launcher.
          measurementLauncher.launch(this)
        }
      }
      // voice notification
      10 -> {
        viewModel.logVoiceSettingsAttrIfNeeded()
        with(Intent(this, VoiceNotificationActivity::class.java)) {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
          startActivity(this)
        }
      }
      // media upload
      13 -> {
        with(Intent(this, MediaUploadActivity::class.java)) {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
          startActivity(this)
        }
      }
      // manage subscription
      21 -> {
        with(Intent(this, ManageSubscriptionActivity::class.java)) {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
          subscriptionLauncher.launch(this)
        }
      }
      // debug
      22 -> {
        startActivity(
          Intent(this, DebugActivity::class.java)
        )
      }
      // privacy policy
      20 -> {
        // Fails early when the consent manager has not been set up yet
        AlneLinApplication.instance.googleMobileAdsConsentManager
        // On failure the form error's message is shown as a short toast; on success nothing
        // further happens here.
        UserMessagingPlatform.showPrivacyOptionsForm(this) { formError ->
          if (formError != null) Toast.makeText(this, formError.message, Toast.LENGTH_SHORT).show()
        }
      }
      // in-app promotions
      14 -> {
        with(
          Intent(this, InAppPromptsActivity::class.java)
        ) {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
          startActivity(this)
        }
      }
      // subscribe
      0 -> {
        Timber.tag("SettingsActivity").d("INDEX_SUBSCRIBE")
        val intent = SubscriptionActivity.newIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        subscriptionLauncher.launch(intent)
      }
      // terms and conditions
      19 -> {
        // The terms address comes from the injected defaults and opens in whichever app handles
        // ACTION_VIEW for it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(defaults.termsAndConditionsUrl))
        startActivity(intent)
      }
      // rating
      18 -> {
        try {
          // The store address is read from the DataFacade singleton's defaults. If no installed
          // app can view it, the catch shows an error instead.
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(DataFacade.getInstance().defaults.playStoreURL))
          startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          showError(Throwable(getString(R.string.no_google_play_store_application)))
        }
      }
      // share
      16 -> {
        try {
          val share = Intent()
          share.action = Intent.ACTION_SEND
          // The shared text is the share message and the store address on two lines, offered
          // through a chooser.
          share.putExtra(
            Intent.EXTRA_TEXT,
            String.format("%s\n%s", getString(R.string.text_share_ww), DataFacade.getInstance().defaults.playStoreURL)
          )
          share.type = "text/plain"
          startActivity(Intent.createChooser(share, getString(R.string.support_chooser_prompt)))
        } catch (e: ActivityNotFoundException) {
          showError(Throwable(getString(R.string.no_share_app_sending_applications)))
        }
      }
      // support email
      17 -> {
        // A support email needs a current location. With one, the view model gathers logs and
        // answers through eventsFlow with Logs or LogsFailed, and both call sendSupportEmail.
        // Without one, an error is shown and no email is started.
        locationProvider.currentLocation?.let {
          viewModel.getSupportLogs(it)
        } ?: run {
          showError(Throwable(getString(R.string.str_no_location_available)))
        }
      }
      else -> {

      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every return to the screen, so changes made in a sub-screen (preferences, a new
    // subscription) are reflected when the user comes back.
    viewModel.updatePreferences()
    // The premium check is mapped to Subscribed or NotSubscribed and pushed into the view model's
    // subscription flow.
    viewModel.subscriptionStateFlow.value = if(SubscriptionStatus.isPremiumAccount()) SubscriptionState.Subscribed else SubscriptionState.NotSubscribed
    // Called on each resume; whether a review prompt actually appears is left to the provider.
    reviewRatingProvider.maybeRequestReview(this)
  }

  /** The stored dark theme choice ("0" dark, "1" light, "2" system), as DarkModeHelper reads it. */
  val darkModePreferenceValue: String?
    get() = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE).getString("pref_dark_theme", "2")

  /** Stores one of pref_dark_theme_values and applies it at once. */
  fun setDarkModeValue(value: String) {
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // read of the same preferences file right after sees the new value.
    getSharedPreferences(packageName + "_preferences", MODE_PRIVATE).edit().putString("pref_dark_theme", value).apply()
    // Sets the app-wide night mode from DarkModeHelper, which AppCompat applies to its activities.
    AppCompatDelegate.setDefaultNightMode(DarkModeHelper(this).darkThemeMode)
  }

  /**
   * Writes the logs to ww_logs.txt in internal storage, replacing any earlier content since the
   * writer is opened with append false. An IOException is only logged and a URI is still returned,
   * so it can point at an empty or older file. The authority must match a FileProvider declared
   * for the app, or getUriForFile throws IllegalArgumentException.
   */
  fun createLogFileUri(logFileContent: String): Uri {
    val root = filesDir
    val logFile = File(root, "ww_logs.txt")

    if (!logFile.exists()) {
      try {
        logFile.createNewFile()
      } catch (ioException: IOException) {
        Timber.d(ioException)
      }
    }

    try {
      BufferedWriter(FileWriter(logFile, false)).use { writer ->
        writer.append(logFileContent)
      }
    } catch (ioException: IOException) {
      Timber.d(ioException)
    }

    return FileProvider.getUriForFile(
      this,
      packageName + ".fileprovider",
      logFile
    )
  }

  private fun sendSupportEmail(logFileContent: String?) {
    try {
      // The mailto selector limits the chooser to email apps, while the ACTION_SEND intent still
      // carries the recipient, subject and attachment.
      val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
      }
      Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support_subject))
        putExtra(Intent.EXTRA_TEXT, " ")
        logFileContent?.let {
          // The attachment is added only when logs were produced; a LogsFailed event arrives here
          // as null and sends a plain email.
          putExtra(Intent.EXTRA_STREAM, createLogFileUri(it))
        }
        // Grants the chosen mail app access to the content URI, so it can read the attachment from
        // this app's private files.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        selector = selectorIntent
        startActivity(
          Intent.createChooser(
            this,
            getString(R.string.support_chooser_prompt)
          )
        )
      }
    } catch (e: ActivityNotFoundException) {
      // Reached when no app can handle the chooser, in which case an error is shown instead of an
      // email.
      showError(Throwable(getString(R.string.no_email_sending_applications)))
    }
  }
}
