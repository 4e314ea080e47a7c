package au.com.alnelin.common.dagger.gson

import au.com.alnelin.common.model.JsonString

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Keeps a JSON element as its raw text in a JsonString, and writes that text back as JSON
 */
class JsonStringDeserialiser : JsonSerializer<Any>, JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): JsonString {
        return JsonString(json.toString())
    }

    override fun serialize(
        src: Any,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonParser.parseString((src as JsonString).json)
    }
}
