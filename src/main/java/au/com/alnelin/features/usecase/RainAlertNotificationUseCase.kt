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
import au.com.alnelin.features.settings.incomingrainalerts.CreateRainAlertNotificationResponse
import au.com.alnelin.features.settings.incomingrainalerts.RainAlertNotificationResult
import com.alnelin.api.client.Units
import com.alnelin.api.models.radarstation.RadarStationData
import io.reactivex.Observable
import io.reactivex.Single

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

    /**
     * Registers the rain alert of userId at the given position (at the named location closest to it), switched on or
     * off as enable says. It follows the named radar station at radarLat/radarLng, or, with an empty name, the station
     * the API finds nearest. A position that is no number fails the Single.
     */
    fun createRainAlertNotification(
        latitude: Any,
        longitude: Any,
        userId: String,
        enable: Boolean,
        radarName: String,
        radarLat: String?,
        radarLng: String?
    ): Single<CreateRainAlertNotificationResponse> = Single.defer {
        val lat = latitude.toString().toDouble()
        val lng = longitude.toString().toDouble()
        val radar = radarName.takeIf { it.isNotEmpty() }?.let { name ->
            RadarStationData().apply { radarStationName = name; this.lat = radarLat; this.lng = radarLng }
        }
        remoteRepository.fetchNearbyStations(lat, lng, Units.Distance.km).flatMap { place ->
            getContactsUseCase.fetch().firstOrError().flatMap { contacts ->
                val appContact = NotificationContacts(contacts.first(), NotificationTransporterType(com.alnelin.api.enums.NotificationTransporterType.ANDROID.toString().toInt()))
                remoteRepository.saveRadarForecastNotification(
                    userId,
                    RadarForecastNotificationModel(location = Location(place.id, latitude = lat, longitude = lng), enabled = enable, notificationContacts = arrayListOf(appContact), radarStation = radar)
                )
            }
        }.map { answer ->
            CreateRainAlertNotificationResponse(
                RainAlertNotificationResult(answer.isNotEmpty().toString()),
                if (answer.isEmpty()) listOf("The rain alert was not registered") else emptyList()
            )
        }
    }
}
