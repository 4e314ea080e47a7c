/*
 * Mutable pair of Int start and end times, with no ordering enforced.
 */
package au.com.alnelin.customweatheralert.data.model

data class ActiveTimeRanges(
    var startTime: Int,
    var endTime: Int
)
