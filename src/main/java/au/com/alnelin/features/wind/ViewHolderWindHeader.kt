/*
 * Builds the header row of the wind list. Each bind first resets every view to a no-data state. It
 * then fills in styled speed, direction, gust and station text from one Observational, with speed
 * and distance unit labels taken from Units. Text is assembled with SimpleSpanBuilder or a
 * SpannableString so each number, unit and label gets its own colour, size and weight. When a
 * speed is present, animateWindIcon swaps in the fan image and spins it faster for stronger wind;
 * it reads the Observational and Units that bind stores, so bind must set them first.
 */
package au.com.alnelin.features.wind

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.databinding.ListItemWindHeaderBinding
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.observational.Observational
import android.view.LayoutInflater
import java.util.Locale
import kotlin.math.roundToInt

class ViewHolderWindHeader(val binding: ListItemWindHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val boldTypeface = Typeface.DEFAULT_BOLD
    /**
     * Pixel sizes and colours are resolved once when the holder is built and are reused on every
     * bind.
     */
    val textSize13Dp =
        itemView.resources.getDimensionPixelSize(R.dimen.text_size_13)
    val textSize20Dp =
        itemView.resources.getDimensionPixelSize(R.dimen.text_size_20)
    val primaryColor =
        itemView.resources.getColor(R.color.text_primary_color)
    val heroSecondaryColor =
        itemView.resources.getColor(R.color.text_hero_secondary_color)
    val heroUnitColor =
        itemView.resources.getColor(R.color.hero_unit_color)

    /**
     * Both are set by each bind; animateWindIcon reads both, so calling it before the first bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mObservational: Observational
    lateinit var mUnits: Units

    companion object {
        fun create(parent: ViewGroup): ViewHolderWindHeader {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_wind_header, parent, false)
            val binding = ListItemWindHeaderBinding.bind(view)
            return ViewHolderWindHeader(binding)
        }
    }

    fun bind(
        context: Context,
        observational: Observational,
        units: Units
    ) {
        // The line-spacing resource is read as a plain float, then scaled as dp into pixels for
        // the gusts line's extra spacing.
        val typedValue = TypedValue()
        itemView.resources.getValue(
            R.dimen.text_line_spacing,
            typedValue, true
        )
        val lineSpace = typedValue.float

        this.mObservational = observational
        this.mUnits = units
        binding.apply {
            // Initialise
            textViewWindSpeedIndex.setText(R.string.observational_no_data)
            textViewWindDirectionInfo.setText(R.string.observational_no_data)
            textViewWindGustsIndex.setText(R.string.observational_no_data)
            textViewWindGustsIndex.includeFontPadding = false
            textViewWindGustsIndex.setLineSpacing(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, lineSpace,
                    itemView.resources.displayMetrics
                ), 1f
            )
            textViewStationInf0.includeFontPadding = false
            textViewStationInf0.setText(R.string.observational_no_data)
            windCurrentIcon.clearAnimation()
            windCurrentIcon.setImageResource(R.drawable.ic_wind_meter_fan_0)

            val station = observational.observationalStations.wind
            val speedUnit = FormatUtils.getUnitLabel(context, units.speed.name)
            val distanceUnit = FormatUtils.getUnitLabel(context, units.distance.name)
            val wind = observational.observations.wind

            // Speed and direction are filled only when a speed exists; a direction on its own is
            // never shown, and both views keep the no-data text.
            if (wind?.speed != null) {
                animateWindIcon()
                val windSpeed = SimpleSpanBuilder()
                    .append(
                        "" + wind.speed,
                        ForegroundColorSpan(heroSecondaryColor),
                        AbsoluteSizeSpan(textSize20Dp),
                        CustomTypefaceSpan(boldTypeface)
                    )
                    .append(
                        speedUnit,
                        ForegroundColorSpan(heroUnitColor),
                        AbsoluteSizeSpan(textSize13Dp)
                    )
                    .build()
                textViewWindSpeedIndex.text = windSpeed
                textViewWindSpeedIndex.includeFontPadding = false

                // Set wind direction text

                val windDirdrawable = ResourceUtils.getDrawableId(
                    context, "ic_inline_direction_$\$",
                    wind.directionText
                )
                // The image form is used only when a drawable id was found (non-zero) and a
                // direction text exists; otherwise the direction is plain text.
                if (windDirdrawable != 0 && wind.directionText != null) {
                    // '^' is a placeholder that the image span covers, followed by a six-per-em
                    // space and the upper-cased direction; for "nw" the text has four characters,
                    // the image covers index 0 and the 13 size covers 1 to 4.
                    val windDirectionText =
                        "^\u2006${wind.directionText!!.uppercase(Locale.getDefault())}"
                    val windDirection = SpannableString(windDirectionText)
                    val imagePosition = windDirectionText.indexOf('^')
                    windDirection.setSpan(
                        ImageSpan(context, windDirdrawable, ImageSpan.ALIGN_BASELINE),
                        imagePosition,
                        imagePosition + 1,
                        0
                    )
                    windDirection.setSpan(
                        AbsoluteSizeSpan(textSize13Dp),
                        imagePosition + 1,
                        windDirection.length,
                        0
                    )

                    textViewWindDirectionInfo.text = windDirection
                    textViewWindDirectionInfo.setTextColor(primaryColor)
                    textViewWindDirectionInfo.includeFontPadding = false
                } else {
                    // The fallback text starts with a space; a null direction shows as "VARIABLE",
                    // and a text without a drawable is shown as given, not upper-cased.
                    val windDirection = SimpleSpanBuilder()
                    if (wind.directionText != null) {
                        windDirection.append(
                            " " + wind.directionText,
                            ForegroundColorSpan(heroSecondaryColor),
                            AbsoluteSizeSpan(textSize13Dp)
                        )
                    } else {
                        windDirection.append(
                            " VARIABLE",
                            ForegroundColorSpan(heroSecondaryColor),
                            AbsoluteSizeSpan(textSize13Dp)
                        )
                    }
                    textViewWindDirectionInfo.text = windDirection.build()
                }

            }

            // Set gust wind info
            if (wind?.gustSpeed != null) {
                // Gusts are shown whether or not a speed exists: the bold label, then the gust
                // number and unit styled like the speed.
                val windGusts =
                    SimpleSpanBuilder()
                        .appendWithSpace(
                            context.getString(R.string.text_wind_header_gusts),
                            ForegroundColorSpan(primaryColor),
                            AbsoluteSizeSpan(textSize13Dp),
                            CustomTypefaceSpan(boldTypeface)
                        )
                        .append(
                            "" + wind.gustSpeed,
                            ForegroundColorSpan(heroSecondaryColor),
                            AbsoluteSizeSpan(textSize20Dp),
                            CustomTypefaceSpan(boldTypeface)
                        )
                        .append(
                            speedUnit,
                            ForegroundColorSpan(heroUnitColor),
                            AbsoluteSizeSpan(textSize13Dp)
                        )
                        .build()
                textViewWindGustsIndex.text = windGusts
            } else {
                // Without a gust speed, the label is followed by a dash at the 20 size in the unit
                // colour.
                val windGusts =
                    SimpleSpanBuilder()
                        .appendWithSpace(
                            context.getString(R.string.text_wind_header_gusts),
                            ForegroundColorSpan(primaryColor),
                            AbsoluteSizeSpan(textSize13Dp),
                            CustomTypefaceSpan(boldTypeface)
                        )
                        .append(
                            "-",
                            ForegroundColorSpan(heroUnitColor),
                            AbsoluteSizeSpan(textSize20Dp)
                        )
                        .build()
                textViewWindGustsIndex.text = windGusts
            }

            // Set recorded at text
            val recordedAt = SimpleSpanBuilder()
                .appendWithSpace("Recorded at")
                .appendWithSpace(
                    station.name, ForegroundColorSpan(primaryColor),
                    CustomTypefaceSpan(boldTypeface)
                )
                .append(("(" + station.distance + distanceUnit) + "\u00A0away)")
                .build()
            // The station line is set on every bind; a non-breaking space keeps "away)" on the
            // unit's line, e.g. distance 12 with label km gives "(12km away)".
            textViewStationInf0.text = recordedAt
        }
    }

    /**
     * Spins the fan icon endlessly, one turn per computed period. The speed is converted to metres
     * per second by the unit's ratio, with any other unit taken as metres per second already, then
     * to km/h. The period is 10 / km/h × 2000 ms, with a floor of 100 ms. For example, 20 kmph
     * gives 20 × 0.277778 ≈ 5.556 m/s ≈ 20 km/h, so 10 / 20 × 2000 = 1000 ms per turn; 500 kmph
     * would give 40 ms, which is raised to 100. A speed of zero makes the quotient infinite, which
     * roundToInt turns into Int.MAX_VALUE.
     */
    fun animateWindIcon() {
        val wind = mObservational.observations.wind
        // Returns without starting anything when there is no speed, leaving the static fan image
        // that bind set.
        if (wind == null || wind.speed == null) return

        val set = AnimationSet(true)
        set.setInterpolator(LinearInterpolator())
        set.setFillAfter(true)
        set.setFillEnabled(true)

        // Get current wind speed
        var windSpeed = wind.speed.toDouble()

        // Convert the current wind speed to metres per second
        val conversionRatio: Double = when (mUnits.speed) {
            Units.Speed.mph -> 0.44704
            Units.Speed.kmph -> 0.277778
            Units.Speed.knots -> 0.514444
            else -> 1.0
        }
        windSpeed *= conversionRatio

        // Rotation period derived from the wind speed in km/h
        val animationSpeed = 1000.0 * 2
        val windSpeedKmh = windSpeed * 3600.0 / 1000.0
        val rotationCircumferenceMeters = 10.0
        val windSpeedAnimationDuration =
            (rotationCircumferenceMeters / windSpeedKmh * animationSpeed).roundToInt()

        // But don't let it spin super fast
        val fastestAcceptable = Math.max(47, windSpeedAnimationDuration)

        // Turns a full circle about the icon's own centre, at half its width and half its height.
        val rotate = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        val turnDuration =
            Math.max(
                fastestAcceptable,
                100
            )
        rotate.duration = turnDuration.toLong()
        rotate.repeatMode = Animation.INFINITE
        // An infinite repeat count keeps the turn going until the animation is cleared, which bind
        // does before each rebind.
        rotate.repeatCount = Animation.INFINITE
        rotate.fillAfter = true

        set.addAnimation(rotate)

        binding.windCurrentIcon.setImageResource(R.drawable.ic_wind_meter_fan)
        binding.windCurrentIcon.startAnimation(set)
    }
}
