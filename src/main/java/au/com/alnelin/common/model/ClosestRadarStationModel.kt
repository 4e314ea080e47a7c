/*
 * Holds a radar station's id, name and coordinates, with a nullable distance expressed in the
 * given units.
 */
package au.com.alnelin.common.model

import com.alnelin.api.models.Units

data class ClosestRadarStationModel(
    val id: Int,
    val name: String,
    val lat: Double,
    val lng: Double,
    val distance: Double?,
    val units: Units
)
