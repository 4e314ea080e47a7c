/*
 * Shows a location's name in the left-hand location bar row of a RecyclerView. The create method
 * inflates recycler_item_location_bar_left and wraps its binding.
 */
package au.com.alnelin.common.viewholders

import android.content.Context
import android.view.ViewGroup
import au.com.alnelin.R
import au.com.alnelin.databinding.RecyclerItemLocationBarLeftBinding
import com.alnelin.api.models.Location
import android.view.LayoutInflater

class ViewHolderLocationBarLeft(val binding: RecyclerItemLocationBarLeftBinding
): androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root), ViewHolderMarkerInterface {
    /**
     * Only the name is bound, into locationTextView; the context argument is not read.
     */
    fun bind(context: Context, location: Location?) {
        // A null location leaves the previous text in place.
        location?.let {
            binding.locationTextView.text = it.name
        }
    }
    companion object {
        fun create(viewGroup: ViewGroup): ViewHolderLocationBarLeft {
            // Not attached on inflation, because RecyclerView adds the view to the parent itself.
            val layout = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.recycler_item_location_bar_left,
                viewGroup,
                false)
            val binding = RecyclerItemLocationBarLeftBinding.bind(layout)
            return ViewHolderLocationBarLeft(
                binding
            )
        }
    }

    override fun toString(): String {
        return "ViewHolderLocationBarItem"
    }
}
