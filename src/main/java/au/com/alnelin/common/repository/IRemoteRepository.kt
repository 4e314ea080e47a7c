/*
 * Declares the network calls for locations, weather, forecasts, graphs, maps, warnings, cameras,
 * river levels, accounts, devices and notification and alert settings. Each method but
 * deleteDevice returns a Single typed with its answer model, while deleteDevice returns
 * Observable<Unit>. Several methods answer with Single<Any>, which leaves the caller to cast the
 * value. Units, Units.Distance and Units.RiverHeight parameters choose measurement units per call
 * rather than from shared state. Nullable parameters mark optional request values.
 */
package au.com.alnelin.common.repository

import au.com.alnelin.common.client.account.SubscriptionInfo
import au.com.alnelin.common.model.Account
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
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
import com.alnelin.api.client.Units
import com.alnelin.api.enums.Classification
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.MapType
import com.alnelin.api.enums.NotificationType
import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.enums.SearchWeatherType
import com.alnelin.api.enums.WeatherType
import com.alnelin.api.models.ClosestLocations
import com.alnelin.api.models.Device
import com.alnelin.api.models.Info
import com.alnelin.api.models.Legal
import com.alnelin.api.models.Location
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
import java.util.ArrayList

/**
 * Every call returns a Single, which emits exactly one value or an error. A failed request
 * therefore reaches the subscriber as onError.
 */
interface IRemoteRepository {

    /**
     * pageNo is a nullable Int while pageSize is a nullable String, so either may be left out.
     */
    fun fetchRawDataEntry(uid: String, pageNo: Int?, pageSize: String?): Single<LogDataResponse>
    /**
     * The result can be split with closestLocationsOf, which picks the swell, tides or general
     * list by type and gives an empty list when that list is null.
     */
    fun searchLocations(query: String, distance: Units.Distance, weatherType: Array<SearchWeatherType>): Single<ClosestLocations>
    /**
     * Returns app Location models for a single search type, not the API's ClosestLocations.
     */
    fun getClosestLocationsList(locationId: Int, units: Units, type: SearchWeatherType): Single<List<au.com.alnelin.common.model.Location>>
    /**
     * Answers with Any, so callers cast the result.
     */
    fun fetchList(uid: String, mapLocations: ArrayList<MapLocation>): Single<Any>
    fun fetchByToken(query: String): Single<Array<Location>>
    fun fetchDefaults(): Single<Legal>
    fun fetchByIds(uid: String, locationIds: Array<String>): Single<Any>
    /**
     * promoCode may be null; email and password are required.
     */
    fun fetchProfile(email: String, password: String, promoCode: String?): Single<Account>
    /**
     * Takes an IntArray of ids, the same shape saveWeatherSummaries in ILocalRepository keys by.
     */
    fun fetchByIdList(locationIdList: IntArray, units: Units): Single<Array<WeatherSummary>>
    fun fetchPreferences(uid: String): Single<Array<Notification>>
    fun fetchByClassification(classification: Array<Classification>): Single<Array<Warning>>
    fun fetchByKey(warningCode: String): Single<Warning>
    /**
     * Fetches a radar station by coordinates; fetchRadarStation does so by Int id.
     */
    fun fetchByCoordinates(latitude: Double, longitude: Double): Single<RadarStation>
    fun fetchRadarStation(id: Int): Single<RadarStation>
    /**
     * startDate may be null while days is always required.
     */
    fun fetchGraph(locationId: Int, units: Units, startDate: String?, days: Int, forecastGraphs: Array<ForecastGraphType>, observationalGraphs: Array<ObservationalGraphType>): Single<Weather>
    fun fetchById(subscriptionId: Long): Single<Array<Warning>>
    /**
     * shadowUid, subscriptionInfo and promoCode are nullable, so a subscription can be submitted
     * without them.
     */
    fun submitSubscription(fullName: String, email: String, password: String, shadowUid: String?, subscriptionInfo: SubscriptionInfo?, promoCode: String?): Single<Account>
    /**
     * latitude, longitude and token are nullable Strings; uid and deviceUid are required.
     */
    fun submitRegistration(uid: String, deviceUid: String, latitude: String?, longitude: String?, token: String?): Single<Device>
    fun deleteRecord(tagId: String, logId: String): Single<Any>
    fun fetchSingleEntry(uid: String): Single<Units>
    fun fetchWeatherDetails(locationId: Int, weatherType: Array<WeatherType>, mapType: Array<MapType>?, forecastGraph: Array<ForecastGraphType>?, units: Units, observationalGraph: Array<ObservationalGraphType>?, observationalType: Array<GraphKeyType>): Single<Info>
    /**
     * Requires both uid and token and answers with a Device, as submitRegistration does.
     */
    fun updateRecord(uid: String, token: String): Single<Device>
    /** Removes this device from the signed-in account's devices. */
    fun deleteDevice(): Observable<Unit>
    /**
     * Answers with Any, so the body must be cast if used.
     */
    fun submitNotificationAccess(tagId: String, notification: NotificationAccess): Single<Any>
    fun fetchLocationById(locationId: Int): Single<Array<Warning>>
    fun fetchAll(): Single<Array<Camera>>
    /**
     * distance is a Units.Distance, not a whole Units.
     */
    fun fetchNearby(locationId: Int, distance: Units.Distance): Single<RiverStation>
    /**
     * startDate is nullable; the forecast types array is required.
     */
    fun fetchForecast(locationId: Int, forecastTypes: Array<ForecastType>, startDate: String?, units: Units): Single<Weather>
    fun fetchLatest(): Single<Array<WarningType>>
    fun fetchWeatherById(locationId: Int, units: Units): Single<WeatherStations>
    fun fetchCameras(regionId: Int): Single<Array<Warning>>
    fun fetchStatusById(locationId: Int): Single<Array<WarningSummary>>
    fun fetchRaw(locationId: Int): Single<Location>
    /**
     * days is nullable, so a call may leave it out.
     */
    fun fetchRiverLevel(stationId: Int, units: Units.RiverHeight, days: Int?, startDate: String?): Single<RiverStationGraphsResponse>
    /**
     * Returns a List, unlike the Array results of most other calls.
     */
    fun fetchNotifications(uid: String): Single<List<LogMessageModel>>
    /**
     * An offset gives one Map; fetchMapsPage and fetchMapTiles add a count and return an array.
     */
    fun fetchMapsById(locationId: Int, mapType: Array<MapType>, offset: Int): Single<Map>
    fun fetchByUser(uid: String): Single<Array<Location>>
    /**
     * Requires every argument, including the followMe flag and both lists; an empty list is still
     * a valid argument.
     */
    fun saveWarningNotification(uid: String, warningType: WarningTypeDto, warningClassification: String, notificationType: NotificationTypeDto, notificationContacts: List<NotificationContactsDto>, location: LocationId, followMe: Boolean, warningSeverityLevels: List<WarningSeverityLevelsDto>): Single<Array<Notification>>
    fun postCredentials(uid: String, email: String, password: String): Single<Any>
    fun fetchByRegion(uid: String): Single<Any>
    fun fetchByAccount(uid: String): Single<Account>
    /**
     * Answers with a single Location, not a list.
     */
    fun fetchNearbyStations(latitude: Double, longitude: Double, distance: Units.Distance): Single<Location>
    /**
     * requestForecasts is a nullable Boolean, so null is an accepted value alongside true and false.
     */
    fun fetchObservations(locationId: Int, observationalGraphs: Array<ObservationalGraphType>, startDate: String, days: Int, units: Units, latitude: Double, longitude: Double, requestForecasts: Boolean?): Single<Weather>
    /**
     * Requires both uid and code.
     */
    fun fetchRecord(uid: String, code: String): Single<Account>
    /**
     * frameRate and frameInterval are nullable, so either may be left out; the other values are
     * required.
     */
    fun createCameraShare(startDateTime: String, length: Int, frameRate: Int?, frameInterval: Int?, accountId: String, cameraId: String): Single<CameraShareUrl>
    /**
     * units is the custom-alert Units type, a separate class from the API's Units.
     */
    fun fetchCustomAlerts(uid: String, units: CustomAlertNotificationUnits): Single<List<CustomWeatherAlertNotificationResponse>>
    fun fetchCustomAlertConditions(tagId: String): Single<CustomAlertConditions>
    /**
     * Answers with an array of response models rather than a single one.
     */
    fun saveRadarForecastNotification(uid: String, radarForecastNotificationModel: RadarForecastNotificationModel): Single<Array<ForecastNotificationResponseModel>>
    fun fetchWeatherByType(locationId: Int, weatherType: Array<WeatherType>, units: Units): Single<Info>
    /**
     * requestForecasts is a plain Boolean here, while calculateEndDate is nullable.
     */
    fun fetchForecastGraph(locationId: Int, startDate: String?, units: Units, days: Int, forecastGraphs: Array<ForecastGraphType>, observationalGraphs: Array<ObservationalGraphType>, requestForecasts: Boolean, calculateEndDate: Boolean?): Single<Weather>
    fun submitDeviceInfo(firstName: String, lastName: String, email: String, oAuth: String): Single<Account>
    /**
     * Takes the data type as a String and answers with Contact items.
     */
    fun fetchRegions(datatype: String): Single<Array<Contact>>
    /**
     * Defaults declared in an interface pass to every override, and Kotlin forbids overrides from
     * redeclaring them, so passing only mapTypes always means null coordinates, null offset and
     * verbose false.
     */
    fun fetchMaps(mapTypes: Array<MapType>, latitude: Double? = null, longitude: Double? = null, offset: Int? = null, verbose: Boolean = false): Single<Array<Map>>
    fun fetchWeatherByName(uid: String, units: Units): Single<Any>
    fun fetchMapsPage(locationId: Int, mapType: Array<MapType>, offset: Int, count: Int): Single<Array<Map>>
    /**
     * Has the same parameters and result type as fetchMapsPage.
     */
    fun fetchMapTiles(locationId: Int, mapType: Array<MapType>, offset: Int, count: Int): Single<Array<Map>>
}
