/*
 * Gson deserializer that builds a Units object from a JSON object mapping unit names to string
 * values. For each recognised key it looks up the matching Units enum and sets the field through a
 * builder-style with method. Keys with no matching case, such as a misspelled name, are skipped
 * without error.
 */
package com.alnelin.api.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.alnelin.api.client.Units;

import java.lang.reflect.Type;
import java.util.Map;

public class GsonUnitsDeserializer implements JsonDeserializer<Units> {

    final String TEMPERATURE = "temperature";
    final String TIDEHEIGHT = "tideHeight";
    final String SWELLHEIGHT = "swellHeight";
    final String SPEED = "speed";
    final String AMOUNT = "amount";
    final String DISTANCE = "distance";
    final String ATMOSPHERIC_PRESSURE = "pressure";
    final String HOUR = "hour";

    @Override
    public Units deserialize(JsonElement json, Type typeOfT,
                             JsonDeserializationContext context) throws JsonParseException {
        return getUnits(json);
    }

    private Units getUnits(JsonElement elt) {
        // A JSON null yields null instead of an empty Units.
        if (elt.isJsonNull()) {
            return null;
        }
        // Fields whose keys are absent from the JSON keep whatever value new Units() gives them.
        Units units = new Units();
        for (Map.Entry<String, JsonElement> entry : elt.getAsJsonObject().entrySet()) {
            String key = entry.getKey();
            // The value is read by key, and getAsString throws on a nested object or array under
            // any key, recognised or not.
            String value = elt.getAsJsonObject().get(key).getAsString();
            // Keys are matched case-sensitively, so "Temperature" falls through every case and is
            // ignored.
            switch (key) {
                case TEMPERATURE:
                    units.withTemperature(Units.Temperature.getByValue(value));
                    break;
                case TIDEHEIGHT:
                    units.withTideHeight(Units.TideHeight.getByValue(value));
                    break;
                case SWELLHEIGHT:
                    units.withSwellHeight(Units.SwellHeight.getByValue(value));
                    break;
                case SPEED:
                    units.withSpeed(Units.Speed.getByValue(value));
                    break;
                case AMOUNT:
                    units.withAmount(Units.Amount.getByValue(value));
                    break;
                case DISTANCE:
                    units.withDistance(Units.Distance.getByValue(value));
                    break;
                // The JSON key is "pressure", and it sets the atmospheric pressure field through
                // Units.Pressure.
                case ATMOSPHERIC_PRESSURE:
                    units.withAtmosphericPressure(Units.Pressure.getByValue(value));
                    break;
            }

        }
        return units;
    }
}
