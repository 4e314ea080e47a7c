/*
 * Wraps a two-thumb circular range slider for wind direction in degrees and shows each end as a
 * compass point with its degree value. `setDefaults` seeds the range, the title and the enabled
 * state. The slider listener keeps `startValue`/`endValue` and the labels in step with the thumbs,
 * and posts `ThumbPressEvent` on press and release. A `SliderButtonValue` subscription, active
 * only while attached to a window, swaps between a saved range and a default one and toggles the
 * slider's enabled look.
 */
package au.com.alnelin.customweatheralert.ui.widgets.slider

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Components
import au.com.alnelin.common.utils.SystemUtils
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.ViewCircularSliderBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class CircularSliderView(context: Context) : ConstraintLayout(context) {

    val disposeBag = DisposeBag()
    private var startValue: Int = 0
    private var endValue: Int = 360
    private var startLabel = ""
    private var endLabel = ""
    /**
     * Holds the range that was showing before a checked event replaced it, so an unchecked event
     * can put it back; starts as the full circle 0..360.
     */
    private var savedValues: Pair<Int, Int> = Pair(0, 360)
    /**
     * Stays 0 until `setDefaults` runs; `onMessageEvent` acts only on events carrying this same
     * id.
     */
    private var weatherTypeId: Int = 0

    private val binding = ViewCircularSliderBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        startLabel = startValue.toCompassDirection()
        endLabel = endValue.toCompassDirection()

        binding.windRangeSlider.endAngle = 0.0
        binding.windRangeSlider.startAngle = 360.0
        // Dimensions come back as floats and are truncated to whole pixels.
        binding.windRangeSlider.borderThickness = resources.getDimension(R.dimen.d0_half).toInt()
        binding.windRangeSlider.arcDashSize = resources.getDimension(R.dimen.d0_half).toInt()
        binding.windRangeSlider.thumbSize =
            resources.getDimension(R.dimen.d1_three_quarter).toInt()

        // Starts with the enabled palette; `setDefaults` or an event may switch it later.
        setViews(true)

        binding.windRangeSlider.setOnSliderRangeMovedListener(object :
            OnSliderRangeMovedListener {
            override fun onStartValueChanged(value: Double) {
                SystemUtils.hapticFeedback(context)
                // The slider reports doubles and they are truncated, so 33.9 becomes 33, which
                // maps to "NNE".
                startValue = value.toInt()
                startLabel = startValue.toCompassDirection()
                updateStartLabel()
            }

            override fun onEndValueChanged(value: Double) {
                SystemUtils.hapticFeedback(context)
                endValue = value.toInt()
                endLabel = endValue.toCompassDirection()
                updateEndLabel()
            }

            // This only refreshes the label and reports press state; a `ThumbEvent` other than
            // pressed or released posts nothing.
            override fun onStartThumbEvent(event: ThumbEvent) {
                SystemUtils.hapticFeedback(context)
                updateStartLabel()
                if (event == ThumbEvent.THUMB_PRESSED) {
                    EventBus.getDefault().post(ThumbPressEvent(true))
                } else if (event == ThumbEvent.THUMB_RELEASED) {
                    EventBus.getDefault().post(ThumbPressEvent(false))
                }
            }

            override fun onEndThumbEvent(event: ThumbEvent) {
                SystemUtils.hapticFeedback(context)
                updateEndLabel()
                if (event == ThumbEvent.THUMB_PRESSED) {
                    EventBus.getDefault().post(ThumbPressEvent(true))
                } else if (event == ThumbEvent.THUMB_RELEASED) {
                    EventBus.getDefault().post(ThumbPressEvent(false))
                }
            }
        })
    }

    /**
     * The arc and both thumbs share the active colour, and the border takes the inactive one;
     * `isEnabled` only chooses between the normal and the disabled colour resources.
     */
    private fun setViews(isEnabled: Boolean) {
        val trackColorActive =
            if (isEnabled) R.color.slider_track_color_active else R.color.slider_disable_color_active_track
        val trackColorInactive =
            if (isEnabled) R.color.slider_track_color_inactive else R.color.slider_disable_color_inactive_track

        binding.windRangeSlider.arcColor = getResources().getColor(trackColorActive, null)
        binding.windRangeSlider.borderColor = getResources().getColor(trackColorInactive, null)
        binding.windRangeSlider.startThumbColor = getResources().getColor(trackColorActive, null)
        binding.windRangeSlider.endThumbColor = getResources().getColor(trackColorActive, null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without registration `onMessageEvent` never fires; it is paired with the unregister in
        // `onDetachedFromWindow`.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeBag.dispose()
        EventBus.getDefault().unregister(this)
    }

    fun getValues(): Pair<Int, Int> {
        return Pair(startValue, endValue)
    }

    /**
     * A null pair falls back to the full circle 0..360. The method sets the stored values and the
     * slider angles together, so `getValues` matches what is drawn, then rebuilds both labels and
     * requests a relayout.
     */
    fun resetValues(pair: Pair<Int, Int>?) {
        val start = pair?.first ?: 0
        val end = pair?.second ?: 360

        Timber.tag("CircularSliderView").d("Slider resetValues with $start && $end")
        startValue = start
        endValue = end
        binding.windRangeSlider.startAngle = start.toDouble()
        binding.windRangeSlider.endAngle = end.toDouble()

        startLabel = startValue.toCompassDirection()
        endLabel = endValue.toCompassDirection()
        updateStartLabel()
        updateEndLabel()
        binding.windRangeSlider.requestLayout()
    }

    private fun updateEndLabel() {
        // With `endValue` 45 this gives "NE - 45" followed by the degree string resource.
        val label = """$endLabel - $endValue${context.getString(R.string.degree)}"""
        binding.endLabelTextView.text = label
    }

    private fun updateStartLabel() {
        val label = """$startLabel - $startValue${context.getString(R.string.degree)}"""
        binding.startLabelTextView.text = label
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onMessageEvent(sliderEnableEvent: SliderButtonValue) {
        val isChecked = sliderEnableEvent.isChecked
        Timber.tag("CircularSliderView").d("Slider enable disable event $sliderEnableEvent")
        // Every registered slider gets every event, so this id check keeps one weather type's
        // toggle from resetting another's slider.
        if (sliderEnableEvent.weatherTypeId == weatherTypeId) {

            if (isChecked) {
                // The current range must be saved before `resetValues` runs, or the saved pair
                // would be overwritten by the default.
                savedValues = Pair(startValue, endValue)
                resetValues(sliderEnableEvent.defaultValue as Pair<Int, Int>?)
            } else {
                // If no checked event came first, this restores the initial 0..360.
                resetValues(savedValues)
            }
            // A checked toggle disables the slider and shows the disabled colours; an unchecked
            // one enables it again.
            binding.windRangeSlider.viewEnabled = !isChecked
            setViews(!isChecked)
        }
    }

    /**
     * The range comes from the first entry of `defaultMin` and `defaultMax`, truncated to Int,
     * falling back to 0 and 360 when missing. A null `isEnabled` counts as false, which leaves the
     * slider enabled; true disables it. `savedValues` is left untouched here.
     */
    fun setDefaults(
        weatherTypeId: Int,
        components: Components,
        weatherTypeCode: String,
        isEnabled: Boolean?
    ) {
        this.weatherTypeId = weatherTypeId
        binding.titleTextView.text = components.title
        val start = components.defaultMin?.values?.firstOrNull()?.value?.toInt() ?: 0
        val end = components.defaultMax?.values?.firstOrNull()?.value?.toInt() ?: 360
        binding.windRangeSlider.startAngle = start.toDouble()
        binding.windRangeSlider.endAngle = end.toDouble()
        startValue = start
        endValue = end
        startLabel = startValue.toCompassDirection()
        endLabel = endValue.toCompassDirection()

        updateStartLabel()
        updateEndLabel()

        binding.windRangeSlider.viewEnabled = !(isEnabled ?: false)
        setViews(!(isEnabled ?: false))
    }

    companion object {
        /**
         * Splits the circle into 16 sectors of about 22.5 degrees with whole-number bounds, so 200
         * gives "SSW". North covers both 349..360 and 0..11 so that it wraps around zero.
         */
        fun Int.toCompassDirection(): String {
            return when (this) {
                in 349..360, in 0..11 -> "N"
                in 12..33 -> "NNE"
                in 34..56 -> "NE"
                in 57..78 -> "ENE"
                in 79..101 -> "E"
                in 102..123 -> "ESE"
                in 124..146 -> "SE"
                in 147..168 -> "SSE"
                in 169..191 -> "S"
                in 192..213 -> "SSW"
                in 214..236 -> "SW"
                in 237..258 -> "WSW"
                in 259..281 -> "W"
                in 282..303 -> "WNW"
                in 304..326 -> "NW"
                in 327..348 -> "NNW"
                else -> "N" // Values outside 0-360 fall back to north
            }
        }
    }
}
