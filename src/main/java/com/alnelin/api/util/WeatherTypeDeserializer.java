/*
 * Gson deserializer that reads a JSON string and maps it to a WeatherType through the enum's
 * lookup.
 */
package com.alnelin.api.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.alnelin.api.enums.WeatherType;

import java.lang.reflect.Type;

public class WeatherTypeDeserializer implements JsonDeserializer<WeatherType> {
    @Override
    public WeatherType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString fails on a JSON object, array or null, and the lookup result is returned as
        // is.
        return WeatherType.geWeatherTypeByValue(json.getAsString());
    }
}
