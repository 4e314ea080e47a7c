package au.com.alnelin.common.repository

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.Account
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.model.CustomInAppMessages
import au.com.alnelin.common.model.DefaultGraphConfiguration
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.MapConfiguration
import au.com.alnelin.common.model.MeasurementPreferences
import au.com.alnelin.common.model.Placemark
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.model.warningnotification.Notification

import com.google.gson.Gson
import com.alnelin.api.client.Units
import com.alnelin.api.models.Device
import com.alnelin.api.models.weather.WeatherSummary

import io.reactivex.Observable
import io.reactivex.internal.operators.maybe.MaybeCreate
import io.reactivex.internal.operators.single.SingleCreate

import java.io.Serializable
import java.util.ArrayList
import java.util.Date

/**
 * Methods return RxJava's concrete create operator types rather than Single or Maybe. The element
 * type is erased to *, so callers cast whatever is emitted.
 */
interface IDatabaseRepository {

    fun insertDefaultGraphConfiguration(configuration: DefaultGraphConfiguration): SingleCreate<*>
    fun loadDbGraphConfig(graphConfiguration: GraphConfiguration): SingleCreate<*>
    fun observeLocation(location: Location): Observable<*>
    fun removeLocation(location: Location)
    fun saveInAppMessage(message: CustomInAppMessages): Observable<*>
    fun saveList(items: ArrayList<*>): Observable<*>
    fun addPushNotification(pushNotification: PushNotification): SingleCreate<*>
    /**
     * A Maybe completes without an item when nothing matches, so an empty lookup is not an error.
     */
    fun findByPushNotification(subscriptionId: String): MaybeCreate<*>
    /**
     * The result is nullable, so callers must handle a null instead of an id.
     */
    fun savePlacemark(placemark: Placemark): Long?
    fun updateDefaultGraphConfiguration(configuration: DefaultGraphConfiguration): SingleCreate<*>
    fun loadTypedEntry(key: String, entry: String, gson: Gson): SingleCreate<*>
    fun deleteLocation(location: Location)
    fun loadMapConfiguration(configuration: MapConfiguration): SingleCreate<*>
    /**
     * Notification writes take a caller-supplied Gson and a key, and return nothing, so callers
     * get no completion or error signal.
     */
    fun saveWarningNotification(notification: Notification, key: String, gson: Gson)
    fun saveWeatherSummary(summary: WeatherSummary, units: Units)
    fun deletePlacemark(placemark: Placemark)
    fun observeLocationList(): Observable<*>
    fun loadPrimaryLocation(): SingleCreate<*>
    fun loadMeasurements(): SingleCreate<*>
    fun loadJsonEntry(key: String, gson: Gson): SingleCreate<*>
    fun saveCustomWeatherAlertNotification(response: CustomWeatherAlertNotificationResponse, key: String, gson: Gson)
    fun loadPreferences(): SingleCreate<*>
    fun saveForecastNotification(response: ForecastNotificationResponseModel, key: String, gson: Gson)
    fun observeInAppMessages(): Observable<*>
    fun updateList(items: ArrayList<*>): Observable<*>
    fun observeMeasurements(): Observable<*>
    fun deleteObject(key: String)
    fun loadPlacemark(code: String): SingleCreate<*>
    fun removeById(id: Int)
    fun findItems(key: String): MaybeCreate<*>
    fun clearAll()
    fun observeEntry(key: String, value: String): Observable<*>
    /**
     * Plain List and ArrayList results come back directly, not as streams, so the call blocks the
     * calling thread until the data is ready.
     */
    fun getPendingRecordsList(): List<*>
    fun loadAllLocations(): SingleCreate<*>
    fun getAllLocations(): ArrayList<*>
    fun loadByDate(date: Date, key: String, flag: Boolean, count: Int): SingleCreate<*>
    /**
     * This is a suspend function, so it can only be called from a coroutine or another suspend
     * function. The result may be null.
     */
    suspend fun loadAllSuspend(): Serializable?
    fun loadEntry(key: String): SingleCreate<*>
    fun getAllPlacemarks(): ArrayList<*>
    fun observeFavorites(): Observable<*>
    /**
     * Unlike loadAccount, this returns a non-null AccountWrapper directly, without a stream.
     */
    fun getAccount(): AccountWrapper
    fun getAllPushNotifications(): ArrayList<*>
    fun clearTable()
    fun loadItems(key: String): SingleCreate<*>
    fun loadPushNotifications(): SingleCreate<*>
    fun getMeasurements(): MeasurementPreferences
    /**
     * Account saves also take the PreferenceService, so the caller decides which preference store
     * is passed in.
     */
    fun saveAccount(account: Account, preferenceService: PreferenceService): SingleCreate<*>
    fun loadDefaultGraphConfigurations(): SingleCreate<*>
    fun deletePushNotification(pushNotification: PushNotification): SingleCreate<*>
    fun replaceList(items: ArrayList<*>)
    fun loadGraphConfigurations(): SingleCreate<*>
    fun getLastKey(): String?
    fun saveSurfMapConfig(configuration: MapConfiguration): SingleCreate<*>
    fun fetchJsonObject(key: String, gson: Gson): SingleCreate<*>
    fun getAllEntries(): List<*>
    fun updateLocationState(key: String, state: String)
    fun loadMapConfigurations(): SingleCreate<*>
    fun loadInAppMessages(): SingleCreate<*>
    fun loadDevices(): SingleCreate<*>
    fun loadBetweenDates(key: String, value: String, from: Date, to: Date): SingleCreate<*>
    fun loadJsonObject(key: String, gson: Gson): SingleCreate<*>
    fun deleteList(items: ArrayList<*>): Observable<*>
    fun saveDefaultGraphConfig(configuration: DefaultGraphConfiguration)
    fun deleteByName(name: String)
    fun observeSurfMapConfig(): Observable<*>
    fun loadLocations(): Observable<*>
    /**
     * The pause date is passed separately from the Location, so the Location itself does not have
     * to carry it.
     */
    fun updateLocation(location: Location, pauseDate: Date)
    fun loadObjectEntry(key: String): SingleCreate<*>
    fun findPendingRecord(key: String): SingleCreate<*>
    fun loadAccount(): SingleCreate<*>
    fun saveLocation(location: Location): Observable<*>
    fun saveAccountPreferences(account: Account, preferenceService: PreferenceService): SingleCreate<*>
    fun saveDbGraphConfig(graphConfiguration: GraphConfiguration): SingleCreate<*>
    fun loadWarningNotifications(): SingleCreate<*>
    fun loadCustomWeatherAlertNotifications(): SingleCreate<*>
    fun loadPlacemarks(): SingleCreate<*>
    fun saveDevice(device: Device): SingleCreate<*>
    fun loadByKey(key: String): SingleCreate<*>
    fun loadForecastNotifications(): SingleCreate<*>
}
