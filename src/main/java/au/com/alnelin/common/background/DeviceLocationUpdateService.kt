/*
 * Runs as a background service that, on each start, reads the stored account and device IDs plus
 * one device location. It sends the location to the remote registration call only when both IDs
 * are non-empty, the device has moved 500 m or more, and at least 5 minutes have passed since the
 * last sync. On success it stores the coordinates and time in preferences and appends an entry to
 * a JSON debug log. Either outcome clears the shared in-process flag and stops the service.
 */
package au.com.alnelin.common.background

import android.app.Service
import android.content.Intent
import android.os.IBinder

import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.features.usecase.DeviceLocationUseCase

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

class DeviceLocationUpdateService : Service() {
    val disposeBag: DisposeBag = DisposeBag()

    @Inject
    lateinit var deviceLocationUseCase: DeviceLocationUseCase

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var remoteRepository: IRemoteRepository

    @Inject
    lateinit var databaseRepository: IDatabaseRepository


    @Inject

    lateinit var gson: Gson

    init {
        // Injection runs at construction, so every injected field is set before onStartCommand
        // uses it.
        AlneLinApplication.instance.component.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // doWork is wrapped in a Completable so it starts on an IO thread; an exception thrown
        // before its own chain subscribes is logged and stops the service.
        Completable.fromAction {
            doWork()
        }.observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(Action {}, Consumer {
                Timber.e(it.localizedMessage)
                stopSelf()
            }).addTo(disposeBag)
        // Returns whatever start mode the base Service gives, so no restart policy is chosen here.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the bag cancels any pending location or network chain when the service is
        // destroyed.
        disposeBag.disposeAll()
    }


    fun doWork() {
        // Locks on the companion object so only one caller can flip the flag from false to true; a
        // concurrent start returns here and leaves the running sync alone.
        synchronized(DeviceLocationUpdateService) {
            if (isAlreadyInProcess) {
                return
            }
            isAlreadyInProcess = true
        }
        // Both IDs come from Singles, so zip emits at most one triple, pairing them with the first
        // location the use case emits.
        Observable.zip(
            (databaseRepository.loadAccountUid() as Single<String>).toObservable(),
            (databaseRepository.loadDeviceUid() as Single<String>).toObservable(),
            deviceLocationUseCase.observeDeviceLocation(),
            Function3 { accountUID: String, deviceUID: String, deviceLocation: Location ->
                Triple(accountUID, deviceUID, deviceLocation)
            }
        ).flatMap { (accountUID, deviceUID, deviceLocation) ->
            if (accountUID.isNotEmpty() && deviceUID.isNotEmpty() && isDeviceLocationChanged(
                    deviceLocation
                ) && shouldSyncBasedOnTime()
            ) {
                // The registration response is discarded; the stream re-emits the location so the
                // success handler can store it.
                return@flatMap remoteRepository.submitRegistration(
                    accountUID,
                    deviceUID,
                    deviceLocation.latitude.toString(),
                    deviceLocation.longitude.toString(),
                    null
                ).toObservable()
                    .flatMap { Observable.just(deviceLocation) }
            } else
                return@flatMap Observable.error(Throwable("required params are not valid"))
        }.observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer {
                // Preferences are written before the flag is cleared and the service stops.
                savePreference(it)
                isAlreadyInProcess = false
                stopSelf()
            }, Consumer {
                // A failed condition arrives here as an error too, so it resets the flag and stops
                // the service just as a failed network call does.
                Timber.tag("DeviceLocationUpdateService").e(it)
                isAlreadyInProcess = false
                stopSelf()
            }).addTo(disposeBag)

    }


    fun isDeviceLocationChanged(deviceLocation: Location): Boolean {
        val lastLatitude =
            preferenceService.getDouble("lastLocationLatitude")
        val lastLongitude =
            preferenceService.getDouble("lastLocationLongitude")
        // A stored 0.0 is read as no previous location, so the first run always counts as moved.
        if (lastLatitude == 0.0 || lastLongitude == 0.0) {
            return true
        }

        val previousLocation = android.location.Location("Last Location").apply {
            latitude = lastLatitude
            longitude = lastLongitude
        }

        val currentLocation =
            android.location.Location("Current Location").apply {
                latitude = deviceLocation.latitude
                longitude = deviceLocation.longitude
            }
        // distanceTo returns metres; for example, a shift of 0.005 degrees of latitude is about
        // 556 m, which passes the 500 m threshold below.
        val distance = previousLocation.distanceTo(currentLocation)

        if (distance >= 500) {
            return true
        }
        return false
    }

    //Avoid api call if sync is done before 5 mins
    fun shouldSyncBasedOnTime(): Boolean {
        val lastLocationSyncTime =
            preferenceService.getLong(-1, "last_location_sync_time")
        // The -1 default means no sync has been recorded yet, so the check passes. Integer
        // division floors: 299,999 ms gives 4 minutes and blocks the call, while 300,000 ms gives
        // 5 and allows it.
        if (lastLocationSyncTime > 0) {
            val date = Date()
            val difference = date.time - lastLocationSyncTime
            val diffMinutes = difference / 60000
            return diffMinutes >= 5
        }
        return true
    }

    fun savePreference(deviceLocation: Location) {
        preferenceService.putDouble(
            "lastLocationLatitude",
            deviceLocation.latitude
        )
        preferenceService.putDouble(
            "lastLocationLongitude",
            deviceLocation.longitude
        )
        // The timestamp written here is what shouldSyncBasedOnTime reads on the next run.
        preferenceService.putLong(
            Date().time,
            "last_location_sync_time"
        )

        logLocationDebugInfo(deviceLocation)
    }

    fun logLocationDebugInfo(deviceLocation: Location) {
        // Reads the whole stored log, appends one entry and rewrites it; any exception along the
        // way is caught, so the coordinates saved earlier stay as written.
        try {
            val locationDebug = getLocationDebug()
            val locationInfo = LocationInfo()
            locationInfo.locationName =
                "${deviceLocation.name}, ${deviceLocation.state}, ${deviceLocation.postcode}"
            locationInfo.latitude = deviceLocation.latitude
            locationInfo.longitude = deviceLocation.longitude
            locationInfo.time = getCurrentDateStr()
            locationDebug.locationSyncInfo.add(locationInfo)
            saveLocationDebug(locationDebug)
        } catch (exception: Exception) {

        }
    }

    fun saveLocationDebug(locationDebug: LocationDebug) {
        val locationString = gson.toJson(locationDebug)
        preferenceService.putString(
            "location_debug_info",
            locationString
        )
    }

    fun getLocationDebug(): LocationDebug {
        val locationDebugString =
            preferenceService.getStringOrDefault("location_debug_info", "")!!
        // An empty or missing stored string yields a fresh, empty log instead of being parsed.
        if (locationDebugString.isNotEmpty()) {
            return gson.fromJson(locationDebugString, LocationDebug::class.java)
        }
        return LocationDebug()
    }

    fun getCurrentDateStr(): String {
        val currentDate = Calendar.getInstance().time
        // hh with aa gives 12-hour time with an AM/PM marker; a null result becomes an empty
        // string.
        val dateStr = DateUtils.getDateTimeFormattedString(
            currentDate,
            "dd/MM/yyyy hh:mm aa"
        )
        return dateStr ?: ""
    }

    companion object {
        /**
         * Shared across all instances of the service so overlapping starts see one flag; volatile
         * makes resets from the Rx callbacks visible to the check in doWork.
         */
        @Volatile
        @JvmField
        var isAlreadyInProcess = false
    }

}
