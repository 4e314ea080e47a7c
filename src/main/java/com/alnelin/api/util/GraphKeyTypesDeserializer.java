/*
 * Gson deserializer that reads a JSON string and maps it to a GraphKeyType through the enum's
 * lookup.
 */
package com.alnelin.api.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.alnelin.api.enums.GraphKeyType;

import java.lang.reflect.Type;

public class GraphKeyTypesDeserializer implements JsonDeserializer<GraphKeyType> {
    @Override
    public GraphKeyType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString fails on a JSON object, array or null, and the lookup result is returned as
        // is.
        return GraphKeyType.geGraphTypeByValue(json.getAsString());
    }
}
