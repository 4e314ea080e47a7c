/*
 * Gson-mapped description pairing a type with its text, both declared non-null.
 */
package au.com.alnelin.features.camera.models

import com.google.gson.annotations.SerializedName

data class Description(
    @SerializedName("type") val type: String,
    @SerializedName("text") val text: String
)
