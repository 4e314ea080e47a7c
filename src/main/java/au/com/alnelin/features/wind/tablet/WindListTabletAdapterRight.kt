/*
 * Builds the right column of the tablet wind list: a location bar at 0, a wind header at 1, then
 * advert rows, with layer thumbnails replacing every row after position 2 when showLayers is set.
 * The owner fills the internal fields, and location and units must be set before the bar and
 * header rows are bound. Advert holders take their size from adWidth when they are created, and
 * they play or pause their banner as they attach to and leave the window.
 */
package au.com.alnelin.features.wind.tablet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderLayersThumbnail
import au.com.alnelin.common.viewholders.ViewHolderLocationBarRight
import au.com.alnelin.features.wind.ViewHolderWindHeader
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.observational.Observational
import au.com.alnelin.common.model.LayersThumbnailData

class WindListTabletAdapterRight : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    internal var itemCount : Int = 0
    internal lateinit var location : Location
    internal var observational : Observational? = null
    internal lateinit var units : Units
    internal var adWidth = 0

    internal var layerThumbnails :List<LayersThumbnailData>?= null
    internal var layersCallback: ((String) -> Unit)? = null
    internal var showLayers = false
    // Adapter setup ///////////////////////////////////////////////////////////////////////////////
    override fun getItemCount(): Int = itemCount

    /**
     * With itemCount 4 and showLayers true, the rows are bar, header, advert, thumbnail; with
     * showLayers false, positions 2 and 3 are both adverts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.recycler_item_location_bar_right
            1 -> R.layout.list_item_wind_header
            else -> when {
                !showLayers || position == 2 -> R.layout.recycler_item_advert_middle
                else -> R.layout.list_item_layers_thumbnail
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.recycler_item_location_bar_right -> ViewHolderLocationBarRight.createViewHolder(parent)
            R.layout.list_item_wind_header -> ViewHolderWindHeader.create(parent)
            R.layout.list_item_layers_thumbnail -> ViewHolderLayersThumbnail.create(parent)
            else -> ViewHolderAdMiddle.create(parent, adWidth)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if(holder is AdsCallback) {
            holder.playBanner2()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if(holder is AdsCallback) {
            holder.pauseBanner2()
        }
    }

    /**
     * Advert rows have no branch here, so they get no per-position binding; the header keeps its
     * previous content when observational is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder.itemViewType) {
            R.layout.recycler_item_location_bar_right -> (holder as ViewHolderLocationBarRight).bindLocation(context, location)
            R.layout.list_item_wind_header -> observational?.let { (holder as ViewHolderWindHeader).bind(context, it, units) }
            // The wrapper lambda reads layersCallback only when a thumbnail is tapped, so a
            // callback assigned after binding is still used, and a null one makes the tap do
            // nothing; a null list shows no thumbnails.
            R.layout.list_item_layers_thumbnail -> (holder as ViewHolderLayersThumbnail).setData(layerThumbnails ?: emptyList(), { layersCallback?.invoke(it) }, "WindTablet")
        }
    }
}
