/*
 * Holds one log message with its type as both number and text.
 */
package au.com.alnelin.common.model.forecast_radar_debugger

import com.google.gson.annotations.SerializedName

data class LogMessageModel(
    @SerializedName("notificationUID") val uid: String,
    val messageTypeId: Int,
    val messageTypeText: String,
    val dateTime: String
)
