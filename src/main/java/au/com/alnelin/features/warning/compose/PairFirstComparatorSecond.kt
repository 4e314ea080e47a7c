/*
 * Orders pairs by their String first value alphabetically; the second value is never looked at.
 */
package au.com.alnelin.features.warning.compose

import kotlin.Comparator
import kotlin.Pair

class PairFirstComparatorSecond : Comparator<Pair<String, *>> {
    override fun compare(pair1: Pair<String, *>, pair2: Pair<String, *>): Int {
        return compareValues(pair1.first, pair2.first)
    }
}
