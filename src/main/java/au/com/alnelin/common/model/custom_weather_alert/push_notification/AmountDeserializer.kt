/*
 * Gson deserializer that builds an Amount from either a JSON object or a bare number. Object keys
 * are matched case-insensitively, and unknown keys are ignored. The result's rangeEnd is always
 * null.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class AmountDeserializer : JsonDeserializer<Amount> {
    companion object {
        private const val KEY_RANGE_START = "rangeStart"
        private const val KEY_AMOUNT = "amount"
    }

    /**
     * For example, {"RangeStart":"none","amount":3} gives rangeStart null, amount 3 and noRain
     * "none". A bare 5 gives amount 5. Null or array input leaves every field null.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Amount {
        var rangeStart: Double? = null
        var amount: Int? = null
        var noRain: String? = null
        if (json != null && json.isJsonObject) {
            for ((key, value) in json.asJsonObject.entrySet()) {
                if (key.equals(KEY_RANGE_START, ignoreCase = true)) {
                    try {
                        rangeStart = value.asDouble
                    } catch (e: Exception) {
                        // Any rangeStart value that asDouble cannot read lands here as text,
                        // except JSON null, which leaves noRain null.
                        noRain = if (value.isJsonNull) null else value.asString
                    }
                } else if (key.equals(KEY_AMOUNT, ignoreCase = true)) {
                    // This asInt call is not wrapped in a try, so a non-numeric amount throws out
                    // of deserialize.
                    amount = value.asInt
                }
            }
        } else if (json != null && json.isJsonPrimitive) {
            amount = json.asInt
        }
        return Amount(rangeStart, null, amount, noRain)
    }

}
