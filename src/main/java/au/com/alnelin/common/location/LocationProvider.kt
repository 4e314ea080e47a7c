/*
 * Keeps the device's latest fix and the chosen current location, and reacts to their changes
 * through local broadcasts. registerLocationListeners installs three receivers. A new physical fix
 * is stored, geocoded to a country code off the caller's thread, handed to LocationResultHandler,
 * and may trigger the location-switch check; the other two receivers only re-send the
 * location-change broadcast. fetchLocation uses the stored fix to ask the remote repository for
 * nearby stations, and setCurrentLocation applies a chosen location to the time zone, local
 * storage, stations and radar. Rx subscriptions share one DisposeBag, and registering disposes it,
 * so subscriptions started before registerLocationListeners are cancelled by it.
 */
package au.com.alnelin.common.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.background.ServiceManager
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.common.utils.registerLocalReceiverAction
import au.com.alnelin.common.utils.sendLocalBroadcast
import au.com.alnelin.common.utils.unregisterLocalReceiver
import au.com.alnelin.features.graphs.GraphsPlotData
import au.com.alnelin.features.mapping.DownloadRadarInAdvance
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.features.usecase.WeatherStationRequestParam
import au.com.alnelin.features.usecase.WeatherStationsUseCase
import com.au.alnelin.UserProperties
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Singleton
import timber.log.Timber
import unnamed.LocationResultHandler

@Singleton
class LocationProvider(internal val preferenceService: PreferenceService,
                       private val scheduler: Scheduler,
                       private val remoteRepository: IRemoteRepository,
                       private val databaseRepository: IDatabaseRepository,
                       private val localRepository: ILocalRepository,
                       internal val defaults: Defaults,
                       private val weatherStationsUseCase: WeatherStationsUseCase,
                       internal val gson: Gson,
                       internal val serviceManager: ServiceManager,
                       internal val appPermissionTracker: AppPermissionTracker,
                       private val downloadRadarInAdvance: DownloadRadarInAdvance,
                       internal val workerManager: WorkerManager,
                       private val context: Context) {

    var locationChangeReceiver: BroadcastReceiver? = null
    var noChangeReceiver: BroadcastReceiver? = null
    var unitsChangeReceiver: BroadcastReceiver? = null
    /**
     * Latest device fix, written by the physical-change receiver; fetchLocation does nothing while
     * it is null.
     */
    var location: Location? = null
    var lastLocation: com.alnelin.api.models.Location? = null
    internal var retryCount = 0
    var isLocationReady = false

    var countryCode: String? = null
    /**
     * Only setCurrentLocation writes it; buildUserProperties and the switch-prompt check read it.
     */
    var currentLocation: com.alnelin.api.models.Location? = null
        private set

    /**
     * Tracks the nearby-station and weather-station subscriptions; disposed by both register and
     * unregister, and replaced only in registerLocationListeners.
     */
    private var disposeBag = DisposeBag()

    fun fetchLocation() {
        // The !! reads below rely on this check.
        if (location == null) return
        Timber.tag("LocationProvider").d("fetch location for latitude: ${location!!.latitude} ${location!!.longitude}")
        // Units are read first so the nearby search uses the user's distance unit. The work runs
        // on the computation pool and its result is delivered on the injected scheduler to
        // LocationResultHandler with argument 1, while a failure is only logged.
        Utils.getUnits(databaseRepository)
                .flatMap { units ->
                    remoteRepository.fetchNearbyStations(location!!.latitude, location!!.longitude, units.distance)
                }
                .toMaybe()
                .observeOn(scheduler)
                .subscribeOn(Schedulers.computation())
                .subscribe({ LocationResultHandler(this, 1)(it) }, { Timber.tag("LocationProvider").d("Could not get location!!!") }).let { disposeBag.disposables.add(it) }
    }

    /**
     * With no current location the returned properties keep their constructor defaults; otherwise
     * five fields are copied from it.
     */
    fun buildUserProperties(): UserProperties {
        val userProperties = UserProperties()

        currentLocation?.let { location ->
            userProperties.locationType = location.typeId
            userProperties.location = location.name
            userProperties.state = location.state
            userProperties.region = location.region
            userProperties.postcode = location.postcode
        }

        return userProperties
    }
    /**
     * Lowercases the code before the lookup, so "AU" is matched against an entry "au"; a null code
     * is looked up as an empty string.
     */
    fun isSupportedCountry() = defaults.supportedCountry.contains(countryCode?.lowercase() ?: "")

    fun registerLocationListeners() {
        Timber.tag("LocationProvider").d("Register Location Listeners")
        // Each receiver is kept in its field so unregisterLocationListeners can remove it later.
        locationChangeReceiver = registerLocalReceiverAction(context,
                "com.ww.location.physical.change") { intent ->
            // The device's fix; the country it lies in decides whether the closest location is fetched.
            location = intent.getParcelableExtra("value")
            // Geocoding goes through getCountryCodeAsync, so the lookup runs on the computation
            // pool and the code, possibly null, reaches LocationResultHandler with argument 0.
            location?.let { getCountryCodeAsync(context, it.latitude, it.longitude) { code -> LocationResultHandler(this, 0)(code) } }
            // With the location-switch prompt on, a fix far from the current location is offered as a switch.
            val fix = location
            // Local copies of the mutable properties let the null checks below smart-cast them.
            val current = currentLocation
            if (preferenceService.getBoolean("location_switch_prompt", false) && fix != null && current != null)
                LocationSwitchPromptManager.checkLocationSwitch(context, fix, current, databaseRepository)
        }

        // The no-change and units-change actions are answered the same way, by re-sending the
        // location-change broadcast.
        noChangeReceiver = registerLocalReceiverAction(context,
                "com.ww.location.no.change") { sendLocationChangeBroadcast() }

        unitsChangeReceiver = registerLocalReceiverAction(context,
                "com.ww.units.change") { sendLocationChangeBroadcast() }
        // Disposes any fetch or station subscription started before registration, and starts a
        // fresh bag for later ones.
        disposeBag.dispose()
        disposeBag = DisposeBag()
    }

    fun sendLocationChangeBroadcast() {
        Timber.tag("LocationProvider").d("sendLocationChangeBroadcast")
        val intentLocation = Intent("com.ww.location..change")
        // setPackage limits the intent to components of this app's own package.
        intentLocation.setPackage(context.packageName)
        sendLocalBroadcast(context, intentLocation)
    }

    /**
     * A null argument clears currentLocation and skips every side effect below.
     */
    fun setCurrentLocation(newLocation: com.alnelin.api.models.Location?) {
        // Assigned before the broadcast, so any receiver that reads currentLocation sees the new
        // value.
        currentLocation = newLocation

        newLocation?.let { newLocation ->
            DataFacade.getInstance().overrideTimeZone = newLocation.timeZone
            localRepository.saveLocation(au.com.alnelin.common.model.Location.clone(newLocation))
            sendLocationChangeBroadcast()

            // The station request's result and error are both ignored; the subscription is only
            // tracked so the bag can cancel it.
            val parameter = WeatherStationRequestParam(newLocation.id)
            weatherStationsUseCase.execute(parameter)
                    .observeOn(scheduler)
                    .subscribeOn(Schedulers.computation())
                    .subscribe(
                            {

                            },
                            {

                            }
                    ).let { disposeBag.disposables.add(it) }

            downloadRadarInAdvance.downloadRadar(newLocation, context)

            GraphsPlotData.resetOnUpgrade(preferenceService)
        }

    }

    /**
     * Location permission was just granted: stores the new permission state and starts the alert
     * services once every permission is held.
     */
    fun setLocationServiceEnabled() {
        // startServices receives the all-permissions check as a flag and is called whether or not
        // that check passes.
        serviceManager.startServices(appPermissionTracker.areAllPermissionsGranted())
    }

    fun unregisterLocationListeners() {
        Timber.tag("LocationProvider").d("unRegister Location Listeners")
        unregisterLocalReceiver(context, locationChangeReceiver)
        unregisterLocalReceiver(context, noChangeReceiver)
        unregisterLocalReceiver(context, unitsChangeReceiver)

        // The bag is disposed but not replaced here; registerLocationListeners creates the next
        // one.
        disposeBag.dispose()
    }

    companion object {
        /**
         * Reports the country code of the first address geocoded for the point, or null when none
         * is found or the geocoder fails; those failures are also recorded to Crashlytics.
         */
        fun getCountryCodeFromGeoCoder(contextLp: Context, lat: Double, lng: Double, callback: (String?) -> Unit) {

            var countryCode: String? = null
            val geocoder = Geocoder(contextLp, Locale.getDefault())

            try {
                // TIRAMISU is API 33; below it, the blocking overload in the else branch is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    // From Android 13 the result is delivered asynchronously to the listener
                    geocoder.getFromLocation(lat, lng, 1, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            // An empty address list gives a null code.
                            countryCode = addresses.firstOrNull()?.countryCode
                            callback(countryCode)
                        }

                        override fun onError(errorMessage: String?) {
                            FirebaseCrashlytics.getInstance().recordException(Exception("Geocoder exception: $errorMessage"))
                            callback(null)
                        }
                    })

                } else {

                    try {

                        // Blocks the calling thread while asking for at most one address;
                        // getCountryCodeAsync keeps this off the caller's thread by running it on
                        // the computation pool.
                        val addresses = geocoder.getFromLocation(lat, lng, 1)

                        // A null list and an empty list both end in callback(null), but only the
                        // null case is recorded to Crashlytics.
                        if (addresses != null) {
                            if (addresses.isNotEmpty()) {
                                countryCode = addresses[0]?.countryCode
                                callback(countryCode)
                                Timber.tag("LocationProvider").d("Below Android 33 Current country is ${countryCode ?: ""}")
                            } else {
                                callback(null)
                                Timber.tag("LocationProvider").w("Below Android 33 addresses is < 0 so result null")

                            }
                        } else {
                            FirebaseCrashlytics.getInstance().recordException(Exception("Geocoder exception: return address is empty"))
                            callback(null)
                            Timber.tag("LocationProvider").w("Below Android 33 address is empty so result null")
                        }
                    } catch (e: Exception) {
                        Timber.tag("LocationProvider").w("Below Android 33 $e")

                        FirebaseCrashlytics.getInstance().recordException(Exception("Geocoder exception: ${e.message}"))
                        callback(null)
                    }


                }

            } catch (e: Exception) {
                Timber.tag("LocationProvider").e(e)
                FirebaseCrashlytics.getInstance().recordException(Exception("Geocoder exception: ${e.message}"))
            }


        }

        /**
         * Runs the lookup inside a Completable on the computation pool, and the empty error
         * handler discards anything it throws. Below API 33 the callback therefore runs on the
         * pool thread.
         */
        fun getCountryCodeAsync(contextLp: Context, lat: Double, lng: Double, callback: (String?) -> Unit) {

            val completable = Completable.fromAction {
                getCountryCodeFromGeoCoder(contextLp, lat, lng, callback)
            }.subscribeOn(Schedulers.computation())

            val disposable = completable.subscribe({

            }) { throwable ->

            }
            DisposeBag().disposables.add(disposable)

        }
    }
}
