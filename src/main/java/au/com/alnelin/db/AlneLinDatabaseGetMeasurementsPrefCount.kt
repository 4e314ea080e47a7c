/*
 * Counts measurement preference rows off the caller's thread by running measurementsPrefCountQuery
 * on Dispatchers.IO.
 */
package au.com.alnelin.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun AlneLinDatabase.getMeasurementsPrefCount(): Int = withContext(Dispatchers.IO) {
    measurementsPrefCountQuery()
}
