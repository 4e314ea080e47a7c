/*
 * Gson model mapping the JSON key rangeStart to an untyped value.
 */
package au.com.alnelin.customweatheralert.ui.push_notification.model

import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("rangeStart")
    val rangeStart: Any
)
