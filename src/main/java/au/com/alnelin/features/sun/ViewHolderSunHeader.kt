/*
 * Binds the header row of the sun list, which shows up to two upcoming sun events, each with an
 * icon and a time. bindDays collects events from the first forecast entries of today and tomorrow
 * through addHeroEvent, keeps the first two in collection order and hands one to each side through
 * bindEvent. The text sizes, colours and bold typeface are read once per holder in init and reused
 * on every bind.
 */
package au.com.alnelin.features.sun

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.databinding.ListItemSunHeaderBinding
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry
import kotlin.math.abs
import org.joda.time.Period

class ViewHolderSunHeader(val binding: ListItemSunHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val textSizeSmall: Int
    val textSizeLarge: Int
    val primaryColor: Int
    val heroColor: Int
    val boldTypeface: Typeface

    /**
     * Resources are resolved once, when the holder is created, not on each bind.
     */
    init {
        val resources = itemView.resources
        textSizeSmall = resources.getDimensionPixelSize(R.dimen.text_size_13) // smallest value
        textSizeLarge = resources.getDimensionPixelSize(R.dimen.text_size_20)
        primaryColor = resources.getColor(
            R.color.text_primary_color,
            null
        )
        heroColor = resources.getColor(
            R.color.hero_unit_color,
            null
        )
        boldTypeface = Typeface.DEFAULT_BOLD
    }

    fun bindEvent(event: HeroEvent?, isLeft: Boolean) {
        val iconView = if (isLeft) binding.imageViewLeft else binding.imageViewRight
        val textView = if (isLeft) binding.textViewLeft else binding.textViewRight
        // A missing event hides the icon with INVISIBLE, which keeps its space, and clears the
        // text so a reused holder shows nothing from an earlier bind.
        if (event == null) {
            iconView.visibility = View.INVISIBLE
            textView.text = null
            return
        }
        iconView.visibility = View.VISIBLE
        iconView.setImageResource(event.iconResId)

        val sunTime = event.time
        val todayTime = DateUtils.getStartOfTodayLocal().time
        // Joda's Period from the event time back to the start of today is negative for later
        // events, hence the abs below; with the standard type, whole days go to their own field.
        // An event at 06:32 today gives 6hr 32min, and one at 05:10 tomorrow gives -1 day -5 h -10
        // min, shown as 5hr 10min.
        val period = Period(sunTime, todayTime)

        // The label sits on its own line in the small size, then the hour and minute numbers
        // follow in the large size, each with a small unit in the hero colour.
        val text = SimpleSpanBuilder()
        text.appendWithNewLine(
            itemView.resources.getString(event.labelResId),
            ForegroundColorSpan(primaryColor),
            AbsoluteSizeSpan(textSizeSmall),
            CustomTypefaceSpan(boldTypeface)
        )
        // A zero part is left out, so an event exactly on the hour shows only hours, and one at
        // midnight shows only the label.
        if (period.hours != 0) {
            text.append(
                abs(period.hours).toString(),
                ForegroundColorSpan(primaryColor),
                AbsoluteSizeSpan(textSizeLarge),
                CustomTypefaceSpan(boldTypeface)
            )
            text.appendWithSpace(
                "hr",
                ForegroundColorSpan(heroColor),
                AbsoluteSizeSpan(textSizeSmall),
                CustomTypefaceSpan(boldTypeface)
            )
        }
        if (period.minutes != 0) {
            text.append(
                abs(period.minutes).toString(),
                ForegroundColorSpan(primaryColor),
                AbsoluteSizeSpan(textSizeLarge),
                CustomTypefaceSpan(boldTypeface)
            )
            text.appendWithSpace(
                "min",
                ForegroundColorSpan(heroColor),
                AbsoluteSizeSpan(textSizeSmall),
                CustomTypefaceSpan(boldTypeface)
            )
        }
        textView.text = text.build()
    }

    fun bindDays(today: ForecastDay<*>?, tomorrow: ForecastDay<*>?) {
        // line spacing from the dimension resource
        val nVal = TypedValue()
        // resolve is true so that a reference is followed; the value is read as a float and
        // applied as dp below.
        itemView.resources.getValue(R.dimen.text_line_spacing, nVal, true)
        val lineSpacing = nVal.float

        // With font padding off, no extra top and bottom padding is added around the text of
        // either side.
        binding.textViewLeft.includeFontPadding = false
        binding.textViewLeft.setLineSpacing(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                lineSpacing,
                itemView.resources.displayMetrics
            ), 1f
        )
        binding.textViewRight.includeFontPadding = false
        binding.textViewRight.setLineSpacing(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                lineSpacing,
                itemView.resources.displayMetrics
            ), 1f
        )

        val days = arrayOf(today, tomorrow)
        val todayTime = DateUtils.getStartOfTodayLocal().time

        val events = ArrayList<HeroEvent>()
        // Today is scanned before tomorrow, and within a day the order is first light, sunrise,
        // sunset, then last light, so events are collected in that order.
        for (day in days) {
            if (day == null) {
                continue
            }
            // The entries array is cast unchecked; a null array skips that day, and so does an
            // empty one below.
            val entries: Array<SunriseSunsetForecastDayEntry> =
                day.entries as Array<SunriseSunsetForecastDayEntry>?
                    ?: continue
            val firstEntry = entries.firstOrNull() ?: continue
            addHeroEvent(
                events,
                firstEntry.firstLightDateTime,
                R.drawable.ic_hero_sun_first_light,
                R.string.sun_first_light,
                todayTime
            )
            addHeroEvent(
                events,
                firstEntry.riseDateTime,
                R.drawable.ic_hero_sunrise,
                R.string.sun_sunrise,
                todayTime
            )
            addHeroEvent(
                events,
                firstEntry.setDateTime,
                R.drawable.ic_hero_sunset,
                R.string.sun_sunset,
                todayTime
            )
            addHeroEvent(
                events,
                firstEntry.lastLightDateTime,
                R.drawable.ic_hero_sun_last_light,
                R.string.sun_last_light,
                todayTime
            )
        }
        // Only the first two events are kept. Because the cutoff is the start of today, a full set
        // for today puts first light on the left and sunrise on the right; tomorrow's events show
        // only when today's are missing or fail the cutoff.
        val eventsToRender = events.take(2)
        val eventLeft = eventsToRender.getOrNull(0) // null = invisible
        val eventRight = eventsToRender.getOrNull(1) // null = invisible
        bindEvent(eventLeft, true)
        bindEvent(eventRight, false)
    }

    data class HeroEvent(val time: Long, val iconResId: Int, val labelResId: Int)

    companion object {
        /**
         * Inflates without attaching, because RecyclerView attaches the row itself.
         */
        fun create(viewGroup: ViewGroup): ViewHolderSunHeader {
            return ViewHolderSunHeader(
                ListItemSunHeaderBinding.bind(
                    LayoutInflater.from(viewGroup.context).inflate(
                        R.layout.list_item_sun_header,
                        viewGroup,
                        false
                    )
                )
            )
        }

        fun addHeroEvent(
            events: ArrayList<HeroEvent>,
            timeString: String?,
            iconResId: Int,
            labelResId: Int,
            todayTime: Long,
        ) {
            // An event is kept only when its parsed time is strictly after todayTime.
            val eventTime = FormatUtils.parseDateMillis(timeString)
            if (eventTime > todayTime) {
                events.add(HeroEvent(eventTime, iconResId, labelResId))
            }
        }
    }
}
