/*
 * Title, message and country-change flag of a location prompt, read by Gson from JSON keys of the
 * same names.
 */
package au.com.alnelin.common.content.model

import com.google.gson.annotations.SerializedName

data class LocationPromptModel(

    @SerializedName("isCountryChange")
    var isCountryChange: Boolean = false,

    @SerializedName("title")
    var title: String = "",

    @SerializedName("message")
    var message: String = ""
)
