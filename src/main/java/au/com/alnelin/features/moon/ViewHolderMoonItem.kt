/*
 * Binds one day of moon-phase forecast into a list row: a heading that shows either a holiday
 * label or the weekday and date, the phase name, the percent full, a drawn moon icon, and the rise
 * and set times. The constructor resolves text size and colours once and records the heading's
 * original padding, so that bindDay can restore padding that an earlier holiday bind changed on a
 * recycled holder. create inflates the row and wraps it in a binding. bindDay reads only the first
 * entry of the day.
 */
package au.com.alnelin.features.moon

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import au.com.alnelin.R
import au.com.alnelin.common.drawable.MoonDrawable
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.HolidayUtil
import au.com.alnelin.common.viewholders.ViewHolderUtils
import au.com.alnelin.databinding.ListItemMoonBinding
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.MoonphaseForecastDayEntry
import android.view.LayoutInflater

open class ViewHolderMoonItem(val binding: ListItemMoonBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val textSize: Int
    val secondaryColor: Int
    val primaryColor: Int
    val BOLD: Typeface = Typeface.DEFAULT_BOLD
    /**
     * Captured from the inflated layout at construction. The non-holiday branch puts it back,
     * because a recycled holder may still carry the 4,2,4,2 padding from a holiday bind.
     */
    private val basePaddingLeft = binding.textViewDayOfWeek.paddingLeft
    private val basePaddingTop = binding.textViewDayOfWeek.paddingTop
    private val basePaddingRight = binding.textViewDayOfWeek.paddingRight
    private val basePaddingBottom = binding.textViewDayOfWeek.paddingBottom

    init {

        // Get resources
        val resources = itemView.resources
        // Resolved once per holder rather than on every bind.
        textSize = resources.getDimensionPixelSize(R.dimen.text_size_14)
        secondaryColor = resources.getColor(R.color.text_secondary_color)
        primaryColor = resources.getColor(R.color.text_primary_color)
    }

    /**
     * Returns without touching any view when day is null, so a recycled row keeps its previous
     * content. A non-null day needs a non-empty entries list and a dateTime that parses, because
     * index 0 and the !! on the parsed time throw otherwise.
     */
    fun bindDay(context: Context, day: ForecastDay<MoonphaseForecastDayEntry>?, dateFormat: String?) {
        if (day == null) {
            return
        }
        val entry = day.entries[0]
        val time = FormatUtils.parseDate(day.dateTime)
        val dayOfWeek = FormatUtils.formatFullWeekday(time!!)
        val date = FormatUtils.formatMonthDay(time!!)
        val content = SimpleSpanBuilder()
        val websiteCountryCode = DataFacade.instance.defaults.countryCode
        val dateKey: String = day.getDateTime()
        // A null dateFormat is passed on as an empty string.
        val holidayLabel: String? =
            HolidayUtil.getHolidayLabel(context, websiteCountryCode, dateKey, dateFormat ?: "")
        val dayOfWeekLayout: View = binding.textViewDayOfWeek
        val secondLabel = binding.textViewMoonRiseSet2
        val firstLabel = binding.textViewMoonRiseSet1
        val secondTime = binding.textViewMoonRiseSetTime2
        val firstTime = binding.textViewMoonRiseSetTime1
        val dayOfWeekText: TextView = binding.textViewDayOfWeek
        dayOfWeekLayout.setBackground(null)
        val boldTypeface = BOLD
        val textPrimaryColor = primaryColor
        val textSize = textSize
        // A holiday label replaces both the weekday and the date. It gets one space on each side
        // so the text sits inside the holiday background.
        if (holidayLabel != null) {
            content.append(
                " " + holidayLabel + " ",
                ForegroundColorSpan(textPrimaryColor),
                AbsoluteSizeSpan(textSize),
                CustomTypefaceSpan(boldTypeface)
            )
            dayOfWeekText.setBackground(context.getDrawable(R.drawable.bg_holiday_text))
            // setPadding takes raw pixels, not dp.
            dayOfWeekText.setPadding(4, 2, 4, 2)
        } else {
            dayOfWeekText.setBackground(null)
            dayOfWeekText.setPadding(basePaddingLeft, basePaddingTop, basePaddingRight, basePaddingBottom)
            content.append(
                dayOfWeek, ForegroundColorSpan(textPrimaryColor), AbsoluteSizeSpan(textSize),
                    CustomTypefaceSpan(boldTypeface)
            )
            content.append(
                date,
                ForegroundColorSpan(secondaryColor),
                AbsoluteSizeSpan(textSize)
            )
        }
        val phase: String?
        phase = if (entry.phase.equals("new", ignoreCase = true)) {
            context.getString(R.string.moon_phase_new)
        } else if (entry.phase.equals("full", ignoreCase = true)) {
            context.getString(R.string.moon_phase_full)
        } else {
            entry.phase
        }
        dayOfWeekText.setText(content.build())
        binding.textViewMoonPhase.setText(phase)
        binding.textViewMoonPercentFull.setText(
            context.getString(
                R.string.moon_percent_full,
                entry.percentageFull
            )
        )
        // phaseCode and hemisphere are force-unwrapped, so an entry that lacks either one throws
        // here.
        binding.imageViewMoonIcon.setImageDrawable(
            MoonDrawable(
                context, R.drawable.ic_moon_phase_full_100_original,
                entry.percentageFull,
                entry.phaseCode!!,
                entry.hemisphere!!
            )
        )
        // All four picks use the same check. If the moon rises before it sets, for example rise
        // 10:00 and set 22:00, rise takes the first slot and set the second; otherwise the slots
        // are swapped. Labels, colours and icons are reset on every bind because the slot roles
        // can change between binds.
        val riseTime: TextView =
            if (ViewHolderUtils.isMoonRiseBeforeSet(entry)) firstTime else secondTime
        val setTime: TextView =
            if (ViewHolderUtils.isMoonRiseBeforeSet(entry)) secondTime else firstTime
        val riseText: TextView =
            if (ViewHolderUtils.isMoonRiseBeforeSet(entry)) firstLabel else secondLabel
        val setText: TextView =
            if (ViewHolderUtils.isMoonRiseBeforeSet(entry)) secondLabel else firstLabel
        riseText.setText(R.string.moon_rise)
        riseText.setTextColor(itemView.context.resources.getColor(R.color.moon_rise_color))
        riseText.setCompoundDrawablesWithIntrinsicBounds(
            itemView.context.resources.getDrawable(R.drawable.ic_moon_rise),
            null, null, null
        )
        setText.setText(R.string.moon_set)
        setText.setTextColor(itemView.context.resources.getColor(R.color.moon_set_color))
        setText.setCompoundDrawablesWithIntrinsicBounds(
            itemView.context.resources.getDrawable(R.drawable.ic_moon_set),
            null, null, null
        )
        val rise = FormatUtils.parseDate(entry.riseDateTime)
        val set = FormatUtils.parseDate(entry.setDateTime)
        // A time that is missing or does not parse shows a placeholder string, so a recycled row
        // never keeps a stale time.
        if (rise != null) {
            riseTime.setText(FormatUtils.formatDateInDefaultZone(FormatUtils, rise))
        } else {
            riseTime.setText(R.string.moon_no_rise_time)
        }
        if (set != null) {
            setTime.setText(FormatUtils.formatDateInDefaultZone(FormatUtils, set))
        } else {
            setTime.setText(R.string.moon_no_set_time)
        }
    }

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun create(parent: ViewGroup): ViewHolderMoonItem {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.list_item_moon, parent, false)
            return ViewHolderMoonItem(ListItemMoonBinding.bind(view))
        }
    }
}
