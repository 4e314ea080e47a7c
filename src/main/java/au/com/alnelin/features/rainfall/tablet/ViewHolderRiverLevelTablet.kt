/*
 * Shows up to three river-height graphs for one tablet row, with a flood-status badge.
 * bindRiverLevel stores a result's graphs and sunrise/sunset entries, then calls loadData.
 * loadData builds a graph for each of the first maxItems stations through addItem, which styles
 * the graph, keeps it in graphs and posts a copy of the list to the graph layout. Each addItem
 * then calls bindFloodStatus, which sets the badge from the provider's flood status. Statuses 1 to
 * 4 schedule a one-second timer that reruns loadData, while 0 and unknown statuses cancel it, so
 * timerDisposable and alertSent are state shared across reloads.
 */
package au.com.alnelin.features.rainfall.tablet

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.model.Graph
import au.com.alnelin.databinding.RecylerItemRiverGraphTabletBinding
import au.com.alnelin.features.graphs.model.RiverGraphResult
import au.com.alnelin.features.graphs.usecase.GraphHelper

import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverStationGraphs
import com.alnelin.api.models.weather.forecast.Forecast

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ViewHolderRiverLevelTablet(val binding: RecylerItemRiverGraphTabletBinding) : RecyclerView.ViewHolder(binding.root) {
    internal val graphs = ArrayList<Graph>()
    var needsLoad = true
    var items: ArrayList<Any>? = null
    val graphHelper = GraphHelper()
    /**
     * Keys are a station id followed by river-level, as StationSpinnerListener writes them;
     * bindRiverLevel replaces the whole map with the caller's.
     */
    var selectedStations = LinkedHashMap<String, Boolean>()
    var forecast: Forecast<*> = Forecast<Any>()
    companion object {
        const val NONE_INDEX = 0

        fun create(parent: ViewGroup) = ViewHolderRiverLevelTablet(
            RecylerItemRiverGraphTabletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Shows the graphs of the result's first maxItems stations; flags mark the chosen stations.
     */
    fun bindRiverLevel(result: RiverGraphResult?, flags: LinkedHashMap<String, Boolean>) {
        // A null result leaves the previous graphs, badge and timer unchanged.
        result ?: return
        // Emptied so graphs of a previously bound result do not stay in the list handed to the
        // layout.
        graphs.clear()
        selectedStations = flags
        forecast = result.sunriseSunsetEntries
        riverHeights = result.graphs
        loadData()
    }

    /**
     * With five stations, only indexes 0, 1 and 2 get graphs in loadData.
     */
    val maxItems = 3

    /**
     * Latches after the first status 0 or 5, so the status view is expanded only once per holder,
     * even across reloads and rebinds.
     */
    private var alertSent = false

    internal var riverHeights = emptyList<RiverStationGraphs>()

    var rangeOfDays = 0
    var focusedPointIndex: Int? = null

    var timerDisposable: Disposable? = null

    init {
        binding.graphLayout.genericGraphView = binding.genericGraph
        binding.genericGraph.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        graphHelper.loadLegendResources(itemView.context)
        binding.stationSpinner.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }

    /**
     * Runs on the main thread; any error, including a station without a graph, is logged and
     * swallowed, so a failed load shows nothing.
     */
    fun loadData() {
        // fromAction runs the loop when subscribed. Each station is styled with its own index. An
        // exception at one station stops the stations after it.
        Completable.fromAction {
            riverHeights.forEachIndexed { index, _ ->
                if (index < maxItems) {
                    addItem(index, riverHeights, index)
                }
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .onErrorComplete { throwable ->
                Log.e("ViewHolderLocation", "Error reading static weather data", throwable)
                true
            }
            .subscribe()
    }

    fun scheduleRefresh() {
        // Disposing the pending timer first means repeated calls, one per flooding station, leave
        // a single reload one second after the last call.
        timerDisposable?.dispose()
        timerDisposable = Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The reload reaches bindFloodStatus again, so while a station stays at status 1
                // to 4, this repeats every second.
                loadData()
            }
    }

    /**
     * corresponding picks the station from list and index picks the style; graphset, false unless
     * given, copies the layout's rangeOfDays.
     */
    private fun addItem(
        index: Int,
        list: List<RiverStationGraphs>,
        corresponding: Int = 0,
        graphset: Boolean = false
    ) {
        val graph = GraphHelper.createRiverGraph(list[corresponding].riverHeight)
        graphHelper.applyGraphStyle(graph, index)
        // Kept so bindFloodStatus can find a graph by its provider id; a reload replaces it.
        graphs.removeAll { it.id == graph.id }
        graphs += graph
        // The layout receives its own copy, so later changes to graphs do not alter it, and it is
        // set from the view's message queue.
        binding.graphLayout.post { binding.graphLayout.graphList = ArrayList(graphs) }

        if (graphset) {
            rangeOfDays = binding.graphLayout.rangeOfDays
        }
        // Every station rewrites the same badge, so with several stations the last one added
        // decides what it shows.
        bindFloodStatus(graph.riverGraphProvider.id)
    }

    fun bindFloodStatus(riverId: Int) {
        // If no graph has this provider id, the badge and timer stay unchanged.
        val graph = graphs.find { it.riverGraphProvider.id == riverId }
        graph?.let {
            // A null floodStatus throws here; when the call comes from addItem, loadData logs the
            // exception.
            when (graph.riverGraphProvider.floodStatus!!.toInt()) {
                NONE_INDEX -> {
                    binding.floodText.text = " ${itemView.context.getString(R.string.str_no_flood_bulletted)}"
                    val color = itemView.context.getColor(R.color.graph_label_text_color)
                    binding.floodText.setTextColor(color)
                    binding.floodBadge.visibility = View.VISIBLE
                    binding.floodBadge.setTextColor(color)
                    if (!alertSent) {
                        binding.floodStatusView.isExpanded = true
                        alertSent = true
                    }
                    // With no flood, any pending refresh is cancelled, which ends the reload loop.
                    timerDisposable?.dispose()
                    timerDisposable = null
                }
                1 -> {
                    binding.floodText.text = " ${itemView.context.getString(R.string.str_minor_flood_bulletted)}"
                    val color = itemView.context.getColor(R.color.speed_moderate)
                    binding.floodText.setTextColor(color)
                    binding.floodBadge.visibility = View.VISIBLE
                    binding.floodBadge.setTextColor(color)
                    scheduleRefresh()
                }
                2 -> {
                    binding.floodText.text = " ${itemView.context.getString(R.string.str_moderate_flood_bulletted)}"
                    val color = itemView.context.getColor(R.color.speed_storm)
                    binding.floodText.setTextColor(color)
                    binding.floodBadge.visibility = View.VISIBLE
                    binding.floodBadge.setTextColor(color)
                    scheduleRefresh()
                }
                3 -> {
                    binding.floodText.text = " ${itemView.context.getString(R.string.str_major_flood_bulletted)}"
                    val color = itemView.context.getColor(R.color.speed_cyclone)
                    binding.floodText.setTextColor(color)
                    binding.floodBadge.visibility = View.VISIBLE
                    binding.floodBadge.setTextColor(color)
                    scheduleRefresh()
                }
                4 -> {
                    binding.floodText.text =
                        " ${itemView.context.getString(R.string.str_active_flood_warning_bulletted)}"
                    binding.floodBadge.visibility = View.VISIBLE
                    val color = itemView.context.getColor(R.color.speed_cyclone)
                    binding.floodText.setTextColor(color)
                    binding.floodBadge.visibility = View.VISIBLE
                    binding.floodBadge.setTextColor(color)
                    scheduleRefresh()
                }
                5 -> {
                    binding.floodText.text =
                        " ${itemView.context.getString(R.string.str_active_flood_watch_bulletted)}"
                    val color = itemView.context.getColor(R.color.graph_label_text_color)
                    binding.floodText.setTextColor(color)
                    binding.floodBadge.visibility = View.VISIBLE
                    binding.floodBadge.setTextColor(color)
                    // A watch neither schedules nor cancels a refresh, so a reload already pending
                    // still runs once, after which the loop stops.
                    if (!alertSent) {
                        binding.floodStatusView.isExpanded = true
                        alertSent = true
                    }
                }
                else -> {
                    // Unknown statuses, such as 6 or -1, clear and hide the badge and stop
                    // refreshing.
                    binding.floodText.text = ""
                    binding.floodBadge.visibility = View.GONE
                    timerDisposable?.dispose()
                    timerDisposable = null
                }
            }
        }
    }
}
