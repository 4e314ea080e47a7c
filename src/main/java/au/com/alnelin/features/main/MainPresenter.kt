package au.com.alnelin.features.main

import au.com.alnelin.common.background.ServiceManager
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.features.usecase.ChangeCountryUseCase
import au.com.alnelin.features.usecase.GetLocationByIdUseCase
import au.com.alnelin.features.usecase.LastLocationUseCase
import com.alnelin.api.models.Location
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class MainPresenter constructor(
    internal val getLocationByIdUseCase: GetLocationByIdUseCase,
    scheduler: Scheduler,
    private val locationProvider2: LocationProvider,
    private val lastLocationUseCase: LastLocationUseCase,
    private val serviceManager: ServiceManager,
    private val appPermissionTracker: AppPermissionTracker,
    internal val preferenceService: PreferenceService,
    private val databaseRepository: IDatabaseRepository,
    private val workerManager: WorkerManager,
    internal val changeCountryUseCase: ChangeCountryUseCase,
    private val localRepository: LocalRepository
) : BasePresenter<MainView>(scheduler, null, null, locationProvider = locationProvider2) {

    /**
     * Returns the same provider given to the base class, so both use one instance.
     */
    override fun getLocationProvider() = locationProvider2

    internal var selectedLocation: Location? = null
    internal var previousLocation: Location? = null
    internal var changeType: LocationChangeType? = null
    internal var linkedLocationId = 0
    internal var currentQuery = ""

    // Called to update location service with last
    // chosen location
    fun observeLastLocation() {
        // Added to disposeBag so it is released with the presenter. An error (e.g. no location
        // saved yet) is logged.
        disposeBag.add(
            lastLocationUseCase.observeLastLocation()
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { location ->
                        applyLocation(location)

                    },
                    { Timber.w(it) }
                )
        )
    }

    // A link without a country or a location id is handled like a failed lookup: the normal start
    // follows.
    fun handleMissingLinkParams() {
        view?.onError(IllegalArgumentException("Link without country or location id"))
    }

    // Loads the linked location. The current one is kept in previousLocation, so the view can ask
    // before switching and restore it on cancel.
    fun loadLinkedLocation(country: String, locationId: Int) {
        previousLocation = locationProvider2.currentLocation
        linkedLocationId = locationId
        currentQuery = country
        disposeBag.add(
            getLocationByIdUseCase.fetch(locationId)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { location ->
                        selectedLocation = location
                        changeType = if (country.equals(DataFacade.getInstance().defaults.countryCode, ignoreCase = true))
                            LocationChangeType.LOCATION else LocationChangeType.COUNTRY
                        if (previousLocation?.id == location.id) applyLocation(location) else view?.showLocationName(location.name)
                    },
                    { view?.onError(it) }
                )
        )
    }

    // Apply a location to the location provider, override
    // the time zone with the location's one and notify
    // the view.
    fun applyLocation(location: Location) {
        // The provider and time zone are updated before the view is notified, so the view reads
        // the new location and zone.
        locationProvider2.setCurrentLocation(location)
        DataFacade.getInstance().overrideTimeZone = location.timeZone
        // If no view is attached, only the provider and time zone change.
        view?.onLocationUpdated()
    }
}
