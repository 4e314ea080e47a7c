/*
 * Pairs a closest-location result's locations, cast to ArrayList, with its units and emits the
 * pair into the view model's flow.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.common.base.ClosestLocationResult
import au.com.alnelin.common.model.Location

    suspend fun FavoritesViewModel.emitClosestLocations(result: ClosestLocationResult) {
        closestLocationsFlow.emit((result.locations as ArrayList<Location>) to result.units)
    }
