/*
 * Gson deserializer that reads a JSON string and maps it to an ObservationalGraphType through the
 * enum's lookup.
 */
package com.alnelin.api.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.alnelin.api.enums.ObservationalGraphType;

import java.lang.reflect.Type;

public class ObservationalGraphTypeDeserializer implements JsonDeserializer<ObservationalGraphType> {
   @Override
    public ObservationalGraphType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString fails on a JSON object, array or null, and whatever the lookup returns is
        // passed back.
        return ObservationalGraphType.geGraphTypeByValue(json.getAsString());
    }
}
