/*
 * Returns the DAO's count on the calling thread, while getMeasurementsPrefCount wraps it on
 * Dispatchers.IO.
 */
package au.com.alnelin.db

public fun AlneLinDatabase.measurementsPrefCountQuery(): Int = measurementPrefsDao.count()
