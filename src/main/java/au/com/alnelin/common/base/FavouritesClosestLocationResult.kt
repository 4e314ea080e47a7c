package au.com.alnelin.common.base

import au.com.alnelin.common.model.Location
import com.alnelin.api.client.Units

/** The closest general, tide and swell locations, with the units their distances are given in. */
data class FavouritesClosestLocationResult(
    val nearbyLocations: List<Location>,
    val tidesLocations: List<Location>,
    val swellLocations: List<Location>,
    val units: Units
)
