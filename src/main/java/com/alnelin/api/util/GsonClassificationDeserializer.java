/*
 * Gson deserializer that reads a warning classification code as a JSON string and maps it to a
 * Classification.
 */
package com.alnelin.api.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.alnelin.api.enums.Classification;

import java.lang.reflect.Type;

/**
 * A class to handle deserialisation of warning classification types
 */
public class GsonClassificationDeserializer implements JsonDeserializer<Classification> {

    @Override
    public Classification deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // The code string goes straight to Classification.byCode; getAsString fails on an object,
        // array or JSON null.
        return Classification.byCode(json.getAsString());
    }
}
