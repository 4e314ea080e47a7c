/*
 * Shows one legend row per CompositeMapLegendKeys entry in a RecyclerView: a title, a colour key
 * drawn by the legend view, and text at both ends. updateItems replaces the whole list and
 * refreshes every row, and there is a single view type.
 */
package au.com.alnelin.features.mapping

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.databinding.RecyclerItemMapKeyBinding

class MapLegendKeyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ArrayList<CompositeMapLegendKeys>? = null
    /**
     * The cached size of items, kept in step by updateItems and zero until the first update.
     */
    private var itemCount = 0

    fun updateItems(newItems: LinkedHashMap<Int, CompositeMapLegendKeys>) {
        // Copies the map's values in insertion order; the keys are not used.
        items = ArrayList<CompositeMapLegendKeys>(newItems.values)
        itemCount = items!!.size
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = RecyclerItemMapKeyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderMapLegendKey(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val legendHolder = holder as ViewHolderMapLegendKey
        val item = items?.get(position) ?: return
        val title = ResourceUtils.formatTitle(item.title)
        val legend = item.legend
        val unit = item.unit

        legendHolder.binding.apply {
            textViewRadar.text = title
            viewMapLegendKey.setMapLegend(legend.keys)
            viewMapLegendKey.invalidate()
        }

        var leftText: String? = null
        // When the first key has no label but has a range minimum, the left text is that minimum
        // followed by FormatUtils' unit label. Otherwise it is the formatted label, or formatted
        // empty text when the label is null. keys must not be empty here.
        if (legend.keys[0].label.isNullOrEmpty() && legend.keys[0].range.min != null) {
            val min = legend.keys[0].range.min
            leftText = "$min${FormatUtils.getUnitLabel(legendHolder.itemView.context, unit)}"
        } else {
            leftText = ResourceUtils.formatTitle(legend.keys[0].label ?: "")
        }

        var rightText: String? = null

        // The right end follows the same rule using the last key, so a one-key legend shows the
        // same text on both sides.
        val rightItem = legend.keys.last()
        if (rightItem.label.isNullOrEmpty() && rightItem.range.min != null) {
            val min = rightItem.range.min
            rightText = "$min${FormatUtils.getUnitLabel(legendHolder.itemView.context, unit)}"
        } else {
            rightText = ResourceUtils.formatTitle(rightItem.label ?: "")
        }

        legendHolder.binding.apply {
            textViewLegendLeft.text = leftText
            textViewLegendRight.text = rightText
        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.recycler_item_map_key
    }
}
