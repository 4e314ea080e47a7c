/*
 * Stores measurement preferences, replacing any earlier entry with the same name.
 */
package au.com.alnelin.db

class AddMeasurementPrefAction(private val database: AlneLinDatabase,
                               private val preferences: MeasurementPreferences) {
    suspend fun execute() {
        // A null name falls back to an empty string for the delete.
        database.measurementPrefsDao.deleteByName(preferences.measurementName ?: "")
        database.measurementPrefsDao.insert(preferences)
    }
}
