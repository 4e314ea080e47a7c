/*
 * Backs the settings screen. It reads the account, device preferences and stored notifications
 * from the database repository. It sorts stored notifications by category into warning, rain-alert
 * and custom-alert lists, and loads weather, legal text and premium features for the view.
 * getNotificationDetails is the main flow: it clears and refills the public lists synchronously,
 * then fetches station and closest-location data in the background for custom alerts, and calls
 * getWeatherInfo only once every such fetch has succeeded. Results and errors reach the view
 * through the observe-on scheduler given to the base presenter, and every subscription goes into
 * the shared disposeBag.
 */
package au.com.alnelin.features.settings.presenters

import au.com.alnelin.Constants
import au.com.alnelin.billing.BillingClient
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.fbconfig.AdvancedRainAlertDefaultSetting
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.model.NotificationDbModel
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.RainAlertExclusionListManager
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.customweatheralert.data.usecase.GetClosestLocationUseCase
import au.com.alnelin.customweatheralert.data.usecase.GetWeatherStationInformationUseCase
import com.au.alnelin.Tracking
import com.au.alnelin.UserProperties
import com.au.alnelin.enums.AnalyticsEvent
import com.google.gson.Gson
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.models.Device
import com.alnelin.api.models.Location
import com.alnelin.api.models.Legal
import com.alnelin.api.models.weather.Weather
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SettingsPresenter (
    observeOnScheduler: Scheduler,
    private val localRepository: ILocalRepository,
    private val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    private val rainAlertExclusionListManager: RainAlertExclusionListManager,
    private val billingClient: BillingClient,
    tracking: Tracking,
    private val getClosestLocationUseCase: GetClosestLocationUseCase,
    private val getWeatherStationInformationUseCase: GetWeatherStationInformationUseCase,
    private val gson: Gson
) : BasePresenter<SettingsView>(observeOnScheduler, category = "settings", tracking = tracking){

    /**
     * Forecast graph types requested from fetchGraph in getWeatherInfo, passed together with
     * observationalGraphTypeArray on every remote weather load.
     */
    private val forecastGraphTypeArray = arrayOf(
        ForecastGraphType.PRECIS,
        ForecastGraphType.RAINFALLPROBABILITY,
        ForecastGraphType.SWELL_HEIGHT,
        ForecastGraphType.SWELL_PERIOD,
        ForecastGraphType.TEMPERATURE,
        ForecastGraphType.TIDES,
        ForecastGraphType.UV,
        ForecastGraphType.WIND
    )

    private val observationalGraphTypeArray =
        arrayOf(ObservationalGraphType.RAINFALL, ObservationalGraphType.TEMPERATURE,
            ObservationalGraphType.WIND)

    /**
     * Filled by getNotificationDetails and keyed by each custom alert's location id, holding the
     * zipped station-information and closest-location result. As a linked map it iterates in the
     * order the fetches completed, and two alerts sharing a location id leave only one entry.
     */
    val customAlertLocationAndStationInfo =
        linkedMapOf<Int?, Pair<MutableMap<Any?, Any?>, List<Any>>>()
    /**
     * These three lists are public state read after getNotificationDetails, which clears all of
     * them before refilling, so each call replaces the previous contents rather than appending.
     */
    val customAlertNotificationList = arrayListOf<CustomWeatherAlertNotificationResponse>()
    val rainAlertNotificationList = arrayListOf<ForecastNotificationResponseModel>()
    val warningNotificationList = arrayListOf<Notification>()
    /**
     * Set only at the end of getNotificationDetails from the rain alert list built there, so
     * readers see the value from the latest call.
     */
    var rainAlertAdvancedSettingsLog = ""
        private set

    /**
     * Reads only the first condition of the first rain alert, whatever its type, and returns a
     * single space when there is no alert or it has no conditions. The with block brings the
     * companion's extension into scope so it can be called on the given default setting.
     */
    private fun getAdvancedRainAlertSettingLogWithDefaultCheck(
        advancedRainAlertDefaultSetting: AdvancedRainAlertDefaultSetting
    ): String {
        val notificationSettings = rainAlertNotificationList.firstOrNull()
        val notificationAlertCondition = notificationSettings?.notificationAlertConditions?.firstOrNull()

        return notificationAlertCondition?.let {
            with(AdvancedRainAlertDefaultSetting) {
                advancedRainAlertDefaultSetting.getRainAlertSettingsLogWithDefaultCheck(it)
            }
        } ?: " "
    }

    private fun trackUserProperties(settingsType: String) {
        // Starts from the location provider's properties when a provider exists, otherwise from an
        // empty set, then overrides screen and settings type; nothing is sent when tracking is
        // null.
        val userProperties: UserProperties = getLocationProvider()?.buildUserProperties() ?: UserProperties()
        userProperties.screenType = "settings"
        userProperties.settingsType = settingsType

        tracking?.setUserProperties(userProperties)
    }

    fun checkIfRainAlertSettingShouldBeHidden(): Boolean {
        return rainAlertExclusionListManager.isExcludedFromAlerts()
    }

    fun getAccountDetails(): AccountWrapper {
        return databaseRepository.getAccount()
    }

    fun getDeviceDetails(): Device {
        // Blocks the calling thread until the preferences Single emits, so a caller on the main
        // thread waits on the database.
        return (databaseRepository.loadPreferences() as Single<Device>).blockingGet()
    }

    fun getNotificationCount(): Long {
        return databaseRepository.getAllNotifications().size.toLong()
    }

    /**
     * Refills the notification lists by category and then loads weather for location. The view
     * receives onWeatherInfoReceived only after every custom alert lookup succeeds, or straight
     * away when there are none.
     */
    fun getNotificationDetails(location: Location) {
        view?.showLoading()
        customAlertLocationAndStationInfo.clear()
        customAlertNotificationList.clear()
        rainAlertNotificationList.clear()
        warningNotificationList.clear()
        val notifications = databaseRepository.getAllNotifications()
        val defaultSetting = localRepository.getSavedText()
        // A new Gson instance parses the saved default setting; if that yields null, the !! at the
        // end of the try throws and the catch reports it to the view.
        val advancedRainAlertDefaultSetting =
            Gson().fromJson(defaultSetting, AdvancedRainAlertDefaultSetting::class.java)

        // The catch covers only the synchronous parsing and list building; failures in the
        // background subscriptions go to their own error handlers.
        try {

            // WeatherWarningNotification
            notifications.filter {
                "WeatherWarningNotification" ==
                        it.category
            }
                .forEach {
                // Each stored record's value is parsed as JSON into the model for its category; a
                // parse failure throws out of the loop, so later categories are not processed and
                // the catch shows the error.
                val warningNotification =
                    gson.fromJson(it.value, Notification::class.java) as?
                            Notification
                warningNotificationList.add(warningNotification as Notification)
            }

            // ForecastRadarNotification
            notifications.filter {
                "ForecastRadarNotification" ==
                        it.category
            }
                .forEach {
                val notificationResponseModel =
                    gson.fromJson(
                        it.value,
                        ForecastNotificationResponseModel::class.java
                    )
                // condition type 11 marks a forecast radar rain alert
                val notificationAlertCondition =
                    notificationResponseModel.notificationAlertConditions.firstOrNull { setting->
                        setting.notificationAlertConditionType?.id == 11
                    }
                // Notifications with no such condition are left out of rainAlertNotificationList
                // entirely.
                if (notificationAlertCondition != null) {
                    // keep only alerts delivered through one of the rain alert transporters
                    val result =
                        notificationResponseModel.notificationContacts.any { notificationContact ->
                            Constants.DefaultNotificationTransporter.transporterTypesDefault.any {
                                // Each default transporter value is compared through its string
                                // form converted to Int, so it has to print as an integer; one
                                // matching contact is enough to keep the notification.
                                it.toString()
                                    .toInt() == notificationContact.notificationTransporterType?.id
                            }
                        }
                    if (result) {
                        rainAlertNotificationList.add(notificationResponseModel)
                    }
                }
            }

            // AlertNotification(Custom Weather Alert)
            val customAlert = notifications.filter {
                "AlertNotification" ==
                        it.category
            }

            if (customAlert.isNotEmpty()) {
                // index counts successful lookups. When it equals customAlert.size, for example on
                // the third success of three alerts, weather is loaded once. A failed lookup shows
                // an error and leaves index short, so getWeatherInfo is not called for that run.
                var index = 0
                customAlert.forEach {
                    val customAlertNotification =
                        gson.fromJson(
                            it.value,
                            CustomWeatherAlertNotificationResponse::class.java
                        )
                    customAlertNotificationList.add(customAlertNotification)

                    // Both lookups use the alert's location id as a string and are zipped, so the
                    // map entry is written only when both emit.
                    val getWeatherStationInformation =
                        getWeatherStationInformationUseCase.getWeatherStationInformation(customAlertNotification.location.id.toString())
                    val getClosest =
                        getClosestLocationUseCase.getClosestLocation(customAlertNotification.location.id.toString())

                    getWeatherStationInformation.zipWith(getClosest, { t1, t2 ->
                        Pair(t1, t2)
                    })
                        .observeOn(scheduler)
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            index++
                            customAlertLocationAndStationInfo[customAlertNotification.location.id] =
                                it as Pair<MutableMap<Any?, Any?>, List<Any>>
                            if (customAlert.size == index) {
                                getWeatherInfo(location)
                            }
                        }, { throwable ->
                            view?.showError(throwable)
                        }).disposedBy(disposeBag)
                }
            } else {
                // With no custom alerts, weather loads immediately without waiting for any lookup.
                getWeatherInfo(location)
            }
            // Runs right after the lookups are started, not after they finish. It depends only on
            // rainAlertNotificationList, which is already complete at this point.
            rainAlertAdvancedSettingsLog =
                getAdvancedRainAlertSettingLogWithDefaultCheck(advancedRainAlertDefaultSetting!!)
        } catch (e: Exception) {
            Timber.tag("SettingPresenter").v("getNotificationDetails() $e")
            view?.showError(e)
        }
    }

    fun getNotificationsList(): List<NotificationDbModel> {
        return databaseRepository.getAllNotifications()
    }

    fun getPremiumPlanFeatures(): List<String> {
        // The country's features as the local repository parses them from the stored remote
        // config; none stored gives an empty list.
        return localRepository.getAllEntries() as List<String>
    }

    /**
     * Maybe.concat with firstElement tries the locally stored legal text for the saved version
     * first; the remote defaults are fetched only when the local Maybe completes empty.
     */
    fun getTermsAndConditionInfo() {
        view?.showLoading()
        val termAndConditions = Maybe.concat(
            localRepository.findLegalByIdAndKey(localRepository.getVersion().toLong(), null) as Maybe<Legal>,
            remoteRepository.fetchDefaults().toMaybe())
            .firstElement()
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
                view?.showTermsAndCondition(it)
            }, { throwable ->
                view?.showError(throwable)
            })
        termAndConditions.disposedBy(disposeBag)
    }

    fun getWeatherInfo(location: Location) {
        // units is subscribed twice, once inside the remote fetch and once for the zip, so the
        // units handed to the view come from a separate evaluation.
        val units = Utils.getUnits(databaseRepository)
        val remote = units.flatMap {
            remoteRepository.fetchGraph(
                location.id,
                it,
                null,
                7,
                forecastGraphTypeArray,
                observationalGraphTypeArray
            )
        }.toMaybe()

        val local = localRepository.findWeatherByIdAndKey(location.id.toLong(), "") as Maybe<Weather>
        // Cached weather is preferred; the remote graph request runs only when nothing is stored
        // locally.
        val source = Maybe.concat(local, remote).firstElement()
        // If source completes empty, zip completes without calling either handler, so the view
        // gets neither weather nor an error.
        val zippedMaybe = Maybe.zip(source, units.toMaybe()) { weather, units ->
            WeatherResult(weather, units)
        }
        zippedMaybe
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({ weatherResult ->
                view?.onWeatherInfoReceived(weatherResult.weather, weatherResult.units)
            }, { throwable ->
                view?.showError(throwable)
            })
            .disposedBy(disposeBag)
    }

    /**
     * Maps a menu list position to its view callback; positions not listed, such as 2, 6, 12 and
     * 17, do nothing. Each tracked branch sends a TAP_SETTINGS_SUBSET event and then, below, sets
     * user properties with the same settings type. For example, position 4 gives
     * onMeasurementOptionClicked plus two tracking calls with "measurements".
     */
    fun onMenuOptionSelected(position: Int) {
        val settingsType = when (position) {
            1 -> {
                view?.onGeneralOptionClicked()
                trackSettingSubset("general")
                "general"
            }
            3 -> {
                view?.onAccountOptionClicked()
                trackSettingSubset("account")
                "account"
            }
            4 -> {
                view?.onMeasurementOptionClicked()
                trackSettingSubset("measurements")
                "measurements"
            }
            5 -> {
                view?.onChangeCountryClicked()
                trackSettingSubset("countries")
                "countries"
            }
            7 -> {
                view?.onDailyForecastClicked()
                trackSettingSubset("dailyForecast")
                "dailyForecast"
            }
            8 -> {
                view?.onIncomingRainAlertClicked()
                trackSettingSubset("incomingRainAlertNotification")
                "incomingRainAlertNotification"
            }
            9 -> {
                view?.onNotificationsClicked()
                trackSettingSubset("notifications")
                "notifications"
            }
            10 -> {
                view?.onCustomWeatherAlertClicked()
                trackSettingSubset("customWeatherAlert")
                "customWeatherAlert"
            }
            11 -> {
                view?.onVoiceNotificationClicked()
                trackSettingSubset("voiceNotification")
                "voiceNotification"
            }
            13 -> {
                view?.onShareWWClicked()
                trackSettingSubset("shareAlneLin")
                "shareAlneLin"
            }
            14 -> {
                view?.onFeedbackAndSupportClicked("")
                trackSettingSubset("feedbackAndSupport")
                "feedbackAndSupport"
            }
            15 -> {
                view?.onReviewOnPlayStoreClicked()
                trackSettingSubset("reviewOnPlayStore")
                "reviewOnPlayStore"
            }
            16 -> {
                view?.onTermsAndPrivacyClicked()
                trackSettingSubset("termsAndPrivacy")
                "termsAndPrivacy"
            }
            18 -> {
                // not tracked
                view?.onDebugClicked()
                null
            }
            else -> {
                null
            }
        }

        // A null type, from position 18 or any unlisted position, skips the user properties
        // update.
        if (settingsType != null) trackUserProperties(settingsType)
    }

    /**
     * Sends the subset name as the event parameter through the base presenter's
     * trackEventWithParam.
     */
    fun trackSettingSubset(settingsType: String) {
        trackEventWithParam(
            AnalyticsEvent.TAP_SETTINGS_SUBSET,
            settingsType
        )
    }

    companion object

}
