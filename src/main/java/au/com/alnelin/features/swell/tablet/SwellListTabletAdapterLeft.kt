/*
 * Builds the left column of the tablet swell screen as a RecyclerView list. The location bar is at
 * position 0, the graph section at position 1, and a footer at every later position. Callers set
 * listItemCount, location and the listener fields before the list binds, because binding reads the
 * lateinit fields. On each bind, the graph holder is wired to the graph listeners and filled from
 * graphResult until graphBound becomes true. The holder is also kept in graphsHolder so the owner
 * can reach it.
 */
package au.com.alnelin.features.swell.tablet

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLocationBarLeft
import au.com.alnelin.features.graphs.ViewHolderNewGraphsTablets
import au.com.alnelin.features.graphs.usecase.GraphResult

import com.alnelin.api.models.Location

import java.util.Date

internal class SwellListTabletAdapterLeft : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var location: Location
    var primaryGraph: Graph? = null
    var secondaryGraph: Graph? = null

    lateinit var mListener: SwellFragmentTablet
    lateinit var socialMediaClickedListener: SwellFragmentTablet
    /**
     * getItemCount returns this directly. With 1, only the location bar shows; with 2, the graph
     * section appears; each extra count adds a footer.
     */
    var listItemCount: Int = 0

    lateinit var graphListener: SwellFragmentTablet
    lateinit var graphSegment: SwellFragmentTablet
    var graphPeriodListener: SwellFragmentTablet? = null
    var graphOptionsListener: SwellFragmentTablet? = null

    private val graphItemLayout: Int = R.layout.recycler_item_graph_new
    /**
     * Passed unchanged to the graph holder in bindGraphResult.
     */
    internal var graphOptions: LinkedHashMap<String, Boolean> = LinkedHashMap()

    var graphsHolder: ViewHolderNewGraphsTablets? = null

    //position of graph section
    internal var lastItemPosition = -1
    var graphResult: GraphResult? = null
    /**
     * Set only after a non-null graphResult has been bound. While graphResult is null, every bind
     * of the graph row repeats the listener setup and tries again.
     */
    var graphBound = false

    override fun getItemCount() = listItemCount

    /**
     * Asking for position 1 also records it in lastItemPosition, so that field stays -1 until the
     * graph row's type has been requested.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = R.layout.list_item_footer
        when (position) {
            0 -> viewType = R.layout.recycler_item_location_bar_left
            1 -> {
                viewType = graphItemLayout
                this.lastItemPosition = position
            }
        }
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder.itemViewType) {

            R.layout.recycler_item_location_bar_left -> {
                (holder as ViewHolderLocationBarLeft).bind(context, location)
            }

            R.layout.list_item_footer -> {

                // The footer date comes from the primary graph when it has data, otherwise from
                // the secondary graph. With neither, showDateText is not called.
                var date: Date? = null
                if (primaryGraph?.hasData() == true) date = primaryGraph?.issueDateTime
                if (secondaryGraph?.hasData() == true && date == null) date =
                    secondaryGraph?.issueDateTime

                (holder as ViewHolderFooter).apply {
                    if (date != null) showDateText(FormatUtils.formatIssuedDate(context, date))
                    setClickListeners(mListener, socialMediaClickedListener)
                }
            }
        }

        //graphs, bound only once
        if (holder.itemViewType == graphItemLayout && !graphBound) {
            (holder as ViewHolderNewGraphsTablets).apply {
                val adapter = this@SwellListTabletAdapterLeft
                this.setListeners(
                    adapter.graphListener, adapter.graphSegment, adapter.graphPeriodListener, adapter.graphOptionsListener,
                    null
                )

                graphResult?.apply {
                    // A stored start date is applied through setChosenDate before bindGraphResult
                    // runs.
                    graphStartDate?.let {
                        setChosenDate(it)
                    }
                    bindGraphResult(this, adapter.graphOptions, this.hasKeepStartDate, false)
                    graphBound = true
                }

                graphsHolder = this
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            R.layout.recycler_item_location_bar_left -> ViewHolderLocationBarLeft.create(parent)

            R.layout.list_item_footer -> ViewHolderFooter.create(parent)

            // graphsHolder is also set when the holder is created, so it is available before the
            // first bind.
            graphItemLayout -> ViewHolderNewGraphsTablets.create(parent).also {
                graphsHolder = it
            }

            else -> ViewHolderFooter.create(parent)
        }
    }
}
