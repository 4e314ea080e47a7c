/*
 * Immutable point with latitude, longitude and display name, each read and written by Gson under
 * the same JSON key.
 */
package au.com.alnelin.common.model

import com.google.gson.annotations.SerializedName

data class MapLocation(@SerializedName("lat") val lat: Double,
                       @SerializedName("lng") val lng: Double,
                       @SerializedName("displayName") val displayName: String)
