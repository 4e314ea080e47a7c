/*
 * Binds one location to a list row, showing its name, a radio button for selection, and tide and
 * swell icons.
 */
package au.com.alnelin.customweatheralert.ui.step2.locationselectiondialog

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.customweatheralert.data.model.LocationInfo
import au.com.alnelin.customweatheralert.databinding.RecyclerItemLocationBinding

class ViewHolderLocation(val binding: RecyclerItemLocationBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LocationInfo, checked: Boolean, listener: LocationSelectionItemClickListener) {
        with(binding) {
            // The listener is set on every bind, so a recycled row reports the item it currently
            // shows.
            itemView.setOnClickListener { listener.onLocationSelected(item) }
            radioButtonDummy.isChecked = checked
            // The radio button ignores touches, so taps reach the row's click listener instead.
            radioButtonDummy.isClickable = false
            locationNameTextView.text = item.name
            // isInvisible hides an icon but keeps its space, so the row layout does not shift.
            tidesIcon.isInvisible = !item.isTidesSupported
            swellIcon.isInvisible = !item.isSwellSupported
        }
    }

    companion object {
        const val defaultViewType = 0
    }
}
