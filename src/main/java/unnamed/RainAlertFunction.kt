/*
 * Groups four reactions of the rain-alert notification service in one function object, chosen by
 * classId: 0 and 2 log an error and stop the service, 1 stores incoming forecast alerts and turns
 * rain alerts on, and any other value handles a successful notification. Branch 1 returns an
 * Observable and the others return Unit. Selectors 0 and 2 differ only in whether the shared
 * serviceRunning flag is cleared.
 */
package unnamed

import au.com.alnelin.common.background.IncomingRainAlertNotificationService
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils

import com.au.alnelin.enums.AnalyticsEvent

import io.reactivex.Observable

import timber.log.Timber

class RainAlertFunction constructor(
    val service: IncomingRainAlertNotificationService,
    val classId: Int
) : Function1<Any, Any> {
    
    override fun invoke(param: Any): Any {
        
        // Timber.tag applies only to the next log call, so it has to come directly before d.
        fun serviceError(throwable: Throwable, clearRunning: Boolean) {
            Timber.tag("IncomingRainAlertNotificationService")
            Timber.d(throwable)
            if (clearRunning) {
                IncomingRainAlertNotificationService.serviceRunning = false
            }
            service.stopSelf()
        }
        
        fun forecastAlertProcess(alerts: Array<ForecastNotificationResponseModel>): Observable<String> {
            // Read once so the key text, the removed entry and the stored value all carry the same
            // timestamp.
            val dateTriggered = DateUtils.getUtcNowDate()
            return Observable.just("Location upload and schedule upload workers are activated when creating rain alert notification")
                .also {
                    for (i in alerts.indices)
                        service.databaseRepository.storeForecastAlert(
                            alerts[i],
                            DataFacade.instance.defaults.countryCode,
                            service.gson
                        )
                }
                .also {
                    service.localRepository.apply {
                        setRainAlertState(true)
                        clearAllEntries()
                        clearStorage()
                        clearByKey("Rain Alerts are automatically turned ON for this location on $dateTriggered")
                        removeStringEntry(dateTriggered.toString())
                        alerts.firstOrNull()?.let { storeKeyValue(it.uid, dateTriggered.toString()) }
                        setFlagB(true)
                    }
                    service.workerManager.enqueueOneTimeLocationWork()
                    service.workerManager.schedulePeriodicLocationWork()
                    service.tracking.trackEvent(AnalyticsEvent.AUTOMATIC_TURN_ON_INCOMING_RAIN_ALERT_NOTIFICATIONS)
                }
        }
        
        fun notificationSuccess(isForeground: Boolean) {
            Timber.tag("IncomingRainAlertNotificationService")
            Timber.d("Notification creation success")
            service.localRepository.clearAllEntries()
            IncomingRainAlertNotificationService.serviceRunning = false
            if (isForeground) {
                service.stopSelf()
            }
        }
        
        return when (classId) {
            0 -> serviceError(param as Throwable, true)
            1 -> forecastAlertProcess(param as Array<ForecastNotificationResponseModel>)
            2 -> serviceError(param as Throwable, false)
            else -> notificationSuccess(param as Boolean)
        }
    }
}
