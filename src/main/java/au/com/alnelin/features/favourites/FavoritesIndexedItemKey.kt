package au.com.alnelin.features.favourites

/**
 * Per-index lookup for an indexed lazy list that reads the item at the index and always
 * returns null.
 */
class FavoritesIndexedItemKey(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Kept for its bounds check; an out-of-range index throws here too.
        items[index]
        return null
    }
}
