package au.com.alnelin.common.dagger

import au.com.alnelin.LocationInformation
import au.com.alnelin.common.location.LocationProvider
import com.alnelin.api.models.Location
import javax.inject.Inject

/**
 * The location the app currently shows, as the location provider holds it.
 */
class LocationInformationImpl @Inject constructor(private val locationProvider: LocationProvider) : LocationInformation {
    override val location: Location
        get() = locationProvider.currentLocation!!
}
