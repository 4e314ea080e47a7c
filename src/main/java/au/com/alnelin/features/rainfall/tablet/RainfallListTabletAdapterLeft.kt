/*
 * RecyclerView adapter for the tablet rainfall list, which stacks a location bar, a graph panel,
 * an optional river-level graph, one row per forecast day and a footer. Layout resource ids serve
 * as view types: getItemViewType maps each position to one, and onCreateViewHolder and
 * onBindViewHolder switch on the same ids. Callers set forecast and hasRiverGraph, then call
 * computeItemCount, because getItemCount only returns the cached count. The graph holder is kept
 * in graphsHolder, and graphsBound stops it from being bound again after its first successful
 * bind.
 */
package au.com.alnelin.features.rainfall.tablet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLocationBarLeft
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.graphs.ViewHolderNewGraphsTablets
import au.com.alnelin.features.graphs.model.RiverGraphResult
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.rainfall.ViewHolderRainfallItem
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.RainfallForecastDayEntry
import java.util.Date

class RainfallListTabletAdapterLeft : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var mLocation: Location
    var forecast: Forecast<ForecastDay<RainfallForecastDayEntry>>? = null
    lateinit var clickListener: RainfallFragmentTablet
    lateinit var socialMediaClickedListener: RainfallFragmentTablet
    lateinit var units: Units
    lateinit var graphListener: RainfallFragmentTablet
    /**
     * Cached row count; it stays 0 until computeItemCount runs.
     */
    private var itemCount = 0
    lateinit var graphSegment: RainfallFragmentTablet
    private val graphViewType = R.layout.recycler_item_graph_new
    var graphTypeListener: RainfallFragmentTablet? = null
    var graphSettings: LinkedHashMap<String, Boolean> = linkedMapOf()
    var graphsHolder: ViewHolderNewGraphsTablets? = null
    /**
     * Stays -1 until getItemViewType is first asked about position 1, then holds 1.
     */
    var graphRowIndex = -1
    var graphResult: GraphResult? = null
    /**
     * Once true, later binds of the graph row return early, so resetting it to false is what lets
     * a new graphResult be applied.
     */
    var graphsBound = false
    var riverGraphResult: RiverGraphResult? = null
    var riverLevelFlags: LinkedHashMap<String, Boolean> = linkedMapOf()
    var cameraItems: List<CameraUiModel> = emptyList()
    lateinit var currentLocationLatLgn: LatLng
    lateinit var cameraItemClickListener: RainfallFragmentTablet
    var mapZoom = 0f

    var hasRiverGraph = false

    /**
     * Three fixed rows plus an optional river row plus one per day; for example, 7 days with a
     * river graph gives 3 + 1 + 7 = 11.
     */
    fun computeItemCount() {
        // location bar, graphs item and footer
        var count = 3
        if (hasRiverGraph) count += 1
        forecast?.let {
            if (it.days.isNotEmpty()) {
                count += it.days.size
            }
        }
        itemCount = count
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Branches are tried top to bottom, so positions 2 and 3 resolve before the footer and
     * last-day checks. With 11 rows and a river graph: 0 bar, 1 graph, 2 river, 3 first day, 4 to
     * 8 regular days, 9 last day, 10 footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.recycler_item_location_bar_left
            1 ->{
                graphRowIndex = 1
                graphViewType
            }
            2 -> {
                if (hasRiverGraph) R.layout.recyler_item_river_graph_tablet else R.layout.list_item_rainfall_first

            }
            3 -> if (hasRiverGraph) R.layout.list_item_rainfall_first else R.layout.list_item_rainfall
            // The footer is always the final row, and the row just before it gets the last-day
            // layout.
            itemCount - 1 -> R.layout.list_item_footer
            itemCount - 2 -> R.layout.list_item_rainfall_last
            else -> R.layout.list_item_rainfall
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when(holder.itemViewType) {
            R.layout.recycler_item_location_bar_left -> {
                val locationBar = holder as ViewHolderLocationBarLeft
                // Until mLocation is assigned, the bar is left unbound instead of throwing.
                if (::mLocation.isInitialized) {
                    locationBar.bind(context, mLocation)
                }
            }
            graphViewType -> {
                if (graphsBound) {
                    return
                }
                val vh = holder as ViewHolderNewGraphsTablets
                vh.setListeners(
                    graphListener,
                    graphSegment,
                    null,
                    graphTypeListener,
                    null
                )
                // graphsBound is only set when a result exists, so a bind made while graphResult
                // is null is retried on the next bind.
                graphResult?.let { gr ->
                    gr.graphStartDate?.let { date ->
                        vh.setChosenDate(date)
                    }

                    vh.bindGraphResult(
                        gr,
                        graphSettings,
                        gr.hasKeepStartDate,
                        false
                    )
                    graphsBound = true
                }

                // The holder is stored even when nothing was bound, so its owner can reach it
                // later.
                graphsHolder = vh
            }

            R.layout.recyler_item_river_graph_tablet -> {
                // The river row is only bound after units has been assigned.
                if (::units.isInitialized) {
                    (holder as ViewHolderRiverLevelTablet)
                        .bindRiverLevel(
                            riverGraphResult,
                            riverLevelFlags
                        )
                }
            }

            // The day index is the position minus the header rows (3 with a river graph, 2
            // without), so position 3 with a river graph shows day 0. A missing forecast or an
            // out-of-range index returns without binding. mLocation and units must already be
            // assigned here.
            R.layout.list_item_rainfall_first -> {
                (holder as ViewHolderRainfallItem).bind(context, forecast?.days?.getOrNull(position - if(hasRiverGraph) 3 else 2) ?: return, units, mLocation.state)
            }
            R.layout.list_item_rainfall_last -> {
                (holder as ViewHolderRainfallItem).bind(context, forecast?.days?.getOrNull(position - if(hasRiverGraph) 3 else 2) ?: return, units, mLocation.state)
            }

            R.layout.list_item_rainfall -> {
                (holder as ViewHolderRainfallItem).bind(context, forecast?.days?.getOrNull(position - if(hasRiverGraph) 3 else 2) ?: return, units, mLocation.state)
            }

            // If issueDateTime is absent, no date text is set. If it cannot be parsed, the current
            // time is shown instead. Click listeners are set in every case.
            R.layout.list_item_footer -> {
                (holder as ViewHolderFooter).run {
                    forecast?.let {
                        it.issueDateTime?.let { issueDateTime ->
                            showDateText(FormatUtils.formatIssuedDate(context, FormatUtils.parseDate(issueDateTime) ?: Date()))
                        }
                    }
                    setClickListeners(clickListener, socialMediaClickedListener)
                }
            }

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.recycler_item_location_bar_left -> ViewHolderLocationBarLeft.create(parent)
            graphViewType -> {
                val type= ViewHolderNewGraphsTablets.create(parent)
                // Records the graph holder as soon as it is created, before any bind.
                graphsHolder=type
                type
            }
            R.layout.list_item_footer -> ViewHolderFooter.create(parent)

            // The first and last day rows show the same cells as the other day rows.
            R.layout.list_item_rainfall_first, R.layout.list_item_rainfall_last -> ViewHolderRainfallItem.create(parent)!!

            R.layout.recyler_item_river_graph_tablet -> {
                ViewHolderRiverLevelTablet.create(parent)
            }

            else -> ViewHolderRainfallItem.create(parent)!!
        }
    }

}
