/*
 * Feeds a RecyclerView with a rainfall screen. The fixed rows come first: top ad, location bar,
 * rainfall header, graph and middle ad. An optional river graph row follows, then one row per
 * forecast day, then a bottom ad, an inline map pager and a footer. The host fills the public
 * fields, then calls updateItemCount and notifies the adapter. getItemViewType returns a layout id
 * as the view type, and both onCreateViewHolder and onBindViewHolder switch on that id. Each row
 * binds only when its data is present, and any failure while binding is logged, not thrown. The
 * attach and detach hooks play or pause ad banners, start or stop the map animation, and save or
 * restore the map page.
 */
package au.com.alnelin.features.rainfall

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.model.InlineMapsData
import au.com.alnelin.databinding.RecyclerItemRiverGraphBinding
import au.com.alnelin.common.model.InlineMapPage
import au.com.alnelin.features.weather.ViewHolderInlineMapPager
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.viewholders.AdsCallback
import au.com.alnelin.common.viewholders.ViewHolderAdBottom
import au.com.alnelin.common.viewholders.ViewHolderAdMiddle
import au.com.alnelin.common.viewholders.ViewHolderAdTop
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLocationBarItem
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.graphs.ViewHolderNewGraphs
import au.com.alnelin.features.graphs.model.RiverGraphResult
import au.com.alnelin.features.graphs.usecase.GraphResult

import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.observational.Observational

import java.util.Date
import java.util.Objects

import timber.log.Timber

class RainfallListAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var location: Location? = null
    lateinit var mRainfallForecast: Forecast<out ForecastDay<*>>
    var observation: Observational? = null
    lateinit var mUnits: Units
    var inlineMapsData: InlineMapsData? = null
    var mapCallback: ((String) -> Unit)? = null
    /**
     * Cached row count; it changes only in updateItemCount, so getItemCount keeps the old value
     * until that is called again.
     */
    private var itemCount = 0
    /**
     * Passed to all three ad view holders when they are created, so changing it affects only
     * holders built afterwards.
     */
    var adSize = 0
    /**
     * The footer gets its date and click listeners only once this is initialized.
     */
    lateinit var clickListener: RainfallFragmentMobile

    /**
     * Layout ids double as view types, so this id is used both to pick and to build the graph row.
     */
    val graphLayoutId = R.layout.recycler_item_graph_new
    lateinit var graphListener: RainfallFragmentMobile
    lateinit var graphSegment: RainfallFragmentMobile
    /**
     * Set when the graph holder is created and again each time the graph row binds.
     */
    var graphHolder: ViewHolderNewGraphs? = null

    var graphTertiary: RainfallFragmentMobile? = null
    var graphSecondary: RainfallFragmentMobile? = null
    var footerListener: RainfallFragmentMobile? = null
    var graphResult: GraphResult? = null
    /**
     * Once a graph result has been bound this is true, and later binds of the graph row return
     * early. A new graphResult is therefore not shown unless this is reset to false.
     */
    var graphLoaded = false
    val riverGraphLayoutId = R.layout.recycler_item_river_graph
    var riverGraphResult: RiverGraphResult? = null
    /**
     * Handed unchanged to the river graph holder on every bind of that row.
     */
    var riverGraphValues = LinkedHashMap<String, Boolean>()
    var riverStations: List<CameraUiModel> = listOf()
    var riverGraphEnabled = false
    var stationLocation: LatLng? = null
    var riverGraphListener: RainfallFragmentMobile? = null


    var inlineMapItems: List<InlineMapPage> = listOf()

    /**
     * Handed to bindGraphResult together with graphResult.
     */
    var graphValues = LinkedHashMap<String, Boolean>()

    /**
     * Call again after changing riverGraphEnabled or mRainfallForecast, or row count and view
     * types go stale. Example: 3 days without river graph gives 11 rows; positions 5 to 7 are
     * days[0] to days[2], then 8 bottom ad, 9 inline map, 10 footer.
     */
    fun updateItemCount() {
        // Seven base rows: five fixed head rows, the inline map and the footer. With no days the
        // map sits at 5 and the footer at 6, and no bottom ad row exists.
        itemCount = 7
        if (riverGraphEnabled) {
            // The river graph takes position 5 and pushes every later row down by one.
            ++itemCount
        }
        if (::mRainfallForecast.isInitialized && mRainfallForecast.days.size > 0) {
            // The days come with their own bottom ad row after them.
            itemCount += mRainfallForecast.days.size + 1
        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // The when below has an else branch, so -1 is always replaced.
        var viewType = -1
        val recyclerViewSize = itemCount
        when {
            position == 0 -> {
                viewType = R.layout.recycler_item_advert_top
            }
            position == 1 -> {
                viewType = R.layout.list_item_location_bar
            }
            position == 2 -> {
                viewType = R.layout.list_item_rainfall_header
            }
            position == 3 -> {
                //graph items
                viewType = graphLayoutId
            }
            position == 4 -> {
                viewType = R.layout.recycler_item_advert_middle
            }
            // If the river graph is off, position 5 falls through to the tail checks or to a day
            // row.
            position == 5 && riverGraphEnabled -> {
                viewType = R.layout.recycler_item_river_graph
            }
            // Tail rows are counted back from itemCount. Footer is tested before map and map
            // before bottom ad, so with 7 rows position 5 becomes the map. Example with the river
            // graph and 3 days: 12 rows, 9 is the bottom ad, 10 the map and 11 the footer.
            position == recyclerViewSize - 1 -> {
                viewType = R.layout.list_item_footer
            }
            position == recyclerViewSize - 2 -> {
                viewType = R.layout.recycler_item_inline_map_pager
            }
            position == recyclerViewSize - 3 -> {
                viewType = R.layout.recycler_item_advert_bottom
            }
            else -> {
                viewType = R.layout.list_item_rainfall
            }
        }
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType: Int
        try {
            itemViewType = holder.itemViewType
        } catch (ex: Exception) {
            Timber.d(ex)
            return
        }
        // Any exception while binding is logged with Timber, and the row keeps whatever it showed
        // before.
        try {
            if (itemViewType == R.layout.list_item_location_bar) {
                //Location view holder
                val locationViewHolder = holder as ViewHolderLocationBarItem
                locationViewHolder.bind(context, location)
            } else if (itemViewType == R.layout.list_item_rainfall_header) {
                //Observation view holder
                val observation = observation
                // The header row stays unbound until both an observation and units are set.
                if (observation == null || !::mUnits.isInitialized) {
                    return
                }
                val rainfallHeaderViewHolder = holder as ViewHolderRainfallHeader
                rainfallHeaderViewHolder.bind(context, observation, mUnits)
            } else if (itemViewType == R.layout.list_item_rainfall) {
                //Forecast view holder
                if (!::mRainfallForecast.isInitialized || !::mUnits.isInitialized) {
                    return
                }
                val rainfallItemViewHolder = holder as ViewHolderRainfallItem
                // Index of the first day row: 5, or 6 when the river graph takes position 5.
                var footerPosCount = 5
                if (riverGraphEnabled)
                    footerPosCount += 1
                // Example with the river graph on: position 6 maps to days[0] and position 8 to
                // days[2]. The size check returns null past the last day, and that row is then
                // left unbound.
                val day =
                    if (mRainfallForecast.days.size > position - footerPosCount) mRainfallForecast.days[position - footerPosCount] as ForecastDay else null
                if (day != null) {
                    rainfallItemViewHolder.bind(
                        context,
                        day,
                        mUnits,
                        location?.state ?: ""
                    )
                }
            } else if (itemViewType == graphLayoutId) {
                //show the graph , load them only once and hold the instance
                if (graphLoaded)
                    return
                val graphHolder = holder as ViewHolderNewGraphs
                // Listeners are reset on every bind until a result loads. A null graphResult
                // leaves graphLoaded false, so the next bind tries again.
                graphHolder.setListeners(graphListener, graphSegment, graphSecondary, graphTertiary, null)
                val result = graphResult
                if (result != null) {
                    result.graphStartDate?.let { graphHolder.setChosenDate(it) }
                    graphHolder.bindGraphResult(result, graphValues, result.hasKeepStartDate, false)
                    graphLoaded = true
                }
                // The holder is stored even when no result was bound, so the host can reach it
                // later.
                this.graphHolder = graphHolder
            } else if (itemViewType == riverGraphLayoutId) {
                //units, station location and listener are required
                val stationLocation = stationLocation
                val riverGraphListener = riverGraphListener
                // The river row binds only when units, station location and listener are all
                // present; riverGraphResult may still be null.
                if (::mUnits.isInitialized && stationLocation != null && riverGraphListener != null)
                    (holder as ViewHolderRiverLevelGraph).bind(
                        riverGraphResult,
                        riverGraphValues,
                        mUnits,
                        riverStations,
                        stationLocation,
                        riverGraphListener
                    )
            } else if (itemViewType == R.layout.list_item_footer) {
                //Footer view holder
                if (!::mRainfallForecast.isInitialized) {
                    return
                }
                val footerViewHolder = holder as ViewHolderFooter
                // If the issue time does not parse, the current time is shown as the issued date.
                var issueDate = FormatUtils.parseDate(mRainfallForecast.issueDateTime)
                if (::clickListener.isInitialized) {
                    if (issueDate == null) {
                        issueDate = Date()
                    }
                    footerViewHolder.showDateText(FormatUtils.formatIssuedDate(context, issueDate))
                    footerViewHolder.setClickListeners(clickListener, footerListener!!)
                }
            } else if (itemViewType == R.layout.recycler_item_inline_map_pager) {
                val inlineMapsData = inlineMapsData
                if (inlineMapsData != null) {
                    val inlineMapViewHolder = holder as ViewHolderInlineMapPager
                    inlineMapViewHolder.bind(
                        inlineMapsData,
                        null,
                        inlineMapItems,
                        mapCallback ?: { _: String -> }
                    )
                }
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder { // Iterate thru the different adapter view types and build the corresponding view holder instances

        // Each branch compares the layout id used as the view type. Every id that matches none of
        // them falls through to the inline map pager at the end.
        if (R.layout.recycler_item_advert_top == viewType) {
            return ViewHolderAdTop.create(parent, adSize)
        } else if (R.layout.recycler_item_advert_middle == viewType) {
            return ViewHolderAdMiddle.create(parent, adSize)
        } else if (R.layout.recycler_item_advert_bottom == viewType) {
            return ViewHolderAdBottom.create(parent, adSize)
        } else if (R.layout.list_item_location_bar == viewType) {
            return ViewHolderLocationBarItem.create(parent)
        } else if (R.layout.list_item_rainfall_header == viewType) {
            // The header and day holders come back nullable from create and are forced non-null
            // here.
            return ViewHolderRainfallHeader.create(parent)!!
        } else if (graphLayoutId == viewType) {
            // The new graph holder is also kept in graphHolder before it is returned.
            return ViewHolderNewGraphs.create(parent).also { graphHolder = it }
        } else if (R.layout.list_item_rainfall == viewType) {
            return ViewHolderRainfallItem.create(parent)!!
        } else if (R.layout.list_item_footer == viewType) {
            return ViewHolderFooter.create(parent)
        } else if (riverGraphLayoutId == viewType) {
            // The river graph holder is inflated through view binding; the other holders use their
            // own create helpers.
            return ViewHolderRiverLevelGraph(RecyclerItemRiverGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        // The fallback always inflates the inline map pager layout, whatever viewType was passed.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_item_inline_map_pager, parent, false)
        return ViewHolderInlineMapPager(Objects.requireNonNull(view))
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Every holder implementing AdsCallback restarts its banner whenever it reappears on
        // screen.
        if (holder is AdsCallback) {
            val adsCallback = holder as AdsCallback
            adsCallback.playBanner2()
        }
        if (holder is ViewHolderInlineMapPager) {
            val inlineMapViewHolder = holder as ViewHolderInlineMapPager
            // The current map page's animation restarts on attach and pairs with stopAnimation on
            // detach.
            val fragment = inlineMapViewHolder.currentFragment()
            fragment?.startAnimation()
            //Restore the last scrolled page
            inlineMapViewHolder.viewPager.setCurrentItem(inlineMapViewHolder.savedPage, false)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Pausing here pairs with playBanner2 in onViewAttachedToWindow, so banners do not run
        // while off screen.
        if (holder is AdsCallback) {
            (holder as AdsCallback).pauseBanner2()
        }
        if (holder is ViewHolderInlineMapPager) {
            val inlineMapViewHolder = holder as ViewHolderInlineMapPager
            val fragment = inlineMapViewHolder.currentFragment()
            fragment?.stopAnimation()
            //Save the last scrolled page before the view detaches
            inlineMapViewHolder.savedPage = inlineMapViewHolder.viewPager.currentItem
        }
    }
}
