/*
 * Shows one of three location lists from a stored closest-location result. Call
 * setClosestLocations before setSelection, because setSelection reads the stored result to pick
 * the list and then redraws every row.
 */
package au.com.alnelin.features.location

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.common.base.FavouritesClosestLocationResult
import au.com.alnelin.common.model.Location

internal class ClosestLocationAdapter(
    private val listener: ClosestLocationListClickListener
) : RecyclerView.Adapter<ViewHolderClosestLocationItem>() {

    /**
     * Setting this alone does not redraw. Rows pick up the new result only after the next
     * setSelection.
     */
    private var favouritesClosestLocationResult: FavouritesClosestLocationResult? = null
    private var locations: List<Location>? = null

    override fun onBindViewHolder(holder: ViewHolderClosestLocationItem, position: Int) {
        // The distance unit name is passed to each row, or an empty string when the result or its
        // units are missing.
        locations?.get(position)?.let { holder.setData(it,favouritesClosestLocationResult?.units?.distance?.name ?: "", listener) }
    }

    override fun getItemCount() = locations?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderClosestLocationItem {
        return ViewHolderClosestLocationItem.createViewHolder(parent)
    }

    fun setClosestLocations(favouritesClosestLocationResult: FavouritesClosestLocationResult) {
        this.favouritesClosestLocationResult = favouritesClosestLocationResult
    }

    // 1 = nearby, 2 = tides, 3 = swell
    fun setSelection(selection: Int) {
        // Any other value leaves the current list unchanged, but the full redraw below still runs.
        when (selection) {
            1 -> locations = favouritesClosestLocationResult?.nearbyLocations
            2 -> locations = favouritesClosestLocationResult?.tidesLocations
            3 -> locations = favouritesClosestLocationResult?.swellLocations
        }
        notifyDataSetChanged()
    }
}
