/*
 * A pin's coordinates and label, which Gson maps to the keys lat, lng and displayName.
 */
package au.com.alnelin.features.layers

import com.google.gson.annotations.SerializedName

data class MapLocationPin(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
    @SerializedName("displayName") val displayName: String
)
