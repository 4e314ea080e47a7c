/*
 * Mutable date range in which each end holds a Date plus separate Ui and Db strings, and nothing
 * here keeps them in sync.
 */
package au.com.alnelin.customweatheralert.data.model

import java.util.Date

data class ActiveDateRange(
    var startDate: Date,
    var startDateUi: String,
    var startDateDb: String,
    var endDate: Date,
    var endDateUi: String,
    var endDateDb: String
)
