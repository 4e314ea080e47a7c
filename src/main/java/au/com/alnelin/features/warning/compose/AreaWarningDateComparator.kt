package au.com.alnelin.features.warning.compose

import au.com.alnelin.features.warning.compose.models.AreaWarningListModel

import kotlin.Comparator

/**
 * Compares [AreaWarningListModel]s by the given comparator first and, when that is equal,
 * by their latest warning issue time, newest first.
 */
class AreaWarningDateComparator(private val comparator: java.util.Comparator<AreaWarningListModel>) :
    java.util.Comparator<AreaWarningListModel> {
    override fun compare(left: AreaWarningListModel, right: AreaWarningListModel): Int {
        val zero = 0L 

        // Compare by provided comparator, if not 0 return the result
        val compare = comparator.compare(left, right)
        if (compare != 0) {
            return compare
        }

        // Fallback to descending date order
        val leftMax = right.warningsEssential.maxOfOrNull { it.issuedTime } ?: zero
        val rightMax = left.warningsEssential.maxOfOrNull { it.issuedTime } ?: zero
        return compareValues(leftMax, rightMax)
    }
}
