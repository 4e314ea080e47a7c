package au.com.alnelin.features.mapping

/**
 * Implemented by the host of the layer menu, which gets the clicked layer's type id, tag and
 * checked state.
 */
interface MapLayerClick {
    /**
     * Callback when an item from the item menu is clicked
     */
    fun onLayerClicked(
        typeID: Int,
        tag: String,
        isChecked: Boolean,
    ): Boolean
}
