/*
 * Bundles what the favourites screen shows in one value: the device location, saved and recent
 * locations, saved graph and map setups, and units.
 */
package au.com.alnelin.features.location

import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.MapConfiguration
import com.alnelin.api.client.Units

data class FavouritesInfo(
    val physicalLocation: Location,
    val favouriteLocations: List<Location>,
    val recentSearchLocations: List<Location>,
    val graphSavedConfiguration: List<GraphConfiguration>,
    val mapSavedConfiguration: List<MapConfiguration>,
    val units: Units,
)
