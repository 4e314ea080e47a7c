/*
 * One favourite pin; Gson writes it as an object with keys lat, lng, displayName and url, which
 * defaults to empty.
 */
package au.com.alnelin.features.layers

import com.google.gson.annotations.SerializedName

data class FavouriteLocationPin(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("url") val url: String = "",
)
