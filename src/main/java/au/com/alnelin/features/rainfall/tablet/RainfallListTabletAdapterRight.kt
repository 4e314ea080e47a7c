/*
 * Feeds the tablet rainfall screen's right list, which has fixed positions: a location bar, a
 * rainfall header, a middle advert and, from position 3 on, an inline map pager. The fragment
 * assigns every field and sets itemCount before the list binds. Attach and detach events play or
 * pause the advert banner and start or stop the map pager, so these run only while the views are
 * on screen.
 */
package au.com.alnelin.features.rainfall.tablet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.model.InlineMapPage
import au.com.alnelin.common.model.InlineMapsData
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderLocationBarRight
import au.com.alnelin.features.rainfall.ViewHolderRainfallHeader
import au.com.alnelin.features.weather.ViewHolderInlineMapPager
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.observational.Observational
import unnamed.RainfallTabletHandler

class RainfallListTabletAdapterRight : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Passed to the advert holder when it is created.
     */
    var pageIndex = 0
    lateinit var mLocation: Location
    /**
     * mUnits and mObservational are only assigned when the fragment receives non-null values, so
     * binding the header before that throws.
     */
    lateinit var mUnits: Units
    @JvmField
    var itemCount = 0
    lateinit var mObservational: Observational
    lateinit var inlineMapData: InlineMapsData
    lateinit var mapTouchListener: RainfallFragmentTablet
    var inlineMapPages: List<InlineMapPage> = emptyList()

    /**
     * When null, the pager is bound with a do-nothing callback instead.
     */
    var onPageChanged: RainfallTabletHandler? = null

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.recycler_item_location_bar_right
            1 -> R.layout.list_item_rainfall_header
            // Positions 3 and above all fall through to the map pager type.
            2 -> R.layout.recycler_item_advert_middle
            else -> R.layout.recycler_item_inline_map_pager
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context

        // The advert type has no bind step; its holder is fully set up in onCreateViewHolder.
        when (holder.itemViewType) {
            R.layout.recycler_item_inline_map_pager -> (holder as ViewHolderInlineMapPager).bind(
                inlineMapData,
                mapTouchListener,
                inlineMapPages,
                onPageChanged ?: { _: Any -> }
            )

            R.layout.recycler_item_location_bar_right -> (holder as ViewHolderLocationBarRight).bindLocation(context, mLocation)

            R.layout.list_item_rainfall_header -> (holder as ViewHolderRainfallHeader).bind(
                context,
                mObservational,
                mUnits
            )
        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.recycler_item_inline_map_pager -> ViewHolderInlineMapPager.create(parent)
            R.layout.recycler_item_location_bar_right -> ViewHolderLocationBarRight.createViewHolder(parent)
            // Any type not matched above, in practice the advert layout, gets the middle advert
            // holder.
            R.layout.list_item_rainfall_header -> ViewHolderRainfallHeader.create(parent)!!
            else -> ViewHolderAdMiddle.create(parent, pageIndex)
        }
    }

    override fun onViewAttachedToWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is AdsCallback) {
            holder.playBanner2()
        }
        if (holder is ViewHolderInlineMapPager) {
            holder.onAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AdsCallback) {
            holder.pauseBanner2()
        }
        if (holder is ViewHolderInlineMapPager) {
            // On detach the pager stops its current page's animation and saves the page index it
            // was showing.
            holder.currentFragment()?.stopAnimation()
            holder.savedPage = holder.viewPager.currentItem
        }
    }
}
