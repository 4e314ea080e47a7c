/*
 * Gson maps the JSON code and description fields onto this error.
 */
package au.com.alnelin.common.model

import com.google.gson.annotations.SerializedName

data class Error(@SerializedName("code") val code: String,
                 @SerializedName("description") val description: String)
