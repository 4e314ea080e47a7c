package au.com.alnelin.customweatheralert.ui.widgets.slider.model

import au.com.alnelin.customweatheralert.R

/** Swell height bands, in metres, that label the swell slider. */
enum class SwellHeightKey(
    val label: String,
    val meterRange: ClosedFloatingPointRange<Float>,
    val bgColorRes: Int,
    val textColorRes: Int
) {
    FLAT("Flat", 0f..0.5f, R.color.cwa_band_calm, R.color.cwa_band_text_dark),
    SMALL("Small", 0.5f..1.25f, R.color.cwa_band_light, R.color.cwa_band_text_dark),
    MODERATE("Moderate", 1.25f..2.5f, R.color.cwa_band_moderate, R.color.cwa_band_text_dark),
    LARGE("Large", 2.5f..4f, R.color.cwa_band_strong, R.color.cwa_band_text_light),
    VERY_LARGE("Very large", 4f..6f, R.color.cwa_band_severe, R.color.cwa_band_text_light),
    HUGE("Huge", 6f..Float.MAX_VALUE, R.color.cwa_band_extreme, R.color.cwa_band_text_light)
}
