/*
 * Binds a location's name and its region and state line into a RecyclerView row inflated from
 * list_item_location_bar. The create method inflates the row and wraps its binding.
 */
package au.com.alnelin.common.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.databinding.ListItemLocationBarBinding
import com.alnelin.api.models.Location

class ViewHolderLocationBarItem(
    val binding: ListItemLocationBarBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * A null location leaves whatever text the views already hold, for example from the row's
     * previous use.
     */
    fun bind(context: Context, location: Location?) {
        location?.let {
            binding.name.text = it.name
            // Region and state fill the location_region format string in that order.
            binding.region.text = context.getString(R.string.location_region, it.region, it.state)
        }
    }

    companion object {
        fun create(viewGroup: ViewGroup): ViewHolderLocationBarItem {
            // Inflated with the parent for layout params only; RecyclerView attaches the row.
            val layout = LayoutInflater.from(viewGroup.context)
                .inflate(
                    R.layout.list_item_location_bar,
                    viewGroup,
                    false
                )
            val binding = ListItemLocationBarBinding.bind(layout)
            return ViewHolderLocationBarItem(
                binding
            )
        }
    }

    override fun toString(): String {
        return "ViewHolderLocationBarItem"
    }
}
