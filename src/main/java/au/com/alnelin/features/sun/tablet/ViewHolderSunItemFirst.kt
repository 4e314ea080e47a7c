/*
 * Holds the first-day sun row's binding, plus the text size, colours and bold typeface that the
 * adapter uses to style the day label. The holder's resources supply these values once, at
 * construction. The companion inflates the row and turns a sunrise or sunset time into display
 * text.
 */
package au.com.alnelin.features.sun.tablet

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.databinding.ListItemSunFirstBinding

class ViewHolderSunItemFirst(val binding: ListItemSunFirstBinding) : RecyclerView.ViewHolder(binding.root) {
    val textSize: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)
    val secondaryColor: Int = itemView.resources.getColor(R.color.text_secondary_color)
    val primaryColor: Int = itemView.resources.getColor(R.color.text_primary_color)
    val boldTypeface: Typeface = Typeface.DEFAULT_BOLD
    companion object {
        fun create(parent: ViewGroup): ViewHolderSunItemFirst {
            // Not attached to the parent here; the RecyclerView attaches the row itself.
            val binding = ListItemSunFirstBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderSunItemFirst(binding)
        }

        /**
         * Parses, then formats the time in the default zone; an empty result is shown as "-".
         */
        fun formatDateTime(data: String?): String {
            val date = FormatUtils.parseDate(data)
            val dt = FormatUtils.formatDateInDefaultZone(FormatUtils, date)

            if (dt.isEmpty()) {
                return "-"
            }

            return dt
        }
    }
}
