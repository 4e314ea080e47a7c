/*
 * Holds a graph request's location, start date, number of days and offline flag.
 */
package au.com.alnelin.features.usecase

import com.alnelin.api.models.Location

data class GraphRequestParam(
    val location: Location,
    val startDate: String,
    val noOfDaysForGraph: Int,
    val loadOfflineData: Boolean
)
