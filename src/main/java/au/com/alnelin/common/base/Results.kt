package au.com.alnelin.common.base

import au.com.alnelin.common.model.Location
import com.alnelin.api.client.Units

/**
 * Locations found by a search or a closest-location lookup, with the units to show distances in.
 */
class ClosestLocationResult(val locations: List<Location>, val units: Units)

/**
 * Closest named, tide and swell locations to the device, as the favourites screens list them.
 */
class FavouritesClosestLocationResult(
    val nearbyLocations: List<Location>,
    val tidesLocations: List<Location>,
    val swellLocations: List<Location>,
    val units: Units,
    val followMe: Boolean = false,
)
