/*
 * Adapter for the sun list, with a fixed layout by position: the top ad, location bar and header
 * sit at 0 to 2, then one row per forecast day, then a middle ad and a footer at the last two
 * positions. View types are the layout ids themselves, so getItemViewType and onCreateViewHolder
 * must agree on them. The owner sets mLocation, days and itemCount, then calls
 * notifyDataSetChanged. Ad holders get play and pause calls as they attach and detach.
 */
package au.com.alnelin.features.sun

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.premium.listeners.JumpToDateListener
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import au.com.alnelin.R
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLocationBarItem
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.ForecastDay

class SunListAdapter(
    val footerListener: SunListClickListener,
    val adTopListener: JumpToDateListener,
    val removeAdListener: AbstractFragment<*>,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * lateinit: it must be set before the location bar or a day row binds, or access throws.
     */
    lateinit var mLocation: Location
    var days: List<ForecastDay<*>?>? = null
    var footer: ViewHolderFooter? = null
    /**
     * Public field read by getItemCount; the owner keeps it at days.size + 5, so positions map as
     * in getItemViewType.
     */
    @JvmField
    var itemCount = 0
    private var adWidth = 0
    private var isHeaderHidden = false

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * The fixed rows are checked first. With 7 days, itemCount is 12: positions 3 to 9 are days 0
     * to 6, 10 is the middle ad and 11 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return R.layout.recycler_item_advert_top
        } else if (position == 1) {
            return R.layout.list_item_location_bar
        } else if (position == 2) {
            return R.layout.list_item_sun_header
        } else if (position == itemCount - 1) {
            return R.layout.list_item_footer
        } else if (position == itemCount - 2) {
            return R.layout.recycler_item_advert_middle
        } else {
            return R.layout.list_item_sun
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder.itemViewType) {
            R.layout.list_item_sun -> {
                val holderSunItem = holder as ViewHolderSunItem
                var day: ForecastDay<*>? = null
                // day rows start after the top ad, location bar and header
                if (days != null && days!!.size > position - 3) {
                    day = days!![position - 3]
                }
                // A null entry in days leaves its row unbound.
                if (day != null) {
                    holderSunItem.bindDay(context, day, mLocation.state)
                }
            }

            R.layout.list_item_location_bar -> {
                val holderLocation = holder as ViewHolderLocationBarItem
                holderLocation.bind(context, mLocation)
            }

            R.layout.list_item_sun_header -> {
                val holderSunHeader = holder as ViewHolderSunHeader
                // While hidden, the header holder is not bound at all; otherwise it gets the first
                // two days, with null where the list is shorter.
                if (!isHeaderHidden) {
                    holderSunHeader.bindDays(
                        if (days == null || days!!.isEmpty()) {
                            null
                        } else {
                            days!![0]
                        },
                        if (days == null || days!!.size <= 1) {
                            null
                        } else {
                            days!![1]
                        }
                    )
                }
            }

            R.layout.list_item_footer -> {
                // The bound footer holder is kept in footer, where the owner can reach it.
                footer = holder as ViewHolderFooter
                footer!!.showDate(R.string.sun_data_calculated, true)
                footer!!.bind(footerListener, adTopListener, removeAdListener)
            }
        }
    }

    /**
     * Any view type not matched below falls through to a footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (R.layout.recycler_item_advert_top == viewType) {
            // adWidth is read only here, so setAdWidth must come before ad holders are created;
            // holders that already exist keep their width.
            return ViewHolderAdTop.create(parent, adWidth)
        } else if (R.layout.recycler_item_advert_middle == viewType) {
            return ViewHolderAdMiddle.create(parent, adWidth)
        } else if (R.layout.list_item_location_bar == viewType) {
            return ViewHolderLocationBarItem.create(parent)
        } else if (R.layout.list_item_sun_header == viewType) {
            return ViewHolderSunHeader.create(parent)
        } else if (R.layout.list_item_sun == viewType) {
            return ViewHolderSunItem.create(parent)
        } else {
            return ViewHolderFooter.create(parent)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only holders that implement AdsCallback get banner play and pause, paired with attach
        // and detach.
        if (holder is AdsCallback) {
            holder.playBanner2()
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AdsCallback) {
            holder.pauseBanner2()
        }
    }

    fun setAdWidth(adWidth: Int) {
        this.adWidth = adWidth
    }

    fun setHeaderHidden(headerHidden: Boolean) {
        isHeaderHidden = headerHidden
    }
}
