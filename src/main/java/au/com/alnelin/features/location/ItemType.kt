/*
 * Closed set of row kinds for the location list, so a when over ItemType can be checked for
 * exhaustiveness. The favourite, map configuration and graph configuration groups each have
 * header, first, middle, last, single and empty variants. A row can therefore be told apart by its
 * position within its group as well as by its group.
 */
package au.com.alnelin.features.location

sealed class ItemType {
    object Recent : ItemType()
    object FavouriteItemFirst : ItemType()
    object FavouriteItemLast : ItemType()
    object FavouriteItem : ItemType()
    object FavouriteItemSingle : ItemType()
    object FavouriteHeader : ItemType()
    object CurrentLocation : ItemType()
    object FavouriteEmpty : ItemType()

    // Edit Mode
    object MapConfigurationHeader : ItemType()
    object MapConfigurationItemFirst : ItemType()
    object MapConfigurationItemLast : ItemType()
    object MapConfigurationItem : ItemType()
    object MapConfigurationItemSingle : ItemType()
    object MapConfigurationEmpty : ItemType()
    object GraphConfigurationHeader : ItemType()
    object GraphConfigurationItemFirst : ItemType()
    object GraphConfigurationItemLast : ItemType()
    object GraphConfigurationItem : ItemType()
    object GraphConfigurationItemSingle : ItemType()
    object GraphConfigurationEmpty : ItemType()
}
