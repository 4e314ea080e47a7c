/*
 * Gson model of seven weekday flags, one Boolean per day from Monday to Sunday.
 */
package au.com.alnelin.common.model.forecastrainalert

import com.google.gson.annotations.SerializedName

/**
 * Each flag maps to the lowercase three-letter JSON key of its day.
 */
data class NotificationDays(
  @SerializedName("mon") val mon: Boolean,
  @SerializedName("tue") val tue: Boolean,
  @SerializedName("wed") val wed: Boolean,
  @SerializedName("thu") val thu: Boolean,
  @SerializedName("fri") val fri: Boolean,
  @SerializedName("sat") val sat: Boolean,
  @SerializedName("sun") val sun: Boolean
)
