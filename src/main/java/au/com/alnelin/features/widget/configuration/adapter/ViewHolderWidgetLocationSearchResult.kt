/*
 * Builds and fills a single search-result row. createViewHolder inflates the layout, and setData
 * rewrites every view from a Location each time the row is bound.
 */
package au.com.alnelin.features.widget.configuration.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.databinding.ListItemLocationSearchBinding

class ViewHolderWidgetLocationSearchResult private constructor(private val binding: ListItemLocationSearchBinding): RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderWidgetLocationSearchResult {
            // attachToRoot is false because RecyclerView adds the row to the list itself.
            val binding: ListItemLocationSearchBinding = ListItemLocationSearchBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return ViewHolderWidgetLocationSearchResult(binding)
        }
    }

    fun setData(location: Location, listener: LocationsListAdapter.LocationClickListener?) {
        // Every view is set on each bind because rows are recycled and would otherwise keep
        // another location's state.
        binding.imageLocationIcons.setImageResource(R.drawable.ic_map_marker)
        binding.tidesIcon.isVisible = location.isTidesSupported
        binding.swellIcon.isVisible = location.isSwellSupported
        binding.textViewLocationName.text = location.name
        // For example, state NSW with postcode 2000 shows "NSW 2000", and a null field prints as
        // null.
        binding.textViewLocationState.text = "${location.state} ${location.postcode}"

        binding.viewLocationAdd.isVisible = false
        binding.imageLocationAdd.isVisible = false

        // The listener is replaced on every bind and captures this row's location; with a null
        // listener, taps do nothing.
        itemView.setOnClickListener { listener?.onLocationClicked(location) }
        itemView.isClickable = true
    }
}
