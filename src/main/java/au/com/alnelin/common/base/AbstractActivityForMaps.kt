package au.com.alnelin.common.base

import au.com.alnelin.common.location.LocationProvider

/**
 * Base of the map screen: a screen that asks for the location permission and reads the location
 * from its LocationProvider.
 */
abstract class AbstractActivityForMaps : AbstractActivityWithLocationPermission() {

    open lateinit var locationProvider: LocationProvider
}
