/*
 * Reacts to each scroll of the rainfall list. It enables pull-to-refresh only at the top and
 * passes the visible, total and last-visible counts to the presenter for paging.
 */
package au.com.alnelin.features.rainfall

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RainfallScrollListener(private val fragment: RainfallFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // For any other layout manager it returns early, so neither the refresh toggle nor the
        // presenter update runs.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstPos = layoutManager.findFirstCompletelyVisibleItemPosition()
        // Pull-to-refresh stays enabled only while findFirstCompletelyVisibleItemPosition() returns 0.
        fragment.binding?.swipeRefreshAlt?.isEnabled = (firstPos == 0)

        val totalItemCount = layoutManager.itemCount
        // childCount counts attached child views, which can include partly visible rows.
        val visibleItemCount = layoutManager.childCount
        val lastVisiblePos = layoutManager.findLastVisibleItemPosition()
        fragment.presenter.onScrolled(visibleItemCount, totalItemCount, lastVisiblePos)
    }
}
