package au.com.alnelin.common.listeners

/**
 * The jump-to-date graph's host: told when the time-now button is tapped, it answers whether
 * earlier events are still to load.
 */
interface GraphScrollListenerForJ2D {
    fun timeNowButtonIsClicked(onResult: (hasMorePastEvent: Boolean) -> Unit)
}
