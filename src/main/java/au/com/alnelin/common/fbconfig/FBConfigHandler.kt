/*
 * Pulls Firebase Remote Config values and copies them into local preferences, the local repository
 * and the message database. fetch() fetches and activates the config. It also registers a
 * real-time update listener, once per instance, that activates again on each update. Every path
 * ends in setValues(), which reads each parameter on an io thread and passes it to one
 * check/update method. Custom in-app messages get a priority order, and stored messages missing
 * from the remote lists are deleted. The field-injected remoteConfig and preferenceService must be
 * set before fetch() or setValues() runs.
 */
package au.com.alnelin.common.fbconfig

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.CustomInAppMessage
import au.com.alnelin.common.model.CustomInAppMessages
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.services.DataFacade
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.get
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class FBConfigHandler @Inject constructor(
    private val gson: Gson,
    private val localRepository: ILocalRepository,
    private val databaseRepository: IDatabaseRepository,
) {

    /**
     * Two-thread pool that runs only the fetch completion listener, so that callback stays off the
     * main thread.
     */
    private val executorService: ExecutorService = Executors.newFixedThreadPool(2)

    /**
     * Kept after the first fetch() so that later fetch() calls reuse it instead of adding another
     * real-time listener.
     */
    private var configUpdateListenerRegistration: ConfigUpdateListenerRegistration? = null

    /**
     * Field-injected, not constructor-injected; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Skips an empty value; any other value is passed to the repository unparsed.
     */
    private fun checkForAdvancedRainAlertSettingDefaultsConfigChanges(advancedRainAlertSettingChanges: String) {
        Timber.tag(TAG).d("checkForAdvancedRainAlertSettingChanges = ${advancedRainAlertSettingChanges}")
        if(advancedRainAlertSettingChanges.isEmpty()){
            return
        }
        localRepository.setCurrentKey(advancedRainAlertSettingChanges)
    }

    /**
     * A null flag is stored as false, so a missing value disables the feature.
     */
    private fun checkForBrazeAnalyticsEnable(
        brazeAnalyticsEnableChanges: Boolean?
    ) {
        Timber.tag(TAG).d("checkForBrazeAnalyticsEnable = ${brazeAnalyticsEnableChanges}")
        localRepository.setBooleanFlag(brazeAnalyticsEnableChanges ?: false)
    }

    /**
     * The guard returns only for a non-null empty string; a null value goes on to deleteByKey.
     * From setValues the value is never null, because asString() returns a non-null String.
     */
    private fun checkForCameraConfigV1Changes(cameraConfigChanges: String?) {
        Timber.tag(TAG).d("checkForCameraConfigChanges = ${cameraConfigChanges}")
        if(cameraConfigChanges != null && cameraConfigChanges.isEmpty()){
            return
        }
        localRepository.deleteByKey(cameraConfigChanges)
        localRepository.weatherMap
    }

    /**
     * The raw string is saved under "country_specific_camera_option_visibility" without parsing,
     * so its format is checked only by whoever reads it.
     */
    private fun checkForCameraOptionVisibilityConfigChanges(countryWiseVisibleCameraOptions: String?) {
        Timber.tag(TAG).d("checkForCameraOptionVisibilityConfigChanges = ${countryWiseVisibleCameraOptions}")
        if(countryWiseVisibleCameraOptions != null && countryWiseVisibleCameraOptions.isEmpty()){
            return
        }
        preferenceService.putString(
            "country_specific_camera_option_visibility",
            countryWiseVisibleCameraOptions
        )
        localRepository.isFirstRun()
    }

    /**
     * Parses the JSON, numbers each country list, then starts an asynchronous chain: load the
     * stored messages for the current country, delete those no longer in any remote list, and hand
     * the new set to observeInAppMessages.
     */
    private fun checkForCustomInAppMessage(customInAppMessages: String?) {
        Timber.tag(TAG).d("checkForCustomInAppMessageConfigChanges = $customInAppMessages")
        if(customInAppMessages != null && customInAppMessages.isEmpty()){
            return
        }
        customInAppMessages?.let {
            val customInAppMessages =
                gson.fromJson(customInAppMessages, CustomInAppMessages::class.java)

            customInAppMessages.au?.let {
                addOrderPriorityToList(it)
            }

            customInAppMessages.uk?.let {
                addOrderPriorityToList(it)
            }

            customInAppMessages.us?.let {
                addOrderPriorityToList(it)
            }

            // Country code lowercased with the device locale, e.g. "AU" becomes "au", before it is
            // used to load stored messages.
            val locationCode = DataFacade.instance.defaults.countryCode.lowercase(Locale.getDefault())

            (databaseRepository.loadPushNotifications(locationCode) as Single<List<CustomInAppMessage>>).toObservable()
                .flatMap { listOfModel ->
                    Observable.create { e: ObservableEmitter<List<String>> ->
                        val storedIds: MutableList<String> = ArrayList(listOfModel.size)

                        listOfModel.forEach { model ->
                            storedIds.add(model.id)
                        }

                        // Example: stored ids [a, b, c] with remote au [a] and us [c] emit [b],
                        // which the next step deletes.
                        emitCustomInAppMessages(storedIds, customInAppMessages, e)
                    }
                }
                .flatMap { stringsToRemove ->
                    // Remove stored messages that are no longer in the remote config
                    stringsToRemove.forEach { stringToRemove ->
                        databaseRepository.deleteInAppMessage(stringToRemove)
                    }
                    // The stale deletions above run one by one before this observable is returned;
                    // the chain then continues with whatever observeInAppMessages emits.
                    databaseRepository.observeInAppMessages(customInAppMessages)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
        }
    }

    private fun checkForFuseSDKConfigChanges(fuseSDKConfigChanges: String?) {
        Timber.tag(TAG).d("checkForFuseSDKConfigChanges = $fuseSDKConfigChanges")
        if(fuseSDKConfigChanges != null && fuseSDKConfigChanges.isEmpty()){
            return
        }
        localRepository.removeEntry(fuseSDKConfigChanges)
        localRepository.getFuseSdkAdsParams()
    }

    private fun checkForHolidaysConfigChanges(holidaysConfigChanges: String?) {
        Timber.tag(TAG).d("checkForHolidaysConfigChanges = ${holidaysConfigChanges}")
        if(holidaysConfigChanges != null && holidaysConfigChanges.isEmpty()){
            return
        }
        localRepository.deleteEntry(holidaysConfigChanges)
        localRepository.holidays
    }

    private fun checkForLayersEnabled(layerFlag: String?) {
        Timber.tag(TAG).d("checkForLayersEnabled = ${layerFlag}")
        if(layerFlag != null && layerFlag.isEmpty()){
            return
        }
        preferenceService.putString("fb_layers_enabled", layerFlag)
        localRepository.isEnabled()
    }

    private fun checkForMediaUploadFeatureEnable(
        mediaUploadFeatureChanges: Boolean?
    ) {
        Timber.tag(TAG).d("checkForMediaUploadFeatureEnable = ${mediaUploadFeatureChanges}")
        localRepository.setEnabledFlag(mediaUploadFeatureChanges ?: false)
    }

    /**
     * A malformed value throws from gson.fromJson before anything is stored. That aborts the rest
     * of setValues. The parsed object is only logged; the raw string is what gets saved.
     */
    private fun checkForRainAlertConfigChanges(rainAlertConfigChanges: String) {
        Timber.tag(TAG).d("checkForRainAlertConfigChanges = ${rainAlertConfigChanges}")
        if(rainAlertConfigChanges.isEmpty()){
            return
        }
        val rainAlertExcludedList =
            gson.fromJson(rainAlertConfigChanges, RainAlertExcludedList::class.java)

        Timber.tag(TAG).d("Rain alert = %s", rainAlertExcludedList)

        preferenceService.putString(
            "rain_alert_exclude_list",
            rainAlertConfigChanges
        )
    }

    /**
     * Stores the raw string under "warning_default_config_new"; an empty value leaves the previous
     * one in place.
     */
    private fun checkForWeatherWarningConfigChanges(weatherWarningConfigChanges: String) {
        Timber.tag(TAG).d("checkForWeatherWarningConfigChanges = ${weatherWarningConfigChanges}")
        if(weatherWarningConfigChanges.isEmpty()){
            return
        }

        preferenceService.putString(
            "warning_default_config_new",
            weatherWarningConfigChanges
        )
    }

    /**
     * The steps run in this order on an io thread. Any exception, for example from JSON parsing,
     * skips every later step. The error is then logged and swallowed by onErrorComplete.
     * Parameters without a remote or default value come back as "" or false.
     */
    internal fun setValues() {
        Completable.fromAction(Action {
            updateCountrySpecificPremiumPlanFeatures(remoteConfig[SUBSCRIPTION_PREMIUM_FEATURES_KEY].asString())
            checkForCameraOptionVisibilityConfigChanges(remoteConfig[CAMERA_OPTION_VISIBILITY_KEY].asString())
            checkForWeatherWarningConfigChanges(remoteConfig[WEATHER_WARNINGS_CODE_DEFAULT_ON_KEY].asString())
            checkForRainAlertConfigChanges(remoteConfig[RAIN_ALERT_EXCLUDED_LIST].asString())
            checkForAdvancedRainAlertSettingDefaultsConfigChanges(remoteConfig[ADVANCED_RAIN_ALERT_SETTING_DEFAULT].asString())
            updateForecastRadarAvailability(remoteConfig[FORECAST_RADAR_AVAILABILITY].asString())
            checkForHolidaysConfigChanges(remoteConfig[HOLIDAYS_KEY].asString())
            checkForCustomInAppMessage(remoteConfig[CUSTOM_IN_APP_MESSAGES].asString())
            checkForMediaUploadFeatureEnable(remoteConfig[MEDIA_UPLOAD_FEATURE_ENABLE].asBoolean())
            checkForBrazeAnalyticsEnable(remoteConfig[IS_BRAZE_ANALYTICS_ENABLE].asBoolean())
            checkForFuseSDKConfigChanges(remoteConfig[FUSE_ADS_PARAMS].asString())
            checkForCameraConfigV1Changes(remoteConfig[CAMERA_CONFIG_V1].asString())
            checkForLayersEnabled(remoteConfig[LAYERS_ENABLED].asString())
        })
            .subscribeOn(Schedulers.io())
            .doOnError { t: Throwable ->
                Timber.tag(TAG).d(t)
            }
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Stores the raw string under "country_specific_ww_premium_features" and then calls
     * getAllEntries().
     */
    private fun updateCountrySpecificPremiumPlanFeatures(subscriptionPremiumPlanFeatures: String) {
        Timber.tag(TAG).d("updateCountrySpecificPremiumPlanFeatures = ${subscriptionPremiumPlanFeatures}")
        if(subscriptionPremiumPlanFeatures.isEmpty()){
            return
        }
        preferenceService.putString(
            "country_specific_ww_premium_features",
            subscriptionPremiumPlanFeatures
        )
        localRepository.getAllEntries()
    }

    private fun updateForecastRadarAvailability(forecastRadarAvailability: String?) {
        Timber.tag(TAG).d("forecastRadarAvailability = ${forecastRadarAvailability}")
        if(forecastRadarAvailability != null && forecastRadarAvailability.isEmpty()){
            return
        }
        localRepository.setStringValue(forecastRadarAvailability)
    }

    /**
     * Numbering is 1-based and restarts for each country list: a list of three messages gets
     * priorities 1, 2 and 3. The messages are changed in place.
     */
    fun addOrderPriorityToList(items: List<CustomInAppMessage>) {
        items.forEachIndexed { index, message ->
            message.orderPriority = index + 1
        }
    }

    /**
     * A forced fetch uses the minimum interval from the Remote Config settings. A normal fetch
     * passes one day, so cached values younger than that are returned without a network call.
     */
    fun fetch(isForce: Boolean) {
        try {
            val fetch =
                if (isForce) remoteConfig.fetch() else remoteConfig.fetch(
                    MINIMUM_FETCH_INTERVAL_IN_SECONDS
                )

            // Runs on executorService rather than the main thread.
            fetch.addOnCompleteListener(
                executorService
            ) { task ->
                Timber.tag(TAG).d("Remote config fetch task complete = ${task.isSuccessful}")
                if (task.isSuccessful) {
                    // This listener has no executor, so it runs on the main thread; setValues
                    // moves its own work to io.
                    remoteConfig.activate().addOnCompleteListener { task ->
                        Timber.tag(TAG).d("Remote config activate task complete = ${task.isSuccessful}")
                        // Both branches call setValues, so local storage mirrors whatever config
                        // is active even when activation fails.
                        if (task.isSuccessful) {
                            setValues()
                        } else {
                            Timber.tag(TAG).e("Remote config activate failed = ${task.exception}")
                            setValues()
                        }
                    }

                } else {
                    // Fetch failure still calls setValues, using the previously activated values
                    // or the defaults.
                    Timber.tag(TAG).e("Remote config failed = ${task.exception}")
                    setValues()
                }
            }

            // The elvis keeps one listener per instance. On each update it activates and reruns
            // setValues, whatever the activation result.
            configUpdateListenerRegistration = configUpdateListenerRegistration ?: remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onError(error: FirebaseRemoteConfigException) {
                    Timber.tag(TAG).e("Config update error with code: " + error.code, error)
                }
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    Timber.tag(TAG).d("Updated keys: " + configUpdate.updatedKeys)
                    remoteConfig.activate().addOnCompleteListener {
                        setValues()
                    }
                }
            })
        } catch (ex: java.lang.Exception) {
            // Catches only exceptions thrown while starting the fetch or registering the listener;
            // errors inside the callbacks are not caught here.
            Timber.d(ex)
        }
    }

    /**
     * Read from the active config on every access; false when the parameter has no value.
     */
    val isAdExperimentOn: Boolean
        get() = remoteConfig[ADS_EXPERIMENT_CONFIG_KEY].asBoolean()

    /**
     * Delegates to the repository rather than to remoteConfig, so it reflects what setValues last
     * stored.
     */
    fun isLayersEnabled() = localRepository.isEnabled()

    companion object {
        /**
         * Emits the stored message ids that no country list of [customInAppMessages] holds any more, then
         * completes.
         */
        fun emitCustomInAppMessages(storedIds: List<String>, customInAppMessages: CustomInAppMessages?, e: ObservableEmitter<in List<String>>) {
            // Ids from all three country lists are pooled, so a message counts as current if any
            // country still lists it.
            val onlineIds: MutableList<String> = ArrayList()

            customInAppMessages?.au?.let {
                it.forEach { model ->
                    onlineIds.add(model.id)
                }
            }

            customInAppMessages?.uk?.let {
                it.forEach { model ->
                    onlineIds.add(model.id)
                }
            }

            customInAppMessages?.us?.let {
                it.forEach { model ->
                    onlineIds.add(model.id)
                }
            }

            // Example: storedIds [x, y] with onlineIds [y, z] give [x]; ids only in onlineIds are
            // ignored.
            val finalIds: MutableList<String> = ArrayList()

            storedIds.forEach { id ->
                if (!onlineIds.contains(id)) finalIds.add(id)
            }

            // Emits exactly one list, possibly empty, per call, so the downstream deletion step
            // runs once per load.
            e.onNext(finalIds)
            e.onComplete()
        }

        private const val ADS_EXPERIMENT_CONFIG_KEY = "ads_experiment"

        private const val TAG = "FBConfigHandler"
        // Applies only to non-forced fetch calls.
        private const val MINIMUM_FETCH_INTERVAL_IN_SECONDS = 86400L // (1day)

        // These must match the remote parameter names exactly; a mismatched name reads as "" or
        // false, and the step then skips or clears its value.
        private const val SUBSCRIPTION_PREMIUM_FEATURES_KEY = "ww_country_specific_premium_plans"
        private const val WEATHER_WARNINGS_CODE_DEFAULT_ON_KEY =
            "weather_warnings_code_default_on"
        private const val CAMERA_OPTION_VISIBILITY_KEY = "camera_option_visibility"
        private const val MEDIA_UPLOAD_FEATURE_ENABLE = "media_upload_feature_enable"
        private const val RAIN_ALERT_EXCLUDED_LIST = "rain_alert_excluded_list"
        private const val HOLIDAYS_KEY = "holidays"
        private const val FORECAST_RADAR_AVAILABILITY = "forecast_radar_availability"
        private const val CUSTOM_IN_APP_MESSAGES = "custom_in_app_messages"
        private const val IS_BRAZE_ANALYTICS_ENABLE = "is_braze_analytics_enable"
        private const val FUSE_ADS_PARAMS = "fuse_ads_params"
        private const val CAMERA_CONFIG_V1 = "camera_config_v1"
        private const val LAYERS_ENABLED = "layers_enabled"
        private const val ADVANCED_RAIN_ALERT_SETTING_DEFAULT = "advanced_rain_alert_default_settings"
    }
}
