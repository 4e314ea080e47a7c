/*
 * Binds one closest-location row. It sets a marker icon by favourite state, the name, and a
 * distance string with a unit label. It shows tide and swell icons only when the location's type
 * id is in the matching id set. Because the constructor is private, holders come only from
 * createViewHolder, which inflates the row using the parent's layout params without attaching it.
 * A tap is forwarded to the listener as a main-view location click.
 */
package au.com.alnelin.features.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.customweatheralert.ui.widgets.swellTypeIds
import au.com.alnelin.customweatheralert.ui.widgets.tidesTypeIds
import au.com.alnelin.databinding.ListItemFavouritesClosestLocationBinding

import com.au.alnelin.enums.ViewType

class ViewHolderClosestLocationItem private constructor(private val binding: ListItemFavouritesClosestLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun setData(location: Location, measurement: String?, listener: ClosestLocationListClickListener?) {
        if (location.isFavourite) {
            binding.locationImageView.setImageResource(R.drawable.ic_map_marker_favourite)
        } else {
            binding.locationImageView.setImageResource(R.drawable.ic_map_marker)
        }
        binding.locationNameTextView.text = location.name
        binding.distanceTextView.text = itemView.context.getString(
                R.string.tides_swell_distance_away,
                location.distance,
                FormatUtils.getUnitLabel(itemView.context, measurement.orEmpty())
        )

        val tidesExists = tidesTypeIds.contains(location.typeId)
        val swellExists = swellTypeIds.contains(location.typeId)

        binding.tidesIcon.visibility = if (tidesExists) View.VISIBLE else View.GONE
        binding.swellIcon.visibility = if (swellExists) View.VISIBLE else View.GONE

        // Rebinding replaces the previous click listener, so a tap always reports the location
        // bound most recently to this recycled holder.
        itemView.setOnClickListener {
            listener?.onLocationClicked(location, ViewType.MAIN_VIEW, true)
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderClosestLocationItem {
            val binding = ListItemFavouritesClosestLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderClosestLocationItem(binding)
        }
    }
}
