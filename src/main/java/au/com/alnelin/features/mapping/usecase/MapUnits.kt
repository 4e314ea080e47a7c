package au.com.alnelin.features.mapping.usecase

import au.com.alnelin.common.repository.IDatabaseRepository

import com.alnelin.api.client.Units

/**
 * The units the user chose in the measurement settings, as the map requests and legends take them.
 * A missing pressure setting keeps the default pressure unit.
 */
val IDatabaseRepository.units: Units
    get() {
        val prefs = getMeasurementPreferences()
        val units = Units()
            .withAmount(Units.Amount.getByValue(prefs.get("rpm")))
            .withDistance(Units.Distance.getByValue(prefs.get("d")))
            .withTemperature(Units.Temperature.getByValue(prefs.get("t")))
            .withSwellHeight(Units.SwellHeight.getByValue(prefs.get("sh")))
            .withTideHeight(Units.TideHeight.getByValue(prefs.get("th")))
            .withSpeed(Units.Speed.getByValue(prefs.get("lws")))
        if (prefs.get("apm") != null) {
            units.withAtmosphericPressure(Units.Pressure.getByValue(prefs.get("apm")))
        }
        return units
    }
