/*
 * A single-method interface whose implementers supply refreshTime, with no arguments and no
 * result.
 */
package au.com.alnelin.common.base

interface TimeBasedUI {

    fun refreshTime()
}
