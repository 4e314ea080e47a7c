package au.com.alnelin.common.dagger.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.util.TimeZone

/**
 * Implements a time zone serializer and deserializer
 *
 * Converts between a java.util.TimeZone and its ID as a JSON string
 */
class TimeZoneDeserialiser : JsonSerializer<Any>, JsonDeserializer<Any> {

    /**
     * Create a java.util.TimeZone
     * from a JSON string
     *
     * @param json is the element to deserialize
     * @return the `TimeZone` for the ID
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TimeZone {
        // asJsonPrimitive throws if the element is not a primitive. An unrecognised ID yields GMT
        // rather than an error.
        return TimeZone.getTimeZone(json.asJsonPrimitive.asString)
    }

    /**
     * Convert a java.util.TimeZone
     * to a JSON string of its ID
     *
     * @param src is the time zone to serialize
     * @return `JsonElement` holding the ID
     */
    override fun serialize(
        src: Any,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Throws ClassCastException if this adapter is registered for a type other than TimeZone.
        return JsonPrimitive((src as TimeZone).id)
    }
}
