/*
 * Lays out a list with a location bar in the first row, one row per warning, and a footer in the
 * last row. setWarnings replaces the stored copy, sorts it and sets itemCount. getItemViewType
 * uses layout resource ids as view types, and onCreateViewHolder and onBindViewHolder both switch
 * on those ids. A warning row shows an icon chosen by classification, the title, and how long ago
 * the warning was issued. Row taps go to the listener from the fragment, and the footer gets both
 * that listener and the fragment.
 */
package au.com.alnelin.features.warning

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLocationBarItem
import au.com.alnelin.databinding.ListItemWarningBinding
import com.alnelin.api.models.Location
import com.alnelin.api.models.warnings.Warning
import org.joda.time.Period
import org.joda.time.PeriodType
import java.util.Collections

class WarningsListAdapter(
    private val clickListener: WarningsListClickListener,
    private val fragment: WarningsFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    private val issueComparator = IssueDateTimeComparator()
    private val warnings = ArrayList<Warning>()
    private var location: Location? = null
    /**
     * Starts at 2 for the location bar and footer with no warnings, and stays equal to
     * warnings.size + 2.
     */
    private var itemCount = 2

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Position 0 is tested first, so with no warnings itemCount is 2 and position 1 becomes the
     * footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                R.layout.list_item_location_bar;
            }
            itemCount - 1 -> {
                R.layout.list_item_footer;
            }
            else -> {
                R.layout.list_item_warning;
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder.itemViewType) {
            R.layout.list_item_footer -> {
                val viewHolderFooter = holder as? ViewHolderFooter
                viewHolderFooter?.showDate(R.string.warning_refreshed, false)
                viewHolderFooter?.setClickListeners(clickListener, fragment)
            }
            R.layout.list_item_location_bar -> {
                (holder as? ViewHolderLocationBarItem)?.bind(context, location)
            }
            R.layout.list_item_warning -> {
                val warningsItem = holder as? ViewHolderWarningsItem
                // Row 0 is the location bar, so position 1 maps to warnings[0]; if the list has no
                // entry for this position, binding stops without changing the row.
                var warning = if (warnings.size > position - 1) warnings[position - 1] else return
                warningsItem?.apply {
                    // Only the hours and minutes fields of this period are read; whole days count
                    // as hours. For example, 90 minutes elapsed gives hours = 1 and minutes = 30.
                    val elapsedTimePeriod = Period(FormatUtils.getInstance().parseDateMillis(warning.issueDateTime), DateUtils.getUtcNowDate().time, PeriodType.time())
                    var issueDateText: String
                    // Math.abs keeps the counts positive when the issue time is later than now.
                    // For example, 2 h 5 min gives the hours text, a space and the minutes text, 3
                    // h 0 min gives only the hours text, and 0 h 0 min gives the minutes text for
                    // 0.
                    if (elapsedTimePeriod.hours == 0) {
                        val minutes = elapsedTimePeriod.minutes
                        issueDateText = context.resources.getQuantityString(R.plurals.minutes_short, Math.abs(minutes), Math.abs(minutes))
                    } else {
                        val hours = elapsedTimePeriod.hours
                        issueDateText = context.resources.getQuantityString(R.plurals.hours_short, Math.abs(hours), Math.abs(hours))
                        if (elapsedTimePeriod.minutes != 0) {
                            val minutes = elapsedTimePeriod.minutes
                            val min = context.resources.getQuantityString(R.plurals.minutes_short, Math.abs(minutes), Math.abs(minutes))
                            issueDateText = issueDateText.plus(" ").plus(min)
                        }
                    }

                    val warningIconDrawable = ResourceUtils.getDrawableId(context, "ic_warning_\$\$", warning.warningType.classification.toString())
                    // A zero id means no drawable was found; INVISIBLE keeps the icon's space so
                    // titles stay aligned across rows.
                    if (warningIconDrawable != 0) {
                        binding.warningIcon.setImageResource(warningIconDrawable)
                        binding.warningIcon.visibility = View.VISIBLE
                    } else {
                        binding.warningIcon.visibility = View.INVISIBLE
                    }
                    binding.warningTitle.text = warning.name
                    binding.warningSummary.text = context.getString(R.string.warning_issued, issueDateText)
                }
                // The listener is set again on every bind, so a recycled row reports the warning
                // it shows now, not the one it showed before.
                warningsItem?.itemView?.setOnClickListener { clickListener.onWarningClicked(warning) }
            }
        }
    }

    /**
     * The location bar type has no branch of its own and is handled by else.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            R.layout.list_item_footer -> {
                return ViewHolderFooter.create(parent)
            }
            R.layout.list_item_warning -> {
                val binding = ListItemWarningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderWarningsItem(binding)
            }
            else -> {
                return ViewHolderLocationBarItem.create(parent)
            }
        }
    }

    /**
     * Does not notify the list; the new location appears when row 0 is next bound, as after the
     * following setWarnings call.
     */
    fun setLocation(location: Location?) {
        this.location = location
    }

    /**
     * Keeps a sorted copy of the list. itemCount is updated to match the new list.
     */
    fun setWarnings(warnings: List<Warning>) {
        this.warnings.clear()
        if (!warnings.isEmpty()) {
            this.warnings.addAll(warnings)
            Collections.sort(this.warnings, issueComparator)
        }
        // For example, three warnings give 5 rows: the location bar, warnings at positions 1 to 3,
        // and the footer at position 4.
        itemCount = this.warnings.size + 2
        notifyDataSetChanged()
    }

    // Sorts newest issue time first
    inner class IssueDateTimeComparator : kotlin.Comparator<Warning?> {
        override fun compare(lhs: Warning?, rhs: Warning?): Int {
            // Comparing rhs against lhs reverses the natural order of issueDateTime.
            return rhs!!.issueDateTime.compareTo(lhs!!.issueDateTime)
        }
    }

    /**
     * Extends the footer listener, so a single object handles both row taps and footer taps.
     */
    interface WarningsListClickListener : ViewHolderFooter.FooterClickedListener {
        fun onWarningClicked(warning: Warning?)
    }
}
