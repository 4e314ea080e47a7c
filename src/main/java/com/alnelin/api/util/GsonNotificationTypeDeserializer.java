/*
 * Gson deserializer that reads a JSON object and maps the string under its id key to a
 * NotificationType. It returns null for JSON null or an object with no id key.
 */
package com.alnelin.api.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.alnelin.api.enums.NotificationType;

import java.lang.reflect.Type;

public class GsonNotificationTypeDeserializer implements JsonDeserializer<NotificationType> {

    final String ID = "id";

    @Override
    public NotificationType deserialize(JsonElement json, Type typeOfT
            , JsonDeserializationContext context) throws JsonParseException {
        return getNotificationType(json);
    }

    private NotificationType getNotificationType(JsonElement elt) {
        if (elt.isJsonNull()) {
            return null;
        }
        NotificationType type = null;
        // Each key's value is read with getAsString before the switch, so a nested object or array
        // under any key throws.
        for (String key : elt.getAsJsonObject().keySet()) {
            String value = elt.getAsJsonObject().get(key).getAsString();
            switch (key) {
                case ID:
                    // A numeric id is passed as its string form, so 5 and "5" give the same
                    // lookup.
                    type = NotificationType.getNotificationTypeByValue(value);
                    break;
            }
        }

        return type;
    }
}
