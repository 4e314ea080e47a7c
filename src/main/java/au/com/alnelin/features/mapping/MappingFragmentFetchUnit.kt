/*
 * Reads measurement preferences from the database repository, then sets each unit on the
 * fragment's units object from its stored value, on the main dispatcher.
 */
package au.com.alnelin.features.mapping

import au.com.alnelin.common.model.MeasurementPreferences

import com.alnelin.api.client.Units

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Must run in a coroutine. The repository read stays on the caller's dispatcher, and only the
 * units updates move to the main thread.
 */
internal suspend fun MappingFragment.fetchUnitBody() {
    val prefs: MeasurementPreferences = databaseRepository.getMeasurementPreferences()
    withContext(Dispatchers.Main) {
        units.withAmount(Units.Amount.getByValue(prefs.get("rpm")))
        units.withDistance(Units.Distance.getByValue(prefs.get("d")))
        units.withTemperature(Units.Temperature.getByValue(prefs.get("t")))
        units.withSwellHeight(Units.SwellHeight.getByValue(prefs.get("sh")))
        units.withTideHeight(Units.TideHeight.getByValue(prefs.get("th")))
        units.withSpeed(Units.Speed.getByValue(prefs.get("lws")))
        // Atmospheric pressure is set only when its preference exists.
        if (prefs.get("apm") != null) {
            units.withAtmosphericPressure(Units.Pressure.getByValue(prefs.get("apm")))
        }
    }
}
