package au.com.alnelin.features.mapping

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * Item touch listener for the MappingFragment.
 * Stops the parent of the list view from intercepting touch events while a move is in progress.
 */
class DisableParentRecyclerviewScrollListener(private val fragment: MappingFragment) :
    RecyclerView.OnItemTouchListener {

    /**
     * Only move events set the flag. A new gesture clears it, so the request is repeated on every
     * move.
     */
    override fun onInterceptTouchEvent(view: RecyclerView, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            fragment.binding.listView.parent.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false keeps the gesture with this list; only the parent's interception is
        // blocked.
        return false
    }

    override fun onTouchEvent(view: RecyclerView, event: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
