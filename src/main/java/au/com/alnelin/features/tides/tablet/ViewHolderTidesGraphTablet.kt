/*
 * Tablet variant of the tide graph row: on construction it shows only the first option container,
 * sets the forecast height header and attaches a forecast-coloured legend. Tapping that container
 * flips the forecast checkbox and then redraws through the inherited addGraphData, so the checkbox
 * state is updated before the redraw reads it.
 */
package au.com.alnelin.features.tides.tablet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import au.com.alnelin.R
import au.com.alnelin.common.viewholders.ViewHolderMarkerInterface
import au.com.alnelin.common.widget.legends.LegendViewForecast
import au.com.alnelin.databinding.RecyclerItemGraphBinding
import au.com.alnelin.features.tides.ViewHolderTidesGraphs

class ViewHolderTidesGraphTablet(binding: RecyclerItemGraphBinding) : ViewHolderTidesGraphs(binding),
    ViewHolderMarkerInterface {

    init {
        // Bound views are nullable here, so each safe call does nothing on a layout that lacks
        // that view.
        binding.containerLayout1?.visibility = View.VISIBLE
        binding.containerLayout2?.visibility = View.GONE
        binding.viewLineHorizontal5?.visibility = View.GONE

        this.setForecastStationInfo(itemView.resources.getString(R.string.tide_header_forecast_height), null)

        binding.containerLayout1?.setOnClickListener {
            // A missing checkbox skips the toggle, but the redraw below still runs.
            binding.checkBoxForecast?.isChecked = !(binding.checkBoxForecast?.isChecked ?: false)
            addGraphData()
        }

        val textColor = itemView.context.resources.getColor(R.color.graph_forecast_color)

        setupLegends(textColor)
    }

    private fun setupLegends(textColor: Int) {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val legendView = LegendViewForecast(itemView.context)
        legendView.setPaintColor(textColor, textColor)
        binding.legendViewForecast?.addView(legendView, params)
    }

    companion object {

        /**
         * The row's view type is the layout resource id itself, the same layout createViewHolder
         * inflates.
         */
        val VIEW_TYPE_ID: Int = R.layout.recycler_item_graph

        fun createViewHolder(parent: ViewGroup): ViewHolderTidesGraphTablet {
            return ViewHolderTidesGraphTablet(
                RecyclerItemGraphBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

}
