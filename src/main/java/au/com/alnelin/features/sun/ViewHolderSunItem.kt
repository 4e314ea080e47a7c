/*
 * Binds one day row of the sun list. The heading shows either a highlighted holiday label or the
 * weekday followed by the month and day. Four times (first light, sunrise, sunset, last light) are
 * read from the day's last entry. The styling values the heading uses are read once when the
 * holder is built. create inflates the row that bindDay then fills on each bind.
 */
package au.com.alnelin.features.sun

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.HolidayUtil
import au.com.alnelin.databinding.ListItemSunBinding
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry

class ViewHolderSunItem(val binding: ListItemSunBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Read from resources once per holder in init and reused on every bindDay.
     */
    private val textSizePx: Int
    private val secondaryColor: Int
    private val primaryColor: Int
    private val boldTypeface: Typeface

    init {
        val resources = itemView.resources
        textSizePx = resources.getDimensionPixelSize(R.dimen.text_size_14)

        val textSecondaryColor =  R.color.text_secondary_color
        secondaryColor = itemView.resources.getColor(textSecondaryColor)

        val textPrimaryColor = R.color.text_primary_color

        primaryColor= itemView.resources.getColor(textPrimaryColor)

        boldTypeface = Typeface.DEFAULT_BOLD
    }

    /**
     * Both date formats use a non-null assertion, so a dateTime that parseDate cannot read throws
     * here instead of showing an empty heading. A null region is passed to the holiday lookup as
     * an empty string.
     */
    fun bindDay(context: Context, day: ForecastDay<*>, region: String?) {
        val date = FormatUtils.parseDate(day.dateTime)
        val dayOfWeek: String = FormatUtils.formatFullWeekday(date!!)
        val monthDay: String = FormatUtils.formatMonthDay(date!!)
        val spanBuilder = SimpleSpanBuilder()
        val countryCode = DataFacade.instance.defaults.countryCode
        val holiday: String? = HolidayUtil.getHolidayLabel(context, countryCode, day.dateTime, region?:"")
        val textView = binding.dayOfWeekTextView
        // Cleared before branching so that a recycled row that last showed a holiday does not keep
        // its highlighted background.
        textView.background = null
        if (holiday != null) {
            // Holiday
            val holidayString: String = " $holiday "
            spanBuilder.append(holidayString
                , ForegroundColorSpan(primaryColor)
                , AbsoluteSizeSpan(textSizePx)
                , CustomTypefaceSpan(boldTypeface)
            )
            textView.background = context.resources.getDrawable(R.drawable.bg_holiday_text, null)
            textView.setPadding(4, 2, 2, 4)
        } else {
            // Regular
            textView.background = null
            spanBuilder.append(dayOfWeek, ForegroundColorSpan(primaryColor)
                , AbsoluteSizeSpan(textSizePx)
                , CustomTypefaceSpan(boldTypeface))
            spanBuilder.append(monthDay, ForegroundColorSpan(secondaryColor), AbsoluteSizeSpan(textSizePx))
        }
        val dayString = spanBuilder.build()
        textView.text = dayString
        val forecasts = day.entries
        // Only the last entry is read. An empty entries list gives null here, and then every time
        // label shows a dash.
        val sunForecast = forecasts.lastOrNull() as SunriseSunsetForecastDayEntry?
        binding.firstLightTextView.text = formatTimeOrDash(sunForecast?.firstLightDateTime)
        binding.sunriseTextView.text = formatTimeOrDash(sunForecast?.riseDateTime)
        binding.sunsetTextView.text = formatTimeOrDash(sunForecast?.setDateTime)
        binding.lastLightTextView.text = formatTimeOrDash(sunForecast?.lastLightDateTime)
    }

    companion object {
        const val ZERO_OFFSET: Int = 0

        /**
         * Inflates without attaching to parent, because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup): ViewHolderSunItem {
            return ViewHolderSunItem(
                ListItemSunBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_sun, parent, false)
                )
            )
        }

        @JvmStatic
        fun formatTimeOrDash(s: String?): String {
            val date = FormatUtils.parseDate(s)
            val timeString = FormatUtils.formatDateInDefaultZone(FormatUtils, date)
            return if (timeString.isEmpty()) "-" else timeString
        }
    }
}
