/*
 * Fills the right-hand list of the tablet moon screen: a location bar at row 0, a moon header row
 * for each forecast day, and an advert as the last row. The owner sets location,
 * moonphaseForecast, itemCount and adSize. Layout ids serve as view types. The attach and detach
 * callbacks start and pause banners on holders that implement AdsCallback.
 */
package au.com.alnelin.features.moon.tablet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderLocationBarRight
import au.com.alnelin.features.moon.ViewHolderMoonHeader
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.MoonphaseForecast

class MoonListTabletAdapterRight : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var location: Location
    var moonphaseForecast: MoonphaseForecast? = null

    @JvmField
    var itemCount = 0
    /**
     * Passed to each advert holder when it is created, so it must be set before the last row is
     * first built.
     */
    var adSize = 0

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Assigns the type number for each viewHolder
     * @param position Position of viewHolder at adapter
     * @return viewType, a unique number for each type of viewHolder
     */
    override fun getItemViewType(position: Int): Int {
        // Row 0 is tested first, so with itemCount 1 the only row is the location bar and no
        // advert row appears.
        return if (position == 0) {
            R.layout.recycler_item_location_bar_right
        } else if (position == itemCount - 1) {
            R.layout.recycler_item_advert_middle
        } else {
            R.layout.list_item_moon_header
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder.itemViewType) {
            R.layout.recycler_item_location_bar_right -> {
                val viewHolderLocationBarRight = holder as ViewHolderLocationBarRight
                viewHolderLocationBarRight.bindLocation(context, location)
            }
            R.layout.list_item_moon_header -> if (moonphaseForecast != null) {
                val viewHolderDailyItem = holder as ViewHolderMoonHeader
                val dayList = moonphaseForecast!!.days
                // Row 0 holds the bar, so each row maps to the day one step back. With 7 days and
                // itemCount 9, rows 1 to 7 read days 0 to 6 and row 8 is the advert. A missing day
                // binds as null.
                val moonItem = if (dayList.size > position - 1) dayList[position - 1] as ForecastDay<*> else null
                // Every header row receives the full list of quarters, and a null state is passed
                // as an empty string.
                viewHolderDailyItem.bind(context,
                        moonItem, moonphaseForecast!!.moonphaseQuarters.toList(), location.state ?: "")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: RecyclerView.ViewHolder
        when (viewType) {
            R.layout.recycler_item_location_bar_right -> itemView = ViewHolderLocationBarRight.createViewHolder(parent)
            R.layout.list_item_moon_header -> itemView = ViewHolderMoonHeader.create(parent)
            // Advert rows get an ad holder sized by adSize, and the else branch below builds the
            // same holder for any unmatched type.
            R.layout.recycler_item_advert_middle -> itemView = ViewHolderAdMiddle.create(parent, adSize)
            else -> itemView = ViewHolderAdMiddle.create(parent, adSize)
        }
        return itemView
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only holders implementing AdsCallback react here. The banner plays while the row is
        // attached, and onViewDetachedFromWindow pauses it when the row leaves.
        if (holder is AdsCallback) {
            holder.playBanner2()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AdsCallback) {
            holder.pauseBanner2()
        }
    }
}
