package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.RadarForecastNotificationModel
import au.com.alnelin.common.model.RainAlertForecastDto
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.model.warningnotification.Location
import au.com.alnelin.common.model.warningnotification.NotificationContacts
import au.com.alnelin.common.model.warningnotification.NotificationTransporterType
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import com.google.gson.Gson
import io.reactivex.Observable

/**
 * Registers the incoming rain alert (forecast radar notification) of this device with the API: it
 * follows the device location and notifies the device's app contact.
 */
class RainAlertNotificationUseCase(
    private val remoteRepository: IRemoteRepository,
    private val localRepository: ILocalRepository,
    private val deviceLocationUseCase: DeviceLocationUseCase,
    private val getContactsUseCase: GetContactsUseCase,
    private val gson: Gson
) {
    /** Creates the notification for dto.uid at the device location, switched on or off as dto says. */
    fun checkRainAlerts(dto: RainAlertForecastDto): Observable<Array<ForecastNotificationResponseModel>> =
        deviceLocationUseCase.observeDeviceLocation().flatMap { location ->
            getContactsUseCase.fetch().flatMap { contacts ->
                val appContact = NotificationContacts(contacts.first(), NotificationTransporterType(com.alnelin.api.enums.NotificationTransporterType.ANDROID.toString().toInt()))
                remoteRepository.saveRadarForecastNotification(
                    dto.uid,
                    RadarForecastNotificationModel(location = Location(location.id), enabled = dto.enabled, notificationContacts = arrayListOf(appContact))
                ).toObservable()
            }
        }
}
