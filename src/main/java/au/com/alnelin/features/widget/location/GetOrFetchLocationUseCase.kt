/*
 * Resolves a widget location from the device's last fix. The fix is reverse-geocoded to a country
 * code on the io scheduler. Only when that code is non-empty and listed among the supported
 * countries are nearby stations fetched using the stored distance units. The resulting location is
 * written to preferences as JSON under "device_location" and saved to the local repository. A
 * failed fix, an empty code or an unsupported code hands control to the caller's fallback.
 * fetchCountryCode bridges Geocoder into an Observable: each of its branches emits one code, empty
 * when none is known, and then completes.
 */
package au.com.alnelin.features.widget.location

import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import au.com.alnelin.common.utils.Utils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.Unit

/**
 * Dependencies for resolving a widget location: the device-location flow and fetchCountryCode.
 */
class GetOrFetchLocationUseCase(
    @JvmField internal val localRepository: ILocalRepository,
    private val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    val preferenceService: PreferenceService,
    private val locationDataSource: GoogleLocationDataSource,
    private val defaults: Defaults?,
    @JvmField internal val gson: Gson,
    private val application: Application?
): RxUseCase<Unit, Location> {

    /**
     * The device fix is looked up by country code; a supported country gives the closest station
     * location, stored as "device_location" and saved locally. A fix with an error or an empty or
     * unsupported code gives [fallback].
     */
    fun runLocationFlow(fallback: Observable<Location>): Observable<Location> =
        locationDataSource.locationObservable.take(1).flatMap { loc ->
            if (loc.error != null) {
                // A fix carrying an error skips geocoding entirely.
                fallback
            } else {
                // Needs a non-null application; the geocoder result arrives through this emitter.
                Observable.create<String> { emitter -> fetchCountryCode(application!!, loc.latitude, loc.longitude, emitter) }
                    .subscribeOn(Schedulers.io())
                    .flatMap { countryCode ->
                        if (countryCode.isNotEmpty() && defaults!!.supportedCountry.contains(countryCode.lowercase())) {
                            // Reached only for a known, supported country, compared in lowercase:
                            // a geocoder result of "AU" matches an entry "au". defaults must be
                            // non-null here. The units read from the database supply the distance
                            // for the station search.
                            Utils.getUnits(databaseRepository).flatMap { units ->
                                remoteRepository.fetchNearbyStations(loc.latitude, loc.longitude, units.distance)
                            }.map { location ->
                                preferenceService.putString("device_location", gson.toJson(location))
                                // Preferences receive the JSON of the fetched location. The clone
                                // is what gets emitted, and localRepository saves it only after
                                // downstream has received it.
                                Location.clone(location)
                            }.doAfterSuccess { localRepository.saveLocation(it) }.toObservable()
                        } else {
                            // An empty code or a country missing from supportedCountry yields the
                            // caller's fallback.
                            fallback
                        }
                    }
            }
        }

    companion object {
        /**
         * Asks for at most one address and pushes its country code into emitter. Failures are
         * recorded to Crashlytics as a wrapped Exception and are emitted as an empty string rather
         * than as an error.
         */
        fun fetchCountryCode(context: Context, latitude: Double, longitude: Double, emitter: ObservableEmitter<String>) {
            // Stays empty when no address is found.
            var countryCode = ""
            val geocoder = Geocoder(context, Locale.getDefault())

            try {
                // On this branch the emitter completes only from a listener callback, so the
                // observable stays open until Geocoder answers.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Newer platforms deliver the result asynchronously through the listener
                    geocoder.getFromLocation(
                        latitude,
                        longitude,
                        1,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                if (addresses.isNotEmpty()) {
                                    // A null country code on the address becomes an empty string.
                                    countryCode = addresses[0].countryCode.orEmpty()
                                }
                                emitter.onNext(countryCode)
                                emitter.onComplete()
                            }

                            // Geocoder failures are logged and turned into an empty code, so the
                            // chain continues to the fallback.
                            override fun onError(errorMessage: String?) {
                                val crashlytics = FirebaseCrashlytics.getInstance()
                                val exception = Exception("Geocoder exception: $errorMessage")
                                crashlytics.recordException(exception)
                                emitter.onNext("")
                                emitter.onComplete()
                            }
                        }
                    )
                } else {
                    try {
                        // The synchronous overload blocks the calling thread; subscribeOn(io) in
                        // runLocationFlow keeps this off the main thread.
                        val addressList = geocoder.getFromLocation(latitude, longitude, 1)

                        if (addressList != null) {
                            if (addressList.isNotEmpty()) {
                                val address = addressList[0]
                                countryCode = address.countryCode
                                emitter.onNext(countryCode)
                                emitter.onComplete()
                            } else {
                                emitter.onNext("")
                                emitter.onComplete()
                            }
                        } else {
                            // A null list, unlike an empty one, is reported to Crashlytics before
                            // emitting an empty code.
                            val crashlytics = FirebaseCrashlytics.getInstance()
                            val exception = Exception("Geocoder exception: addresses is empty")
                            crashlytics.recordException(exception)
                            emitter.onNext("")
                            emitter.onComplete()
                        }
                    } catch (e: Exception) {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        val exception = Exception("Geocoder exception: ${e.message}")
                        crashlytics.recordException(exception)
                        emitter.onNext("")
                        emitter.onComplete()
                    }
                }
            } catch (e: Exception) {
                // Catches anything thrown synchronously while starting the listener-based request.
                val crashlytics = FirebaseCrashlytics.getInstance()
                val exception = Exception("Geocoder exception: ${e.message}")
                crashlytics.recordException(exception)
                emitter.onNext("")
                emitter.onComplete()
            }
        }
    }
}
