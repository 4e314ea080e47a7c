/*
 * Emits a selected location, possibly null, into the selected-location flow.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.common.model.Location

    suspend fun FavoritesViewModel.emitSelectedLocation(location: Location?) {
        selectedLocationFlow.emit(location)
    }
