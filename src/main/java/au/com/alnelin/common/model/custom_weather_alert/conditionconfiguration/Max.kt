/*
 * Holds a key and its list of Values, with field names mapped from JSON by Gson.
 */
package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Max(
        @SerializedName("key") val key: String? = null,
        @SerializedName("values") var values: ArrayList<Values> = arrayListOf()
)
