/*
 * Fills the rainfall header row of a RecyclerView with the current observed rainfall. `bind` first
 * puts the no-data text and the default icons on every view, so a recycled holder never shows
 * values from an earlier row. Only when the observations and their rainfall are present does it
 * build styled span text for the station line, today's amount and the last hour's amount, and swap
 * icons for positive amounts. `create` inflates the layout and builds the binding by looking up
 * each child by ID. If any child is missing, it logs that view's resource name and returns null.
 */
package au.com.alnelin.features.rainfall

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import au.com.alnelin.R
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.databinding.ListItemRainfallHeaderBinding
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import timber.log.Timber
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.observational.Observational

class ViewHolderRainfallHeader(
        val binding: ListItemRainfallHeaderBinding
) : RecyclerView.ViewHolder(
        binding.root
) {

    /**
     * Pixel sizes and colours are resolved once per holder from resources and reused by every
     * `bind` call when building spans.
     */
    val smallTextSize = itemView.resources.getDimensionPixelSize(R.dimen.text_size_13)
    val largeTextSize = itemView.resources.getDimensionPixelSize(R.dimen.text_size_20)
    val primaryTextColor = itemView.resources.getColor(R.color.text_primary_color)

    init {
        itemView.resources.getColor(R.color.text_hero_secondary_color)
    }

    val heroUnitColor = itemView.resources.getColor(R.color.hero_unit_color)
    val boldTypeface = Typeface.DEFAULT_BOLD

    fun bind(context: Context, observational: Observational?, units: Units) {
        // The line-spacing dimension is read as a raw float with references resolved, then
        // converted below from dp to pixels. For example, 4 at a density of 2 adds 8 px of extra
        // spacing, with a multiplier of 1.
        val value = TypedValue()
        itemView.resources.getValue(R.dimen.text_line_spacing, value, true)
        val lineSpacy = value.float
        // Both amount views and the station view are reset to the no-data text on each bind, so
        // rows whose data is missing still show the placeholder.
        binding.textViewToday.apply {
            setText(R.string.observational_no_data)
            includeFontPadding = false
            setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacy, itemView.resources.displayMetrics), 1f)
        }
        binding.textViewLastHour.apply {
            setText(R.string.observational_no_data)
            includeFontPadding = false
            setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacy, itemView.resources.displayMetrics), 1f)
        }
        binding.textViewStationInf0.apply {
            setText(R.string.observational_no_data)
            includeFontPadding = false
        }
        // These are the default icons. They change below only when the matching amount is greater
        // than zero.
        binding.imageViewRainToday.setImageResource(R.drawable.ic_hero_rain_today)
        binding.imageViewRainLastHour.setImageResource(R.drawable.ic_hero_rain_last_hour_no_rain)
        // The station details are read from `observationalStations`, while the amounts come from
        // `observations.rainfall`.
        if (observational != null && observational.observations != null && observational.observations.rainfall != null) {
            val station = observational.observationalStations.rainfall
            val rainfall = observational.observations.rainfall
            run {
                val sb = SimpleSpanBuilder()
                sb.append("Recorded at ")
                val stationName = station.name
                sb.append(stationName,
                        ForegroundColorSpan(primaryTextColor),
                        CustomTypefaceSpan(boldTypeface))
                val distanceAway = station.distance
                val distanceAwayUnit = FormatUtils.getUnitLabel(context, units.distance.name)
                // A non-breaking space joins the label to "away", so they cannot wrap apart. A
                // distance of 3.2 yields " (3.2<label> away)" with no space before the unit label.
                sb.append(" ($distanceAway$distanceAwayUnit\u00a0away)")
                binding.textViewStationInf0.text = sb.build()
            }
            run {
                // A null amount leaves the no-data text and the default icon in place. Only a
                // non-null value replaces the text.
                val today = rainfall.todayAmount
                if (today != null) {
                    val builder = SimpleSpanBuilder()
                    builder.appendWithSpace("Today",
                            ForegroundColorSpan(primaryTextColor),
                            AbsoluteSizeSpan(smallTextSize),
                            CustomTypefaceSpan(boldTypeface))
                    // The amount is converted to text by string concatenation. It uses the large
                    // size, while the caption and unit use the small size.
                    builder.append("" + today,
                            ForegroundColorSpan(primaryTextColor),
                            AbsoluteSizeSpan(largeTextSize),
                            CustomTypefaceSpan(boldTypeface))
                    builder.append(FormatUtils.getUnitLabel(context, units.amount.name),
                            ForegroundColorSpan(heroUnitColor),
                            AbsoluteSizeSpan(smallTextSize))
                    binding.textViewToday.text = builder.build()
                    // A zero amount keeps the default today icon. Only a positive amount switches
                    // it to the rain icon.
                    if (today > 0) {
                        binding.imageViewRainToday.setImageResource(R.drawable.ic_hero_rain_since_9)
                    }
                }
            }

            run {
                // This mirrors the today block for the last hour, with its own caption and icons.
                val lastHour = rainfall.lastHourAmount
                if (lastHour != null) {
                    val builder = SimpleSpanBuilder()
                    builder.appendWithSpace("Last Hour",
                            ForegroundColorSpan(primaryTextColor),
                            AbsoluteSizeSpan(smallTextSize),
                            CustomTypefaceSpan(boldTypeface))
                    builder.append("" + lastHour,
                            ForegroundColorSpan(primaryTextColor),
                            AbsoluteSizeSpan(largeTextSize),
                            CustomTypefaceSpan(boldTypeface))
                    builder.append(FormatUtils.getUnitLabel(context, units.amount.name),
                            ForegroundColorSpan(heroUnitColor),
                            AbsoluteSizeSpan(smallTextSize))
                    binding.textViewLastHour.text = builder.build()
                    // With no rain in the last hour, the no-rain icon set earlier stays visible.
                    if (lastHour > 0) {
                        binding.imageViewRainLastHour.setImageResource(R.drawable.ic_hero_rain_last_hour)
                    }
                }
            }
        }
    }

    companion object {
        const val NO_VALUE = 0

        /**
         * Views are checked in a fixed order, and `id` is updated before each lookup. When a
         * lookup fails, `id` therefore names the first missing view.
         */
        fun create(parent: ViewGroup): ViewHolderRainfallHeader? {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_rainfall_header, parent, false)
            // Tracks the view being looked up so a missing one can be reported
            var id = R.id.image_view_rain_last_hour
            val imageViewRainLastHour = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_rain_last_hour)
            if (imageViewRainLastHour != null) {
                id = R.id.image_view_rain_today
                val imageViewRainToday = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_rain_today)
                if (imageViewRainToday != null) {
                    // The layout root must be a `LinearLayout`. Otherwise this cast throws instead
                    // of returning null.
                    val root = view as LinearLayout
                    id = R.id.text_view_last_hour
                    val textViewLastHour = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_last_hour)
                    if (textViewLastHour != null) {
                        id = R.id.text_view_station_inf0
                        val textViewStationInf0 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_station_inf0)
                        if (textViewStationInf0 != null) {
                            id = R.id.text_view_today
                            val textViewToday = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_today)
                            if (textViewToday != null) {
                                val binding = ListItemRainfallHeaderBinding(root, imageViewRainLastHour,
                                        imageViewRainToday, textViewLastHour, textViewStationInf0, textViewToday)
                                return ViewHolderRainfallHeader(binding)
                            }
                        }
                    }
                }
            }
            // This is reached only after some lookup returned null. The holder is not created, so
            // callers must handle a null result.
            Timber.e("Missing required view with ID: " + view.resources.getResourceName(id))
            return null
        }
    }
}
