/*
 * Gson-mapped host record carrying a type, a URL and display text.
 */
package au.com.alnelin.features.camera.models

import com.google.gson.annotations.SerializedName

data class Host(
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String,
    @SerializedName("text") val text: String
)
