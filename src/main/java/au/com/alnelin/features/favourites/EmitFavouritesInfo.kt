/*
 * Emits the given favourites info into the view model's favourites flow.
 */
package au.com.alnelin.features.favourites

    suspend fun FavoritesViewModel.emitFavouritesInfo(info: FavouritesInfo) {
        favouritesInfoFlow.emit(info)
    }
