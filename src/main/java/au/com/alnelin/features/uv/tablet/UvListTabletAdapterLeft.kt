/*
 * Builds a tablet list with a fixed row order: a location bar at position 0, a single graph card
 * at position 1, one row per UV forecast day from position 2, and a footer as the last row.
 * getItemViewType maps each position to a layout resource id, onCreateViewHolder builds the
 * matching holder for that id, and onBindViewHolder fills it from the shared fields location,
 * uvForecast and the graph state. The caller has to set count and every lateinit field before the
 * list binds, because count alone decides how many rows exist. The graph card is bound once and
 * then skipped until graphBound is cleared.
 */
package au.com.alnelin.features.uv.tablet

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout.LayoutParams

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import com.alnelin.api.models.weather.forecast.UVForecastDay
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.GraphUtils
import au.com.alnelin.common.utils.HolidayUtil
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLocationBarLeft
import au.com.alnelin.common.widget.UvTextView
import au.com.alnelin.databinding.ListItemUvOtherDaysFirstItemBinding
import au.com.alnelin.databinding.ListItemUvOtherDaysLastItemBinding
import au.com.alnelin.features.graphs.ViewHolderNewGraphsTablets
import au.com.alnelin.features.graphs.usecase.GraphResult
import au.com.alnelin.features.uv.ViewHolderUvItem
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder

import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.Forecast

import java.util.Date
import java.util.Locale

import org.joda.time.Period

import android.view.LayoutInflater

class UvListTabletAdapterLeft : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Bound into the location bar row, and its state feeds the holiday lookup for the first and
     * last day rows, where a null state is replaced by an empty string.
     */
    lateinit var location: Location
    /**
     * Read by every day row through index position - 2 and by the footer for its issue time;
     * reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var uvForecast: Forecast<*>
    /**
     * Handed to the footer together with socialMediaClickedListener on every footer bind.
     */
    lateinit var clickListener: UvFragmentTablet
    lateinit var socialMediaClickedListener: UvFragmentTablet

    /**
     * Set from outside and returned as-is by getItemCount, not derived from uvForecast.days. With
     * N days it has to be N + 3 so the rows line up: location, graph, N days, footer. Positions
     * whose day index is past the list give a null day.
     */
    var count = 0

    /**
     * Passed with graphSegment, graphDaysListener and graphScrollListener to the graph holder's
     * setListeners; only the first bind while graphBound is false does this.
     */
    lateinit var graphListener: UvFragmentTablet
    lateinit var graphSegment: UvFragmentTablet
    var graphDaysListener: UvFragmentTablet? = null
    /**
     * The layout id doubles as the view type, as it does for every other row, so
     * onCreateViewHolder and onBindViewHolder can switch on one value.
     */
    val graphItemViewType = R.layout.recycler_item_graph_new

    var graphScrollListener: UvFragmentTablet? = null
    /**
     * Handed unchanged to bindGraphResult together with the graph result.
     */
    var graphDataMap = mutableMapOf<String, Boolean>()

    /**
     * Assigned both when the graph holder is created and when it is first bound, so it points at
     * the most recent graph holder.
     */
    var graphHolder: ViewHolderNewGraphsTablets? = null
    /**
     * Stays -1 until getItemViewType is asked about position 1, then holds 1.
     */
    var graphPosition = -1
    /**
     * If this is null when the graph row binds, the holder gets its listeners but no data, and
     * graphBound stays false so the next bind tries again.
     */
    var graphResult: GraphResult? = null
    /**
     * Once true, later binds of the graph row skip all work, including setListeners. Set it back
     * to false to force a full rebind.
     */
    var graphBound = false

    /**
     * Throws the same uninitialized-property error as the field if uvForecast has not been set.
     */
    fun getUvForecast(): Forecast<*> {
        return uvForecast
    }

    override fun getItemCount(): Int {
        return count
    }

    /**
     * Branches are tested top to bottom, so fixed positions win over the count-based ones. With
     * count 8: 0 is the location bar, 1 the graph, 2 the first day, 3 to 5 plain days, 6 the last
     * day, and 7 the footer. With count 4, position 2 matches the first-day branch before count -
     * 2, so a single day uses the first-day layout. Asking about position 1 also records it in
     * graphPosition.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.recycler_item_location_bar_left
            1 -> {
                graphPosition = position
                graphItemViewType
            }

            2 -> R.layout.list_item_uv_other_days_first_item
            count - 2 -> R.layout.list_item_uv_other_days_last_item
            count - 1 -> R.layout.list_item_footer
            else -> R.layout.list_item_uv_other_days
        }
    }

    /**
     * Dispatches on the holder's view type rather than on the position. Each cast relies on
     * onCreateViewHolder having built the matching holder class for that layout id.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder.itemViewType) {
            R.layout.recycler_item_location_bar_left -> {
                val viewHolderLocationBarLeft = holder as ViewHolderLocationBarLeft
                viewHolderLocationBarLeft.bind(context, location)
            }

            graphItemViewType -> {
                // The guard keeps a rebind of the graph row, for example after scrolling it back
                // into view, from resetting listeners and graph data.
                if (!graphBound) {
                    val viewHolderNewGraphsTabletLand = holder as ViewHolderNewGraphsTablets
                    viewHolderNewGraphsTabletLand.setListeners(
                        graphListener,
                        graphSegment,
                        graphDaysListener,
                        graphScrollListener,
                        null,
                    )
                    graphResult?.let {
                        // The start date is applied to the holder before the result is bound, and
                        // only when the result carries one.
                        it.graphStartDate?.let { date -> viewHolderNewGraphsTabletLand.setChosenDate(date) }
                        viewHolderNewGraphsTabletLand.bindGraphResult(it, graphDataMap, it.hasKeepStartDate, true)
                        graphBound = true
                    }
                    // Recorded even when graphResult is null, so graphHolder is available for a
                    // later bind.
                    graphHolder = viewHolderNewGraphsTabletLand
                }
            }

            // Builds the first day row by hand: a header with either a holiday label or the
            // weekday and date, a horizontal strip of hourly UV cells, and an alert summary.
            R.layout.list_item_uv_other_days_first_item -> {
                val view = holder as ViewHolderUvItemFirst
                // Day rows start at position 2, so position 2 reads days[0]. getOrNull turns an
                // out-of-range index into null, and the cast throws if an element is not a
                // UVForecastDay, since the forecast is star-projected.
                val day = uvForecast.days.getOrNull(position - 2) as UVForecastDay?
                val state = location.state
                val primaryColor = view.primaryColor
                val primaryBoldFont = view.boldTypeface
                val smallFontSize = view.textSizeSmall
                val secondaryColorAlt = view.secondaryColorAlt
                val headerFontSize = view.textSizeLarge
                val binding = view.binding

                // With no day the holder is left untouched, so a recycled holder keeps whatever it
                // last showed.
                day?.let {
                    val entries = it.entries.toList()

                    // Header
                    val countryCode = DataFacade.instance.defaults.countryCode
                    val optionalHolidayLabel =
                        HolidayUtil.getHolidayLabel(context, countryCode, it.dateTime, state ?: "")
                    val uvDate = FormatUtils.parseDate(it.dateTime)

                    val formatUtils = FormatUtils
                    // uvDate!! throws if the day's dateTime cannot be parsed.
                    val forecastDay = formatUtils.formatFullWeekday(uvDate!!)
                    val forecastDate = formatUtils.formatMonthDay(uvDate!!)

                    val headerBuilder = SimpleSpanBuilder()
                    // A holiday label replaces the weekday and date entirely and gets a
                    // highlighted background. The else branch clears that background so a recycled
                    // holder that showed a holiday does not keep the styling.
                    if (optionalHolidayLabel != null) {
                        headerBuilder.append(
                            " " + optionalHolidayLabel + " ",
                            ForegroundColorSpan(primaryColor),
                            AbsoluteSizeSpan(headerFontSize),
                            CustomTypefaceSpan(primaryBoldFont!!)
                        )
                        binding.dayOfWeek.background =
                            context.getResources().getDrawable(R.drawable.bg_holiday_text, null)
                        binding.dayOfWeek.setPadding(4, 2, 2, 4)
                    } else {
                        binding.dayOfWeek.background = null
                        headerBuilder.append(
                            forecastDay,
                            ForegroundColorSpan(primaryColor),
                            AbsoluteSizeSpan(headerFontSize),
                            CustomTypefaceSpan(primaryBoldFont!!)
                        )
                        headerBuilder.append(
                            forecastDate,
                            ForegroundColorSpan(view.secondaryColor),
                            AbsoluteSizeSpan(headerFontSize)
                        )
                    }
                    val headerText = binding.dayOfWeek
                    val textViewAlert = binding.textViewUvAlert
                    val uvScrollViewContainer = binding.scrollViewContainer

                    headerText.text = headerBuilder.build()

                    // UV Scrollview
                    val uvSeparatorPadding =
                        context.getResources().getDimensionPixelSize(R.dimen.uv_hour_padding)
                    // Holders are recycled, so old hourly cells are removed first; without this
                    // each bind would add another set of cells.
                    uvScrollViewContainer.removeAllViews()
                    // Each entry becomes one cell whose text is the UV index in bold, a line
                    // break, and then the entry's time.
                    for (i in entries.indices) {
                        val entry = entries[i]
                        val uvTextView = UvTextView(context)

                        val indexI = entry.index
                        var label = SpannableStringBuilder()
                        val boldSpan =
                            StyleSpan(Typeface.BOLD)
                        // The label is still empty here, so the bold span starts at 0. For index 7
                        // it covers the range 0 to 1, and SPAN_INCLUSIVE_EXCLUSIVE keeps the text
                        // appended after it, "\n" plus the time, out of the bold style.
                        val startIndexI = label.length
                        label.append(indexI.toString().trim())
                        label.setSpan(
                            boldSpan,
                            startIndexI,
                            label.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        val forecastTime =
                            formatUtils.formatDateInDefaultZone(formatUtils, FormatUtils.parseDate(entry.dateTime))
                        // append returns the same builder, so the reassignment keeps the same
                        // object that already holds the bold span.
                        label = label.append("\n" + forecastTime)

                        uvTextView.text = label
                        // These are LinearLayout parameters: each cell is as wide as its text and
                        // fills the container's height.
                        uvTextView.layoutParams =
                            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                        uvTextView.setPadding(
                            uvSeparatorPadding,
                            0,
                            uvSeparatorPadding,
                            0
                        )
                        uvTextView.gravity = Gravity.CENTER
                        uvTextView.setTextColor(
                            context.getResources().getColor(android.R.color.white, null)
                        )

                        // The entry's scale chooses the cell background through
                        // GraphUtils.getUvBackgroundColor.
                        val uvIndex = entry.scale

                        uvTextView.setBackgroundColor(GraphUtils.getUvBackgroundColor(context, uvIndex))

                        // The dimension is read in pixels and applied with COMPLEX_UNIT_PX, so the
                        // text is not scaled a second time as sp.
                        uvTextView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.getResources().getDimensionPixelSize(R.dimen.text_size_small)
                                .toFloat()
                        )
                        uvTextView.isEnabled = false
                        uvScrollViewContainer.addView(uvTextView)
                    }
                    // The container is disabled after its cells are added, as each cell was.
                    uvScrollViewContainer.isEnabled = false

                    // Footer
                    val alert = it.forecastDayAlert

                    // Without an alert, or with either time missing, only the "none" string is
                    // shown.
                    if (alert == null || (alert.startDateTime == null) ||
                        (alert.endDateTime == null)
                    ) {
                        textViewAlert.setText(R.string.uv_alert_none)
                    } else {
                        // The summary is built in order: a header, the maximum index, the
                        // localised scale label, the capitalised scale with its description, then
                        // a duration line on a new line.
                        val uvMaxAlertBuilder = SimpleSpanBuilder()
                        val headerStr = context.getString(R.string.uv_max_header)
                        uvMaxAlertBuilder.append(
                            headerStr,
                            ForegroundColorSpan(view.primaryColorAlt),
                            AbsoluteSizeSpan(headerFontSize),
                            CustomTypefaceSpan(primaryBoldFont!!)
                        )

                        uvMaxAlertBuilder.append(
                            alert.maxIndex.toString() + "",
                            ForegroundColorSpan(secondaryColorAlt),
                            AbsoluteSizeSpan(smallFontSize)
                        )

                        val scaleText: String = alert.scale
                        // Builds a string resource name from the scale, for example "high" gives
                        // "uv_high_scale", and passes the raw scale as the third argument.
                        val scaleTextId = "uv_" + scaleText + "_scale"
                        val scaleLabel =
                            ResourceUtils.getStringByName(context, scaleTextId, scaleText)

                        uvMaxAlertBuilder.appendWithSpace(
                            scaleLabel,
                            ForegroundColorSpan(secondaryColorAlt),
                            AbsoluteSizeSpan(smallFontSize)
                        )

                        val uvDescriptionWithScale =
                            context.getString(R.string.uv_description)
                        // Only the first character is title-cased, so "extreme" becomes "Extreme".
                        // An already upper-case first letter or an empty scale stays as it is.
                        val title = alert.scale.replaceFirstChar { char ->
                            if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                        }

                        uvMaxAlertBuilder.appendWithSpace(
                            title + uvDescriptionWithScale,
                            ForegroundColorSpan(secondaryColorAlt),
                            AbsoluteSizeSpan(smallFontSize)
                        )

                        val start = FormatUtils.parseDate(alert.startDateTime)
                        val end = FormatUtils.parseDate(alert.endDateTime)
                        // A parse that returns null falls back to 0L for that end of the period.
                        val time = Period(start?.time ?: 0L, end?.time ?: 0L)
                        // Both values are totals over the whole span, and hours are whole hours
                        // cut down. For 10:00 to 14:30, minutes is 270 and hours is 4; for 10:00
                        // to 10:45, hours is 0 and minutes is 45.
                        val minutes = time.toStandardMinutes().minutes
                        val hours = time.toStandardHours().hours

                        // Any span of an hour or more uses the hours string with the whole-hour
                        // count. Only spans under an hour use the minutes string. Both strings
                        // also get the start and end times formatted in the default zone.
                        if (hours != 0) {
                            uvMaxAlertBuilder.appendWithNewLine(
                                context.getString(
                                    R.string.uv_alert_hours,
                                    hours, FormatUtils
                                        .formatDateInDefaultZone(
                                            FormatUtils,
                                            FormatUtils.parseDate(
                                                alert.startDateTime
                                            )
                                        ),
                                    FormatUtils
                                        .formatDateInDefaultZone(
                                            FormatUtils,
                                            FormatUtils.parseDate(
                                                alert.endDateTime
                                            )
                                        )
                                ),
                                ForegroundColorSpan(secondaryColorAlt),
                                AbsoluteSizeSpan(smallFontSize)
                            )
                        } else {
                            uvMaxAlertBuilder.appendWithNewLine(
                                context.getString(
                                    R.string.uv_alert_mins, minutes,
                                    FormatUtils
                                        .formatDateInDefaultZone(
                                            FormatUtils,
                                            FormatUtils.parseDate(
                                                alert.startDateTime
                                            )
                                        ),
                                    FormatUtils
                                        .formatDateInDefaultZone(
                                            FormatUtils,
                                            FormatUtils.parseDate(
                                                alert.endDateTime
                                            )
                                        )
                                ),
                                ForegroundColorSpan(secondaryColorAlt),
                                AbsoluteSizeSpan(smallFontSize)
                            )
                        }
                        // Only this branch overwrites the alert text with the styled summary; the
                        // other branch sets a plain string resource.
                        textViewAlert.text = uvMaxAlertBuilder.build()
                    }
                }
            }

            // Runs the same steps as the first-day branch, but with ViewHolderUvItemLast and its
            // binding. The day index is also position - 2.
            R.layout.list_item_uv_other_days_last_item -> {
                val view = holder as ViewHolderUvItemLast
                // getOrNull gives null past the end of the list, and then the whole row is
                // skipped.
                val day = uvForecast.days.getOrNull(position - 2) as UVForecastDay?
                val state = location.state
                val primaryColor = view.primaryColor
                val primaryBoldFont = view.boldTypeface
                val smallFontSize = view.textSizeSmall
                val secondaryColorAlt = view.secondaryColorAlt
                val headerFontSize = view.textSizeLarge
                val binding = view.binding

                day?.let {
                    val entries = it.entries.toList()

                    // Header
                    val countryCode = DataFacade.instance.defaults.countryCode
                    val optionalHolidayLabel =
                        HolidayUtil.getHolidayLabel(context, countryCode, it.dateTime, state ?: "")
                    val uvDate = FormatUtils.parseDate(it.dateTime)

                    val formatUtils = FormatUtils
                    val forecastDay = formatUtils.formatFullWeekday(uvDate!!)
                    val forecastDate = formatUtils.formatMonthDay(uvDate!!)

                    val headerBuilder = SimpleSpanBuilder()
                    if (optionalHolidayLabel != null) {
                        headerBuilder.append(
                            " " + optionalHolidayLabel + " ",
                            ForegroundColorSpan(primaryColor),
                            AbsoluteSizeSpan(headerFontSize),
                            CustomTypefaceSpan(primaryBoldFont!!)
                        )
                        // Same holiday styling as the first-day row: the label gets a highlighted
                        // background, and the else branch clears it.
                        binding.dayOfWeek.background =
                            context.getResources().getDrawable(R.drawable.bg_holiday_text, null)
                        binding.dayOfWeek.setPadding(4, 2, 2, 4)
                    } else {
                        binding.dayOfWeek.background = null
                        headerBuilder.append(
                            forecastDay,
                            ForegroundColorSpan(primaryColor),
                            AbsoluteSizeSpan(headerFontSize),
                            CustomTypefaceSpan(primaryBoldFont!!)
                        )
                        headerBuilder.append(
                            forecastDate,
                            ForegroundColorSpan(view.secondaryColor),
                            AbsoluteSizeSpan(headerFontSize)
                        )
                    }
                    val headerText = binding.dayOfWeek
                    val textViewAlert = binding.textViewUvAlert
                    val uvScrollViewContainer = binding.scrollViewContainer

                    headerText.text = headerBuilder.build()

                    // UV Scrollview
                    val uvSeparatorPadding =
                        context.getResources().getDimensionPixelSize(R.dimen.uv_hour_padding)
                    // Clears cells from an earlier bind before adding this day's cells.
                    uvScrollViewContainer.removeAllViews()
                    for (i in entries.indices) {
                        val entry = entries[i]
                        val uvTextView = UvTextView(context)

                        val indexI = entry.index
                        var label = SpannableStringBuilder()
                        val boldSpan =
                            StyleSpan(Typeface.BOLD)
                        // Bold covers only the index; the appended time stays plain.
                        val startIndexI = label.length
                        label.append(indexI.toString().trim())
                        label.setSpan(
                            boldSpan,
                            startIndexI,
                            label.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        val forecastTime =
                            formatUtils.formatDateInDefaultZone(formatUtils, FormatUtils.parseDate(entry.dateTime))
                        label = label.append("\n" + forecastTime)

                        uvTextView.text = label
                        uvTextView.layoutParams =
                            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                        uvTextView.setPadding(
                            uvSeparatorPadding,
                            0,
                            uvSeparatorPadding,
                            0
                        )
                        uvTextView.gravity = Gravity.CENTER
                        uvTextView.setTextColor(
                            context.getResources().getColor(android.R.color.white, null)
                        )

                        val uvIndex = entry.scale

                        uvTextView.setBackgroundColor(GraphUtils.getUvBackgroundColor(context, uvIndex))

                        uvTextView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.getResources().getDimensionPixelSize(R.dimen.text_size_small)
                                .toFloat()
                        )
                        uvTextView.isEnabled = false
                        uvScrollViewContainer.addView(uvTextView)
                    }
                    uvScrollViewContainer.isEnabled = false

                    // Footer
                    val alert = it.forecastDayAlert

                    // A missing alert or missing time shows the "none" string.
                    if (alert == null || (alert.startDateTime == null) ||
                        (alert.endDateTime == null)
                    ) {
                        textViewAlert.setText(R.string.uv_alert_none)
                    } else {
                        val uvMaxAlertBuilder = SimpleSpanBuilder()
                        val headerStr = context.getString(R.string.uv_max_header)
                        uvMaxAlertBuilder.append(
                            headerStr,
                            ForegroundColorSpan(view.primaryColorAlt),
                            AbsoluteSizeSpan(headerFontSize),
                            CustomTypefaceSpan(primaryBoldFont!!)
                        )

                        uvMaxAlertBuilder.append(
                            alert.maxIndex.toString() + "",
                            ForegroundColorSpan(secondaryColorAlt),
                            AbsoluteSizeSpan(smallFontSize)
                        )

                        val scaleText: String = alert.scale
                        // Same name-based lookup as in the first-day row, with the raw scale as
                        // the third argument.
                        val scaleTextId = "uv_" + scaleText + "_scale"
                        val scaleLabel =
                            ResourceUtils.getStringByName(context, scaleTextId, scaleText)

                        uvMaxAlertBuilder.appendWithSpace(
                            scaleLabel,
                            ForegroundColorSpan(secondaryColorAlt),
                            AbsoluteSizeSpan(smallFontSize)
                        )

                        val uvDescriptionWithScale =
                            context.getString(R.string.uv_description)
                        val title = alert.scale.replaceFirstChar { char ->
                            if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                        }

                        uvMaxAlertBuilder.appendWithSpace(
                            title + uvDescriptionWithScale,
                            ForegroundColorSpan(secondaryColorAlt),
                            AbsoluteSizeSpan(smallFontSize)
                        )

                        val start = FormatUtils.parseDate(alert.startDateTime)
                        val end = FormatUtils.parseDate(alert.endDateTime)
                        // Null parses fall back to 0L, as in the first-day row.
                        val time = Period(start?.time ?: 0L, end?.time ?: 0L)
                        val minutes = time.toStandardMinutes().minutes
                        val hours = time.toStandardHours().hours

                        // The hours string wins whenever at least one whole hour is counted.
                        if (hours != 0) {
                            uvMaxAlertBuilder.appendWithNewLine(
                                context.getString(
                                    R.string.uv_alert_hours,
                                    hours, FormatUtils
                                        .formatDateInDefaultZone(
                                            FormatUtils,
                                            FormatUtils.parseDate(
                                                alert.startDateTime
                                            )
                                        ),
                                    FormatUtils
                                        .formatDateInDefaultZone(
                                            FormatUtils,
                                            FormatUtils.parseDate(
                                                alert.endDateTime
                                            )
                                        )
                                ),
                                ForegroundColorSpan(secondaryColorAlt),
                                AbsoluteSizeSpan(smallFontSize)
                            )
                        } else {
                            uvMaxAlertBuilder.appendWithNewLine(
                                context.getString(
                                    R.string.uv_alert_mins, minutes,
                                    FormatUtils
                                        .formatDateInDefaultZone(
                                            FormatUtils,
                                            FormatUtils.parseDate(
                                                alert.startDateTime
                                            )
                                        ),
                                    FormatUtils
                                        .formatDateInDefaultZone(
                                            FormatUtils,
                                            FormatUtils.parseDate(
                                                alert.endDateTime
                                            )
                                        )
                                ),
                                ForegroundColorSpan(secondaryColorAlt),
                                AbsoluteSizeSpan(smallFontSize)
                            )
                        }
                        textViewAlert.text = uvMaxAlertBuilder.build()
                    }
                }
            }

            // Plain day rows delegate all drawing to ViewHolderUvItem.bind, which can receive a
            // null day when the position is past the list.
            R.layout.list_item_uv_other_days -> {
                val viewHolderUvItem = holder as ViewHolderUvItem
                val day = uvForecast.days.getOrNull(position - 2) as UVForecastDay?
                viewHolderUvItem.bind(context, day, location.state)
            }

            // The issue line is shown only when the forecast has an issue time; if that time fails
            // to parse, the current time is formatted instead. Listeners are attached on every
            // bind either way.
            R.layout.list_item_footer -> {
                val viewHolderFooter = holder as ViewHolderFooter
                if (uvForecast.issueDateTime != null) {
                    val issueDate = FormatUtils.parseDate(uvForecast.issueDateTime)
                    val uvIssuedAtDate =
                        FormatUtils.formatIssuedDate(context, issueDate ?: Date())
                    viewHolderFooter.showDateText(uvIssuedAtDate)
                }
                viewHolderFooter.setClickListeners(
                    clickListener,
                    socialMediaClickedListener
                )
            }
        }
    }

    /**
     * The first-day and last-day layouts are inflated here with attachToRoot false, because
     * RecyclerView attaches item views itself. Any type not matched below, including the plain day
     * layout, falls through to ViewHolderUvItem unless it is the graph type.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            R.layout.recycler_item_location_bar_left -> return ViewHolderLocationBarLeft.create(group)
            R.layout.list_item_footer -> return ViewHolderFooter.create(group)
            R.layout.list_item_uv_other_days_first_item -> {
                val view = LayoutInflater.from(group.context).inflate(
                    R.layout.list_item_uv_other_days_first_item,
                    group, false
                )
                return ViewHolderUvItemFirst(
                    ListItemUvOtherDaysFirstItemBinding.bind(view)
                )
            }

            R.layout.list_item_uv_other_days_last_item -> {
                val view = LayoutInflater.from(group.context).inflate(
                    R.layout.list_item_uv_other_days_last_item,
                    group, false
                )
                return ViewHolderUvItemLast(
                    ListItemUvOtherDaysLastItemBinding.bind(view)
                )
            }

            else -> if (viewType == graphItemViewType) {
                // The new graph holder is stored in graphHolder as well as returned, and the !!
                // relies on the assignment just made.
                graphHolder = ViewHolderNewGraphsTablets.create(group)
                return graphHolder!!
            } else {
                return ViewHolderUvItem.create(group)
            }
        }
    }
}
