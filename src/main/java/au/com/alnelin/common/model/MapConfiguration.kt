/*
 * Immutable record: title, layerIds and layerNames are required, while ids, location name,
 * position and extra may be null.
 */
package au.com.alnelin.common.model

data class MapConfiguration(
    val _id: Int?,
    val locationId: Int?,
    val locationName: String?,
    val title: String,
    val layerIds: String,
    val layerNames: String,
    val position: Int?,
    val extra: String?
)
