/*
 * Declares a contract of two methods, each given a number of days.
 */
package au.com.alnelin.features.graphs

interface GraphSegment {

    fun setDays(days: Int)
    fun selectDays(days: Int)
}
