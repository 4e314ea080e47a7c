package au.com.alnelin.features.usecase

import android.content.Context
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import android.database.DataSetObservable
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.SubscriptionExpiry
import au.com.alnelin.features.graphs.GraphsPlotData
import au.com.alnelin.features.mapping.MapLayer
import au.com.alnelin.features.push_notifications.PushNotificationManager
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationAlarmManager
import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import io.reactivex.Observable

class ChangeCountryUseCase
constructor(
    internal val localRepository: ILocalRepository,
    internal val databaseRepository: IDatabaseRepository,
    internal val preferenceService: PreferenceService,
    internal val pushNotificationManager: PushNotificationManager,
    internal val context: Context?,
    internal val locationProvider: LocationProvider,
    internal val dailyForecastAlarmManager: DailyForecastNotificationAlarmManager,
    private val defaults: Defaults?
) {

    // Told after a country change has applied its new location.
    internal val locationChanges = DataSetObservable()

    /**
     * The country change: the push registration, the clears of the stored data, then the reset of
     * the old country's state and the new country's defaults. Each step runs after the previous
     * one emits; an error skips the rest.
     */
    fun run(countryName: String): Observable<Boolean> =
        (pushNotificationManager.fetchAccounts() as Observable<Any>)
            .flatMap { databaseRepository.clearDevice().toObservable() as Observable<Any> }
            .flatMap { databaseRepository.deleteAccounts().toObservable() as Observable<Any> }
            .flatMap { databaseRepository.loadNotifications().toObservable() as Observable<Any> }
            .flatMap { databaseRepository.loadSettings().toObservable() as Observable<Any> }
            .flatMap { databaseRepository.clearGraphConfigs().toObservable() as Observable<Any> }
            .flatMap { databaseRepository.clearMapConfigs().toObservable() as Observable<Any> }
            .flatMap { databaseRepository.observeChanges() as Observable<Any> }
            .flatMap {
                onPostCountryChanged(countryName)
                Observable.just(true)
            }
            .flatMap {
                onCountryChangedSuccessfully(countryName)
                Observable.just(true)
            }

    /** Resets the cached location state and local data of the old country. */
    fun onPostCountryChanged(countryName: String) {
        // Reset the cached location state and local data before switching country.
        locationProvider.setCurrentLocation(null)
        locationProvider.lastLocation = null
        locationProvider.location = null
        preferenceService.clear()
        localRepository.clearCache()
    }

    fun onCountryChangedSuccessfully(countryName: String) {
        // The new country's defaults; a name that is not listed gets the United States ones
        // and the list size as its stored index.
        val countryIndex = DataFacade.getInstance().countryNames.takeWhile { !it.equals(countryName, true) }.size
        DataFacade.getInstance().selectDefaults(countryIndex)
        GraphsPlotData.resetOnUpgrade(preferenceService)
        val context = this.context!!
        preferenceService.putInt(countryIndex, "selectedCountry")
        // No location, alarm or subscription of the previous country is kept.
        locationProvider.setCurrentLocation(null)
        locationProvider.lastLocation = null
        locationProvider.location = null
        dailyForecastAlarmManager.cancelExistingAlarm()
        SubscriptionExpiry.cancelExpiryAlarm(context)
        SubscriptionStatus.preferenceService.remove("be_ww_premium_subscription_synced")
        SubscriptionStatus.billingInfo = SubscriptionInfo()
        SubscriptionStatus.oldBillingInfo = SubscriptionInfo()
        SubscriptionStatus.removeBackendSubscription()
        // The theme is written back, so it is stored explicitly even when it was absent.
        val themePreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        themePreferences.edit().putString("pref_dark_theme", "${themePreferences.getString("pref_dark_theme", "2")!!.toInt()}").apply()
        val mapLayer = MapLayer.getInstance(context, preferenceService)
        mapLayer.preferenceService.putString("MAP_LAYER", null)
        mapLayer.preferenceService.putBoolean("MAP_LAYER_SHOW_RANGE", false)
        mapLayer.preferenceService.putString("MAP_LAYER_SHOW_STATIONS", null)
        mapLayer.selectedLayers.clear()
        mapLayer.unselectedLayers.clear()
        mapLayer.layerTypes.clear()
        Tracking.trackEvent(AnalyticsEvent.TAP_CHANGE_COUNTRY, "to${countryName.replace(Regex("\\s"), "")}")
        // Measurements go back to the new country's defaults.
        databaseRepository.resetMeasurementPreferences()
    }

    companion object {

        /**
         * Matching ignores case, and "UK" and "GB" both give "United Kingdom". Any other code,
         * including an empty one, falls back to "Australia": "gb" gives "United Kingdom", "NZ"
         * gives "Australia".
         */
        fun getCountryName(countryCode: String): String {
            var countryName = "Australia"//default name

            if (countryCode.equals("AU", ignoreCase = true)) {
                countryName = "Australia"
            } else if (countryCode.equals("UK", ignoreCase = true) ||
                countryCode.equals("GB", ignoreCase = true)
            ) {
                countryName = "United Kingdom"
            } else if (countryCode.equals("US", ignoreCase = true)) {
                countryName = "United States"
            }

            return countryName
        }
    }

}
