package au.com.alnelin.features.rainfall

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import au.com.alnelin.R
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.HolidayUtil
import au.com.alnelin.common.viewholders.ViewHolderUtils
import au.com.alnelin.common.widget.DividerView
import au.com.alnelin.common.widget.RainfallView
import au.com.alnelin.databinding.ListItemRainfallBinding
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import timber.log.Timber
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.RainfallForecastDayEntry

open class ViewHolderRainfallItem(
        val binding: ListItemRainfallBinding
) : RecyclerView.ViewHolder(
        binding.root
) {

    val textSize = itemView.resources.getDimensionPixelSize(R.dimen.text_size_14)
    val boldTypeface = Typeface.DEFAULT_BOLD
    val subheaderColor = itemView.resources.getColor(R.color.text_subheader_color)
    val heroUnitColor = itemView.resources.getColor(R.color.hero_unit_color)

    /**
     * Both chance labels are hidden first. The branches below show exactly one, so a recycled
     * holder never shows both.
     */
    fun bind(context: Context, day: ForecastDay<*>, units: Units, timezone: String?) {
        binding.rainfallChanceLeft.visibility = View.GONE
        binding.rainfallChanceRight.visibility = View.GONE

        // Only the first entry of the day is used. The cast requires rainfall entries, and an
        // empty array throws here.
        val day0 = (day.entries as Array<RainfallForecastDayEntry>)[0]
        val date = FormatUtils.parseDate(day.dateTime)
        val formatter = FormatUtils.getInstance()
        val weekday = formatter.formatFullWeekday(date)
        val daymonth = formatter.formatMonthDay(date)
        val builder = SimpleSpanBuilder()
        // A holiday label replaces the weekday and date entirely and gets a highlighted
        // background.
        val holidayLabel = HolidayUtil.getHolidayLabel(context, DataFacade.getInstance().defaults.countryCode, day.dateTime, timezone)
        if (holidayLabel != null) {
            // The label is padded with a space on each side so the text does not touch the
            // background's edges.
            builder.append(" $holidayLabel ",
                    ForegroundColorSpan(heroUnitColor),
                    AbsoluteSizeSpan(textSize),
                    CustomTypefaceSpan(boldTypeface))
            binding.textViewDate.background =
                    itemView.resources.getDrawable(R.drawable.bg_holiday_text, null)
            // These padding values are raw pixels, not dp.
            binding.textViewDate.setPadding(4, 2, 2, 4)
        } else {
            // The holiday background is cleared so a recycled row does not keep it on an ordinary
            // day.
            binding.textViewDate.background = null
            builder.append(weekday, ForegroundColorSpan(heroUnitColor), AbsoluteSizeSpan(textSize), CustomTypefaceSpan(boldTypeface))
            builder.append(daymonth, ForegroundColorSpan(subheaderColor), AbsoluteSizeSpan(textSize))
        }
        binding.textViewDate.text = builder.build()

        var rangeDrawable: Drawable? = null
        // A range drawable exists only when the entry has a range code. Otherwise no compound
        // drawable is set below.
        if (day0.getRangeCode() != null) {
            // The 25% threshold matches the one below. Low chances get the plain beaker beside
            // right-side text; higher chances get the inverted beaker beside left-side text.
            if (day0.probability <= 25) {
                rangeDrawable = itemView.resources.getDrawable(R.drawable.rainfall_beaker, null)
            } else {
                rangeDrawable = itemView.resources.getDrawable(R.drawable.rainfall_beaker_inverted, null)
            }
            // `setLevel` returns true only when the level actually changes. Setting 1 first means
            // the real level counts as a change unless it is itself 1, and a redraw is forced only
            // then.
            rangeDrawable!!.setLevel(1)
            if (rangeDrawable.setLevel(ViewHolderUtils.rainfallRangeValue(day0.getRangeCode()))) {
                rangeDrawable.invalidateSelf()
            }
        }

        // Zero chance shows the "no rain" text with no drawable and returns early. No range or
        // probability text is built.
        if (day0.probability == 0) {
            val textView = binding.rainfallChanceRight
            textView.setText(R.string.rainfall_no_rain)
            textView.visibility = View.VISIBLE
            binding.rainfallChanceLeft.visibility = View.GONE
            binding.rainView.setChanceOfRain(day0.probability.toFloat())
            binding.rainView.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
            binding.rainView.requestLayout()
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            return
        }

        // When both range ends are missing only the probability is shown. If either end is present
        // the formatted range is included too.
        val value = if (day0.startRange == null && day0.endRange == null) {
            context.getString(R.string.rainfall_chance_with_probability, day0.probability)
        } else {
            val rangeText = ViewHolderUtils.formatRainfallRange(context, day0, units)
            context.getString(R.string.rainfall_chance, day0.probability, rangeText)
        }

        if (day0.probability <= 25) {
            binding.rainfallChanceLeft.visibility = View.GONE
            binding.rainfallChanceRight.visibility = View.VISIBLE
            if (rangeDrawable != null) {
                // The drawable goes on the start side of the right-hand label, which is the
                // opposite of the left-hand label below.
                binding.rainfallChanceRight.setCompoundDrawablesWithIntrinsicBounds(rangeDrawable, null, null, null)
            }
            binding.rainfallChanceRight.text = value
            binding.rainfallChanceRight.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            binding.rainfallChanceLeft.visibility = View.VISIBLE
            binding.rainfallChanceRight.visibility = View.GONE
            if (rangeDrawable != null) {
                // On the left-hand label the drawable sits at the end, next to the rain view.
                binding.rainfallChanceLeft.setCompoundDrawablesWithIntrinsicBounds(null, null, rangeDrawable, null)
            }
            binding.rainfallChanceLeft.text = value
            binding.rainfallChanceLeft.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        // The rain view gets the probability on every path, including the zero case above.
        binding.rainView.setChanceOfRain(day0.probability.toFloat())
        binding.rainView.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
        binding.rainView.requestLayout()
    }

    companion object {
        const val NO_VALUE = 0

        fun create(parent: ViewGroup): ViewHolderRainfallItem? {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_rainfall, parent, false)
            // Tracks the view being looked up so a missing one can be reported
            var id = R.id.cell_background
            // The divider is required to be present but is not kept in the binding.
            if ((ViewBindings.findChildViewById<DividerView>(view, R.id.cell_background)) != null) {
                id = R.id.rainView
                val rainView = ViewBindings.findChildViewById<RainfallView>(view, R.id.rainView)
                if (rainView != null) {
                    id = R.id.rainfall_chance_left
                    val rainfallChanceLeft = ViewBindings.findChildViewById<TextView>(view, R.id.rainfall_chance_left)
                    if (rainfallChanceLeft != null) {
                        id = R.id.rainfall_chance_right
                        val rainfallChanceRight = ViewBindings.findChildViewById<TextView>(view, R.id.rainfall_chance_right)
                        if (rainfallChanceRight != null) {
                            id = R.id.text_view_date
                            val textViewDate = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_date)
                            if (textViewDate != null) {
                                val binding = ListItemRainfallBinding(view as LinearLayout,
                                        rainView, rainfallChanceLeft, rainfallChanceRight, textViewDate)
                                return ViewHolderRainfallItem(binding)
                            }
                        }
                    }
                }
            }
            Timber.e("Missing required view with ID: " + view.resources.getResourceName(id))
            return null
        }
    }
}
