/*
 * Gson deserializer that reads a JSON string and maps it to a MapType through the enum's lookup.
 */
package com.alnelin.api.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.alnelin.api.enums.MapType;

import java.lang.reflect.Type;

public class MapTypeDeserializer implements JsonDeserializer<MapType> {

    @Override
    public MapType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString fails on a JSON object, array or null, and the lookup result is returned
        // unchanged.
        return MapType.geMapTypeByValue(json.getAsString());
    }
}
