/*
 * Holds the last rainfall row's binding and resolves its text size, bold typeface and two colours
 * once per holder. It also implements ViewHolderMarkerInterface.
 */
package au.com.alnelin.features.rainfall.tablet

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.viewholders.ViewHolderMarkerInterface
import au.com.alnelin.databinding.ListItemRainfallLastBinding

class ViewHolderRainfallItemLast(val binding: ListItemRainfallLastBinding): RecyclerView.ViewHolder(binding.root), ViewHolderMarkerInterface {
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
