package au.com.alnelin.features.usecase

import com.alnelin.api.enums.ObservationalGraphType

/**
 * One observational graph of one station; stationId must be numeric.
 */
data class ObservationGraphBasedOnStationIdRequestParam(
    val stationId: String,
    val observationalGraphType: ObservationalGraphType,
    val graphType: String,
    val startDate: String?,
    val noOfDaysForGraph: Int
)
