/*
 * Gson deserializer that reads a JSON object and maps the string under its id key to a
 * NotificationTransporterType. It returns null for JSON null or an object with no id key.
 */
package com.alnelin.api.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.alnelin.api.enums.NotificationTransporterType;

import java.lang.reflect.Type;

public class GsonNotificationTransporterType implements JsonDeserializer<NotificationTransporterType> {

    final String ID = "id";

    @Override
    public NotificationTransporterType deserialize(JsonElement json, Type typeOfT
            , JsonDeserializationContext context) throws JsonParseException {
        return getNotificationTransporterType(json);
    }

    private NotificationTransporterType getNotificationTransporterType(JsonElement elt) {
        if (elt.isJsonNull()) {
            return null;
        }
        NotificationTransporterType type = null;
        // Each key's value is read with getAsString before the switch, so a nested object under
        // any key throws.
        for (String key : elt.getAsJsonObject().keySet()) {
            String value = elt.getAsJsonObject().get(key).getAsString();
            switch (key) {
                case ID:
                    // The id is passed to the lookup as a string, not parsed to a number as the
                    // device type reader does, so {"id": 2} and {"id": "2"} reach it alike.
                    type = NotificationTransporterType.getNotificationTransporterTypeByValue(value);
                    break;
            }
        }

        return type;
    }
}
