package au.com.alnelin.features.mapping

/**
 * Data class for managing the state of the map layers
 */
data class MapLayerData(
    val tag: String,

    val typeId: Int,

    val rowType: Boolean,

    val hasChildRow: Boolean,

    val childRow1: String?,

    val childRow2: String?,

    val isChildRow1Selected: Boolean,

    val isChildRow2Selected: Boolean,

    val imageViewId: Int,

    val isCheckBoxSelected: Boolean,
) {
    /**
     * Read by the menu adapter: a checked row is a selected layer.
     */
    val checkBoxType: Boolean get() = isCheckBoxSelected
}
