/*
 * Fills the advanced rain alert settings screen from a ForecastNotificationResponseModel and wires
 * each control so user edits flow back into that model. The class is a function value taking the
 * model. invoke reads the first alert-conditions entry and the first time-range entry. It then
 * goes section by section: it sets each slider's range, step and starting value, mirrors the value
 * into a caption, and attaches change and touch listeners. Switch listeners write straight into
 * the shared conditions object and then call the view model's onSettingsChanged. Slider touch
 * listeners are handed that same conditions object together with the activity.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import android.view.View

import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.features.settings.advancedrainalerts.model.MinimumIntensityAlert

import timber.log.Timber

import android.widget.CompoundButton
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider

/**
 * Works as a plain (ForecastNotificationResponseModel) -> Unit callback, so it can be passed
 * wherever such a function is expected. It holds only the activity whose binding and view model it
 * drives.
 */
internal class RainAlertSetupUiAction(
    private val activity: RainAlertAdvancedSettingActivity
) : (ForecastNotificationResponseModel) -> Unit {
    /**
     * Both first() calls below throw NoSuchElementException when their list is empty; by then the
     * content layout has already been made visible. Every control reads a nullable field from
     * conditions and falls back to a fixed default when that field is null.
     */
    override operator fun invoke(model: ForecastNotificationResponseModel) {
    activity.binding.contentLayout.visibility = View.VISIBLE
    // Only the first entry of each list is edited. Every listener below captures this same
    // conditions instance, so all their writes land in one object.
    val conditions = model.notificationAlertConditions.first()
    val ranges = model.notificationTimeRanges.first()

    // Notification time range
    activity.binding.notificationTimeLayout.startTimeText.text = activity.viewModel.formatTime(ranges.startTime)
        activity.binding.notificationTimeLayout.endTimeText.text = activity.viewModel.formatTime(ranges.endTime)

    // The time slider works in minutes of the day: 0 to 1440 in 30-minute steps, which gives 49
    // stop positions; for example, 06:30 is 390.
    activity.binding.notificationTimeLayout.timeRangeSlider.valueFrom = 0f
    activity.binding.notificationTimeLayout.timeRangeSlider.valueTo = 1440f
    activity.binding.notificationTimeLayout.timeRangeSlider.stepSize = 30f
    // An end time of 23:59 is shown as the end of the day
    val adjEndTime = if (ranges.endTime == 1439) 1440f else ranges.endTime.toFloat()
    // Both ends are snapped onto the same 30-minute grid the slider uses. An end time of 1439 has
    // already been turned into 1440, a multiple of 30, instead of sitting between 1410 and 1440.
    val safeFrom = activity.viewModel.snapToSliderStep(
        0f,
        1440f,
        30f,
        ranges.startTime,
    )
    val safeTo = activity.viewModel.snapToSliderStep(
        0f,
        1440f,
        30f,
        adjEndTime,
    )

    // snapToSliderStep can return null. If either end does, setValues is skipped and the slider
    // keeps whatever values it already had.
    if (null != safeFrom && null != safeTo) {
        activity.binding.notificationTimeLayout.timeRangeSlider.setValues(safeFrom, safeTo)
    }

    // Keeps the two time captions in step with the thumbs while dragging; values[0] is the start
    // thumb and values[1] is the end thumb.
    activity.binding.notificationTimeLayout.timeRangeSlider.addOnChangeListener(
        RangeSlider.OnChangeListener { slider, _, _ ->
            activity.binding.notificationTimeLayout.startTimeText.text = activity.viewModel.formatTime(slider.values[0])
            activity.binding.notificationTimeLayout.endTimeText.text = activity.viewModel.formatTime(slider.values[1])
        }
    )

    // Thumb labels use the same formatTime as the captions, so the bubble and the text always show
    // the same time for a given value.
    activity.binding.notificationTimeLayout.timeRangeSlider.setLabelFormatter(
        LabelFormatter { activity.viewModel.formatTime(it) }
    )

    // Unlike every other touch listener in this method, the time-range one is given only the
    // activity, not the conditions object.
    activity.binding.notificationTimeLayout.timeRangeSlider.addOnSliderTouchListener(
        NotificationTimeRangeListener(
            activity,
        )
    )

    // ---- Minimum Precipitation Intensity ----
    val initialIntensity = conditions.minimumIntensity
        ?.toFloat()
        ?: MinimumIntensityAlert.LIGHT.intensity.toFloat()

    // A missing intensity already defaults to LIGHT above. A stored 0 is also treated as LIGHT
    // here, so minimumIntensity 0 starts the slider at LIGHT's intensity.
    val safeIntensity =
        if (initialIntensity == 0f)
            MinimumIntensityAlert.LIGHT.intensity.toFloat()
        else
            initialIntensity

    // The intensity slider spans LIGHT to VERY_HEAVY in whole-number steps, and each position is
    // matched to a MinimumIntensityAlert by its intensity value.
    activity.binding.minimumIntensityLayout.slider.valueFrom = MinimumIntensityAlert.LIGHT.intensity.toFloat()
    activity.binding.minimumIntensityLayout.slider.valueTo = MinimumIntensityAlert.VERY_HEAVY.intensity.toFloat()
    activity.binding.minimumIntensityLayout.slider.value = safeIntensity
    activity.binding.minimumIntensityLayout.slider.stepSize = 1f

    // The caption is the label of the enum entry whose intensity equals the start value; with no
    // match, the text is set to null and shows nothing.
    activity.binding.minimumIntensityLayout.valueText.text = MinimumIntensityAlert.values()
        .firstOrNull { it.intensity.toFloat() == safeIntensity }?.label

    // Slider values are truncated with toInt before the enum lookup, and a value with no matching
    // entry yields a blank label.
    activity.binding.minimumIntensityLayout.slider.setLabelFormatter(
        LabelFormatter { MinimumIntensityAlert.values().firstOrNull { alert -> alert.intensity == it.toInt() }?.label.orEmpty() }
    )

    activity.binding.minimumIntensityLayout.slider.addOnChangeListener(
        Slider.OnChangeListener { _, it, _ -> activity.binding.minimumIntensityLayout.valueText.text = MinimumIntensityAlert.values().firstOrNull { alert -> alert.intensity == it.toInt() }?.label.orEmpty() }
    )
    // MinimumIntensityListener receives the shared conditions object and the activity.
    activity.binding.minimumIntensityLayout.slider.addOnSliderTouchListener(
        MinimumIntensityListener(conditions, activity)
    )

    // ---- Reduce False Rain Alerts ----
    activity.binding.imminentFalsePositiveReductionSwitch.isChecked =
        conditions.imminentMessageFalsePositiveReductionEnabled ?: false

    // The checked state is set before this listener is attached, so loading the stored value does
    // not run the block. Each toggle writes its flag into conditions and then calls
    // onSettingsChanged; every switch below follows the same pattern.
    activity.binding.imminentFalsePositiveReductionSwitch.setOnCheckedChangeListener(
        CompoundButton.OnCheckedChangeListener { _, isChecked -> conditions.imminentMessageFalsePositiveReductionEnabled = isChecked; activity.viewModel.onSettingsChanged() }
    )

    // ---- Rain Boundary Alerts ----
    activity.binding.rainBoundarySwitch.isChecked =
        conditions.rainAlertBoundaryMessageEnabled ?: false

    activity.binding.rainBoundarySwitch.setOnCheckedChangeListener(
        CompoundButton.OnCheckedChangeListener { _, isChecked -> conditions.rainAlertBoundaryMessageEnabled = isChecked; activity.viewModel.onSettingsChanged() }
    )

    // ---- Advance Warning Alerts ----
    val advanceEnabled =
        conditions.headsUpMessageEnabled ?: false

    // The advance-warning switch also gates the heads-up slider. applySliderEnabledState runs now
    // with the stored flag and again from the listener on every toggle, which keeps the slider's
    // state matched to the switch.
    activity.binding.headsUpSwitch.setChecked(
        advanceEnabled
    )

    activity.applySliderEnabledState(
        advanceEnabled,
        activity.binding.headsUpWarningLayout.slider
    )

    activity.binding.headsUpSwitch.setOnCheckedChangeListener(
        CompoundButton.OnCheckedChangeListener { _, isChecked -> conditions.headsUpMessageEnabled = isChecked; activity.applySliderEnabledState(isChecked, activity.binding.headsUpWarningLayout.slider); activity.viewModel.onSettingsChanged() }
    )

    // ---- Alert Threshold (Heads Up) ----
    val headsUpMinutes = conditions.headsUpMessageAdvancedWarningMinutes?.let {
        // Stored minutes are snapped onto the 30–50 grid in 5-minute steps. A null field and a
        // null snap result both fall through the elvis to 30, the low end of the range.
        activity.viewModel.snapToSliderStep(
            30f,
            50f,
            5f,
            it.toFloat()
        )?.toInt()
    } ?: 30

    // A range of 30 to 50 in steps of 5 gives five positions: 30, 35, 40, 45 and 50.
    activity.binding.headsUpWarningLayout.slider.valueFrom = 30f
    activity.binding.headsUpWarningLayout.slider.valueTo = 50f
    activity.binding.headsUpWarningLayout.slider.stepSize = 5f
    activity.binding.headsUpWarningLayout.slider.value = headsUpMinutes.toFloat()

    // The caption, thumb label and change listener all render whole minutes with the suffix "
    // mins"; for example, 45f shows as "45 mins".
    activity.binding.headsUpWarningLayout.valueText.text =
        "$headsUpMinutes mins"

    // The info view of this slider layout is hidden. The same is done for the imminent and brief
    // shower layouts, but not for the reset or no-rain-gap layouts.
    activity.binding.headsUpWarningLayout.infoView.visibility = View.GONE

    activity.binding.headsUpWarningLayout.slider.setLabelFormatter(
        LabelFormatter { "${it.toInt()} mins" }
    )

    activity.binding.headsUpWarningLayout.slider.addOnChangeListener(
        Slider.OnChangeListener { _, it, _ -> activity.binding.headsUpWarningLayout.valueText.text = "${it.toInt()} mins" }
    )

    activity.binding.headsUpWarningLayout.slider.addOnSliderTouchListener(
        HeadsUpMessageListener(conditions, activity)
    )

    // ---- Reduce false positive (Heads Up) ----
    activity.binding.headsUpFalsePositiveReductionSwitch.isChecked =
        conditions.headsUpMessageFalsePositiveReductionEnabled ?: false

    activity.binding.headsUpFalsePositiveReductionSwitch.setOnCheckedChangeListener(
        CompoundButton.OnCheckedChangeListener { _, isChecked -> conditions.headsUpMessageFalsePositiveReductionEnabled = isChecked; activity.viewModel.onSettingsChanged() }
    )

    // ---- Imminent: Low Predictability ----
    val lowMinutes = conditions.imminentLowPredictabilityMinutes?.let {
        // Unlike the snapped sliders, these minutes are clamped into 1 to 20: 0 becomes 1 and 45
        // becomes 20, while null defaults to 1. Medium and high predictability repeat this setup
        // below.
        it.toFloat().coerceIn(1f, 20f)
    } ?: 1f

    activity.binding.imminentLowPredictabilityLayout.slider.valueFrom = 1f
    activity.binding.imminentLowPredictabilityLayout.slider.valueTo = 20f
    activity.binding.imminentLowPredictabilityLayout.slider.stepSize = 1f
    activity.binding.imminentLowPredictabilityLayout.slider.value = lowMinutes

    // formatMinutesLabel is a companion function of the activity, shared by the caption, the thumb
    // label and the change listener.
    activity.binding.imminentLowPredictabilityLayout.valueText.text =
        RainAlertAdvancedSettingActivity.formatMinutesLabel(lowMinutes)

    activity.binding.imminentLowPredictabilityLayout.infoView.visibility = View.GONE

    activity.binding.imminentLowPredictabilityLayout.slider.setLabelFormatter(
        LabelFormatter { RainAlertAdvancedSettingActivity.formatMinutesLabel(it) }
    )

    activity.binding.imminentLowPredictabilityLayout.slider.addOnChangeListener(
        Slider.OnChangeListener { _, it, _ -> activity.binding.imminentLowPredictabilityLayout.valueText.text = RainAlertAdvancedSettingActivity.formatMinutesLabel(it) }
    )

    activity.binding.imminentLowPredictabilityLayout.slider.addOnSliderTouchListener(
        ImminentLowPredictabilityListener(conditions, activity)
    )

    // ---- Imminent: Medium Predictability ----
    val mediumMinutes = conditions.imminentMediumPredictabilityMinutes?.let {
        // Uses the same 1–20 clamp and default of 1 as low predictability, read from the
        // medium-predictability field.
        it.toFloat().coerceIn(1f, 20f)
    } ?: 1f

    activity.binding.imminentMediumPredictabilityLayout.slider.valueFrom = 1f
    activity.binding.imminentMediumPredictabilityLayout.slider.valueTo = 20f
    activity.binding.imminentMediumPredictabilityLayout.slider.stepSize = 1f
    activity.binding.imminentMediumPredictabilityLayout.slider.value = mediumMinutes

    activity.binding.imminentMediumPredictabilityLayout.valueText.text =
        RainAlertAdvancedSettingActivity.formatMinutesLabel(mediumMinutes)

    activity.binding.imminentMediumPredictabilityLayout.infoView.visibility = View.GONE

    activity.binding.imminentMediumPredictabilityLayout.slider.setLabelFormatter(
        LabelFormatter { RainAlertAdvancedSettingActivity.formatMinutesLabel(it) }
    )

    activity.binding.imminentMediumPredictabilityLayout.slider.addOnChangeListener(
        Slider.OnChangeListener { _, it, _ -> activity.binding.imminentMediumPredictabilityLayout.valueText.text = RainAlertAdvancedSettingActivity.formatMinutesLabel(it) }
    )

    activity.binding.imminentMediumPredictabilityLayout.slider.addOnSliderTouchListener(
        ImminentMediumPredictabilityListener(conditions, activity)
    )

    // ---- Imminent: High Predictability ----
    val highMinutes = conditions.imminentHighPredictabilityMinutes?.let {
        // Uses the same 1–20 clamp and default of 1, read from the high-predictability field.
        it.toFloat().coerceIn(1f, 20f)
    } ?: 1f

    activity.binding.imminentHighPredictabilityLayout.slider.valueFrom = 1f
    activity.binding.imminentHighPredictabilityLayout.slider.valueTo = 20f
    activity.binding.imminentHighPredictabilityLayout.slider.stepSize = 1f
    activity.binding.imminentHighPredictabilityLayout.slider.value = highMinutes

    activity.binding.imminentHighPredictabilityLayout.valueText.text =
        RainAlertAdvancedSettingActivity.formatMinutesLabel(highMinutes)

    activity.binding.imminentHighPredictabilityLayout.infoView.visibility = View.GONE

    activity.binding.imminentHighPredictabilityLayout.slider.setLabelFormatter(
        LabelFormatter { RainAlertAdvancedSettingActivity.formatMinutesLabel(it) }
    )

    activity.binding.imminentHighPredictabilityLayout.slider.addOnChangeListener(
        Slider.OnChangeListener { _, it, _ -> activity.binding.imminentHighPredictabilityLayout.valueText.text = RainAlertAdvancedSettingActivity.formatMinutesLabel(it) }
    )

    activity.binding.imminentHighPredictabilityLayout.slider.addOnSliderTouchListener(
        ImminentHighPredictabilityListener(conditions, activity)
    )

    // ---- Rain Arrived Active Alerts ----
    activity.binding.rainArrivedSwitch.isChecked =
        conditions.rainArrivedMessageEnabled ?: false

    // The rain-arrived switch is a plain toggle; no slider's enabled state depends on it.
    activity.binding.rainArrivedSwitch.setOnCheckedChangeListener(
        CompoundButton.OnCheckedChangeListener { _, isChecked -> conditions.rainArrivedMessageEnabled = isChecked; activity.viewModel.onSettingsChanged() }
    )

    // ---- Reset Alert Time ----
    Timber.tag("RainAlertAdvancedSettingActivity")
    Timber.i("setResetAlertTimePartlyCloudy")

    // The reset-time switch and its slider are linked like the heads-up pair: the slider's enabled
    // state follows the stored flag now and the switch on each later toggle.
    val partlyCloudyEnabled =
        conditions.resetAlertTimePartlyCloudyEnabled ?: false
    activity.binding.resetAlertPartlyCloudySwitch.setChecked(partlyCloudyEnabled)
    activity.applySliderEnabledState(partlyCloudyEnabled, activity.binding.resetAlertPartlyCloudyLayout.slider)

    activity.binding.resetAlertPartlyCloudyLayout.slider.isEnabled =
        conditions.resetAlertTimePartlyCloudyEnabled ?: false
    activity.binding.resetAlertPartlyCloudySwitch.setOnCheckedChangeListener(
        CompoundButton.OnCheckedChangeListener { _, isChecked -> conditions.resetAlertTimePartlyCloudyEnabled = isChecked; activity.applySliderEnabledState(isChecked, activity.binding.resetAlertPartlyCloudyLayout.slider); activity.viewModel.onSettingsChanged() }
    )

    // Reset and no-rain-gap durations use 15 to 720 minutes in 15-minute steps, which is 48 steps;
    // 720 minutes is twelve hours. A null field or a null snap result falls back to 15, the lowest
    // position.
    val partlyCloudyMinutes = conditions.imminentMessageResetMinutesForPartlyCloudy?.let {
        activity.viewModel.snapToSliderStep(15f,720f, 15f, it.toFloat())
    } ?: 15f

    activity.binding.resetAlertPartlyCloudyLayout.slider.valueFrom = 15f
    activity.binding.resetAlertPartlyCloudyLayout.slider.valueTo = 720f
    activity.binding.resetAlertPartlyCloudyLayout.slider.stepSize = 15f
    activity.binding.resetAlertPartlyCloudyLayout.slider.value = partlyCloudyMinutes

    // formatDuration renders the minute count, and the caption, label formatter and change
    // listener all call it, so the three texts agree.
    activity.binding.resetAlertPartlyCloudyLayout.valueText.text =
        activity.viewModel.formatDuration(partlyCloudyMinutes)

    activity.binding.resetAlertPartlyCloudyLayout.slider.setLabelFormatter(
        LabelFormatter { activity.viewModel.formatDuration(it) }
    )

    activity.binding.resetAlertPartlyCloudyLayout.slider.addOnChangeListener(
        Slider.OnChangeListener { _, it, _ -> activity.binding.resetAlertPartlyCloudyLayout.valueText.text = activity.viewModel.formatDuration(it) }
    )

    activity.binding.resetAlertPartlyCloudyLayout.slider.addOnSliderTouchListener(
        ResetAlertTimePartlyCloudyListener(conditions, activity)
    )

    // Timber.tag sets the tag for the next logging call, so this section's message is logged under
    // the activity's name.
    Timber.tag("RainAlertAdvancedSettingActivity")
    Timber.i("setResetAlertTimeCloudy")

    // The cloudy reset control repeats the partly-cloudy setup with its own flag, minutes field
    // and listener.
    val cloudyEnabled =
        conditions.resetAlertTimeCloudyEnabled ?: false

    activity.binding.resetAlertCloudySwitch.setChecked(cloudyEnabled)

    activity.applySliderEnabledState(cloudyEnabled, activity.binding.resetAlertCloudyLayout.slider)

    activity.binding.resetAlertCloudySwitch.setOnCheckedChangeListener(
        CompoundButton.OnCheckedChangeListener { _, isChecked -> conditions.resetAlertTimeCloudyEnabled = isChecked; activity.applySliderEnabledState(isChecked, activity.binding.resetAlertCloudyLayout.slider); activity.viewModel.onSettingsChanged() }
    )

    val cloudyMinutes = conditions.imminentMessageResetMinutesForCloudy?.let {
        activity.viewModel.snapToSliderStep(15f,720f, 15f, it.toFloat())
    } ?: 15f

    activity.binding.resetAlertCloudyLayout.slider.valueFrom = 15f
    activity.binding.resetAlertCloudyLayout.slider.valueTo = 720f
    activity.binding.resetAlertCloudyLayout.slider.stepSize = 15f
    activity.binding.resetAlertCloudyLayout.slider.value = cloudyMinutes

    activity.binding.resetAlertCloudyLayout.valueText.text =
        activity.viewModel.formatDuration(cloudyMinutes)

    activity.binding.resetAlertCloudyLayout.slider.setLabelFormatter(
        LabelFormatter { activity.viewModel.formatDuration(it) }
    )

    activity.binding.resetAlertCloudyLayout.slider.addOnChangeListener(
        Slider.OnChangeListener { _, it, _ -> activity.binding.resetAlertCloudyLayout.valueText.text = activity.viewModel.formatDuration(it) }
    )

    activity.binding.resetAlertCloudyLayout.slider.addOnSliderTouchListener(
        ResetAlertTimeCloudyListener(conditions, activity)
    )

    // ---- No Rain Gap ----
    Timber.tag("RainAlertAdvancedSettingActivity")
    Timber.i("setNoRainGapTimePartlyCloudy")
    // The partly-cloudy no-rain-gap control follows the same switch-gated, 15–720 minute pattern
    // as the reset sliders, with its minutes read from noRainGapTimePartlyCloudy.
    val noRainGapPartlyCloudyEnabled = conditions.noRainGapTimePartlyCloudyEnabled ?: false
    activity.binding.noRainGapPartlyCloudySwitch.setChecked(noRainGapPartlyCloudyEnabled)
    activity.applySliderEnabledState(noRainGapPartlyCloudyEnabled, activity.binding.noRainGapPartlyCloudyLayout.slider)
    activity.binding.noRainGapPartlyCloudySwitch.setOnCheckedChangeListener(
        CompoundButton.OnCheckedChangeListener { _, isChecked -> conditions.noRainGapTimePartlyCloudyEnabled = isChecked; activity.applySliderEnabledState(isChecked, activity.binding.noRainGapPartlyCloudyLayout.slider); activity.viewModel.onSettingsChanged() }
    )
    val noRainGapPartlyCloudyMinutes = conditions.noRainGapTimePartlyCloudy?.let {
        activity.viewModel.snapToSliderStep(15f,720f, 15f, it.toFloat())
    } ?: 15f
    activity.binding.noRainGapPartlyCloudyLayout.slider.valueFrom = 15f
    activity.binding.noRainGapPartlyCloudyLayout.slider.valueTo = 720f
    activity.binding.noRainGapPartlyCloudyLayout.slider.stepSize = 15f
    activity.binding.noRainGapPartlyCloudyLayout.slider.value = noRainGapPartlyCloudyMinutes
    activity.binding.noRainGapPartlyCloudyLayout.valueText.text =
        activity.viewModel.formatDuration(noRainGapPartlyCloudyMinutes)
    activity.binding.noRainGapPartlyCloudyLayout.slider.setLabelFormatter(
        LabelFormatter { activity.viewModel.formatDuration(it) }
    )
    activity.binding.noRainGapPartlyCloudyLayout.slider.addOnChangeListener(
        Slider.OnChangeListener { _, it, _ -> activity.binding.noRainGapPartlyCloudyLayout.valueText.text = activity.viewModel.formatDuration(it) }
    )
    activity.binding.noRainGapPartlyCloudyLayout.slider.addOnSliderTouchListener(
        NoRainGapTimePartlyCloudyListener(conditions, activity)
    )

    Timber.tag("RainAlertAdvancedSettingActivity")
    Timber.i("setNoRainGapTimeCloudy")
    // The cloudy no-rain-gap control uses the same ranges, step and default of 15, read from the
    // cloudy fields.
    val noRainGapCloudyEnabled = conditions.noRainGapTimeCloudyEnabled ?: false
    activity.binding.noRainGapCloudySwitch.setChecked(noRainGapCloudyEnabled)
    activity.applySliderEnabledState(noRainGapCloudyEnabled, activity.binding.noRainGapCloudyLayout.slider)
    activity.binding.noRainGapCloudySwitch.setOnCheckedChangeListener(
        CompoundButton.OnCheckedChangeListener { _, isChecked -> conditions.noRainGapTimeCloudyEnabled = isChecked; activity.applySliderEnabledState(isChecked, activity.binding.noRainGapCloudyLayout.slider); activity.viewModel.onSettingsChanged() }
    )
    val noRainGapCloudyMinutes = conditions.noRainGapTimeCloudy?.let {
        activity.viewModel.snapToSliderStep(15f,720f, 15f, it.toFloat())
    } ?: 15f
    activity.binding.noRainGapCloudyLayout.slider.valueFrom = 15f
    activity.binding.noRainGapCloudyLayout.slider.valueTo = 720f
    activity.binding.noRainGapCloudyLayout.slider.stepSize = 15f
    activity.binding.noRainGapCloudyLayout.slider.value = noRainGapCloudyMinutes
    activity.binding.noRainGapCloudyLayout.valueText.text =
        activity.viewModel.formatDuration(noRainGapCloudyMinutes)
    activity.binding.noRainGapCloudyLayout.slider.setLabelFormatter(
        LabelFormatter { activity.viewModel.formatDuration(it) }
    )
    activity.binding.noRainGapCloudyLayout.slider.addOnChangeListener(
        Slider.OnChangeListener { _, it, _ -> activity.binding.noRainGapCloudyLayout.valueText.text = activity.viewModel.formatDuration(it) }
    )
    activity.binding.noRainGapCloudyLayout.slider.addOnSliderTouchListener(
        NoRainGapTimeCloudyListener(conditions, activity)
    )

    // ---- Brief Shower Alerts ----
    Timber.tag("RainAlertAdvancedSettingActivity")
    Timber.i("setResetAlertTimeCloudy")

    // Brief Shower Toggle
    val briefShowerEnabled = conditions.briefShowerLengthEnabled ?: false
    activity.binding.briefShowerSwitch.setChecked(briefShowerEnabled)
    // One switch gates two sliders, shower length and clearing time, both here and in its
    // listener, so toggling it enables or disables both together.
    activity.applySliderEnabledState(briefShowerEnabled, activity.binding.briefShowerLengthLayout.slider)
    activity.applySliderEnabledState(briefShowerEnabled, activity.binding.clearingAfterBriefShowerLayout.slider)
    activity.binding.briefShowerSwitch.setOnCheckedChangeListener(
        CompoundButton.OnCheckedChangeListener { _, isChecked -> conditions.briefShowerLengthEnabled = isChecked; activity.applySliderEnabledState(isChecked, activity.binding.briefShowerLengthLayout.slider); activity.applySliderEnabledState(isChecked, activity.binding.clearingAfterBriefShowerLayout.slider); activity.viewModel.onSettingsChanged() }
    )

    // Brief Shower Length
    val briefLengthMinutes = conditions.briefShowerLengthMinutes?.let {
        // Shower length is clamped into 5 to 25 minutes, so 3 becomes 5 and 40 becomes 25. A null
        // field defaults to 15, the middle of the range.
        it.toFloat().coerceIn(5f, 25f).toInt()
    } ?: 15

    activity.binding.briefShowerLengthLayout.slider.valueFrom = 5f
    activity.binding.briefShowerLengthLayout.slider.valueTo = 25f
    activity.binding.briefShowerLengthLayout.slider.stepSize = 1f
    // The whole-minute Int is turned back into a Float for the slider and always lands on a step
    // of 1.
    activity.binding.briefShowerLengthLayout.slider.value = briefLengthMinutes.toFloat()
    activity.binding.briefShowerLengthLayout.valueText.text = "$briefLengthMinutes mins"
    activity.binding.briefShowerLengthLayout.infoView.visibility = View.GONE
    activity.binding.briefShowerLengthLayout.slider.setLabelFormatter(
        LabelFormatter { "${it.toInt()} mins" }
    )
    activity.binding.briefShowerLengthLayout.slider.addOnChangeListener(
        Slider.OnChangeListener { _, it, _ -> activity.binding.briefShowerLengthLayout.valueText.text = "${it.toInt()} mins" }
    )
    activity.binding.briefShowerLengthLayout.slider.addOnSliderTouchListener(
        BriefShowerLengthListener(conditions, activity)
    )

    // Clearing After Brief Shower
    val clearingMinutes = conditions.clearingAfterBriefShowerMinutes?.let {
        // Clearing time uses the same 5–25 clamp and default of 15 as shower length, read from
        // clearingAfterBriefShowerMinutes.
        it.toFloat().coerceIn(5f, 25f).toInt()
    } ?: 15

    activity.binding.clearingAfterBriefShowerLayout.slider.valueFrom = 5f
    activity.binding.clearingAfterBriefShowerLayout.slider.valueTo = 25f
    activity.binding.clearingAfterBriefShowerLayout.slider.stepSize = 1f
    activity.binding.clearingAfterBriefShowerLayout.slider.value = clearingMinutes.toFloat()
    activity.binding.clearingAfterBriefShowerLayout.valueText.text = "$clearingMinutes mins"
    activity.binding.clearingAfterBriefShowerLayout.infoView.visibility = View.GONE
    activity.binding.clearingAfterBriefShowerLayout.slider.setLabelFormatter(
        LabelFormatter { "${it.toInt()} mins" }
    )
    activity.binding.clearingAfterBriefShowerLayout.slider.addOnChangeListener(
        Slider.OnChangeListener { _, it, _ -> activity.binding.clearingAfterBriefShowerLayout.valueText.text = "${it.toInt()} mins" }
    )
    // Like each slider touch listener here except the time-range one, this listener is handed the
    // shared conditions object and the activity.
    activity.binding.clearingAfterBriefShowerLayout.slider.addOnSliderTouchListener(
        ClearingAfterBriefShowerListener(conditions, activity)
    )
    }
}
