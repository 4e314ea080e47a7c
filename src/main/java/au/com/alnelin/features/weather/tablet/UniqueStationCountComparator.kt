/*
 * Orders map entries by how many items their list values hold, fewest first; a null or non-entry
 * argument fails the cast.
 */
package au.com.alnelin.features.weather.tablet

import kotlin.comparisons.compareValues

class UniqueStationCountComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val mapEntry1 = o1 as Map.Entry<*, List<*>>
        val mapEntry2 = o2 as Map.Entry<*, List<*>>

        return compareValues(mapEntry1.value.size, mapEntry2.value.size)
    }
}
