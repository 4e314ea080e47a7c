package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.services.DataFacade

import io.reactivex.Observable

import java.util.Date

class LastHourNotificationUseCase(private val databaseRepository: IDatabaseRepository) {

    /**
     * The stored rain alerts of the current country that arrived since an hour ago.
     */
    fun run(): Observable<ArrayList<PushNotification>> =
        databaseRepository.loadPushNotificationsByDateRange(DataFacade.instance.defaults.countryCode, "ForecastRadarNotification",
                Date(System.currentTimeMillis() - 60 * 60 * 1000L), Date(Long.MAX_VALUE))
            .map { list -> ArrayList((list as List<*>).filterIsInstance<PushNotification>()) }
            .toObservable()
}
