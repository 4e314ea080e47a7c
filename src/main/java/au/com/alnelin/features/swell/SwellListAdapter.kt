/*
 * Drives the swell screen's RecyclerView with a fixed slot layout: position 0 is a top ad, 1 a
 * location bar, 2 the swell header, 3 the graphs panel, 4 cameras, 5 a middle ad, 6 a layers
 * thumbnail or footer, and any later slot a footer. Each slot's view type is its layout resource
 * id, which onCreateViewHolder maps to a holder class and onBindViewHolder uses to choose what
 * data to push. The owner sets the public fields (graphs, location, listeners, cameras,
 * thumbnails, count) before rows bind, and count alone decides how many slots show. Holders that
 * implement AdsCallback play their banners on attach and pause them on detach.
 */
package au.com.alnelin.features.swell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import androidx.compose.ui.unit.dp
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLayersThumbnail
import au.com.alnelin.common.viewholders.ViewHolderLocationBarItem
import au.com.alnelin.databinding.ListItemCamerasBinding
import au.com.alnelin.features.graphs.ViewHolderNewGraphs
import au.com.alnelin.features.graphs.usecase.GraphResult
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import java.util.Date
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.weather.VideoPreviewView

class SwellListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The header and footer rows read the height graph, the footer reads the period graph and the
     * location bar reads mLocation; reading any of them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSwellHeightGraph: Graph
    lateinit var mSwellPeriodGraph: Graph
    lateinit var mLocation: Location

    /**
     * Number of rows shown: with 7 every slot from 0 to 6 appears, and with 3 only the top ad,
     * location bar and header do.
     */
    var count: Int = 0

    val graphsViewType = R.layout.recycler_item_graph_new
    /**
     * Set when the graphs holder is created and again when it binds, so the owner can reach the
     * live graphs panel.
     */
    var graphsHolder: ViewHolderNewGraphs? = null
    /**
     * Only ever set to 3, as a side effect of asking for slot 3's view type.
     */
    var selectedPosition: Int = -1
    var graphResult: GraphResult? = null
    /**
     * Once true, later binds of the graphs slot skip setListeners and bindGraphResult; it turns
     * true only when graphResult was non-null at bind time.
     */
    var graphsBound = false

    /**
     * Handed to both ad holders when they are created.
     */
    var adSlot = 0
    // refresh listener
    var graphRefreshListener: SwellFragmentMobile? = null
    /**
     * Passed with graphResult to the graphs holder; LinkedHashMap keeps insertion order.
     */
    var graphSelections: LinkedHashMap<String, Boolean> = LinkedHashMap()

    lateinit var graphListener: SwellFragmentMobile
    var footerClickListener: SwellFragmentMobile? = null
    lateinit var graphSegment: SwellFragmentMobile
    var footerListener: SwellFragmentMobile? = null
    var graphClickListener: SwellFragmentMobile? = null
    val layersViewType = R.layout.list_item_layers_thumbnail
    /**
     * When true, slot 6 shows the layers thumbnail instead of a footer.
     */
    var showLayersThumbnail = false
    var callback: ((LayersConfig) -> Unit)? = null
    var thumbnails: List<LayersThumbnailData> = emptyList()

    lateinit var currentLocationLatLgn: LatLng
    lateinit var units: Units
    lateinit var cameraItemClickListener: SwellFragmentMobile
    /**
     * When the list is non-empty, the cameras row casts it to List<CameraUiModel>.
     */
    var cameras: List<Any?> = emptyList()


    override fun getItemCount(): Int {
        return count
    }

    override fun getItemViewType(position: Int): Int {
        val r: Int = when (position) {
            0 -> {
                val l = R.layout.recycler_item_advert_top
                l
            }

            1 -> {
                val l = R.layout.list_item_location_bar
                l
            }

            2 -> {
                val l = R.layout.list_item_swell_header
                l
            }

            3 -> {
                selectedPosition = 3
                val withSelection = graphsViewType
                withSelection
            }

            4 -> {
                val l = R.layout.list_item_cameras
                l
            }

            5 -> {
                val l = R.layout.recycler_item_advert_middle
                l
            }

            6 -> {
                // Example: with showLayersThumbnail false and count 8, slots 6 and 7 are both
                // footers.
                val next = if (showLayersThumbnail) {
                    val l = layersViewType
                    l
                } else {
                    R.layout.list_item_footer
                }
                next
            }

            else -> R.layout.list_item_footer
        }

        return r
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context

        // The holder's own view type drives the branch, so it always matches the holder class that
        // onCreateViewHolder built for it.
        val viewType = holder.itemViewType

        if (viewType == R.layout.list_item_location_bar) {
            run {
                (holder as ViewHolderLocationBarItem).bind(context, mLocation)
            }
        } else if (viewType == R.layout.list_item_swell_header) {
            run { (holder as ViewHolderSwellHeader).bindGraph(context, mSwellHeightGraph) }
        } else if (viewType == graphsViewType) {
            // A null graphResult leaves graphsBound false, so the next bind retries, and listeners
            // are set again on each such attempt.
            if (!graphsBound) {
                val h = holder as ViewHolderNewGraphs
                run {


                    h.setListeners(graphListener, graphSegment, graphClickListener, graphRefreshListener, null)

                    graphResult?.let {
                        it.graphStartDate?.let { h.setChosenDate(it) }
                        h.bindGraphResult(it,
                             graphSelections,it.hasKeepStartDate, false)
                        graphsBound = true
                    }
                    graphsHolder = h
                }
            }
        } else if (viewType == R.layout.list_item_cameras) {
            val cameraHolder = holder as ViewHolderCamerasForSwell
            val list = cameras
            val latLng = currentLocationLatLgn
            val unit = units
            val listener = cameraItemClickListener

            // An empty list hides the compose view instead of composing an empty preview.
            if (list.isEmpty()) {
                run {
                    cameraHolder.binding.composeView.visibility = View.GONE
                }
            } else {
                cameraHolder.binding.composeView.apply {
                    visibility = View.VISIBLE
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                    setContent {
                        AppTheme(false, false) {
                            // The clicked item's index comes from indexOf, so with equal entries
                            // the first match is reported.
                            VideoPreviewView(list as List<CameraUiModel>, latLng, unit, null, false, { listener.onClearClick() }, 8.dp, { listener.onItemClick(list.indexOf(it)) })
                        }
                    }
                }
            }
        } else if (viewType == layersViewType) {
            val thumb = holder as ViewHolderLayersThumbnail
            // The key picks the first thumbnail with that widgetLayerType; with no match, or no
            // callback set, the tap does nothing.
            thumb.setData(thumbnails, { key ->
                thumbnails.find { it.widgetLayerType == key }?.let { callback?.invoke(it.layersConfig) }
            }, "Swell")
        } else if (viewType == R.layout.list_item_footer) {
            val f = holder as ViewHolderFooter
            // Both footer listeners must be set before a footer binds, since a null one throws
            // NullPointerException here.
            f.setClickListeners(footerListener!!, footerClickListener!!)

            val h = this.mSwellHeightGraph
            // The height graph's issue time wins, and the period graph's is used only when height
            // has no data. For example, empty height and a period graph with data give the
            // period's time, while neither with data leaves the date text unset.
            var date: Date? = null
            if (h.hasData()) {
                run {
                    date = this.mSwellHeightGraph.issueDateTime
                }
            }
            val p = this.mSwellPeriodGraph
            if (p.hasData()) {
                if (date == null) {
                    date = this.mSwellPeriodGraph.issueDateTime
                }
            }

            if (date != null) {
                f.showDateText(FormatUtils.formatIssuedDate(context, date))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Any view type not matched below falls through to a footer holder.
        if (R.layout.recycler_item_advert_top == viewType) {
            holder = ViewHolderAdTop.create(parent, this.adSlot)
        } else if (R.layout.recycler_item_advert_middle == viewType) {
            holder = ViewHolderAdMiddle.create(parent, this.adSlot)
        } else if (R.layout.list_item_location_bar == viewType) {
            holder = ViewHolderLocationBarItem.create(parent)
        } else if (R.layout.list_item_swell_header == viewType) {
            val j = ViewHolderSwellHeader.ZERO
            holder = ViewHolderSwellHeader.create(parent)
        } else if (graphsViewType == viewType) {
            run {
                val graphs = ViewHolderNewGraphs.create(parent)
                // Stored at creation, so the adapter holds the panel even before its first bind.
                graphsHolder = graphs
                holder = graphs
            }
        } else if (R.layout.list_item_cameras == viewType) {
            val binding = ListItemCamerasBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
            holder = ViewHolderCamerasForSwell(binding)
        } else if (layersViewType == viewType) {
            holder = ViewHolderLayersThumbnail.create(parent)
        } else {
            holder = ViewHolderFooter.create(parent)
        }

        return holder
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Only holders implementing AdsCallback react; the as? cast gives null for the rest.
        val adsCallback = holder as? AdsCallback
        adsCallback?.let {
            it.playBanner2()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        val adsCallback = holder as? AdsCallback
        adsCallback?.let {
            it.pauseBanner2()
        }
    }


}
