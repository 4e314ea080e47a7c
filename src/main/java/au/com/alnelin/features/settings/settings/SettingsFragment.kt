/*
 * Shows the settings list, turns its row taps into navigation or presenter calls, and builds the
 * plain-text diagnostics report attached to a feedback email. The adapter is created in
 * onViewCreated with this fragment as its click listener. Most taps go straight to the host
 * listener; terms and feedback go to the presenter first, and their results are shown through the
 * SettingsView callbacks showTermsAndCondition and onWeatherInfoReceived. The feedback report is
 * built on an IO thread by chaining the get*Logs builders, which read preferenceService,
 * locationProvider, networkUtils and the presenter's alert lists, and it reaches the listener as
 * one string. A sub-screen name passed to newInstance is replayed once as if its row were tapped,
 * then cleared from the arguments.
 */
package au.com.alnelin.features.settings.settings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.subscription.manage.ManageSubscriptionActivity
import au.com.alnelin.common.getBackgroundLocationPermissionStatus
import au.com.alnelin.common.getForegroundLocationPermissionStatus
import au.com.alnelin.common.getNotificationPermissionStatus
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.NotificationDbModel
import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions
import au.com.alnelin.common.model.custom_weather_alert.enums.ForecastSunriseSunsetTime
import au.com.alnelin.common.model.custom_weather_alert.enums.ForecastTidesStatus
import au.com.alnelin.common.model.custom_weather_alert.enums.Phase
import au.com.alnelin.common.model.custom_weather_alert.enums.Trend
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.utils.DeviceUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.NetworkUtils
import au.com.alnelin.customweatheralert.formatTimeOfDay
import au.com.alnelin.customweatheralert.data.model.LocationInfo
import au.com.alnelin.databinding.FragmentSettingsBinding
import au.com.alnelin.features.graphs.GraphsPlotData
import au.com.alnelin.features.mapping.MapLayer
import au.com.alnelin.features.settings.presenters.SettingsActivityView
import au.com.alnelin.features.settings.presenters.SettingsPresenter
import au.com.alnelin.features.settings.presenters.SettingsView
import au.com.alnelin.features.widget.WidgetInfo

import com.google.android.gms.maps.GoogleMap
import com.google.gson.Gson
import com.alnelin.api.client.Units
import com.alnelin.api.models.Legal
import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Serves both as the adapter's click listener and as the presenter's view. presenter.view is set
 * in onStart, and the presenter is detached in onDestroyView.
 */
class SettingsFragment : AbstractFragment<SettingsActivityView>(),
    SettingsAdapter.SettingsListClickListener, SettingsView {

    /**
     * Set by the injection in onCreate. Supplies premium features, account and device details, and
     * the rain alert, warning and custom alert lists that the report reads.
     */
    @Inject
    lateinit var presenter: SettingsPresenter

    /**
     * Every setting in the report is read with a default, so a key that was never written still
     * prints a value; note that getInt takes the default first and the key second.
     */
    @Inject
    lateinit var preferenceService: PreferenceService

    /**
     * Used only to parse the JSON value of stored rain alert notifications into
     * ForecastNotificationResponseModel.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var networkUtils: NetworkUtils

    /**
     * currentLocation gates the feedback flow; currentLocation, lastLocation and location together
     * fill the LOCATION section of the report.
     */
    @Inject
    lateinit var locationProvider: LocationProvider

    /**
     * Null until onViewCreated, and every use goes through ?., so adapter calls made before then
     * do nothing.
     */
    private var settingsAdapter: SettingsAdapter? = null
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through !!.
     */
    private val binding get() = _binding!!
    /**
     * Appended to the rain alert section only when it is non-null.
     */
    private var firebaseInstallationId: String? = null

    /**
     * Disables the parent while the bar shows; hideProgressIndicator, showError and
     * showTermsAndCondition undo it.
     */
    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.parent.isEnabled = false
    }

    override fun showTermsAndCondition(info: Legal) {
        hideProgressIndicator()
        // The bar is hidden at once above, then hidden again by a posted action that runs after
        // the work already queued on the view, before the Legal info goes to the listener.
        binding.progressBar.post {
            binding.progressBar.visibility = View.GONE
        }
        listener?.showTermsAndCondition(info)
    }

    /**
     * Reverses both effects of showLoading: it hides the bar and enables the parent again.
     */
    fun hideProgressIndicator() {
        binding.progressBar.visibility = View.GONE
        binding.parent.isEnabled = true
    }

    override fun showError(throwable: Throwable) {
        // Hidden before the base class reports the error, so a failed request does not leave the
        // screen disabled.
        hideProgressIndicator()
        super.showError(throwable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads preferenceService and presenter; a lateinit
        // field read earlier throws UninitializedPropertyAccessException.
        AlneLinApplication.getInstance().component.inject(this)
    }

    override fun onMenuItemClick(optionId: Int) {
        // The option id is passed on unchanged; the presenter decides what each id means.
        presenter.onMenuOptionSelected(optionId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.title = "Settings"
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter takes the stored country from "selectedCountry" (default 0) and the monthly
        // figure of the annual plan, which is null when SubscriptionStatus.billingInfo is null.
        settingsAdapter = SettingsAdapter(
            this,
            preferenceService.getInt(0, "selectedCountry"),
            SubscriptionStatus.billingInfo?.annualCostInMonth,
            presenter.getPremiumPlanFeatures(),
            this
        )

        ContextCompat.getColor(requireContext(), R.color.settings_divider)
            .let {
                binding.parent.setBackgroundColor(
                    it
                )
            }

        val layoutManager = LinearLayoutManager(view.context)

        // Keeps up to 25 off-screen rows bound, so scrolling back to them does not rebind them.
        binding.recyclerView.setItemViewCacheSize(25)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = settingsAdapter

        // Runs after the adapter is attached; checkRainAlertNotificationSettingVisibilityState
        // reaches the adapter through ?. and would do nothing if it ran earlier.
        checkForDeepLinkExtras()
        checkForFirebaseInstallationId()
        checkRainAlertNotificationSettingVisibilityState()
    }

    private fun checkForFirebaseInstallationId() {
    }

    override fun onStart() {
        super.onStart()
        // Attaches the view again on every start, so the presenter has a view after the fragment
        // returns from the back stack.
        presenter.view = this
        (requireActivity() as? AppCompatActivity)
            ?.supportActionBar?.title = getString(R.string.text_settings)

    }


    override fun onStop() {
        super.onStop()
        presenter.view = this
    }

    fun disableRemoveAds() {
    }

    fun enableRemoveAds() {
    }

    fun onWWPremiumSubscribed() {
        // Only isRefresh is named, so withAnimation takes whatever default the interface declares.
        // The first row is then rebound.
        loadData(isRefresh = true)
        settingsAdapter?.notifyItemChanged(0)

    }

    fun onWWPremiumUnSubscribed() {
    }

    override fun onAccountOptionClicked() {
        listener?.onAccountOptionClicked()
    }

    override fun onChangeCountryClicked() {
        listener?.onChangeCountryClicked()
    }

    override fun onCustomWeatherAlertClicked() {
        listener?.onCustomWeatherAlertClicked()
    }

    override fun onVoiceNotificationClicked() {
        listener?.onVoiceNotificationClicked()
    }

    override fun onGeneralOptionClicked() {
        listener?.onGeneralOptionClicked()
    }

    override fun onDailyForecastClicked() {
        listener?.onDailyForecastClicked()
    }

    override fun onNotificationsClicked() {
        listener?.onNotificationsClicked()
    }

    override fun onMeasurementOptionClicked() {
        listener?.onMeasurementOptionClicked()
    }

    override fun onIncomingRainAlertClicked() {
        listener?.onIncomingRainAlertClicked()
    }

    override fun onTermsAndPrivacyClicked() {
        // Terms go to the presenter instead of the listener; the fetched Legal info is shown in
        // showTermsAndCondition.
        presenter.getTermsAndConditionInfo()
    }

    override fun onDebugClicked() {
        listener?.onDebugClicked()
    }

    override fun onReviewOnPlayStoreClicked() {
        listener?.onReviewOnPlayStoreClicked()
    }

    override fun onFeedbackAndSupportClicked(email: String) {
        // With no current location the tap does nothing. The email argument is not used.
        locationProvider.currentLocation?.let {
            presenter.getNotificationDetails(it)
        }
    }

    override fun onShareWWClicked() {
        listener?.onShareWWClicked()
    }

    private fun getEmailTemplateText(
        weather: Weather,
        weatherUnits: Units
    ): String {
        // Section order is device (with subscription logs inside it), weather, account, settings,
        // notifications, rain alerts, then widgets, each followed by a separator.
        return "ALNELIN Android DIAGNOSTICS\n------------\n\n" +
        getDeviceInfoLogs() +
        "\n------------\n\n" +
        getWeatherInfoLogs(weather) +
        "\n------------\n\n" +
        getAccountInfoLogs() +
        "\n------------\n\n" +
        getSettingsLogs(weatherUnits) +
        "\n------------\n\n" +
        getNotificationsLogs() +
        "\n------------\n\n" +
        getRainAlertNotificationLogs() +
        "\n------------\n\n" +
        getWidgetInfoLogs() +
         "\n\n--------------------------\n\n"
    }

    override fun onWeatherInfoReceived(weatherInfo: Weather, units: Units) {
        // The report is built and handed to the listener on an IO thread, so
        // listener.onFeedbackAndSupportClicked runs off the main thread. Any exception is dropped
        // by onErrorComplete, and then no email is sent. This includes requireContext throwing
        // after the fragment detaches and Gson failing on a stored notification.
        Completable.fromAction {
            val emailBody = getEmailTemplateText(weatherInfo, units)

            listener?.onFeedbackAndSupportClicked(emailBody)
        }
            .onErrorComplete()
            .subscribeOn(Schedulers.io()).subscribe()
        // Runs on the calling thread right after subscribe, not after the report is finished.
        hideProgressIndicator()
    }

    private fun getWeatherInfoLogs(weather: Weather?): String {
        val builder = StringBuilder()

        // With null weather the section is an empty string, with no heading.
        if (weather != null) {
            with(builder) {
                append("WEATHER DATA:")
                append("\nWeather Issued: ").append(weather.forecasts.weatherForecast.issueDateTime)
                append("\nRainfall Issued: ").append(weather.forecasts.rainfallForecast.issueDateTime)
                append("\nWind Issued: ").append(weather.forecasts.weatherForecast.issueDateTime)
                append("\nObservational Issued: ").append(weather.observational.issueDateTime)
                // When there is no swell forecast this prints "none" instead of an issue time.
                append("\nSwell Issued: ").append(
                    if (weather.forecasts.swellForecast != null) weather.forecasts.swellForecast.issueDateTime else "none"
                )
            }
        }

        return builder.toString()
    }

    private fun getAccountInfoLogs(): String {

        val stringBuilder = StringBuilder().apply {
            append("ACCOUNT:")
        }

        // Both are read first; accountDetails.isGhostId then picks which lines are written, and
        // the device line depends on deviceDetails being non-null.
        val accountDetails = presenter.getAccountDetails()
        val deviceDetails = presenter.getDeviceDetails()

        if (accountDetails.isGhostId) {
            // In the not-logged-in branch the Account UUID label is written with no value after
            // it.
            stringBuilder.apply {
                append("\nUser not logged in.")
                append("\nEmail: ").append(if (accountDetails.email != null) accountDetails.email else "none")
                append("\nAccount UUID: ")
                // The token goes through a string template, so a null from getString prints the
                // text "null".
                append("\nFCM token: ").append("${preferenceService.getString("push_notification_token")}")
            }
        } else {
            stringBuilder.apply {
                append("\nEmail: ").append(if (accountDetails.email != null) accountDetails.email else "none")
                append("\nAccount UUID: ").append(if (accountDetails.uid != null) accountDetails.uid else "none")
                append("\nFCM token: ").append("${preferenceService.getString("push_notification_token")}")
            }
        }
        // When deviceDetails is null the Device UUID line is left out entirely; when only its uid
        // is null the line reads "none".
        deviceDetails?.let {
            if(it.uid != null) {
                stringBuilder.append("\nDevice UUID: ").append(deviceDetails.uid)
            } else {
                stringBuilder.append("\nDevice UUID: ").append("none")
            }
        }
        return stringBuilder.toString()
    }

    private fun getSubscriptionLogs(): String {
        return SubscriptionStatus.getDebugLogs()
    }

    private fun getRainAlertNotificationLogs(): String {
        val builder = StringBuilder()
        // The access log is a stored free-text string; orEmpty turns a null into "", so the
        // section still prints its heading.
        val rainAlertAccessLog: String = preferenceService.getStringOrDefault("rain_alert_access_state_log", "").orEmpty()
        val rainAlertState: Boolean = preferenceService.getBoolean("rain_alert_state", false)
        val notificationsDb: MutableList<NotificationDbModel> = presenter.getNotificationsList().toMutableList()

        val rainAlertUuid = mutableListOf<String>()
        // Only entries in the "ForecastRadarNotification" category are parsed; every other
        // category is skipped.
        notificationsDb.forEach {
            if(it.category == "ForecastRadarNotification") {
                // Takes the first component of the parsed model as the UID. A malformed value
                // makes Gson throw, which ends the whole report.
                val (uid) = gson.fromJson(it.value, ForecastNotificationResponseModel::class.java)
                rainAlertUuid.add(uid)
            }
        }

        builder.apply {
            append("INCOMING RAIN ALERTS:\n")
            append("$rainAlertAccessLog\n")
            rainAlertUuid.forEach {
                append("\nRain Alert UID: $it")
            }
        }

        val requestScreenStarted = preferenceService.getBoolean("is_request_screen_logic_started", false)

        // Example: "rain_alert_state" is true but no notification has that category, so
        // rainAlertUuid is empty and the error text is written.
        if(rainAlertState && rainAlertUuid.isEmpty()) {
            builder.append("RAIN ALERT EMPTY UUID ERROR FOUND: \n")
            builder.append("Rain alerts are turned ON for this device but the rain alert uuid is not recorded / found in the database.")
        }

        // Written on every run as Yes or No, from "is_request_screen_logic_started" with a default
        // of false.
        builder.append("\nRequest screen logic enable : ").append(if(requestScreenStarted) "Yes" else "No")

        if(firebaseInstallationId != null) {
            builder.append("\nFirebase installation id : ").append(firebaseInstallationId)
        }

        return builder.toString()
    }

    private fun getNotificationsLogs(): String {

        val builder = StringBuilder()
        val rainAlertsEnabled =
            preferenceService.getBoolean("pref_is_notification_enabled", false)
        val warningDefaultConfig =
            preferenceService.getStringOrDefault("warning_default_config_old", "")
        val shouldDefaultConfigBeAdded: Boolean? = warningDefaultConfig?.isNotEmpty()
        val dailyForecastType =
            preferenceService.getStringOrDefault("pref_daily_forecast", "")
        val dailyForecastTime = preferenceService.getStringOrDefault("pref_time", "")

        // Yes when the stored "warning_default_config_old" string is non-empty.
        val defaultWarningEnabled = if(shouldDefaultConfigBeAdded!!){ "Yes" } else { "No" }

        with(builder) {
            append("\nDaily Forecast Notification: ")
            append((if (!rainAlertsEnabled) "No" else "Yes"))
            append("\nDaily Forecast Type: ")
            append(dailyForecastType)
            append("\nDaily Forecast Time: ")
            append(dailyForecastTime)
            append("\nDefault Warning On: ")
            append(defaultWarningEnabled)

            append("\nNotification Count: ")
            append(presenter.getNotificationCount())
        }

        val rainAlertLines = mutableListOf<String>()
        // Each entry becomes one line numbered from 1, e.g. "\n 1. <NotificationSubscription id:
        // …, name: …, classification: ..., location: Name (id), follows: true>". For rain alerts
        // the classification is the literal "...".
        presenter.rainAlertNotificationList.forEachIndexed { index, it->
            var line = "\n ${index+1}. <"
            line = "${line}NotificationSubscription id: ${it.uid}"
            line = "$line, name: ${it.name}"
            line = "$line, classification: ..."
            line = "$line, location: ${it.location.name} (${it.location.id})"
            line = "$line, follows: ${it.followMe}>"
            rainAlertLines.add(line)
        }

        val warningLines = mutableListOf<String>()
        presenter.warningNotificationList.forEachIndexed { index, it ->
            var line = "\n ${index+1}. <"
            line = "${line}NotificationSubscription id: ${it.uid}"
            line = "$line, name: ${it.warningType.name}"
            line = "$line, classification: ${it.warningType.classification}"
            line = "$line, location: ${it.location.name} (${it.location.id})"
            line = "$line, follows: ${it.followMe}>"
            warningLines.add(line)
        }

        val customAlertLines = mutableListOf<String>()
        // Each custom alert becomes a multi-line block: name, then UID, location, creation time,
        // flags and type, then day and month switches, time ranges, date ranges, conditions and
        // contacts.
        presenter.customAlertNotificationList.forEachIndexed { index, it ->
            var line = "\n\n ${index+1}. "
            line = "${line}Alert Name: ${it.name}" + "\n"
            line = "$line    UID: ${it.uid}"
            line = "$line, Location: ${it.location.name} (${it.location.id})"
            line = "$line, CreatedDateTime: ${it.createdDateTime}"
            line = "$line, Follows: ${it.followMe}"
            line = "$line, Enabled: ${it.enabled}"
            line = "$line, Notify me: ${it.notifyMeOffset}"
            line = "$line, Notification Type: ${it.notificationType.name} (${it.notificationType.id})"
            line = "$line" + "\n    Notification Days: Mon-${it.notificationDays.mon}" +
                    ", Tue-${it.notificationDays.tue}" +
                    ", Wed-${it.notificationDays.wed}" +
                    ", Thu-${it.notificationDays.thu}" +
                    ", Fri-${it.notificationDays.fri}" +
                    ", Sat-${it.notificationDays.sat}" +
                    ", Sun- ${it.notificationDays.sun}"
            line = "$line" + "\n    Notification Months: Jan-${it.notificationMonths.jan}" +
                    ", Feb-${it.notificationMonths.feb}" +
                    ", Mar-${it.notificationMonths.mar}" +
                    ", Apr-${it.notificationMonths.apr}" +
                    ", May-${it.notificationMonths.may}" +
                    ", Jun-${it.notificationMonths.jun}" +
                    ", Jul-${it.notificationMonths.jul}" +
                    ", Aug-${it.notificationMonths.aug}" +
                    ", Sep-${it.notificationMonths.sep}" +
                    ", Oct-${it.notificationMonths.oct}" +
                    ", Nov-${it.notificationMonths.nov}" +
                    ", Dec-${it.notificationMonths.dec}"

            val timeSize = it.notificationTimeRanges.size
            line = "$line" + "\n    Notification Time (${timeSize}):"

            // Times are stored as minutes; each range prints the formatted time of day, followed
            // by the raw value, e.g. "(390 minutes)".
            it.notificationTimeRanges.forEach { ranges ->
                line = "$line" + "\n       Start Time - ${ranges.startTime.toFloat().formatTimeOfDay()}" +
                "(${ranges.startTime} minutes), End Time - ${ranges.endTime.toFloat().formatTimeOfDay()}" +
                        "(${ranges.endTime} minutes)"
            }

            // A null date range list counts as 0 and writes no range lines.
            val dateSize = it.notificationDateRanges?.size ?: 0
            line = "$line" + "\n    Notification Date (${dateSize}):"

            it.notificationDateRanges?.forEach { ranges ->
                line = "$line" + "\n       Start Date - ${ranges.startDate}" +
                        ", End Date - ${ranges.endDate}"
            }

            line = "$line" + "\n    Notification Alert Conditions (${it.notificationAlertConditions.size}):"

            it.notificationAlertConditions.forEachIndexed { index, condition ->

                line = "$line" + "\n\n       ${index +1}."

                // Looked up by the alert's own location id, not the condition's. The first half of
                // the pair holds observational providers and the second holds the list searched
                // for LocationInfo.
                val pair = presenter.customAlertLocationAndStationInfo[it.location.id]
                val observationalData = pair?.first

                val mapKeyMapValue = pair?.second
                // A condition can carry a location, a weather station, both or neither; each part
                // that is present appends its own block, so a condition with neither prints only
                // its number.
                condition.location?.let { lid ->
                    line = "${line}Data Type: Forecast"

                    line = "${line}\n         Location: "
                    // Matched against the condition's location id as a string; with no match the
                    // name prints "null" beside the id.
                    val li = mapKeyMapValue?.filterIsInstance<LocationInfo>()?.find { it.locationID ==  lid.id.toString()}
                    line = "$line${li?.name} (${lid.id})"

                    // When no WeatherTypeForecast has this id, the Weather Type line is skipped,
                    // and getForecastAlertConditionsString returns "".
                    val forecastType = WeatherTypeForecast.values().find {weather->
                        weather.id ==  condition.notificationAlertConditionType?.id
                    }
                    forecastType?.let { type->
                        line = "$line\n         Weather Type: ${type.title}(${type.code}/${type.id})"
                    }
                    line = "$line\n         Group: ${condition.group}"

                    line = "$line${getForecastAlertConditionsString(condition, it.units)}"
                }

                condition.weatherStation?.let { stator ->
                    line = "${line}Data Type: Real Time"

                    val observationalGraphProviderList = observationalData

                    // A missing condition type id is passed to fromId as 0.
                    val observationalType = WeatherTypeObservational.fromId(
                        condition.notificationAlertConditionType?.id ?: 0
                    )

                    // At runtime as? checks only that the value is a Map; the providers are then
                    // taken from the entry keyed by the observational type id.
                    val observationalGraphProviders = (observationalGraphProviderList
                            as? Map<Int, List<ObservationalGraphProvider>>)?.get(observationalType.id)

                    // Prefers the provider whose id matches the condition's station and otherwise
                    // falls back to the list's first provider.
                    val observationalGraphProvider = observationalGraphProviders?.firstOrNull { stations ->
                        stations.id == stator.id
                    } ?: observationalGraphProviders?.first()

                    line = "$line\n         Weather Station: ${observationalGraphProvider?.name}(${observationalGraphProvider?.id})"
                    line = "$line\n         Weather Type: ${observationalType.title} (${observationalType.code}/${observationalType.id})"
                    line = "$line\n         Group: ${condition.group}"

                    line = "$line" + getRealTimeAlertConditionsString(condition, it.units)
                }

            }
            line = "$line" + "\n    Contact (${it.notificationContacts.size}):"

            it.notificationContacts.forEach { contact ->
                line = "$line" + "\n       $contact"
            }

            customAlertLines.add(line)
        }

        // Each of the three alert sections appears only when its list has entries, and it starts
        // with its count.
        if (rainAlertLines.isNotEmpty()) {
            builder.append("\n\nRain alert notifications")
            builder.append("\n------------")
            builder.append("\ncount = ${rainAlertLines.size}")
            rainAlertLines.forEach {
                builder.append(it)
            }
           builder.append("\n------------")
        }

        if (warningLines.isNotEmpty()) {
            builder.append("\n\nCustom warning notifications")
            builder.append("\n------------")
            builder.append("\ncount = ${warningLines.size}")
            warningLines.forEach {
                builder.append(it)
            }
           builder.append("\n------------")
        }

        if(customAlertLines.isNotEmpty()) {
            builder.append("\n\nCustom weather alert notifications")
            builder.append("\n------------")
            builder.append("\ncount = ${customAlertLines.size}")
            customAlertLines.forEach {
                builder.append(it)
            }
           builder.append("\n------------")
        }

        builder.append("\n\nAdvanced Rain Alert Setting : ")
        builder.append("\n------------")
        // The advanced rain alert settings log is appended whatever it holds; the three stored
        // logs below follow it.
        builder.append(presenter.rainAlertAdvancedSettingsLog)
        builder.append("\n------------")

        builder.append("\n\n Rain Alert logs (Mute/UnMute, Server notifications, Toggle state)")
        builder.append("\n------------")
        // These two keys default to null, and appending a null String writes "null". The mute log
        // falls back to fixed text instead.
        builder.append(preferenceService.getStringOrDefault("latest_available_rain_alert_notifications", null))
        builder.append("\n------------")
        builder.append(preferenceService.getStringOrDefault("latest_rain_alert_toggle_state_and_response", null))
        builder.append("\n------------")
        builder.append(preferenceService.getStringOrDefault("latest_rain_alert_mute_state_and_response", "Mute/UnMute state: Nothing logged so far"))
        builder.append("\n------------")

        return  builder.toString()
    }

    private fun checkRainAlertNotificationSettingVisibilityState() {
        // The rain alert row stays visible unless the presenter says to hide it; nothing here
        // shows it again.
        if (presenter.checkIfRainAlertSettingShouldBeHidden()) {
            settingsAdapter?.hideRainAlertSetting()
        }
    }

    private fun getWidgetInfoLogs(): String {
        // The widget list comes entirely from WidgetInfo, below a fixed heading.
        return "Widget information: \n------------\n" + WidgetInfo.getInstalledWidgetInfo(requireContext())
    }

    private fun getSettingsLogs(weatherUnits: Units): String {
        val builder = StringBuilder()

        val isLocationServicesOnDevicrEnabled =
            if (DeviceUtils.isLocationServiceEnabled(requireContext())) "True" else "False"
        val isFeatureGrantedByUserForeground =
            if (getForegroundLocationPermissionStatus(requireContext())) "Authorized" else "Unauthorized"
        val isFeatureGrantedByUserBackground =
            if (getBackgroundLocationPermissionStatus(requireContext())) "Authorized" else "Unauthorized"
        val isFeatureGrantedByNotification =
            if (getNotificationPermissionStatus(requireContext())) "Authorized" else "Unauthorized"
        // Defaults to true, unlike the map and radar flags below, which default to false.
        val isLocationAlertsEnabled: Boolean = preferenceService.getBoolean(
            "locationAlerts",
            true
        )
        // The default is hybrid, and any stored value other than normal, satellite or terrain also
        // prints MAP_TYPE_HYBRID.
        val mapType = when (preferenceService.getInt(GoogleMap.MAP_TYPE_HYBRID, "mapType")) {
            GoogleMap.MAP_TYPE_NORMAL -> { "MAP_TYPE_NORMAL" }
            GoogleMap.MAP_TYPE_SATELLITE -> { "MAP_TYPE_SATELLITE" }
            GoogleMap.MAP_TYPE_TERRAIN -> { "MAP_TYPE_TERRAIN" }
            else -> { "MAP_TYPE_HYBRID" }
        }
        val isMapScaleEnabled: Boolean = preferenceService.getBoolean(
            "mapScale",
            false
        )
        val isMapFavouritesEnabled: Boolean = preferenceService.getBoolean(
            "mapSatelliteFavourites", false
        )
        val isMapOpacityEnabled: Boolean = preferenceService.getBoolean(
            "mapOpacity", false
        )
        val isRadarShowStationsEnabled: Boolean = preferenceService.getBoolean(
            "MAP_LAYER_SHOW_STATIONS", false
        )
        val isRadarShowOverlaysEnabled: Boolean = preferenceService.getBoolean(
            "MAP_LAYER_SHOW_RANGE", false
        )

        with(builder) {
            append("SETTINGS:")
            append("\nLocation Services: ")
            append("\nEnabled on Device: ").append(isLocationServicesOnDevicrEnabled)
            append("\nForeground location permission granted by user: ").append(isFeatureGrantedByUserForeground)
            append("\nBackground location permission granted by user: ").append(isFeatureGrantedByUserBackground)
            append("\nNotification permission granted by user: ").append(isFeatureGrantedByNotification)
            append("\nUnit Preferences:")
            append("\ntemperature: ${weatherUnits.temperature.name}")
            append("\namount: ${weatherUnits.amount.name}")
            append("\nspeed: ${weatherUnits.speed.name}")
            append("\ndistance: ${weatherUnits.distance.name}")
            append("\nswell height: ${weatherUnits.swellHeight.name}")
            append("\ntide height: ${weatherUnits.tideHeight.name}")
            append("\npressure: ${weatherUnits.atmosphericPressure.name}")
            append("\nMarine Location Change Alerts:").append(if (isLocationAlertsEnabled) "Yes" else "No")
            append("\nMap Overlays:")
                .append(MapLayer.getInstance(requireContext(), preferenceService).preferenceService.getStringOrDefault("MAP_LAYER", "none"))
            append("\nMap Type:").append(mapType)
            append("\nMap Shows Favourites:").append(if (isMapFavouritesEnabled) "Yes" else "No")
            append("\nMap Shows Scale:").append(if (isMapScaleEnabled) "Yes" else "No")
            append("\nMap Reduced Overlay Opacity:").append(if (isMapOpacityEnabled) "Yes" else "No")
            append("\nRadar - Shows Stations:").append(if (isRadarShowStationsEnabled) "Yes" else "No")
            append("\nRadar - Shows Overlays:").append(if (isRadarShowOverlaysEnabled) "Yes" else "No")
            append("\nGraph Plots:")
                .append(GraphsPlotData.getInstance(requireContext(), preferenceService).describePlots())
        }

        return builder.toString()
    }

    private fun checkForDeepLinkExtras() {
        // Only EXTRA_SUB_SCREEN is read here, and only a non-null value triggers navigation.
        arguments?.getString(EXTRA_SUB_SCREEN, null)?.let {
            navigateTo(it)
        }
    }

    private fun navigateTo(destination: String) {
        // Matching is case-insensitive against the lowercase constants, so "Account" opens the
        // account option. Any new destination constant must be lowercase, and an unknown name does
        // nothing.
        when (destination.lowercase(Locale.ROOT)) {
            ACCOUNT -> {
                onAccountOptionClicked()
            }
            REVIEW -> {
                onReviewOnPlayStoreClicked()
            }
            COUNTRY -> {
                onChangeCountryClicked()
            }
            FEEDBACK -> {
                // The deep link passes an empty email, which the tap handler does not read anyway.
                onFeedbackAndSupportClicked("")
            }
            GENERAL -> {
                onGeneralOptionClicked()
            }
            MEASUREMENTS -> {
                onMeasurementOptionClicked()
            }
            DAILY_FORECAST -> {
                onDailyForecastClicked()
            }
            WEATHER_WARNINGS -> {
                onNotificationsClicked()
            }
            DEBUG -> {
                onDebugClicked()
            }
            TERMS -> {
                onTermsAndPrivacyClicked()
            }
            SHARE -> {
                onShareWWClicked()
            }
            CUSTOM_WEATHER_ALERT -> {
                onCustomWeatherAlertClicked()
            }
            RAIN_ALERT_TYPE -> {
                onIncomingRainAlertClicked()
            }
            VOICE_NOTIFICATION -> {
                onVoiceNotificationClicked()
            }
        }
        // Cleared after each attempt, even an unknown name, so a later onViewCreated on the same
        // arguments does not navigate again.
        arguments?.putString(EXTRA_SUB_SCREEN, null)
    }

    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {
    }

    override fun onSubscribeClick(position: Int) {
        // The "removeAds" event is tracked before the subscription screen opens.
        presenter.trackSettingSubset("removeAds")
        openSubscription()
    }

    override fun onManageClick(position: Int) {
        // Opens the manage screen as a new activity; the tapped position is not passed on.
        startActivity(
            Intent(
                requireActivity(),
                ManageSubscriptionActivity::class.java
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached before the binding is cleared, since callbacks after this
        // point would reach binding through !!.
        presenter.detachView()
        _binding = null
    }

    fun onAdPurchasedSuccessfully() {
        disableRemoveAds()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row each time the fragment resumes, so the rows reread their state.
        settingsAdapter?.notifyDataSetChanged()
    }

    private fun getForecastAlertConditionsString(condition: NotificationAlertConditions, units: au.com.alnelin.common.model.custom_weather_alert.Units): String {
        // Chooses the text by the condition's type id and uses the alert's own units. An id with
        // no branch, including a null id, gives "".
        return when(condition.notificationAlertConditionType?.id) {
            WeatherTypeForecast.FORECAST_WIND.id -> {
                var x = ""
                x = "${x}\n         Wind Forecast Speed: ${condition.speedRangeStart} ${units.speed} - ${condition.speedRangeEnd} ${units.speed}"
                x = "${x}\n         Direction: ${condition.directionRangeStart} - ${condition.directionRangeEnd}"
                x
            }
            WeatherTypeForecast.HOURLY_TEMP.id -> {
                var x = ""
                x = "${x}\n         Hourly Temperature Forecast: ${condition.tempRangeStart} ${units.temperature} - ${condition.tempRangeEnd} ${units.temperature}"
                x
            }
            WeatherTypeForecast.HOURLY_RAINFALL.id -> {
                var x = ""
                x = "${x}\n         Chance of Rain at Least: ${condition.probability}%"
                x
            }
            WeatherTypeForecast.RAIN_DAILY.id -> {
                var x = ""
                // An amount of -1 prints "No Rain" and leaves out the probability line; e.g. an
                // amount of 5 prints "5" plus the unit, then the chance line.
                if(condition.amount == -1) {
                    x = "${x}\n         Rain Forecast at Least: No Rain"
                } else {
                    x = "${x}\n         Rain Forecast at Least: ${condition.amount} ${units.amount}"
                    x = "$x\n         Chance of Rain at Least: ${condition.probability}%"
                }
                x
            }
            WeatherTypeForecast.UV_DAILY_MAX.id,
            WeatherTypeForecast.UV_HOURLY.id -> {
                var x = ""
                x = "$x\n         UV Forecast Index Range: ${condition.indexRangeStart} - ${condition.indexRangeEnd} index"
                x
            }
            WeatherTypeForecast.SUN.id -> {
                var x = ""
                // The label comes from the ForecastSunriseSunsetTime entry with the same time. If
                // none matches, or time is null, the label prints "null", and the raw value
                // follows in brackets.
                x = "$x\n         Sun: ${condition.time?.let { time ->
                    ForecastSunriseSunsetTime.values().find { forecastSunriseSunsetTime ->
                        forecastSunriseSunsetTime.time == time
                    }?.label
                }}(${condition.time})"
                x
            }
            WeatherTypeForecast.TIDES.id -> {
                var x = ""
                // Same lookup pattern as sun, using ForecastTidesStatus by status, followed by the
                // buffer in minutes.
                x = "$x\n         Tide Status: ${
                    condition.status?.let { status->
                        ForecastTidesStatus.values().find { tidesStatus->
                            tidesStatus.status == status
                        }?.label
                    }
                }(${condition.status})"
                x = "$x\n         Buffer: ${condition.buffer} minutes"
                x
            }
            WeatherTypeForecast.SWELL.id -> {
                var x = ""
                x = "$x\n         Swell Height Range: ${condition.heightRangeStart} ${units.swellHeight} - ${condition.heightRangeEnd} ${units.swellHeight}"
                x = "$x\n         Swell Period Range: ${condition.periodRangeStart} secs - ${condition.periodRangeEnd} secs"
                x = "$x\n         Direction: ${condition.directionRangeStart} - ${condition.directionRangeEnd}"
                x
            }
            WeatherTypeForecast.WEATHER_HOURLY.id -> {
                var x = ""
                x = "$x\n         Hourly Weather Condition: ${condition.precis}"
                x
            }
            WeatherTypeForecast.WEATHER_DAILY.id -> {
                var x = ""
                x = "$x\n         Daily Weather Condition: ${condition.precis}"
                x
            }
            WeatherTypeForecast.MOON.id -> {
                var x = ""
                x = "$x\n         Surrounding Days: ${condition.surroundingDays}"
                // A phase id that matches no Phase entry prints "null" as the label.
                x = "$x\n         Moon Phase: ${condition.phase?.let {phaseId->
                    Phase.values().find { phase ->
                        phase.id == phaseId
                    }?.label
                }}"
                x
            }
            WeatherTypeForecast.REGION_PRECIS.id -> {
                var x = ""
                // Only the region fields that are non-null and non-empty are written, so a
                // condition with none of them gives "".
                if(!condition.cloudCover.isNullOrEmpty()) {
                    x = "${x}\n         Cloud Cover: ${condition.cloudCover}"
                }
                if(!condition.heavyRain.isNullOrEmpty()) {
                    x = "${x}\n         Heavy Rain: ${condition.heavyRain}"
                }
                if(!condition.chanceOfRain.isNullOrEmpty()) {
                    x = "${x}\n         Chance of Rain: ${condition.chanceOfRain}"
                }
                if(!condition.chanceOfThunderstorms.isNullOrEmpty()) {
                    x = "${x}\n         Chance of Thunderstorms: ${condition.chanceOfThunderstorms}"
                }
                if(!condition.thunderstorms.isNullOrEmpty()) {
                    x = "${x}\n         Thunderstorms: ${condition.thunderstorms}"
                }
                if(!condition.snow.isNullOrEmpty()) {
                    x = "${x}\n         Snow: ${condition.snow}"
                }
                if(!condition.chanceOfSnow.isNullOrEmpty()) {
                    x = "${x}\n         Chance of Snow: ${condition.chanceOfSnow}"
                }
                if(!condition.fog.isNullOrEmpty()) {
                    x = "${x}\n         Fog: ${condition.fog}"
                }
                if(!condition.frost.isNullOrEmpty()) {
                    x = "${x}\n         Frost: ${condition.frost}"
                }
                x
            }
            WeatherTypeForecast.TEMP_DAILY_MAX.id -> {
                var x = ""
                x = "${x}\n         Max Temperature Forecast: ${condition.tempRangeStart} ${units.temperature} - ${condition.tempRangeEnd} ${units.temperature}"
                x
            }
            WeatherTypeForecast.TEMP_DAILY_MIN.id -> {
                var x = ""
                x = "${x}\n         Min Temperature Forecast: ${condition.tempRangeStart} ${units.temperature} - ${condition.tempRangeEnd} ${units.temperature}"
                x
            }
            else -> ""
        }
    }

    private fun getRealTimeAlertConditionsString(condition: NotificationAlertConditions, units: au.com.alnelin.common.model.custom_weather_alert.Units): String {
        // Real-time counterpart of getForecastAlertConditionsString, dispatching on
        // WeatherTypeObservational ids; an unmatched id gives "".
        return when(condition.notificationAlertConditionType?.id) {
            WeatherTypeObservational.HUMIDITY.id -> {
                var x = ""
                x = "${x}\n         Humidity: ${condition.humidityRangeStart}% - ${condition.humidityRangeEnd}%"
                x
            }
            WeatherTypeObservational.DEWPOINT.id -> {
                var x = ""
                x = x + "\n         Dewpoint: ${condition.dewpointRangeStart} ${units.temperature} - ${condition.dewpointRangeEnd} ${units.temperature}"
                // The label comes from the Trend entry whose trend equals the stored value,
                // followed by the raw value in brackets; a missing or unknown trend prints "null"
                // as the label.
                x = x + "\n         Trend: ${condition.trend?.let { trendId->
                    Trend.values().find { trend ->
                        trend.trend == trendId
                    }?.label
                }}(${condition.trend})"
                x
            }
            WeatherTypeObservational.CLOUD_COVER.id -> {
                var x = ""
                x = x + "\n         Cloud Cover: ${condition.cloudRangeStart} ${units.cloud} - ${condition.cloudRangeEnd} ${units.cloud}"
                x = x + "\n         Trend: ${condition.trend?.let { trendId->
                    Trend.values().find { trend ->
                        trend.trend == trendId
                    }?.label
                }}(${condition.trend})"
                x
            }
            WeatherTypeObservational.DELTA_T.id -> {
                var x = ""
                x = x + "\n         Delta T: ${condition.deltaTRangeStart} ${units.temperature} - ${condition.deltaTRangeEnd} ${units.temperature}"
                x = x + "\n         Trend: ${condition.trend?.let { trendId->
                    Trend.values().find { trend ->
                        trend.trend == trendId
                    }?.label
                }}(${condition.trend})"
                x
            }
            WeatherTypeObservational.PRESSURE.id -> {
                var x = ""
                x = x + "\n         Pressure: ${condition.pressureRangeStart} ${units.pressure} - ${condition.pressureRangeEnd} ${units.pressure}"
                x = x + "\n         Trend: ${condition.trend?.let { trendId->
                    Trend.values().find { trend ->
                        trend.trend == trendId
                    }?.label
                }}(${condition.trend})"
                x
            }
            WeatherTypeObservational.WIND.id -> {
                var x = ""
                x = "${x}\n         Wind Speed: ${condition.speedRangeStart} ${units.speed} - ${condition.speedRangeEnd} ${units.speed}"
                x = "${x}\n         Direction: ${condition.directionRangeStart} - ${condition.directionRangeEnd}"
                x
            }
            WeatherTypeObservational.WIND_GUST.id -> {
                "${""}\n         Wind Gust: ${condition.gustSpeedRangeStart} ${units.speed} - ${condition.gustSpeedRangeEnd} ${units.speed}"
            }
            WeatherTypeObservational.TEMPERATURE.id -> {
                var x = ""
                x = "${x}\n         Temperature: ${condition.tempRangeStart} ${units.temperature} - ${condition.tempRangeEnd} ${units.temperature}"
                x = "${x}\n         Trend: ${condition.trend?.let { trendId->
                    Trend.values().find { trend ->
                        trend.trend == trendId
                    }?.label
                }}(${condition.trend})"
                x
            }
            WeatherTypeObservational.APPARENT_TEMPERATURE.id -> {
                var x = ""
                x = "${x}\n         Apparent Temperature: ${condition.apparentTempRangeStart} ${units.temperature} - ${condition.apparentTempRangeEnd} ${units.temperature}"
                x
            }
            WeatherTypeObservational.RAIN_LAST_HOUR.id -> {
                var x = ""
                // As with daily rain, -1 means "No Rain" rather than an amount.
                x = if(condition.amount == -1) {
                    "${x}\n         Rain Last Hour at least: No Rain"
                } else {
                    "${x}\n         Rain Last Hour at least: ${condition.amount} ${units.amount}"
                }
                x
            }
            else -> ""
        }
    }

    private fun getDeviceInfoLogs(): String {
        val sb = StringBuilder()

        // Ad-removal state is kept in preferences and reported as Yes or No, with its stored date
        // or "".
        val isRemoveAdsItemPurchased = preferenceService.getBoolean(
            "removeAdsItemPurchased",
            false
        )
        val removeAdsPurchaseDate = preferenceService.getStringOrDefault(
            "adsPurchaseDate", null
        )
        val context = requireContext()
        val packageInfo = DeviceUtils.getPackageInfo(context, requireActivity().packageName)

        // currentLocation is the app's chosen location; its fields print "Unknown" when it is
        // null.
        val currentLocation = locationProvider.currentLocation
        val locationName = if (currentLocation != null) currentLocation.name else "Unknown"
        val locationRegion = if (currentLocation != null) currentLocation.region else "Unknown"
        val locationState = if (currentLocation != null) currentLocation.state else "Unknown"
        val locationCoordinates = currentLocation?.let { location ->
            location.latitude.toString() + ", " + location.longitude.toString()
        } ?: "Unknown"
        val locationTimeZone = if (currentLocation != null) currentLocation.timeZone.displayName else "Unknown"

        val deviceLocationTimeZone: String
        val deviceLocationCoordinates: String

        // Device coordinates prefer lastLocation, which also supplies a time zone. They fall back
        // to location, which prints coordinates but an Unknown time zone, and then to Unknown for
        // both.
        if(locationProvider.lastLocation != null) {
            deviceLocationCoordinates = "${locationProvider.lastLocation!!.latitude}, ${locationProvider.lastLocation!!.longitude}"
            deviceLocationTimeZone = locationProvider.lastLocation!!.timeZone.displayName
        } else if(locationProvider.location != null) {
            deviceLocationCoordinates = "${locationProvider.location!!.latitude}, ${locationProvider.location!!.longitude}"
            deviceLocationTimeZone = "Unknown"
        } else {
            deviceLocationCoordinates = "Unknown"
            deviceLocationTimeZone = "Unknown"
        }

        // Without package info, both dates print "Unknown", the version prints "" and the version
        // code prints -1.
        val installDate: String = packageInfo?.let {
            FormatUtils.dateTimeMinuteFormat.format(Date(it.firstInstallTime))
        } ?: run { "Unknown" }
        val lastUpdateDate: String = packageInfo?.let {
            FormatUtils.dateTimeMinuteFormat.format(Date(it.lastUpdateTime))
        } ?: run { "Unknown" }
        val isNetworkConnected = if(networkUtils.isConnected()) "true" else "false"
        val isNetworkWifi = if(networkUtils.isConnectedWifi()) "true" else "false"
        val isNetworkMobile = if(networkUtils.isConnectedMobile()) "true" else "false"
        val isRemoveAdsEnabled = if (isRemoveAdsItemPurchased) VALUE_YES else VALUE_NO
        val isFollowMeEnabled: Boolean = preferenceService.getBoolean("follow_me", false)
        val isLocationFollowMeEnabled: String  = if(isFollowMeEnabled) "true" else "false"

        with(sb) {
            append(LOCATION).append(":")
            append("\nName: ").append(locationName)
            append("\nRegion: ").append(locationRegion)
            append("\nState: ").append(locationState)
            append("\nCoordinates: ").append(locationCoordinates)
            append("\nTimezone: ").append(locationTimeZone)
            append("\nDevice Coordinates: ").append(deviceLocationCoordinates)
            append("\nDevice Timezone: ").append(deviceLocationTimeZone)
            append("\nFollow-me(location) enable: ").append(isLocationFollowMeEnabled)
            append("\n------------\n\n")
            append("DEVICE:")
            append("\nBrand: ").append(Build.BRAND)
            append("\nModel: ").append(Build.MODEL)
            append("\nDevice: ").append(Build.MANUFACTURER).append(" ").append(Build.DEVICE)
            append("\nAndroid Version: ").append(Build.VERSION.RELEASE)
            append("\nNetwork connected: ").append(isNetworkConnected)
            append("\nNetwork WiFI: ").append(isNetworkWifi)
            append("\nNetwork Mobile: ").append(isNetworkMobile)
            append("\n------------\n\n")
            append("INSTALL:")
            append("\nVersion: ").append(packageInfo?.versionName ?: "")
            append("\nVersion code: ").append(packageInfo?.versionCode ?: -1)
            // The API line shows the base class's defaults country code, or "Unknown" when
            // defaults is null.
            append("\nAPI: ").append(defaults?.countryCode ?: "Unknown")
            append("\nInstall Date: ").append(installDate)
            append("\nLast Update Date: ").append(lastUpdateDate)
            append("\n").append("\n------------")
            append("\nPurchased Ad Removal: ").append(isRemoveAdsEnabled)
            append("\nAds purchase date: ").append(removeAdsPurchaseDate ?: "")
            append("\n").append("\n------------")
            // Subscription logs come from SubscriptionStatus and sit at the end of the device
            // section.
            append("\n").append(getSubscriptionLogs())
            append("\n")
        }
        return sb.toString()
    }

    companion object {
        private const val VALUE_YES = "Yes"
        private const val VALUE_NO = "No"
        /**
         * newInstance writes this key and checkForDeepLinkExtras reads it; its value must equal
         * one of the destination constants below to do anything.
         */
        private const val EXTRA_SUB_SCREEN: String = "extra_sub_screen"
        /**
         * Holds the destination argument given to newInstance.
         */
        private const val EXTRA_OPTION: String = "extra_option"

        // Destinations
        private const val COUNTRY: String = "country"
        private const val ACCOUNT: String = "account"
        private const val REVIEW: String = "review"
        private const val FEEDBACK: String = "feedback"
        private const val GENERAL: String = "general"
        private const val MEASUREMENTS: String = "measurements"
        private const val DAILY_FORECAST: String = "daily-forecast"
        private const val WEATHER_WARNINGS: String = "weather-warnings"
        private const val TERMS: String = "terms"
        private const val SHARE: String = "share"
        private const val DEBUG: String = "debug"
        private const val CUSTOM_WEATHER_ALERT: String = "custom_weather_alert"
        private const val RAIN_ALERT_TYPE: String = "rain-alert"
        private const val VOICE_NOTIFICATION: String = "voice_notification"

        /**
         * Builds the fragment with an arguments Bundle that is always set, even when both values
         * are absent.
         */
        fun newInstance(source: String?, destination: String?): SettingsFragment {

            val fragment = SettingsFragment()

            val arg = Bundle()
            // Null and empty strings are both skipped, so the key is absent and no deep-link
            // navigation happens; e.g. source "Terms" is stored and later opens terms.
            source?.takeIf { it.isNotEmpty() }?.let {
                arg.putString(EXTRA_SUB_SCREEN, it)
            }

            destination?.takeIf { it.isNotEmpty() }?.let {
                arg.putString(EXTRA_OPTION, it)
            }

            fragment.arguments = arg
            return fragment
        }

        // Logs
        private const val LOCATION: String = "LOCATION"
    }
}
