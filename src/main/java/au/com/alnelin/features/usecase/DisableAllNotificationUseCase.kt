package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.model.notificationaccess.NotificationAccess
import au.com.alnelin.common.model.notificationaccess.NotificationUid
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable
import io.reactivex.internal.operators.single.SingleFlatMap

class DisableAllNotificationUseCase constructor(
    internal val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    private val gson: Gson
) {
    fun disableAllNotifications(notificationTypeInt: Int): SingleFlatMapObservable<Any, Any> {
        // The country code is read when the method is called, not when the stream is subscribed.
        val countryCode = DataFacade.instance.defaults.countryCode
        var savedJson: String = ""
        val jsonSingle = databaseRepository.loadForecastRadarNotifications(countryCode, gson)
        val locationSingle = databaseRepository.loadJsonList(countryCode, gson)
        // The account's uid loads first; then the rain alerts and the warning notifications kept on
        // the device are loaded together, and their uids are sent. If either fails, the zip errors.
        val records = SingleFlatMap<Any, Any>(databaseRepository.loadAccountUid()) { uid ->
            savedJson = uid as String
            Single.zip(jsonSingle, locationSingle,
                BiFunction<Any, Any, Any> { alerts, warnings ->
                    (alerts as List<ForecastNotificationResponseModel>).map { NotificationUid(it.uid) } +
                        (warnings as List<Notification>).map { NotificationUid(it.uid) }
                })
        }
        // Runs only after the uid and the zip succeed, so savedJson already holds the uid.
        return SingleFlatMapObservable<Any, Any>(records) {
            remoteRepository.submitNotificationAccess(savedJson, NotificationAccess(it as List<NotificationUid>, notificationTypeInt, null)).toObservable()
        }
    }

}
