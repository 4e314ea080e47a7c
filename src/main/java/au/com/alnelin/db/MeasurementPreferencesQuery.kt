package au.com.alnelin.db

// Always fails with a NullPointerException.
public fun AlneLinDatabase.measurementPreferencesQuery(): List<MeasurementPreferences> =
    throw NullPointerException()
