/*
 * Forwards each scroll to the presenter with the child count, item count and last visible
 * position, and enables pull to refresh only while the first item is fully visible.
 */
package au.com.alnelin.features.uv

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class UvScrollListener(val fragment: UvFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
            val firstVisiblePosition = findFirstCompletelyVisibleItemPosition()
            fragment.presenter.onScrolled(childCount, itemCount, findLastVisibleItemPosition())
            fragment.binding.swipeRefreshAlt?.setEnabled(firstVisiblePosition == 0)
        }
    }
}
