package au.com.alnelin.features.widget.moon

import au.com.alnelin.R
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.utils.FormatUtils
import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.forecast.MoonphaseForecast
import com.alnelin.api.models.weather.forecast.entries.MoonphaseForecastDayEntry

/**
 * What the moon widget reads of a weather result: its moon phase forecasts, each day's phase text and code, and the
 * part of the moon lit.
 */
class Moonphase(val forecasts: List<MoonphaseForecast>)

/** A text the moon widget writes: a phase name, or how much of the moon is lit ([percentage] of it). */
class MoonText(val text: String?, val percentage: Int? = null)

/** One day of a moon phase forecast: its phase ([general]) and the phase code its image is chosen by. */
class MoonDay(val general: MoonText, val moonId: String?)

val WeatherResult.weatherData: Weather
    get() = weather

/** The moon phase forecast the weather holds, when it was asked for. */
val Weather.moonphase: Moonphase
    get() = Moonphase(listOfNotNull(forecasts?.moonphasesForecast))

/** The entry of the forecast's day [index] (0 is the first day, today). */
private fun MoonphaseForecast.entry(index: Int): MoonphaseForecastDayEntry? =
    days?.getOrNull(index)?.entries?.firstOrNull()

val MoonphaseForecast.today: MoonDay?
    get() = entry(0)?.let { MoonDay(MoonText(it.phase), it.phaseCode) }

val MoonphaseForecast.tomorrow: MoonDay?
    get() = entry(1)?.let { MoonDay(MoonText(it.phase), it.phaseCode) }

/** Today's lit part, as "87 %". */
val MoonphaseForecast.illumination: MoonText?
    get() = entry(0)?.let { MoonText("${it.percentageFull} %", it.percentageFull) }

/** The first day's date, as "18 Dec". */
val MoonphaseForecast.todayFormatted: String?
    get() = days?.firstOrNull()?.dateTime?.let { FormatUtils.parseDate(it) }?.let { FormatUtils.formatMonthDay(it) }

/** The quarter image of a phase code (new, first-quarter, full, last-quarter); the plain moon for the phases between. */
fun String.getMoonImageResId(): Int = when {
    startsWith("new") -> R.drawable.ic_moon_phase_new
    startsWith("first") -> R.drawable.ic_moon_phase_first
    startsWith("full") -> R.drawable.ic_moon_phase_full
    startsWith("last") -> R.drawable.ic_moon_phase_last
    else -> R.drawable.moon_9_18
}
