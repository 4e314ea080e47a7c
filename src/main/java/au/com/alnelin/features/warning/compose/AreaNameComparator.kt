/*
 * Orders nullable strings alphabetically; null counts as an empty string, so nulls sort first.
 */
package au.com.alnelin.features.warning.compose

import kotlin.Comparator

class AreaNameComparator : Comparator<String?> {
    override fun compare(thisVal: String?, anotherVal: String?): Int {
        return compareValues(thisVal ?: "", anotherVal ?: "")
    }
}
