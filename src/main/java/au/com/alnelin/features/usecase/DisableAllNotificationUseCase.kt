package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.notificationaccess.NotificationAccess
import au.com.alnelin.common.model.notificationaccess.NotificationUid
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
        val jsonSingle = databaseRepository.loadJsonValue(countryCode, gson)
        val locationSingle = databaseRepository.loadJsonList(countryCode, gson)
        // All records load first; the JSON and location are then loaded together. If either of
        // those fails, the zip errors.
        val records = SingleFlatMap<Any, Any>(databaseRepository.loadAllRecords()) { _ ->
            Single.zip(jsonSingle, locationSingle,
                BiFunction<Any, Any, Any> { json, location ->
                    savedJson = json as String//cache json
                    location
                })
        }
        // Runs only after the records and zip succeed, so savedJson already holds the loaded JSON.
        return SingleFlatMapObservable<Any, Any>(records) {
            remoteRepository.submitNotificationAccess(savedJson, NotificationAccess(it as List<NotificationUid>, notificationTypeInt, null)).toObservable()
        }
    }

}
