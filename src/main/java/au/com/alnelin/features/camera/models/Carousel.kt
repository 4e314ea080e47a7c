/*
 * Gson-mapped carousel entry whose type and source may both be null.
 */
package au.com.alnelin.features.camera.models

import com.google.gson.annotations.SerializedName

data class Carousel(
    @SerializedName("type") val type: String?,
    @SerializedName("source") val source: Source?
)
