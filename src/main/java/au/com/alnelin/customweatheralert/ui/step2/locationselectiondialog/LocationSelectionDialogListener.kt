/*
 * Callback through which the location dialog hands the chosen location to its owner.
 */
package au.com.alnelin.customweatheralert.ui.step2.locationselectiondialog

import au.com.alnelin.customweatheralert.data.model.LocationInfo

interface LocationSelectionDialogListener {
    fun onLocationSelected(location: LocationInfo)
}
