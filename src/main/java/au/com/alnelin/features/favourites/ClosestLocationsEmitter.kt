/*
 * Sends one closest-locations result to the view model's _closestEvents flow from within a
 * coroutine.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.common.base.FavouritesClosestLocationResult

class ClosestLocationsEmitter(
    private val model: FavoritesViewModel,
    private val result: FavouritesClosestLocationResult
) {
    suspend fun run() {
        model._closestEvents.emit(result)
    }
}
