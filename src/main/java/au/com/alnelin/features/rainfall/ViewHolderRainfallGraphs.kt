/*
 * Fills one rainfall graph card with up to two overlaid series, a forecast graph and an
 * observational-station graph, each switched on or off by its own checkbox. setData converts the
 * raw API graph models on a background thread. It then posts back to the main thread, where it
 * colours the graphs, configures their first series, builds the legends and station text, and
 * calls addGraphData. addGraphData is the one place that rebuilds the shared mGraphData list from
 * the two graph fields and the show flags, relabels the headers and pushes the list into the label
 * and graph views. A version counter lets only the newest setData result reach the views.
 */
package au.com.alnelin.features.rainfall

import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.core.graphics.ColorUtils

import au.com.alnelin.R
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Point
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.widget.legends.LegendViewObservational
import au.com.alnelin.common.widget.legends.LegendViewTides
import au.com.alnelin.databinding.RecyclerItemGraphBinding
import au.com.alnelin.features.converter.RainfallForecastGraphModelConverter
import au.com.alnelin.features.converter.RainfallObservationalGraphModelConverter
import au.com.alnelin.features.graphs.ViewHolderGraphs

import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph
import com.alnelin.api.models.weather.observational.ObservationalStation

/**
 * The show flags, mGraphData, binding, updateGraph and checkForSubscription used here come from
 * ViewHolderGraphs.
 */
open class ViewHolderRainfallGraphs(binding: RecyclerItemGraphBinding) : ViewHolderGraphs(binding),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Written only inside the block that setData posts to the main thread; it stays null until a
     * conversion finishes, or when the converter returns null.
     */
    private var mForecastGraph: Graph? = null
    private var mObservationalGraph: Graph? = null
    /**
     * Supplies the days passed to weatherGraph together with the series; while it is null,
     * addGraphData skips weatherGraph.setGraphData entirely.
     */
    private var mSunriseSunsetForecast: Forecast<ForecastDay<*>>? = null
    /**
     * Incremented by each setData call; a posted conversion result is applied only if the value it
     * captured still equals this field.
     */
    private var mDataVersion = 0
    /**
     * Bound to the main looper, so runnables posted from the conversion thread run on the UI
     * thread.
     */
    private val handler = Handler(itemView.context.mainLooper)

    init {
        binding.textViewGraphType1.text =
            itemView.resources.getString(R.string.rainfall_graph_type_1)
        binding.textViewGraphType2.text =
            itemView.resources.getString(R.string.rainfall_graph_type_2)

        // Both headers start with no station detail; setData fills in the observational one once a
        // station is known.
        var infoStr = itemView.resources.getString(R.string.rainfall_header_forecast)
        setForecastStationInfo(infoStr, null)
        infoStr = itemView.resources.getString(R.string.rainfall_header_observational)
        setObservationalStationInfo(infoStr, null)

        binding.checkBoxForecast?.setOnCheckedChangeListener(this)
        binding.checkboxObservational?.setOnCheckedChangeListener(this)
        // Flipping the checkbox fires onCheckedChanged, which updates the show flag before
        // addGraphData reads it, so the graph redraws with that series added or removed.
        binding.containerLayout1?.setOnClickListener {
            binding.checkBoxForecast?.let { checkBox ->
                checkBox.isChecked = !checkBox.isChecked
            }
            addGraphData(false)
        }
        binding.containerLayout2?.setOnClickListener {
            binding.checkboxObservational?.let { checkBox ->
                checkBox.isChecked = !checkBox.isChecked
            }
            addGraphData(false)
        }
        binding.timeNowButton?.setOnClickListener {
            binding.weatherGraph.update(true)
        }
    }

    /**
     * Rebuilds mGraphData from scratch on every call; isInitial is only forwarded to updateGraph.
     * For example, with both flags true, forecast data present and observational data empty, the
     * list holds only the forecast, header one gets the type_2 text and header two is blank.
     */
    private fun addGraphData(isInitial: Boolean) {
        mGraphData.clear()

        // a graph is shown only when it is enabled and has data
        val showObservationalData = if (mShowObservationGraph) {
            mObservationalGraph?.hasData() ?: false
        } else {
            false
        }
        val showForecastData = if (mShowForecastGraph) {
            mForecastGraph?.hasData() ?: false
        } else {
            false
        }

        val hasForecastGraphData = mForecastGraph != null && showForecastData
        val hasObservationGraphData = showObservationalData

        // add the forecast graph first so it is rendered behind the the little green graph
        if (hasForecastGraphData) {
            mGraphData.add(mForecastGraph!!)
        }
        if (hasObservationGraphData) {
            // append an ignored point at the x of the last point of each group
            if (mObservationalGraph?.dataConfig?.series != null) {
                for (currentSeries in mObservationalGraph!!.dataConfig!!.series) {
                    for (currentGroup in currentSeries.groups) {
                        val points = currentGroup.points
                        val lastPoint = points[points.size - 1]
                        if (lastPoint.ignore == true) continue

                        val nullPoint = Point()
                        nullPoint.x = lastPoint.x
                        lastPoint.y = lastPoint.y
                        nullPoint.ignore = true
                        points.add(nullPoint)
                    }
                }

                // add the observational graph last so it draws on top of the forecast graph
                mGraphData.add(mObservationalGraph!!)
            }
        }

        // The type_2 string always labels the forecast series and type_1 the observational one;
        // when both are shown, the forecast label takes the first header.
        if (hasObservationGraphData && hasForecastGraphData) {
            binding.textViewGraphType1.text =
                itemView.resources.getString(R.string.rainfall_graph_type_2)
            binding.textViewGraphType2.text =
                itemView.resources.getString(R.string.rainfall_graph_type_1)
        } else if (hasObservationGraphData) {
            binding.textViewGraphType1.text =
                itemView.resources.getString(R.string.rainfall_graph_type_1)
            binding.textViewGraphType2.text = ""
        } else if (hasForecastGraphData) {
            binding.textViewGraphType1.text =
                itemView.resources.getString(R.string.rainfall_graph_type_2)
            binding.textViewGraphType2.text = ""
        } else {
            binding.textViewGraphType1.text = ""
            binding.textViewGraphType2.text = ""
        }

        binding.genericGraphLabels.setGraphData(mGraphData)
        // The label view always receives the list, but the weather graph is updated only when a
        // sunrise/sunset forecast is present.
        mSunriseSunsetForecast?.let { forecast ->
            binding.weatherGraph.setGraphData(mGraphData, mSunriseSunsetForecast?.let { listOf(*forecast.days) })
        }
        updateGraph(isInitial)
    }

    /**
     * Always posts, even from the main thread, so the runnable runs on a later loop pass rather
     * than inline.
     */
    private fun runOnUiThread(runnable: Runnable) {
        handler.post(runnable)
    }

    /**
     * Only records the flag; the redraw happens when addGraphData runs afterwards, from a row tap
     * or from setData.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (compoundButton == binding.checkBoxForecast) {
            mShowForecastGraph = isChecked
        } else if (compoundButton == binding.checkboxObservational) {
            mShowObservationGraph = isChecked
        }
    }

    /**
     * The graph arguments may be null; a null or empty graph ends with its show flag cleared and
     * its checkbox unticked.
     */
    fun setData(
        forecastGraph: ForecastGraph<*>?,
        observationGraph: ObservationalGraph<*>?,
        forecast: Forecast<ForecastDay<*>>?,
        observationalStation: ObservationalStation?,
        units: Units
    ) {
        mSunriseSunsetForecast = forecast
        // Example: two quick calls set this to 1 and then 2; when the first worker posts, its
        // version 1 no longer matches 2, so its result is dropped.
        val version = ++mDataVersion

        val forecastColor = itemView.context.resources.getColor(R.color.graph_forecast_color)
        // Conversion runs on a worker thread, and anything that touches views is posted back
        // through handler. The graph fields are written on the UI thread once that post runs.
        Thread {
            // convert the graph models off the main thread
            val forecastGraphModel = RainfallForecastGraphModelConverter.toGraph(forecastGraph)

            forecastGraphModel?.fillColor = forecastColor
            forecastGraphModel?.outlineColor = forecastColor
            forecastGraphModel?.fillColorForHighLight = Color.WHITE
            forecastGraphModel?.outlineColorForHighLight = forecastColor

            val mObservationGraph =
                RainfallObservationalGraphModelConverter.toGraph(observationGraph)
            // Every write to the graph fields, the checkboxes and the legends happens inside this
            // posted block.
            runOnUiThread {
                // Results of an older setData call are dropped.
                if (version != mDataVersion) return@runOnUiThread
                mForecastGraph = forecastGraphModel
                mObservationalGraph = mObservationGraph
                // The forecast colours are applied again here, on the main thread, so
                // mForecastGraph is styled even though the worker already set the same values.
                val forecastColor =
                    itemView.context.resources.getColor(R.color.graph_forecast_color)
                val observationalColor = itemView.context.getColor(R.color.graph_secondary_color)
                mForecastGraph?.fillColor = forecastColor
                mForecastGraph?.outlineColor = forecastColor
                mForecastGraph?.fillColorForHighLight = Color.WHITE
                mForecastGraph?.outlineColorForHighLight = forecastColor

                mObservationalGraph?.fillColor = observationalColor
                mObservationalGraph?.outlineColor = observationalColor
                mObservationalGraph?.fillColorForHighLight = Color.WHITE
                mObservationalGraph?.outlineColorForHighLight = observationalColor

                setupLegends(forecastColor, observationalColor)

                // With no station, the observational header keeps the text set in init or by an
                // earlier call.
                observationalStation?.let { obs ->
                    val infoStr = obs.name + " (" + obs.distance + FormatUtils.getUnitLabel(
                        itemView.context,
                        units.distance.name
                    ) + " away)"
                    val infoStrHeader =
                        itemView.resources.getString(R.string.rainfall_header_observational)
                    setObservationalStationInfo(infoStrHeader, infoStr)
                }
                // Only the first series is styled. A graph lacking data or series config has its
                // show flag cleared, so addGraphData leaves it out even if its checkbox was ticked
                // before.
                if (mObservationalGraph != null && mObservationalGraph!!.hasData() && mObservationalGraph!!.hasSeriesConfig()) {
                    mObservationalGraph!!.dataConfig.series[0].config.setLineRenderer("BarLineRenderer")
                    mObservationalGraph!!.dataConfig.series[0].config.setPointFormatter("PointFormatterCircleForObservational")
                    val observational_color =
                        itemView.context.resources.getString(R.string.graph_secondary_color)
                    mObservationalGraph!!.dataConfig.series[0].config.setColor(observational_color)
                } else {
                    mShowObservationGraph = false
                }

                if (mForecastGraph != null && mForecastGraph!!.hasData() && mForecastGraph!!.hasSeriesConfig()) {
                    mForecastGraph!!.dataConfig.series[0].config.setLineRenderer("CurvedLineRenderer")
                    val forecast_color = "#FF279CF4"
                    mForecastGraph!!.dataConfig.series[0].config.setColor(forecast_color)
                    mForecastGraph!!.dataConfig.series[0].config.setLineWidth(2)
                    mForecastGraph!!.dataConfig.series[0].config.setPointFormatter("PointFormatterRainfallForecast")
                } else {
                    mShowForecastGraph = false
                }

                // Setting the checkboxes fires onCheckedChanged, which writes the same flags back,
                // so flags and boxes agree before addGraphData(true) reads them.
                binding.checkBoxForecast?.isChecked = mShowForecastGraph
                binding.checkboxObservational?.isChecked = mShowObservationGraph
                // now add the graph data
                addGraphData(true)
            }
        }.start()
        // Runs right after the worker starts, so it does not wait for the converted graphs.
        checkForSubscription()
    }

    /**
     * Both legends are rebuilt on every call; clearing each container first keeps repeated setData
     * calls from stacking legend views.
     */
    private fun setupLegends(forecastColor: Int, observationalColor: Int) {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val forecastLegendView =
            LegendViewObservational(
                itemView.context
            )
        forecastLegendView.setLineColor(forecastColor)
        binding.legendViewForecast?.removeAllViews()
        binding.legendViewForecast?.addView(forecastLegendView, layoutParams)

        // Alpha 100 out of 255 gives a translucent version of the observational colour, passed
        // with the opaque colour to the tides legend.
        val lighterColor = ColorUtils.setAlphaComponent(observationalColor, 100)
        val observationalLegendView =
            LegendViewTides(itemView.context)
        observationalLegendView.setPaintColor(observationalColor, lighterColor)
        binding.legendViewObservational?.removeAllViews()
        binding.legendViewObservational?.addView(observationalLegendView, layoutParams)
    }

    companion object {
        /**
         * Inflates without attaching to parent, since the list attaches the item view itself.
         */
        fun createViewHolder(parent: ViewGroup): ViewHolderRainfallGraphs {
            return ViewHolderRainfallGraphs(
                RecyclerItemGraphBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
