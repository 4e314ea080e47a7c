/*
 * Shows a temperature card in a list that overlays a forecast series and an observational series,
 * each switched on or off by its checkbox or by a tap on its row. setData converts the API graphs
 * to Graph models and styles them inside an action run on the io scheduler. It switches off any
 * series that lacks data or series config, then moves to the main thread to set the checkboxes and
 * call addGraphData. addGraphData rebuilds the inherited mGraphData list from the inherited show
 * flags and passes it to the labels and the weather graph, together with the sunrise/sunset days.
 */
package au.com.alnelin.features.weather

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import au.com.alnelin.R
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Series
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.widget.legends.LegendViewForecast
import au.com.alnelin.common.widget.legends.LegendViewObservational
import au.com.alnelin.databinding.RecyclerItemGraphBinding
import au.com.alnelin.features.converter.TemperatureGraphModelConverter
import au.com.alnelin.features.converter.TemperatureObservationalGraphModelConverter
import au.com.alnelin.features.graphs.ViewHolderGraphs
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.observational.ObservationalStation
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger

open class ViewHolderWeatherGraphs(binding: RecyclerItemGraphBinding) : ViewHolderGraphs(
    binding
), CompoundButton.OnCheckedChangeListener {

    /**
     * Written by setData inside its io action and read by addGraphData on the main thread; null
     * when the converter returned no graph.
     */
    private var mForecastGraph: Graph? = null
    private var mObservationalGraph: Graph? = null
    /**
     * Kept so that each rebuild of the graph can pass the same sunrise/sunset days again; while it
     * is null, the weather graph gets null for the days.
     */
    private var mSunriseSunsetForecast: Forecast<ForecastDay<*>>? = null

    private fun addGraphData() {
        // Runs on the main thread, and any error thrown by the action is dropped by
        // onErrorComplete.
        Completable
            .fromAction {

                // Clearing first lets addGraphData run any number of times without adding the same
                // graph twice.
                mGraphData.clear()

                // The forecast graph is added before the observational one, so when both are shown
                // the labels and the weather graph receive them in that order. A graph is left out
                // when its flag is off, when it is null, or when it has no data.
                if (mShowForecastGraph) {
                    mForecastGraph?.let { forecast ->
                        if (forecast.hasData()) {
                            mGraphData.add(forecast)
                        }
                    }
                }

                if (mShowObservationGraph) {
                    mObservationalGraph?.let { observational ->
                        if (observational.hasData()) {
                            mGraphData.add(observational)
                        }
                    }
                }

                binding.genericGraphLabels.setGraphData(mGraphData)

                mSunriseSunsetForecast.let {
                    // The weather graph gets the sunrise/sunset days while a forecast is held,
                    // and null otherwise, so it always receives the current list.
                    binding.weatherGraph.setGraphData(mGraphData, if (it != null) it.days.toList() else null)
                }


                updateGraph(true)

            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .onErrorComplete()
            .subscribe()
    }

    companion object {

        fun createViewHolder(parent: ViewGroup): ViewHolderWeatherGraphs {
            val binding = RecyclerItemGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderWeatherGraphs(binding)
        }
    }

    init {
        // The station part stays null until setData receives a station.
        setForecastStationInfo(itemView.resources.getString(R.string.temperature_header_forecast), null)
        setObservationalStationInfo(itemView.resources.getString(R.string.temperature_header_observational), null)
        binding.textViewGraphType1.text = itemView.resources.getString(R.string.temperature_graph_type_1)
        // This listener also fires when setData sets isChecked in code, so the show flags follow
        // every change of a checkbox.
        binding.checkBoxForecast?.setOnCheckedChangeListener(this)
        binding.checkboxObservational?.setOnCheckedChangeListener(this)

        // Toggling isChecked runs onCheckedChanged at once, so the flag is already updated when
        // addGraphData rebuilds. For example, if the forecast box is checked, a tap unchecks it,
        // sets mShowForecastGraph to false, and the rebuild leaves the forecast out.
        binding.containerLayout1?.setOnClickListener {
            binding.checkBoxForecast?.apply {
                isChecked = !isChecked
            }
            addGraphData()
        }

        binding.containerLayout2?.setOnClickListener {
            binding.checkboxObservational?.apply {
                isChecked = !isChecked
            }
            addGraphData()
        }

        binding.timeNowButton?.setOnClickListener {
            binding.weatherGraph.update(true)
        }

    }

    /**
     * Buttons are matched by reference. A button that is neither of the two checkboxes changes no
     * flag.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {

        if (compoundButton === binding.checkBoxForecast) {
            mShowForecastGraph = isChecked
        } else if (compoundButton === binding.checkboxObservational) {
            mShowObservationGraph = isChecked
        }
    }

    fun setData(forecastGraphForecast: ForecastGraph<*>?,
                forecastGraphObservational: ObservationalGraph<*>?,
                sunriseSunsetForecast: Forecast<ForecastDay<*>>?,
                station: ObservationalStation?,
                units: Units) {
        val context = itemView.context

        val FORECAST_GRAPH_COLOR = context.resources.getColor(R.color.graph_forecast_color)
        // The observation colour is only ever read through get() in this code.
        val OBSERVATION_GRAPH_COLOR = AtomicInteger(context.getColor(R.color.graph_secondary_color))

        // The work in this action runs on the io scheduler. Any step that touches views is wrapped
        // in its own Completable that runs on the main thread.
        Completable
                .fromAction {
                    mSunriseSunsetForecast = sunriseSunsetForecast

                    mForecastGraph = TemperatureGraphModelConverter.toGraph(forecastGraphForecast)
                    mObservationalGraph = TemperatureObservationalGraphModelConverter.toGraph(forecastGraphObservational)

                    mForecastGraph?.apply {
                        fillColor = FORECAST_GRAPH_COLOR
                        outlineColor = FORECAST_GRAPH_COLOR
                        fillColorForHighLight = -1
                        outlineColorForHighLight = FORECAST_GRAPH_COLOR
                    }

                    // apply returns the graph itself, and the block after it ends in an if/else
                    // that yields Unit. The elvis branch therefore runs only when
                    // mObservationalGraph is null, not when it has no data.
                    mObservationalGraph?.apply {
                        fillColor = OBSERVATION_GRAPH_COLOR.get()
                        outlineColor = OBSERVATION_GRAPH_COLOR.get()
                        fillColorForHighLight = -1
                        outlineColorForHighLight = OBSERVATION_GRAPH_COLOR.get()
                    }?.run {

                        // Only series[0] is restyled, through a cast to Series. A graph with no
                        // data or no series config gets its flag cleared instead, so its checkbox
                        // is later unchecked.
                        if(hasData() && hasSeriesConfig()) {
                            (dataConfig.series[0] as Series).config.lineRenderer = "StraightLineRenderer"
                            (dataConfig.series[0] as Series).config.pointFormatter = "PointFormatterCircleForObservational"
                            (dataConfig.series[0] as Series).config.color = itemView.context.resources.getString(R.string.graph_secondary_color)
                        } else {
                            mShowObservationGraph = false
                        }
                    } ?: run {
                        mShowObservationGraph = false
                    }

                    // Follows the same pattern as the observational graph. A null graph and a
                    // graph without data or series config both turn the forecast flag off.
                    mForecastGraph?.run {
                        if(hasData() && hasSeriesConfig()) {
                            (dataConfig.series[0] as Series).config.lineRenderer = "StraightLineRenderer"
                            (dataConfig.series[0] as Series).config.color = itemView.context.resources.getString(R.string.graph_forecast_color)
                            (dataConfig.series[0] as Series).config.pointFormatter = "PointFormatterCircleForForecast"
                        } else {
                            mShowForecastGraph = false
                        }
                    } ?: run {
                        mShowForecastGraph = false
                    }

                    // Checkboxes are views and addGraphData builds on the flags, so this step
                    // moves to the main thread. It runs only after both flags have been decided
                    // above.
                    Completable
                            .fromAction {
                                binding.checkBoxForecast?.isChecked = mShowForecastGraph
                                binding.checkboxObservational?.isChecked = mShowObservationGraph

                                addGraphData()
                            }
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .onErrorComplete()
                            .subscribe()

                    // Without a station, the observational header keeps the null station info set
                    // in init, and the legends are not built.
                    station?.run {
                        Completable
                                .fromAction {
                                    // For example, a station named Hill at distance 12 gives "Hill
                                    // (12" followed by the unit label and " away)".
                                    val stationString =station.name + " (" + station.distance + FormatUtils.getUnitLabel(itemView.context, units.distance.name) + " away)"
                                    setObservationalStationInfo(itemView.resources.getString(R.string.temperature_header_observational), stationString)

                                    setupLegends(FORECAST_GRAPH_COLOR, OBSERVATION_GRAPH_COLOR.get())
                                }
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .onErrorComplete()
                                .subscribe()
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe()

        // Called on the caller's thread right after the io action is subscribed, not after that
        // action finishes.
        checkForSubscription()
    }

    /**
     * Both legend containers are emptied before a new view is added, so repeated calls to setData
     * never stack legends. The forecast legend uses one colour for both of its paints, while the
     * observational legend takes only a line colour.
     */
    private fun setupLegends(FORECAST_GRAPH_COLOR: Int, OBSERVATION_GRAPH_COLOR: Int) {
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val forecastLegend = LegendViewForecast(itemView.context)
        forecastLegend.setPaintColor(FORECAST_GRAPH_COLOR, FORECAST_GRAPH_COLOR)
        binding.legendViewForecast?.removeAllViews()
        binding.legendViewForecast?.addView(forecastLegend, lp)

        val observationLegend = LegendViewObservational(itemView.context)
        observationLegend.setLineColor(OBSERVATION_GRAPH_COLOR)
        binding.legendViewObservational?.removeAllViews()
        binding.legendViewObservational?.addView(observationLegend, lp)
    }
}
