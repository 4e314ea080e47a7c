/*
 * Acts as a result function for `RainAlertRepairWorker`, where `type` picks the branch. Type 0
 * expects a Boolean success, logs it, clears local entries and returns Unit. Any other type
 * expects an array of forecast alerts, stores each one and turns rain alerts on. It then resets
 * local entries, records the first alert's uid against today's UTC date and starts the location
 * workers. Finally it tracks an analytics event and returns an Observable holding a status
 * message.
 */
package unnamed

import au.com.alnelin.common.background.RainAlertRepairWorker
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import com.au.alnelin.enums.AnalyticsEvent
import io.reactivex.Observable
import timber.log.Timber

class RainAlertRepairCallback(private val worker: RainAlertRepairWorker, private val type: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                // The cast throws ClassCastException for any non-Boolean value, and the value is
                // otherwise unused.
                value as Boolean
                Timber.tag("Rain Alert Repair Worker").d("Rain Alert Notification Repair Success")
                worker.localRepository.clearAllEntries()
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val alertList = value as Array<ForecastNotificationResponseModel>
                val date = DateUtils.getUtcNowDate()
                // An empty array stores nothing, and then no uid is stored against the date below.
                for (alert in alertList) {
                    worker.database.storeForecastAlert(
                        alert,
                        DataFacade.instance.defaults.countryCode,
                        worker.jsonConverter
                    )
                }

                // Rain alerts are switched on even when the array is empty.
                worker.localRepository.setRainAlertState(true)
                worker.localRepository.clearAllEntries()
                worker.localRepository.clearByKey("Rain Alerts are repaired and automatically turned ON for this location on $date\n")
                // The entry for the date string is removed before the first alert's uid is stored
                // with that same date as its value.
                worker.localRepository.removeStringEntry(date.toString())
                alertList.firstOrNull()?.let { firstAlert ->
                    worker.localRepository.storeKeyValue(
                        firstAlert.uid,
                        date.toString()
                    )
                }
                // A one-time location upload is queued, and then the periodic schedule is set up.
                worker.workerManager.enqueueOneTimeLocationWork()
                worker.workerManager.schedulePeriodicLocationWork()
                worker.tracking.trackEvent(
                    event = AnalyticsEvent.AUTOMATIC_REPAIR_AND_TURN_ON_INCOMING_RAIN_ALERT_NOTIFICATIONS
                )

                return Observable.just("Repair: Location upload and schedule upload workers are activated when repairing rain alert notification")
            }
        }
    }
}
