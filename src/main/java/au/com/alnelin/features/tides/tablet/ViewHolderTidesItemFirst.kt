package au.com.alnelin.features.tides.tablet

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.databinding.ListItemTidesFirstBinding

class ViewHolderTidesItemFirst(val binding: ListItemTidesFirstBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Resources are resolved once per holder. Passing a null theme to getColor resolves the colors
     * without a theme.
     */
    private val dividerWidth = itemView.context.getResources()
        .getDimensionPixelSize(R.dimen.vertical_divider_width)
    private val primaryTextSize =
        itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)
    private val secondaryTextSize =
        itemView.resources.getDimensionPixelSize(R.dimen.text_size_12)
    private val secondaryColor = itemView.resources.getColor(R.color.text_secondary_color, null)
    private val primaryColor = itemView.resources.getColor(R.color.text_primary_color, null)
    private var highlightColor = itemView.resources.getColor(android.R.color.white, null)
    private val boldTypeface = Typeface.DEFAULT_BOLD

    companion object {
        const val defaultValue: Int = 0
    }

    /**
     * A fixed label replaces the default holder description.
     */
    override fun toString(): String {
        return "ViewHolderTidesItemFirst"
    }

}
