/*
 * Shows the advanced weather graphs for one location and lets the user add, remove, reorder and
 * save the plotted series. loadData asks the presenter for graph data at the chosen or current
 * location, and the presenter answers through showGraphUi. showGraphUi fills graphsById, graphIds
 * and stationProviders, trims the saved plot entries to what the data supports and hands the built
 * plot list to the adapter. The plot selection is a "|"-separated string under "graphs_plot" in
 * the preferences of the GraphsPlotData instance, and every add, remove, save and state restore
 * reads or writes that string. onViewCreated must build the adapter before onResume loads data,
 * and the presenter holds this view only between onStart and onStop. The 1, 3 and 5 day buttons
 * set numberOfDays, which each refresh applies to the graph and the local repository stores.
 */
package au.com.alnelin.features.graphs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.common.base.RuntimeMemory
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dialogs.InfoDialog
import au.com.alnelin.common.dialogs.MultipleChoiceDialog
import au.com.alnelin.common.dialogs.MultipleChoiceDialogListener
import au.com.alnelin.common.dialogs.SaveConfigurationResult
import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.common.listeners.GraphScrollListener
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import au.com.alnelin.common.widget.recycler.helper.SimpleItemTouchHelperCallback
import au.com.alnelin.databinding.FragmentGraphsBinding
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.usecase.GraphUiModel
import au.com.alnelin.features.usecase.GraphWeatherInformationRequestParam
import au.com.alnelin.help_and_info.HelpAndInfoActivity
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import com.au.alnelin.braze.BrazeAnalytics
import com.au.alnelin.enums.AnalyticsEvent
import com.alnelin.api.client.Country
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.models.Info
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class GraphsFragment : Hilt_GraphsFragment<IGraph>(), GraphsView,
    RadioGroup.OnCheckedChangeListener,
    GraphDataListener, iGraphPlotMenu,
    OnDragStartListener, GraphsAdapter.FooterClickListener,
    MultipleChoiceDialogListener,
    GraphScrollListener,
    SaveGraphsBottomDialogListener {
    /**
     * Taken from the model's unit in showGraphUi and passed as the second argument of every
     * adapter.updateData call.
     */
    var locationTitle: String? = null

    /**
     * Built in onViewCreated; a callback such as onPlotAdded or showGraphUi that arrives before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: GraphsAdapter

    /**
     * Attached to the recycler view in onViewCreated; onResume starts a drag on it for each view
     * holder that the adapter's drag observable emits.
     */
    var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Set in onCreateView. Most methods dereference it with !!, so they must run only while the
     * view exists; showError, showEmpty and setProgressVisibleAndRefresh check for null instead.
     */
    var binding: FragmentGraphsBinding? = null
    var graphTitle: String? = null
    /**
     * Set to true by requestObservationalGraph and back to false by loadData; while it is true,
     * showError only hides the progress bar and skips the base class's error handling.
     */
    var ignoreErrors = false
    /**
     * The existing configuration fields come from the arguments in onViewCreated. Bundle.getInt
     * returns 0 for a missing key, so the id and position are 0 rather than null whenever
     * arguments exist without those keys.
     */
    var existingGraphConfigurationTitle: String? = null
    var existingGraphConfigurationId: Int? = null
    var existingDefaultScreenName: String? = null
    /**
     * onSaveConfiguration treats -1 here like null, so no position is passed on.
     */
    var existingGraphConfigurationPosition: Int? = null
    /**
     * Location taken from the arguments; when it is null, loadData and onFooterClicked fall back
     * to locationProvider.currentLocation.
     */
    var location: Location? = null
    /**
     * Read from the arguments on a fresh start. showGraphUi clears it and opens the information
     * screen once, after the first plot list is shown.
     */
    var openInformationScreen = false

    @Inject
    lateinit var presenter: GraphsPresenter

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var screenNavigator: ScreenNavigatorImpl

    /**
     * Kept so that onSaveInstanceState can save the open dialog, showScreenPicker can write into
     * its views and onStart can rebind its listener.
     */
    var saveGraphsDialog: SaveGraphsBottomDialog? = null
    /**
     * When the arguments set it, onViewCreated clears "graphs_plot", and showGraphUi passes it as
     * the last flag to buildPlots.
     */
    var emptyGraphPlot = false
    /** Whether the plot button shows again once the menu has hidden; the layout shows it. */
    var showPlotButton = true
    /**
     * Days the graph spans, set to 1, 3 or 5 by the radio buttons. onViewCreated checks the 5-day
     * button for any value other than 1 or 3.
     */
    var numberOfDays = 1
    /** Days from today the graphs start at. */
    var dayOffset = 0

    /**
     * Backed by the binding, so reading it outside the view's lifetime throws; showGraphUi hides
     * it once data arrives.
     */
    override val composeView: ComposeView
        get() = binding!!.uiOfflineComposeView

    /**
     * When the id is already in graphsById, the plot is recorded at once. saveGraphType returns
     * null once no more plots fit, and the limit dialog shows instead. An observational plot that
     * is not loaded yet is fetched first, for the date dayOffset days ahead, with true as the
     * multi-request flag.
     */
    override fun onPlotAdded(data: GraphsPlotData.GraphPlot) {
        presenter.trackEventWithParam(
            AnalyticsEvent.SELECT_ADD_A_NEW_PLOT_ON_ADVANCED_GRAPH,
            data.title ?: ""
        )
        if (graphsById.containsKey(data.graphId)) {
            getGraphById(data.graphId ?: "")
            val plots = GraphsPlotData.getInstance(
                requireContext(),
                preferenceService
            )
                .saveGraphType(data.graphId ?: "")
            if (plots == null) {
                showPlotLimitDialog()
            } else {
                adapter.updateData(graphTitle, locationTitle, plots)
            }
        } else if (data.observationalType != null && !data.graphId.isNullOrEmpty()) {
            presenter.fetchObservationGraph(
                data.name ?: "", data.observationalType!!, data.graphId!!,
                DateUtils.getFormattedDateAfterDays(dayOffset), adCount, true
            )
        }
        // Scrolls to the top so the changed list is seen from its first row.
        binding!!.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Rebuilds graphIds from the graphsById keys, in insertion order. Then it clears the removed
     * entry and rebuilds the plot list from the data's own providersByType.
     */
    override fun onPlotRemoved(data: GraphsPlotData.GraphPlot) {
        presenter.trackEventWithParam(
            AnalyticsEvent.SELECT_REMOVE_A_PLOT_ON_ADVANCED_GRAPH,
            data.title ?: ""
        )

        graphIds.clear()
        graphIds.addAll(graphsById.keys)

        val graphPlotData = GraphsPlotData.getInstance(
            requireContext(),
            preferenceService
        )

        val key = data.graphId ?: ""
        graphPlotData.clearGraphType(key)

        // An id of the form "station:id" also reorders providers. For "wind:12", station is "wind"
        // and stationId is "12", which has a digit, so provider 12 moves to the front for "wind"
        // and the "wind" entry leaves graphIdByKey. An id without a colon is only cleared.
        if (key.contains(":")) {
            val parts = key.split(":")
            val station = parts[0]
            val stationId = parts[1]
            if (Pattern.compile("[0-9]").matcher(stationId).find()) {
                graphPlotData.moveProviderToFront(stationId.toInt(), station)
            }
            graphPlotData.graphIdByKey.remove(station)
        }

        // Hands the fragment's own list to the plot data before buildPlots, which runs with all
        // three flags false.
        graphPlotData.graphIds = graphIds
        val plotGraphs =
            graphPlotData.buildPlots(graphIds, graphPlotData.providersByType, false, false, false)
        adapter.updateData(graphTitle, locationTitle, plotGraphs)
        binding!!.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Pre-checks the saved default screen. indexOf gives -1 when the name is null or not in the
     * array, and the list then shows no choice checked.
     */
    override fun showScreenPicker() {
        val screens = resources.getStringArray(R.array.screens_to_replace)
        val checkedItem = screens.indexOf(existingDefaultScreenName)

        val screenDialog: Dialog = AlertDialog.Builder(
            ContextThemeWrapper(
                context,
                R.style.MyDialog
            )
        )
            .setTitle(getString(R.string.screens_to_replace_title))
            .setSingleChoiceItems(
                screens,
                checkedItem
            ) { dialog, which ->
                existingDefaultScreenName = screens[which]
                // The save dialog shows the chosen screen and saves the set as its default.
                saveGraphsDialog?.binding?.apply {
                    selectedScreenTextView.text = "${screens[which]} Screen"
                    selectedScreenForSpinnerTextView.text = screens[which]
                    // Once a screen is picked, the include-location box is disabled.
                    includeLocationCheckBox.isEnabled = false
                    replaceDefaultGraphSelectionLayout.visibility = View.VISIBLE
                }
                dialog.dismiss()
            }
            .create()
        screenDialog.show()
    }

    /**
     * Sets ignoreErrors first, so a failed request from here only hides the progress bar and shows
     * no error until loadData resets the flag.
     */
    fun requestObservationalGraph(
        locId: String?, locName: String,
        types: ObservationalGraphType, multiRequest: Boolean
    ) {
        ignoreErrors = true
        presenter.fetchObservationGraph(
            locName, types, locId ?: "",
            DateUtils.getFormattedDateAfterDays(dayOffset), adCount, multiRequest
        )
    }

    /**
     * Graphs by id in insertion order. showGraphUi clears and refills it, and showGraphs adds
     * graphs keyed by the location name.
     */
    val graphsById: LinkedHashMap<String, Graph> = LinkedHashMap()
    /**
     * Station providers per plot type key, such as "temperature" or "wind-gust". loadData clears
     * it, showGraphUi refills it and showGraphs passes it to buildPlots.
     */
    val stationProviders: LinkedHashMap<String, List<StationProvider>> = LinkedHashMap()
    /**
     * Graph ids in the order showGraphUi adds them; loadData clears it and onPlotRemoved rebuilds
     * it from graphsById.
     */
    val graphIds: ArrayList<String> = ArrayList()
    val graphPlotList: ArrayList<GraphsPlotData.GraphPlot> = ArrayList()

    fun getGraphById(id: String): Graph? {
        return graphsById[id]
    }

    var forecast: Forecast<ForecastDay<SunriseSunsetForecastDayEntry>>? = null

    /**
     * Returns "none" when "graphs_plot" is missing or empty. Otherwise it splits the string on "|"
     * and joins the parts with "|" again, so "wind:12|uv" comes back as "wind:12|uv".
     */
    fun serializeGraphPlots(): String {
        val plotData = GraphsPlotData.getInstance(
            requireContext(),
            preferenceService
        )
        val plotString = plotData.preferences.getStringOrDefault(
            "graphs_plot",
            null
        )
        if (plotString.isNullOrEmpty()) return "none"
        val sb = StringBuilder()
        val parts = plotString.split("|").toTypedArray()
        var first = true
        for (part in parts) {
            if (!first) sb.append("|")
            sb.append(part)
            first = false
        }
        return sb.toString()
    }

    /**
     * Only the go-there option acts here, opening the favourites deep link; any other label does
     * nothing.
     */
    override fun onOptionSelected(label: String) {
        if (label == getString(R.string.str_go_there)) {
            screenNavigator.openDeepLink(
                requireContext(), "favourites",
                null
            )
        }
    }

    /**
     * Returns early while a "plotDialog" fragment is already up, meaning its dialog is showing or,
     * with no dialog, the fragment is visible. executePendingTransactions commits the show at
     * once, so a second call right after finds the tag and does not stack a second dialog.
     */
    fun showPlotLimitDialog() {
        val dialog =
            requireActivity().supportFragmentManager.findFragmentByTag("plotDialog") as DialogFragment?
        if (dialog != null && if (dialog.dialog != null) dialog.dialog!!.isShowing else dialog.isVisible) {
            return
        }
        InfoDialog.newInstance(
            getString(R.string.super_graph_layer_title),
            getString(R.string.super_graph_layer_message, 6)
        )
            .show(requireActivity().supportFragmentManager, "plotDialog")
        requireActivity().supportFragmentManager.executePendingTransactions()
    }

    fun scrollGraphToTimeNow() {
        val weatherGraphMain: GenericGraph = binding!!.layoutGraph.weatherGraph
        weatherGraphMain.scrollGraphToTimeNow()
        // Logs the now-button event after the graph has scrolled.
        presenter.trackEvent(AnalyticsEvent.TAP_NOW_BUTTON_ON_ADVANCED_GRAPH)
    }

    fun setProgressVisible(visible: Boolean) {
        // Despite the name, this shows or hides the subscription block. A scroll into the end of
        // the graph's range shows it, and a scroll inside the range hides it.
        binding!!.layoutGraph.subscriptionBlock.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Builds the type lists for the information screen from the non-header plots. The part of each
     * graphId before ":" picks the type: "rainfall:34" gives RAINFALL when observational and
     * RAINFALLPROBABILITY otherwise. "wind" and "swell-height" also add a key type. Unknown types
     * add nothing, a repeated type is added again, and an empty plot list sends no request.
     */
    override fun onFooterClicked() {
        if (graphPlotList.size > 0) {
            val observationalTypes: ArrayList<ObservationalGraphType> = ArrayList()
            val forecastTypes: ArrayList<ForecastGraphType> = ArrayList()
            val keyTypes: ArrayList<GraphKeyType> = ArrayList()
            for (graphPlot in graphPlotList) {
                if (graphPlot.header) {
                    continue
                }

                // A null graphId leaves the type empty, which matches no branch below.
                var type = ""
                val graphId = graphPlot.graphId
                if (graphId != null) {
                    val graphPlotType = graphId.split(":").toTypedArray()
                    type = graphPlotType[0]
                }
                when (type) {
                    "pressure" -> observationalTypes.add(ObservationalGraphType.PRESSURE)
                    "apparent-temperature" -> observationalTypes.add(ObservationalGraphType.APPARENT_TEMPERATURE)
                    "wind-gust" -> observationalTypes.add(ObservationalGraphType.WIND_GUST)
                    "uv" -> forecastTypes.add(ForecastGraphType.UV)
                    "wind" -> {
                        if (graphPlot.isObservational) {
                            observationalTypes.add(ObservationalGraphType.WIND)
                        } else {
                            forecastTypes.add(ForecastGraphType.WIND)
                        }
                        keyTypes.add(GraphKeyType.WIND)
                    }

                    "cloud" -> observationalTypes.add(ObservationalGraphType.CLOUD)
                    "tides" -> forecastTypes.add(ForecastGraphType.TIDES)
                    "rainfall" -> if (graphPlot.isObservational) {
                        observationalTypes.add(ObservationalGraphType.RAINFALL)
                    } else {
                        forecastTypes.add(ForecastGraphType.RAINFALLPROBABILITY)
                    }

                    "temperature" -> if (graphPlot.isObservational) {
                        observationalTypes.add(ObservationalGraphType.TEMPERATURE)
                    } else {
                        forecastTypes.add(ForecastGraphType.TEMPERATURE)
                    }

                    "humidity" -> observationalTypes.add(ObservationalGraphType.HUMIDITY)
                    "dewpoint" -> observationalTypes.add(ObservationalGraphType.DEW_POINT)
                    "delta-t" -> observationalTypes.add(ObservationalGraphType.DELTA_T)
                    "swell-height" -> {
                        forecastTypes.add(ForecastGraphType.SWELL_HEIGHT)
                        keyTypes.add(GraphKeyType.SWELL_HEIGHT)
                    }

                    "swell-period" -> forecastTypes.add(ForecastGraphType.SWELL_PERIOD)
                }
            }

            // No request is made when there is neither a chosen nor a current location.
            var locationId = location
            if (locationId == null) locationId = locationProvider.currentLocation
            if (locationId != null) presenter.fetchInformationGraph(
                GraphWeatherInformationRequestParam(
                    locationId, observationalTypes, forecastTypes,
                    keyTypes
                )
            )
        }
    }

    fun refreshGraphs(visible: Boolean) = setProgressVisibleAndRefresh(visible)

    /**
     * Applies numberOfDays to the graph before refreshing it and redraws the labels view with it.
     * It does nothing without a view, so the transition listeners may call it late.
     */
    fun setProgressVisibleAndRefresh(visible: Boolean) {
        if (binding == null) return
        binding!!.layoutGraph.weatherGraph.setDaysInView(numberOfDays)
        binding!!.layoutGraph.weatherGraph.refresh(visible)
        binding!!.layoutGraph.genericGraphLabels.invalidate()
    }

    /**
     * Every non-null graph gets locationName as its id, so all of them share one key in
     * graphsById; when several arrive, the last one assigned below is the one kept.
     */
    override fun showGraphs(
        indoor: Graph?,
        delta: Graph?,
        sunlight: Graph?,
        season: Graph?,
        pollen: Graph?,
        aqi: Graph?,
        fallout: Graph?,
        swellHeightPeriod: Graph?,
        fuel: Graph?,
        surfSuitability: Graph?,
        locationName: String, shouldAddPlot: Boolean
    ) {
        if (season != null) {
            season.id = locationName
            graphsById[season.id] = season
        }
        if (aqi != null) {
            aqi.id = locationName
            graphsById[aqi.id] = aqi
        }

        if (pollen != null) {
            pollen.id = locationName
            graphsById[pollen.id] = pollen
        }

        // Each group of the sunlight series gets one more point at the same x as its last point,
        // marked ignore. A group with no points would throw here.
        if (sunlight != null) {
            for (serie in sunlight.dataConfig.series) {
                for (group in serie.groups) {
                    val points = group.points
                    val skyPoint: Point = points[points.size - 1]
                    val point = Point()
                    point.x = skyPoint.x
                    skyPoint.y = skyPoint.y
                    point.ignore = true
                    points.add(point)
                }
            }

            sunlight.id = locationName
            graphsById[sunlight.id] = sunlight
        }

        if (delta != null) {
            delta.id = locationName
            graphsById[delta.id] = delta
        }

        if (swellHeightPeriod != null) {
            swellHeightPeriod.id = locationName
            graphsById[swellHeightPeriod.id] = swellHeightPeriod
        }

        if (fallout != null) {
            fallout.id = locationName
            graphsById[fallout.id] = fallout
        }

        if (indoor != null) {
            indoor.id = locationName
            graphsById[indoor.id] = indoor
        }
        if (fuel != null) {
            fuel.id = locationName
            graphsById[fuel.id] = fuel
        }
        if (surfSuitability != null) {
            surfSuitability.id = locationName
            graphsById[surfSuitability.id] = surfSuitability
        }

        // With shouldAddPlot, locationName is saved as a plot type, and a null result shows the
        // limit dialog. Otherwise the list is rebuilt from graphIds and stationProviders.
        if (shouldAddPlot) {
            val plots =
                GraphsPlotData
                    .getInstance(
                        requireContext(),
                        preferenceService
                    )
                    .saveGraphType(locationName)
            if (plots == null) {
                showPlotLimitDialog()
            } else {
                adapter.updateData(graphTitle, locationTitle, plots)
            }
        } else {
            val plotGraphs = GraphsPlotData
                .getInstance(
                    requireContext(),
                    preferenceService
                )
                .buildPlots(graphIds, stationProviders, false, false, false)
            adapter.updateData(graphTitle, locationTitle, plotGraphs)
        }

        binding!!.progressBar.visibility = View.GONE
    }

    /**
     * This listener is set only for non-premium accounts, in onViewCreated; loadData removes it
     * for premium accounts.
     */
    override fun onScrollStart() {
        setProgressVisible(true)
    }

    override fun showError(throwable: Throwable) {
        // The progress bar change is posted to the main thread and checks the binding, because the
        // view may be gone by the time it runs.
        AndroidSchedulers.mainThread().scheduleDirect {
            binding?.let { it.progressBar.visibility = View.GONE }
        }
        if (ignoreErrors) return
        super.showError(throwable)
    }

    override fun hideLoading() {
        binding!!.progressBar.visibility = View.VISIBLE
    }

    /**
     * Nothing happens when scrolling ends; onScrollChanged hides the block.
     */
    override fun onScrollEnd() {}

    override fun showLoading() {
        binding!!.progressBar.visibility = View.VISIBLE
    }

    /** Nothing to show: only the progress bar goes. */
    override fun showEmpty() {
        binding?.let { it.progressBar.visibility = View.GONE }
    }

    /**
     * Acts only when the day count changes, so checking the current button again does nothing.
     * Each change refreshes the graph, logs the tap and stores the count under "advancedGraphs",
     * which onViewCreated reads back on a fresh start.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.button_day_1 -> if (numberOfDays != 1) {
                numberOfDays = 1
                setProgressVisibleAndRefresh(false)
                presenter.trackDayViewTap(numberOfDays, true)
                localRepository.setNamedValue(numberOfDays, "advancedGraphs")
            }

            R.id.button_day_3 -> if (numberOfDays != 3) {
                numberOfDays = 3
                setProgressVisibleAndRefresh(false)
                presenter.trackDayViewTap(numberOfDays, true)
                localRepository.setNamedValue(numberOfDays, "advancedGraphs")
            }

            R.id.button_day_5 -> if (numberOfDays != 5) {
                numberOfDays = 5
                setProgressVisibleAndRefresh(false)
                presenter.trackDayViewTap(numberOfDays, true)
                localRepository.setNamedValue(numberOfDays, "advancedGraphs")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment framework adds the root view.
        binding = FragmentGraphsBinding
            .inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Refreshes with the current day span, reloads data and subscribes to the adapter's drag
     * starts. Each drag starts through itemTouchHelper on the main thread, errors are dropped, and
     * the subscription goes into disposeBag.
     */
    override fun onResume() {
        super.onResume()
        setProgressVisibleAndRefresh(false)
        loadData()
        adapter
            .dragStartObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewHolder -> itemTouchHelper?.startDrag(viewHolder) },
                { }
            )
            .also { disposeBag.add(it) }
    }

    /**
     * Saves the plot string and day span. onViewCreated writes the plot string back to
     * "graphs_plot" and restores numberOfDays.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("restore_extra_graph_plot", serializeGraphPlots())
        outState.putInt("restore_selected_no_of_days", numberOfDays)
        // Only an added dialog is saved, because putFragment throws IllegalStateException for a
        // fragment that is not in the fragment manager. onViewCreated looks it up under the same
        // key.
        saveGraphsDialog?.takeIf { it.isAdded }?.let {
            childFragmentManager.putFragment(outState, "SaveGraphsBottomDialog", it)
        }
    }

    /**
     * The presenter sends results to this view only from here until onStop detaches it. The legend
     * is loaded, and a restored save dialog gets this fragment as its listener again.
     */
    override fun onStart() {
        super.onStart()
        presenter.view = this
        GraphsPlotData.getInstance(requireContext(), preferenceService).loadLegend(requireContext())
        saveGraphsDialog?.listener = this
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the bottom by the system bar inset so the content stays above the navigation bar;
        // the other padding is kept.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }
        // A restored state wins over the arguments: the saved plot string replaces "graphs_plot",
        // and the saved day count is used.
        if (savedInstanceState != null) {
            val graphPlots = savedInstanceState.getString("restore_extra_graph_plot")
            if (graphPlots != null) {
                GraphsPlotData.getInstance(requireContext(), preferenceService)
                    .preferences
                    .putString("graphs_plot", graphPlots)
            }
            numberOfDays = savedInstanceState.getInt("restore_selected_no_of_days")
        } else {
            // On a fresh start, a non-empty "graph_plots" argument replaces the saved plot string
            // unless an empty plot was asked for, which clears the string instead. With neither,
            // the stored string stays.
            openInformationScreen = arguments?.getBoolean("open_information_screen", false) ?: false
            emptyGraphPlot = arguments?.getBoolean("extra_empty_graph_plot", false) ?: false
            val graphPlots = arguments?.getString("graph_plots")
            numberOfDays = presenter.localRepository
                .getIntForKey("advancedGraphs")
            if (!graphPlots.isNullOrEmpty() && graphPlots.isNotEmpty() && !emptyGraphPlot) {
                GraphsPlotData.getInstance(requireContext(), preferenceService)
                    .preferences
                    .putString("graphs_plot", graphPlots)
            } else if (emptyGraphPlot) {
                GraphsPlotData.getInstance(requireContext(), preferenceService)
                    .preferences
                    .putString("graphs_plot", null as String?)
            }
        }
        (activity as GraphsActivity).checkDayButton(numberOfDays)
        // Nullable binding fields are views that only some layout variants contain, so they are
        // used only when present.
        binding!!.layoutGraph.timeNowButton?.visibility = View.VISIBLE
        binding!!.layoutGraph.timeNowButton?.setOnClickListener { scrollGraphToTimeNow() }
        // Each tap creates a new save dialog and keeps it in saveGraphsDialog.
        binding!!.graphPlotButton.setOnClickListener {
            val dialog = SaveGraphsBottomDialog()
            dialog.listener = this
            saveGraphsDialog = dialog
            dialog.show(childFragmentManager, "SaveGraphsBottomDialog")
        }
        binding!!.layoutGraph.viewGraph.setGenericGraphView(binding!!.layoutGraph.weatherGraph)
        GraphsPlotData.getInstance(requireContext(), preferenceService).fragment = this
        binding!!.layoutGraph.weatherGraph.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Logs the slide event on down, pointer-down and every move, so one drag logs many events.
        // Returning false leaves the touch to the graph.
        binding!!.layoutGraph.weatherGraph.setOnTouchListener(View.OnTouchListener { v, event ->
            val actionMasked = event.actionMasked
            if (actionMasked == MotionEvent.ACTION_DOWN
                || actionMasked == MotionEvent.ACTION_POINTER_DOWN
                || actionMasked == MotionEvent.ACTION_MOVE
            ) {
                presenter.trackEvent(AnalyticsEvent.SLIDE_ON_ADVANCED_GRAPH)
            }
            false
        })
        if (binding!!.layoutGraph.segmentedControl != null) {
            binding!!.layoutGraph.segmentedControl!!.setOnCheckedChangeListener(this)
        }
        // The checked-change listener is already set, so checking a button calls onCheckedChanged,
        // which does nothing more because numberOfDays already matches. With numberOfDays 3, only
        // the 3-day button is checked; 0 or any other value checks the 5-day button.
        if (numberOfDays == 1) {
            if (binding!!.layoutGraph.buttonDay1 != null) {
                binding!!.layoutGraph.buttonDay1!!.isChecked = true
            }
        } else if (numberOfDays == 3) {
            if (binding!!.layoutGraph.buttonDay3 != null) {
                binding!!.layoutGraph.buttonDay3!!.isChecked = true
            }
        } else {
            if (binding!!.layoutGraph.buttonDay5 != null) {
                binding!!.layoutGraph.buttonDay5!!.isChecked = true
            }
        }
        val graphsRecyclerView: RecyclerView = binding!!.recyclerView
        // The fragment acts as all four listeners of the adapter.
        adapter = GraphsAdapter(
            requireContext(),
            this,
            this,
            this,
            this
        )
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        graphsRecyclerView.layoutManager = layoutManager
        graphsRecyclerView.addItemDecoration(
            SimpleDividerItemDecoration(
                Objects.requireNonNull<Context>(
                    requireContext()
                )
            )
        )
        // Row drags and swipes go through the helper callback built on the adapter.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper!!.attachToRecyclerView(graphsRecyclerView)
        graphsRecyclerView.adapter = adapter


        // The subscription text is three strings, with the middle one in bold.
        val bold = Typeface.DEFAULT_BOLD
        val subscriptionText1 = requireContext().getString(R.string.subscription_text_1)
        val subscriptionText2 = requireContext().getString(R.string.subscription_text_2)
        val subscriptionText3 = requireContext().getString(R.string.subscription_text_3)

        val subscriptionTextSpan = SimpleSpanBuilder()
        subscriptionTextSpan.append(subscriptionText1)
        subscriptionTextSpan.append(subscriptionText2, CustomTypefaceSpan(Objects.requireNonNull(bold)))
        subscriptionTextSpan.append(subscriptionText3)
        binding!!.layoutGraph.subscriptionBlock.descriptionTextView.text = subscriptionTextSpan.build()

        // Non-premium accounts get this fragment as the scroll listener, so scrolling toggles the
        // subscription block; premium accounts get no listener.
        if (!SubscriptionStatus.isPremiumAccount()) {
            binding!!.layoutGraph.weatherGraph.setGraphScrollListener(this)
        } else {
            binding!!.layoutGraph.weatherGraph.setGraphScrollListener(null)
        }
        binding!!.layoutGraph.subscriptionBlock.learnMoreButton.setOnClickListener { openSubscriptionPlans() }

        // Whenever arguments exist, the location id is non-null, 0 if the key is missing, so a
        // cached location is looked up in that case.
        existingGraphConfigurationTitle = arguments?.getString("existing_graph_configuration_title")
        existingGraphConfigurationId = arguments?.getInt("existing_graph_configuration_id")
        existingDefaultScreenName = arguments?.getString("existing_default_graph_screen_name")
        val existingGraphConfigurationLocationId =
            arguments?.getInt("existing_graph_configuration_location_id")
        if (existingGraphConfigurationLocationId != null) {
            location = localRepository.getCachedApiLocation(existingGraphConfigurationLocationId)
        }
        existingGraphConfigurationPosition = arguments?.getInt(
            "existing_graph_configuration_position"
        )

        // After recreation, the child fragment manager has restored the dialog, and the reference
        // and listener are taken from it. A fragment of another type leaves saveGraphsDialog null.
        if (savedInstanceState != null) {
            val fragment = childFragmentManager.getFragment(
                savedInstanceState,
                "SaveGraphsBottomDialog"
            )

            fragment?.let {
                saveGraphsDialog = fragment as? SaveGraphsBottomDialog
                saveGraphsDialog?.listener = this
            }
        }
    }

    /**
     * US defaults pick the US title and description; the chosen option comes back through
     * onOptionSelected.
     */
    override fun showMultipleChoice() {
        val country = DataFacade.getInstance().defaults.country
        val fragmentManager = requireActivity().supportFragmentManager
        val fragment = MultipleChoiceDialog.newInstance(
            getString(
                if ((country == Country.us)) R.string.favorite_dialog_title_us else R.string.favorite_dialog_title
            ),
            getString(
                if (country == Country.us) R.string.favorite_dialog_description_us else R.string.favorite_dialog_description
            ),
            getString(R.string.str_go_there),
            getString(R.string.str_done), null
        )
        fragment.listener = this
        fragment.show(fragmentManager, "MultipleChoiceDialog")
    }

    override fun onSaveConfiguration(
        title: String,
        isDefault: Boolean,
        defaultScreenName: String?,
        destinationLabel: String?,
        isFromSettings: Boolean,
        isEdit: Boolean
    ) {
        // Only an edit carries the existing id and a position, and a position of null or -1 is
        // sent as null.
        val existingConfigurationId = if (isEdit) existingGraphConfigurationId else null

        val graphPlots: String = serializeGraphPlots()
        val legendJson: String = GraphsPlotData.getInstance(
            requireContext(),
            preferenceService
        ).describePlots()

        val existingConfigurationPosition = if (
            isEdit && existingGraphConfigurationPosition != null &&
            existingGraphConfigurationPosition != -1
        ) existingGraphConfigurationPosition else null

        val saveResult = SaveConfigurationResult(
            existingConfigurationId,
            title,
            isDefault,
            graphPlots,
            legendJson,
            isEdit,
            existingConfigurationPosition,
            defaultScreenName,
            destinationLabel,
            null
        )

        // When the save comes from settings and the analytics client is set up, the
        // "has_changed_default_graph" attribute is logged only if the user lacks it, so it is
        // written once.
        if (isFromSettings && presenter.brazeAnalytics != null && BrazeAnalytics.isInitialized) {
            if (!BrazeAnalytics.hasAttribute("has_changed_default_graph")) {
                BrazeAnalytics.logAttribute(
                    "has_changed_default_graph",
                    true.toString()
                )
                BrazeAnalytics.brazeUser?.setCustomUserAttribute("has_changed_default_graph", true)
            }
        }

        presenter.saveGraphConfiguration(saveResult)

        // With a default screen, the current day span is also stored under the lowercased screen
        // name.
        if (defaultScreenName != null) {
            presenter.localRepository.setNamedValue(
                numberOfDays,
                defaultScreenName.lowercase()
            )
        }
    }

    /**
     * Rebuilds all graph state from a new data model. weatherStations must be non-null, or the !!
     * below throws.
     */
    override fun showGraphUi(model: GraphUiModel) {
        val horizontalGuide2 = model.temperatureGraph
        val verticalGuide2 = model.rainfallProbabilityGraph
        val horizontalGuide3 = model.humidityObservationGraph
        val verticalGuide3 = model.windGustObservationGraph
        val verticalGuide4 = model.deltaTObservationGraph
        val horizontalGuide4 = model.cloudCoverObservationGraph
        val pollen = model.apparentTemperatureObservationGraph
        val overtakingGuideline = model.windObservationGraph
        val horizontalGuide6 = model.temperatureObservationGraph
        val rainfallDelta = model.rainfallObservationGraph
        val rainfallActual = model.pressureObservationGraph
        val indoor = model.dewPointObservationGraph
        val epiData = model.windGraph
        val uv = model.uvGraph
        val tides = model.tideGraph
        val swellPeriod = model.swellPeriodGraph
        val swellHeight = model.swellHeightGraph
        val provider = model.weatherStations

        composeView.visibility = View.GONE
        forecast = model.sunriseSunsetForecast
        locationTitle = model.unit
        graphTitle = model.issueDatetime

        // graphsById is cleared here, but graphIds is not; loadData clears graphIds before each
        // fetch.
        graphsById.clear()
        val weatherGraphPlotData = GraphsPlotData.getInstance(
            requireContext(),
            preferenceService
        )
        val stations = provider!!

        val graphPlotLine = weatherGraphPlotData.preferences
            .getStringOrDefault("graphs_plot", null)
        // Trims the saved plot string to what this data supports. Only entries with a provider id
        // after ":" are checked. "pressure:7" is cleared when there are no pressure stations,
        // while "uv" without a colon is left alone. For wind, rainfall and temperature with
        // stations, updateGraphId gets the entry, its provider id and the station list.
        if (!graphPlotLine.isNullOrEmpty()) {
            val graphPlotLines = graphPlotLine.split("|").toTypedArray()
            for (line in graphPlotLines) {
                var graphId = line
                var providerId = ""
                if (line.isNotEmpty()) {
                    val split = line.split(":").toTypedArray()

                    graphId = split[0]
                    if (split.size > 1) providerId = split[1]
                }
                if (providerId.isNotEmpty()) when (graphId) {
                    "pressure" -> {
                        if (stations.pressure == null || stations.pressure.size == 0) {
                            weatherGraphPlotData.clearGraphType(line)
                        }
                    }

                    "uv" -> {
                        if (uv == null) weatherGraphPlotData.clearGraphType(line)
                    }

                    "wind" -> if (stations.wind != null && stations.wind.size > 0) {
                        if (providerId.isNotEmpty()) weatherGraphPlotData.updateGraphId(
                            line,
                            providerId,
                            stations.wind
                        )
                    } else {
                        weatherGraphPlotData.clearGraphType(line)
                    }

                    "tides" -> {
                        if (tides == null) weatherGraphPlotData.clearGraphType(line)
                    }

                    "rainfall", "rainfallprobability" -> if (stations.rainfall != null && stations.rainfall.size > 0) {
                        if (providerId.isNotEmpty()) weatherGraphPlotData.updateGraphId(
                            line,
                            providerId,
                            stations.rainfall
                        )
                    } else {
                        weatherGraphPlotData.clearGraphType(line)
                    }

                    "temperature" -> if (stations.temperature != null && stations.temperature.size > 0) {
                        if (providerId.isNotEmpty()) weatherGraphPlotData.updateGraphId(
                            line,
                            providerId,
                            stations.temperature
                        )
                    } else {
                        weatherGraphPlotData.clearGraphType(line)
                    }

                    "swell-height" -> {
                        if (swellHeight == null) weatherGraphPlotData.clearGraphType(line)
                    }

                    "swell-period" -> {
                        if (swellPeriod == null) weatherGraphPlotData.clearGraphType(line)
                    }
                }
            }
        }

        // Graphs go into graphsById and graphIds in this fixed order, and the plot list is built
        // in that order. Each graph's id must be non-null.
        for (item in arrayOf(
            indoor,
            rainfallActual,
            rainfallDelta,
            horizontalGuide6,
            overtakingGuideline,
            pollen
        )) {
            if (item != null) {
                graphsById[item.id] = item
                graphIds.add(item.id!!)
            }
        }

        // The wind graph's groups get a trailing ignored point at the last x, as the sunlight
        // graph does in showGraphs; an empty group would throw.
        if (epiData != null) {
            for (serie in epiData.dataConfig.series) {
                for (group in serie.groups) {
                    val points = group.points
                    val lastPoint: Point = points[points.size - 1]
                    val point = Point()
                    point.x = lastPoint.x
                    lastPoint.y = lastPoint.y
                    point.ignore = true
                    points.add(point)
                }
            }
            graphsById[epiData.id] = epiData
            graphIds.add(epiData.id!!)
        }

        for (item in arrayOf(
            swellHeight,
            horizontalGuide4,
            swellPeriod,
            tides,
            uv,
            verticalGuide4,
            verticalGuide3,
            horizontalGuide3,
            verticalGuide2,
            horizontalGuide2
        )) {
            if (item != null) {
                graphsById[item.id] = item
                graphIds.add(item.id!!)
            }
        }

        // Each non-empty station list becomes StationProvider entries under its type key. A null
        // or empty list adds nothing for that key.
        if (stations.temperature != null && stations.temperature.size > 0) {
            val array: ArrayList<StationProvider> = ArrayList()
            for (p in stations.temperature) {
                array.add(StationProvider(Objects.requireNonNull(p)))
            }
            stationProviders["temperature"] = array
        }

        if (stations.apparentTemperature != null && stations.apparentTemperature.size > 0) {
            val array: ArrayList<StationProvider> = ArrayList()
            for (p in stations.apparentTemperature) {
                array.add(StationProvider(Objects.requireNonNull(p)))
            }
            stationProviders["apparent-temperature"] = array
        }
        if (stations.wind != null && stations.wind.size > 0) {
            val array: ArrayList<StationProvider> = ArrayList()
            for (p in stations.wind) {
                array.add(StationProvider(Objects.requireNonNull(p)))
            }
            stationProviders["wind"] = array
        }
        if (stations.windGust != null && stations.windGust.size > 0) {
            val array: ArrayList<StationProvider> = ArrayList()
            for (p in stations.windGust) {
                array.add(StationProvider(Objects.requireNonNull(p)))
            }
            stationProviders["wind-gust"] = array
        }
        if (stations.rainfall != null && stations.rainfall.size > 0) {
            val array: ArrayList<StationProvider> = ArrayList()
            for (p in stations.rainfall) {
                array.add(StationProvider(Objects.requireNonNull(p)))
            }
            stationProviders["rainfall"] = array
        }
        if (stations.pressure != null && stations.pressure.size > 0) {
            val array: ArrayList<StationProvider> = ArrayList()
            for (p in stations.pressure) {
                array.add(StationProvider(Objects.requireNonNull(p)))
            }
            stationProviders["pressure"] = array
        }
        if (stations.dewpoint != null && stations.dewpoint.size > 0) {
            val array: ArrayList<StationProvider> = ArrayList()
            for (p in stations.dewpoint) {
                array.add(StationProvider(Objects.requireNonNull(p)))
            }
            stationProviders["dewpoint"] = array
        }
        if (stations.deltaT != null && stations.deltaT.size > 0) {
            val array: ArrayList<StationProvider> = ArrayList()
            for (p in stations.deltaT) {
                array.add(StationProvider(Objects.requireNonNull(p)))
            }
            stationProviders["delta-t"] = array
        }
        if (stations.humidity != null && stations.humidity.size > 0) {
            val array: ArrayList<StationProvider> = ArrayList()
            for (p in stations.humidity) {
                array.add(StationProvider(Objects.requireNonNull(p)))
            }
            stationProviders["humidity"] = array
        }
        if (stations.cloud != null && stations.cloud.size > 0) {
            val array: ArrayList<StationProvider> = ArrayList()
            for (p in stations.cloud) {
                array.add(StationProvider(Objects.requireNonNull(p)))
            }
            stationProviders["cloud"] = array
        }

        // Here all flags but the last are true, and emptyGraphPlot sets the last one.
        val graphPlot = GraphsPlotData.getInstance(
            requireContext(),
            preferenceService
        ).buildPlots(
            graphIds,
            stationProviders, true, true, emptyGraphPlot
        )
        adapter.updateData(model.issueDatetime, locationTitle, graphPlot)

        binding!!.progressBar.visibility = View.GONE
        // The one-time information request runs after the list is in place, because
        // onFooterClicked reads the plots.
        if (openInformationScreen) {
            openInformationScreen = false
            onFooterClicked()
        }
    }

    /**
     * Each type is cast to its enum and looked up in the matching map of info. Types with no text
     * are skipped, and the rest are joined in order. A list holding another type throws
     * ClassCastException.
     */
    override fun showInfo(
        info: Info,
        observationKeyInfo: List<*>,
        forecastKeyInfo: List<*>,
        keyInfo: List<*>
    ) {
        val optionStrings: StringBuilder = StringBuilder()

        for (type in observationKeyInfo) {
            val key: String? = info
                .observationalGraphTypes[type as ObservationalGraphType]

            key?.let { optionStrings.append(it) }
        }

        for (type in forecastKeyInfo) {
            val key: String? = info
                .forecastGraphTypes[type as ForecastGraphType]

            key?.let { optionStrings.append(it) }
        }

        for (type in keyInfo) {
            val key: String? = info
                .graphKeyTypes[type as GraphKeyType]

            key?.let { optionStrings.append(it) }
        }


        // HelpAndInfoActivity gets the joined text as "html", with the "info_wrapper.html"
        // template.
        val htmlInfoIntent = Intent(activity, HelpAndInfoActivity::class.java)
        htmlInfoIntent.putExtra("html", optionStrings.toString())
        htmlInfoIntent.putExtra("templateName", "info_wrapper.html")
        startActivity(htmlInfoIntent)
    }

    override fun openSubscriptionPlans() {
        val intent = SubscriptionActivity.newIntent(requireContext())
        // Assigning flags replaces any flags already on the intent with FLAG_ACTIVITY_CLEAR_TOP.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        requireContext().startActivity(intent)
    }

    override fun onScrollChanged() {
        setProgressVisible(false)
    }

    /**
     * Does nothing without a chosen or current location. Otherwise it clears station providers and
     * graph ids so showGraphUi rebuilds them, turns error display back on and fetches data for the
     * date dayOffset days ahead.
     */
    override fun loadData(isRefresh: Boolean, isForAdverts: Boolean) {
        var locationToUse = location
        if (locationToUse == null) locationToUse = locationProvider.currentLocation
        if (locationToUse != null) {
            stationProviders.clear()
            graphIds.clear()
            ignoreErrors = false
            presenter.fetchGraphData(
                locationToUse,
                DateUtils.getFormattedDateAfterDays(dayOffset),
                adCount, isForAdverts
            )
            // Premium accounts never see the subscription block, so it is hidden and the scroll
            // listener removed.
            if (SubscriptionStatus.isPremiumAccount()) {
                setProgressVisible(false)
                binding!!.layoutGraph.weatherGraph.setGraphScrollListener(null)
            }

            // The location name and region labels are set only when the layout has that section.
            if (binding!!.layoutLocation != null) {
                binding!!.layoutLocation!!.locationName.text = locationToUse.name
            }

            if (binding!!.layoutLocation != null) {
                binding!!.layoutLocation!!.locationRegion
                    .text = resources.getString(
                    R.string.location_region,
                    locationToUse.region, locationToUse.state
                )
            }
        }
    }

    /**
     * Companion values are shared by every instance of the fragment for the life of the process.
     */
    companion object {
        var lastSelectedIndex: Int = -1
        var isTutorialShown: Boolean = false
    }
}
