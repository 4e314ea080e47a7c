/*
 * Moves measurementPreferencesQuery onto Dispatchers.IO, and anything that query throws reaches
 * the suspending caller.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun AlneLinDatabase.getMeasurementPreferences(): List<MeasurementPreferences> = withContext(Dispatchers.IO) {
    measurementPreferencesQuery()
}
