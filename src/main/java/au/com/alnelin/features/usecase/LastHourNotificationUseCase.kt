package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.services.DataFacade

import io.reactivex.Observable

class LastHourNotificationUseCase(private val databaseRepository: IDatabaseRepository) {

    /**
     * The stored push notifications of the current country that arrived in the last hour.
     */
    fun run(): Observable<ArrayList<PushNotification>> =
        databaseRepository.loadByCode(DataFacade.instance.defaults.countryCode)
            .map { list ->
                val since = System.currentTimeMillis() - 60 * 60 * 1000L
                ArrayList((list as List<*>).filterIsInstance<PushNotification>().filter { it.createDate.time >= since })
            }
            .toObservable()
}
