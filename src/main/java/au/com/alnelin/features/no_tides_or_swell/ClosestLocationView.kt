/*
 * Callback through which the presenter delivers a distance unit label and nearby locations.
 */
package au.com.alnelin.features.no_tides_or_swell

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.common.model.Location

interface ClosestLocationView : BaseLoadingView {
    fun showLocations(units: String, list: List<Location>)
}
