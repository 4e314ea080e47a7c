/*
 * Runs the two steps of UpdateRainAlertAdvancedSettingWorker's rain alert update, chosen by kind,
 * and uses the worker's gson, repository and dispose bag. Kind 0 stores the received response and
 * returns it as a one-item list inside an Observable. Kind 1 takes a list, clears the worker's
 * disposables, logs success and drops the cached response.
 */
package unnamed

import au.com.alnelin.common.background.UpdateRainAlertAdvancedSettingWorker
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.settings.advancedrainalerts.AdvancedRainAlertSettingsRunTimeCache
import io.reactivex.Observable
import timber.log.Timber

class RainAlertUpdateFunction(
    val worker: UpdateRainAlertAdvancedSettingWorker,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val response = p1 as CustomWeatherAlertNotificationResponse
                val gson = this.worker.gson
                // The response is written to JSON and parsed back into the other model, so fields
                // carry over by matching JSON names and Gson skips any with no counterpart.
                val model : ForecastNotificationResponseModel = gson.fromJson(gson.toJson(response), ForecastNotificationResponseModel::class.java)
                val countryCode = DataFacade.instance.defaults.countryCode
                // The alert is stored under the default country code from DataFacade.
                this.worker.databaseRepository.storeForecastAlert(model, countryCode, this.worker.gson)
                return Observable.just(listOf(response))
            }
            else -> {
                // The list's contents are not used; it only triggers the cleanup.
                val responses = p1 as List<*>
                this.worker.disposeBag.disposables.clear()
                Timber.tag("UpdateRainAlertAdvancedSettingWorker").d("update Rain alert success !!!")
                // After this, the settings cache no longer holds a pending response.
                AdvancedRainAlertSettingsRunTimeCache.notificationResponse = null
                return Unit
            }
        }
    }
}
