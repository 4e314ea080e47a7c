package au.com.alnelin.features.graphs

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.common.widget.recycler.helper.ItemTouchHelperViewHolder
import au.com.alnelin.databinding.RecyclerItemGraphsPlotsBinding

class ViewHolderGraphPlot(val binding: RecyclerItemGraphsPlotsBinding) :
    RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {

    /**
     * Plot shown by this row; null until assigned.
     */
    var plot: GraphsPlotData.GraphPlot? = null

    companion object {
        val plotViewType = 0
    }

    /**
     * Colour 0 is fully transparent, so the row has no background while selected. onItemClear sets
     * it to light grey.
     */
    override fun onItemSelected() {
        itemView.setBackgroundColor(0)
    }

    override fun onItemClear() {
        itemView.setBackgroundColor(Color.LTGRAY)
    }
}
