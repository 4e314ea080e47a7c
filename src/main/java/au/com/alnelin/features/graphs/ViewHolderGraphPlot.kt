/*
 * Holder for one plot row in the graphs list, made through create and filled by bindData. It keeps
 * the bound plot and exposes the drag handle view. When ItemTouchHelper starts and ends a drag, it
 * changes the row background. The legend checkbox mirrors plot.selected and takes plot.color as
 * its tint.
 */
package au.com.alnelin.features.graphs

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.common.widget.recycler.helper.ItemTouchHelperViewHolder
import au.com.alnelin.databinding.RecyclerItemGraphsPlotsBinding

class ViewHolderGraphPlot(val binding: RecyclerItemGraphsPlotsBinding) :
    RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {

    var plot: GraphsPlotData.GraphPlot? = null

    /** Touching it starts a drag of this row. */
    val handle: View
        get() = binding.dragHandle

    /**
     * Shows the plot's name, station and legend colour. A tap on the row removes a plotted plot
     * and adds any other.
     */
    fun bindData(plot: GraphsPlotData.GraphPlot, listener: iGraphPlotMenu, distanceUnit: String?) {
        this.plot = plot
        binding.tvName.text = plot.name
        // With subtitle "Rain", stationLabel "3.2" and unit "km" this shows "Rain (3.2 km)". A
        // null or empty stationLabel shows only "Rain", and a null unit gives "Rain (3.2 )".
        binding.tvStation.text = if (plot.stationLabel.isNullOrEmpty()) plot.subtitle
            else "${plot.subtitle} (${plot.stationLabel} ${distanceUnit.orEmpty()})"
        binding.plotLegendCheckBox.isChecked = plot.selected
        binding.plotLegendCheckBox.buttonTintList = ColorStateList.valueOf(plot.color)
        // The choice reads plot.selected at tap time, while the checkbox only changes on the next
        // bindData.
        binding.touchArea.setOnClickListener {
            if (plot.selected) listener.onPlotRemoved(plot) else listener.onPlotAdded(plot)
        }
    }

    companion object {
        val plotViewType = 0

        fun create(viewGroup: ViewGroup) = ViewHolderGraphPlot(
            RecyclerItemGraphsPlotsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onItemSelected() {
        itemView.setBackgroundColor(0)
    }

    override fun onItemClear() {
        itemView.setBackgroundColor(Color.LTGRAY)
    }
}
