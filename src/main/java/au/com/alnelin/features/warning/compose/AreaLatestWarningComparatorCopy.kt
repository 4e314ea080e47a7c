/*
 * Orders areas newest first by the issue time of each area's first essential warning; first()
 * throws NoSuchElementException when that list is empty.
 */
package au.com.alnelin.features.warning.compose

import au.com.alnelin.features.warning.compose.models.AreaWarningListModel

import kotlin.Comparator

class AreaLatestWarningComparatorCopy : Comparator<AreaWarningListModel> {
    override fun compare(area1: AreaWarningListModel, area2: AreaWarningListModel): Int {
        return compareValues(
            area2.warningsEssential.first().issuedTime,
            area1.warningsEssential.first().issuedTime
        )
    }
}
