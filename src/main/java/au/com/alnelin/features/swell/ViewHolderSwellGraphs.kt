/*
 * Shows two swell graphs, height and period, in one recycler item, each switched on or off by its
 * own checkbox. setData stores and styles both graphs and the sunrise/sunset forecast, builds the
 * legends and sets the checkboxes. It then calls addGraphData, which rebuilds the shared graph
 * list from the stored graphs and the two show flags. onCheckedChanged only records the flags, so
 * clicking a container row flips its checkbox first and then calls addGraphData to redraw.
 */
package au.com.alnelin.features.swell

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import au.com.alnelin.R
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.common.widget.legends.LegendViewForecast
import au.com.alnelin.common.widget.legends.LegendViewWind
import au.com.alnelin.databinding.RecyclerItemGraphBinding
import au.com.alnelin.features.graphs.ViewHolderGraphs

import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay

/**
 * A SwellGraphsViewHolder shows a graph that can be altered with checkboxes.
 */
open class ViewHolderSwellGraphs(binding: RecyclerItemGraphBinding) :
    ViewHolderGraphs(binding),
    CompoundButton.OnCheckedChangeListener {

    //set these in setData and use them when mShowForecastGraph or mShowObservationGraph change (checkbox clicks)
    private var mSunriseSunsetForecast: Forecast<ForecastDay<*>>? = null
    /**
     * Swell height is tied to the forecast checkbox and flag; it stays null until setData runs.
     */
    private var mSwellHeightGraph: Graph? = null
    /**
     * Swell period is tied to the observational checkbox and flag.
     */
    private var mSwellPeriodGraph: Graph? = null


    init {
        val checkboxLabel1 = itemView.resources.getString(R.string.rainfall_header_graph1)
        setForecastStationInfo(checkboxLabel1, null)
        val checkboxLabel2 = itemView.resources.getString(R.string.rainfall_header_graph2)
        setObservationalStationInfo(checkboxLabel2, null)

        // The holder listens to both checkboxes itself so that onCheckedChanged can copy their
        // states into the show flags.
        binding.checkBoxForecast?.setOnCheckedChangeListener(this)
        binding.checkboxObservational?.setOnCheckedChangeListener(this)


        // show the 2nd header but hide its station info
        binding.textViewObservationalHeader?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the station view's space in the layout while hiding its
        // text.
        binding.textViewObservationalStation?.visibility = View.INVISIBLE
        // remove the bottom margin below the 2nd header
        (binding.textViewObservationalHeader?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // Converting 0 dp still gives 0 px, so this simply clears the header's bottom margin.
            it.bottomMargin = ResourceUtils.dpToPx(itemView.context, 0f).toInt()
        }

        binding.containerLayout1?.setOnClickListener {
            binding.checkBoxForecast?.apply {
                // Setting isChecked fires onCheckedChanged before addGraphData runs, so the show
                // flag already holds the new state when the list is rebuilt.
                isChecked = !(this?.isChecked ?: false)
            }
            addGraphData()
        }

        binding.containerLayout2?.setOnClickListener {
            binding.checkboxObservational?.apply {
                isChecked = !(this?.isChecked ?: false)
            }
            addGraphData()
        }

        binding.timeNowButton?.setOnClickListener {
            binding.weatherGraph.update(true) }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderSwellGraphs {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val binding = RecyclerItemGraphBinding.inflate(layoutInflater, parent, false)

            return ViewHolderSwellGraphs(binding)
        }
    }

    private fun addGraphData() {
        // create a list of the graphs we want including data
        mGraphData.clear()

        // A graph is drawn only when its checkbox flag is set and it has data; a null graph counts
        // as having no data.
        val hasSwellPeriod = mShowObservationGraph && mSwellPeriodGraph?.hasData() ?: false
        val hasSwellHeight = mShowForecastGraph && mSwellHeightGraph?.hasData() ?: false

        if (hasSwellHeight) {
            // Height is added before period, so with both shown the list holds height first and
            // period second.
            mSwellHeightGraph?.let { mGraphData.add(it) }
        }
        if (hasSwellPeriod) {
            mSwellPeriodGraph?.let { mGraphData.add(it) }
        }

        if (hasSwellPeriod && hasSwellHeight) {
            binding.textViewGraphType1.text = itemView.resources.getString(R.string.swell_graph_type_1)
            binding.textViewGraphType2.text = itemView.resources.getString(R.string.swell_graph_type_2)
        }
        else if (hasSwellPeriod)
        {
            // With only period shown, the period label moves into the first slot and the second
            // slot is cleared, so the labels follow the list order.
            binding.textViewGraphType1.text = itemView.resources.getString(R.string.swell_graph_type_2)
            binding.textViewGraphType2.text = ""
        }
        else if (hasSwellHeight)
        {
            binding.textViewGraphType1.text = itemView.resources.getString(R.string.swell_graph_type_1)
            binding.textViewGraphType2.text = ""
        }
        else
        {
            binding.textViewGraphType1.text = ""
            binding.textViewGraphType2.text = ""
        }

        binding.genericGraphLabels.setGraphData(mGraphData)
        mSunriseSunsetForecast?.let {
            // The weather graph gets new data only when a sunrise/sunset forecast is stored;
            // without one, only the labels view is updated before the redraw.
            binding.weatherGraph.setGraphData(mGraphData, mSunriseSunsetForecast?.days?.toList() )
        }
        updateGraph(true)
    }

    private fun setupLegends(forecastColor: Int, secondaryColor: Int) {

        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val legendViewForecast = LegendViewWind(itemView.context).apply {
            setPaintColor(forecastColor, Color.WHITE)
        }
        binding.legendViewForecast?.removeAllViews()
        // Old legend views are removed first, so binding again replaces the legend instead of
        // stacking a second one.
        binding.legendViewForecast?.addView(legendViewForecast, layoutParams)

        val legendViewObservational = LegendViewForecast(itemView.context).apply {
            // The observational legend uses the secondary colour for both its colour arguments,
            // while the forecast legend pairs its colour with white.
            setPaintColor(secondaryColor, secondaryColor)
        }
        binding.legendViewObservational?.removeAllViews()
        binding.legendViewObservational?.addView(legendViewObservational, layoutParams)
    }

    /**
     * OnCheckedChangeListener: remember which of the graphs should be shown.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Buttons are matched by identity against the binding's checkboxes, and this only records
        // the state without redrawing.
        when (compoundButton) {
            binding.checkBoxForecast -> {
                mShowForecastGraph = isChecked
            }
            binding.checkboxObservational -> {
                mShowObservationGraph = isChecked
            }
        }
    }

    /**
     * Stores and styles the swell graphs, sets up the legends and checkboxes and shows the graphs.
     */
    fun setData(swellHeightGraph: Graph?, swellPeriodGraph: Graph?, sunriseSunsetForecast: Forecast<ForecastDay<*>>?) {

        mSunriseSunsetForecast = sunriseSunsetForecast

        mSwellHeightGraph = swellHeightGraph
        mSwellPeriodGraph = swellPeriodGraph

        val secondaryLineColor = itemView.context.getColor(R.color.graph_secondary_color)
        // This stays black when the height graph is missing or empty, and that black is then
        // passed to the forecast legend.
        var forecastTidesColor = Color.BLACK

        mSwellHeightGraph?.let {
            if (it.hasData()) {
                forecastTidesColor = itemView.context.resources.getColor(R.color.graph_forecast_color)
                it.fillColor = forecastTidesColor
                it.outlineColor = forecastTidesColor
                it.setFillColorForHighLight(Color.WHITE)
                it.setOutlineColorForHighLight(forecastTidesColor)
                // in order to use PointFormatterSwellHeight for this line, need to adjust in it'sseries config
                if (it.hasSeriesConfig()) it.getDataConfig().series[0].config.apply {
                    setPointFormatter("PointFormatterSwellHeight")
                }
            } else {
                // A graph without data forces its flag off. A graph with data keeps whatever flag
                // value it already had.
                mShowForecastGraph = false
            }
        } ?: run {
            mShowForecastGraph = false
        }


        mSwellPeriodGraph?.let {
            if (it.hasData()) {
                // The period line is drawn with a white fill and a secondary-colour outline, which
                // sets it apart from the filled height graph.
                it.fillColor = Color.WHITE
                it.outlineColor = secondaryLineColor
                it.setFillColorForHighLight(Color.WHITE)
                it.setOutlineColorForHighLight(secondaryLineColor)
                // in order to use SwellPeriodPointFormatter for the line, need to set the it'sseries config
                if (it.hasSeriesConfig()) it.getDataConfig().series[0].config.apply {
                    setPointRenderer("SwellPeriodPointFormatter")
                    val COLOR_PRIMARY = itemView.context.resources.getString(R.string.graph_secondary_color)
                    // This colour comes from a string resource rather than a colour resource,
                    // because the series config takes it as a string.
                    setColor(COLOR_PRIMARY)
                }
            } else {
                mShowObservationGraph = false
            }
        } ?: run {
            mShowObservationGraph = false
        }


        setupLegends(forecastTidesColor, secondaryLineColor)
        // These calls can fire onCheckedChanged, which writes the same values back into the flags.
        // The checkboxes then match any flags that were forced off above.
        binding.checkBoxForecast?.isChecked = mShowForecastGraph
        binding.checkboxObservational?.isChecked = mShowObservationGraph

        // The graphs are rebuilt only after both are styled and the flags are final, and
        // checkForSubscription runs last.
        addGraphData()
        checkForSubscription()

    }
}
