/*
 * Turns a zipped pair, a triple of location lists and the units, into a
 * FavouritesClosestLocationResult; the casts to Units and Triple throw if the inputs have another
 * type.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.common.base.FavouritesClosestLocationResult
import au.com.alnelin.common.model.Location
import com.alnelin.api.client.Units
import io.reactivex.functions.BiFunction
import kotlin.Triple

/**
 * Combines a triple of closest location lists (named, tides, swell) with units.
 */
class FavoritesViewModelGetClosestLocationsZip1<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {
        val units = t2 as Units
        val triple = t1 as Triple<*, *, *>
        // The triple's second list fills tidesLocations and its third swellLocations.
        val nearestLocations = triple.first as List<Location>
        val favourites = triple.second as List<Location>
        val warnings = triple.third as List<Location>

        return FavouritesClosestLocationResult(
            nearbyLocations = nearestLocations,
            tidesLocations = favourites,
            swellLocations = warnings,
            units = units
        ) as R
    }
}
