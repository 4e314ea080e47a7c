/*
 * Tablet variant of the UV graph row: it shows only the first option container, sets the UV
 * forecast header and adds a forecast-coloured legend. The inherited init has already registered
 * the checkbox listener. A tap on the container flips the checkbox, which also fires
 * onCheckedChanged; that handler redraws once a graph is loaded, and then the explicit redraw
 * follows.
 */
package au.com.alnelin.features.uv.tablet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import au.com.alnelin.R
import au.com.alnelin.common.viewholders.ViewHolderMarkerInterface
import au.com.alnelin.common.widget.legends.LegendViewForecast
import au.com.alnelin.databinding.RecyclerItemGraphBinding
import au.com.alnelin.features.uv.ViewHolderUVGraphs

class ViewHolderUVGraphTablet(
    binding: RecyclerItemGraphBinding
) : ViewHolderUVGraphs(binding), ViewHolderMarkerInterface {

    init {
        binding.containerLayout1?.visibility = View.VISIBLE
        binding.containerLayout2?.visibility = View.GONE
        binding.viewLineHorizontal5?.visibility = View.GONE

        this.setForecastStationInfo(itemView.resources.getString(R.string.uv_header_forecast), null)

        binding.containerLayout1?.setOnClickListener {
            binding.checkBoxForecast?.let {
                it.isChecked = !it.isChecked
            }
            // Passes false, the same flag onCheckedChanged passes, unlike the true used after
            // setData.
            addGraphData(false)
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
         * The view type equals the inflated layout id, the same value the tide tablet row uses for
         * the same layout.
         */
        val VIEW_TYPE_ID: Int = R.layout.recycler_item_graph

        fun createViewHolder(parent: ViewGroup): ViewHolderUVGraphTablet {
            return ViewHolderUVGraphTablet(
                RecyclerItemGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
