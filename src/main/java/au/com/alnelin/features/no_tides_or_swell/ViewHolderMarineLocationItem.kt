/*
 * Holds one row of the marine location list, showing a Location's name and its distance rounded to
 * a whole number, followed by the unit text. getHolder inflates the row without attaching it to
 * the parent, which RecyclerView requires.
 */
package au.com.alnelin.features.no_tides_or_swell

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.common.model.Location
import au.com.alnelin.databinding.ListItemMarineLocationBinding

class ViewHolderMarineLocationItem(val binding: ListItemMarineLocationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Shows the location's name and its distance in the given unit; a tap hands the location to
     * the listener.
     */
    fun bind(context: Context, location: Location, units: String, listener: (Location) -> Unit) {
        binding.textViewMarineLocationName.text = location.name
        // Math.round rounds halves up, so 12.5 shows as "13 km" and 12.4 as "12 km" when units is
        // "km".
        binding.textViewMarineLocationDistance.text = "${Math.round(location.distance)} $units"
        // The click listener is set again on every bind, so a recycled row reports the location it
        // was last bound to.
        itemView.setOnClickListener { listener(location) }
    }

    companion object {
        const val viewType = 0

        fun getHolder(parent: ViewGroup): ViewHolderMarineLocationItem =
            ViewHolderMarineLocationItem(
                ListItemMarineLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }
}
