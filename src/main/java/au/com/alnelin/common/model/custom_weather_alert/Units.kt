/*
 * Defines the set of units attached to a custom alert and builds it from the API client's unit
 * settings.
 */
package au.com.alnelin.common.model.custom_weather_alert

import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ServerUnit
import java.util.Objects

data class Units(
        val temperature: String,
        val tideHeight: String,
        val swellHeight: String,
        val speed: String,
        val amount: String,
        val distance: String,
        val pressure: String,
        val cloud: String,
        val riverHeight: String
)

/**
 * Copies seven units from the client settings, with atmosphericPressure feeding pressure, and
 * throws NullPointerException if any of those values is null; cloud and riverHeight are not read
 * from the client and always take the fixed ServerUnit values.
 */
fun getUnitValues(unit: com.alnelin.api.client.Units): Units =
        Units(Objects.requireNonNull(unit.temperature.value),
                Objects.requireNonNull(unit.tideHeight.value),
                Objects.requireNonNull(unit.swellHeight.value),
                Objects.requireNonNull(unit.speed.value),
                Objects.requireNonNull(unit.amount.value),
                Objects.requireNonNull(unit.distance.value),
                Objects.requireNonNull(unit.atmosphericPressure.value),
                ServerUnit.OKTAS.unit,
                ServerUnit.RIVER_HEIGHT.unit)
