/*
 * Scroll callback for the swell list; it passes the visible item range to the presenter and
 * enables pull-to-refresh only at the top.
 */
package au.com.alnelin.features.swell

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SwellScrollListener(private val fragment: SwellFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager
        // With any other layout manager the callback does nothing, so neither the presenter nor
        // the refresh switch is updated.
        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return

        val firstCompletelyVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition()

        fragment.presenter.onScrolled(
            linearLayoutManager.childCount,
            linearLayoutManager.itemCount,
            linearLayoutManager.findLastVisibleItemPosition()
        )
        // Pull-to-refresh is enabled only while the value from findFirstCompletelyVisibleItemPosition() is 0.
        fragment.binding.swipeRefreshAlt?.isEnabled = firstCompletelyVisible == 0
    }

}
