package au.com.alnelin.features.warning.compose

import au.com.alnelin.features.warning.compose.models.AreaWarningListModel

import kotlin.Comparator

/**
 * Newest first by each area's first warning; an empty warningsEssential throws
 * NoSuchElementException.
 */
class AreaLatestWarningComparatorCopy : Comparator<AreaWarningListModel> {
    override fun compare(p1: AreaWarningListModel, p2: AreaWarningListModel): Int {
        return compareValues(
            p2.warningsEssential.first().issuedTime,
            p1.warningsEssential.first().issuedTime
        )
    }
}
