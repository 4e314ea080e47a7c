/*
 * Holds one recent_locations row with every field nullable; _id alone is a var and can be
 * reassigned.
 */
package au.com.alnelin.db

data class RecentLocation(
    var _id: Int?,
    val locationId: Int?,
    val name: String?,
    val region:String?,
    val state: String?,
    val latitude: Double?,
    val longitude: Double?,
    val timeZone: String?,
    val typeId: Int?,
    val dateTime: Long?
)
