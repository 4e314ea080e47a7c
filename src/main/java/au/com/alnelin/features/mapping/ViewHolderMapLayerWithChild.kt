/*
 * Shows a map layer row that may carry two child options, each with its own checkbox. bind sets
 * the main checkbox, icon and title, and shows the child container only when the layer has a child
 * row. It lays out the title and optional description the same way the single layer row does. Taps
 * on the row, the child container and each child area go to a MapLayerToggleClickListener built
 * with this holder and an index. adapter and layer are public mutable state, and bind sets layer.
 */
package au.com.alnelin.features.mapping

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.common.widget.recycler.helper.ItemTouchHelperViewHolder
import au.com.alnelin.databinding.RecyclerItemMapLayerWithChildBinding

import unnamed.MapLayerToggleClickListener

class ViewHolderMapLayerWithChild(val binding: RecyclerItemMapLayerWithChildBinding) :
    RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {

    companion object {
        const val TYPE = 0
    }

    var adapter: MapMenuAdapter? = null
    var layer: MapLayerData? = null


    init {
        binding.run {
            // The listeners share this holder and differ only by index: 0 is the main row, 1 the
            // child container, 2 the first child area and 3 the second.
            layerRow.setOnClickListener(MapLayerToggleClickListener(this@ViewHolderMapLayerWithChild, 0))
            childRowContainer.setOnClickListener(MapLayerToggleClickListener(this@ViewHolderMapLayerWithChild, 1))
            childRow1Area.setClickable(true)
            childRow1Area.setOnClickListener(MapLayerToggleClickListener(this@ViewHolderMapLayerWithChild, 2))
            childRow2Area.setClickable(true)
            childRow2Area.setOnClickListener(MapLayerToggleClickListener(this@ViewHolderMapLayerWithChild, 3))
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
            // When the container is hidden, the child checkboxes and texts keep whatever an
            // earlier bind set, because they are refreshed only for layers with a child row.
            childRowContainer.visibility = if (layer.isHasChildRow) View.VISIBLE else View.GONE
            if(layer.isHasChildRow) {
                checkBoxChiSigLoc.isChecked = layer.isChildRow1Selected
                checkBoxRainFall.isChecked = layer.isChildRow2Selected
                chiSigLoc.text = layer.childRow1
                rainFall.text = layer.childRow2
            }
            var tagString = layer.tag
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
                // With a description, the row splits at 50%. The title is pushed right in its
                // half, and the description sits at bias 0.2 near the left of its half.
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
