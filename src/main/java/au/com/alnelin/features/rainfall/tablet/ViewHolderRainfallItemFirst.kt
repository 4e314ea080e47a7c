/*
 * Holds the first rainfall row's binding and resolves its text size, bold typeface and two colours
 * once per holder.
 */
package au.com.alnelin.features.rainfall.tablet

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.databinding.ListItemRainfallFirstBinding

class ViewHolderRainfallItemFirst(val binding: ListItemRainfallFirstBinding): RecyclerView.ViewHolder(binding.root) {
    val textSize: Int
    val boldTypeface: Typeface
    val subheaderColor: Int
    val heroColor: Int

    /**
     * Resolved once when the holder is created, so rebinding never reads resources again.
     */
    init {

        textSize = itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)
        boldTypeface = Typeface.DEFAULT_BOLD
        subheaderColor = itemView.resources.getColor(R.color.text_subheader_color)
        heroColor = itemView.resources.getColor(R.color.hero_unit_color)
    }

    companion object {
        /**
         * View type constant for this holder is 0.
         */
        val viewType = 0
    }
}
