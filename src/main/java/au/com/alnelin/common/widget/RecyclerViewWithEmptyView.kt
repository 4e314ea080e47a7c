/*
 * Shows or hides an empty-state view depending on whether the attached adapter has items.
 * setAdapter moves the single data observer from the old adapter to the new one. Each observed
 * change, adapter swap or empty-view assignment then runs updateEmptyState.
 */
package au.com.alnelin.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewWithEmptyView : RecyclerView {
    private var emptyView: View? = null
    private var emptyViewGroup: ViewGroup? = null

    /**
     * When true, the empty views stay hidden whatever the item count. Setting it does not refresh
     * them by itself, so it takes effect on the next update.
     */
    var suppressEmpty: Boolean = false

    // Each of these adapter notifications re-checks whether the list is empty.
    val mDataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            updateEmptyState()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            updateEmptyState()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            updateEmptyState()
        }
    }

    companion object {
        private final val defaultFlag = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun updateEmptyState() {
        // A null adapter counts as zero items, so the empty views show until an adapter with items
        // is set.
        val isEmpty = if (!suppressEmpty) (adapter?.itemCount ?: 0) == 0 else false
        emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        emptyViewGroup?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Detaching from the old adapter first stops its later notifications from toggling views
        // for a list that no longer shows it.
        super.getAdapter()?.unregisterAdapterDataObserver(mDataObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(mDataObserver)
        updateEmptyState()
    }

    fun setEmptyView(emptyView: ViewGroup?) {
        this.emptyViewGroup = emptyView
        updateEmptyState()
    }

    fun setEmptyView(emptyView: View?) {
        this.emptyView = emptyView
        updateEmptyState()
    }
}
