/*
 * Gson deserializer that turns a JSON object such as {"id": 3} into a DeviceType. It parses the id
 * value as an integer and passes it to the enum lookup, and other keys are read but ignored.
 */
package com.alnelin.api.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.alnelin.api.enums.DeviceType;

import java.lang.reflect.Type;

public class GsonDeviceTypeDeserializer implements JsonDeserializer<DeviceType> {

    final String ID = "id";

    @Override
    public DeviceType deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context) throws JsonParseException {
        return getDeviceType(json);
    }

    private DeviceType getDeviceType(JsonElement elt) {
        // A JSON null gives null here instead of failing in getAsJsonObject.
        if (elt.isJsonNull()) {
            return null;
        }
        DeviceType deviceType = null;
        // Every key's value goes through getAsString, so a nested object under any key throws,
        // even though only id is used.
        for (String key : elt.getAsJsonObject().keySet()) {
            String value = elt.getAsJsonObject().get(key).getAsString();
            switch (key) {
                case ID:
                    // Integer.parseInt throws NumberFormatException for a non-numeric id such as
                    // "abc".
                    deviceType = DeviceType.geDeviceTypeByValue(Integer.parseInt(value));
                    break;
            }
        }
        return deviceType;
    }
}
