/*
 * Intercepts horizontal drags over its children and turns them into scrolling and flinging of the
 * GenericGraph set on it. Both onInterceptTouchEvent and onTouchEvent track the active pointer and
 * its starting and last x, and feed one shared VelocityTracker. Once a move passes the touch slop,
 * the state becomes dragging, the frame takes over the gesture and the parent is told not to
 * intercept. While dragging, each move scrolls the graph by the x change, and on lift a fast
 * enough velocity starts a fling.
 */
package au.com.alnelin.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.view.VelocityTrackerCompat
import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.model.Graph
import timber.log.Timber

/**
 * Frame layout that turns horizontal drags and flings into scrolling of a [GenericGraph].
 */
class GenericGraphFrameLayout : FrameLayout {

    private var scrollState: Int = SCROLL_STATE_IDLE
        set(value) {
            if (value == field) {
                return
            }
            field = value
        }

    /**
     * x of the active pointer when it went down, rounded to the nearest pixel; the slop check
     * measures from here.
     */
    private var initialX: Int = 0
    /**
     * x already applied to the graph; each drag step scrolls by the distance from this value and
     * then updates it.
     */
    private var lastX: Int = 0
    private var graphView: GenericGraph? = null

    /** The graph this frame scrolls, as set by setGenericGraphView. */
    var genericGraphView: GenericGraph?
        get() = graphView
        /**
         * The JVM name keeps this generated setter from clashing with the explicit
         * setGenericGraphView, which has the same signature.
         */
        @JvmName("assignGenericGraphView") set(value) { graphView = value }

    /** The graphs drawn in this frame; river level rows compare it before asking for a relayout. */
    var graphList: List<Graph> = emptyList()

    /** How many days the graph in this frame shows. */
    var rangeOfDays: Int = 1
    /**
     * Scaled touch slop in pixels; a move must exceed it before dragging starts.
     */
    private val touchSlop: Int
    private val minimumFlingVelocity: Int
    /**
     * Cap passed to the tracker so computed velocities never exceed it.
     */
    private val maximumFlingVelocity: Int

    private var velocityTracker: VelocityTracker? = null
    private var activePointerId: Int = -1

    /**
     * Always true, so the horizontal branches below are always taken and vertical motion is
     * ignored.
     */
    private val horizontal = true

    /**
     * Whether the graph and its contents can be scrolled
     */
    private var scrollable: Boolean = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    init {
        val configuration= ViewConfiguration.get(getContext())
        touchSlop = configuration.scaledTouchSlop
        minimumFlingVelocity = configuration.scaledMinimumFlingVelocity
        maximumFlingVelocity = configuration.scaledMaximumFlingVelocity
    }
    /**
     * When the lifted pointer was the active one, another pointer takes over and initialX and
     * lastX restart from its position so the graph does not jump; index 0 hands over to 1, any
     * other index to 0.
     */
    fun onPointerUp(ev: MotionEvent) {
        val pointerIndex = ev.actionIndex
        val pointerId = ev.getPointerId(pointerIndex)
        if (pointerId == activePointerId) {
            // Pick a new pointer to pick up the slack.
            val newPointerIndex = if (pointerIndex == 0) 1 else 0

            activePointerId = ev.getPointerId(newPointerIndex)
            initialX = (ev.getX(newPointerIndex) + 0.5f).toInt()
            lastX = initialX
            ev
                    .getY(newPointerIndex)
        }
    }

    /**
     * Returns true only once a drag has started, so taps and vertical motion still reach the
     * children.
     */
    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        // The tracker is created on the first event after attach and only cleared between gestures.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(ev)

        val action = ev
                .actionMasked
        val actionIndex = ev.actionIndex

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                initialX = (ev.x + 0.5f).toInt()
                lastX = initialX
                ev.y

                if (scrollState == SCROLL_STATE_SETTLING) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    scrollState = SCROLL_STATE_DRAGGING
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                activePointerId = ev.getPointerId(actionIndex)
                initialX = (ev.getX(actionIndex) + 0.5f).toInt()
                lastX = initialX
                ev
                        .getY(actionIndex)
            }
            MotionEvent.ACTION_MOVE -> {
                // With scrolling disabled, moves never start a drag here, so the frame never
                // intercepts them.
                if (scrollable) {
                    val pointerIndex = ev.findPointerIndex(activePointerId)
                    if (pointerIndex < 0) {
                        Timber.tag(GenericGraphFrameLayout.TAG).e("Error processing scroll; pointer index for id "+ activePointerId+ " not found. Did any MotionEvents get skipped?")
                        // A missing pointer ends handling of this event without intercepting.
                        return false
                    }

                    val x = (ev.getX(pointerIndex) + 0.5f).toInt()
                    ev.getY(pointerIndex)

                    if (scrollState != SCROLL_STATE_DRAGGING) {
                        val dx = x - initialX

                        var startScroll = false
                        if (horizontal && Math.abs(dx) > touchSlop) {
                            // lastX starts at the slop boundary so the first scroll covers only
                            // travel beyond the slop: with slop 8, a down at 100 and a move to 120
                            // set lastX to 108, and the next drag step scrolls by 12 px.
                            lastX = initialX + (if (dx < 0) -touchSlop else touchSlop)
                            startScroll = true
                        }

                        if (startScroll) {
                            // Keeps ancestors such as scrolling lists from intercepting the rest
                            // of this gesture.
                            parent.requestDisallowInterceptTouchEvent(true)
                            scrollState = SCROLL_STATE_DRAGGING
                        }
                    }
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                onPointerUp(ev)
            }
            MotionEvent.ACTION_UP -> {
                // Clears the velocity samples so the next gesture starts fresh.
                velocityTracker?.clear()
            }
            MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.clear()
                scrollState = SCROLL_STATE_IDLE
            }
        }

        return scrollState == SCROLL_STATE_DRAGGING
    }

    /**
     * Always consumes the event so the frame keeps receiving the rest of the gesture; this path
     * does not check scrollable.
     */
    final override fun onTouchEvent(ev: MotionEvent): Boolean {

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(ev)

        val action = ev
                .actionMasked
        val actionIndex = ev.actionIndex

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                initialX = (ev.x + 0.5f).toInt()
                lastX = initialX
                ev.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                activePointerId = ev.getPointerId(actionIndex)
                initialX = (ev.getX(actionIndex) + 0.5f).toInt()
                lastX = initialX
                ev.getY(actionIndex)
            }
            MotionEvent.ACTION_MOVE -> {
                val horizontal = horizontal

                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0) {
                    Timber.tag(GenericGraphFrameLayout.TAG).e("Error processing scroll; pointer index for id "+ activePointerId+ " not found. Did any MotionEvents get skipped?")
                    return false
                }

                val x = (ev.getX(pointerIndex) + 0.5f).toInt()
                ev.getY(pointerIndex)

                // The same slop check as in onInterceptTouchEvent, needed when the frame receives
                // the gesture directly because no child took the down.
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx = x - initialX

                    var startScroll = false
                    if (horizontal && Math.abs(dx) > touchSlop) {
                        lastX = initialX + if (dx < 0) -touchSlop else touchSlop
                        startScroll = true
                    }
                    if (startScroll) {
                        parent.requestDisallowInterceptTouchEvent(true)
                        scrollState = SCROLL_STATE_DRAGGING
                    }
                }

                if (scrollState == SCROLL_STATE_DRAGGING) {
                    val dx = x - lastX

                    var scrollDistance = 0f
                    if (horizontal) {
                        // Finger travel is negated: a move from lastX 108 to x 120 passes -12 to
                        // scrollBy.
                        scrollDistance = -dx.toFloat()
                    }

                    if (scrollDistance != 0f) {
                        // scroll the content along the horizontal axis
                        graphView?.scrollBy(scrollDistance, 0F, canOverScroll = true)
                    }
                }

                // Updated on every move, dragging or not, so the next step measures only new
                // travel.
                lastX = x
            }
            MotionEvent.ACTION_POINTER_UP -> {
                onPointerUp(ev)
            }
            MotionEvent.ACTION_UP -> {
                // Velocity in pixels per second for the 1000 ms unit, capped at the maximum fling
                // velocity.
                velocityTracker?.computeCurrentVelocity(1000, maximumFlingVelocity.toFloat())
                val xVel = if (horizontal) {
                    -VelocityTrackerCompat.getXVelocity(velocityTracker!!, activePointerId)
                } else {
                    0f
                }

                // Scroll animation
                if (xVel != 0f && Math.abs(xVel) > minimumFlingVelocity) {
                    graphView?.fling(xVel.toInt())
                }

                scrollState = SCROLL_STATE_IDLE
                velocityTracker?.clear()
            }
            MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.clear()
                scrollState = SCROLL_STATE_IDLE
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the tracker; a new one is obtained on the next touch event.
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * Set the graph associated with this scroll handler.
     *
     * @param genericGraph The graph to scroll.
     */
    fun setGenericGraphView(genericGraph: GenericGraph?) {
        graphView = genericGraph
    }

    /**
     * Only onInterceptTouchEvent reads this; when false, moves over children are never
     * intercepted, yet touches handled by the frame itself still scroll.
     */
    fun setScrollable(isScrollEnabled: Boolean) {
        scrollable = isScrollEnabled
    }

    companion object {

        // constants for the scroll state
        val SCROLL_STATE_IDLE = 0
        val SCROLL_STATE_DRAGGING = 1
        val SCROLL_STATE_SETTLING = 2

        const val TAG = "GenericGraphFrameLayout"
    }


}
