/*
 * Displays a list of integer tab codes as draggable rows and keeps their order saved. Binding
 * turns each code into an icon and label, and hooks the row's handle up to the drag listener.
 * onItemMove reorders the same menuList the adapter was given, notifies the RecyclerView, then
 * persists the whole list through MenuUtils after every move.
 */
package au.com.alnelin.features.settings.general

import android.widget.ImageView
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.utils.MenuUtils
import au.com.alnelin.common.widget.recycler.helper.ItemTouchHelperAdapter
import java.util.Collections

class TabOrderAdapter(
    private val mDragStartListener: OnDragStartListener,
    private val mPreferenceService: PreferenceService,
    private val menuList: ArrayList<Int>
) : RecyclerView.Adapter<ViewHolderTabOrder>(), ItemTouchHelperAdapter {

    interface OnDragStartListener {
        fun onDragStarted(viewHolder: RecyclerView.ViewHolder)
    }


    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun onBindViewHolder(holder: ViewHolderTabOrder, position: Int) {
        val context = holder.itemView.context

        // Each known code from 1000 to 1007 picks a fixed icon and string; any other code matches
        // no branch, and this call leaves the row's icon and label untouched.
        when (menuList[position]) {
            1000 -> {
                holder.setData(R.drawable.ic_menu_weather, context.getString(R.string.navigation_weather))
            }

            1001 -> {
                holder.setData(R.drawable.ic_menu_rainfall, context.getString(R.string.navigation_rainfall))
            }

            1002 -> {
                holder.setData(R.drawable.ic_menu_wind, context.getString(R.string.navigation_wind))
            }

            1003 -> {
                holder.setData(R.drawable.ic_menu_swell, context.getString(R.string.navigation_swell))
            }

            1004 -> {
                holder.setData(R.drawable.ic_menu_tides, context.getString(R.string.navigation_tides))
            }

            1005 -> {
                holder.setData(R.drawable.ic_menu_moon, context.getString(R.string.navigation_moon))
            }

            1006 -> {
                holder.setData(R.drawable.ic_menu_sun, context.getString(R.string.navigation_sun))
            }

            1007 -> {
                holder.setData(R.drawable.ic_menu_uv, context.getString(R.string.navigation_uv))
            }
        }

        // Start a drag whenever the handle view is touched
        holder.itemView.findViewById<ImageView>(R.id.handle)
            ?.setOnTouchListener { _, event ->
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onDragStarted(holder)
            }
            // Returning false leaves the touch unconsumed, so the event still passes on after the
            // drag has been requested.
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTabOrder {
        return ViewHolderTabOrder.createViewHolder(parent)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Adjacent swaps shift every item in between by one place; for example, moving from 1 to 3
        // in [A, B, C, D] swaps 1 with 2, then 2 with 3, giving [A, C, D, B].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(menuList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(menuList, i, i - 1)
            }
        }
        this.notifyItemMoved(fromPosition, toPosition)
        //save the menu list
        MenuUtils.saveMenuList(mPreferenceService, menuList)
        return true
    }

    override fun reload() {

    }

}
