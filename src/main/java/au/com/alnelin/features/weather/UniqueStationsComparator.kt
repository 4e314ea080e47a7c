/*
 * Orders map entries by how many elements their list values hold, fewest first; a 2-item entry
 * sorts before a 5-item one.
 */
package au.com.alnelin.features.weather

import java.util.Comparator

class UniqueStationsComparator<T> : Comparator<Any?> {
    override fun compare(cur: Any?, next: Any?): Int {
        val firstSize: Int = (cur as Map.Entry<Any?, List<*>>).value.size
        val secondSize: Int = (next as Map.Entry<Any?, List<*>>).value.size
        return firstSize.compareTo(secondSize)
    }
}
