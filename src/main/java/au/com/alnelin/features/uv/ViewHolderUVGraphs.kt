/*
 * Binds a UV forecast graph and sunrise/sunset days into the row's graph view. setData converts
 * the API graph on a background thread, then hands the result to the main thread through handler,
 * where it restyles the first series, syncs the forecast checkbox and draws through addGraphData.
 * mDataVersion lets a newer setData call discard the result of an older one still converting.
 * addGraphData always reads mSunriseSunsetForecast and, when the forecast is shown,
 * mUVForecastGraph; reading an unset lateinit throws.
 */
package au.com.alnelin.features.uv

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import au.com.alnelin.R
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Series
import au.com.alnelin.databinding.RecyclerItemGraphBinding
import au.com.alnelin.features.converter.UVGraphModelConverter
import au.com.alnelin.features.graphs.ViewHolderGraphs

import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph

/**
 * The forecast checkbox redraws the graph through addGraphData; the observational one is only
 * recorded.
 */
open class ViewHolderUVGraphs(binding: RecyclerItemGraphBinding) :
    ViewHolderGraphs(binding), CompoundButton.OnCheckedChangeListener {


    private lateinit var mUVForecastGraph: Graph
    private lateinit var mSunriseSunsetForecast: Forecast<ForecastDay<*>>
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Bumped on every setData call, and a conversion applies its result only if no later call has
     * bumped it. For example, calls 1 and 2 start and call 1 finishes last: 1 != 2, so its graph
     * is dropped.
     */
    private var mDataVersion = 0

    /**
     * Always queues the runnable on the main looper, even when already on the main thread, so it
     * runs after the current message.
     */
    private fun runOnUiThread(runnable: Runnable) {
        handler.post(runnable)
    }

    init {
        binding.textViewGraphType1.text = itemView.resources.getString(R.string.uv_graph_type_1)
        binding.checkBoxForecast?.setOnCheckedChangeListener(this)
        binding.containerLayout1?.visibility = View.GONE
        binding.containerLayout2?.visibility = View.GONE
        binding.timeNowButton?.setOnClickListener {
            binding.weatherGraph.update(true)
        }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (compoundButton === binding.checkBoxForecast) {
            mShowForecastGraph = isChecked
            // Redrawn once setData has given the graph; before that the choice is only kept.
            if (this::mUVForecastGraph.isInitialized) addGraphData(false)
        } else if (compoundButton === binding.checkboxObservational) {
            mShowObservationGraph = isChecked
        }
    }

    fun setData(uvForecastGraph: ForecastGraph<*>, sunriseSunsetForecast: Forecast<ForecastDay<*>>) {
        this.mSunriseSunsetForecast = sunriseSunsetForecast
        val version = ++mDataVersion
        Thread {
            // Conversion runs off the main thread; a null result ends the work with no UI change,
            // leaving the previous graph and checkbox as they were.
            val graph = UVGraphModelConverter.toGraph(uvForecastGraph)
            graph?.let {
                runOnUiThread {
                    // Drops a result superseded by a later setData call.
                    if (version != mDataVersion) return@runOnUiThread
                    this.mUVForecastGraph = graph
                    if (this.mUVForecastGraph.hasData()) {
                        // Only the first series is restyled; the cast throws if that entry is not
                        // a Series.
                        if (this.mUVForecastGraph.hasSeriesConfig()) {
                            (this.mUVForecastGraph.dataConfig.series[0] as Series).config.lineRenderer =
                                "CurvedLineRendererUV"
                            (this.mUVForecastGraph.dataConfig.series[0] as Series).config.color =
                                "#FF003355"
                            (this.mUVForecastGraph.dataConfig.series[0] as Series).config.lineWidth = 2
                        }
                    } else {
                        // A graph without data is never shown, and the checkbox below is unticked
                        // to match.
                        mShowForecastGraph = false
                    }
                    // Setting the checkbox calls onCheckedChanged only when its state actually
                    // changes, and that call stores the same value again and redraws.
                    binding.checkBoxForecast?.isChecked = mShowForecastGraph
                    this.addGraphData(true)
                }
            }
        }.start()
    }

    /**
     * Adds data (according to what is enabled in the options) to the underlying graph
     * and updates it.
     */
    protected fun addGraphData(showButOnClick: Boolean) {
        // mGraphData is rebuilt from scratch on each call, so with the forecast off both the graph
        // and the labels receive an empty list.
        mGraphData.clear()

        if (mShowForecastGraph) {
            mGraphData.add(mUVForecastGraph)
        }

        //graphs are added to the graph view
        binding.weatherGraph.setGraphData(
            mGraphData,
            listOf(*mSunriseSunsetForecast.days)
        )
        binding.genericGraphLabels.setGraphData(mGraphData)
        updateGraph(showButOnClick)
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderUVGraphs {
            return ViewHolderUVGraphs(
                RecyclerItemGraphBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
