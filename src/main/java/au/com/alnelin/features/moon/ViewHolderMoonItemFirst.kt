package au.com.alnelin.features.moon

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.databinding.ListItemMoonFirstBinding

/**
 * Holder for the first moon row. It resolves the same text size, colours and bold typeface as
 * ViewHolderMoonItem once at construction.
 */
class ViewHolderMoonItemFirst(val binding: ListItemMoonFirstBinding) : RecyclerView.ViewHolder(binding.root) {
    val textSize: Int
    val secondaryColor: Int
    val primaryColor: Int
    val BOLD: Typeface

    init {
        textSize = itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)
        // A null theme means the colour comes from resources alone, with no theme attributes
        // applied.
        secondaryColor = itemView.resources.getColor(R.color.text_secondary_color, null)
        primaryColor = itemView.resources.getColor(R.color.text_primary_color, null)
        BOLD = Typeface.DEFAULT_BOLD
    }

    companion object {
        const val ZERO = 0
    }
}
