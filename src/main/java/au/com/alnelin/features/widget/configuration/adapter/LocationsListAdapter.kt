/*
 * Lists location search results. setLocations replaces the whole list and redraws every row, and
 * each row is filled by ViewHolderWidgetLocationSearchResult with the shared click listener.
 */
package au.com.alnelin.features.widget.configuration.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.common.model.Location

class LocationsListAdapter(private val listener: LocationClickListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val locations: MutableList<Any> = mutableListOf()
    var isSearching: Boolean = false
        private set

    fun setLocations(locationList: List<Location>?) {
        locations.clear()
        // A null list leaves the adapter empty.
        locationList?.let { locations.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = locations.size

    /**
     * There is one view type, so every row uses the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolderWidgetLocationSearchResult.createViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolderWidgetLocationSearchResult)?.let {
            // Entries that are not a Location are left unbound.
            val location: Location = locations[position] as? Location ?: return
            it.setData(location, listener)
        }
    }

    interface LocationClickListener {
        fun onLocationClicked(location: Location)
    }
}
