package au.com.alnelin.features.warning.compose

import kotlin.Comparator
import kotlin.Pair

/**
 * Orders by the String key only; the second value is ignored.
 */
class PairFirstComparatorSecond : Comparator<Pair<String, *>> {
    override fun compare(p1: Pair<String, *>, p2: Pair<String, *>): Int {
        return compareValues(p1.first, p2.first)
    }
}
