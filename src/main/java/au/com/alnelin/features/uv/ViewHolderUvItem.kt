/*
 * Shows one day of the UV forecast as an expandable list row. Construction connects the row's
 * horizontal scroll view to a gesture detector, so a confirmed single tap opens or closes the
 * expansion layout, and clips that scroll view to rounded corners. Each bind call rebuilds three
 * things from the given day: the title text, one coloured column per hourly entry in the scroll
 * container, and the alert summary below.
 */
package au.com.alnelin.features.uv

import android.content.Context
import android.graphics.Outline
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.GraphUtils
import au.com.alnelin.common.utils.HolidayUtil
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.common.widget.UvTextView
import au.com.alnelin.databinding.ListItemUvOtherDaysBinding
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder

import com.alnelin.api.models.weather.forecast.UVForecastDay

import java.util.Locale


import org.joda.time.Period

open class ViewHolderUvItem(val binding:  ListItemUvOtherDaysBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sizes and colours are read from resources once, when the holder is built, and reused on
     * every bind of this recycled row.
     */
    private val smallTextSize = itemView.resources.getDimensionPixelSize(R.dimen.text_size_12)
    private val textSize = itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)
    private val secondaryColor = itemView.resources.getColor(R.color.text_secondary_color, null)
    private val primaryColor = itemView.resources.getColor(R.color.text_primary_color, null)
    private val primaryTextColor = itemView.resources.getColor(R.color.text_primary_color, null)
    private val secondaryTextColor = itemView.resources.getColor(R.color.text_secondary_color, null)
    private val cornerRadius = itemView.resources.getDimensionPixelSize(R.dimen.default_rounded_corner_radius).toFloat()
    private val boldTypeface = Typeface.DEFAULT_BOLD
    private val gestureDetector: GestureDetector

    init {
        // Every touch reaches the gesture detector, which needs the down and moves to confirm a
        // tap, and returning false leaves the scroll view to handle every touch itself, so
        // scrolling still works. The detector is assigned further down in init, which is safe
        // because this lambda runs only on a touch, after construction has finished.
        binding.scrollView.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event);
            return@setOnTouchListener false
        }

        // The outline provider only describes the shape. Clipping happens because
        // setClipToOutline(true) is also turned on.
        binding.scrollView.setOutlineProvider(ClipOutlineProvider())
        binding.scrollView.setClipToOutline(true)

        // onSingleTapConfirmed runs only once the double-tap timeout has passed with no second
        // tap. A double tap therefore toggles nothing, and a scroll gesture never counts as a tap.
        gestureDetector = GestureDetector(itemView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                binding.expansionLayout.isExpanded = !binding.expansionLayout.isExpanded
                return super.onSingleTapConfirmed(event)
            }
        })
    }

    fun bind(context: Context, uvForecastDay: UVForecastDay?, countryId: String?) {
        // A null day returns early, so the row keeps whatever the previous bind drew.
        if (null == uvForecastDay) return

        val entries = listOf(*uvForecastDay.entries)
        val holiday = HolidayUtil.getHolidayLabel(
            context,
            DataFacade.instance.defaults.countryCode,
            uvForecastDay.dateTime,
            countryId ?: ""
        )
        // parseDate must return a date for the day's dateTime; otherwise the non-null assertions
        // below throw a NullPointerException.
        val forecastDate = FormatUtils.parseDate(uvForecastDay.dateTime)
        val forecastDayOfTheWeek = FormatUtils.formatFullWeekday(forecastDate!!)
        val forecastDateFormatted = FormatUtils.formatMonthDay(forecastDate!!)
        val daySpannabeBuilder = SimpleSpanBuilder()
        // A holiday label replaces both the weekday and the date. It is padded with spaces and
        // drawn on the holiday background.
        if (null != holiday) {
            daySpannabeBuilder.appendWithSpace(
                " $holiday ",
                ForegroundColorSpan(primaryColor),
                AbsoluteSizeSpan(textSize),
                CustomTypefaceSpan(boldTypeface)
            )
            binding.textViewDayOfWeek.setBackground(context.resources.getDrawable(R.drawable.bg_holiday_text, null))
            binding.textViewDayOfWeek.setPadding(
                4, 2, 2, 4
            )
        } else {
            // The background is cleared because a recycled holder may still carry the holiday
            // background from an earlier day.
            binding.textViewDayOfWeek.setBackground(null)
            daySpannabeBuilder.appendWithSpace(
                forecastDayOfTheWeek,
                ForegroundColorSpan(primaryColor),
                AbsoluteSizeSpan(textSize),
                CustomTypefaceSpan(boldTypeface)
            )
            daySpannabeBuilder.appendWithSpace(
                forecastDateFormatted,
                ForegroundColorSpan(secondaryColor),
                AbsoluteSizeSpan(textSize)
            )
        }
        binding.textViewDayOfWeek.text = daySpannabeBuilder.build()


        val uvDayPadding = context.resources.getDimensionPixelSize(R.dimen.uv_hour_padding)
        // Columns from an earlier bind of this recycled holder are removed first. Without this,
        // each bind would add another set of hourly columns.
        binding.scrollViewContainer.removeAllViews()
        for (entry in entries) {
            // Add a text view with the index above the hour
            val view = UvTextView(context)
            val spannableStringBuilder = SpannableStringBuilder()
            // Kotlin evaluates arguments left to right, so the span start is read as 0 before
            // append runs and the end is the index's length after it. For index 7.0, the span
            // covers "7.0". The exclusive end keeps the later "\n" and time text out of the bold
            // span.
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                spannableStringBuilder.length,
                spannableStringBuilder.append(entry.index.toString()).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            view.text = spannableStringBuilder.append(
                "\n${FormatUtils.formatDateInDefaultZone(FormatUtils, FormatUtils.parseDate(entry.dateTime))}"
            )
            // Height matches the container, so every hourly column is as tall as the strip, while
            // the width wraps to its text.
            view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            view.setPadding(uvDayPadding, 0, uvDayPadding, 0)
            view.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER)
            view.setTextColor(context.resources.getColor(android.R.color.white, null))

            // Background colour depends on the UV scale
            view.setBackgroundColor(GraphUtils.getUvBackgroundColor(context, entry.scale))
            // getDimensionPixelSize already returns pixels, so the unit is set to PX to stop the
            // size being scaled a second time.
            view.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(
                    R.dimen.text_size_small
                ).toFloat()
            )
            view.setEnabled(false)
            binding.scrollViewContainer.addView(view)
        }

        binding.scrollViewContainer.setEnabled(false)


        // setText returns Unit, which is not null, so the trailing elvis runs only when the day
        // has no alert at all. An alert missing either time shows the same "none" text.
        uvForecastDay.forecastDayAlert?.let { uvForecastDayAlert ->
            if (null == uvForecastDayAlert.startDateTime || null == uvForecastDayAlert.endDateTime) {
                binding.textViewUvAlert.setText(R.string.uv_alert_none)
            } else {
                val description = SimpleSpanBuilder()
                // The header is followed by the day's maximum index in smaller secondary text, for
                // example "<header> 11.0".
                description.appendWithSpace(context.getString(R.string.uv_max_header), ForegroundColorSpan(primaryTextColor), AbsoluteSizeSpan(textSize),
                    CustomTypefaceSpan(boldTypeface)
                )
                description.appendWithSpace(
                    "${uvForecastDayAlert.maxIndex}",
                    ForegroundColorSpan(secondaryTextColor),
                    AbsoluteSizeSpan(smallTextSize)
                )

                // The scale is built into the resource name uv_<scale>_scale, so a scale of "high"
                // looks up "uv_high_scale".
                description.appendWithNewLine(
                    with(uvForecastDayAlert.scale) {
                        ResourceUtils.getStringByName(context, "uv_${this}_scale", this)
                    },
                    ForegroundColorSpan(secondaryTextColor),
                    AbsoluteSizeSpan(smallTextSize)
                )
                // Only the first character is upper-cased, in the default locale, so "high"
                // becomes "High". The uv_description string is joined straight on with no space
                // added.
                description.appendWithNewLine(uvForecastDayAlert.scale.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                } +
                        context.getString(R.string.uv_description),
                    ForegroundColorSpan(secondaryTextColor),
                    AbsoluteSizeSpan(smallTextSize)
                )

                val startDate = FormatUtils.parseDate(uvForecastDayAlert.startDateTime)
                val endDate = FormatUtils.parseDate(uvForecastDayAlert.endDateTime)
                // The period runs between the two parsed instants. If either date fails to parse,
                // epoch 0 is used in its place.
                val diff = Period(
                    startDate?.time ?: 0,
                    endDate?.time ?: 0
                )
                // Both conversions truncate to whole units, so a 90-minute alert gives 1 hour and
                // 90 minutes.
                val minutes = diff.toStandardMinutes()
                val hours = diff.toStandardHours()
                // Any alert of an hour or more uses the hours string. A 90-minute alert reads as 1
                // hour, and a 45-minute one has 0 hours and takes the minutes branch with 45.
                if (hours.hours != 0) {
                    description.append(
                        context.getString(
                            R.string.uv_alert_hours, hours.hours,
                            FormatUtils.formatDateInDefaultZone(
                                FormatUtils, FormatUtils.parseDate(uvForecastDayAlert.startDateTime)
                            ),
                            FormatUtils.formatDateInDefaultZone(
                                FormatUtils, FormatUtils.parseDate(uvForecastDayAlert.endDateTime)
                            )
                        ),
                        ForegroundColorSpan(secondaryTextColor),
                        AbsoluteSizeSpan(smallTextSize)
                    )
                } else {
                    description.append(
                        context.getString(
                            R.string.uv_alert_mins, minutes.minutes,
                            FormatUtils.formatDateInDefaultZone(
                                FormatUtils, FormatUtils.parseDate(uvForecastDayAlert.startDateTime)
                            ),
                            FormatUtils.formatDateInDefaultZone(
                                FormatUtils, FormatUtils.parseDate(uvForecastDayAlert.endDateTime)
                            )
                        ),
                        ForegroundColorSpan(secondaryTextColor),
                        AbsoluteSizeSpan(smallTextSize)
                    )
                }
                // Both branches end here, so the description always ends with the duration text,
                // followed by the start and end times.
                binding.textViewUvAlert.setText(description.build())
            }
        } ?: binding.textViewUvAlert.setText(R.string.uv_alert_none)

    }

    private inner class ClipOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The rounded rectangle covers the whole view at its current size. The radius is a
            // whole pixel count because it comes from getDimensionPixelSize.
            outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toInt().toFloat())
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        fun create(viewGroup: ViewGroup): ViewHolderUvItem {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            // Passing the parent still lets the layout's params be resolved.
            val binding = ListItemUvOtherDaysBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ViewHolderUvItem(binding)
        }
    }
}
