/*
 * Calls the favourites screen accepts on top of the base loading view. They show favourites,
 * search results, a location and closest locations, report a chosen or newly favourited location,
 * and hide the progress indicator or map.
 */
package au.com.alnelin.features.location

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.common.base.FavouritesClosestLocationResult
import au.com.alnelin.common.model.Location
import com.alnelin.api.client.Units
import java.util.ArrayList

interface FavouritesView : BaseLoadingView {
    fun setFavorites(favouritesInfo: FavouritesInfo)
    fun hideProgressIndicator()
    fun showSearchResults(results: ArrayList<*>, units: Units)
    fun showLocation(location: Location)
    fun onLocationSelected(location: Location)
    fun onLocationAddedToFavorite()
    fun setClosestLocations(favouritesClosestLocationResult: FavouritesClosestLocationResult)
    fun hideMapView()
}
