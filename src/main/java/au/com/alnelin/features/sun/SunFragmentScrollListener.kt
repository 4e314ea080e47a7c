/*
 * Passes each scroll of a linear list to the presenter and allows pull-to-refresh only at the top
 * of the list.
 */
package au.com.alnelin.features.sun

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SunFragmentScrollListener(private val fragment: SunFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Non-linear layout managers return early. Refresh is enabled only while item 0 is fully
        // visible, so a position of -1 disables it.
        val pos = (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
            fragment.presenter.onScrolled(
                childCount,
                itemCount,
                findLastVisibleItemPosition()
            )
        }?.findFirstCompletelyVisibleItemPosition() ?: return
        fragment.binding.swipeRefreshAlt?.isEnabled = pos == 0
    }
}
