package au.com.alnelin.common.widget.recycler.helper

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A swipe to the right deletes the row through the adapter; the icon, if given, shows in the uncovered space.
 */
class SwipeToDeleteCallback @JvmOverloads constructor(private val adapter: SwipeAdapter, private val icon: Drawable? = null) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.deleteTask(viewHolder.bindingAdapterPosition)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val icon = icon ?: return
        val view = viewHolder.itemView
        val top = view.top + (view.height - icon.intrinsicHeight) / 2
        icon.setBounds(view.left, top, view.left + icon.intrinsicWidth, top + icon.intrinsicHeight)
        if (dX > icon.intrinsicWidth) icon.draw(c)
    }
}
