/*
 * Carries one list of Values under "values", empty by default.
 */
package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

import com.google.gson.annotations.SerializedName

data class DefaultMax(@SerializedName("values") var values: ArrayList<Values> = ArrayList())
