/*
 * Shows a tide forecast graph in a recycler row, with a checkbox that toggles the series and a
 * time-now button that scrolls back. setData converts the raw ForecastGraph on a background
 * thread, then posts the result to the main looper. There it is colored, the legend and checkbox
 * are synced, and addGraphData rebuilds mGraphData. addGraphData pushes that list into
 * weatherGraph and the labels and hides the progress indicator.
 */
package au.com.alnelin.features.tides

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import androidx.core.view.isGone
import androidx.core.view.isVisible
import au.com.alnelin.common.listeners.GraphScrollListenerForJ2D
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.model.Series
import au.com.alnelin.common.premium.listeners.JumpToDateListener
import au.com.alnelin.common.utils.GraphDataUtil
import au.com.alnelin.common.widget.legends.LegendViewForecast
import au.com.alnelin.databinding.RecyclerItemGraphBinding
import au.com.alnelin.features.converter.TidesGraphModelConverter
import au.com.alnelin.features.graphs.ViewHolderGraphs
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph

open class ViewHolderTidesGraphs(binding: RecyclerItemGraphBinding) : ViewHolderGraphs(binding), CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the raw graph last passed to setData. The posted runnable compares against it by
     * reference to decide whether its converted result is still current.
     */
    private var mTidesForecastGraphPointForecastGraph:  ForecastGraph<*>? = null
    /**
     * Holds the converted graph used by addGraphData. It stays null until a conversion for the
     * current raw graph is applied on the main thread.
     */
    private var mTidesForecastGraph: Graph? = null
    private var mSunriseSunsetForecast: Forecast<ForecastDay<*>>? = null
    private var graphScrollListenerForJ2D : GraphScrollListenerForJ2D? = null
    private var isJumpToDateEnabled: Boolean = false
    /**
     * Bound to the main looper, so runnables posted from the conversion thread touch views on the
     * UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {

        fun createViewHolder(parent: ViewGroup): ViewHolderTidesGraphs {
            val binding = RecyclerItemGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderTidesGraphs(binding)
        }
    }

    private fun runOnUiThread(runnable: Runnable) {
        // Always posts, even from the main thread, so the runnable runs after the current message
        // finishes.
        handler.post(runnable)
    }

    private fun setupLegends(color: Int) {
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val legendForecast = LegendViewForecast(itemView.context)
        legendForecast.setPaintColor(color, color)
        // Clearing first keeps exactly one legend when setData runs again on a recycled row.
        binding.legendViewForecast?.removeAllViews()
        binding.legendViewForecast?.addView(legendForecast, params)
    }

    protected fun addGraphData() {
        mGraphData.clear()
        // With the checkbox off or no converted graph, mGraphData stays empty and the calls below
        // run with an empty list.
        if (mShowForecastGraph && mTidesForecastGraph != null) {
            mGraphData.add(mTidesForecastGraph!!)
        }
        if (mSunriseSunsetForecast != null) {
            binding.weatherGraph.setGraphData(mGraphData, if (mSunriseSunsetForecast != null) listOf(*mSunriseSunsetForecast!!.days) else null,
                    GraphDataUtil.getMaxYPos(mGraphData), true)
        }
        binding.weatherGraph.setGraphScrollLimitListener(graphScrollListenerForJ2D)
        updateGraph(true)
        binding.genericGraphLabels.setGraphData(mGraphData);
        // The loader shown by setData, showLoader or a time-now click is hidden here once data is
        // in place.
        binding.uiGraphProgressIndicator?.isGone = true

    }

    init {
        showWWPlusSubscriptionPopup = true
        val title = itemView.resources.getString(R.string.temperature_header_forecast)
        setForecastStationInfo(title, null)
        binding.textViewGraphType1.text = itemView.resources.getString(R.string.tides_graph_type_1)
        binding.checkBoxForecast?.setOnCheckedChangeListener(this)
        binding.containerLayout1?.visibility = View.GONE
        binding.containerLayout2?.visibility = View.GONE
        binding.timeNowButton?.setOnClickListener {
            // INVISIBLE rather than GONE keeps the button's layout space, so the row does not
            // shift.
            binding.timeNowButton.setVisibility(View.INVISIBLE)
            graphScrollListenerForJ2D?.timeNowButtonIsClicked{hasMorePastEvent ->
                binding.uiGraphProgressIndicator?.isVisible = true
                binding.weatherGraph.clearScrollFlag()
                // Redraws at once only when there is no more past data to load or the account is
                // premium. Otherwise the loader stays visible until addGraphData hides it.
                if (!hasMorePastEvent || SubscriptionStatus.isPremiumAccount()) {
                    binding.weatherGraph.update(true)
                    binding.uiGraphProgressIndicator.isGone = true
                }
            }
        }
    }

    /**
     * The forecast flag rebuilds the graph through addGraphData. The observational flag is only recorded.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (compoundButton === binding.checkBoxForecast) {
            mShowForecastGraph = isChecked
            addGraphData()
        } else if (compoundButton === binding.checkboxObservational) {
            mShowObservationGraph = isChecked
        }
    }

    fun setData(mTidesForecastGraphPointForecastGraph: ForecastGraph<*>?, mSunriseSunsetForecast: Forecast<ForecastDay<*>>?, jumpToDateListener: JumpToDateListener, graphScrollListenerForJ2D: GraphScrollListenerForJ2D?, isJumpToDateEnabled: Boolean
    ) {
        this.mTidesForecastGraphPointForecastGraph = mTidesForecastGraphPointForecastGraph
        this.mSunriseSunsetForecast = mSunriseSunsetForecast
        mJumpToDateListener = jumpToDateListener
        this.graphScrollListenerForJ2D = graphScrollListenerForJ2D
        this.isJumpToDateEnabled = isJumpToDateEnabled
        if (isJumpToDateEnabled) binding.uiGraphProgressIndicator?.isVisible = true
        // Convert the graph off the main thread, then apply it on the UI thread
        Thread {
            // The graph is converted on the worker thread and stored in the posted runnable only if it is still current.
            val graph = TidesGraphModelConverter.toGraph(mTidesForecastGraphPointForecastGraph)
            runOnUiThread {
                // For example, setData(A) is called, then setData(B) before A's conversion posts.
                // A's runnable finds B stored and returns, so only B's graph is applied.
                if (this.mTidesForecastGraphPointForecastGraph !== mTidesForecastGraphPointForecastGraph) return@runOnUiThread
                mTidesForecastGraph = graph
                mTidesForecastGraph?.apply {
                    fillColorForHighLight = Color.WHITE
                    outlineColorForHighLight = Color.BLACK
                    // Only a graph with data and series config gets the tide color on its first
                    // series; otherwise the forecast series is switched off.
                    if (hasData() && hasSeriesConfig()) {
                        (dataConfig?.series?.get(0) as Series).config.color = itemView.context.resources.getString(R.string.tide_graph_color)
                    } else {
                        mShowForecastGraph = false
                    }
                } ?: run {
                    // A null conversion result also turns the forecast off, so addGraphData adds
                    // nothing.
                    mShowForecastGraph = false
                }
                setupLegends(itemView.context.resources.getColor(R.color.tide_graph_color))
                // If this changes the box's state, onCheckedChanged runs addGraphData at once,
                // before the explicit call below.
                binding.checkBoxForecast?.isChecked  = mShowForecastGraph
                addGraphData()
            }
        }.start()
        // Runs immediately on the calling thread, before the posted graph update.
        checkForSubscription()
    }

    fun showLoader() {
      this.binding.uiGraphProgressIndicator?.isVisible = true
    }
}
