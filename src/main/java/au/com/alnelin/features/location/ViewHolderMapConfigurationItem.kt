/*
 * Shows one map configuration as a row in a RecyclerView list. The row has a title, a description
 * and click forwarding. Its background and bottom margin depend on where it sits in a group, and
 * edit-mode icons and text margins switch with the editing flag. The item touch helper calls
 * onItemSelected and onItemClear to highlight the row while it is dragged. setData sets the bottom
 * margin and both text views' margins in every branch, so a recycled holder never keeps spacing
 * from an earlier bind.
 */
package au.com.alnelin.features.location

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.model.MapConfiguration
import au.com.alnelin.common.widget.recycler.helper.ItemTouchHelperViewHolder
import au.com.alnelin.databinding.ListItemMapConfigurationBinding

class ViewHolderMapConfigurationItem(private val binding: ListItemMapConfigurationBinding) :
    RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {

    companion object {

        /**
         * The layout resource id doubles as the view-type id, so it cannot clash with another
         * layout's id.
         */
        val VIEW_TYPE_ID = R.layout.list_item_map_configuration

        /**
         * attachToParent is false because the RecyclerView adds the view itself, while parent
         * still supplies the matching layout params.
         */
        fun createViewHolder(parent: ViewGroup): ViewHolderMapConfigurationItem {
            return ViewHolderMapConfigurationItem(
                ListItemMapConfigurationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * For example, locationName "Home" with layerNames "-Radar" gives "Home : Radar", and a null
     * locationName gives just "Radar". Only one leading "-" is removed.
     */
    private fun getDescription(item: MapConfiguration): String {
        return "${item.locationName?.plus(" : ") ?: ""}${
            item.layerNames.removePrefix("-")
        }"
    }

    /**
     * Paints the whole itemView grey during a drag, and onItemClear restores the rounded
     * background colour.
     */
    override fun onItemSelected() {
        itemView.setBackgroundColor(Color.LTGRAY)
    }

    override fun onItemClear() {
        itemView.setBackgroundColor(
            itemView.context.getColor(R.color.rounded_background_color)
        )
    }

    fun setData(
        mapConfiguration: MapConfiguration,
        listener: LocationListClickListener?,
        isTop: Boolean,
        isBottom: Boolean,
        isSingle: Boolean,
        isEditing: Boolean
    ) {
        binding.headerTextView.text = mapConfiguration.title
        binding.descriptionTextView.text = getDescription(item = mapConfiguration)

        // isEditing is captured at bind time, so taps stay ignored in edit mode until the row is
        // bound again.
        binding.clickableView.setOnClickListener {
            if (!isEditing) {
                listener?.onMapConfigurationClicked(mapConfiguration = mapConfiguration)
            }
        }

        // Branches are tested in order, so a row flagged both isTop and isBottom takes the top
        // style with no bottom margin.
        if (isTop) {
            binding.parentLayout.setBackgroundResource(R.drawable.bg_rounded_top)
            // The cast throws if parentLayout's params are not RecyclerView.LayoutParams.
            val params =
                binding.parentLayout.layoutParams as RecyclerView.LayoutParams
            // A zero margin lets the top row sit flush against the row below it.
            params.bottomMargin = 0
            binding.parentLayout.layoutParams = params
        } else if (isBottom) {
            binding.parentLayout.setBackgroundResource(R.drawable.bg_rounded_bottom)
            val params =
                binding.parentLayout.layoutParams as RecyclerView.LayoutParams
            // Outside edit mode the last row gets a d2 gap beneath it. In edit mode that gap is
            // dropped.
            if (isEditing) {
                params.bottomMargin = 0
            } else {
                params.bottomMargin =
                    itemView.context.resources.getDimensionPixelSize(R.dimen.d2)
            }
            binding.parentLayout.layoutParams = params
        } else if (isSingle) {
            binding.parentLayout.setBackgroundResource(R.drawable.bg_rounded)
            val params =
                binding.parentLayout.layoutParams as RecyclerView.LayoutParams
            if (isEditing) {
                params.bottomMargin = 0
            } else {
                params.bottomMargin =
                    itemView.context.resources.getDimensionPixelSize(R.dimen.d2)
            }
            binding.parentLayout.layoutParams = params
        } else {
            // Middle rows get a flat colour instead of a rounded drawable, so the group reads as
            // one block.
            binding.parentLayout.setBackgroundColor(
                itemView.context.getColor(R.color.rounded_background_color)
            )
            val params =
                binding.parentLayout.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin = 0
            binding.parentLayout.layoutParams = params
        }

        // Hides the divider only under the bottom row, and only when not editing.
        binding.divider.visibility = if (!isEditing && isBottom) View.GONE else View.VISIBLE
        binding.deleteIconImageView.visibility = if (isEditing) View.VISIBLE else View.GONE
        binding.handleIconImageView.visibility = if (isEditing) View.VISIBLE else View.GONE

        val context = itemView.context
        // compute margins for the text views
        if (isEditing) {
            val headerMarginStart = context.resources.getDimensionPixelSize(R.dimen.d2)
            val headerMarginEnd = context.resources.getDimensionPixelSize(R.dimen.d1)
            val headerTextViewLayoutParams =
                binding.headerTextView.layoutParams as ConstraintLayout.LayoutParams
            headerTextViewLayoutParams.marginStart = headerMarginStart
            headerTextViewLayoutParams.marginEnd = headerMarginEnd
            binding.headerTextView.layoutParams = headerTextViewLayoutParams

            val descMarginEnd = context.resources.getDimensionPixelSize(R.dimen.d1)
            val descTextViewLayoutParams =
                binding.descriptionTextView.layoutParams as ConstraintLayout.LayoutParams
            descTextViewLayoutParams.marginEnd = descMarginEnd
            binding.descriptionTextView.layoutParams = descTextViewLayoutParams
        } else {
            val headerMarginStart = context.resources.getDimensionPixelSize(R.dimen.d4)
            val headerMarginEnd = context.resources.getDimensionPixelSize(R.dimen.d2)
            val headerTextViewGravityParams =
                binding.headerTextView.layoutParams as ConstraintLayout.LayoutParams
            headerTextViewGravityParams.marginStart = headerMarginStart
            headerTextViewGravityParams.marginEnd = headerMarginEnd
            binding.headerTextView.layoutParams = headerTextViewGravityParams

            val desMarginEnd = context.resources.getDimensionPixelSize(R.dimen.d2)
            val descTextViewGravityParams =
                binding.descriptionTextView.layoutParams as ConstraintLayout.LayoutParams
            descTextViewGravityParams.marginEnd = desMarginEnd
            binding.descriptionTextView.layoutParams = descTextViewGravityParams
        }
    }
}
