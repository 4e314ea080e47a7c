package au.com.alnelin.features.moon

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.viewholders.ViewHolderMarkerInterface
import au.com.alnelin.databinding.ListItemMoonLastBinding

/**
 * Holder for the last moon row. Apart from tagging itself with ViewHolderMarkerInterface, it
 * resolves the same text size, colours and bold typeface once.
 */
class ViewHolderMoonItemLast(val binding: ListItemMoonLastBinding) :
    RecyclerView.ViewHolder(binding.root), ViewHolderMarkerInterface {
    val textSize: Int
    val secondaryColor: Int
    val primaryColor: Int
    val BOLD: Typeface

    init {
        textSize = itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)
        secondaryColor = itemView.resources.getColor(R.color.text_secondary_color, null)
        primaryColor = itemView.resources.getColor(R.color.text_primary_color, null)
        BOLD = Typeface.DEFAULT_BOLD
    }

    companion object {
        const val ZERO = 0
    }
}
