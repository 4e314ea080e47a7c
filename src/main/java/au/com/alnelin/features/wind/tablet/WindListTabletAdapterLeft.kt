/*
 * Builds the left column of the tablet wind list: a location bar first, a footer last, and graph
 * rows between them. The owner sets the item count, location, listeners and graph data on public
 * fields, and each lateinit field must be set before the row that reads it is bound. The graph row
 * is bound once per loaded result, guarded by graphBound, and the graph holder that was created is
 * kept in graphsHolder. The footer shows the issue time of windForecastGraph when one is set.
 */
package au.com.alnelin.features.wind.tablet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLocationBarLeft
import au.com.alnelin.features.graphs.ViewHolderNewGraphsTablets
import au.com.alnelin.features.graphs.usecase.GraphResult
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph
import java.util.Date
import java.util.LinkedHashMap

class WindListTabletAdapterLeft : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var count: Int = 0
    lateinit var location: Location
    lateinit var clickListener: WindFragmentTablet
    lateinit var socialMediaClickedListener: WindFragmentTablet
    // Adapter setup ///////////////////////////////////////////////////////////////////////////
    override fun getItemCount(): Int = count

    /**
     * Position 0 is checked before the last position, so count 3 gives bar, graph, footer; count 2
     * gives bar and footer only; count 1 gives just the bar.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return R.layout.recycler_item_location_bar_left
        if (position == count - 1) return R.layout.list_item_footer
        return graphViewType
    }


    override fun onCreateViewHolder (parent: ViewGroup, viewType: Int ): RecyclerView.ViewHolder{
        return when (viewType){
            R.layout.recycler_item_location_bar_left -> ViewHolderLocationBarLeft.create(parent)
            R.layout.list_item_footer -> ViewHolderFooter.create(parent)
            else -> ViewHolderNewGraphsTablets.create(parent).also { graphsHolder = it }
        }
    }

    var windForecastGraph: ForecastGraph<*>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder.itemViewType) {
            R.layout.recycler_item_location_bar_left -> (holder as ViewHolderLocationBarLeft).bind(context, location)
            // graphBound becomes true only when graphResult is present, so a bind before the
            // result arrives sets the listeners but leaves the holder to be bound again later;
            // once the flag is true, rebinding skips this whole block.
            R.layout.recycler_item_graph_new -> if (!graphBound) {
                with(holder as ViewHolderNewGraphsTablets) {
                    val adapter = this@WindListTabletAdapterLeft
                    setListeners(adapter.graphListener, adapter.graphSegment, adapter.segmentListener, adapter.graphRangeListener, null)
                    graphResult?.let {
                        if (it.graphStartDate != null){
                            setChosenDate(it.graphStartDate)
                        }
                        bindGraphResult(it, graphSections, it.hasKeepStartDate, false)
                        graphBound = true
                    }
                    graphsHolder = this
                }
            }
            R.layout.list_item_footer -> {
                (holder as ViewHolderFooter).apply {
                    windForecastGraph?.issueDateTime?.let { issueDateTime ->
                        val issuedDate = FormatUtils.parseDate(issueDateTime) ?: Date()
                        val issuedTime = FormatUtils.formatIssuedDate(context, issuedDate)
                        showDateText(issuedTime)
                    }
                    setClickListeners(clickListener, socialMediaClickedListener)
                }
            }
        }
    }

    lateinit var graphListener: WindFragmentTablet
    lateinit var graphSegment: WindFragmentTablet
    var graphRangeListener : WindFragmentTablet ?= null
    var graphsHolder : ViewHolderNewGraphsTablets ?= null
    var graphSections = LinkedHashMap<String, Boolean>()
    var graphResult : GraphResult?  = null
    /**
     * Once this is true, a new graphResult is drawn only after it is set back to false.
     */
    var graphBound = false
    var segmentListener : WindFragmentTablet ?= null
    // This is the view type used for the graphs
    val graphViewType = R.layout.recycler_item_graph_new
}
