/*
 * Handles picks in the mapping fragment's location spinner. Position 0 switches to the provider's
 * current location, position 1 resets device location, and position 2 switches to the stored
 * selected location. Each handled pick first copies isDataLoaded into isFirstLoad and runs the
 * map-loaded action.
 */
package au.com.alnelin.features.mapping

import android.view.View
import android.widget.AdapterView

import au.com.alnelin.R

import au.com.alnelin.common.model.Location

class LocationToggleListener(private val mappingFragment: MappingFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View, i: Int, j: Long) {
        // A pick equal to the spinner's first visible position is ignored, so with first visible
        // position 0, choosing position 0 does nothing.
        if (i != mappingFragment.binding.spinner.firstVisiblePosition) {
            mappingFragment.isFirstLoad = mappingFragment.isDataLoaded
            mappingFragment.onMapLoadedAction()
            when (i) {
                0 -> {
                    mappingFragment.binding.headerImage.setImageResource(R.drawable.ic_location_selected)
                    mappingFragment.downloadImages = false
                    // Only re-applies the current location on first resume, when either location
                    // is null, or when their ids differ. If the current location is null, nothing
                    // more happens.
                    if (mappingFragment.isFirstResume || mappingFragment.locationProvider.currentLocation == null || mappingFragment.lastLocation == null || mappingFragment.lastLocation?.id != mappingFragment.locationProvider.currentLocation?.id) {
                        val currentLocation = mappingFragment.locationProvider.currentLocation
                        if (currentLocation != null) {
                            mappingFragment.isFirstResume = false
                            mappingFragment.pinnedLocation = null
                            // Positions 0 and 2 both clear the pinned location and hide the seek
                            // bar before setting a cloned location.
                            mappingFragment.isSeekBarVisible = false
                            mappingFragment.setLocation(Location.clone(currentLocation))
                            mappingFragment.mappingPresenter.trackLocationSourceSwitch(false)
                        }
                    }
                }

                1 -> mappingFragment.resetDeviceLocation()

                // Does nothing when no location has been selected.
                2 -> mappingFragment.selectedLocation?.let {
                    mappingFragment.isFirstResume = false
                    mappingFragment.pinnedLocation = null
                    mappingFragment.isSeekBarVisible = false
                    mappingFragment.setLocation(Location.clone(it))
                    mappingFragment.binding.headerImage.setImageResource(R.drawable.ic_location_selected)
                }
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }
}
