/*
 * Builds the tides list header, which shows how long until the next low tide and the next high
 * tide. It scans the forecast days for the first low and the first high entry after now. Each wait
 * is rounded up to whole minutes and shown as large bold numbers with small unit labels. Colours,
 * sizes and typeface come from resources once per holder, and create inflates the row layout.
 */
package au.com.alnelin.features.tides

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.databinding.ListItemTidesHeaderBinding
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder

import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.TidesForecastDayEntry

import java.util.ArrayList
import java.util.Date

import org.joda.time.Period
import org.joda.time.PeriodType

class ViewHolderTidesHeader(val binding: ListItemTidesHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Resolved once when the holder is built. AbsoluteSizeSpan reads these sizes as pixels.
     */
    private val textSizeSmall =
        itemView.resources.getDimensionPixelSize(R.dimen.text_size_13)
    private val textSizeLarge =
        itemView.resources.getDimensionPixelSize(R.dimen.text_size_20)
    private val primaryTextColor =
        itemView.resources.getColor(R.color.text_primary_color, null)
    private val heroSecondaryColor =
        itemView.resources.getColor(R.color.text_hero_secondary_color, null)
    private val heroUnitColor =
        itemView.resources.getColor(R.color.hero_unit_color, null)
    private val boldTypeface = Typeface.DEFAULT_BOLD


    /**
     * Precondition: each day's entries must be an Array of TidesForecastDayEntry, or the cast
     * fails. Both labels are replaced by the built text at the end of this call.
     */
    fun updateTideTimes(context: Context, tides: ArrayList<ForecastDay<*>>) {
        binding.textViewTideNextLow.text = "-"
        binding.textViewTideNextHigh.text = "-"
        // The resource is read as a plain float, taken as dp and converted to pixels. It becomes
        // the extra spacing added between lines, with the multiplier left at 1.
        val tv = TypedValue()
        itemView.resources.getValue(R.dimen.text_line_spacing, tv, true)
        val lineSpaceMultiplierDp = tv.float
        val lineSpaceMultiplier = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            lineSpaceMultiplierDp,
            itemView.resources.displayMetrics
        )
        // Font padding is turned off, so the gap between the title and the value comes only from
        // the added spacing.
        binding.textViewTideNextLow.includeFontPadding = false
        binding.textViewTideNextLow.setLineSpacing(lineSpaceMultiplier, 1f)
        binding.textViewTideNextHigh.includeFontPadding = false
        binding.textViewTideNextHigh.setLineSpacing(lineSpaceMultiplier, 1f)

        var nextTideLow: Date? = null
        var nextTideHigh: Date? = null
        val now = DateUtils.getNowDateTime()
        var x = 0
        // Stops once both tides are found or the days run out. Within each day the entries are
        // checked in order, and the first future low and first future high are kept. This gives
        // the earliest tides only if days and entries are in time order. The type match ignores
        // case. An entry that is not strictly after now, or whose date parses to null, is skipped.
        while ((nextTideLow == null || nextTideHigh == null) && x < tides.size) {
            for (tide in tides[x].entries as Array<TidesForecastDayEntry>) {
                if (Utils.parseDateOrEpoch(tide.dateTime)?.after(now.toDate()) == true &&
                    "low".equals(tide.type, true) && nextTideLow == null
                ) {
                    nextTideLow = Utils.parseDateOrEpoch(tide.dateTime)
                }
                if (Utils.parseDateOrEpoch(tide.dateTime)?.after(now.toDate()) == true &&
                    "high".equals(
                        tide.type,
                        true
                    ) && nextTideHigh == null
                ) {
                    nextTideHigh = Utils.parseDateOrEpoch(tide.dateTime)
                }
            }
            ++x
        }

        val sb = SimpleSpanBuilder()
        sb.appendWithNewLine(
            context.resources.getString(R.string.text_tides_next_low),
            ForegroundColorSpan(primaryTextColor),
            AbsoluteSizeSpan(textSizeSmall),
            CustomTypefaceSpan(boldTypeface)
        )

        if (nextTideLow != null) {
            // PeriodType.time() has no day field, so a wait over a day shows as hours, such as
            // 30hr. Worked example: 2 h 59 min 30 s becomes 60 minutes, then 0 minutes with 3
            // hours, and shows "3hr". Leftover milliseconds alone don't round up.
            val period = Period(now.millis, nextTideLow.time, PeriodType.time())
            var hours = period.hours.toLong()
            var minutes = period.minutes.toLong()

            // Rounds the minutes up when the indexed field is not zero
            if (period.seconds != 0) {
                minutes++
                if (minutes >= 60) {
                    minutes -= 60
                    hours++
                }
            }
            // Under an hour, only minutes show, so 0 h 0 min 20 s shows "1min". Otherwise hours
            // show, followed by minutes when they aren't zero, as in "1hr25 min".
            if (hours == 0L) {
                sb.append(
                    java.lang.Long.toString(minutes),
                    ForegroundColorSpan(heroSecondaryColor),
                    AbsoluteSizeSpan(textSizeLarge),
                    CustomTypefaceSpan(boldTypeface)
                )
                sb.append("min", ForegroundColorSpan(heroUnitColor), AbsoluteSizeSpan(textSizeSmall))
            } else {
                sb.append(
                    java.lang.Long.toString(hours),
                    ForegroundColorSpan(heroSecondaryColor),
                    AbsoluteSizeSpan(textSizeLarge),
                    CustomTypefaceSpan(boldTypeface)
                )
                sb.append("hr", ForegroundColorSpan(heroUnitColor), AbsoluteSizeSpan(textSizeSmall))
                if (minutes != 0L) {
                    sb.append(
                        minutes.toString() + " ",
                        ForegroundColorSpan(heroSecondaryColor),
                        AbsoluteSizeSpan(textSizeLarge),
                        CustomTypefaceSpan(boldTypeface)
                    )
                    sb.append("min", ForegroundColorSpan(heroUnitColor), AbsoluteSizeSpan(textSizeSmall))
                }
            }
        } else {
            // No low tide after now in the given days.
            sb.append(
                "__",
                ForegroundColorSpan(heroSecondaryColor),
                AbsoluteSizeSpan(textSizeLarge),
                CustomTypefaceSpan(boldTypeface)
            )
        }
        binding.textViewTideNextLow.text = sb.build()

        // The next high tide uses the same rounding and layout under its own title.
        val sb2 = SimpleSpanBuilder()
        sb2.appendWithNewLine(
            context.resources.getString(R.string.text_tides_next_high),
            ForegroundColorSpan(primaryTextColor),
            AbsoluteSizeSpan(textSizeSmall),
            CustomTypefaceSpan(boldTypeface)
        )
        if (nextTideHigh != null) {
            val period = Period(now.millis, nextTideHigh.time, PeriodType.time())
            var hours = period.hours.toLong()
            var minutes = period.minutes.toLong()
            if (period.seconds != 0) {
                minutes++
                if (minutes >= 60) {
                    minutes -= 60
                    hours++
                }
            }
            if (hours == 0L) {
                sb2.append(
                    java.lang.Long.toString(minutes),
                    ForegroundColorSpan(heroSecondaryColor),
                    AbsoluteSizeSpan(textSizeLarge),
                    CustomTypefaceSpan(boldTypeface)
                )
                sb2.append("min", ForegroundColorSpan(heroUnitColor), AbsoluteSizeSpan(textSizeSmall))
            } else {
                sb2.append(
                    java.lang.Long.toString(hours),
                    ForegroundColorSpan(heroSecondaryColor),
                    AbsoluteSizeSpan(textSizeLarge),
                    CustomTypefaceSpan(boldTypeface)
                )
                sb2.append("hr", ForegroundColorSpan(heroUnitColor), AbsoluteSizeSpan(textSizeSmall))
                if (minutes != 0L) {
                    sb2.append(
                        minutes.toString() + " ",
                        ForegroundColorSpan(heroSecondaryColor),
                        AbsoluteSizeSpan(textSizeLarge),
                        CustomTypefaceSpan(boldTypeface)
                    )
                    sb2.append("min", ForegroundColorSpan(heroUnitColor), AbsoluteSizeSpan(textSizeSmall))
                }
            }
        } else {
            sb2.append(
                "__",
                ForegroundColorSpan(heroSecondaryColor),
                AbsoluteSizeSpan(textSizeLarge),
                CustomTypefaceSpan(boldTypeface)
            )
        }
        binding.textViewTideNextHigh.text = sb2.build()
    }

    override fun toString(): String = "ViewHolderTidesHeader"

    companion object {
        const val viewType = 0

        /**
         * attachToRoot is false because the RecyclerView adds the item view itself.
         */
        fun create(parent: ViewGroup): ViewHolderTidesHeader {
            val itemBinding =
                ListItemTidesHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderTidesHeader(itemBinding)
        }
    }
}
