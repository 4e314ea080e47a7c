/*
 * Declares three no-argument callbacks an implementer receives for a scroll's start, end and
 * change.
 */
package au.com.alnelin.common.listeners

interface GraphScrollListener {
    fun onScrollStart()

    fun onScrollEnd()

    fun onScrollChanged()
}
