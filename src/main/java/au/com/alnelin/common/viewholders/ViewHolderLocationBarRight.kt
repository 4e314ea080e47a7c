/*
 * Shows a location as a single text row built from its region and state through a string resource.
 * The companion inflates the row's binding without attaching it, leaving attachment to the
 * RecyclerView.
 */
package au.com.alnelin.common.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.databinding.RecyclerItemLocationBarRightBinding
import com.alnelin.api.models.Location

class ViewHolderLocationBarRight(val binding: RecyclerItemLocationBarRightBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindLocation(context: Context, location: Location?) {
        // A null location changes nothing, so a recycled row keeps whatever text it last showed.
        location?.let {
            binding.locationTextView.text = context.getString(R.string.location_region, it.region, it.state)
        }
    }

    override fun toString(): String {
        return "ViewHolderLocationBarItem"
    }

    companion object {
        val viewType = 0

        fun createViewHolder(parent: ViewGroup): ViewHolderLocationBarRight {
            val itemBinding = RecyclerItemLocationBarRightBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)

            return ViewHolderLocationBarRight(itemBinding)
        }
    }
}
