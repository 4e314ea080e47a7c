/*
 * Lays out the wind screen as rows at fixed positions: top advert, location bar, wind header,
 * graphs, middle advert, then either a layers thumbnail and a footer or only a footer. View types
 * are layout resource ids. getItemViewType chooses the row kind, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it from public fields that the fragment sets before
 * it notifies. The row count comes from itemCount, not from the data, so it must agree with
 * showLayers. The graph holder is bound once per reset of graphsBound and is kept in graphsHolder
 * so the fragment can redraw it directly.
 */
package au.com.alnelin.features.wind

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLayersThumbnail
import au.com.alnelin.common.viewholders.ViewHolderLocationBarItem
import au.com.alnelin.features.graphs.ViewHolderNewGraphs
import au.com.alnelin.features.graphs.usecase.GraphResult
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.observational.Observational
import java.util.Date

class WindListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val graphItemLayout: Int = R.layout.recycler_item_graph_new
    val layersItemLayout: Int = R.layout.list_item_layers_thumbnail
    var observational: Observational? = null
    var windForecast: Forecast<*>? = null
    lateinit var location: Location
    lateinit var units: Units
    var adSlot = 0
    /**
     * All of these must be assigned before the footer or graph rows bind, otherwise reading a
     * lateinit property throws.
     */
    lateinit var mListener: WindListClickListener
    lateinit var graphListener: WindFragmentMobile
    lateinit var graphSegment: WindFragmentMobile
    /**
     * Exposed as a plain field and returned unchanged by getItemCount; for example, 7 means
     * positions 0 to 6.
     */
    @JvmField
    var itemCount = 0
    var scrollListener: WindFragmentMobile? = null
    lateinit var touchEventListener: WindFragmentMobile
    lateinit var socialMediaClickedListener: WindFragmentMobile
    var thumbnails: List<LayersThumbnailData> = emptyList()
    var thumbnailClickListener: ((String) -> Unit)? = null
    var showLayers = false

    /**
     * Switch states handed to the graph holder on every graph bind.
     */
    var graphDataMap: LinkedHashMap<String, Boolean> = LinkedHashMap()
    var graphsHolder: ViewHolderNewGraphs? = null
    /**
     * Stays -1 until getItemViewType has been asked about position 3.
     */
    var graphPosition: Int = -1

    override fun getItemCount(): Int {
        return itemCount
    }

    var graphResult: GraphResult? = null
    /**
     * True only after a bind that had a graph result, so a missing result leaves the row unbound
     * and ready to bind again.
     */
    var graphsBound = false

    /**
     * With showLayers on, position 5 is the layers row and 6 is the footer. With it off, position
     * 5 is the footer, and any position past 5 is always a footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                R.layout.recycler_item_advert_top
            }

            1 -> {
                R.layout.list_item_location_bar
            }

            2 -> {
                R.layout.list_item_wind_header
            }

            3 -> {
                // A side effect that records where the graph row is, so the fragment can refresh
                // only that row.
                graphPosition = position
                graphItemLayout
            }

            4 -> {
                R.layout.recycler_item_advert_middle
            }

            5 -> {
                if (showLayers) layersItemLayout else R.layout.list_item_footer
            }

            else -> {
                R.layout.list_item_footer
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val viewType = holder.itemViewType
        // The advert rows have no branch here; they are set up only when created, using adSlot.
        when {
            viewType == R.layout.list_item_location_bar -> {
                val root = holder as ViewHolderLocationBarItem
                root.bind(context, location)
            }
            viewType == graphItemLayout -> {
                // Listeners are set again on every bind in which the flag is still false, but the
                // flag turns true only once a result has been bound.
                if (!graphsBound) {
                    val root = holder as ViewHolderNewGraphs
                    root.setListeners(
                        graphListener,
                        graphSegment,
                        touchEventListener,
                        scrollListener,
                        null
                    )
                    graphResult?.let { gr ->
                        gr.graphStartDate?.let { root.setChosenDate(it) }
                        root.bindGraphResult(gr, graphDataMap, gr.hasKeepStartDate, false)
                        graphsBound = true
                    }
                    // Stored even when there was no result, so setGraphsLoading can reach the
                    // holder.
                    graphsHolder = root
                }
            }
            viewType == R.layout.list_item_wind_header -> {
                val windHeader = holder as ViewHolderWindHeader
                // With no observation, the header keeps whatever it showed before.
                observational?.let { windHeader.bind(context, it, units) }
            }
            viewType == layersItemLayout -> {
                (holder as ViewHolderLayersThumbnail).setData(thumbnails, { thumbnailClickListener?.invoke(it) }, "Wind")
            }
            viewType == R.layout.list_item_footer -> {
                val footer = holder as ViewHolderFooter
                footer.setClickListeners(mListener, socialMediaClickedListener)
                val date = FormatUtils.parseDate(windForecast?.issueDateTime)
                // If parseDate yields null, the footer shows the current time as the issue date.
                footer.showDateText(FormatUtils.formatIssuedDate(context, date ?: Date()))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (R.layout.recycler_item_advert_top == viewType) {
            ViewHolderAdTop.create(parent, adSlot)
        } else if (R.layout.list_item_location_bar == viewType) {
            ViewHolderLocationBarItem.create(parent)
        } else if (R.layout.list_item_wind_header == viewType) {
            ViewHolderWindHeader.create(parent)
        } else if (R.layout.recycler_item_advert_middle == viewType) {
            ViewHolderAdMiddle.create(parent, adSlot)
        } else if (graphItemLayout == viewType) {
            // Also stored at creation, so the fragment can reach the holder before its first bind.
            val gh = ViewHolderNewGraphs.create(parent).also { graphsHolder = it }
            gh
        } else if (layersItemLayout == viewType) {
            ViewHolderLayersThumbnail.create(parent)
        } else {
            // Any view type not matched above gets a footer.
            ViewHolderFooter.create(parent)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Holders that implement AdsCallback start their banner on attach and pause it on detach;
        // the wind header replays its icon animation on each attach.
        if (holder is AdsCallback) {
            (holder as AdsCallback).playBanner2()
        }
        if (holder is ViewHolderWindHeader) {
            (holder as ViewHolderWindHeader).animateWindIcon()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AdsCallback) {
            (holder as AdsCallback).pauseBanner2()
        }
    }
}
