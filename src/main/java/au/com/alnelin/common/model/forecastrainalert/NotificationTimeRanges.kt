/*
 * Gson model holding start and end times as mutable Int values.
 */
package au.com.alnelin.common.model.forecastrainalert

import com.google.gson.annotations.SerializedName

data class NotificationTimeRanges(
  @SerializedName("startTime") var startTime: Int,
  @SerializedName("endTime") var endTime: Int
)
