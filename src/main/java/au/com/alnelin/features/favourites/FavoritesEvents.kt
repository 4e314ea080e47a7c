/*
 * Declares FavoritesEvents, a class with no members or behaviour.
 */
package au.com.alnelin.features.favourites

class FavoritesEvents {
}
