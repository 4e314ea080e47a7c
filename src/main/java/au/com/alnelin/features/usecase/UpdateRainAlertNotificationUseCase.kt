package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.notificationaccess.NotificationAccess
import au.com.alnelin.common.model.notificationaccess.NotificationUid
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import com.google.gson.Gson
import au.com.alnelin.features.settings.incomingrainalerts.UpdateRainAlertNotificationResponse
import com.alnelin.api.models.radarstation.RadarStationData
import io.reactivex.Single

/** Switches the account's existing incoming rain alert notification on or off. */
class UpdateRainAlertNotificationUseCase(
    private val databaseRepository: IDatabaseRepository,
    private val localRepository: ILocalRepository,
    private val remoteRepository: IRemoteRepository,
    private val gson: Gson
) {
    fun updateRainAlertNotification(uid: String, enabled: Boolean, notificationUid: String): Single<Any> =
        remoteRepository.submitNotificationAccess(uid, NotificationAccess(listOf(NotificationUid(notificationUid)), null, enabled))

    /**
     * Switches the rain alert notificationUid of uid on or off, and has it follow the named radar station at
     * radarLat/radarLng, or with an empty name the station nearest its location.
     */
    fun updateRainAlertNotification(uid: String, enabled: Boolean, notificationUid: String, radarName: String, radarLat: String?, radarLng: String?): Single<UpdateRainAlertNotificationResponse> =
        remoteRepository.submitNotificationAccess(uid, NotificationAccess(listOf(NotificationUid(notificationUid)), null, enabled, radarName.takeIf { it.isNotEmpty() }?.let { name ->
            RadarStationData().apply { radarStationName = name; lat = radarLat; lng = radarLng }
        })).map { UpdateRainAlertNotificationResponse(emptyList()) }
}
