/*
 * Shows the left-hand tablet sun list: a location bar, one row per forecast day, and a footer,
 * each with its own view holder. getItemViewType picks a layout from the row position alone, using
 * the externally set itemCount, and onCreateViewHolder maps that layout back to a holder class.
 * onBindViewHolder fills each holder, reading the day at position minus one from forecastDays.
 * mLocation and the three listeners must be set before the rows that use them bind. The footer
 * holder is kept in viewHolderFooter once it has been bound.
 */
package au.com.alnelin.features.sun.tablet

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.HolidayUtil
import au.com.alnelin.common.viewholders.ViewHolderFooter
import au.com.alnelin.common.viewholders.ViewHolderLocationBarLeft
import au.com.alnelin.features.sun.ViewHolderSunItem
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry

class SunListTabletAdapterLeft :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read when the location bar and every sun row bind, so it must be assigned before the first
     * bind, or the lateinit access throws.
     */
    internal lateinit var mLocation: Location
    /**
     * Day for adapter row p is at index p - 1, because row 0 is the location bar; a null list or a
     * null entry leaves that row unbound.
     */
    internal var forecastDays: List<ForecastDay<*>?>? = null
    /**
     * Holds the footer holder from its latest bind, and stays null until the footer row has been
     * bound once.
     */
    internal var viewHolderFooter: ViewHolderFooter? = null
    /**
     * Set from outside and never derived from forecastDays; the layout assumes it counts the bar,
     * every day and the footer, so 7 days give 9.
     */
    internal var itemCount = 0
    /**
     * All three listeners are handed to the footer in onBindViewHolder, so each must be set before
     * the footer row binds.
     */
    lateinit var mListener: SunFragmentTablet
    lateinit var jumpToDateListener: SunFragmentTablet
    lateinit var socialMediaClickedListener: SunFragmentTablet
    //region Functions

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Checks run in order, so earlier ones win. With itemCount 9: row 0 is the bar, row 1 the
     * first day, rows 2 to 6 regular days, row 7 the last day, and row 8 the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return R.layout.recycler_item_location_bar_left
        }

        if (position == 1) {
            return R.layout.list_item_sun_first
        }

        // With itemCount 3, row 1 also equals itemCount - 2, but the earlier check gives it the
        // first layout. With itemCount 2, row 1 becomes a first row and no footer row exists.
        if (position == itemCount - 2) {
            return R.layout.list_item_sun_last
        }

        if (position == itemCount - 1) {
            return R.layout.list_item_footer
        }

        return R.layout.list_item_sun
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val context = holder.itemView.context

        when (holder.itemViewType) {
            R.layout.recycler_item_location_bar_left -> {
                val vhb = holder as ViewHolderLocationBarLeft
                vhb.bind(context, mLocation)
            }
            // The holder is stored before it is bound, so the field points at the footer currently
            // on screen.
            R.layout.list_item_footer -> {
                val footer = holder as ViewHolderFooter
                viewHolderFooter = footer
                footer.showDate(R.string.sun_data_calculated, true)
                footer.bind(mListener, jumpToDateListener, socialMediaClickedListener)
            }
            R.layout.list_item_sun_first -> {
                val vh = holder as ViewHolderSunItemFirst
                // Shadows the adapter position with the data index: row 1 reads day 0.
                val position = position - 1

                forecastDays?.run {
                    // An index past the end yields null, and the holder is then left with whatever
                    // it showed before.
                    val item = if (size > position) get(position) else null
                    item?.run {

                        val state = mLocation.state
                        val primaryColor = vh.primaryColor
                        val textSize = vh.textSize

                        val binding = vh.binding
                        // The !! calls require dateTime to parse to a date; otherwise they throw.
                        val date = FormatUtils.parseDate(dateTime)
                        val weekday = FormatUtils.instance.formatFullWeekday(date!!)
                        val dayMonth = FormatUtils.instance.formatMonthDay(date!!)

                        val builder = SimpleSpanBuilder()

                        // A location without a state is passed as an empty string.
                        val holidayLabel = HolidayUtil.getHolidayLabel(
                            context,
                            DataFacade.instance.defaults.countryCode,
                            dateTime,
                            state ?: ""
                        )

                        binding.dayOfWeekTextView.run {
                            // Cleared before either branch, so a recycled holder that once showed
                            // a holiday does not keep its drawable.
                            background = null
                            // A holiday label replaces the weekday and date text entirely; it is
                            // padded with spaces and drawn bold on the holiday background.
                            if (holidayLabel != null) {
                                builder.append(
                                    " $holidayLabel ",
                                    ForegroundColorSpan(primaryColor),
                                    AbsoluteSizeSpan(textSize),
                                    CustomTypefaceSpan(vh.boldTypeface)
                                )
                                background = context.resources.getDrawable(R.drawable.bg_holiday_text, null)
                                // setPadding takes pixel values.
                                setPadding(4, 2, 2, 4)
                            } else {
                                background = null
                                builder.append(
                                    weekday,
                                    ForegroundColorSpan(primaryColor),
                                    AbsoluteSizeSpan(textSize),
                                    CustomTypefaceSpan(vh.boldTypeface)
                                )
                                // The date part differs from the weekday only in its secondary
                                // colour and its normal weight.
                                builder.append(
                                    dayMonth,
                                    ForegroundColorSpan(vh.secondaryColor),
                                    AbsoluteSizeSpan(textSize)
                                )
                            }

                            text = builder.build()
                        }

                        // Only the first entry is read. With no entries, data is null and each of
                        // the four times is formatted from null. A first entry of another type
                        // makes the cast throw.
                        val data = entries.firstOrNull() as SunriseSunsetForecastDayEntry?

                        binding.firstLightTextView.text = ViewHolderSunItemFirst.formatDateTime(data?.firstLightDateTime)

                        binding.sunriseTextView.text = ViewHolderSunItemFirst.formatDateTime(data?.riseDateTime)

                        binding.sunsetTextView.text = ViewHolderSunItemFirst.formatDateTime(data?.setDateTime)

                        binding.lastLightTextView.text = ViewHolderSunItemFirst.formatDateTime(data?.lastLightDateTime)
                    }
                }
            }
            R.layout.list_item_sun_last -> {
                val vh = holder as ViewHolderSunItemLast
                // Same steps as the first-day row, against the last-day layout and its holder's
                // formatter.
                val position = position - 1

                forecastDays?.run {
                    val item = if (size > position) get(position) else null
                    item?.run {

                        val state = mLocation.state
                        val primaryColor = vh.primaryColor
                        val textSize = vh.textSize

                        val binding = vh.binding
                        val date = FormatUtils.parseDate(dateTime)
                        val weekday = FormatUtils.instance.formatFullWeekday(date!!)
                        val dayMonth = FormatUtils.instance.formatMonthDay(date!!)

                        val builder = SimpleSpanBuilder()

                        val holidayLabel = HolidayUtil.getHolidayLabel(
                            context,
                            DataFacade.instance.defaults.countryCode,
                            dateTime,
                            state ?: ""
                        )

                        binding.dayOfWeekTextView.run {
                            background = null
                            if (holidayLabel != null) {
                                builder.append(
                                    " $holidayLabel ",
                                    ForegroundColorSpan(primaryColor),
                                    AbsoluteSizeSpan(textSize),
                                    CustomTypefaceSpan(vh.boldTypeface)
                                )
                                background = context.resources.getDrawable(R.drawable.bg_holiday_text, null)
                                setPadding(4, 2, 2, 4)
                            } else {
                                background = null
                                builder.append(
                                    weekday,
                                    ForegroundColorSpan(primaryColor),
                                    AbsoluteSizeSpan(textSize),
                                    CustomTypefaceSpan(vh.boldTypeface)
                                )
                                builder.append(
                                    dayMonth,
                                    ForegroundColorSpan(vh.secondaryColor),
                                    AbsoluteSizeSpan(textSize)
                                )
                            }

                            text = builder.build()
                        }

                        val data = entries.firstOrNull() as SunriseSunsetForecastDayEntry?

                        binding.firstLightTextView.text = ViewHolderSunItemLast.formatDateTime(data?.firstLightDateTime)

                        binding.sunriseTextView.text = ViewHolderSunItemLast.formatDateTime(data?.riseDateTime)

                        binding.sunsetTextView.text = ViewHolderSunItemLast.formatDateTime(data?.setDateTime)

                        binding.lastLightTextView.text = ViewHolderSunItemLast.formatDateTime(data?.lastLightDateTime)
                    }
                }
            }

            R.layout.list_item_sun -> {
                val vh = holder as ViewHolderSunItem
                // Regular rows hand the whole day and the location's state to the holder's own
                // bindDay.
                val position = position - 1
                forecastDays?.run {
                    val item = if (size > position) get(position) else null
                    item?.run {
                        vh.bindDay(context, this, mLocation.state)
                    }
                }
            }
        }
    }

    //endregion

    //region Overridden Functions

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch builds regular day rows and also catches any unlisted view type.
        when (viewType) {
            R.layout.list_item_sun_first -> {
                return ViewHolderSunItemFirst.create(parent)
            }
            R.layout.list_item_sun_last -> {
                return ViewHolderSunItemLast.create(parent)
            }
            R.layout.list_item_footer -> {
                return ViewHolderFooter.create(parent)
            }
            R.layout.recycler_item_location_bar_left -> {
                return ViewHolderLocationBarLeft.create(parent)
            }
            else -> {
                return ViewHolderSunItem.create(parent)
            }
        }
    }

    //endregion

}
