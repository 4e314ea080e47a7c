package au.com.alnelin.common.dagger.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Converts between a java.util.Date and the API's "yyyy-MM-dd HH:mm:ss" date time string
 */
class DateTimeDeserialiser : JsonSerializer<Any>, JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Date? {
        return format().parse(json.asJsonPrimitive.asString)
    }

    override fun serialize(
        src: Any,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(format().format(src as Date))
    }

    // SimpleDateFormat is not thread safe, so each call gets its own.
    private fun format() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
}
