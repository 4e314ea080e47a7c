package au.com.alnelin.customweatheralert.ui.list

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.custom_weather_alert.push_notification.Criteria
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.common.utils.Utils
import com.google.gson.Gson
import io.reactivex.Observable

class GetCustomAlertListUseCase constructor(
    private val databaseRepository: IDatabaseRepository,
    private val remoteRepository: RemoteRepository,
    private val gson: Gson,
    private val preferenceService: PreferenceService
) : RxUseCase<String, List<CustomWeatherAlertNotificationResponse>> {
    override val disposeBag = DisposeBag()

    /**
     * option is ignored.
     */
    override operator fun invoke(option: String): Observable<List<CustomWeatherAlertNotificationResponse>> {
        return buildAlertListObservable()
    }

    fun buildAlertListObservable(): Observable<List<CustomWeatherAlertNotificationResponse>> {
        val createDataSingle = Utils.createDataSingle(databaseRepository).toObservable()
        val uidSingle = databaseRepository.loadAllRecords().toObservable()
        // Held here because the next step receives only the uids.
        var pushNotifications: List<PushNotification>? = null

        return createDataSingle
            .flatMap {
                pushNotifications = it
                uidSingle
            }
            .flatMap { uids ->
                Observable.just(
                    pushNotifications
                        .orEmpty()
                        .filterNot { uids.contains(it.notificationUid) }
                        .filter { it.value != null }
                )
            }
            .flatMap { notifications ->
                Observable.just(
                    notifications
                        .flatMap { gson.fromJson(it.value, Array<Criteria>::class.java).filterNotNull() }
                        .distinctBy { it.alert.uuid }
                )
            }
            .flatMap { filteredList ->
                remoteRepository.getCustomAlertList(
                    preferenceService.latitude,
                    preferenceService.longitude,
                    preferenceService.locationId
                )
            }
    }
}
