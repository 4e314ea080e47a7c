package au.com.alnelin.features.graphs

import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.databinding.RecyclerItemGraphHeaderBinding

class ViewHolderGraphHeader(val binding: RecyclerItemGraphHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Same value, 0, as ViewHolderGraphPlot.plotViewType.
         */
        const val headerViewType = 0;
    }
}
