/*
 * RecyclerView adapter that shows Location items with a single row type. Each row is bound with
 * the shared units label and the click listener. Callers fill items directly, and the adapter
 * itself calls no notify method.
 */
package au.com.alnelin.features.no_tides_or_swell

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.model.Location

class MarineLocationListAdapter(@JvmField internal val listener: (Location) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<Location>()
    /**
     * Must be assigned before any row is bound, or binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var units: String
    override fun getItemCount() = items.size
    /**
     * The row layout id doubles as the only view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_marine_location
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders of any other view type are left unbound.
        when (holder.itemViewType) {
            R.layout.list_item_marine_location -> {
                (holder as ViewHolderMarineLocationItem).bind(
                    holder.itemView.context,
                    items[position],
                    units,
                    listener
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolderMarineLocationItem.getHolder(
            parent
        )

    }

}
