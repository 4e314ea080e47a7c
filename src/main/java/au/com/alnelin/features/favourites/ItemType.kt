/*
 * Names the row kinds of the favourites list. The favourite, graph configuration and map
 * configuration sections each have a header, an empty placeholder and four item positions (middle,
 * first, last, single), and Recent and CurrentLocation complete the set.
 */
package au.com.alnelin.features.favourites

/**
 * Every subtype is a stateless object, so kinds compare by identity and a when over them can be
 * exhaustive.
 */
sealed class ItemType() {
    object FavouriteHeader : ItemType()

    object FavouriteEmpty : ItemType()

    object FavouriteItem : ItemType()

    object FavouriteItemFirst : ItemType()

    object FavouriteItemLast : ItemType()

    object FavouriteItemSingle : ItemType()

    object GraphConfigurationHeader : ItemType()

    object GraphConfigurationEmpty : ItemType()

    object GraphConfigurationItem : ItemType()

    object GraphConfigurationItemFirst : ItemType()

    object GraphConfigurationItemLast : ItemType()

    object GraphConfigurationItemSingle : ItemType()

    object MapConfigurationHeader : ItemType()

    object MapConfigurationEmpty : ItemType()

    object MapConfigurationItem : ItemType()

    object MapConfigurationItemFirst : ItemType()

    object MapConfigurationItemLast : ItemType()

    object MapConfigurationItemSingle : ItemType()

    object Recent : ItemType()

    object CurrentLocation : ItemType()
}
