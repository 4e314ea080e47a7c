package au.com.alnelin.features.favourites

import unnamed.FavoritesActionHandler

/**
 * Per-index lookup for an indexed lazy list: passes the index and the item at that index
 * to [itemContent] and returns its result.
 */
class FavoritesIndexedItemContent(
    private val itemContent: FavoritesActionHandler,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws when the index is outside the items list.
        val item = items[index]
        return itemContent(index, item)
    }
}
