/*
 * Describes a location by a required id plus optional details; Gson reads and writes latitude and
 * longitude under the JSON keys lat and lng.
 */
package au.com.alnelin.common.model.warningnotification

import com.google.gson.annotations.SerializedName

data class Location(
    val id: Int,
    val name: String? = null,
    val region: String? = null,
    val state: String? = null,
    val timeZone: String? = null,
    @SerializedName(value = "lat") val latitude: Double? = null,
    @SerializedName(value = "lng") val longitude: Double? = null,
    val typeId: Int? = null,
    val distance: Double? = null,
    val postcode: String? = null
)
