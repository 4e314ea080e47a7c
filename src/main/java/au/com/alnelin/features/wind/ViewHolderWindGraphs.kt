/*
 * Shows forecast and observational wind graphs in one list row. setData converts the raw API
 * graphs on a background thread, then posts back to the main thread. There, if no newer setData
 * call has started, it styles the graphs, rebuilds the legends and station header, sets the
 * checkboxes and calls addGraphData. addGraphData gathers the graphs whose visibility flags are on
 * into the inherited mGraphData list and pushes it to the label and graph views. Checkbox and
 * container taps change those same flags, and mLoadId is shared across calls so that stale
 * conversions are discarded.
 */
package au.com.alnelin.features.wind

import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import au.com.alnelin.R
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Series
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.widget.legends.LegendViewObservational
import au.com.alnelin.common.widget.legends.LegendViewWind
import au.com.alnelin.databinding.RecyclerItemGraphBinding
import au.com.alnelin.features.converter.WindGraphModelConverter
import au.com.alnelin.features.converter.WindObservationalGraphModelConverter
import au.com.alnelin.features.graphs.ViewHolderGraphs
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.observational.ObservationalStation

open class ViewHolderWindGraphs(
    binding: RecyclerItemGraphBinding
) : ViewHolderGraphs(binding), CompoundButton.OnCheckedChangeListener {

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderWindGraphs {
            val binding = RecyclerItemGraphBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolderWindGraphs(binding)
        }
    }

    /**
     * Converted forecast graph, null until a conversion finishes or when the converter returns
     * null.
     */
    private var mForecastGraph: Graph? = null
    private var mObservationalGraph: Graph? = null
    /**
     * addGraphData only passes data to weatherGraph while this is non-null.
     */
    private var mSunriseSunsetForecast: Forecast<ForecastDay<*>>? = null
    /**
     * Generation counter; each setData call takes the next value, and only the latest may apply
     * its results.
     */
    private var mLoadId = 0
    /**
     * Bound to the main looper so posted work runs on the UI thread.
     */
    private val handler = Handler(itemView.context.mainLooper)

    /**
     * Always posts, so even a call from the main thread runs later rather than inline.
     */
    private fun runOnUiThread(runnable: Runnable) {
        handler.post(runnable)
    }

    init {
        val forecastString = itemView.resources.getString(R.string.wind_header_forecast)
        // Headers start with a title and no station detail until setData supplies a station.
        setForecastStationInfo(forecastString, null)
        val observationalString = itemView.resources.getString(R.string.wind_header_observational)
        setObservationalStationInfo(observationalString, null)

        // Bind the graph types title
        binding.textViewGraphType1.text = itemView.resources.getString(R.string.wind_graph_type_1)
        // INVISIBLE rather than GONE, so the label keeps its space in the layout.
        binding.textViewGraphType2.visibility = View.INVISIBLE

        // Bind the visibility checkboxes listener
        binding.checkBoxForecast?.setOnCheckedChangeListener(this)
        binding.checkboxObservational?.setOnCheckedChangeListener(this)

        // Flipping the checkbox fires onCheckedChanged synchronously, so the flag is updated
        // before addGraphData reads it.
        binding.containerLayout1?.setOnClickListener {
            binding.checkBoxForecast?.isChecked = !(binding.checkBoxForecast?.isChecked ?: false)
            // false keeps the current zoom when only visibility changes.
            addGraphData(false)
        }

        binding.containerLayout2?.setOnClickListener {
            binding.checkboxObservational?.isChecked = !(binding.checkboxObservational?.isChecked ?: false)
            addGraphData(false)
        }

        binding.timeNowButton?.setOnClickListener { binding.weatherGraph?.update(true) }
    }

    /**
     * Clears the list first so repeated calls never duplicate graphs. Forecast is added before
     * observational. For example, with forecast checked and holding data and observational
     * unchecked, the list holds only the forecast graph.
     */
    private fun addGraphData(resetZoom: Boolean) {
        mGraphData.clear()
        mForecastGraph?.let {
            if (mShowForecastGraph && it.hasData()) {
                mGraphData.add(it)
            }
        }
        mObservationalGraph?.let {
            if (mShowObservationGraph && it.hasData()) {
                mGraphData.add(it)
            }
        }
        binding.genericGraphLabels?.setGraphData(mGraphData)
        // With no sunrise/sunset forecast, weatherGraph gets no new data, but the labels are still
        // set and updateGraph still runs.
        mSunriseSunsetForecast?.let {
            binding.weatherGraph.setGraphData(
                mGraphData,
                mSunriseSunsetForecast?.let { forecast -> listOf(*forecast.days) }
            )
        }
        updateGraph(resetZoom)
    }
    /**
     * Only records the flag. A redraw happens when addGraphData runs from a container tap or a
     * setData load.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (compoundButton == binding.checkBoxForecast) {
            mShowForecastGraph = isChecked
        } else if (compoundButton == binding.checkboxObservational) {
            mShowObservationGraph = isChecked
        }
    }

    /**
     * The sunrise/sunset forecast is stored at once, before conversion finishes.
     */
    fun  setData(forecast: ForecastGraph<*>?, observational: ObservationalGraph<*>?,
                 sunriseSunsetForecast: Forecast<ForecastDay<*>>?, station: ObservationalStation?,
                 units: Units) {
        mSunriseSunsetForecast = sunriseSunsetForecast
        // Call A gets 1 and call B gets 2; when A's result is posted, mLoadId is 2, so A returns
        // without applying.
        val loadId = ++mLoadId

        // Conversion runs off the main thread, and its results touch fields and views only inside
        // the posted block.
        Thread {
            val forecastGraph = WindGraphModelConverter.toGraph(forecast)
            val observationalGraph = WindObservationalGraphModelConverter.toGraph(observational)
            runOnUiThread {
                if (loadId != mLoadId) return@runOnUiThread
                mForecastGraph = forecastGraph
                mObservationalGraph = observationalGraph
                val forecastColor = itemView.context.resources.getColor(R.color.graph_forecast_color)
                val observationalColor = itemView.context.getColor(R.color.graph_secondary_color)
                mForecastGraph?.apply {
                    setOutlineColor(forecastColor)
                    fillColorForHighLight = Color.WHITE
                    outlineColorForHighLight = Color.BLACK
                }
                mObservationalGraph?.apply {
                    setFillColor(observationalColor)
                    setOutlineColor(observationalColor)
                    fillColorForHighLight = Color.WHITE
                    outlineColorForHighLight = observationalColor
                }
                // Replaces the legend view in each legend container.
                setupLegends(forecastColor, observationalColor)
                // Station detail is built from the name, the distance and the distance unit label.
                station?.let {
                    // show the observational station title
                    setObservationalStationInfo(
                        itemView.resources.getString(R.string.wind_header_observational),
                        it.name + " (" + it.distance +
                                FormatUtils.getUnitLabel(itemView.context, units.distance.name) + " away)"
                    )
                }
                // series style
                mObservationalGraph?.apply {
                    // Restyles only the first series, setting renderers and formatters by name.
                    if (hasSeriesConfig()) {
                        (dataConfig.series[0] as Series).config.lineRenderer = "StraightLineRenderer"
                        (dataConfig.series[0] as Series).config.pointRenderer = ""
                        (dataConfig.series[0] as Series).config.pointFormatter = "DirectionPointFormatter"
                        (dataConfig.series[0] as Series).config.color =
                            itemView.context.resources.getString(R.string.graph_secondary_color)
                    }
                } ?: run {
                    // if no observational graph, then we do not show it by default
                    mShowObservationGraph = false
                }
                // Each load resets forecast visibility to whether it has data, overriding the
                // earlier checkbox choice.
                mShowForecastGraph = mForecastGraph?.hasData() == true
                // Setting the checkboxes fires onCheckedChanged, which writes back the same
                // values.
                binding.checkBoxForecast?.isChecked = mShowForecastGraph
                binding.checkboxObservational?.isChecked = mShowObservationGraph
                // Fresh data resets the zoom.
                addGraphData(true)
            }
        }.start()

        // Runs right after the thread starts, before the converted graphs arrive.
        checkForSubscription()
    }

    private fun setupLegends(forecastColor: Int, observationalColor: Int) {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        // forecast legends
        val forecastLegendView = LegendViewWind(itemView.context)
        forecastLegendView.setPaintColor(forecastColor, Color.WHITE)
        // Removing old legends first stops repeated setData calls from stacking views.
        binding.legendViewForecast?.removeAllViews()
        binding.legendViewForecast?.addView(forecastLegendView, layoutParams)

        // observational legends
        val observationalLegendView = LegendViewObservational(itemView.context)
        observationalLegendView.setLineColor(observationalColor)
        binding.legendViewObservational?.removeAllViews()
        binding.legendViewObservational?.addView(observationalLegendView, layoutParams)
    }
}
