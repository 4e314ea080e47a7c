/*
 * Carries an id, location id, name, coordinates, radius and status, each nullable and defaulting
 * to null.
 */
package au.com.alnelin.db

data class PrimaryRadarStation(
    val _id: Int? = null,
    val locationId: Int? = null,
    val name: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val radius: Int? = null,
    val status: Int? = null
)
