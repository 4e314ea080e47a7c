/*
 * Handles each device location update, but only while the fragment's seek bar is visible on its
 * first load: it passes the fragment's location to the presenter, then rebuilds the location
 * spinner and resets device location.
 */
package au.com.alnelin.features.mapping

import au.com.alnelin.common.location.DeviceLocationUpdateEvent

import io.reactivex.rxjava3.functions.Consumer

internal class DeviceLocationObserver(private val fragment: MappingFragment) :
    Consumer<DeviceLocationUpdateEvent> {

    override fun accept(deviceLocationUpdateEvent: DeviceLocationUpdateEvent) {
        if (fragment.isSeekBarVisible && fragment.isFirstLoad) {
            fragment.getLocation()?.let {
                fragment.lastLocation = it
                fragment.mappingPresenter.setLocation(it)
                fragment.updateLocationOptions(null)
            }

            // Runs even when getLocation returns null.
            fragment.setupLocationSpinner(null)
            fragment.resetDeviceLocation()
        }
    }
}
