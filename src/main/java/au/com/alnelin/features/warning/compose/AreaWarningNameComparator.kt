package au.com.alnelin.features.warning.compose

import au.com.alnelin.features.warning.compose.models.AreaWarningListModel

import kotlin.Comparator

/**
 * Null titles compare as empty strings, so they sort first.
 */
class AreaWarningNameComparator : Comparator<AreaWarningListModel> {
    override fun compare(p1: AreaWarningListModel, p2: AreaWarningListModel): Int {
        return compareValues(p1.title ?: "", p2.title ?: "")
    }
}
