/*
 * Turns a tide forecast into list rows at fixed positions: top ad at 0, location bar at 1, tides
 * header at 2, graph at 3, cameras at 4 and middle ad at 5, then one tides row per day, with the
 * footer last. Layout resource ids serve as view types, so getItemViewType, onCreateViewHolder and
 * onBindViewHolder all switch on the same ids. The caller sets days, itemCount, the lateinit
 * fields and the listeners before notifying. The graph row binds only while graphsBound is false.
 * Ad holders that implement AdsCallback are played on attach and paused on detach.
 */
package au.com.alnelin.features.tides

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.features.swell.CameraItemClickListener
import androidx.compose.ui.unit.dp
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.features.graphs.iGraphs
import au.com.alnelin.features.graphs.NewGraphListener
import au.com.alnelin.common.premium.listeners.JumpToDateListener
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.TouchEventListener
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLocationBarItem
import au.com.alnelin.databinding.ListItemCamerasBinding
import au.com.alnelin.features.graphs.GraphSegment
import au.com.alnelin.features.graphs.ViewHolderNewGraphs
import au.com.alnelin.features.graphs.usecase.GraphResult
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.weather.VideoPreviewView

class TidesListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var forecast: Forecast<*>? = null
    /**
     * Location and units must be set before the location bar or any day row binds; otherwise the
     * lateinit read throws.
     */
    lateinit var location: Location
    lateinit var units: Units
    /**
     * Passed to ad holders only when they are created, so a change affects only ad holders created
     * after it.
     */
    var adSlot = 0
    /**
     * While true, the tides header keeps its previous tide times instead of rebinding them.
     */
    var loading = false
    var showDataNote = false
    var adListener: TidesListClickListener? = null
    var removeAdListener: AbstractFragment<*>? = null
    lateinit var jumpToDateListener: JumpToDateListener
    var weatherListener: NewGraphListener? = null
    var footer: ViewHolderFooter? = null
    lateinit var graphListener: iGraphs
    lateinit var graphSegment: GraphSegment
    var touchListener: TouchEventListener? = null

    val graphLayoutRes = R.layout.recycler_item_graph_new

    /**
     * The day row at adapter position i shows days[i - 6].
     */
    internal val days: ArrayList<ForecastDay<*>> = ArrayList()
    /**
     * Set by the caller rather than derived from days; the footer sits at itemCount - 1.
     */
    internal var itemCount: Int = 0

    override fun getItemCount() = this.itemCount

    override fun getItemViewType(position: Int): Int {

        val layout: Int = when (position) {
            0 -> R.layout.recycler_item_advert_top
            1 -> R.layout.list_item_location_bar
            2 -> R.layout.list_item_tides_header
            3 -> {
                // Reading the view type also records where the graph row is, so the fragment can
                // notify just that row.
                graphPosition = position
                graphLayoutRes
            }

            4 -> R.layout.list_item_cameras
            5 -> R.layout.recycler_item_advert_middle
            else -> if (position == itemCount - 1) {
                R.layout.list_item_footer
            } else {
                R.layout.list_item_tides
            }
        }
        return layout
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val context = holder.itemView.context

        when (holder.itemViewType) {
            R.layout.list_item_location_bar -> {
                val viewHolderLocationBarItem = holder as ViewHolderLocationBarItem
                viewHolderLocationBarItem.bind(context, location)
            }
            R.layout.list_item_tides_header -> {
                if (!loading) {
                    (holder as ViewHolderTidesHeader).updateTideTimes(context, days)
                }
            }
            R.layout.list_item_tides -> {
                val viewHolderTidesItem = holder as ViewHolderTidesItem
                // getOrNull passes null to bindDay for a position past the end of days, rather
                // than throwing. Position 6 gives days[0].
                val forecastDay = days.getOrNull(i - 6)
                viewHolderTidesItem.bindDay(context,
                    forecastDay,
                    units.tideHeight.name,
                    location.state)
            }
            R.layout.list_item_cameras -> {
                val viewHolderTidesItem = holder as ViewHolderCamerasForTides
                // With no cameras, the camera row stays in the list but its content is hidden.
                if (cameras.isEmpty()) {
                    viewHolderTidesItem.binding.composeView.visibility = View.GONE
                } else {
                    viewHolderTidesItem.binding.composeView.apply {
                        visibility = View.VISIBLE
                        // The composition is disposed when the row leaves the window, so a
                        // recycled row composes again on its next bind.
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                        setContent {
                            AppTheme(false, false) {
                                // The clicked camera's index comes from indexOf, so for equal
                                // items it is the index of the first match.
                                VideoPreviewView(cameras as List<CameraUiModel>, currentLocationLatLgn, units, null, false, { cameraItemClickListener.onClearClick() }, 8.dp, { cameraItemClickListener.onItemClick(cameras.indexOf(it)) })
                            }
                        }
                    }
                }
            }
            R.layout.list_item_footer -> {
                // The footer holder is kept so the fragment can clear its date label later.
                footer = (holder as ViewHolderFooter).apply {
                    showDate(R.string.tide_data_calculated, showDataNote)
                }

                // adListener and removeAdListener are nullable fields, but they must be set before
                // the footer binds, because !! throws on null.
                footer?.bind(adListener!!, jumpToDateListener, removeAdListener!!)
            }
            // Once a graph result has been bound, later binds skip this row until graphsBound is
            // reset. With no graphResult, each bind only sets the listeners again.
            graphLayoutRes -> if (!graphsBound) {
                val graphsHolder = holder as ViewHolderNewGraphs
                graphsHolder.setListeners(graphListener, graphSegment, touchListener, weatherListener, jumpToDateListener)
                graphsHolder.needsRefresh = true

                graphResult?.let {
                    val chosenDate = it.graphStartDate
                    chosenDate?.let { date -> graphsHolder.setChosenDate(date) }
                    graphsHolder.bindGraphResult(it, graphData, it.hasKeepStartDate, false)
                    graphsBound = true
                }
                // The holder is kept so the fragment's setRefreshing can redraw or refresh it.
                this.graphsHolder = graphsHolder
            }
        }
    }

    var graphsHolder: ViewHolderNewGraphs? = null
    /**
     * The fragment assigns its own flags map here, so both share one map.
     */
    var graphData = LinkedHashMap<String, Boolean>()
    /**
     * Stays -1 until getItemViewType has been asked for position 3.
     */
    var graphPosition = -1
    var graphResult: GraphResult? = null
    var graphsBound = false
    lateinit var cameraItemClickListener: CameraItemClickListener
    /**
     * Star-typed list; it is cast to List<CameraUiModel> when the camera row binds.
     */
    var cameras: List<*> = emptyList<Any>()
    lateinit var currentLocationLatLgn: LatLng

    /**
     * Any view type not matched above creates a footer holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, integer: Int): RecyclerView.ViewHolder {

        return if (R.layout.recycler_item_advert_top == integer) {
            ViewHolderAdTop.create(viewGroup, adSlot)
        } else if (R.layout.recycler_item_advert_middle == integer) {
            ViewHolderAdMiddle.create(viewGroup, adSlot)
        } else if (R.layout.list_item_location_bar == integer) {
            ViewHolderLocationBarItem.create(viewGroup)
        } else if (R.layout.list_item_tides_header == integer) {
            ViewHolderTidesHeader.create(viewGroup)
        } else if (R.layout.list_item_tides == integer) {
            ViewHolderTidesItem.inflate(viewGroup)
        } else if (graphLayoutRes == integer) {
            ViewHolderNewGraphs.create(viewGroup).apply {
                // The holder is also recorded at creation, before its first bind.
                graphsHolder = this
            }
        } else if (R.layout.list_item_cameras == integer) {
            ListItemCamerasBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup).let {
                ViewHolderCamerasForTides(it)
            }
        } else {
            ViewHolderFooter.create(viewGroup)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Banners play only while their row is attached and pause when it scrolls off.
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
