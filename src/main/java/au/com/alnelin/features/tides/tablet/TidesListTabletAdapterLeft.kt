/*
 * Supplies a RecyclerView with a fixed row sequence: a location bar, a graph row, one row per
 * forecast day of tides, and a footer. The owning screen fills the public fields (location, units,
 * forecast, graphResult, listeners and itemCount) before the list binds, and getItemViewType maps
 * each position to a layout id that onCreateViewHolder and onBindViewHolder both switch on. Day
 * rows read forecast.days at position minus 2. The first and last day rows build their tide cells
 * here, sizing each one from the screen width. Middle day rows hand the work to
 * ViewHolderTidesItem.bindDay.
 */
package au.com.alnelin.features.tides.tablet

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import com.alnelin.api.models.weather.forecast.ForecastDay
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.HolidayUtil
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLocationBarLeft
import au.com.alnelin.common.widget.TidesCellLinearLayout
import au.com.alnelin.features.graphs.ViewHolderNewGraphsTablets
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.tides.ViewHolderTidesItem
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder

import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.entries.TidesForecastDayEntry

import java.math.BigDecimal
import java.util.ArrayList
import java.util.LinkedHashMap

class TidesListTabletAdapterLeft : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned only when the footer row is bound, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewHolderFooter: ViewHolderFooter

    internal val items = ArrayList<Any>()

    /**
     * Must be set before the location bar or any day row binds, because both read it and tide rows
     * also read location.state for holiday lookup.
     */
    lateinit var location: Location

    /**
     * All of these are handed to the graph and footer holders at bind time, so they must be
     * assigned first. The two nullable ones are passed on as null when unset.
     */
    lateinit var graphListener: TidesFragmentTablet
    lateinit var graphSegment: TidesFragmentTablet
    var graphDateListener: TidesFragmentTablet? = null
    var graphMarkerListener: TidesFragmentTablet? = null
    lateinit var tidesListClickListener: TidesFragmentTablet
    lateinit var jumpToDateListener: TidesFragmentTablet
    lateinit var socialMediaClickedListener: TidesFragmentTablet

    /**
     * Set both when the graph holder is created and when it is first bound, so it points at the
     * most recent graph holder.
     */
    var graphsHolder: ViewHolderNewGraphsTablets? = null
    /**
     * The graph row is bound from this only while graphLoaded is false, and graphLoaded turns true
     * only once a non-null result has been bound. Later binds of that row then skip rebinding.
     */
    var graphResult: GraphResult? = null
    var graphLoaded = false
    /**
     * Stays UNSET (-1) until getItemViewType is asked about position 1, after which it holds 1.
     */
    internal var graphPosition = UNSET
    private val graphLayoutId = R.layout.recycler_item_graph_new

    /**
     * Passed through unchanged to the graph holder's bindGraphResult. It is a LinkedHashMap, so
     * entries keep insertion order.
     */
    internal var graphValues = LinkedHashMap<String, Boolean>()
    /**
     * Set by the owner rather than derived from forecast. It must count the two leading rows and
     * the footer, so a forecast of 4 days needs 7.
     */
    internal var itemCount = 0
    var forecast: Forecast<*>? = null
    lateinit var units: Units
    var calculated: Boolean = false

    /**
     * Returns the stored itemCount, so the list only changes size when the owner updates that
     * field and notifies the adapter.
     */
    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * @return type of view at [position].
     * The order is location, graphs, first tide day, remaining tide days, last tide day, footer.
     */
    override fun getItemViewType(position: Int): Int {
        // The checks run top to bottom, so positions 0–2 win over the end checks. With itemCount
        // 7, positions 0 and 1 are location and graph, 2 is the first day, 3 and 4 are middle
        // days, 5 is the last day and 6 is the footer. With itemCount 4 there is no last-day row,
        // because position 2 is caught as first before the itemCount - 2 check.
        val type = if (position == 0) {
            R.layout.recycler_item_location_bar_left
        } else if(position == 1){
            // Recording the graph position here means it becomes known as soon as RecyclerView
            // queries that row's type.
            graphPosition = 1
            graphLayoutId
        } else if (position == 2) {
            R.layout.list_item_tides_first
        } else if (position == (itemCount - 2)) {
            R.layout.list_item_tides_last
        } else if (position == (itemCount - 1)) {
            R.layout.list_item_footer
        } else {
            R.layout.list_item_tides
        }
        return type
    }


    /**
     * Dispatches on the holder's view type, which is the layout id from getItemViewType, and casts
     * the holder to the class onCreateViewHolder made for that id.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val type = holder.itemViewType
        when (type) {
            R.layout.recycler_item_location_bar_left -> {
                val locationHolder = holder as ViewHolderLocationBarLeft
                locationHolder.bind(context, location)
            }
            R.layout.list_item_tides_first -> {
                val vh = holder as ViewHolderTidesItemFirst
                // Days are indexed at position - 2 to skip the location and graph rows. When
                // forecast is null or has too few days, forecastDay is null and the row is left
                // unbound.
                val forecastDay =
                        if (forecast != null && forecast!!.days.size > position - 2) forecast!!.days[position - 2] as ForecastDay<*>?
                        else null
                // The enum name of the tide height unit is shown after every height value.
                val tideHeightName = units.tideHeight.name
                val state = location.state
                val secondaryTextSize = vh.secondaryTextSize
                val dividerSize = vh.dividerWidth
                val primaryColor = vh.primaryColor
                val typeface = vh.boldTypeface
                val primaryTextSize = vh.primaryTextSize



                // Everything below runs only when a forecast day exists for this row.
                if (null != forecastDay) {
                    val tides = vh.binding

                    //get holiday label from holiday list if the day is holiday, null otherwise
                    val holidayLabel = HolidayUtil.getHolidayLabel(context, DataFacade.instance.defaults.countryCode, forecastDay.dateTime, state)

                    val date = FormatUtils.parseDate(forecastDay.dateTime)
                    // Asserts the parsed date is non-null, so a dateTime that FormatUtils cannot
                    // parse throws here.
                    val dayNameString = FormatUtils.getInstance().formatFullWeekday(date!!)
                    val monthDayString = FormatUtils.getInstance().formatMonthDay(date!!)

                    val builder = SimpleSpanBuilder()

                    val textView: TextView = tides.time
                    val layout: TidesCellLinearLayout = tides.cell


                    // Clearing the background first keeps a recycled holder that last showed a
                    // holiday from keeping its holiday background.
                    textView.background = null
                    if (null != holidayLabel) {
                            // The label is padded with spaces inside the string so the text sits
                            // away from the edges of the holiday background drawable.
                            builder.appendWithSpace(
                                " $holidayLabel ",
                                ForegroundColorSpan(primaryColor),
                                AbsoluteSizeSpan(primaryTextSize),
                                CustomTypefaceSpan(typeface!!)
                            )
                        textView.background = context.resources.getDrawable(
                                R.drawable.bg_holiday_text,
                                null
                        )
                        // setPadding takes pixels, so these insets do not scale with screen
                        // density.
                        textView.setPadding(4, 2, 2, 4)
                    } else {
                        textView.background = null
                        // A normal day shows the weekday in the bold primary style, followed by
                        // the month and day in the secondary colour at the same size.
                        builder.appendWithSpace(
                            dayNameString,
                            ForegroundColorSpan(primaryColor),
                            AbsoluteSizeSpan(primaryTextSize),
                            CustomTypefaceSpan(typeface!!)
                        )
                        builder.appendWithSpace(
                            monthDayString,
                            ForegroundColorSpan(vh.secondaryColor),
                            AbsoluteSizeSpan(primaryTextSize)
                        )

                    }
                    textView.text = builder.build()

                    // On a phone the row width is the full display width with a 36dp allowance. On
                    // a tablet the list takes a fraction of the screen and the allowance is 58dp.
                    val isTablet = vh.itemView.resources.getBoolean(R.bool.isTablet)
                    var itemViewWidth = vh.itemView.resources.displayMetrics.widthPixels.toFloat()
                    var offsetViewWidth = 36f

                    // In portrait the list gets 60% of the width, otherwise 65%, but the rest of
                    // the screen is kept at least 350dp wide. Example: a 2000px portrait screen
                    // gives leftWidth 1200 and rightWidth 800. If 350dp converts to 700px, 800 is
                    // not below 700, so itemViewWidth stays 1200. If it converted to 900px,
                    // itemViewWidth would become 1100.
                    if (isTablet) {
                        val leftFraction = 0.6f
                        val rightFraction = 0.65f
                        val inPortrait = vh.itemView.resources.getBoolean(R.bool.is_in_portrait_mode)
                        val screenWidth = vh.itemView.resources.displayMetrics.widthPixels.toFloat()
                        val leftWidth = screenWidth * if (inPortrait) leftFraction else rightFraction
                        val rightWidth = screenWidth - leftWidth
                        val minRightWidthPx = ResourceUtils.dpToPx(context, 350f)
                        if (rightWidth < minRightWidthPx) {
                            itemViewWidth = screenWidth - minRightWidthPx
                        } else {
                            itemViewWidth = leftWidth
                        }
                        offsetViewWidth = 58f
                    }



                    // The offset, all dividers and a further 12px are taken off the row width.
                    // With itemViewWidth 1200, a 116px offset, 4 entries, a 2px divider width and
                    // the 12px, targetWidth is 1200 - 116 - 6 - 12 = 1066.
                    val targetWidth = itemViewWidth - ResourceUtils.dpToPx(vh.itemView.context, offsetViewWidth) - ((forecastDay.entries.size - 1) * dividerSize) - 12f

                    // Always a quarter of targetWidth, whatever the number of entries. Example:
                    // 1066 / 4 gives 266.5, which toInt() later cuts to 266px per cell.
                    val cellWidth = targetWidth / 4
                    // Collects one 0 or 1 per entry, in entry order, for the cell layout's
                    // setEvents.
                    val events = ArrayList<Int>()

                    // Recycled holders still hold the cells of the day they last showed, so these
                    // must be cleared before new cells are added.
                    layout.removeAllViews()

                    (forecastDay.entries as Array<TidesForecastDayEntry>).forEach {

                        // event 0 marks a low tide, 1 a high tide
                        if ("low".equals(it.type, ignoreCase = true)) {
                            events.add(0)
                            // The colour is stored on the holder and then used for both the time
                            // and the height text of this entry's cell. Low tides use the primary
                            // text colour and any other type uses white.
                            vh.highlightColor = vh.itemView.resources.getColor(R.color.text_primary_color, null)
                        } else {
                            vh.highlightColor = vh.itemView.resources.getColor(android.R.color.white, null)
                            events.add(1)
                        }

                        val selectedView = TextView(context)
                        val selectedParams = LinearLayout.LayoutParams(cellWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                        selectedParams.gravity = Gravity.CENTER
                        selectedView.layoutParams = selectedParams
                        selectedView.gravity = Gravity.CENTER

                        // Each cell shows the entry's time, then a newline, then the bold rounded
                        // height.
                        val dateTime = FormatUtils.parseDate(it.dateTime)
                        val s = FormatUtils.formatDateInDefaultZone(FormatUtils, dateTime)

                        val selectedBuilder = SimpleSpanBuilder()
                        selectedBuilder.appendWithNewLine(
                            s,
                            ForegroundColorSpan(vh.highlightColor),
                            AbsoluteSizeSpan(secondaryTextSize)
                        )

                        val heightInDecimal = BigDecimal(it.height)
                        // Rounds half up to one decimal place, so a height of 1.25 shows as 1.3
                        // and 0.74 as 0.7.
                        val value = heightInDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
                        selectedBuilder.append(
                            "$value $tideHeightName",
                            ForegroundColorSpan(vh.highlightColor),
                            AbsoluteSizeSpan(secondaryTextSize),
                            CustomTypefaceSpan(typeface!!)
                        )

                        selectedView.text = selectedBuilder.build()
                        // A divider goes before every cell except the first, so n entries give n -
                        // 1 dividers. This matches the (entries.size - 1) dividers taken off
                        // targetWidth.
                        if (layout.childCount > 0) {
                            val divider = View(context)
                            // Each divider copies the cell layout's own height from its layout
                            // params.
                            divider.layoutParams = LinearLayout.LayoutParams(dividerSize, layout.layoutParams.height)
                            divider.setBackgroundColor(context.resources.getColor(R.color.list_item_divider_tides, null))
                            layout.addView(divider)
                        }
                        layout.addView(selectedView)
                    }

                    // Passed after all cells are added, with one event per entry in the same order
                    // as the cells.
                    layout.setEvents(events)

                    layout.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
                    layout.requestLayout()
                }
            }
            // Follows the same steps as the first-day branch but casts to ViewHolderTidesItemLast.
            // A change to cell building or width maths has to be made in both branches.
            R.layout.list_item_tides_last -> {
                val vh = holder as ViewHolderTidesItemLast
                // Uses the same position - 2 indexing. With itemCount 7, this row is position 5
                // and shows forecast.days[3].
                val forecastDay =
                        if (forecast != null && forecast!!.days.size > position - 2) forecast!!.days[position - 2] as ForecastDay<*>?
                        else null
                val tideHeightName = units.tideHeight.name
                val state = location.state
                val secondaryTextSize = vh.secondaryTextSize
                val dividerSize = vh.dividerWidth
                val primaryColor = vh.primaryColor
                val typeface = vh.boldTypeface
                val primaryTextSize = vh.primaryTextSize



                if (null != forecastDay) {
                    val tides = vh.binding

                    //get holiday label from holiday list if the day is holiday, null otherwise
                    val holidayLabel = HolidayUtil.getHolidayLabel(context, DataFacade.instance.defaults.countryCode, forecastDay.dateTime, state)

                    val date = FormatUtils.parseDate(forecastDay.dateTime)
                    val dayNameString = FormatUtils.getInstance().formatFullWeekday(date!!)
                    val monthDayString = FormatUtils.getInstance().formatMonthDay(date!!)

                    val builder = SimpleSpanBuilder()

                    val textView: TextView = tides.time
                    val layout: TidesCellLinearLayout = tides.cell


                    textView.background = null
                    if (null != holidayLabel) {
                        builder.appendWithSpace(
                            " $holidayLabel ",
                            ForegroundColorSpan(primaryColor),
                            AbsoluteSizeSpan(primaryTextSize),
                            CustomTypefaceSpan(typeface!!)
                        )
                        textView.background = context.resources.getDrawable(
                                R.drawable.bg_holiday_text,
                                null
                        )
                        textView.setPadding(4, 2, 2, 4)
                    } else {
                        textView.background = null
                        builder.appendWithSpace(
                            dayNameString,
                            ForegroundColorSpan(primaryColor),
                            AbsoluteSizeSpan(primaryTextSize),
                            CustomTypefaceSpan(typeface!!)
                        )
                        builder.appendWithSpace(
                            monthDayString,
                            ForegroundColorSpan(vh.secondaryColor),
                            AbsoluteSizeSpan(primaryTextSize)
                        )

                    }
                    textView.text = builder.build()

                    val isTablet = vh.itemView.resources.getBoolean(R.bool.isTablet)
                    var itemViewWidth = vh.itemView.resources.displayMetrics.widthPixels.toFloat()
                    var offsetViewWidth = 36f

                    if (isTablet) {
                        val leftFraction = 0.6f
                        val rightFraction = 0.65f
                        val inPortrait = vh.itemView.resources.getBoolean(R.bool.is_in_portrait_mode)
                        val screenWidth = vh.itemView.resources.displayMetrics.widthPixels.toFloat()
                        val leftWidth = screenWidth * if (inPortrait) leftFraction else rightFraction
                        val rightWidth = screenWidth - leftWidth
                        val minRightWidthPx = ResourceUtils.dpToPx(context, 350f)
                        if (rightWidth < minRightWidthPx) {
                            itemViewWidth = screenWidth - minRightWidthPx
                        } else {
                            itemViewWidth = leftWidth
                        }
                        offsetViewWidth = 58f
                    }



                    val targetWidth = itemViewWidth - ResourceUtils.dpToPx(vh.itemView.context, offsetViewWidth) - ((forecastDay.entries.size - 1) * dividerSize) - 12f

                    val cellWidth = targetWidth / 4
                    val events = ArrayList<Int>()

                    layout.removeAllViews()

                    (forecastDay.entries as Array<TidesForecastDayEntry>).forEach {

                        // event 0 marks a low tide, 1 a high tide
                        if ("low".equals(it.type, ignoreCase = true)) {
                            events.add(0)
                            vh.highlightColor = vh.itemView.resources.getColor(R.color.text_primary_color, null)
                        } else {
                            vh.highlightColor = vh.itemView.resources.getColor(android.R.color.white, null)
                            events.add(1)
                        }

                        val selectedView = TextView(context)
                        val selectedParams = LinearLayout.LayoutParams(cellWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                        selectedParams.gravity = Gravity.CENTER
                        selectedView.layoutParams = selectedParams
                        selectedView.gravity = Gravity.CENTER

                        val dateTime = FormatUtils.parseDate(it.dateTime)
                        val s = FormatUtils.formatDateInDefaultZone(FormatUtils, dateTime)

                        val selectedBuilder = SimpleSpanBuilder()
                        selectedBuilder.appendWithNewLine(
                            s,
                            ForegroundColorSpan(vh.highlightColor),
                            AbsoluteSizeSpan(secondaryTextSize)
                        )

                        val heightInDecimal = BigDecimal(it.height)
                        val value = heightInDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
                        selectedBuilder.append(
                            "$value $tideHeightName",
                            ForegroundColorSpan(vh.highlightColor),
                            AbsoluteSizeSpan(secondaryTextSize),
                            CustomTypefaceSpan(typeface!!)
                        )

                        selectedView.text = selectedBuilder.build()
                        if (layout.childCount > 0) {
                            val divider = View(context)
                            divider.layoutParams = LinearLayout.LayoutParams(dividerSize, layout.layoutParams.height)
                            divider.setBackgroundColor(context.resources.getColor(R.color.list_item_divider_tides, null))
                            layout.addView(divider)
                        }
                        layout.addView(selectedView)
                    }

                    layout.setEvents(events)

                    layout.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
                    layout.requestLayout()
                }
            }

            // Middle day rows receive the same day lookup, unit name and state, and leave holiday
            // labels and cell building to bindDay. Unlike the first and last branches, a null
            // forecastDay is passed through to bindDay.
            R.layout.list_item_tides -> {
                val vh = holder as ViewHolderTidesItem
                val forecastDay =
                    if (forecast != null && forecast!!.days.size > position - 2) forecast!!.days[position - 2] as ForecastDay<*>?
                    else null
                val tideHeightName = units.tideHeight.name
                val state = location.state
                vh.bindDay(context, forecastDay, tideHeightName, state)
            }
            graphLayoutId -> {
                // Listeners are set again on every bind until a result has been bound, so a graph
                // row bound before graphResult arrives is still wired up.
                if (!graphLoaded) {
                    val vh = holder as ViewHolderNewGraphsTablets
                    vh.setListeners(graphListener, graphSegment, graphDateListener, graphMarkerListener, jumpToDateListener)
                    vh.needsRefresh = true


                    graphResult?.let {
                        // A start date carried by the result is chosen on the holder before the
                        // result is bound.
                        it.graphStartDate?.let { date -> vh.setChosenDate(date) }

                        // The final argument is always false here, while the keep-start-date flag
                        // comes from the result itself.
                        vh.bindGraphResult(it, graphValues, it.hasKeepStartDate, false)
                        graphLoaded = true
                    }
                    graphsHolder = vh
                }
            }
            // The footer shows the tide-calculated date string only as far as the calculated flag
            // allows, and it is wired to the list, jump-to-date and social media listeners.
            R.layout.list_item_footer -> {
                viewHolderFooter = holder as ViewHolderFooter
                viewHolderFooter.showDate(R.string.tide_data_calculated, calculated)
                viewHolderFooter.bind(tidesListClickListener, jumpToDateListener, socialMediaClickedListener)
            }
        }
    }

    /**
     * Builds the holder class that onBindViewHolder later casts to for each layout id. Any id not
     * matched here, including list_item_tides, gets a ViewHolderTidesItem.
     */
    override fun onCreateViewHolder(
        group: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = if (viewType == R.layout.recycler_item_location_bar_left) {
            ViewHolderLocationBarLeft.create(group)
        } else if (viewType == R.layout.list_item_footer) {
            ViewHolderFooter.create(group)
        } else if (viewType == R.layout.list_item_tides_first) {
            ViewHolderTidesItemFirst.create(group)
        } else if (viewType == R.layout.list_item_tides_last) {
            ViewHolderTidesItemLast.create(group)
        } else if (viewType == graphLayoutId) {
            // The new graph holder is kept in graphsHolder straight away, before it has been
            // bound.
            graphsHolder = ViewHolderNewGraphsTablets.create(group)
            graphsHolder!!
        } else {
            ViewHolderTidesItem.inflate(group)
        }
        return holder
    }

    companion object {
        /**
         * Marks graphPosition as not yet known. It cannot clash with a real adapter position,
         * since those start at 0.
         */
        private const val UNSET = -1
    }
}
