/*
 * Gson deserializer that turns a time zone id string into a java.util.TimeZone.
 */
package com.alnelin.api.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.TimeZone;

public class GsonTimeZoneDeserializer implements JsonDeserializer<TimeZone> {
    @Override
    public TimeZone deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // TimeZone.getTimeZone returns GMT for an id it does not recognise, rather than throwing.
        return TimeZone.getTimeZone(json.getAsString());
    }
}
