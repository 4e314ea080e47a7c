/*
 * Shows one recycler row with river level and rainfall graphs for a set of stations, plus a flood
 * status line, a station spinner and an optional camera preview. bind stores the result's graphs,
 * flags and cameras, then calls reloadGraphs. reloadGraphs builds Graph objects on an io thread
 * through RiverGraphUseCase and posts the finished list and the expansion state back to the views.
 * For each provider, updateFloodStatus colours the status text, and for levels 1 to 5 it arms a
 * one-second timer through scheduleRefresh that rebuilds the graphs again. The timer is dropped
 * when the row detaches and restarted on attach if it was running; a level 0 or unknown status, an
 * empty result or graphs with no height series stop it.
 */
package au.com.alnelin.features.rainfall

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.model.Graph
import au.com.alnelin.databinding.RecyclerItemRiverGraphBinding
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.graphs.model.RiverGraphResult
import au.com.alnelin.features.graphs.usecase.GraphHelper

import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.graphs.riverstationgraphs.RiverHeightGraph

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.uilibrary.theme.AppTheme

/**
 * Holds state across rebinds of a recycled row: the chosen camera id survives a bind, while the
 * expansion record and the timer are reset by each bind.
 */
class ViewHolderRiverLevelGraph(
    internal val binding: RecyclerItemRiverGraphBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind from the result; each entry is built as a river-level or rainfall graph by its
     * type string, and any other type is skipped.
     */
    internal var riverHeights: ArrayList<RiverHeightGraph<*>>? = null
    /**
     * Last expansion state seen by the posted UI step, compared against the layout so that only a
     * change to expanded starts the timer; bind resets it to false.
     */
    private var expanded: Boolean = false
    private var selectedCameraIndex = 0
    /**
     * Remembered id of the chosen camera, used on the next bind to find the same camera in a new
     * list even if its position moved.
     */
    private var selectedCameraId: Int? = null
    /**
     * The single refresh timer; every path that starts or stops refreshing disposes this first.
     */
    private var refreshDisposable: Disposable? = null
    /**
     * True when a timer was wanted but the row was off the window, so the attach listener knows to
     * restart it.
     */
    private var refreshPaused = false
    private val maxVisibleItems = 3
    /**
     * Filled by the use case on the io thread; only a copy of it reaches the graph frame.
     */
    internal val graphs = ArrayList<Graph>()
    private var cameras: List<CameraUiModel> = emptyList()
    /**
     * Passed to both graph generators on every build; the timer tick and a spinner choice set it
     * to true.
     */
    private var shouldRefresh = true
    internal val graphHelper = GraphHelper()
    /**
     * Keys are "river-level" or "rainfall" followed by a provider id, and a true value marks that
     * station as selected. bind replaces it with the caller's map, so changes made here are seen
     * by the caller.
     */
    internal var stationFlags: LinkedHashMap<String, Boolean> = LinkedHashMap()
    /**
     * Replaced on bind by the result's sunrise and sunset entries and handed to the river-level
     * generator.
     */
    internal var forecast: Forecast<*>? = Forecast<Any>()

    init {
        binding.graphFrameLayout.setGenericGraphView(binding.genericGraph)
        binding.genericGraph.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        graphHelper.loadLegendResources(itemView.context)
        binding.cameraComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (refreshPaused) scheduleRefresh()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Marks the pause only when a timer was actually running, so reattaching restarts
                // refreshing for rows that had it and leaves idle rows idle.
                if (refreshDisposable != null) refreshPaused = true
                refreshDisposable?.dispose()
                refreshDisposable = null
            }
        })
    }

    /**
     * Builds every graph off the main thread, then posts the flood status updates and the frame
     * hand-off to the views. Any error thrown while building is swallowed, so the frame keeps its
     * previous graph list and no expansion change is made.
     */
    private fun reloadGraphs() {
        Completable.fromAction {
            riverHeights?.forEach { riverHeightGraph ->
                val provider = riverHeightGraph.provider
                when (riverHeightGraph.type) {
                    "river-level" -> {
                        RiverGraphUseCase.generateRiverLevelGraphs(
                            provider,
                            riverHeightGraph.graph,
                            riverHeightGraph,
                            graphs,
                            graphHelper,
                            itemView.context,
                            forecast,
                            stationFlags["river-level${provider.id}"] == true,
                            shouldRefresh
                        )
                    }
                    "rainfall" -> {
                        RiverGraphUseCase.generateRainfallGraphs(
                            provider,
                            riverHeightGraph.graph,
                            graphs,
                            graphHelper,
                            riverHeightGraph.rainTimeline,
                            itemView.context,
                            stationFlags["rainfall${provider.id}"] == true,
                            shouldRefresh
                        )
                    }
                }
            }

            // Runs after all graphs are built because updateFloodStatus looks up the built Graph
            // for each provider id; each call posts its own UI update, so with several providers
            // the one posted last leaves its text and decides whether the timer stays on.
            riverHeights?.forEach { riverHeightGraph ->
                updateFloodStatus(riverHeightGraph.provider.id)
            }

            // A null dataConfig or series counts as no height data; one station with a non-empty
            // groups list is enough to make this true.
            val hasHeight = riverHeights
                ?.any { !it.dataConfig?.series?.groups.isNullOrEmpty() }
                ?: false
            val builtGraphs = ArrayList(graphs)

            binding.expansionLayout.post {
                // Hands the frame a copy taken after building, so it never draws a list that is
                // being rebuilt.
                if (binding.graphFrameLayout.graphList !== builtGraphs) {
                    binding.graphFrameLayout.graphList = builtGraphs
                    binding.graphFrameLayout.requestLayout()
                }

                if (hasHeight) {
                    val shouldExpand = binding.expansionLayout.isExpanded
                    // Only a change to expanded starts the timer; a collapse just records the new
                    // state and leaves any running timer alone.
                    if (shouldExpand != expanded) {
                        expanded = shouldExpand
                        if (shouldExpand) scheduleRefresh()
                    }
                } else {
                    // Without height data the row is forced open and refreshing stops.
                    if (!expanded) {
                        binding.expansionLayout.isExpanded = true
                    }
                    expanded = true
                    refreshDisposable?.dispose()
                    refreshDisposable = null
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .onErrorComplete {
                true
            }
            .subscribe()
    }

    /**
     * Disposing first keeps at most one timer alive. Each tick reschedules itself, so reloads
     * repeat every second until refreshDisposable is disposed elsewhere. While the item is off
     * the window, the timer waits until it is attached again.
     */
    fun scheduleRefresh() {
        refreshDisposable?.dispose()
        if (!itemView.isAttachedToWindow) {
            refreshPaused = true
            refreshDisposable = null
            return
        }
        refreshPaused = false
        refreshDisposable = Observable
            .timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                shouldRefresh = true
                reloadGraphs()
                // Rearms before the async rebuild finishes; a later show call from that rebuild
                // disposes this timer and replaces it, so still only one runs.
                scheduleRefresh()
            }
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        result: RiverGraphResult?,
        flags: LinkedHashMap<String, Boolean>,
        units: Units,
        cameras: List<CameraUiModel>,
        location: LatLng,
        fragment: RainfallFragmentMobile
    ) {
        with(binding) {
            // A null or empty result shows the no-flood text in an open, disabled layout and stops
            // any timer, leaving riverHeights, flags and cameras from the previous bind untouched.
            if (result == null || result.graphs.isEmpty()) {
                expansionLayout.isExpanded = true
                expansionLayout.setEnabled(false)
                floodStatusText.text = itemView.context.getString(R.string.str_no_flood_bulletted)
                floodStatusText.setTextColor(itemView.context.getColor(R.color.graph_label_text_color))
                refreshDisposable?.dispose()
                refreshDisposable = null
                refreshPaused = false
                return
            }

            expansionLayout.setEnabled(true)

            val graphs = ArrayList<RiverHeightGraph<*>>(result.graphs.map { it.riverHeight })
            riverHeights = graphs
            stationFlags = flags

            // Flag the first station when none of the stations is flagged yet
            if (graphs.isNotEmpty() &&
                graphs.none { stationFlags["river-level${it.provider.id}"] == true }
            ) {
                // Example: providers 5 and 9 with an empty map give {"river-level5": true}, so the
                // first graph is the selected one.
                stationFlags["river-level" + graphs.first().provider.id] = true
            }

            this@ViewHolderRiverLevelGraph.cameras = cameras
            this@ViewHolderRiverLevelGraph.forecast = result.sunriseSunsetEntries
            // Reset so the posted step of the coming reload sees a change to expanded and starts
            // the timer when height data exists.
            expanded = false

            expansionLayout.isExpanded = true

            // Stops any timer carried over from the holder's previous binding before the rebuild.
            refreshDisposable?.dispose()
            refreshDisposable = null
            refreshPaused = false

            reloadGraphs()

            val stations = result.stations
            val context = itemView.context
            val adapter = TwoLineArrayAdapter(
                context,
                R.layout.two_line_spinner_item,
                stations
            )

            stationSpinner.adapter = adapter

            // Station ids are matched against keys written from provider ids, and the first
            // station is used when none has a true flag; e.g. stations with ids 3 and 8 and a flag
            // on "river-level8" give position 1.
            val prevSelection = stations.indexOfFirst {
                stationFlags["river-level" + it.id] == true
            }.takeIf { it != NO_SELECTION } ?: 0

            stationSpinner.setSelection(prevSelection)
            adapter.selectedPosition = prevSelection
            adapter.notifyDataSetChanged()

            stationSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        adapter.selectedPosition = position
                        adapter.notifyDataSetChanged()

                        val station = stations[position]
                        val stationKey = "river-level" + station.id
                        // Clearing drops every other key, rainfall ones included, so exactly one
                        // river-level flag is true afterwards, and the caller's map keeps the
                        // choice.
                        stationFlags.clear()
                        stationFlags[stationKey] = true

                        shouldRefresh = true
                        reloadGraphs()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

            titleText.text = itemView.context.getString(R.string.str_river_level)

            // Reads the list just stored, which is the cameras parameter.
            if (this@ViewHolderRiverLevelGraph.cameras.isEmpty()) {
                cameraComposeView.isGone = true
            } else {
                if (cameras.isEmpty()) {
                    selectedCameraIndex = 0
                    selectedCameraId = null
                } else {
                    // Finds the remembered camera by id; e.g. id 7 in a new list with ids 3 and 7
                    // gives index 1, while an id not in the list resets to index 0.
                    val index = if (selectedCameraId != null) {
                        cameras.indexOfFirst { it.id == selectedCameraId }
                    } else {
                        -1
                    }

                    selectedCameraIndex = if (index >= 0) index else 0
                    selectedCameraId = cameras.getOrNull(selectedCameraIndex)?.id
                }

                cameraComposeView.isVisible = true
                cameraComposeView.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnDetachedFromWindow
                )

                cameraComposeView.setContent {
                    AppTheme(false, false) {
                        // The subscriber preview needs a premium account and a thumbnail video URL.
                        if (SubscriptionStatus.isPremiumAccount() && this@ViewHolderRiverLevelGraph.cameras.first().thumbnailVideoURL != null) {
                            // The selection callback stores both index and id so the next bind can
                            // find the camera again; clicks pass cameras.indexOf, which is -1 for
                            // a camera not in this list.
                            VideoPreviewForFloodCamsForSubscribeUsers(cameras, location, units, null, selectedCameraIndex,
                                { selectedCameraIndex = it; selectedCameraId = cameras.getOrNull(it)?.id },
                                { fragment.onItemClick(cameras.indexOf(it)) })
                        } else {
                            VideoPreviewForFloodCamsForNonSubscribeUsers(cameras, location, units, null) { fragment.onItemClick(cameras.indexOf(it)) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes a provider id and reads the flood status of the first built graph with that provider,
     * returning without change when none matches. It is called from the io thread in reloadGraphs,
     * so only the view changes are posted to the main thread.
     */
    fun updateFloodStatus(i: Int) {
        val graph = graphs.find { it.riverGraphProvider?.id == i } ?: return
        val provider = graph.riverGraphProvider ?: return
        // The provider's floodStatus must be set; a null throws here, and inside reloadGraphs that
        // stops the build before the frame is updated.
        val floodStatus = provider.floodStatus!!.toInt()

        // Shared by levels 1 to 5: it colours text and label alike and keeps the timer running,
        // unlike level 0 and unknown values, which stop it.
        fun show(text: String, color: Int) {
            binding.floodStatusText.text = " $text"
            itemView.context.getColor(color).also {
                binding.floodStatusText.setTextColor(it)
                binding.floodStatusLabel.isVisible = true
                binding.floodStatusLabel.setTextColor(it)
            }
            scheduleRefresh()
        }

        binding.floodStatusText.post {
        when (floodStatus) {
            // Level 0 also opens the layout and stops refreshing.
            0 -> {
                binding.floodStatusText.text =
                    " " + itemView.context.getString(R.string.str_no_flood_bulletted)
                itemView.context.getColor(R.color.graph_label_text_color).also {
                    binding.floodStatusText.setTextColor(it)
                    binding.floodStatusLabel.isVisible = true
                    binding.floodStatusLabel.setTextColor(it)
                }
                if (!expanded) {
                    binding.expansionLayout.isExpanded = true
                    expanded = true
                }
                refreshDisposable?.dispose()
                refreshDisposable = null
            }

            1 -> show(
                itemView.context.getString(R.string.str_minor_flood_bulletted),
                R.color.speed_moderate
            )

            2 -> show(
                itemView.context.getString(R.string.str_moderate_flood_bulletted),
                R.color.speed_storm
            )

            3 -> show(
                itemView.context.getString(R.string.str_major_flood_bulletted),
                R.color.speed_cyclone
            )

            // Levels 4 and 5 reuse the level 3 colour with different text.
            4 -> show(
                itemView.context.getString(R.string.str_active_flood_warning_bulletted),
                R.color.speed_cyclone
            )

            5 -> show(
                itemView.context.getString(R.string.str_active_flood_watch_bulletted),
                R.color.speed_cyclone
            )

            else -> {
                // Any other value blanks the text, hides the label and stops refreshing.
                binding.floodStatusText.text = ""
                binding.floodStatusLabel.isGone = true
                refreshDisposable?.dispose()
                refreshDisposable = null
            }
        }
        }
    }

    companion object {
        /**
         * The value indexOfFirst returns when no station matches.
         */
        private const val NO_SELECTION = -1
    }
}
