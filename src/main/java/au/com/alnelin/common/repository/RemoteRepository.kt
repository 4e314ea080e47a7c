/*
 * Builds the app's remote calls. Each method configures one request builder from createApi() or
 * createClientApi() of the injected AlneLinService and turns it into a Single through
 * service.toSingle. Many weather, warning, map, river and camera reads also write the reply into
 * localRepository from doOnSuccess, usually tagged with localRepository.getVersion() as a Long.
 * Account, device, notification and settings calls hand the server reply straight back without
 * saving it. fetchForecastGraph and fetchObservations also stamp an endDate, computed by
 * adjustDate, on the Weather reply before saving it. The two date format fields are shared by
 * every call, and adjustDate resets their time zone from DataFacade each time it uses them.
 */
package au.com.alnelin.common.repository

import au.com.alnelin.common.client.account.SubscriptionInfo
import au.com.alnelin.common.model.Account
import au.com.alnelin.db.DatabaseHelper
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationDto
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ConditionsConfigurations
import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertConditions
import au.com.alnelin.common.model.forecast_radar_debugger.LogDataResponse
import au.com.alnelin.common.model.forecast_radar_debugger.LogMessageModel
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.model.warningnotification.Contact
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.model.RadarForecastNotificationModel
import au.com.alnelin.common.model.custom_weather_alert.Units as CustomAlertNotificationUnits
import au.com.alnelin.common.model.notificationaccess.NotificationAccess
import au.com.alnelin.common.model.MapLocation
import au.com.alnelin.common.model.warningnotification.LocationId
import au.com.alnelin.common.model.warningnotification.NotificationContactsDto
import au.com.alnelin.common.model.warningnotification.WarningSeverityLevelsDto
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import au.com.alnelin.common.model.warningnotification.WarningTypeDto
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.services.AlneLinService
import au.com.alnelin.features.push_notifications.AccountSyncResponse

import com.alnelin.api.client.Units
import com.alnelin.api.enums.Classification
import com.alnelin.api.enums.DeviceType
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.MapType
import com.alnelin.api.enums.NotificationType
import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.enums.Platform
import com.alnelin.api.enums.SearchWeatherType
import com.alnelin.api.enums.WeatherType
import com.alnelin.api.models.ClosestLocations
import com.alnelin.api.models.Device
import com.alnelin.api.models.Info
import com.alnelin.api.models.Legal
import com.alnelin.api.models.Location
import au.com.alnelin.common.model.Cameras
import com.alnelin.api.models.camera.Camera
import com.alnelin.api.models.camera.CameraShareUrl
import com.alnelin.api.models.maps.Map
import com.alnelin.api.models.radarstation.RadarStation
import com.alnelin.api.models.riverlevel.RiverStation
import com.alnelin.api.models.warnings.Warning
import com.alnelin.api.models.warnings.WarningSummary
import com.alnelin.api.models.warnings.WarningType
import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.WeatherStations
import com.alnelin.api.models.weather.WeatherSummary
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverStationGraphsResponse

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class RemoteRepository(
        @JvmField internal val localRepository: ILocalRepository,
        private val service: AlneLinService)
    : IRemoteRepository {

    /**
     * Both are given the resolved service zone before each use, inside adjustDate.
     */
    private val dateParser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Returns the injected service reference itself, so callers that build requests directly share
     * the same instance as this repository.
     */
    val weatherService: AlneLinService
        get() = service

    /**
     * Called once for every request; this class keeps no reference to the returned API object
     * between calls.
     */
    private fun createApi() = service.createApi()

    /**
     * Weather, search, warnings, maps, devices, legal and cameras go through createApi. Account,
     * notification, custom alert, user location, units, log and contact calls go through this
     * client API instead.
     */
    private fun createClientApi() = service.createClientApi()

    /**
     * Saves the reply under the exact query string and the weatherType array.
     * getClosestLocationsList reuses this path by passing a location id as the query. The spread
     * sends each requested type as its own argument, and an empty array adds none.
     */
    override fun searchLocations(query: String, distance: Units.Distance, weatherType: Array<SearchWeatherType>): Single<ClosestLocations> {
        return service.toSingle(
                createApi().searchClosestLocationsClient
                        .withId(query)
                        .withSearchWeatherType(*weatherType)
                        .withUnits(distance))
                .doOnSuccess { props ->
                    localRepository.saveSearchResults(query, props, weatherType)
                }

    }

    /** The closest-locations search by location id (cached like any search), as app locations of [type], nearest first. */
    override fun getClosestLocationsList(locationId: Int, units: Units, type: SearchWeatherType): Single<List<au.com.alnelin.common.model.Location>> {
        // The id becomes the search text, for example 42 becomes "42". The single type is wrapped
        // in a one-element array, so the saved search is keyed by that one type.
        return searchLocations(locationId.toString(), units.distance, arrayOf(type)).map { closestLocationsOf(it, type) }
    }

    /**
     * Coordinate lookup sends only the distance unit, not the full Units. Its reply is returned
     * without being saved locally.
     */
    override fun fetchNearbyStations(latitude: Double, longitude: Double, distance: Units.Distance): Single<Location> {
        return service.toSingle(createApi().searchLocationByCoordinatesClient
                .withLatitude(latitude)
                .withLongitude(longitude)
                .withUnits(distance))
    }

    /**
     * Free-text search by token. Unlike searchLocations, this reply is not saved locally.
     */
    override fun fetchByToken(query: String): Single<Array<Location>> {
        return service.toSingle(createApi().searchClient
                .withQuery(query))
    }

    /**
     * Requests the river station for locationId with distances in the given unit. The reply is
     * saved with the location id and the current local version.
     */
    override fun fetchNearby(locationId: Int, distance: Units.Distance): Single<RiverStation> {
        return service.toSingle(
                createClientApi().riverStationClient
                        .withUnits(distance)
                        .withLocationId(locationId))
                .doOnSuccess { props -> localRepository.saveRiverStation(props, locationId, localRepository.getVersion().toLong()) }
    }

    /**
     * Returns the log messages for uid as the server sends them, with nothing saved.
     */
    override fun fetchNotifications(uid: String): Single<List<LogMessageModel>> {
        return service.toSingle(createClientApi().logsClient
                .withUID(uid))
    }

    /**
     * pageNo is sent through withMessageTypeId and pageSize through withDateTime, so the values
     * passed must fit those two request fields.
     */
    override fun fetchRawDataEntry(uid: String, pageNo: Int?, pageSize: String?): Single<LogDataResponse> {
        return service.toSingle(createClientApi().logsDataClient
                .withUID(uid)
                .withMessageTypeId(pageNo)
                .withDateTime(pageSize))
    }

    /**
     * tagId goes out as the uid and logId as the notification id of the delete request. The reply
     * is untyped.
     */
    override fun deleteRecord(tagId: String, logId: String): Single<Any> {
        return service.toSingle(createClientApi().notificationsDeleteClient
                .withUID(tagId)
                .withNotificationID(logId))
    }

    /**
     * Only notifications of type WARNING are requested for uid.
     */
    override fun fetchPreferences(uid: String): Single<Array<Notification>> {
        return service.toSingle(createClientApi().notificationsGetClient
                .withUID(uid)
                .withNotificationType(NotificationType.WARNING))
    }

    override fun saveWarningNotification(
            uid: String,
            warningType: WarningTypeDto,
            warningClassification: String,
            notificationType: NotificationTypeDto,
            notificationContacts: List<NotificationContactsDto>,
            location: LocationId,
            followMe: Boolean,
            warningSeverityLevels: List<WarningSeverityLevelsDto>): Single<Array<Notification>> {
        // Every save posts the notification with an empty name and enable set to true; callers
        // cannot choose either value. The server answers with the resulting notification array.
        return service.toSingle(createClientApi().notificationsPostClient
                .withUID(uid)
                .withName("")
                .withWarningType(warningType)
                .withWarningClassification(warningClassification)
                .withNotificationType(notificationType)
                .withNotificationContacts(notificationContacts)
                .withLocation(location)
                .withFollowMe(followMe)
                .withEnable(true)
                .withWarningSeverityLevels(warningSeverityLevels))
    }

    /**
     * Posts the notification-access settings with tagId as the uid.
     */
    override fun submitNotificationAccess(tagId: String, notification: NotificationAccess): Single<Any> {
        return service.toSingle(createClientApi().notificationAccessClient
                .withUID(tagId)
                .withNotification(notification))
    }

    /**
     * tagId is passed as the notification URL of the conditions request.
     */
    override fun fetchCustomAlertConditions(tagId: String): Single<CustomAlertConditions> {
        return service.toSingle(createClientApi().customAlertConditionsGetClient
                .withNotificationUrl(tagId))
    }

    /**
     * Only ALERT notifications are requested. Units here is the custom-alert Units alias, not the
     * api client Units used elsewhere.
     */
    override fun fetchCustomAlerts(uid: String, units: CustomAlertNotificationUnits): Single<List<CustomWeatherAlertNotificationResponse>> {
        return service.toSingle(createClientApi().customAlertNotificationGetClient
                .withUID(uid)
                .withNotificationType(NotificationType.ALERT)
                .withUnit(units))
    }

    /**
     * Updates one alert, notificationUid, under account uid. The Single is turned into an
     * Observable that emits the updated response once.
     */
    fun updateCustomWeatherAlert(uid: String, notificationUid: String, dto: CustomWeatherAlertNotificationDto): Observable<CustomWeatherAlertNotificationResponse> {
        return service.toSingle(createClientApi().customWeatherAlertPutClient
                .withUid(uid)
                .withNotificationUid(notificationUid)
                .withNotificationDto(dto)).toObservable()
    }

    /**
     * Takes no uid, so every account sends the same configuration request.
     */
    fun fetchCustomAlertConfiguration(): Single<ConditionsConfigurations> =
        service.toSingle(createClientApi().customAlertConfigurationGetClient)

    /**
     * Creates an alert for uid. The server answers with a list of alert responses, not a single
     * one.
     */
    fun createCustomWeatherAlert(uid: String, dto: CustomWeatherAlertNotificationDto): Single<List<CustomWeatherAlertNotificationResponse>> =
        service.toSingle(createClientApi().customWeatherAlertPostClient.withUid(uid).withNotificationDto(dto))

    /**
     * Only the distance unit is sent in the request, but the full Units object is handed to the
     * local save along with the version and location id.
     */
    override fun fetchWeatherById(locationId: Int, units: Units): Single<WeatherStations> {
        return service.toSingle(createApi().weatherStationsListClient
                .withLocationId(locationId)
                .withUnits(units.distance))
                .doOnSuccess { data -> localRepository.saveWeatherStations(localRepository.getVersion().toLong(), locationId, data, units) }
    }

    override fun fetchGraph(
            locationId: Int,
            units: Units,
            startDate: String?,
            days: Int,
            forecastGraphs: Array<ForecastGraphType>,
            observationalGraphs: Array<ObservationalGraphType>): Single<Weather> {
        // Always asks for the ten forecast types listed below plus region precis, whatever graphs
        // the caller requests. Unlike fetchForecastGraph, the reply is returned without an endDate
        // adjustment and without a save.
        return service.toSingle(createApi().weatherClient
                .withLocationId(locationId)
                .withForecasts(
                        arrayOf(
                                ForecastType.WEATHER,
                                ForecastType.RAINFALL,
                                ForecastType.WIND,
                                ForecastType.MOONPHASES,
                                ForecastType.TIDES,
                                ForecastType.SWELL,
                                ForecastType.SUNRISESUNSET,
                                ForecastType.TEMPERATURE,
                                ForecastType.UV,
                                ForecastType.PRECIS,
                        )
                )
                .withForecastGraphs(forecastGraphs)
                .withObservationalGraphs(observationalGraphs)
                .withRegionPrecis(true)
                .withUnits(units)
                .withDays(days)
                .let { stationRequest ->
                    if (startDate != null) {
                        // The start date is added only when one is given; a null startDate leaves
                        // it unset rather than sending null.
                        stationRequest.withStartDate(startDate)
                    }
                    // The same builder is returned whether or not the date was set, so toSingle
                    // receives a single request object.
                    stationRequest
                })
    }

    /**
     * Always one day, and startDate is passed on even when null, unlike fetchGraph, which skips a
     * null date.
     */
    override fun fetchForecast(locationId: Int, forecastTypes: Array<ForecastType>, startDate: String?, units: Units): Single<Weather> {
        return service.toSingle(createApi().weatherClient
                .withLocationId(locationId)
                .withForecasts(forecastTypes)
                .withRegionPrecis(true)
                .withUnits(units)
                .withDays(1)
                .withStartDate(startDate))
    }

    /**
     * calculateEndDate is the adjustDate switch. True computes the last day covered by days; false
     * or null leaves endDate equal to startDate.
     */
    override fun fetchForecastGraph(
            locationId: Int,
            startDate: String?,
            units: Units,
            days: Int,
            forecastGraphs: Array<ForecastGraphType>,
            observationalGraphs: Array<ObservationalGraphType>,
            requestForecasts: Boolean,
            calculateEndDate: Boolean?): Single<Weather> {
        // The only forecast requested is sunrise/sunset, and region precis is off. This call is
        // meant for graphs, unlike the full forecast set in fetchGraph.
        return service.toSingle(createApi().weatherClient
                .withLocationId(locationId)
                .withForecasts(
                        arrayOf(
                                ForecastType.SUNRISESUNSET,
                        )
                )
                .withForecastGraphs(forecastGraphs)
                .withObservationalGraphs(observationalGraphs)
                .withRegionPrecis(false)
                .withUnits(units)
                .withDays(days)
                .let { stationRequest ->
                    if (startDate != null) {
                        // As in fetchGraph, a null startDate leaves the start date unset on the
                        // request.
                        stationRequest.withStartDate(startDate)
                    }
                    stationRequest
                }).flatMap { response ->
                    response.endDate = adjustDate(startDate, days, calculateEndDate)
                    // The same reply object is passed on with endDate overwritten. It is then
                    // saved by version, location id as Long, startDate, days and both graph
                    // arrays, so the saved copy carries the adjusted date.
                    Single.just(response)
                }
                .doOnSuccess { data ->
                    localRepository.saveGraphWeather(
                            localRepository.getVersion().toLong(), locationId.toLong(), startDate, days, forecastGraphs, observationalGraphs, data)
                }
    }

    /**
     * requestForecasts is used only as the adjustDate switch. True turns endDate into the last day
     * covered; false or null leaves it equal to startDate.
     */
    override fun fetchObservations(
            locationId: Int,
            observationalGraphs: Array<ObservationalGraphType>,
            startDate: String,
            days: Int,
            units: Units,
            latitude: Double,
            longitude: Double,
            requestForecasts: Boolean?): Single<Weather> {
        // locationId is sent as the station id of the weather station client, together with the
        // graphs, units, start date and day count.
        return service.toSingle(createApi().weatherStationClient
                .withStationId(locationId)
                .withObservationalGraphs(observationalGraphs)
                .withUnits(units)
                .withStartDate(startDate)
                .withDays(days)
                .also {
                    // Coordinates are added only when both are non-zero. A zero on either axis
                    // means no position is sent with the request.
                    if (latitude != 0.0 && longitude != 0.0) {
                        it.withLatLng(latitude, longitude)
                    }
                })
                .flatMap { response ->
                    response.endDate = adjustDate(startDate, days, requestForecasts)
                    // The reply carries the adjusted endDate before it is saved by version,
                    // station id, startDate, days and the observational graph types.
                    Single.just(response)
                }
                .doOnSuccess { data ->
                    localRepository.saveObservationalGraph(
                            localRepository.getVersion().toLong(), locationId, startDate, days, observationalGraphs, data)
                }
    }

    /**
     * Always requests rainfall forecast and rainfall observational graphs for the nearest radar
     * station. The reply is saved under the exact latitude and longitude passed in.
     */
    override fun fetchByCoordinates(latitude: Double, longitude: Double): Single<RadarStation> {
        return service.toSingle(createApi().closestRadarStationClient
                .withForecastGraphTypes(arrayOf(ForecastGraphType.RAINFALL))
                .withObservationalGraphTypes(arrayOf(ObservationalGraphType.RAINFALL))
                .withLatitude(latitude)
                .withLongitude(longitude))
                .doOnSuccess { data ->
                    localRepository.saveRadarStation(latitude, longitude, data)
                }
    }

    /**
     * Lookup by radar station id. Unlike the coordinate lookup above, the reply is not saved.
     */
    override fun fetchRadarStation(id: Int): Single<RadarStation> {
        return service.toSingle(createApi().radarStationClient.withId(id))
    }

    override fun fetchRaw(locationId: Int): Single<Location> {
        // A negative id fails at once with an error Single, so no request is built; zero passes
        // the check.
        if (locationId < 0) {
            return Single.error(IllegalArgumentException("Location id cannot be negative"))
        }
        // doAfterSuccess saves the location after downstream subscribers have received it. The
        // doOnSuccess saves elsewhere in this class run before delivery.
        return service.toSingle(createApi().locationClient
                .withLocationId(locationId))
                .doAfterSuccess { data ->
                    localRepository.saveApiLocation(data)
                }
    }

    /**
     * locationId is sent as a state id. The local warnings for it are passed to replaceWarnings
     * under the current version.
     */
    override fun fetchLocationById(locationId: Int): Single<Array<Warning>> {
        return service.toSingle(createApi().warningsForStateClient
                .withStateId(locationId))
                .doOnSuccess { data ->
                    localRepository.replaceWarnings(localRepository.getVersion().toLong(), locationId, data)
                }
    }

    /**
     * Requests warnings for regionId and stores them through saveWarningsWithCount, keyed by
     * version and region id.
     */
    override fun fetchCameras(regionId: Int): Single<Array<Warning>> {
        return service.toSingle(createApi().warningsForRegionClient
                .withRegionId(regionId))
                .doOnSuccess { data ->
                    localRepository.saveWarningsWithCount(localRepository.getVersion().toLong(), regionId, data)
                }
    }

    /**
     * Warning summaries for one location, saved under the version and location id.
     */
    override fun fetchStatusById(locationId: Int): Single<Array<WarningSummary>> {
        return service.toSingle(createApi().warningsSummaryClient
                .withLocationId(locationId))
                .doOnSuccess { data ->
                    localRepository.saveWarningSummaries(localRepository.getVersion().toLong(), locationId, data)
                }
    }

    /**
     * Takes no parameters. The spread hands each returned type to the cache as a separate
     * argument.
     */
    override fun fetchLatest(): Single<Array<WarningType>> {
        // The types are saved under the country code of the current defaults.
        return service.toSingle(createApi().warningTypesClient)
                .doOnSuccess { localRepository.cacheWarningTypes(DataFacade.instance.defaults.countryCode, *it) }
    }

    /**
     * Latitude, longitude and token may be null and are passed to the builder as given.
     */
    override fun submitRegistration(uid: String, deviceUid: String, latitude: String?, longitude: String?, token: String?): Single<Device> {
        return service.toSingle(createApi().devicesPutClient
                .withUID(uid)
                .withDeviceUID(deviceUid)
                .withLatitude(latitude)
                .withLongitude(longitude)
                .withToken(token))
    }

    /**
     * Requests verbose warnings for the given classifications. The list is saved with only the
     * version, without the classification array.
     */
    override fun fetchByClassification(classification: Array<Classification>): Single<Array<Warning>> {
        return service.toSingle(createApi().warningsClient
                .withClassifications(classification)
                .withVerbose(true))
                .doOnSuccess { localRepository.saveWarningsList(localRepository.getVersion().toLong(), it) }
    }

    /**
     * The single warning is saved under the same code that was requested.
     */
    override fun fetchByKey(warningCode: String): Single<Warning> {
        return service.toSingle(createApi().warningClient
                .withWarningCode(warningCode))
                .doOnSuccess { data ->
                    localRepository.saveWarning(localRepository.getVersion().toLong(), warningCode, data)
                }
    }

    /**
     * Returns the user's saved locations without storing them locally.
     */
    override fun fetchByUser(uid: String): Single<Array<Location>> {
        return service.toSingle(createClientApi().getLocationsClient
                .withUID(uid))
    }

    /**
     * Sends the id array as the location set for uid. The reply is untyped.
     */
    override fun fetchByIds(uid: String, locationIds: Array<String>): Single<Any> {
        return service.toSingle(createClientApi().setLocationsClient
                .withUID(uid)
                .withLocationIDs(locationIds))
    }

    /**
     * Sends the map locations for uid. The reply is untyped.
     */
    override fun fetchList(uid: String, mapLocations: ArrayList<MapLocation>): Single<Any> {
        return service.toSingle(createClientApi().setMapLocationsClient
                .withUID(uid)
                .withMapLocations(mapLocations))
    }

    /**
     * The Long id is narrowed with toInt for the request while the save uses the full Long. For
     * example, 2147483648 is sent as -2147483648.
     */
    override fun fetchById(subscriptionId: Long): Single<Array<Warning>> {
        return service.toSingle(createApi().warningsForLocationClient
                .withLocationId(subscriptionId.toInt())
                .withVerbose(true))
                .doOnSuccess { data ->
                    localRepository.saveWarnings(localRepository.getVersion().toLong(), subscriptionId, data)
                }
    }

    /**
     * code is sent as a coupon for uid, and the reply is the account.
     */
    override fun fetchRecord(uid: String, code: String): Single<Account> {
        return service.toSingle(createClientApi().codeVerificationClient
                .withUid(uid)
                .withCoupon(code))
    }
    /**
     * Returns the unit preferences stored for uid.
     */
    override fun fetchSingleEntry(uid: String): Single<Units> {
        return service.toSingle(createClientApi().getUnitsClient
                .withUID(uid))
    }

    /**
     * Sends the heartbeat request for uid. The reply is untyped.
     */
    override fun fetchByRegion(uid: String): Single<Any> {
        return service.toSingle(createClientApi().heartbeatClient
                .withUID(uid))
    }

    /**
     * Returns the account details for uid.
     */
    override fun fetchByAccount(uid: String): Single<Account> {
        return service.toSingle(createClientApi().accountDetailsClient
                .withUID(uid))
    }

    /**
     * Login with email and password; promoCode may be null and is passed on as given.
     */
    override fun fetchProfile(email: String, password: String, promoCode: String?): Single<Account> {
        return service.toSingle(createClientApi().loginClient
                .withEmail(email)
                .withPassword(password)
                .withPromoCode(promoCode))
    }

    /** Sends the account list built from the stored records; the server answers what it synced. */
    fun syncAccounts(browserKey: String, accounts: kotlin.collections.Map<String, Any>): Observable<AccountSyncResponse> {
        // The Single is turned into an Observable that emits the sync response once.
        return service.toSingle(createClientApi().accountSyncClient
                .withBrowserKey(browserKey)
                .withAccounts(accounts)).toObservable()
    }

    /**
     * Goes through the delete-account client with uid, email and password. The reply is untyped.
     */
    override fun postCredentials(uid: String, email: String, password: String): Single<Any> {
        return service.toSingle(createClientApi().deleteAccountClient
                .withUID(uid)
                .withEmail(email)
                .withPassword(password))
    }
    /**
     * Registration: shadowUid, subscriptionInfo and promoCode may be null, while name, email and
     * password are required.
     */
    override fun submitSubscription(fullName: String, email: String, password: String, shadowUid: String?, subscriptionInfo: SubscriptionInfo?, promoCode: String?): Single<Account> {
        return service.toSingle(
                createClientApi().registerClient
                        .withFullName(fullName)
                        .withEmail(email)
                        .withPassword(password)
                        .withShadowUid(shadowUid)
                        .withSubscriptionInfo(subscriptionInfo)
                        .withPromoCode(promoCode))
    }

    /** Puts the store purchase [subscriptionInfo] on the account [uid]; the server refuses a billing id another account holds. */
    fun submitSubscriptionDetails(uid: String, subscriptionInfo: SubscriptionInfo): Single<Array<java.util.Objects>> {
        // The reply is typed as an array of java.util.Objects.
        return service.toSingle(createClientApi().updateSubscriptionDetailsClient
                .withUID(uid)
                .withSubscriptionInfo(subscriptionInfo))
    }

    override fun fetchRiverLevel(stationId: Int, units: Units.RiverHeight, days: Int?, startDate: String?): Single<RiverStationGraphsResponse> {
        // apply discards each builder call's return value, so these calls have to set their fields
        // on the same builder that is passed to toSingle.
        return service.toSingle(createClientApi().riverStationGraphClient.apply {
                    // Only the "river-height" graph is requested.
                    withRiverStationGraphs(arrayOf("river-height"))
                    withStationId(stationId)
                    withUnits(units)
                    // A null days is sent as 0, while the save below receives the original,
                    // possibly null, days value.
                    withDays(days ?: 0)
                    withStartDate(startDate)
                })
                .doOnSuccess { response ->
                    localRepository.saveRiverGraphs(response.riverStationGraphs, stationId, days, startDate, localRepository.getVersion().toLong())
                }
    }

    /**
     * Registers the device as ANDROID with both coordinates explicitly null, together with the
     * push token.
     */
    override fun updateRecord(uid: String, token: String): Single<Device> {
        return service.toSingle(createApi().devicesPostClient
                .withUID(uid)
                .withLatitude(null)
                .withLongitude(null)
                .withToken(token)
                .withType(DeviceType.ANDROID))
    }

    override fun deleteDevice(): Observable<Unit> {
        // The account and the device as stored here.
        val database = DatabaseHelper.instance
        // If the database helper, account or device is missing, a null uid goes out in the
        // request. The map drops the server reply, so the Observable emits Unit.
        return service.toSingle(createApi().devicesDeleteClient
                .withUID(database?.getAccount()?.uid)
                .withDeviceUID(database?.getDevice()?.uid))
                .map { }
                .toObservable()
    }

    /**
     * The service helper gets only the location, weather types and units, with null for maps,
     * graphs and key types. subscribeOn(Schedulers.io()) moves both the request and the local save
     * off the subscribing thread.
     */
    override fun fetchWeatherByType(locationId: Int, weatherType: Array<WeatherType>, units: Units): Single<Info> {
        return service.createInfoSingle(locationId, weatherType, null, null, units, null, null)
                .doOnSuccess { localRepository.saveWeatherInfo(localRepository.getVersion().toLong(), locationId, weatherType, it) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * mapType, forecastGraph and observationalGraph may be null and are passed to createInfoSingle
     * as given; observationalType is required.
     */
    override fun fetchWeatherDetails(
            locationId: Int,
            weatherType: Array<WeatherType>,
            mapType: Array<MapType>?,
            forecastGraph: Array<ForecastGraphType>?,
            units: Units,
            observationalGraph: Array<ObservationalGraphType>?,
            observationalType: Array<GraphKeyType>): Single<Info> {
        // As with fetchWeatherByType, the work and the save run on the IO scheduler.
        // Here the cache is also keyed by observationalType.
        return service.createInfoSingle(locationId, weatherType, mapType, forecastGraph, units, observationalGraph, observationalType)
                .doOnSuccess { localRepository.saveGraphInfo(localRepository.getVersion().toLong(), locationId, weatherType, observationalType, it) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Sends all seven unit settings of units for uid: distance, temperature, amount, speed, swell
     * height, tide height and atmospheric pressure.
     */
    override fun fetchWeatherByName(uid: String, units: Units): Single<Any> {
        return service.toSingle(createClientApi().setUnitsClient
                .withUID(uid)
                .withDistance(units.distance)
                .withTemperature(units.temperature)
                .withAmount(units.amount)
                .withSpeed(units.speed)
                .withSwellHeight(units.swellHeight)
                .withTideHeight(units.tideHeight)
                .withAtmosphericPressure(units.atmosphericPressure))
    }

    /**
     * OAuth sign-in with first and last name, email and token. The reply is the account.
     */
    override fun submitDeviceInfo(firstName: String, lastName: String, email: String, oAuth: String): Single<Account> {
        return service.toSingle(createClientApi().oAuthClient
                .withFirstName(firstName)
                .withLastName(lastName)
                .withEmail(email)
                .withOAuth(oAuth))
    }

    /**
     * The summaries are saved under the same id array that was requested, along with the version.
     */
    override fun fetchByIdList(locationIdList: IntArray, units: Units): Single<Array<WeatherSummary>> {
        return service.toSingle(createApi().weatherSummariesClient
                .withLocationIds(locationIdList)
                .withUnits(units))
                .doOnSuccess { weatherSummaryList ->
                    localRepository.saveWeatherSummaries(localRepository.getVersion().toLong(), locationIdList, weatherSummaryList)
                }
    }

    /**
     * Requests legal content for the MOBILE platform and saves it under the current version.
     */
    override fun fetchDefaults(): Single<Legal> {
        return service.toSingle(createApi().legalClient
                .withPlatform(Platform.MOBILE))
                .doOnSuccess { localRepository.saveLegal(localRepository.getVersion().toLong(), it) }
    }

    /**
     * Latitude, longitude and offset are set only when non-null. The save receives the nullable
     * coordinates as given, but not the offset or the verbose flag.
     */
    override fun fetchMaps(mapTypes: Array<MapType>, latitude: Double?, longitude: Double?, offset: Int?, verbose: Boolean): Single<Array<Map>> {
        return service.toSingle(createApi().mapsProviderClient
                .withMapTypes(mapTypes)
                .withVerbose(verbose)
                .also {
                    if (latitude != null) {
                        it.withLatitude(latitude)
                    }
                    if (longitude != null) {
                        it.withLongitude(longitude)
                    }
                    if (offset != null) {
                        it.withOffset(offset)
                    }
                })
                .doOnSuccess { data ->
                    localRepository.saveMaps(localRepository.getVersion().toLong(), mapTypes, latitude, longitude, data)
                }
    }

    /**
     * locationId is sent as the provider id. The entry is saved with the id as Long, the types and
     * the offset.
     */
    override fun fetchMapsById(locationId: Int, mapType: Array<MapType>, offset: Int): Single<Map> {
        return service.toSingle(createApi().mapDataByProviderIdClient
                .withMapTypes(mapType)
                .withProviderId(locationId)
                .withOffset(offset))
                .doOnSuccess { windEntry ->
                    localRepository.saveMapEntry(localRepository.getVersion().toLong(), locationId.toLong(), mapType, windEntry, offset)
                }
    }

    /**
     * Uses the service helper rather than a builder, passing id, types and offset. The result goes
     * to updateMapEntries under the version, id as Long, types and offset.
     */
    override fun fetchMapsPage(locationId: Int, mapType: Array<MapType>, offset: Int, count: Int): Single<Array<Map>> {
        return service.createMapDataSingle(locationId, mapType, offset)
                .doOnSuccess { windEntry ->
                    localRepository.updateMapEntries(localRepository.getVersion().toLong(), locationId.toLong(), mapType, windEntry, offset)
                }
    }

    /** The tiles of the location's maps of [mapType]; kept apart from the maps, so they are not cached with them. */
    override fun fetchMapTiles(locationId: Int, mapType: Array<MapType>, offset: Int, count: Int): Single<Array<Map>> {
        return service.createMapTilesSingle(locationId, mapType, offset)
    }

    /**
     * Posts the radar forecast notification model for uid. The server answers with an array of
     * forecast notification responses.
     */
    override fun saveRadarForecastNotification(uid: String, radarForecastNotificationModel: RadarForecastNotificationModel): Single<Array<ForecastNotificationResponseModel>> {
        return service.toSingle(
                createClientApi().radarForecastClient
                        .withUid(uid)
                        .withModel(radarForecastNotificationModel))
    }

    /**
     * Cameras are saved together with the current wall-clock time in milliseconds, with the array
     * converted to a list.
     */
    override fun fetchAll(): Single<Array<Camera>> {
        return service.toSingle(createApi().cameraClient)
                .doOnSuccess { data ->
                    localRepository.saveCameras(Cameras(System.currentTimeMillis(), data.toList()))
                }
    }

    /**
     * frameRate and frameInterval may be null. All share settings except the camera id go through
     * one withShareAPIParams call on the same builder.
     */
    override fun createCameraShare(startDateTime: String, length: Int, frameRate: Int?, frameInterval: Int?, accountId: String, cameraId: String): Single<CameraShareUrl> {
        return service.toSingle(createApi().cameraShareClient.apply {
            withShareAPIParams(startDateTime, length, frameRate, frameInterval, accountId)
            withCameraId(cameraId)
        })
    }

    /**
     * datatype is sent as the uid of the contact request.
     */
    override fun fetchRegions(datatype: String): Single<Array<Contact>> {
        return service.toSingle(createClientApi().contactClient
                .withUID(datatype))
    }

    /**
     * When [shouldCalculate] is true, returns the date `days - 1` days after [startDate]
     * in the service time zone; otherwise returns [startDate] unchanged.
     */
    fun adjustDate(startDate: String?, days: Int, shouldCalculate: Boolean?): String? {
        // Only true runs the calculation; false and null both return startDate as it came in. For
        // example, days = 3 adds 2, so a start on day D ends on D + 2. days = 1 returns the same
        // day, and days = 0 returns the day before.
        return if (shouldCalculate == true) {
            // Any parse failure, including a null or badly formatted startDate, yields a null end
            // date here instead of an exception.
            val date = try {
                // The shared parser gets the resolved zone before parsing. Parse and format have
                // to use the same zone, or midnight in one zone can land on the neighbouring day
                // in the other.
                dateParser.apply {
                    timeZone = DataFacade.instance.resolveTimeZone()
                }.parse(startDate)
            } catch (e: Exception) {
                null
            } ?: return null
            // A fresh Calendar in the resolved zone does the arithmetic, so adding days rolls over
            // month and year ends correctly.
            val cal = Calendar.getInstance().apply {
                timeZone = DataFacade.instance.resolveTimeZone()
                time = date
                // days - 1 because the start day counts as the first day covered.
                add(Calendar.DATE, days - 1)
            }
            // The result is written in the same yyyy-MM-dd pattern the input was parsed with, in
            // the same resolved zone.
            dateFormatter.apply {
                timeZone = DataFacade.instance.resolveTimeZone()
            }.format(cal.time)
        } else {
            startDate
        }
    }
}
