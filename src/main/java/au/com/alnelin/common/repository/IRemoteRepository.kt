package au.com.alnelin.common.repository

import au.com.alnelin.common.client.account.SubscriptionInfo
import au.com.alnelin.common.model.RadarForecastNotificationModel
import au.com.alnelin.common.model.notificationaccess.NotificationAccess
import au.com.alnelin.common.model.warningnotification.LocationId
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import au.com.alnelin.common.model.warningnotification.WarningTypeDto

import com.alnelin.api.client.Units
import com.alnelin.api.enums.Classification
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.MapType
import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.enums.SearchWeatherType
import com.alnelin.api.enums.WeatherType

import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleSubscribeOn

/**
 * Every call returns a Single variant, which emits exactly one value or an error. A failed request
 * therefore reaches the subscriber as onError.
 */
interface IRemoteRepository {

    fun fetchRawDataEntry(key: String, id: Int?, value: String): SingleCreate<*>
    /**
     * A SingleDoOnSuccess return type means a doOnSuccess side effect is already attached before
     * the caller subscribes.
     */
    fun searchLocations(query: String, distance: Units.Distance, searchTypes: Array<SearchWeatherType>): SingleDoOnSuccess<*>
    fun fetchList(key: String, list: ArrayList<*>): SingleCreate<*>
    fun fetchByToken(key: String): SingleCreate<*>
    fun fetchDefaults(): SingleDoOnSuccess<*>
    fun fetchByKeys(key: String, keys: Array<String>): SingleCreate<*>
    fun fetchProfile(key: String, id: String, value: String): SingleCreate<*>
    fun fetchByIdList(ids: IntArray, units: Units): SingleDoOnSuccess<*>
    fun fetchPreferences(code: String): SingleCreate<*>
    fun fetchByClassification(classifications: Array<Classification>): SingleDoOnSuccess<*>
    fun fetchByKey(key: String): SingleDoOnSuccess<*>
    fun fetchByCoordinates(latitude: Double, longitude: Double): SingleDoOnSuccess<*>
    fun fetchGraph(id: Int, units: Units, key: String, maxEntries: Int, types: Array<ForecastGraphType>, timeFrames: Array<ObservationalGraphType>): SingleCreate<*>
    fun fetchById(id: Long): SingleDoOnSuccess<*>
    fun submitSubscription(key: String, id: String, name: String, type: String, subscriptionInfo: SubscriptionInfo, value: String): SingleCreate<*>
    fun submitForm(key: String, id: String, name: String, type: String, value: String): SingleCreate<*>
    fun deleteRecord(key: String, id: String): SingleCreate<*>
    fun fetchSingleEntry(id: String): SingleCreate<*>
    /**
     * A SingleSubscribeOn return type means subscribeOn is already applied, so the implementation,
     * not the caller, picks the thread the work starts on.
     */
    fun fetchWeatherDetails(id: Int, weatherTypes: Array<WeatherType>, mapTypes: Array<MapType>, forecastGraphTypes: Array<ForecastGraphType>, units: Units, observationalGraphTypes: Array<ObservationalGraphType>, graphKeyTypes: Array<GraphKeyType>): SingleSubscribeOn<*>
    fun updateRecord(key: String, id: String): SingleCreate<*>
    fun submitNotificationAccess(key: String, notificationAccess: NotificationAccess): SingleCreate<*>
    fun fetchLocationById(id: Int): SingleDoOnSuccess<*>
    fun fetchAll(): SingleDoOnSuccess<*>
    fun fetchNearby(id: Int, distance: Units.Distance): SingleDoOnSuccess<*>
    fun fetchForecast(locationId: Int, forecastTypes: Array<ForecastType>, key: String, units: Units): SingleCreate<*>
    fun fetchLatest(): SingleDoOnSuccess<*>
    fun fetchWeatherById(id: Int, units: Units): SingleDoOnSuccess<*>
    fun fetchCameras(id: Int): SingleDoOnSuccess<*>
    fun fetchStatusById(id: Int): SingleDoOnSuccess<*>
    /**
     * Declared as the general Single, unlike its concrete-typed siblings.
     */
    fun fetchWarningsById(id: Int): Single<*>
    /**
     * future is nullable, so a call may leave it out.
     */
    fun fetchRiverLevel(id: Int, units: Units.RiverHeight, future: Int?, key: String): SingleDoOnSuccess<*>
    fun fetchNotifications(id: String): SingleCreate<*>
    fun fetchMapsById(id: Int, mapTypes: Array<MapType>, maxEntries: Int): SingleDoOnSuccess<*>
    fun fetchByUser(subscriptionId: String): SingleCreate<*>
    fun saveWarningNotification(key: String, warningType: WarningTypeDto, id: String, notificationType: NotificationTypeDto, types: List<*>, locationId: LocationId, enabled: Boolean, items: List<*>): SingleCreate<*>
    fun postCredentials(key: String, name: String, value: String): SingleCreate<*>
    fun fetchByRegion(key: String): SingleCreate<*>
    fun fetchByAccount(accountId: String): SingleCreate<*>
    fun fetchNearbyStations(latitude: Double, longitude: Double, distance: Units.Distance): SingleCreate<*>
    /**
     * flag is a nullable Boolean, so null is an accepted value alongside true and false.
     */
    fun fetchObservations(locationId: Int, types: Array<ObservationalGraphType>, key: String, maxEntries: Int, units: Units, latitude: Double, longitude: Double, flag: Boolean?): SingleDoOnSuccess<*>
    fun fetchRecord(key: String, id: String): SingleCreate<*>
    fun fetchEntries(key: String, id: Int, fromIndex: Int?, size: Int?, orderBy: String, order: String): SingleCreate<*>
    /**
     * Uses the custom weather alert Units type, not the imported client Units, so the two cannot
     * be swapped.
     */
    fun fetchCustomAlerts(id: String, units: au.com.alnelin.common.model.custom_weather_alert.Units): SingleCreate<*>
    fun saveRadarForecastNotification(key: String, model: RadarForecastNotificationModel): SingleCreate<*>
    fun fetchWeatherByType(id: Int, types: Array<WeatherType>, units: Units): SingleSubscribeOn<*>
    fun fetchForecastGraph(id: Int, key: String, units: Units, maxEntries: Int, types: Array<ForecastGraphType>, timeFrames: Array<ObservationalGraphType>, strict: Boolean, fetchThree: Boolean?): SingleDoOnSuccess<*>
    fun submitDetails(key: String, id: String, name: String, value: String): SingleCreate<*>
    fun fetchRegions(subscriptionId: String): SingleCreate<*>
    /**
     * Callers may pass only mapTypes. Overrides inherit these defaults and Kotlin forbids them
     * from redeclaring default values.
     */
    fun fetchMaps(mapTypes: Array<MapType>, latitude: Double? = null, longitude: Double? = null, maxEntries: Int? = null, ranked: Boolean = false): SingleDoOnSuccess<*>
    fun fetchWeatherByName(name: String, units: Units): SingleCreate<*>
    fun fetchMapsPage(id: Int, mapTypes: Array<MapType>, offset: Int, maxEntries: Int): SingleDoOnSuccess<*>
}
