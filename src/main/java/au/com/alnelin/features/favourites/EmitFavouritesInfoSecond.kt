/*
 * Emits info into the same favourites flow that emitFavouritesInfo uses.
 */
package au.com.alnelin.features.favourites

    suspend fun FavoritesViewModel.emitFavouritesInfoSecond(info: FavouritesInfo) {
        favouritesInfoFlow.emit(info)
    }
