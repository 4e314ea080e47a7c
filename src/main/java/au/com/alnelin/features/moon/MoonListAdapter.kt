/*
 * Feeds a RecyclerView with a fixed row layout for the moon screen: a top ad, the location bar, a
 * header for the first day, one row per later day, a middle ad and a footer. getItemViewType picks
 * a layout id from the position and itemCount, and onCreateViewHolder maps that id back to a
 * holder class. The owner sets itemCount, location, adType and moonPhaseForecast before rows are
 * bound.
 */
package au.com.alnelin.features.moon

import com.alnelin.api.models.weather.forecast.entries.MoonphaseForecastDayEntry
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLocationBarItem
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.MoonphaseForecast

class MoonListAdapter(
    private val fragmentFirst: MoonFragmentMobile,
    private val fragmentSecond: MoonFragmentMobile,
    private val fragmentThird: MoonFragmentMobile
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the footer holder most recently bound, so the owner can reach it after binding.
     */
    var footer: ViewHolderFooter? = null
    /**
     * Set by the owner; getItemCount reports it, and it decides where the middle ad and the footer
     * sit.
     */
    @JvmField
    var itemCount = 0
    var location: Location? = null
    /**
     * Passed to both ad holders only when they are created, so a later change affects only holders
     * created afterwards.
     */
    var adType = 0

    /**
     * Must be assigned before any header or day row is bound; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moonPhaseForecast: MoonphaseForecast
    override fun getItemCount(): Int {
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.recycler_item_advert_top
            1 -> R.layout.list_item_location_bar
            2 -> R.layout.list_item_moon_header
            else -> if (position == itemCount - 1) {
                R.layout.list_item_footer
            } else if (position == itemCount - 2) {
                R.layout.recycler_item_advert_middle
            } else {
                R.layout.list_item_moon
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (R.layout.recycler_item_advert_top == viewType) {
            return ViewHolderAdTop.create(parent, adType)
        }
        return if (R.layout.recycler_item_advert_middle == viewType) {
            ViewHolderAdMiddle.create(parent, adType)
        } else if (R.layout.list_item_location_bar == viewType) {
            ViewHolderLocationBarItem.create(parent)
        } else if (R.layout.list_item_moon_header == viewType) {
            ViewHolderMoonHeader.create(parent)
        } else if (R.layout.list_item_moon == viewType) {
            ViewHolderMoonItem.create(parent)
        } else {
            ViewHolderFooter.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder.itemViewType) {
            R.layout.list_item_location_bar -> {
                val viewHolder = holder as ViewHolderLocationBarItem
                viewHolder.bind(context, location)
            }
            // The header shows days[0], and a day row at position p shows days[p - 2], so position
            // 3 shows days[1]. The size check passes null instead of indexing past the end.
            R.layout.list_item_moon_header -> {
                val moonHeader = holder as ViewHolderMoonHeader
                moonHeader.bind(
                    context,
                    if ((moonPhaseForecast.days?.size ?: 0) > position - 2) moonPhaseForecast.days[position - 2] as ForecastDay<MoonphaseForecastDayEntry> else null,
                    moonPhaseForecast.moonphaseQuarters.toList(),
                    location?.state ?: ""
                )
            }
            R.layout.list_item_moon -> {
                val moonItem = holder as ViewHolderMoonItem
                moonItem.bindDay(
                    context,
                    if ((moonPhaseForecast.days?.size ?: 0) > position - 2) moonPhaseForecast.days[position - 2] as ForecastDay<MoonphaseForecastDayEntry> else null,
                    location?.state ?: ""
                )
            }
            R.layout.list_item_footer -> {
                footer = holder as ViewHolderFooter
                footer?.showDate(R.string.moon_data_calculated, true)
                footer?.bind(fragmentFirst, fragmentSecond, fragmentThird)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Banners play only while their row is attached, and they are paused again when it is
        // detached below.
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
