/*
 * Reports list scroll positions to the wind presenter and enables pull-to-refresh only while the
 * first item is fully visible, so dragging down mid-list scrolls instead of refreshing. It does
 * nothing for layout managers other than LinearLayoutManager.
 */
package au.com.alnelin.features.wind

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WindScrollListener(val fragment: WindFragment) : RecyclerView.OnScrollListener() {
    public override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstCompleteItem: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
            val visibleItemCount: Int = layoutManager.getChildCount()
            val totalItemCount: Int = layoutManager.getItemCount()
            // The last visible position is what gets passed as the past-items count.
            val pastItemsCount: Int = layoutManager.findLastVisibleItemPosition()
            fragment.windPresenter.onScrolled(visibleItemCount,
                totalItemCount, pastItemsCount)
            // When no item is fully visible the position is -1 (NO_POSITION), which also disables
            // refresh.
            fragment.binding.swipeRefreshAlt?.isEnabled = (firstCompleteItem == 0)
        }
    }
}
