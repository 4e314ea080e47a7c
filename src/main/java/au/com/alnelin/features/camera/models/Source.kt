/*
 * Gson-mapped source holding one optional URL, referenced by Carousel.
 */
package au.com.alnelin.features.camera.models

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("url") val url: String?
)
