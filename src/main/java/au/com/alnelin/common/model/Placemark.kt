/*
 * Place record whose id, title, date and both coordinate pairs may be null.
 */
package au.com.alnelin.common.model

data class Placemark(
    val id: Int?,
    val title: String?,
    val date: String?,
    val lat: Double?,
    val lng: Double?,
    val currentLat: Double?,
    val currentLng: Double?
)
