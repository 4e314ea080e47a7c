package au.com.alnelin.features.location

import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.MapConfiguration

import com.au.alnelin.enums.ViewType

/**
 * Defines the interface that the sub holders can use to communicate with the UI holder
 */
interface LocationListClickListener {
    /**
     * The isFavourite flag comes from the caller, not from the location; closest rows always pass
     * true.
     */
    fun onLocationClicked(location: Location, viewType: ViewType, isFavourite: Boolean)
    fun onCurrentLocationClicked(location: Location, viewType: ViewType, isFavourite: Boolean)
    fun onAddFavouriteClicked(location: Location, viewType: ViewType)
    fun onMapConfigurationClicked(mapConfiguration: MapConfiguration)
    fun onAddMapConfigurationClicked()
    fun onAddGraphConfigurationClicked()
    fun onGraphConfigurationClicked(graphConfiguration: GraphConfiguration)
    fun onSearchClicked()
    /**
     * Lists are untyped; implementers must check element types themselves.
     */
    fun updateDataForEditMode(favourites: List<*>, recent: List<*>, closest: List<*>)
    fun showDefaultGraphSelection(graphConfiguration: GraphConfiguration)
    fun removeDefaultGraphForScreenName(screenName: String)
    fun onFollowMeSwitchCheckedChanges(isChecked: Boolean)
    fun showSubscription()
}
