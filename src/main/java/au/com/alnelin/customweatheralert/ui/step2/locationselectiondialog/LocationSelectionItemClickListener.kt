/*
 * Callback a location row uses to report its tapped location to the dialog.
 */
package au.com.alnelin.customweatheralert.ui.step2.locationselectiondialog

import au.com.alnelin.customweatheralert.data.model.LocationInfo

interface LocationSelectionItemClickListener {
    fun onLocationSelected(location: LocationInfo)
}
