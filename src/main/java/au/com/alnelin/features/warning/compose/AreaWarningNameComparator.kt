/*
 * Orders areas alphabetically by title; a null title counts as an empty string and sorts before
 * any non-empty title.
 */
package au.com.alnelin.features.warning.compose

import au.com.alnelin.features.warning.compose.models.AreaWarningListModel

import kotlin.Comparator

class AreaWarningNameComparator : Comparator<AreaWarningListModel> {
    override fun compare(area1: AreaWarningListModel, area2: AreaWarningListModel): Int {
        return compareValues(area1.title ?: "", area2.title ?: "")
    }
}
