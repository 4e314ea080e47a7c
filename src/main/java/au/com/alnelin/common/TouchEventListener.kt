/*
 * Callbacks for when a touch happens and when it is cancelled.
 */
package au.com.alnelin.common

interface TouchEventListener {
    fun onTouchCancel()
    fun onTouch()
}
