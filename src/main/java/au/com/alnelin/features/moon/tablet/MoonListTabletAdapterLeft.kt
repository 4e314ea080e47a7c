/*
 * Fills the left-hand list of the tablet moon screen: a location bar first, then one row per
 * forecast day with separate first-day and last-day layouts, then a footer. The owner sets
 * location, moonphaseForecast, itemCount and the three fragment listeners before rows bind.
 * getItemViewType picks a layout id for each position, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills it from the shared forecast and location.
 */
package au.com.alnelin.features.moon.tablet

import com.alnelin.api.models.weather.forecast.entries.MoonphaseForecastDayEntry
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLocationBarLeft
import au.com.alnelin.features.moon.ViewHolderMoonItem
import au.com.alnelin.features.moon.ViewHolderMoonItemFirst
import au.com.alnelin.features.moon.ViewHolderMoonItemLast
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.MoonphaseForecast

class MoonListTabletAdapterLeft : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before any row binds, because the location bar and every day row read it,
     * and a lateinit read before assignment throws.
     */
    lateinit var location: Location
    /**
     * While this is null, day rows are created but skipped in onBindViewHolder; the bar and footer
     * still bind.
     */
    var moonphaseForecast: MoonphaseForecast? = null

    lateinit var jumpToDateListener: MoonFragmentTablet

    /**
     * Footer
     */
    var viewHolderFooter: ViewHolderFooter? = null
    /**
     * All three listeners go to the footer when it binds, so each must be set before the footer
     * row is shown, or the lateinit read throws.
     */
    lateinit var itemClickListener: MoonFragmentTablet
    lateinit var socialMediaClickedListener: MoonFragmentTablet

    /**
     * Set by the owner rather than derived from the forecast; it counts the location bar and
     * footer rows as well as the day rows.
     */
    @JvmField
    var itemCount = 0

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Assigns the type number for each viewHolder
     * @param position Position of viewHolder at adapter
     * @return viewType, a unique number for each type of viewHolder
     */
    override fun getItemViewType(position: Int): Int {
        // Layout ids double as view types, so onCreateViewHolder can switch on them. Position 1 is
        // the first day only when a footer row follows it: with itemCount 2 rows are bar and
        // footer, and with itemCount 3 bar, first day, footer, with no last-day row.
        return if (position == 0) {
            R.layout.recycler_item_location_bar_left
        } else if (position == 1 && itemCount > 2) {
            R.layout.list_item_moon_first
        } else if (position == itemCount - 1) {
            R.layout.list_item_footer
        } else if (position == itemCount - 2) {
            R.layout.list_item_moon_last
        } else {
            R.layout.list_item_moon
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder.itemViewType) {
            R.layout.recycler_item_location_bar_left -> {
                val viewHolderLocationBarLeft = holder as ViewHolderLocationBarLeft
                viewHolderLocationBarLeft.bind(context, location)
            }
            R.layout.list_item_moon_first -> if (moonphaseForecast != null) {
                val viewHolderMoonItemFirst = holder as ViewHolderMoonItemFirst
                val dayList = moonphaseForecast!!.days
                // A day row reads the entry at the same index as its position and passes null when
                // the list is shorter, so a short list never raises an index error; the generic
                // cast is unchecked.
                val moonItem = if (dayList.size > position) dayList[position] as ForecastDay<MoonphaseForecastDayEntry> else null
                viewHolderMoonItemFirst.bindDay(context, moonItem, location.state)
            }
            R.layout.list_item_moon_last -> if (moonphaseForecast != null) {
                val viewHolderMoonItemLast = holder as ViewHolderMoonItemLast
                val dayList = moonphaseForecast!!.days
                val moonItem = if (dayList.size > position) dayList[position] as ForecastDay<MoonphaseForecastDayEntry> else null
                viewHolderMoonItemLast.bindDay(context, moonItem, location.state)
            }
            R.layout.list_item_moon -> if (moonphaseForecast != null) {
                val viewHolderMoonListItem = holder as ViewHolderMoonItem
                val dayList = moonphaseForecast!!.days
                val moonItem = if (dayList.size > position) dayList[position] as ForecastDay<MoonphaseForecastDayEntry> else null
                viewHolderMoonListItem.bindDay(context, moonItem, location.state)
            }
            R.layout.list_item_footer -> {
                val footer = holder as ViewHolderFooter
                // Keeps the most recently bound footer in the public field, so code outside the
                // adapter can reach it.
                viewHolderFooter = footer
                footer.showDate(R.string.moon_data_calculated, true)
                footer.bind(itemClickListener, jumpToDateListener, socialMediaClickedListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.recycler_item_location_bar_left -> ViewHolderLocationBarLeft.create(parent)
            R.layout.list_item_moon_first -> ViewHolderMoonItemFirst.create(parent)
            R.layout.list_item_moon_last -> ViewHolderMoonItemLast.create(parent)
            R.layout.list_item_moon -> ViewHolderMoonItem.create(parent)
            R.layout.list_item_footer -> ViewHolderFooter.create(parent)
            else -> ViewHolderMoonItem.create(parent)
        }
    }
}
