/*
 * Emits a possibly null location into the second, separate selected-location flow.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.common.model.Location

    suspend fun FavoritesViewModel.emitSelectedLocationSecond(location: Location?) {
        secondSelectedLocationFlow.emit(location)
    }
