package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.notificationaccess.NotificationAccess
import au.com.alnelin.common.model.notificationaccess.NotificationUid
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import com.google.gson.Gson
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
}
