package au.com.alnelin.features.mapping

/**
 * Data class for managing the state of the map layers
 */
data class MapLayerData(
    val tag: String,

    val typeId: Int,

    val isRow: Boolean,

    val isHasChildRow: Boolean,

    val childRow1: String?,

    val childRow2: String?,

    val isChildRow1Selected: Boolean,

    val isChildRow2Selected: Boolean,

    val imageViewID: Int,

    val isCheckBoxSelected: Boolean,
)
