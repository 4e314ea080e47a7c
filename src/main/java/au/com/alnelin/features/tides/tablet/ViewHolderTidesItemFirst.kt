/*
 * Holds one first-position tide row binding together with styling values resolved once from the
 * holder's resources. These are the divider width, the 14 and 12 text sizes, the primary and
 * secondary text colours, a white highlight colour and the default bold typeface. Code binding the
 * row can read them without repeated resource lookups.
 */
package au.com.alnelin.features.tides.tablet

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.databinding.ListItemTidesFirstBinding

class ViewHolderTidesItemFirst(val binding: ListItemTidesFirstBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val dividerWidth = itemView.context.getResources()
        .getDimensionPixelSize(R.dimen.vertical_divider_width)
    val primaryTextSize =
        itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)
    val secondaryTextSize =
        itemView.resources.getDimensionPixelSize(R.dimen.text_size_12)
    val secondaryColor = itemView.resources.getColor(R.color.text_secondary_color, null)
    val primaryColor = itemView.resources.getColor(R.color.text_primary_color, null)
    /**
     * Mutable, unlike the other style values.
     */
    var highlightColor = itemView.resources.getColor(android.R.color.white, null)
    val boldTypeface = Typeface.DEFAULT_BOLD

    companion object {
        const val defaultValue: Int = 0

        /**
         * Inflates without attaching, as RecyclerView adds the item view itself.
         */
        fun create(parent: ViewGroup): ViewHolderTidesItemFirst = ViewHolderTidesItemFirst(
            ListItemTidesFirstBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun toString(): String {
        return "ViewHolderTidesItemFirst"
    }

}
