/*
 * Supplies location rows to a RecyclerView, marking one row as selected and routing taps to the
 * owning dialog. That dialog must be assigned before any row binds.
 */
package au.com.alnelin.customweatheralert.ui.step2.locationselectiondialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.customweatheralert.data.model.LocationInfo
import au.com.alnelin.customweatheralert.databinding.RecyclerItemLocationBinding

class LocationSelectionAdapter: RecyclerView.Adapter<ViewHolderLocation>() {

    var items: List<LocationInfo>? = null
    lateinit var dialog: LocationSelectionDialog
    var selectedCode : String? = null

    override fun onBindViewHolder(holder: ViewHolderLocation, position: Int) {
        // A non-null selectedCode marks the row whose locationID equals it, so a code matching
        // nothing leaves every row unmarked. A null code marks the first row, at position 0.
        val selected = selectedCode?.let { selectedCode ->
            selectedCode == items!![position].locationID
        } ?: run {
            position == 0
        }
        holder.bind(items!![position], selected, dialog)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderLocation {
        // Every view type yields the same row layout.
        return when (viewType)
            {
                else -> ViewHolderLocation(
                    RecyclerItemLocationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
