/*
 * A view that lets the user pick a minimum and maximum for one weather condition on a Material
 * RangeSlider whose thumbs move over 1-based positions rather than real values. setDefaults builds
 * the list of real values from the component's min, max and step in the user's units, sizes the
 * slider to that list and places the thumbs on the default range. Slider change events refresh the
 * "start - end" text and, for wind and swell only, a coloured band label; the committed pair read
 * through values is only refreshed when the label formatter runs or a touch ends. setDefaults must
 * run before the slider shows anything meaningful.
 */
package au.com.alnelin.customweatheralert.ui.widgets.slider

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.bold
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Components
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ServerUnit
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.TimeUnit
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Values
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.common.utils.SystemUtils
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.ViewRangeSliderBinding
import au.com.alnelin.customweatheralert.formatDays
import au.com.alnelin.customweatheralert.formatHourDuration
import au.com.alnelin.customweatheralert.formatMinuteDuration
import au.com.alnelin.customweatheralert.formatSecondDuration
import au.com.alnelin.customweatheralert.toMetersPerSecond
import au.com.alnelin.customweatheralert.ui.widgets.slider.model.SwellHeightKey
import au.com.alnelin.customweatheralert.ui.widgets.slider.model.WindSpeedKey
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.alnelin.api.client.Units
import kotlin.math.abs
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.Locale

@SuppressLint("ClickableViewAccessibility")
@Suppress("unused")
class RangeSliderView(context: Context) : ConstraintLayout(context) {

    private val binding: ViewRangeSliderBinding
    /**
     * Every selectable real value in ascending order; slider position p maps to sliderValues[p -
     * 1].
     */
    private var sliderValues = listOf<Float>()
    /**
     * Committed range read through values; it lags behind the thumbs while dragging and is set by
     * setDefaults, the label formatter or the end of a touch.
     */
    private var startValue = 0f
    private var endValue = 0f
    var weatherTypeId = 0
        private set
    val disposeBag = DisposeBag()
    private var labelsEnabled = false
    private var isSwell = false
    private var isWind = false
    /**
     * Thumb positions from the previous labelled change, used to tell which thumb moved.
     */
    private var lastStartIndex: Int? = null
    private var lastEndIndex: Int? = null
    private var components: Components? = null
    private var units: Units? = null
    /**
     * The min entry whose unit matches the user's units; its unit also picks the step, the max and
     * default entries, and the text format.
     */
    private var minValues: Values? = null
    private var maxValues: Values? = null
    private var weatherTypeCode = ""

    val minKey: String
        get() = components?.min?.key ?: ""

    val values: Pair<Float, Float>
        get() = Pair(startValue, endValue)

    init {
        // Inflated without attaching, so addView below adds it exactly once before the binding is
        // bound to it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_range_slider, this, false)
        addView(view)
        binding = ViewRangeSliderBinding.bind(view)
        initViews()
    }

    private fun initViews() {
        // Fires on every thumb move and only refreshes the displayed text and label, not the
        // committed values.
        binding.rangeSliderItem.rangeSlider.addOnChangeListener { slider, _, _ ->
            updateFromSlider(slider = slider, shouldUpdate = false)
        }
        // The formatter is used as a hook to commit the current range whenever the slider asks for
        // label text; it returns an empty string.
        binding.rangeSliderItem.rangeSlider.setLabelFormatter { value: Float ->
            updateFromSlider(
                slider = binding.rangeSliderItem.rangeSlider,
                shouldUpdate = true
            )
            ""
        }
    }

    private fun updateFromSlider(slider: RangeSlider, shouldUpdate: Boolean) {
        // Thumbs sit on whole positions because stepSize is 1, so toInt drops no real fraction.
        val startValueIndex = slider.values[0].toInt()
        val endValueIndex = slider.values[1].toInt()

        Timber.tag("RangeSliderView").d("startValueIndex $startValueIndex")
        Timber.tag("RangeSliderView").d("endValueIndex $endValueIndex")


        // Positions start at 1, hence the -1; a position outside the list gives null and the
        // method stops below.
        val startValue = sliderValues.getOrNull(startValueIndex - 1)
        val endValue = sliderValues.getOrNull(endValueIndex - 1)

        Timber.tag("RangeSliderView").d("startValue of Slider list $startValue")
        Timber.tag("RangeSliderView").d("endValue of Slider list $endValue")

        if (startValue == null || endValue == null) return

        if (shouldUpdate) {
            // Rounded again to a tenth so the committed value matches the displayed list entry.
            this@RangeSliderView.startValue = roundToTenth(startValue.toDouble())
            this@RangeSliderView.endValue = roundToTenth(endValue.toDouble())
            Timber.tag("RangeSliderView").d("startValue ${this@RangeSliderView.startValue}")
            Timber.tag("RangeSliderView").d("endValue ${this@RangeSliderView.endValue}")
        } else {

            val start = formatValue(startValue)
            val end = formatValue(endValue)

            // Only the first word of the start text is kept so the unit shows once, e.g. "5 km/h"
            // and "12 km/h" become "5 - 12 km/h".
            val conditionText = "${start.split(" ")[0]} " + "-" + " $end"
            binding.conditionValueTitle.valueTextView.text = conditionText

            units?.let { unit ->
                if (labelsEnabled) {
                    // Highlight and display label depending on which slider handle is moving.
                    if (lastStartIndex == null || lastStartIndex != startValueIndex) {
                        formatLabel(start, startValue, unit)
                    } else if (lastEndIndex == null || lastEndIndex != endValueIndex) {
                        formatLabel(end, endValue, unit)
                    }

                    // Update last stored values
                    lastStartIndex = startValueIndex
                    lastEndIndex = endValueIndex
                }

            }

        }
    }

    fun setDefaults(
        weatherTypeId: Int,
        components: Components,
        unit: Units,
        weatherTypeCode: String
    ) {
        this.weatherTypeId = weatherTypeId
        this.components = components
        this.units = unit
        this.weatherTypeCode = weatherTypeCode
        Timber.tag("RangeSliderView").d("initData() %s", components)
        // Components may contain multiple supported units, so we'll use the one that matches the
        // current user units instead.
        minValues = components.min?.values?.let { minValues ->
            val swellOrTide: String? = weatherTypeCode.lowercase(Locale.getDefault()).run {
                // Swell and tide heights have their own unit settings, chosen by the weather type
                // code text.
                if (contains("swell")) unit.swellHeight?.value
                else if (contains("tide")) unit.tideHeight?.value
                else null
            }

            val unitValues = listOf(
                unit.amount?.value,
                unit.temperature?.value,
                unit.speed?.value,
                unit.distance?.value,
                unit.atmosphericPressure?.value,
                swellOrTide
            )

            // Falls back to the last listed entry when none of the user's units match.
            minValues.firstOrNull { it.unit in unitValues }
                ?: minValues.last()
        }

        maxValues = components.max?.values?.let { maxValues ->
            maxValues.firstOrNull { it.unit == minValues?.unit } ?: maxValues.lastOrNull()
        }

        // Walks from min to max inclusive, e.g. min 0, max 2, step 0.5 gives [0.0, 0.5, 1.0, 1.5,
        // 2.0]; each value is rounded before the next step is added so float error cannot build up
        // and drop the last value.
        val createSliderValueList = fun(step: Float): List<Float> {
            val values = mutableListOf<Float>()
            var minValue = minValues?.value ?: 0f

            // A missing max counts as 0, so a positive min with no max yields an empty list.
            while (minValue <= (maxValues?.value ?: 0f)) {
                val newMinValue = roundToTenth(minValue.toDouble())
                values.add(newMinValue)
                Timber.tag("RangeSliderView")
                    .d("createSliderValueList $newMinValue step size - $step unit - ${minValues?.unit}")
                minValue = newMinValue + step
            }
            return values
        }

        val stepSize = if (weatherTypeId == WeatherTypeForecast.TIDES.id)
            // Tide steps are looked up under the minutes key rather than the min unit; any missing
            // step defaults to 1.
            components.steps?.get(TimeUnit.MINUTES.unit)?.toFloat() ?: 1f
        else
            components.steps?.get(minValues?.unit)?.toFloat() ?: 1f

        sliderValues = createSliderValueList(stepSize)
        Timber.tag("RangeSliderView")
            .d("sliderValueList ${sliderValues.size}")

        setLabelVisibility(components)

        binding.conditionValueTitle.titleTextView.text = components.title
        binding.rangeSliderItem.minLevelTextView.text = minValues?.value?.let { formatValue(it) }
        binding.rangeSliderItem.maxLevelTextView.text = maxValues?.value?.let { formatValue(it) }
        // The slider runs over positions 1..size with step 1, so each stop is one list entry; a
        // five-value list gives positions 1 to 5.
        binding.rangeSliderItem.rangeSlider.valueFrom = 1f
        binding.rangeSliderItem.rangeSlider.valueTo = sliderValues.size.toFloat()
        binding.rangeSliderItem.rangeSlider.stepSize = 1f

        val defaultMinValue = components.defaultMin?.values?.let { defaultMinValue ->
            defaultMinValue.firstOrNull { it.unit == minValues?.unit } ?: defaultMinValue.lastOrNull()
        }?.value

        val defaultMaxValue = components.defaultMax?.values?.let { defaultMaxValue ->
            defaultMaxValue.firstOrNull { it.unit == minValues?.unit } ?: defaultMaxValue.lastOrNull()
        }?.value

        if (defaultMinValue != null && defaultMaxValue != null) {
            Timber.tag("RangeSliderView").d("initViews() defaultMinValue %s", defaultMinValue)
            val newMinValue = roundToTenth(defaultMinValue.toDouble())
            Timber.tag("RangeSliderView").d("initViews() newMinValue %s", newMinValue)

            val nearMinValue =
                sliderValues.minByOrNull { abs(newMinValue - it) }
            Timber.tag("RangeSliderView").d("initViews() nearMinValue %s", nearMinValue)
            // indexOf gives a 0-based index, so +1 converts it to a slider position; an empty list
            // gives -1 + 1 = 0.
            val nearMinValueIndex = (nearMinValue?.let { sliderValues.indexOf(it) } ?: -1) + 1
            Timber.tag("RangeSliderView").d("initViews() defaultMaxValue %s", defaultMaxValue)
            val newMaxValue = roundToTenth(defaultMaxValue.toDouble())
            Timber.tag("RangeSliderView").d("initViews() newMaxValue %s", newMaxValue)
            val nearMaxValue = sliderValues.minByOrNull { abs(newMaxValue - it) }
            Timber.tag("RangeSliderView").d("initViews() nearMaxValue %s", nearMaxValue)
            val nearMaxValueIndex = (nearMaxValue?.let { sliderValues.indexOf(it) } ?: -1) + 1

            // Position 0 means no list value was found, so the thumbs are left where they are.
            if (nearMinValueIndex > 0 && nearMaxValueIndex > 0) {
                binding.rangeSliderItem.rangeSlider.setValues(
                    nearMinValueIndex.toFloat(),
                    nearMaxValueIndex.toFloat()
                )
            }
        }

        // Reads the thumbs back so the committed range matches them even when no defaults were
        // applied.
        val startValueIndex = binding.rangeSliderItem.rangeSlider.values[0].toInt()
        val endValueIndex = binding.rangeSliderItem.rangeSlider.values[1].toInt()

        sliderValues.getOrNull(startValueIndex - 1)?.let { startValue ->
            this.startValue = roundToTenth(startValue.toDouble())
        }
        sliderValues.getOrNull(endValueIndex - 1)?.let { endValue ->
            this.endValue = roundToTenth(endValue.toDouble())
        }
    }

    /**
     * Decides whether the wind or swell band label is used and wires the touch handling that
     * shows, moves and hides it.
     */
    private fun setLabelVisibility(components: Components) {
        // Custom labels are only shown for wind and swell sliders
        isSwell = (weatherTypeId == WeatherTypeForecast.SWELL.id
                && components.unit == ComponentSliderUnit.SWELL.unit)

        // Wind covers forecast wind, observed wind and observed gusts, each only with the wind
        // slider unit.
        isWind = (weatherTypeId == WeatherTypeForecast.FORECAST_WIND.id
                && components.unit == ComponentSliderUnit.WIND.unit)
                || (weatherTypeId == WeatherTypeObservational.WIND.id
                && components.unit == ComponentSliderUnit.WIND.unit)
                || (weatherTypeId == WeatherTypeObservational.WIND_GUST.id
                && components.unit == ComponentSliderUnit.WIND.unit)

        labelsEnabled = isSwell || isWind

        // Starts hidden; it only becomes visible while a thumb is being dragged.
        binding.labelTextView.visibility = View.GONE

        if (labelsEnabled) {
            // Hide the slider's own labels, the custom label is shown instead
            binding.rangeSliderItem.rangeSlider.labelBehavior =
                LabelFormatter.LABEL_GONE
        }

        binding.rangeSliderItem.rangeSlider.addOnSliderTouchListener(object :
            RangeSlider.OnSliderTouchListener {


            override fun onStartTrackingTouch(slider: RangeSlider) {
                // Hides the keyboard as soon as a drag starts.
                SystemUtils.hideKeyboard(context)
                Timber.tag("RangeSliderView").d("onStartTrackingTouch")
                if (labelsEnabled) {
                    binding.labelTextView.visibility = View.VISIBLE
                }
            }


            override fun onStopTrackingTouch(slider: RangeSlider) {
                Timber.tag("RangeSliderView").d("onStopTrackingTouch")
                // Commits the final range when the finger lifts, since change events only refresh
                // the text.
                updateFromSlider(slider, true)

                if (labelsEnabled) {
                    binding.labelTextView.visibility = View.GONE
                }
            }
        })

        // Move the custom label along with the touch position
        if (labelsEnabled) {
            // Returning false leaves the touch event for the slider to handle as well.
            binding.rangeSliderItem.rangeSlider.setOnTouchListener { view, event ->
                if (event != null) {
                    moveLabelToTouch(
                        rangeSliderView = this,
                        view = view,
                        event = event
                    )
                }
                // Returning false lets the slider still receive the event and move its thumb.
                false
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun formatLabel(label: String, value: Float, units: Units) {
        Timber.tag("RangeSliderView").d("formatLabel $label $value")
        val labelInfo = if (isWind) {
            // Wind speed is converted to metres per second in the user's speed unit before it is
            // matched against each key's range.
            value.toDouble().toMetersPerSecond(units.speed)
                .let { metersPerSecond ->
                    WindSpeedKey.values().firstOrNull {
                        metersPerSecond.toFloat() in it.mpsRange
                    }?.let {
                        Triple(
                            it.label,
                            it.bgColorRes,
                            it.textColorRes
                        )
                    }
                }
        } else if (isSwell) {
            when (units.swellHeight) {
                Units.SwellHeight.m -> value.toDouble()
                // Feet are converted to metres at 0.3048 m per ft, e.g. 10 ft is 3.048 m.
                Units.SwellHeight.ft -> value.toDouble() * 0.3048
            }.let { meters ->
                SwellHeightKey.values().firstOrNull {
                    meters.toFloat() in it.meterRange
                }?.let {
                    Triple(
                        it.label,
                        it.bgColorRes,
                        it.textColorRes
                    )
                }
            }
        } else null

        // When no band range contains the value, the label keeps its previous text and colours.
        if (labelInfo != null) {
            val (text, color, textColor) = labelInfo
            binding.labelTextView.text = SpannableStringBuilder()
                .bold { append(label) }
                .append(" - $text")
            binding.labelTextView.backgroundTintList = resources.getColorStateList(color, null)
            binding.labelTextView.setTextColor(resources.getColorStateList(textColor, null))
        }
    }

    private fun formatValue(value: Float): String = when {
        // Time units use duration formatting, chosen by the min unit rather than the value.
        minValues?.unit == TimeUnit.SECONDS.unit -> value.formatSecondDuration()
        minValues?.unit == TimeUnit.MINUTES.unit -> value.formatMinuteDuration()
        minValues?.unit == TimeUnit.HOURS.unit -> value.formatHourDuration()
        minValues?.unit == TimeUnit.DAYS.unit -> formatDays(value.toInt())
        // Whole numbers lose their decimal, e.g. 3.0 mm shows as "3 mm" and 2.5 mm as "2.5 mm"; a
        // null unit leaves a trailing space.
        value % 1 == 0f -> "${value.toInt()} ${minValues?.unit.unitLabel() ?: ""}"
        else -> "$value ${minValues?.unit.unitLabel() ?: ""}"
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases whatever the dispose bag holds once the view leaves the window, then
        // unregisters from the EventBus default instance.
        disposeBag.dispose()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Maps the server Celsius and Fahrenheit codes to string resources; any other unit string is
     * shown as it is.
     */
    private fun String?.unitLabel(): String? {
        return when (this) {
            ServerUnit.CELSIUS.unit -> {
                context.getString(R.string.unit_celsius)
            }
            ServerUnit.FAHRENHEIT.unit -> {
                context.getString(R.string.unit_fahrenheit)
            }
            else -> this
        }
    }

    companion object {
        /**
         * Rounds half up to one decimal place, e.g. 2.345 becomes 23.45, then 23, then 2.3.
         */
        private fun roundToTenth(x: Double): Float {
            val scale = 10.0
            return (x * scale).roundToInt() / scale.toFloat()
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun moveLabelToTouch(rangeSliderView: RangeSliderView, view: View, event: MotionEvent) {
            SystemUtils.hideKeyboard(rangeSliderView.context)
            // The left limit is the x of the min level text and the right limit is the slider
            // width less 60 px.
            val viewX = rangeSliderView.binding.rangeSliderItem.minLevelTextView.x
            val rangeSliderWidth = view.width.toFloat()
            val touchX = event.x

            val confines = (viewX..rangeSliderWidth).contains(touchX) && event.x <= view.width - 60f
            // The label sits 20 px to the right of the finger and stays in place when the touch is
            // outside these limits.
            if (confines) rangeSliderView.binding.labelTextView.x = event.x + 20f
        }
    }

}
