/*
 * Wraps one integer id, which Gson reads from and writes to the JSON key "id".
 */
package au.com.alnelin.common.model.forecastrainalert

import com.google.gson.annotations.SerializedName

data class NotificationAlertConditionType(
    @SerializedName("id")
    val id: Int
)
