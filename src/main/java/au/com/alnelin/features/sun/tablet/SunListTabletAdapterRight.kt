/*
 * Shows the right-hand tablet sun pane: a location bar, a sun header and a trailing advert, with
 * the layout chosen from the row position alone. The header shows only the first two forecast
 * days, and it is skipped while isLoading is set. The attach and detach callbacks start and pause
 * the banner in any holder that implements AdsCallback, so an advert plays only while it is on
 * screen.
 */
package au.com.alnelin.features.sun.tablet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderLocationBarRight
import au.com.alnelin.features.sun.ViewHolderSunHeader
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.ForecastDay

class SunListTabletAdapterRight() : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    //region Fields
    lateinit var mLocation: Location

    /**
     * Only indexes 0 and 1 are ever read, as today and tomorrow.
     */
    internal var forecastDays: List<ForecastDay<*>?>? = null
    /**
     * Set from outside; itemCount 3 gives the bar, one header and the advert.
     */
    internal var itemCount = 0
    //endregion

    var adSize: Int = 0
    /**
     * While true, a header bind returns without touching the holder, which keeps its earlier
     * content.
     */
    internal var isLoading: Boolean = false
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is AdsCallback) {
            val adsCallback = holder as AdsCallback
            adsCallback.playBanner2()
        }
    }

    /**
     * Pairs with the attach callback, so a banner scrolled off screen is paused.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is AdsCallback) {
            val adsCallback = holder as AdsCallback
            adsCallback.pauseBanner2()
        }
    }
    //region Functions

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Row 0 is checked first, so with itemCount 1 the only row is the location bar and no advert
     * is shown.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return R.layout.recycler_item_location_bar_right
        }

        if (position == itemCount - 1)
            return R.layout.recycler_item_advert_middle

        return R.layout.list_item_sun_header
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val context = holder.itemView.context

        when (holder.itemViewType) {
            R.layout.recycler_item_location_bar_right -> {

                val vhb = holder as ViewHolderLocationBarRight
                vhb.bindLocation(context, mLocation)

            }
            R.layout.list_item_sun_header -> {
                val vh = holder as ViewHolderSunHeader
                val item = forecastDays
                item?.run {
                    if (!isLoading) {
                        // A list with fewer than two days passes null for each missing day.
                        val today: ForecastDay<*>? =
                            if (!isEmpty()) {
                                get(0)
                            } else {
                                null
                            }
                        val tomorrow: ForecastDay<*>? = if (size > 1) {
                            get(1)
                        } else {
                            null
                        }
                        vh.bindDays(today, tomorrow)
                    }
                }
            }
        }
    }

    //endregion

    //region Overridden Functions
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.list_item_sun_header -> {
                ViewHolderSunHeader.create(parent)
            }
            R.layout.recycler_item_location_bar_right -> {
                ViewHolderLocationBarRight.createViewHolder(parent)
            }
            else -> {
                // Any type other than the header or the bar, including the advert layout, gets an
                // advert holder sized by adSize.
                ViewHolderAdMiddle.create(parent, adSize)
            }
        }
    }
    //endregion

}
