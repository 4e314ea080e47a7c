/*
 * Builds a Precis from a Gson JSON element by walking the object's entries and matching each key,
 * ignoring case, against nine condition names. Each matched value goes through
 * convertJsonObjectToList, which accepts an array or a single primitive. Unknown keys are skipped,
 * and input that is not a JSON object yields a Precis with every field null. It must be registered
 * with a Gson instance for the Precis type before it takes effect.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class PrecisDeserializer: JsonDeserializer<Precis> {

    companion object {
        private const val TAG = "PrecisDeserializer"
        /**
         * Keys are compared with ignoreCase, so "CloudCover" and "CLOUDCOVER" both match this
         * name.
         */
        private const val CLOUD_COVER_KEY = "cloudCover"
        private const val HEAVY_RAIN_KEY = "heavyRain"
        private const val PRECIS_KEY = "precis"

        private const val CHANCE_OF_RAIN = "chanceOfRain"
        private const val CHANCE_OF_THUNDERSTORMS = "chanceOfThunderstorms"
        private const val THUNDERSTORMS = "thunderstorms"
        private const val SNOW = "snow"
        private const val CHANCE_OF_SNOW = "chanceOfSnow"
        private const val FOG = "fog"
        private const val FROST = "frost"
    }

    /**
     * An array such as ["light","patchy"] gives two items, and a primitive such as "fog" or 5
     * gives ["fog"] or ["5"]; an object or JSON null gives null. Any array element that asString
     * cannot read, such as a nested object, throws and makes the whole result null rather than a
     * partial list.
     */
    private fun convertJsonObjectToList(value: JsonElement): List<String>? {
        return try {
            if(value.isJsonArray) {
                val list = mutableListOf<String>().apply {
                    value.asJsonArray.forEach {
                        val stringValue = it.asString
                        this.add(stringValue)
                    }
                }.toList()

                list

            } else if(value.isJsonPrimitive) {
                listOf(value.asString)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun deserialize(
        jsonElement: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Precis {

        // If two keys differ only in case, such as fog and FOG, the later one in entry order
        // overwrites the earlier value.
        var cloudCover: List<String>? = null
        var heavyRain: List<String>? = null
        var chanceOfRain: List<String>? = null
        var chanceOfThunderstorms: List<String>? = null
        var thunderstorms: List<String>? = null
        var snow: List<String>? = null
        var chanceOfSnow: List<String>? = null
        var fog: List<String>? = null
        var frost: List<String>? = null

        // Null input, or input that is not an object (an array, primitive or JSON null), skips key
        // matching and goes to the else branch.
        if(jsonElement != null && jsonElement.isJsonObject) {
            val set = try {
                jsonElement.asJsonObject.entrySet()
            } catch (e: IllegalStateException) {
                // An IllegalStateException here is treated as an object with no entries, so all
                // fields stay null.
                emptySet<MutableMap.MutableEntry<String, JsonElement>>()
            }

            for((key, value) in set) {

                // Keys are compared for equality, not containment, so "chanceOfRain" never matches
                // the "rain"-like names and sets only its own field.
                when {
                    key.equals(CLOUD_COVER_KEY, true) -> {
                        cloudCover = convertJsonObjectToList(value)
                    }

                    key.equals(HEAVY_RAIN_KEY, true) -> {
                        heavyRain = convertJsonObjectToList(value)
                    }

                    key.equals(CHANCE_OF_RAIN, true) -> {
                        chanceOfRain = convertJsonObjectToList(value)
                    }

                    key.equals(CHANCE_OF_THUNDERSTORMS, true) -> {
                        chanceOfThunderstorms = convertJsonObjectToList(value)
                    }

                    key.equals(THUNDERSTORMS, true) -> {
                        thunderstorms = convertJsonObjectToList(value)
                    }

                    key.equals(SNOW, true) -> {
                        snow = convertJsonObjectToList(value)
                    }

                    key.equals(CHANCE_OF_SNOW, true) -> {
                        chanceOfSnow = convertJsonObjectToList(value)
                    }

                    key.equals(FOG, true) -> {
                        fog = convertJsonObjectToList(value)
                    }

                    key.equals(FROST, true) -> {
                        frost = convertJsonObjectToList(value)
                    }

                    key.equals(PRECIS_KEY, true) -> {
                        // The value is read but not stored
                        try {
                            value.asString
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        } else {
            if(jsonElement != null && jsonElement.isJsonPrimitive) {
                try {
                    jsonElement.asString
                } catch (e: java.lang.Exception) {
                }
            }

            // A bare string or array at the top level therefore yields nine null fields.
            cloudCover = null
            heavyRain = null
            chanceOfRain = null
            chanceOfThunderstorms = null
            thunderstorms = null
            snow = null
            chanceOfSnow = null
            fog = null
            frost = null
        }

        // For example, {"fog":["patchy"],"snow":{}} gives fog = ["patchy"] and snow = null, with
        // the other seven fields also null.
        return Precis(
            cloudCover,
            heavyRain,
            chanceOfRain,
            chanceOfThunderstorms,
            thunderstorms,
            snow,
            chanceOfSnow,
            fog,
            frost,
        )
    }
}
