/*
 * Gson model of twelve month flags, one Boolean per calendar month from January to December.
 */
package au.com.alnelin.common.model.forecastrainalert

import com.google.gson.annotations.SerializedName

/**
 * Each property's JSON key is identical to its Kotlin name, a lowercase three-letter month
 * abbreviation.
 */
data class NotificationMonths(
  @SerializedName("jan") val jan: Boolean,
  @SerializedName("feb") val feb: Boolean,
  @SerializedName("mar") val mar: Boolean,
  @SerializedName("apr") val apr: Boolean,
  @SerializedName("may") val may: Boolean,
  @SerializedName("jun") val jun: Boolean,
  @SerializedName("jul") val jul: Boolean,
  @SerializedName("aug") val aug: Boolean,
  @SerializedName("sep") val sep: Boolean,
  @SerializedName("oct") val oct: Boolean,
  @SerializedName("nov") val nov: Boolean,
  @SerializedName("dec") val dec: Boolean
)
