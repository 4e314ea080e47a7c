/*
 * Binds one forecast day into a tide list row. The row has a date header and, below it, one text
 * cell per tide entry. bindDay builds the header first, then works out a cell width from the
 * screen width, the tablet split and a side margin. It then empties and rebuilds the cell
 * container with entry views and dividers between them, and hands the container the list of
 * low/high markers before measuring and laying it out. Colours, text sizes and the divider width
 * are read once per holder, while currentTextColor is overwritten for each entry.
 */
package au.com.alnelin.features.tides

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.HolidayUtil
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.databinding.ListItemTidesBinding
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder

import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.TidesForecastDayEntry

import java.math.BigDecimal


class ViewHolderTidesItem(val binding: ListItemTidesBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Used twice: as the width of each divider view and as the space taken out of the row width
     * before it is shared among the cells.
     */
    val dividerWidth: Int =
        itemView.context.resources.getDimensionPixelSize(R.dimen.vertical_divider_width)
    val textSizeLarge: Int =
        itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)
    val textSizeSmall: Int =
        itemView.resources.getDimensionPixelSize(R.dimen.text_size_12)
    val textSecondaryColor: Int =
        itemView.resources.getColor(R.color.text_secondary_color, null)
    val textColor: Int =
        itemView.resources.getColor(R.color.text_primary_color, null)
    /**
     * Only a working value: bindDay sets it for every entry, to the primary text colour for low
     * tides and to white for all others.
     */
    var currentTextColor: Int =
        itemView.resources.getColor(android.R.color.white, null)
    val typefaceBold: Typeface =
        Typeface.DEFAULT_BOLD

    /**
     * Returns without touching the views when day is null. day.entries must hold
     * TidesForecastDayEntry items for the loop's cast, and units is appended as given after each
     * height.
     */
    fun bindDay(context: Context, day: ForecastDay<*>?, units: String, countryId: String?) {
        if (day == null) return

        val countryCode = DataFacade.getInstance().defaults.countryCode
        val label = HolidayUtil.getHolidayLabel(context, countryCode, day.dateTime, countryId)

        // day.dateTime must parse to a date, or the non-null assertions below throw.
        val localDate = FormatUtils.parseDate(day.dateTime)
        val weekDay = FormatUtils.formatFullWeekday(localDate!!)
        val monthDay = FormatUtils.formatMonthDay(localDate!!)
        val textBuilder = SimpleSpanBuilder()
        val dateView = binding.dayOfWeek
        // The row's TidesCellLinearLayout both holds the day views and draws the tide wave, as
        // the tablet rows' cell does.
        val cellView = binding.cell

        // Reset the background
        dateView.background = null

        val primary = textColor
        val typeface = typefaceBold
        val size = textSizeLarge

        // A holiday label replaces the weekday and month-day text entirely, and the padding spaces
        // keep it clear of the edges of the highlight background.
        if (label != null) {
            textBuilder
                .append(
                    " " + label + " ",
                    ForegroundColorSpan(primary),
                    AbsoluteSizeSpan(size),
                    CustomTypefaceSpan(typeface)
                )

            dateView.background = context.resources.getDrawable(R.drawable.bg_holiday_text, null)
            dateView.setPadding(4, 2, 2, 4)
        } else {
            dateView.background = null
            textBuilder
                .append(
                    weekDay,
                    ForegroundColorSpan(primary),
                    AbsoluteSizeSpan(size),
                    CustomTypefaceSpan(typeface)
                )
            textBuilder.append(monthDay, ForegroundColorSpan(textSecondaryColor), AbsoluteSizeSpan(size))
        }
        dateView.text = textBuilder.build()

        // On tablets the width matches the left list's share of the screen. On phones it is the
        // full display width.
        val isTablet = itemView.resources.getBoolean(R.bool.isTablet)
        var width = itemView.resources.displayMetrics.widthPixels.toFloat()
        var margin = 0f

        if (isTablet) {
            val isPortrait = itemView.resources.getBoolean(R.bool.is_in_portrait_mode)
            val fullWidth = itemView.resources.displayMetrics.widthPixels.toFloat()

            val minimumWidth = ResourceUtils.dpToPx(context, 350f)

            // Here sidebar is the left list's share of the screen, and vacantWidth is what is left
            // for the right panel. For example, at 1600 px in landscape, 0.65 gives 1040 and
            // leaves 560. If 350 dp is 700 px at density 2, then 560 < 700, so width becomes 1600
            // - 700 = 900.
            val sidebar = fullWidth * if (isPortrait) 0.60f else 0.65f

            val vacantWidth = fullWidth - sidebar

            width = if (vacantWidth < minimumWidth) {
                fullWidth - minimumWidth
            } else {
                sidebar
            }
            // Margins are in dp and are converted to pixels below.
            margin = 58f
        } else {
            margin = 36f
        }

        val margins = ResourceUtils.dpToPx(itemView.context, margin)
        val listWidthAfterMargin = width - margins

        // Four cells fit the visible width, with a divider between neighbouring entries
        val cellSize = (listWidthAfterMargin - (day.entries.size - 1) * dividerWidth - 12f) / 4f
        val events = ArrayList<Int>()
        // The holder is reused for other days, so the previous day's cells and dividers must go
        // before new ones are added.
        cellView.removeAllViews()

        for (dayEntry in day.entries as Array<TidesForecastDayEntry>) {
            // 0 marks a low tide, 1 a high tide
            if (dayEntry.type.equals("low", ignoreCase = true)) {
                events.add(0)
                currentTextColor = itemView.resources.getColor(R.color.text_primary_color, null)
            } else {
                currentTextColor = itemView.resources.getColor(android.R.color.white, null)
                events.add(1)
            }

            val dayView = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(cellSize.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }
                gravity = Gravity.CENTER
            }

            val date = FormatUtils.parseDate(dayEntry.dateTime)

            val dayString = FormatUtils.formatDateInDefaultZone(FormatUtils, date)
            val sb = SimpleSpanBuilder()

            sb.appendWithSpace(dayString, ForegroundColorSpan(currentTextColor), AbsoluteSizeSpan(textSizeSmall))

            // Rounds the height half up to one decimal place. For example, 3.14 becomes "3.1" and
            // 1.96 becomes "2.0".
            val height = BigDecimal(dayEntry.height.toDouble())
            val formattedHeight = height
                .setScale(1, BigDecimal.ROUND_HALF_UP)
                .toFloat().toString()
            sb.appendWithNewLine(
                formattedHeight + " " + units, ForegroundColorSpan(currentTextColor),
                AbsoluteSizeSpan(textSizeSmall), CustomTypefaceSpan(typefaceBold)
            )
            dayView.text = sb.build()

            // A divider goes before every entry except the first, so n entries get n - 1 dividers,
            // which matches the subtraction in cellSize. Each divider takes the container's
            // height.
            if (cellView.childCount > 0) {
                val divider = View(context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(dividerWidth, cellView.layoutParams.height)

                    setBackgroundColor(
                        context.resources.getColor(
                            R.color.list_item_divider_tides, null
                        )
                    )
                }

                cellView.addView(divider)
            }
            cellView.addView(dayView)
        }
        // Set after the loop so the container gets one marker per entry, in the same order as the
        // cells.
        cellView.setEvents(events)

        cellView.measure(
            View.MeasureSpec.EXACTLY,
            View.MeasureSpec.EXACTLY
        )
        cellView.requestLayout()
    }

    override fun toString(): String = "ViewHolderTidesItem"

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Inflates without attaching to parent, because RecyclerView attaches item views itself.
         */
        fun inflate(parent: ViewGroup): ViewHolderTidesItem {
            return ViewHolderTidesItem(
                ListItemTidesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
