/*
 * Supplies the right sidebar of the tablet UV screen from a fixed, position-based layout: position
 * 0 is the location bar, 1 the UV header, 2 an advert, and 3 or later either the layers thumbnail
 * or another advert. The owner sets every property, including itemCount, and then notifies the
 * adapter; nothing here derives the count from the data. Layout resource ids double as view types,
 * so creation and binding switch on the same values. Advert holders play their banner while
 * attached to the window and pause it when detached.
 */
package au.com.alnelin.features.uv.tablet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderLayersThumbnail
import au.com.alnelin.common.viewholders.ViewHolderLocationBarRight
import au.com.alnelin.features.uv.ViewHolderUvHeader
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.UVForecastDay

class UvListTabletAdapterRight : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The owner assigns this count directly and getItemCount returns it unchanged.
     */
    @JvmField
    var itemCount = 0

    /**
     * mLocation and uvForecast must be set before the location or header rows bind, or the
     * lateinit access throws.
     */
    lateinit var mLocation: Location

    lateinit var uvForecast: Forecast<*>

    // Ad display mode
    var adDisplayMode: Int = 0

    var days: List<LayersThumbnailData>? = null

    var layersCallback: ((LayersThumbnailData) -> Unit)? = null

    var showLayers: Boolean = false

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Any position past 2 uses the same choice, so an itemCount above 4 would repeat thumbnail or
     * advert rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                R.layout.recycler_item_location_bar_right
            }
            1 -> {
                R.layout.list_item_uv_header
            }
            2 -> {
                R.layout.recycler_item_advert_middle
            }
            else -> {
                if (showLayers) {
                    R.layout.list_item_layers_thumbnail
                } else {
                    R.layout.recycler_item_advert_middle
                }
            }
        }
    }

    /**
     * Advert rows are not bound here; their mode is fixed when they are created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val viewType = holder.itemViewType
        when {
            viewType == R.layout.recycler_item_location_bar_right -> (holder as ViewHolderLocationBarRight).bindLocation(context, mLocation)
            // The header shows only the first forecast day, and gets null when the day list is
            // empty.
            viewType == R.layout.list_item_uv_header -> (holder as ViewHolderUvHeader).bind(context, uvForecast.getDays().getOrNull(0) as UVForecastDay?)
            // The click handler finds the thumbnail whose widgetLayerType matches the key and
            // passes it to layersCallback. An unknown key or a missing callback does nothing.
            viewType == R.layout.list_item_layers_thumbnail -> (holder as ViewHolderLayersThumbnail).setData(days ?: emptyList(), { key -> days?.find { it.widgetLayerType == key }?.let { layersCallback?.invoke(it) } }, "UVTablet")
        }
    }

    /**
     * Any view type not matched, the advert type included, creates an advert holder. adDisplayMode
     * is read at creation time, so a later change affects only holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == R.layout.recycler_item_location_bar_right -> ViewHolderLocationBarRight.createViewHolder(parent)
            viewType == R.layout.list_item_uv_header -> ViewHolderUvHeader.create(parent)
            viewType == R.layout.list_item_layers_thumbnail -> ViewHolderLayersThumbnail.create(parent)
            else -> ViewHolderAdMiddle.create(parent, adDisplayMode)
        }
    }

    /**
     * Only holders that implement AdsCallback are affected, so a banner plays just while its row
     * is attached to the window.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is AdsCallback) {
            holder.playBanner2()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AdsCallback) {
            holder.pauseBanner2()
        }
    }
}
