/*
 * Binds the header row of the moon list: the background, a date or holiday label, the phase name
 * and percentage, a moon drawable, rise and set times, and a row for each quarter. Colours and
 * text sizes are resolved once per holder and reused on every bind. Day-specific views are written
 * only when a day is given. The quarter list is cleared and rebuilt on every bind.
 */
package au.com.alnelin.features.moon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.drawable.MoonDrawable
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.HolidayUtil
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.common.viewholders.ViewHolderUtils
import au.com.alnelin.databinding.ListItemMoonHeaderBinding
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.MoonphaseQuarter
import com.alnelin.api.models.weather.forecast.entries.MoonphaseForecastDayEntry
import java.util.Date
import java.util.Locale

class ViewHolderMoonHeader(private val binding: ListItemMoonHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved once at construction and reused by every bind of this holder.
     */
    private val textSizeSmall: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_size_12)
    private val textSizeLarge: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)
    private val colorSecondary: Int = itemView.resources.getColor(R.color.text_color_secondary, null)

    private val colorPrimary: Int = itemView.resources.getColor(R.color.text_primary_color)
    private val colorSecondaryDark: Int =
        itemView.resources.getColor(R.color.text_color_secondary_dark, null)

    private val typefaceBold: Typeface = Typeface.DEFAULT_BOLD

    companion object {
        /**
         * Flip the bitmap horizontally
         *
         * @param src the bitmap to be flipped
         * @return flipped bitmap
         */
        private fun flipHorizontal(src: Bitmap) = Matrix().run {
            // Scaling x by -1 mirrors the image left to right. createBitmap applies the matrix
            // over the full source size and returns a new, filtered bitmap.
            preScale(-1f, 1f)
            Bitmap.createBitmap(src, 0, 0, src.width, src.height, this, true)
        }

        @JvmStatic
        fun create(parent: ViewGroup): ViewHolderMoonHeader {
            // attachToRoot is false because RecyclerView adds the row itself.
            val binding = ListItemMoonHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderMoonHeader(binding)
        }
    }

    /**
     * @param context     context to get string resource
     * @param day         day item to hold information on moon of particular day
     * @param quarterList list of moon phase quarters
     * @param state       state for image holiday text overlay
     */
    fun bind(
        context: Context,
        day: ForecastDay<*>?,
        quarterList: List<MoonphaseQuarter>,
        state: String?
    ) {
        binding.linearMoonBackground.setIncludeOverlay(false)
        // A result of 0 means no drawable was found, and the current background is then left in
        // place.
        val backgroundResId =
            ResourceUtils.getDrawableId(context, "bg_moon_nodpi", "")
        if (backgroundResId != 0) binding.linearMoonBackground.setBackgroundResource(backgroundResId)

        // With a null day, none of the day-specific views are written, so a recycled holder keeps
        // what its previous bind set.
        day?.let {
            // Only the first entry is shown; an empty entries array throws here.
            val moonItem = (day.entries as Array<MoonphaseForecastDayEntry>)[0]
            // An unparseable date falls back to the current time.
            val date = FormatUtils.parseDate(day.dateTime) ?: Date()
            // A non-null label marks a holiday for the default country code and the given state.
            val holidayLabel = HolidayUtil.getHolidayLabel(
                context, DataFacade.instance.defaults.countryCode,
                day.dateTime, state
            )
            // Cleared first so that a holiday background from an earlier bind does not carry over.
            binding.textViewDayOfWeek.background = null
            if (holidayLabel != null) {
                binding.textViewDayOfWeek.text = holidayLabel
                binding.textViewDayOfWeek.background =
                    context.getDrawable(R.drawable.bg_holiday_text)
                binding.textViewDayOfWeek.setTextColor(context.getColor(R.color.white))
                // These paddings are in pixels, not dp.
                binding.textViewDayOfWeek.setPaddingRelative(24, 2, 24, 2)
            } else {
                binding.textViewDayOfWeek.background = null
                binding.textViewDayOfWeek.text = FormatUtils.instance.run {
                    // Formats while holding the FormatUtils instance's monitor, so other code that
                    // locks the same instance cannot format at the same time.
                    synchronized(this) {
                        val weekday = formatFullWeekday(date!!)
                        val monthDay = formatMonthDay(date!!)
                        val primary = context.resources.getColor(R.color.text_color_secondary)
                        val dark = context.resources.getColor(R.color.text_color_secondary_dark)
                        // For a six-letter weekday, the first span covers characters 0 to 6 and
                        // the second covers the space and the month-day after it.
                        SpannableString("$weekday $monthDay").apply {
                            setSpan(ForegroundColorSpan(primary), 0, weekday.length, 0)
                            setSpan(ForegroundColorSpan(dark), weekday.length, length, 0)
                        }
                    }
                }
            }

            // Matched ignoring case: a phase of full becomes full followed by the text_moon
            // string, while other phases are shown unchanged.
            val phase = if (moonItem.phase.equals("new", true) || moonItem.phase.equals("full", true)
            ) {
                "${moonItem.phase} ${itemView.context.getString(R.string.text_moon)}"
            } else {
                moonItem.phase
            }

            // Two lines: the phase name in the secondary colour, then the percent-full text in the
            // darker secondary colour, both at the larger size.
            val moonPhaseText = SimpleSpanBuilder().apply {
                        appendWithNewLine(
                            phase,
                            ForegroundColorSpan(colorSecondary),
                            AbsoluteSizeSpan(textSizeLarge)
                        )
                        append(
                            "" + context.getString(
                                R.string.moon_percent_full,
                                moonItem.percentageFull
                            ),
                            ForegroundColorSpan(colorSecondaryDark), // Moon percent color

                            AbsoluteSizeSpan(textSizeLarge)
                        )
                    }.build()


            binding.textViewMoonPhase.text = moonPhaseText
            // The drawable starts from the full-moon image and is given the percentage, phase code
            // and hemisphere; a null phase code or hemisphere throws.
            val moonDrawable = MoonDrawable(
                context,
                R.drawable.ic_moon_phase_full_100_original,
                moonItem.percentageFull,
                moonItem.phaseCode!!,
                moonItem.hemisphere!!
            )
            binding.imageViewMoonIcon.setImageDrawable(moonDrawable)
            // When the moon rises before it sets, rise goes in the first slot and set in the
            // second; otherwise they swap. Both flags come from the same call, so rise and set
            // never land on the same view.
            val riseTimeBeforeSetTime = ViewHolderUtils.isMoonRiseBeforeSet(moonItem)
            val riseView: TextView =
                if (riseTimeBeforeSetTime) binding.textViewMoonRiseSetTime1 else binding.textViewMoonRiseSetTime2
            val setTimeAfterRisetime = ViewHolderUtils.isMoonRiseBeforeSet(moonItem)
            val setView: TextView =
                if (setTimeAfterRisetime) binding.textViewMoonRiseSetTime2 else binding.textViewMoonRiseSetTime1
            val riseDate = FormatUtils.parseDate(moonItem.riseDateTime)
            val setDate = FormatUtils.parseDate(moonItem.setDateTime)
            // When parsing yields null, a fixed no-rise or no-set string is shown instead of a
            // time.
            if (riseDate != null) {
                riseView.text = FormatUtils.instance
                    .formatColoredDateLabel(context, riseDate, R.string.moon_rise)
            } else {
                riseView.setText(R.string.moon_no_rise_time)
            }
            if (setDate != null) {
                setView.text = FormatUtils.instance
                    .formatColoredDateLabel(context, setDate, R.string.moon_set)
            } else {
                setView.setText(R.string.moon_no_set_time)
            }
        }

        // Fill quarter container
        binding.linearQuarterContainer.removeAllViews()
        // The container was emptied just above because holders are recycled; without that, quarter
        // rows from earlier binds would pile up. Each quarter becomes a horizontal row with a 14
        // dp top margin, holding a 20 by 20 dp icon and its text.
        for (quarter in quarterList) {
            val quarterContainerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            quarterContainerParams.topMargin = ResourceUtils.dpToPx(context, 14f).toInt()
            val quarterContainer = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = quarterContainerParams
            }
            val quarterImageParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            quarterImageParams.gravity = Gravity.CENTER_VERTICAL
            quarterImageParams.width = ResourceUtils.dpToPx(context, 20f).toInt()
            quarterImageParams.height = ResourceUtils.dpToPx(context, 20f).toInt()
            val quarterImage = ImageView(context).apply {
                layoutParams = quarterImageParams
            }
            when {
                // Phase codes match ignoring case. New is never mirrored, and an unmatched or null
                // phase code leaves the icon empty.
                quarter.phaseCode.equals("new", true) -> {
                    quarterImage.setImageResource(R.drawable.ic_moon_phase_new)
                }
                quarter.phaseCode.equals("first", true) -> {
                    // A hemisphere starting with lowercase n gets a mirrored copy of the icon, and
                    // anything else gets the drawable as is; a null hemisphere throws.
                    if (quarter.hemisphere!!.startsWith("n")) {
                        val bitmap = BitmapFactory.decodeResource(
                            itemView.resources, R.drawable.ic_moon_phase_first
                        )
                        quarterImage.setImageBitmap(flipHorizontal(bitmap))
                    } else {
                        quarterImage.setImageResource(R.drawable.ic_moon_phase_first)
                    }
                }
                quarter.phaseCode.equals("full", true) -> {
                    if (quarter.hemisphere!!.startsWith("n")) {
                        val bitmap = BitmapFactory.decodeResource(
                            itemView.resources, R.drawable.ic_moon_phase_full
                        )
                        quarterImage.setImageBitmap(flipHorizontal(bitmap))
                    } else {
                        quarterImage.setImageResource(R.drawable.ic_moon_phase_full)
                    }
                }
                quarter.phaseCode.equals("last", true) -> {
                    if (quarter.hemisphere!!.startsWith("n")) { // Northern hemisphere
                        val bitmap = BitmapFactory.decodeResource(
                            itemView.resources, R.drawable.ic_moon_phase_last
                        )
                        quarterImage.setImageBitmap(flipHorizontal(bitmap))
                    } else { // Southern hemisphere
                        quarterImage.setImageResource(R.drawable.ic_moon_phase_last)
                    }
                }
            }
            val quarterTextParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            quarterTextParams.gravity = Gravity.CENTER_VERTICAL
            // A 7 dp gap separates the text from the icon.
            quarterTextParams.leftMargin = ResourceUtils.dpToPx(context, 7f).toInt()
            val quarterTextBuilder = SimpleSpanBuilder().apply {
                // Spaces in the month-day become non-breaking spaces so the date does not wrap; an
                // unparseable quarter date throws.
                appendWithNewLine(
                    FormatUtils.instance.formatMonthDay(FormatUtils.parseDate(quarter.dateTime)!!)
                        .replace(" ", "\u00a0"),
                    ForegroundColorSpan(colorSecondary), // Secondary text color - Day
                    AbsoluteSizeSpan(textSizeSmall)
                )

                // With a null phase code only the date line is added. The code is lowercased in
                // the default locale, and an unknown code appends an empty string.
                if (quarter.phaseCode != null) {
                    append(
                        with(itemView.context) {
                            when (quarter.phaseCode?.lowercase(Locale.getDefault())) {
                                "new" -> getString(R.string.moon_phase_new)
                                "full" -> getString(R.string.moon_phase_full)
                                "last" -> getString(R.string.moon_phase_last)
                                "first" -> getString(R.string.moon_phase_first)
                                else -> ""
                            }
                        },
                        ForegroundColorSpan(colorSecondaryDark),
                        AbsoluteSizeSpan(textSizeSmall)
                    )
                }
            }

            val quarterText = TextView(context).apply {
                text = quarterTextBuilder.build()
                layoutParams = quarterTextParams
            }

            // The icon is added before the text, so it sits on the leading side of the row.
            quarterContainer.addView(quarterImage)
            quarterContainer.addView(quarterText)
            binding.linearQuarterContainer.addView(quarterContainer)
        }
    }
}
