package au.com.alnelin.features.location

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.MapConfiguration
import au.com.alnelin.common.widget.recycler.helper.ItemTouchHelperAdapter
import com.alnelin.api.client.Units

/**
 * The list of the older favourites screen: the current location, the favourites, the recent
 * searches and, outside selection mode, the saved map and graph configurations; while searching,
 * the search results instead. In edit mode favourites and configurations can be dragged by their
 * handle within their group and deleted; stopEditMode hands the edited lists to the listener.
 */
class FavoritesListAdapter(
    private val listener: LocationListClickListener,
    private var isInSelectionMode: Boolean,
    private val isFollowMeChecked: Boolean,
    private val dragStartListener: OnDragStartListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    interface OnDragStartListener {
        fun onDragStarted(viewHolder: RecyclerView.ViewHolder)
    }

    private var currentLocation: Location? = null
    private var favourites = ArrayList<Location>()
    private var recents: List<Location> = emptyList()
    private var graphConfigurations = ArrayList<GraphConfiguration>()
    private var mapConfigurations = ArrayList<MapConfiguration>()
    private var units: Units? = null
    private var isLocationPermissionGranted = false
    private var isCurrentLocationSupported = false
    private var distance = 0.0
    private var searchResults: List<Location>? = null
    private var isEditMode = false

    /** One entry per row: what the row is and the item it shows. */
    private val rows = ArrayList<Pair<ItemType?, Any?>>()

    /**
     * isNavigateFromSplash is taken as the screen passes it; no row depends on it.
     */
    fun setFavorites(
        currentLocation: Location?,
        favourites: List<Location>,
        recents: List<Location>,
        graphConfigurations: List<GraphConfiguration>,
        mapConfigurations: List<MapConfiguration>,
        units: Units?,
        isLocationPermissionGranted: Boolean,
        isCurrentLocationSupported: Boolean,
        distanceInMetres: Float,
        isInSelectionMode: Boolean,
        isNavigateFromSplash: Boolean
    ) {
        this.currentLocation = currentLocation
        this.favourites = ArrayList(favourites)
        this.recents = recents
        this.graphConfigurations = ArrayList(graphConfigurations)
        this.mapConfigurations = ArrayList(mapConfigurations)
        this.units = units
        this.isLocationPermissionGranted = isLocationPermissionGranted
        this.isCurrentLocationSupported = isCurrentLocationSupported
        // The distance is shown in the user's distance unit, to one decimal place.
        val metresPerUnit = if (units?.distance == Units.Distance.miles) 1609.344 else 1000.0
        distance = Math.round(distanceInMetres / metresPerUnit * 10) / 10.0
        this.isInSelectionMode = isInSelectionMode
        searchResults = null
        reload()
    }

    fun setSearchResults(results: ArrayList<*>, units: Units) {
        this.units = units
        searchResults = results.filterIsInstance<Location>()
        reload()
    }

    fun isSearching() = searchResults != null

    fun startEditMode() {
        isEditMode = true
        reload()
    }

    fun stopEditMode() {
        isEditMode = false
        listener.updateDataForEditMode(favourites, mapConfigurations, graphConfigurations)
        reload()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun reload() {
        rows.clear()
        val results = searchResults
        if (results != null) {
            results.forEach { rows.add(null to it) }
        } else {
            if (!isEditMode) rows.add(ItemType.CurrentLocation to currentLocation)
            addGroup(favourites, ItemType.FavouriteEmpty, ItemType.FavouriteItemSingle, ItemType.FavouriteItemFirst,
                ItemType.FavouriteItemLast, ItemType.FavouriteItem)
            if (!isEditMode) recents.forEach { rows.add(ItemType.Recent to it) }
            if (!isInSelectionMode) {
                addGroup(mapConfigurations, ItemType.MapConfigurationEmpty, ItemType.MapConfigurationItemSingle,
                    ItemType.MapConfigurationItemFirst, ItemType.MapConfigurationItemLast, ItemType.MapConfigurationItem)
                addGroup(graphConfigurations, ItemType.GraphConfigurationEmpty, ItemType.GraphConfigurationItemSingle,
                    ItemType.GraphConfigurationItemFirst, ItemType.GraphConfigurationItemLast, ItemType.GraphConfigurationItem)
            }
        }
        notifyDataSetChanged()
    }

    private fun addGroup(items: List<Any>, empty: ItemType, single: ItemType, first: ItemType, last: ItemType, middle: ItemType) {
        if (items.isEmpty()) rows.add(empty to null)
        items.forEachIndexed { index, item ->
            val type = when {
                items.size == 1 -> single
                index == 0 -> first
                index == items.lastIndex -> last
                else -> middle
            }
            rows.add(type to item)
        }
    }

    /**
     * A row moves only within its own group; the group's list takes the new order at once.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val from = rows.getOrNull(fromPosition)?.second ?: return false
        val to = rows.getOrNull(toPosition)?.second ?: return false
        val list: MutableList<Any> = when (from) {
            is Location -> if (to is Location && !isSearching()) favourites as MutableList<Any> else return false
            is MapConfiguration -> if (to is MapConfiguration) mapConfigurations as MutableList<Any> else return false
            is GraphConfiguration -> if (to is GraphConfiguration) graphConfigurations as MutableList<Any> else return false
            else -> return false
        }
        val fromIndex = list.indexOf(from)
        val toIndex = list.indexOf(to)
        if (fromIndex < 0 || toIndex < 0) return false
        list.add(toIndex, list.removeAt(fromIndex))
        rows.add(toPosition, rows.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = when (rows[position].first) {
        null -> VIEW_TYPE_SEARCH_RESULT
        ItemType.CurrentLocation -> VIEW_TYPE_CURRENT_LOCATION
        ItemType.FavouriteEmpty -> VIEW_TYPE_FAVOURITE_EMPTY
        ItemType.Recent -> VIEW_TYPE_RECENT
        ItemType.MapConfigurationEmpty -> VIEW_TYPE_MAP_EMPTY
        ItemType.GraphConfigurationEmpty -> VIEW_TYPE_GRAPH_EMPTY
        else -> when (rows[position].second) {
            is MapConfiguration -> VIEW_TYPE_MAP
            is GraphConfiguration -> VIEW_TYPE_GRAPH
            else -> VIEW_TYPE_FAVOURITE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_SEARCH_RESULT -> ViewHolderLocationSearchResultItem.createViewHolder(parent)
        VIEW_TYPE_CURRENT_LOCATION -> ViewHolderLocationCurrentItem.createViewHolder(parent)
        VIEW_TYPE_FAVOURITE_EMPTY -> ViewHolderFavouriteEmpty.createViewHolder(parent)
        VIEW_TYPE_RECENT -> ViewHolderLocationRecentItem.createViewHolder(parent)
        VIEW_TYPE_MAP_EMPTY -> ViewHolderMapConfigurationEmpty.createViewHolder(parent)
        VIEW_TYPE_GRAPH_EMPTY -> ViewHolderGraphConfigurationEmpty.createViewHolder(parent)
        VIEW_TYPE_MAP -> ViewHolderMapConfigurationItem.createViewHolder(parent)
        VIEW_TYPE_GRAPH -> ViewHolderGraphConfigurationItem.createViewHolder(parent)
        else -> ViewHolderLocationFavouriteItem.createViewHolder(parent)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (type, item) = rows[position]
        val context = holder.itemView.context
        val isFirst = type == ItemType.FavouriteItemFirst || type == ItemType.MapConfigurationItemFirst || type == ItemType.GraphConfigurationItemFirst
        val isLast = type == ItemType.FavouriteItemLast || type == ItemType.MapConfigurationItemLast || type == ItemType.GraphConfigurationItemLast
        val isSingle = type == ItemType.FavouriteItemSingle || type == ItemType.MapConfigurationItemSingle || type == ItemType.GraphConfigurationItemSingle
        when (holder) {
            is ViewHolderLocationSearchResultItem -> holder.setData(item as Location, listener, !isInSelectionMode)
            is ViewHolderLocationCurrentItem -> holder.setData(context, item as Location?, distance, units?.distance?.name ?: "",
                isLocationPermissionGranted, isCurrentLocationSupported, isFollowMeChecked, listener)
            is ViewHolderFavouriteEmpty -> holder.setListener(listener)
            is ViewHolderLocationRecentItem -> holder.setData(context, item as Location, listener, !isInSelectionMode)
            is ViewHolderMapConfigurationEmpty -> holder.setListener(listener)
            is ViewHolderGraphConfigurationEmpty -> holder.setListener(listener)
            is ViewHolderMapConfigurationItem -> holder.setData(item as MapConfiguration, listener, isFirst, isLast, isSingle, isEditMode)
            is ViewHolderGraphConfigurationItem -> holder.setData(item as GraphConfiguration, listener, isFirst, isLast, isSingle, isEditMode)
            is ViewHolderLocationFavouriteItem -> holder.setData(context, item as Location, units, listener, isFirst, isLast, isSingle, isEditMode)
        }
        // Edit mode: the handle starts a drag and the delete icon drops the row from its group.
        holder.itemView.findViewById<View>(R.id.handleIconImageView)?.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) dragStartListener.onDragStarted(holder)
            false
        }
        holder.itemView.findViewById<View>(R.id.deleteIconImageView)?.setOnClickListener {
            when (item) {
                is Location -> favourites.remove(item)
                is MapConfiguration -> mapConfigurations.remove(item)
                is GraphConfiguration -> graphConfigurations.remove(item)
            }
            reload()
        }
    }

    companion object {
        private const val VIEW_TYPE_SEARCH_RESULT = 0
        private const val VIEW_TYPE_CURRENT_LOCATION = 1
        private const val VIEW_TYPE_FAVOURITE_EMPTY = 2
        private const val VIEW_TYPE_FAVOURITE = 3
        private const val VIEW_TYPE_RECENT = 4
        private const val VIEW_TYPE_MAP_EMPTY = 5
        private const val VIEW_TYPE_MAP = 6
        private const val VIEW_TYPE_GRAPH_EMPTY = 7
        private const val VIEW_TYPE_GRAPH = 8
    }
}
