/*
 * Holds one device fix; error is non-null when the lookup failed.
 */
package au.com.alnelin.features.widget.location

data class LocationEntity(
    val latitude: Double,
    val longitude: Double,
    val error: Exception?
)
