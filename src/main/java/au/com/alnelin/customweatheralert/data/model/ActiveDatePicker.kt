/*
 * Immutable holder that ties a date range to start/end flags and a position.
 */
package au.com.alnelin.customweatheralert.data.model

data class ActiveDatePicker(
    val activeDateRange: ActiveDateRange,
    val isStartDate: Boolean,
    val isEndDate: Boolean,
    val position: Int
)
