/*
 * Feeds a RecyclerView with graph plots followed by one footer row, picking a header, plot or
 * footer row for each position. updateData sets the shared list and row count, so it must run
 * before anything reads data, since reading a lateinit property earlier throws. Plot rows report
 * drag starts through dragStartObservable, and onItemMove then reorders selected plots in place.
 * reload saves the selected plot ids to preferences, rebuilds the plots and sends them back
 * through the fragment's adapter.
 */
package au.com.alnelin.features.graphs

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.widget.recycler.helper.ItemTouchHelperAdapter
import au.com.alnelin.features.graphs.GraphsPlotData.GraphPlot

import io.reactivex.subjects.PublishSubject

import java.util.Collections
import java.util.Date

/**
 * All four listeners have the fragment type; footerClickListener also supplies visibility,
 * preferences and titles for reload, and is passed to each plot row.
 */
class GraphsAdapter constructor(
        private val context: Context,
        private val footerClickListener: GraphsFragment,
        private val simpleHeaderClickListener: GraphsFragment,
        private val fullHeaderClickListener: GraphsFragment,
        private val onGraphHeaderClickListener: GraphsFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    private val clickSubject: PublishSubject<Any> = PublishSubject.create()

    /** Rows whose drag handle was touched; the fragment starts the drag. */
    val dragStartObservable: PublishSubject<RecyclerView.ViewHolder> = PublishSubject.create()

    /**
     * Counts rows including the footer, and is zero for an empty list, so no footer is shown then.
     */
    private var itemCount: Int = 0
    private lateinit var data: ArrayList<GraphPlot>
    private var distanceUnit: String? = null
    private var lastUpdated: String? = null

    /**
     * Runs only while the fragment is visible and added, since requireContext throws when it is
     * not attached. Selected ids are joined with a pipe in list order, so selecting a and c out of
     * a, b, c gives "a|c".
     */
    override fun reload() {
        val bindedData = data
        if(footerClickListener.isVisible && footerClickListener.isAdded) {
            val graphPlotData = GraphsPlotData.getInstance(footerClickListener.requireContext(),
                    footerClickListener.preferenceService)
            val selectedIds = StringBuilder()
            var isFirst = true
            for(d in bindedData) {
                val plot = d as GraphPlot
                if(plot.selected) {
                    if(isFirst) {
                        selectedIds.append(plot.graphId)
                        isFirst = false
                    } else {
                        selectedIds.append("|").append(plot.graphId)
                    }
                }
            }
            graphPlotData.preferences.putString("graphs_plot", selectedIds.toString())
            val plotData:ArrayList<GraphPlot> = graphPlotData.buildPlots(
                    graphPlotData.graphIds,
                    graphPlotData.providersByType,
                    false,
                    false,
                    false)
            val lastUpdatedDate = footerClickListener.graphTitle
            val units = footerClickListener.locationTitle
            // The rebuilt list goes through the fragment's adapter, with the fragment's graphTitle
            // and locationTitle filling the date and unit slots.
            footerClickListener.adapter.updateData(lastUpdatedDate, units, plotData)

        }
    }

    /**
     * Both the moving row and the target must be selected plots; the rows passed over in between
     * are not checked.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {

        // If it's not selected, we don't move it
        if (!((data[fromPosition]) as GraphPlot).selected) {
            return false
        }
        val target = data[toPosition]
        // Don't switch with unselected items
        if (!(target as GraphPlot).selected) {
            return false
        }

        // Adjacent swaps move the row one step at a time, so the rows in between keep their order:
        // moving 1 to 3 swaps (1,2) then (2,3), and the rows that were at 2 and 3 end at 1 and 2.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    fun updateData(lastUpdated: String?,
                   distanceUnit: String?,
                   graphPlots: ArrayList<GraphPlot>) {
        // Keeps the caller's list by reference, so later reorders change that list too. Three
        // plots give four rows, the last being the footer.
        this.data = graphPlots
        this.itemCount = if (data.isNotEmpty()) {
            data.size + 1
        } else {
            0
        }
        this.distanceUnit = distanceUnit
        this.lastUpdated = lastUpdated
        notifyDataSetChanged()
    }

    interface FooterClickListener : ViewHolderFooter.FooterClickedListener

    companion object {

        /**
         * Layout resource ids double as the view types.
         */
        private const val HEADER_VIEW_TYPE = R.layout.recycler_item_graph_header
        private const val ITEM_VIEW_TYPE = R.layout.recycler_item_graph
        private const val FOOTER_VIEW_TYPE = R.layout.list_item_footer
    }

    override fun getItemCount(): Int {
        return this.itemCount
    }

    /**
     * The last row is always the footer; any other plot with a non-null title becomes a header,
     * and the rest are plot rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount-1) {
            FOOTER_VIEW_TYPE
        } else if ((data[position]) as GraphPlot is GraphPlot && ((data[position]) as GraphPlot).title != null) {
            HEADER_VIEW_TYPE
        } else {
            ITEM_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            FOOTER_VIEW_TYPE -> {
                ViewHolderFooter.create(viewGroup)
            }
            HEADER_VIEW_TYPE -> {
                ViewHolderGraphHeader.create(viewGroup)
            }
            else -> {
                ViewHolderGraphPlot.create(viewGroup)
            }
        }

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            FOOTER_VIEW_TYPE -> {
                val vhFooter = viewHolder as ViewHolderFooter
                // When parseDate returns null, the footer shows the current time instead.
                var d: Date? = FormatUtils.parseDate(lastUpdated)
                if (d == null) {
                    d = Date()
                }
                vhFooter.showDateText(FormatUtils.instance.formatIssuedDate(context, d))
                // Footer clicks go to the two header listeners, not to footerClickListener.
                vhFooter.setClickListeners(simpleHeaderClickListener, fullHeaderClickListener)
            }
            ITEM_VIEW_TYPE -> {

                (viewHolder as ViewHolderGraphPlot).bindData(
                        data[position] as GraphPlot,
                        footerClickListener,
                        distanceUnit)

                // Start a drag whenever the handle view it touched
                viewHolder.handle.setOnTouchListener { _, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                        // Only ACTION_DOWN emits the row, and returning false leaves the event
                        // unconsumed; each bind replaces the row's earlier listener.
                        dragStartObservable.onNext(viewHolder)
                    }
                    false
                }
            }

            // Every header row gets the same clickSubject, and a null title is bound as an empty
            // string.
            HEADER_VIEW_TYPE -> {
                (viewHolder as ViewHolderGraphHeader).bindData(
                        (data[position] as GraphPlot).title?:"",
                        (data[position] as GraphPlot).header,
                        (data[position] as GraphPlot).expanded,
                        clickSubject)
            }

        }
    }

}
