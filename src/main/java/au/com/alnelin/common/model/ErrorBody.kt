/*
 * Gson reads a response's success flag and nested Error into this.
 */
package au.com.alnelin.common.model

import com.google.gson.annotations.SerializedName

data class ErrorBody(@SerializedName("success") val success: Boolean,
                     @SerializedName("error") val error: Error)
