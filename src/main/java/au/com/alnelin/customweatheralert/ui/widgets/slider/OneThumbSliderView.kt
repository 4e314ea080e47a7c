/*
 * Shows a single-thumb Material slider that picks one value from a list of discrete condition
 * values built from server Components, with a title, current-value text, min and max captions and,
 * for wind and swell, a coloured category label. setDefaults must run first: it picks the min and
 * max Values that match the user's units, builds sliderValues, maps the slider to 1-based indexes
 * into that list and seeds startValue from the default. The change listener, label formatter and
 * touch listeners go through saveSliderValues and formatValue to refresh the text, and the
 * committed value is stored when a touch ends. EventBus events, received only while attached to a
 * window, enable or disable the slider, and getValues then reports either the committed value or
 * the fallback.
 */
package au.com.alnelin.customweatheralert.ui.widgets.slider

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Components
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ServerUnit
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.TimeUnit
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Values
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.common.utils.SystemUtils
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.formatDays
import au.com.alnelin.customweatheralert.formatHourDuration
import au.com.alnelin.customweatheralert.formatMinuteDuration
import au.com.alnelin.customweatheralert.formatSecondDuration
import au.com.alnelin.customweatheralert.toMetersPerSecond
import au.com.alnelin.customweatheralert.databinding.ConditionValueTitleBinding
import au.com.alnelin.customweatheralert.databinding.ItemOneThumbSliderBinding
import au.com.alnelin.customweatheralert.databinding.ViewOneThumbSliderBinding
import au.com.alnelin.customweatheralert.ui.widgets.slider.model.SwellHeightKey
import au.com.alnelin.customweatheralert.ui.widgets.slider.model.WindSpeedKey

import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.alnelin.api.client.Units

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

class OneThumbSliderView : ConstraintLayout {
    private val binding: ViewOneThumbSliderBinding

    /**
     * Set by setDefaults and compared with each SliderEnablerValue event, so only events for this
     * weather type change this slider.
     */
    var weatherTypeId = 0
        private set

    val disposeBag = DisposeBag()

    private var components: Components? = null
    val minKey: String get() = components?.min?.key ?: ""

    private var units: Units? = null
    val unit get() = units

    private var minValues: Values? = null
    private var maxValues: Values? = null

    private var weatherTypeCode = ""
    /**
     * Reported by getValues while the slider is disabled; updateSliderState replaces it, and a
     * null there makes getValues return -1.
     */
    private var fallbackValue: Int? = 0

    /**
     * Committed value in the server's unit, rounded to one decimal. It changes only in setDefaults
     * and when a touch ends, not on every change-listener call.
     */
    private var startValue: Float = 0.0f
    /**
     * Enabled slider: returns startValue. Disabled slider: returns the fallback, for example 0
     * before any event, or -1 if the last event carried a null default.
     */
    fun getValues(): Float = if (binding.oneThumbSlider.oneThumbSlider.isEnabled) startValue
    else fallbackValue?.toFloat() ?: -1f

    /**
     * Recomputed by setLabelVisibility; read later by the touch listeners and by saveSliderValues.
     */
    private var showLabel = false
    private var isSwellSlider = false
    private var isWindSlider = false

    /**
     * Slider calculated list of all possible values
     */
    private var sliderValues = listOf<Float>()

    constructor(context: Context) : super(context) {
        val root = LayoutInflater.from(context).inflate(R.layout.view_one_thumb_slider, this, false)
        addView(root)
        this.binding = ViewOneThumbSliderBinding.bind(root)
        binding.oneThumbSlider.oneThumbSlider.addOnChangeListener { slider, value, fromUser ->
            saveSliderValues(false)
        }
        // The slider's own value is a 1-based index, so the bubble shows the list entry instead.
        // For example, value 3 reads sliderValues[2]. An index outside the list falls back to the
        // raw index text.
        binding.oneThumbSlider.oneThumbSlider.setLabelFormatter { value ->
            val index = value.toInt() - 1
            val sliderValue = sliderValues.getOrNull(index)
            sliderValue?.run {
                formatValue(sliderValue)
            } ?: value.toString()
        }
    }

    /**
     * Example: 2.345 becomes 23.45, rounds to 23 and gives 2.3. This also removes float drift when
     * steps are added repeatedly.
     */
    private fun roundToOneDecimal(value: Double): Float = (value * 10.0).roundToInt() / 10.0f

    /**
     * Called once from setDefaults after weatherTypeId is set, because the swell and wind checks
     * compare it against the enum ids.
     */
    private fun setLabelVisibility(components: Components) {
        isSwellSlider =
            weatherTypeId == WeatherTypeForecast.SWELL.id && components.unit == ComponentSliderUnit.SWELL.unit
        isWindSlider =
            (weatherTypeId == WeatherTypeForecast.FORECAST_WIND.id && components.unit == ComponentSliderUnit.WIND.unit) ||
                    (weatherTypeId == WeatherTypeObservational.WIND.id && (components.unit == ComponentSliderUnit.WIND.unit)) ||
                    (weatherTypeId == WeatherTypeObservational.WIND_GUST.id && components.unit == ComponentSliderUnit.WIND.unit)
        // When the category label is used, the slider's floating bubble is hidden and
        // labelTextView is shown only while a touch is being tracked.
        showLabel = isSwellSlider || isWindSlider

        binding.labelTextView.visibility = View.GONE
        if (showLabel) binding.oneThumbSlider.oneThumbSlider.labelBehavior =
            LabelFormatter.LABEL_GONE

        binding.oneThumbSlider.oneThumbSlider
            .addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    SystemUtils.hideKeyboard(context)
                    Timber.tag("OneThumbSliderView").d("onStartTrackingTouch")
                    if (showLabel) binding.labelTextView.visibility = View.VISIBLE
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    Timber.tag("OneThumbSliderView").d("onStopTrackingTouch")
                    // The only place outside setDefaults where startValue is committed. Changes
                    // made during the drag only refresh the displayed text.
                    saveSliderValues(true)
                    if (showLabel) binding.labelTextView.visibility = View.GONE
                }
            })

        if (showLabel) {
            // Moves the label to 20px right of the finger, but only while the touch x lies between
            // the min caption's x and 60px short of the slider's right edge. Returning false lets
            // the slider still handle the event.
            binding.oneThumbSlider.oneThumbSlider.setOnTouchListener { v, event ->
                SystemUtils.hideKeyboard(context)
                if (binding.oneThumbSlider.minLevelTextView.x <= event.x &&
                    event.x <= v.width.toFloat() &&
                    event.x <= v.width - 60f
                ) {
                    binding.labelTextView.x = event.x + 20f
                }
                false
            }
        }
    }

    /**
     * With saveValue true, stores the selected list entry in startValue. With false, updates the
     * value text and, for wind or swell sliders, the coloured label. A slider index with no list
     * entry does nothing.
     */
    private fun saveSliderValues(saveValue: Boolean) {
        Timber.tag("OneThumbSliderView").d("saveSliderValues($saveValue)")
        val value = binding.oneThumbSlider.oneThumbSlider.value // 1-based index into sliderValues
        Timber.tag("OneThumbSliderView").d("Original Slider value $value")
        val sliderValueFromList: Float? = sliderValues.getOrNull(value.toInt() - 1)

        if (sliderValueFromList != null) {
            Timber.tag("OneThumbSliderView").d("Slider value from list $sliderValueFromList")
            if (saveValue) {
                startValue = roundToOneDecimal(sliderValueFromList.toDouble())
                Timber.tag("OneThumbSliderView").d("startValue $startValue")
            } else {
                val formattedValue = formatValue(sliderValueFromList)
                binding.conditionValueTitle.valueTextView.text = formattedValue
                units?.let { unit ->
                    if (showLabel) {
                        Timber.tag("OneThumbSliderView").d("formatLabel $formattedValue ${sliderValueFromList}")
                        val label = if (isWindSlider) {
                            // Wind values are converted to m/s from the user's speed unit, and the
                            // first WindSpeedKey whose mpsRange contains that value supplies the
                            // label text and colours.
                            val mps = sliderValueFromList.toDouble().toMetersPerSecond(unit.speed)
                            val enum = WindSpeedKey.values().firstOrNull { it.mpsRange.contains(mps.toFloat()) }
                            enum?.let {
                                Triple(it.label, it.bgColorRes, it.textColorRes)
                            }
                        } else if (isSwellSlider) {
                            // Swell Height in metres
                            val value = sliderValueFromList.toDouble()
                            val meterSwell = when (unit.swellHeight) {
                                Units.SwellHeight.m -> value
                                // Feet are converted to metres before the range lookup; for
                                // example, 10 ft becomes 3.048 m.
                                Units.SwellHeight.ft -> value * 0.3048
                            }
                            val swellKey =
                                SwellHeightKey.values()
                                    .firstOrNull { it.meterRange.contains(meterSwell.toFloat()) }
                            swellKey?.let {
                                Triple(it.label, it.bgColorRes, it.textColorRes)
                            }
                        } else {
                            null
                        }
                        // No label change happens when the value falls in no range, so the
                        // previous text and colours stay.
                        if (label != null) {
                            // Builds text like "<value> - <category>", with only the value part
                            // bold.
                            val spannableLabel = SpannableStringBuilder().apply {
                                val styleSpan = StyleSpan(Typeface.BOLD)
                                val start = length
                                append(formattedValue)
                                setSpan(styleSpan, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                append(" - ${label.first}")
                            }
                            binding.labelTextView.text = spannableLabel
                            binding.labelTextView.backgroundTintList = resources.getColorStateList(label.second, null)
                            binding.labelTextView.setTextColor(resources.getColorStateList(label.third, null))
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onMessageEvent(sliderEnableEvent: SliderEnablerValue) {
        Timber.tag("OneThumbSliderView").d("Slider enable disable event $sliderEnableEvent")

        // Events for other weather types are ignored, so several sliders can share the default
        // bus.
        if (sliderEnableEvent.weatherTypeId == weatherTypeId) {
            updateSliderState(sliderEnableEvent.isChecked, sliderEnableEvent.defaultValue)
        }
    }

    /**
     * isChecked true disables the slider and applies the grey palette; false enables it with the
     * normal palette. Rain codes swap the active and inactive colours, as setDefaults does.
     */
    private fun updateSliderState(isChecked: Boolean, defaultValue: Int?) {
        binding.oneThumbSlider.oneThumbSlider.isEnabled = isChecked.not()
        val isRainCode = weatherTypeCode == WeatherTypeForecast.RAIN_DAILY.code ||
                weatherTypeCode == WeatherTypeForecast.HOURLY_RAINFALL.code ||
                weatherTypeCode == WeatherTypeObservational.RAIN_LAST_HOUR.code
        val (tickColor, trackInactiveColor, trackActiveColor) = if(isChecked) {
            if(!isRainCode) {
                Triple(
                    resources.getColorStateList(R.color.slider_disable_color_active_track,null),
                    resources.getColorStateList(R.color.slider_disable_color_inactive_track,null),
                    resources.getColorStateList(R.color.slider_disable_color_active_track,null)
                )
            } else {
                Triple(
                    resources.getColorStateList(R.color.slider_disable_color_inactive_track,null),
                    resources.getColorStateList(R.color.slider_disable_color_active_track,null),
                    resources.getColorStateList(R.color.slider_disable_color_active_track,null)
                )
            }
        } else {
            if(!isRainCode) {
                Triple(
                    resources.getColorStateList(R.color.slider_track_color_active,null),
                    resources.getColorStateList(R.color.slider_track_color_inactive,null),
                    resources.getColorStateList(R.color.slider_track_color_active,null)
                )
            } else {
                Triple(
                    resources.getColorStateList(R.color.slider_track_color_inactive,null),
                    resources.getColorStateList(R.color.slider_track_color_active,null),
                    resources.getColorStateList(R.color.slider_track_color_active,null)
                )
            }
        }
        // The first colour of the triple goes to the active track and the third to the thumb.
        binding.oneThumbSlider.oneThumbSlider.trackActiveTintList = tickColor
        binding.oneThumbSlider.oneThumbSlider.thumbTintList = trackActiveColor
        binding.oneThumbSlider.oneThumbSlider.trackInactiveTintList = trackInactiveColor

        // From now on getValues returns this value while the slider is disabled.
        fallbackValue = defaultValue
    }

    /**
     * The unit of minValues decides the format. Time units go through the duration helpers. Any
     * other unit gives the number followed by the unit, dropping ".0" for whole numbers: 5.0 gives
     * "5 " plus the unit, 5.5 gives "5.5 " plus the unit, and a null unit leaves a trailing space.
     */
    private fun formatValue(float: Float): String {
        return if (minValues?.unit == TimeUnit.SECONDS.unit) {
            float.formatSecondDuration()
        } else if (minValues?.unit == TimeUnit.MINUTES.unit) {
            float.formatMinuteDuration()
        } else if (minValues?.unit == TimeUnit.HOURS.unit) {
            float.formatHourDuration()
        } else if (minValues?.unit == TimeUnit.DAYS.unit) {
            formatDays(float.toInt())
        } else {
            if (float % 1 == 0f) "${float.toInt()} ${localizeUnit(minValues?.unit) ?: ""}"
            else "$float ${localizeUnit(minValues?.unit) ?: ""}"
        }
    }

    /**
     * Localizes the temperature units; any other unit is returned unchanged.
     */
    private fun localizeUnit(unit: String?): String? {
        return when (unit) {
            ServerUnit.CELSIUS.unit -> {
                context.getString(R.string.unit_celsius)
            }
            ServerUnit.FAHRENHEIT.unit -> {
                context.getString(R.string.unit_fahrenheit)
            }
            else -> {
                unit
            }
        }
    }

    /**
     * Must be called before the slider is used. It resets the list, slider range, captions and
     * startValue, and may disable the slider when components.enable is false.
     */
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
        // Picks the first min entry whose unit is one of the user's amount, temperature, speed or
        // distance units, or the swell or tide height unit when the code contains "swell" or
        // "tide". If none matches, the last entry is used.
        minValues = components.min?.values?.let { values ->

            val swellHeightUnit = if (weatherTypeCode.lowercase(Locale.getDefault()).contains("swell")) {
                unit.swellHeight?.value
            } else if (weatherTypeCode.lowercase(Locale.getDefault()).contains("tide")) {
                unit.tideHeight?.value
            } else {
                null
            }

            values.firstOrNull { it.unit in listOf(unit.amount?.value, unit.temperature?.value, unit.speed?.value, unit.distance?.value, swellHeightUnit) }
                ?: values.last()
        }

        // if min values contains 'unit' then, max also should be of same unit
        maxValues = components.max?.values?.let { values ->
            values.firstOrNull { it.unit == minValues?.unit }
                ?: values.firstOrNull()
        }

        // Building the list: with min 0, max 2 and step 0.5, the loop yields [0.0, 0.5, 1.0, 1.5,
        // 2.0]. Each value is rounded before the next step is added.
        var startFrom: Float = minValues?.value ?: 0f
        // if weather type id is tides then use minutes not unit from minValues
        val stepSizeUnit = if (weatherTypeId == WeatherTypeForecast.TIDES.id) {
            TimeUnit.MINUTES.unit
        } else {
            minValues?.unit
        }
        // Steps are looked up by unit; a missing map or a missing key gives a step of 1.
        val stepSize = components.steps?.get(stepSizeUnit)?.toFloat() ?: 1.0f
        val list = ArrayList<Float>()
        // If maxValues is null, the upper bound is 0, so only values up to 0 are listed.
        while (startFrom <= (maxValues?.value ?: 0.0f)) {
            val value: Float = roundToOneDecimal(startFrom.toDouble())
            list.add(value)
            Timber.tag("OneThumbSliderView").d("createSliderValueList $value stepsize - $stepSize unit - ${minValues?.unit}")
            startFrom = value + stepSize
        }
        sliderValues = list
        Timber.tag("OneThumbSliderView").d("sliderValueList ${sliderValues.size}")

        // changing track color for rain
        if (weatherTypeCode == WeatherTypeForecast.RAIN_DAILY.code || weatherTypeCode == WeatherTypeForecast.HOURLY_RAINFALL.code || weatherTypeCode == WeatherTypeObservational.RAIN_LAST_HOUR.code) {
            // Rain codes swap the active and inactive track colours compared with the layout
            // defaults.
            binding.oneThumbSlider.oneThumbSlider.trackActiveTintList =
                resources.getColorStateList(R.color.slider_track_color_inactive, null)
            binding.oneThumbSlider.oneThumbSlider.trackInactiveTintList =
                resources.getColorStateList(R.color.slider_track_color_active, null)
        }

        // This must follow the assignment of weatherTypeId and units, because the label checks and
        // saveSliderValues read them.
        setLabelVisibility(components)
        binding.conditionValueTitle.titleTextView.text = components.title
        binding.oneThumbSlider.minLevelTextView.text = minValues?.value?.let { formatValue(it) }
        binding.oneThumbSlider.maxLevelTextView.text = maxValues?.value?.let { formatValue(it) }

        // The slider runs over list positions, not real values. With the five-entry list above, it
        // goes from 1 to 5 in steps of 1.
        binding.oneThumbSlider.oneThumbSlider.valueFrom = 1f
        binding.oneThumbSlider.oneThumbSlider.valueTo = sliderValues.size.toFloat()
        binding.oneThumbSlider.oneThumbSlider.stepSize = 1f

        // if default min values contains 'unit' then use that else the first one
        val defaultMinValues = components.defaultMin?.values?.let { values ->
            values.firstOrNull { it.unit == minValues?.unit }
                ?: values.firstOrNull()
        }
        // The default snaps to the nearest list entry. For example, 1.2 is 0.2 from 1.0 and 0.3
        // from 1.5, so it picks 1.0 at list position 2 and slider value 3. An empty list gives
        // index 0, which is skipped.
        defaultMinValues?.value?.let { defaultValueOrig ->
            Timber.tag("OneThumbSliderView").d("Default Value $defaultValueOrig")
            val defaultValue: Float = roundToOneDecimal(defaultValueOrig.toDouble())
            Timber.tag("OneThumbSliderView").d("new Default Value $defaultValue")
            // the default value may not be in the list, so take the nearest one
            val nearestDefaultValueFromRange = sliderValues.minByOrNull { abs(defaultValue - it) }
            Timber.tag("OneThumbSliderView").d("near Default Value $nearestDefaultValueFromRange")
            val indexInList = sliderValues.indexOf(nearestDefaultValueFromRange)
            val index = indexInList + 1 // 1 based index
            if (index > 0) {
                binding.oneThumbSlider.oneThumbSlider.value = index.toFloat()
            }
        }

        // at this point slider value will be default value
        sliderValues.getOrNull(binding.oneThumbSlider.oneThumbSlider.value.toInt() - 1)?.let {
            startValue = roundToOneDecimal(it.toDouble())
        }

        if (components.enable == false) {
            // At this point the slider is still enabled, so getValues returns startValue,
            // truncated to an Int as the fallback; 1.5 becomes 1. The slider is then disabled.
            updateSliderState(true, getValues().toInt())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is tied to window attachment, so events sent while the view is detached are
        // not received.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears whatever the owner added to disposeBag, together with unregistering from the bus.
        disposeBag.dispose()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val defaultIndex = 0
    }
}
