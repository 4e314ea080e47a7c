/*
 * Shows one toggleable map layer row in a RecyclerView. bind stores the layer and sets the
 * checkbox, icon and title. It splits the row in half when there is a description, and centres the
 * title alone when there is none. A tap on the row waits 100 ms, then asks the adapter through
 * adapterRef whether to accept the opposite of the current check state, and toggles the box only
 * if the adapter returns true. onItemSelected and onItemClear switch the background between
 * transparent and light grey.
 */
package au.com.alnelin.features.mapping

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.common.widget.recycler.helper.ItemTouchHelperViewHolder
import au.com.alnelin.databinding.RecyclerItemMapLayerBinding

import java.lang.ref.WeakReference


class ViewHolderMapLayer(val binding: RecyclerItemMapLayerBinding) :
    RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {

    /**
     * Held weakly, so this holder does not keep the adapter reachable. The click handler
     * dereferences it with !!, so the adapter must still exist when a tap fires.
     */
    var adapterRef: WeakReference<MapMenuAdapter>? = null

    companion object {
        const val TYPE = 0
    }

    /**
     * Set by bind and read only when the delayed click runs, so the click acts on whichever layer
     * was bound last.
     */
    var layer: MapLayerData? = null

    init {
        binding.layerRow.setOnClickListener { v ->
            v.postDelayed({
                // Copied to a local so the null check smart-casts for the call below.
                val layer = layer
                // The box flips only when the listener accepts the requested state.
                if (adapterRef != null && layer != null &&
                    adapterRef!!.get()!!.onLayerClicked(layer.typeId, layer.tag, !binding.checkBox.isChecked))
                    binding.checkBox.toggle()
            }, 100L)
        }
    }

    override fun onItemSelected() {
        itemView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onItemClear() {
        itemView.setBackgroundColor(Color.LTGRAY)
    }

    fun bind(layer: MapLayerData, position: Int, description: String?) {
        this.layer = layer

        binding.run {
            checkBox.isChecked = layer.isCheckBoxSelected
            layerIcon.setImageResource(layer.imageViewID)
            val tagString = layer.tag
            // With no description, the guideline at 100% gives the title the whole width, and bias
            // 0.5 centres it.
            if (description == null) {
                guideline.setGuidelinePercent(1.0f)
                layerDesc.visibility = View.GONE
                val layoutParams =
                    firstColumn.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.horizontalBias = 0.5f
                // Assigning layoutParams back is what makes the view apply the changed bias.
                firstColumn.layoutParams = layoutParams
                firstColumn.text = tagString
            }
            else {
                // With a description, the row splits at 50%. The title sits at the right edge of
                // its half (bias 1), and the description sits near the left of its half (bias
                // 0.2).
                guideline.setGuidelinePercent(0.5f)
                layerDesc.visibility = View.VISIBLE
                val params = firstColumn.layoutParams as ConstraintLayout.LayoutParams
                params.horizontalBias = 1f
                firstColumn.layoutParams = params
                val descParams = layerDesc.layoutParams as ConstraintLayout.LayoutParams
                descParams.horizontalBias = 0.2f
                layerDesc.layoutParams = descParams
                firstColumn.text = tagString
                layerDesc.text = description
            }
        }
    }
}
