/*
 * Gson model pairing startDate and endDate, both kept as unparsed strings.
 */
package au.com.alnelin.common.model.forecastrainalert

import com.google.gson.annotations.SerializedName

data class NotificationDateRanges(
  @SerializedName("startDate") val startDate: String,
  @SerializedName("endDate") val endDate: String
)
