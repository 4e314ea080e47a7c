/*
 * Builds the UV screen's list: five fixed rows (top ad, location bar, header, graphs, middle ad),
 * then one row per forecast day, an optional layers thumbnail and a footer in the last row.
 * getItemViewType maps each position to a layout id that also serves as the view type.
 * onCreateViewHolder builds the holder for that id, and onBindViewHolder fills it from fields the
 * host sets beforehand. The graphs holder is bound from graphResult only once, while attach and
 * detach start and pause banners in ad holders.
 */
package au.com.alnelin.features.uv

import android.view.ViewGroup
import au.com.alnelin.common.model.LayersThumbnailData

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLayersThumbnail
import au.com.alnelin.common.viewholders.ViewHolderLocationBarItem
import au.com.alnelin.features.graphs.ViewHolderNewGraphs
import au.com.alnelin.features.graphs.usecase.GraphResult

import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.UVForecastDay

import java.util.Date
import java.util.LinkedHashMap

import unnamed.UvFragmentHandler

class UvListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * footerSegment and footerListener are dereferenced with !! when the footer row is bound, so
     * both must be set by then.
     */
    var footerSegment: UvFragmentMobile? = null
    val graphItemLayout = R.layout.recycler_item_graph_new
    val layersItemLayout = R.layout.list_item_layers_thumbnail
    var adListener: UvFragmentHandler? = null

    var mMaxAd = 0
    var showLayersThumbnail: Boolean = false
    var footerListener: UvFragmentMobile? = null
    /**
     * uvForecast and location are lateinit: binding a header, day or footer row before uvForecast
     * is set, or a location bar or day row before location is set, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uvForecast: Forecast<UVForecastDay>
    lateinit var location: Location
    var layers: List<LayersThumbnailData> = emptyList()
    var layerOptions: LinkedHashMap<String, Boolean> = LinkedHashMap()
    var graphsHolder: ViewHolderNewGraphs? = null
    var graphResult: GraphResult? = null
    /**
     * graphListener and graphSegment are lateinit and are read the first time the graph row is
     * bound, so both must be set by then.
     */
    lateinit var graphListener: UvFragmentMobile
    var graphHeaderListener: UvFragmentMobile? = null
    var graphTabListener: UvFragmentMobile? = null

    lateinit var graphSegment: UvFragmentMobile

    /**
     * Becomes true only when graphResult was non-null at bind time; until then each bind of the
     * graph row sets the listeners again and retries.
     */
    var graphsLoaded: Boolean = false
    var graphPosition = -1
    /**
     * Total rows, set by the host. The footer goes at itemsCount - 1, so the count has to cover
     * the footer as well as the five fixed rows: for example, 12 with the thumbnail shown gives
     * day rows at 5 to 9, the thumbnail at 10 and the footer at 11.
     */
    var itemsCount = 0

    override fun getItemCount(): Int {
        return itemsCount
    }

    /**
     * Fixed positions 0 to 4 are matched first, so with itemsCount 4, position 3 is the graph row
     * and no footer appears.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            TOP -> R.layout.recycler_item_advert_top
            ITEM_LOCATION -> R.layout.list_item_location_bar
            ITEM_H0 -> R.layout.list_item_uv_header
            UV_GRAPH_ITEM -> {
                graphPosition = position
                graphItemLayout
            }
            MID_AD_ITEM -> R.layout.recycler_item_advert_middle
            else -> {
                when {
                    position == itemsCount - 1 -> R.layout.list_item_footer
                    showLayersThumbnail && position == itemsCount - 2 -> layersItemLayout
                    else -> R.layout.list_item_uv_other_days
                }
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context

        when (holder.itemViewType) {
            R.layout.list_item_location_bar -> (holder as ViewHolderLocationBarItem).bind(context, location)
            R.layout.list_item_uv_header -> {
                (holder as ViewHolderUvHeader).bind(context, uvForecast.days.getOrNull(0))
            }
            R.layout.list_item_uv_other_days -> {
                // the first five rows are ads, location bar, header and graphs
                val offset = 5
                with(holder as ViewHolderUvItem) {
                    // Position 5 maps to days[0], which the header also shows; getOrNull passes
                    // null instead of throwing when there are more day rows than days.
                    bind(context, uvForecast.days.getOrNull(position - offset), location.state)
                    // The row layout has no UV level view to un-highlight (uvLevelView/setHighlighted
                    // exist nowhere), so nothing more is reset here.
                }
            }
            graphItemLayout -> {
                // After the first bind with a result, later rebinds of the graph row leave the
                // holder as it is, with no new date or result applied.
                if (!graphsLoaded) {
                    graphsHolder = (holder as ViewHolderNewGraphs).apply {
                        val adapter = this@UvListAdapter
                        setListeners(adapter.graphListener, adapter.graphSegment, adapter.graphHeaderListener, adapter.graphTabListener, null)
                        if (graphResult != null) {
                            graphResult!!.graphStartDate?.let { setChosenDate(it) }
                            bindGraphResult(graphResult!!, layerOptions, graphResult!!.hasKeepStartDate, true)
                            graphsLoaded = true
                        }
                    }
                }
            }
            // A click reports a layer key. The entry in layers with that widgetLayerType has its
            // layersConfig passed to adListener, and nothing happens when no entry matches or
            // adListener is null.
            layersItemLayout -> (holder as ViewHolderLayersThumbnail).setData(layers,{ key ->
                layers.find { it.widgetLayerType == key }?.let { adListener?.invoke(it.layersConfig) }
            },graphKey)
            R.layout.list_item_footer -> {
                (holder as ViewHolderFooter).apply {
                    // An issue date that cannot be parsed is shown as the current time.
                    showDateText(FormatUtils.formatIssuedDate(context, FormatUtils.parseDate(uvForecast.issueDateTime) ?: Date()))
                    setClickListeners(footerListener!!, footerSegment!!)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.recycler_item_advert_top -> ViewHolderAdTop.create(parent, mMaxAd)
            R.layout.recycler_item_advert_middle -> ViewHolderAdMiddle.create(parent, mMaxAd)
            R.layout.list_item_location_bar -> ViewHolderLocationBarItem.create(parent)
            R.layout.list_item_uv_header -> ViewHolderUvHeader.create(parent)
            R.layout.list_item_uv_other_days -> ViewHolderUvItem.create(parent)
            graphItemLayout -> ViewHolderNewGraphs.create(parent).also { graphsHolder = it }
            layersItemLayout -> ViewHolderLayersThumbnail.create(parent)
            else -> ViewHolderFooter.create(parent)
        }
    }

    /**
     * Banners play only while their holder is attached, paused again on detach below; holders
     * without AdsCallback are ignored.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is AdsCallback)
            (holder as AdsCallback).playBanner2()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AdsCallback)
            (holder as AdsCallback).pauseBanner2()
    }

    companion object {

        private const val TOP = 0
        private const val ITEM_LOCATION = 1
        private const val ITEM_H0 = 2
        private const val UV_GRAPH_ITEM = 3
        private const val MID_AD_ITEM = 4

        private const val graphKey = "UV"
    }
}
