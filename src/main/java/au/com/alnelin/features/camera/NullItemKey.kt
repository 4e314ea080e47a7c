package au.com.alnelin.features.camera

// Default content type for list items: always null
object NullItemKey : Function1<Any?, Nothing?> {
    /**
     * Returning null for every item puts all items in one content type.
     */
    override fun invoke(item: Any?) : Nothing? {
        return null
    }
}
