package au.com.alnelin.customweatheralert.ui.widgets.slider.model

import au.com.alnelin.customweatheralert.R

/** Wind strength bands, in metres per second, that label the wind slider. */
enum class WindSpeedKey(
    val label: String,
    val mpsRange: ClosedFloatingPointRange<Float>,
    val bgColorRes: Int,
    val textColorRes: Int
) {
    CALM("Calm", 0f..0.5f, R.color.cwa_band_calm, R.color.cwa_band_text_dark),
    LIGHT("Light", 0.5f..5.5f, R.color.cwa_band_light, R.color.cwa_band_text_dark),
    MODERATE("Moderate", 5.5f..10.8f, R.color.cwa_band_moderate, R.color.cwa_band_text_dark),
    STRONG("Strong", 10.8f..17.2f, R.color.cwa_band_strong, R.color.cwa_band_text_light),
    GALE("Gale", 17.2f..24.5f, R.color.cwa_band_severe, R.color.cwa_band_text_light),
    STORM("Storm", 24.5f..Float.MAX_VALUE, R.color.cwa_band_extreme, R.color.cwa_band_text_light)
}
