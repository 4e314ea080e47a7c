/*
 * Row holders receive an implementation of this contract and report taps and edits through it. The
 * holders shown keep the reference nullable and call it with ?., so a missing listener quietly
 * drops the event. Location here is the common model type, not the API model returned by the
 * lookup use case.
 */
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
     * The caller supplies isFavourite itself, so the handler need not look the location up again.
     */
    fun onLocationClicked(location: Location, viewType: ViewType, isFavourite: Boolean)
    fun onCurrentLocationClicked(location: Location, viewType: ViewType, isFavourite: Boolean)
    fun onAddFavouriteClicked(location: Location, viewType: ViewType)
    fun onMapConfigurationClicked(mapConfiguration: MapConfiguration)
    fun onAddMapConfigurationClicked()
    /**
     * Called by the graph configuration placeholder row when its clickable area is tapped.
     */
    fun onAddGraphConfigurationClicked()
    fun onGraphConfigurationClicked(graphConfiguration: GraphConfiguration)
    /**
     * Called by the favourite placeholder row when its clickable area is tapped.
     */
    fun onSearchClicked()
    /**
     * A null list means that part was not edited.
     */
    fun updateDataForEditMode(
        favouriteLocations: List<Location>?,
        mapConfigurations: List<MapConfiguration>?,
        graphConfigurations: List<GraphConfiguration>?
    )
    fun showDefaultGraphSelection(graphConfiguration: GraphConfiguration)
    fun removeDefaultGraphForScreenName(screenName: String)
    fun onFollowMeSwitchCheckedChanges(isChecked: Boolean)
    fun showSubscription()
}
