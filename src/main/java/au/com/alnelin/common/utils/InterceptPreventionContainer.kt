/*
 * A FrameLayout that, when a touch gesture starts inside it, asks its ancestors not to intercept
 * that gesture. It then claims every touch that reaches it, so scrolling parents leave such
 * gestures to its children or to itself.
 */
package au.com.alnelin.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class InterceptPreventionContainer : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The framework clears this request when a gesture ends, so it is renewed on each
                // ACTION_DOWN. Returning false still lets children receive the down event.
                parent?.requestDisallowInterceptTouchEvent(true)
                return false
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true even when super ignores the event keeps the rest of the gesture here
        // rather than passing it back up to the parent.
        super.onTouchEvent(event)
        return true
    }
}
