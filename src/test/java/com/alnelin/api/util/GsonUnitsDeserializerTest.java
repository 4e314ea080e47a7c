package com.alnelin.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alnelin.api.client.Units;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.TimeZone;
import org.junit.Test;

public class GsonUnitsDeserializerTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Units.class, new GsonUnitsDeserializer())
            .registerTypeAdapter(TimeZone.class, new GsonTimeZoneDeserializer())
            .create();

    @Test
    public void readsKnownKeysAndKeepsDefaultsForTheRest() {
        Units units = gson.fromJson("{\"temperature\":\"F\",\"speed\":\"mph\",\"pressure\":\"inhg\",\"hour\":\"12\"}", Units.class);
        assertEquals(Units.Temperature.f, units.getTemperature());
        assertEquals(Units.Speed.mph, units.getSpeed());
        assertEquals(Units.Pressure.inhg, units.getAtmosphericPressure());
        assertEquals(Units.Distance.km, units.getDistance());
    }

    @Test
    public void jsonNullGivesNoUnits() {
        assertNull(gson.fromJson("null", Units.class));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void nonPrimitiveValueFails() {
        gson.fromJson("{\"speed\":{\"value\":\"mph\"}}", Units.class);
    }

    @Test
    public void unknownTimeZoneFallsBackToGmt() {
        assertEquals("GMT", gson.fromJson("\"Nowhere/Else\"", TimeZone.class).getID());
    }
}
