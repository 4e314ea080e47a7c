/*
 * Callback for a row tap, carrying the location, its view type and its selection state.
 */
package au.com.alnelin.features.location

import au.com.alnelin.common.model.Location
import com.au.alnelin.enums.ViewType

interface ClosestLocationListClickListener {
    fun onLocationClicked(location: Location, viewType: ViewType, isSelected: Boolean)
}
