package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.repository.IDatabaseRepository
import com.google.gson.Gson
import io.reactivex.Observable

/**
 * Its only dependencies are the database repository and Gson.
 */
class GetFollowMeNotificationUseCase(
            private val databaseRepository: IDatabaseRepository,
            private val gson: Gson
        ) {

    /**
     * The stored weather warning notification of the country that follows the device; completes
     * without a value when there is none.
     */
    fun getNotification(countryCode: String): Observable<Notification> =
        Observable.fromCallable { databaseRepository.getAllNotifications() }
            .flatMapIterable { it }
            .filter { it.category == "WeatherWarningNotification" && it.country == countryCode }
            .map { gson.fromJson(it.value, Notification::class.java) }
            .filter { it.followMe }
            .take(1)
}
