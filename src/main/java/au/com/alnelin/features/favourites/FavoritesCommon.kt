/*
 * Flattens a FavouritesInfo into two parallel SnapshotStateLists on the view model. itemTypes
 * holds one ItemType per row and items holds that row's data at the same index. The order is:
 * current location, favourites, the latest recent search, then the graph and map configuration
 * sections. Headers, empty placeholders and the configuration sections appear only when the screen
 * is in neither selection mode nor splash mode. The three lists at the top group the position
 * variants that belong to each section.
 */
package au.com.alnelin.features.favourites

import androidx.compose.runtime.snapshots.SnapshotStateList
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.MapConfiguration
import au.com.alnelin.features.favourites.FavoritesActivity.Companion.defaultIndex

/**
 * Each list groups the four position variants (middle, single, first, last) of one section's rows.
 */
val favouriteItemTypes = mutableListOf(
    ItemType.FavouriteItem, ItemType.FavouriteItemSingle,
    ItemType.FavouriteItemFirst, ItemType.FavouriteItemLast
)
val graphConfigurationItemTypes = mutableListOf(
    ItemType.GraphConfigurationItem,
    ItemType.GraphConfigurationItemFirst,
    ItemType.GraphConfigurationItemSingle,
    ItemType.GraphConfigurationItemLast
)
val mapConfigurationItemTypes = mutableListOf(
    ItemType.MapConfigurationItem,
    ItemType.MapConfigurationItemFirst,
    ItemType.MapConfigurationItemSingle,
    ItemType.MapConfigurationItemLast
)

/**
 * Both lists are cleared and then appended in lockstep, so they always have the same length.
 * Header and empty rows have no data, so their ItemType is also stored in items to keep the
 * indexes aligned.
 */
internal fun buildItemList(data: FavouritesInfo, viewModel: FavoritesViewModel) {
    viewModel.apply {

        val itemTypeList: SnapshotStateList<Any> = itemTypes

        val itemList: SnapshotStateList<Any> = items

        val currentLocation = data.physicalLocation

        val favouriteLocations = data.favouriteLocations

        val recentSearchLocations = data.recentSearchLocations

        val graphSavedConfiguration: List<GraphConfiguration> = data.graphSavedConfiguration

        val mapSavedConfiguration: List<MapConfiguration> = data.mapSavedConfiguration

        itemTypeList.clear()

        itemList.clear()

        itemTypeList.add(ItemType.CurrentLocation)

        // The current-location row is always first. A blank Location() fills it when there is no
        // physical location, so the row is never missing.
        itemList.add(currentLocation ?: Location())


        // In selection mode or after the splash screen, only locations are listed, with no
        // headers, empty placeholders or configuration sections.
        val displayHeaders = !isSelectionMode && !isNavigatedFromSplash

        // In the picker modes, the favourites header is still shown when there is at least one
        // favourite.
        if (displayHeaders || favouriteLocations.isNotEmpty()) {

            itemTypeList.add(ItemType.FavouriteHeader)

            itemList.add(ItemType.FavouriteHeader)

        }

        if (favouriteLocations.isNotEmpty()) {

            // A single item needs its own branch because position 0 would match defaultIndex first
            // and be tagged First. For three favourites the tags are First, Item, Last; for two
            // they are First, Last.
            if (favouriteLocations.size == 1) {

                itemList.add(favouriteLocations[defaultIndex])

                itemTypeList.add(ItemType.FavouriteItemSingle)

            } else {
                favouriteLocations.forEachIndexed { position, favourite ->

                    itemList.add(favourite)

                    when (position) {

                        defaultIndex -> itemTypeList.add(ItemType.FavouriteItemFirst)

                        favouriteLocations.lastIndex -> itemTypeList.add(ItemType.FavouriteItemLast)

                        else -> itemTypeList.add(ItemType.FavouriteItem)
                    }
                }
            }

        }  else {

            if(displayHeaders){

                itemTypeList.add(ItemType.FavouriteEmpty)

                itemList.add(ItemType.FavouriteEmpty)

            }

        }

        if (recentSearchLocations.isNotEmpty()) {

            itemTypeList.add(ItemType.Recent)

            // Only the most recent search, the last element, is shown, as one Recent row.
            itemList.add(recentSearchLocations.last())

        }

        if(displayHeaders){

            itemTypeList.add(ItemType.GraphConfigurationHeader)

            itemList.add(ItemType.GraphConfigurationHeader)

            if (graphSavedConfiguration.isNotEmpty()) {

                // The graph rows use the same tagging as favourites: one item is Single, and two
                // or more run from First to Last.
                if (graphSavedConfiguration.size == 1) {

                    itemList.add(graphSavedConfiguration[defaultIndex])

                    itemTypeList.add(ItemType.GraphConfigurationItemSingle)

                }
                else {
                    graphSavedConfiguration.forEachIndexed { position, graphConfigurationPreset ->

                        itemList.add(graphConfigurationPreset)

                        when (position) {

                            defaultIndex -> itemTypeList.add(ItemType.GraphConfigurationItemFirst)

                            graphSavedConfiguration.lastIndex -> itemTypeList.add(ItemType.GraphConfigurationItemLast)

                            else -> itemTypeList.add(ItemType.GraphConfigurationItem)
                        }

                    }
                }

            }

            // The graph empty row is appended after the graph rows whether or not any
            // configurations exist.
            itemTypeList.add(ItemType.GraphConfigurationEmpty)

            itemList.add(ItemType.GraphConfigurationEmpty)

            itemTypeList.add(ItemType.MapConfigurationHeader)

            itemList.add(ItemType.MapConfigurationHeader)


            // Map configurations follow the same Single, First, Item, Last tagging as the graph
            // section.
            if (mapSavedConfiguration.isNotEmpty()) {

                if (mapSavedConfiguration.size == 1) {

                    itemList.add(mapSavedConfiguration[defaultIndex])

                    itemTypeList.add(ItemType.MapConfigurationItemSingle)

                } else {

                    mapSavedConfiguration.forEachIndexed { position, mapSavedConfig ->

                        itemList.add(mapSavedConfig)

                        when (position) {

                            defaultIndex -> itemTypeList.add(ItemType.MapConfigurationItemFirst)

                            mapSavedConfiguration.lastIndex -> itemTypeList.add(ItemType.MapConfigurationItemLast)

                            else -> itemTypeList.add(ItemType.MapConfigurationItem)
                        }

                    }
                }
            }

            // Like the graph section, the map section always ends with its empty row.
            itemTypeList.add(ItemType.MapConfigurationEmpty)

            itemList.add(ItemType.MapConfigurationEmpty)

        }

    }
}
