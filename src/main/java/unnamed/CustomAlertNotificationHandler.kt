/*
 * Fetches the custom alert conditions for a pushed event, merges them into the alert's redirect
 * parameters, and saves the push notification dated by the first occurrence. The mode-0 instance
 * makes the remote call on the IO scheduler and, on success, builds a mode-1 instance that does
 * the merge and the database save. Both steps put their observers in the worker's dispose bag. The
 * fetch failure, save success, save failure and no-date paths each end by calling the worker's
 * completer.
 */
package unnamed

import android.content.Intent
import au.com.alnelin.common.background.CustomAlertNotificationWorker
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertConditions
import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertPushNotificationDto
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The constructor taking the worker first sets mode 0, and the one taking the DTO first sets mode
 * 1; any non-zero mode runs the merge branch.
 */
class CustomAlertNotificationHandler private constructor(
    @JvmField val mode: Int,
    @JvmField val worker: CustomAlertNotificationWorker,
    @JvmField val notification: PushNotification,
    @JvmField val alertDto: CustomAlertPushNotificationDto
) : Function1<Any?, Any?> {

    constructor(
        worker: CustomAlertNotificationWorker,
        notification: PushNotification,
        alertDto: CustomAlertPushNotificationDto
    ) : this(0, worker, notification, alertDto)

    constructor(
        alertDto: CustomAlertPushNotificationDto,
        worker: CustomAlertNotificationWorker,
        notification: PushNotification
    ) : this(1, worker, notification, alertDto)

    override fun invoke(result: Any?): Any? = when (mode) {
        0 -> {
            // Load the alert conditions for the event, then handle them in mode 1.
            val remoteRepository = worker.remoteRepository
            val single = remoteRepository.fetchCustomAlertConditions(worker.redirect.parameters.eventUrl)
            val scheduler = Schedulers.io()
            val scheduled = single.subscribeOn(scheduler).observeOn(scheduler)
            // A failed fetch is logged and ends the work here, so no notification is saved.
            val observer = ConsumerSingleObserver<Any?>(
                { CustomAlertNotificationHandler(alertDto, worker, notification).invoke(it) },
                {
                    Timber.tag("CustomAlertNotificationWorker").e(it)
                    worker.completer.complete()
                }
            )
            scheduled.subscribe(observer)
            // Held in the worker's dispose bag with its other subscriptions, so disposing the bag,
            // as the no-date path does, disposes this observer too.
            worker.disposeBag.disposables.add(observer)
            Unit
        }
        else -> {
            // The result must be the CustomAlertConditions delivered by the mode-0 fetch.
            val conditions = result as CustomAlertConditions
            val redirect = alertDto.redirect
            val metadata = conditions.metadata
            val parameters = worker.redirect.parameters
            val location = metadata.location
            val weatherStations = metadata.weatherStations
            // The parameters are copied from the worker's redirect, not from alertDto's own, with
            // the fetched groups, location and stations replacing the old ones. This must happen
            // before the JSON below, so that the stored value carries them.
            redirect.parameters = parameters.copy(
                groupedNotificationAlertConditions = conditions.groupedNotificationAlertConditions,
                location = location,
                weatherStations = weatherStations
            )
            val disposeBag = worker.disposeBag
            // Only the first occurrence of the first group dates the notification; a null or empty
            // list at any level gives null.
            val dateTime = alertDto.redirect.parameters.groupedNotificationAlertConditions
                ?.firstOrNull()?.occurrences?.firstOrNull()?.dateTime
            if (dateTime != null) {
                // The event location's time zone is used first; without a location or zone,
                // DataFacade resolves one.
                val timeZone = alertDto.redirect.parameters.location?.timeZone ?: DataFacade.instance.resolveTimeZone()
                val date = DateUtils.parseDateInZone(dateTime, timeZone)
                val json = worker.gson.toJson(alertDto)
                notification.value = json
                notification.alternateDate = date
                // The save runs on the IO scheduler, and both its success and error paths end the
                // work.
                val single = worker.databaseRepository.savePushNotification(notification)
                val scheduler = Schedulers.io()
                val scheduled = single.subscribeOn(scheduler).observeOn(scheduler)
                val observer = ConsumerSingleObserver<Any?>(
                    {
                        // Listeners are told to update before the worker reports completion.
                        worker.context.sendBroadcast(Intent("action_update_recent_notifications"))
                        worker.completer.complete()
                    },
                    {
                        Timber.tag("CustomAlertNotificationWorker").e(it)
                        worker.completer.complete()
                    }
                )
                scheduled.subscribe(observer)
                disposeBag.disposables.add(observer)
            } else {
                // Nothing to schedule without an occurrence time.
                disposeBag.dispose()
                worker.completer.complete()
            }
            Unit
        }
    }
}
