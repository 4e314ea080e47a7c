/*
 * Builds the display text for a weather-today card from one forecast day and an optional set of
 * latest observations, and writes the results into the expanded view data object instead of
 * returning them. A single run() call works in a fixed order: first the styled title span from the
 * day's precis text, then one formatted string per observed measurement (a value plus a unit
 * label, or a no-data string), and last an attribution span saying which observation stations
 * recorded which measurements. Colours and text sizes come from the view holder, while units and
 * string resources come from the constructor arguments.
 */
package au.com.alnelin.features.weather

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import au.com.alnelin.R
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.RegionPrecisForecastDayEntry
import com.alnelin.api.models.weather.forecast.entries.WeatherForecastDayEntry
import com.alnelin.api.models.weather.observational.Observational
import com.alnelin.api.models.weather.observational.ObservationalStation
import io.reactivex.functions.Action
import kotlin.math.roundToInt

/**
 * Holds everything needed for one update and implements RxJava's Action, so it can be passed
 * anywhere an Action is expected. Its only output is the set of fields it writes into viewData.
 */
class ObservationalTextUpdater(
    private val forecastDay: ForecastDay<*>,
    private val title: String,
    private val timeRangesByPrecis: HashMap<Int, List<String>>?,
    private val viewHolder: ViewHolderWeatherToday,
    private val viewData: ViewHolderWeatherToday.ExpandedViewData,
    private val dayEntry: WeatherForecastDayEntry,
    private val observational: Observational?,
    private val units: Units?,
    private val context: Context,
) : Action {

    /**
     * Fills viewData in three stages: the title span, the per-measurement values, and the station
     * attribution span. A later stage never reads what an earlier stage wrote, but the observation
     * stages only run when observations exist.
     */
    override fun run() {
        val entries = forecastDay.entries
        val viewHolder = this@ObservationalTextUpdater.viewHolder
        val viewData = this@ObservationalTextUpdater.viewData
        // res is the Context itself, not a Resources object, so later calls use res.getString
        // directly and res.resources only where a Resources method is needed.
        val res = context

        // Non-empty entries are region precis entries; otherwise fall back to the day entry's precis
        val titleSpanBuilder = (entries?.takeIf { it.isNotEmpty() } as Array<out RegionPrecisForecastDayEntry>?)?.let { dayEntries ->
            val precis = dayEntries[0].precis
            // The precis hash is the lookup key into timeRangesByPrecis, so the caller must have
            // built that map keyed the same way.
            val hashCode = precis.hashCode()
            var augmentedTitle = title

            timeRangesByPrecis?.get(hashCode)?.let { ranges ->
                if (ranges.size > 1) {
                    val first = ranges.first()
                    val last = ranges.last()
                    val firstStart = FormatUtils.parseDate(first)
                    val lastStart = FormatUtils.parseDate(last)
                    // The !! requires both range strings to parse; if parseDate returns null, this
                    // throws and the update stops.
                    val startWeekday = FormatUtils.formatWeekday(firstStart!!, false)
                    val endWeekday = FormatUtils.formatWeekday(lastStart!!, false)
                    augmentedTitle = "$title ($startWeekday-$endWeekday)"
                }
            }

            val titleBuilder = SimpleSpanBuilder()
            // With two or more entries, entry 0 is labelled " (Day)" and every later entry "
            // (Night)". With a single entry, no suffix is added.
            val isSplit = dayEntries.size > 1

            dayEntries.forEachIndexed { index, entry ->
                val dayNightSuffix = if (isSplit) {
                    if (index == 0) " (Day)" else " (Night)"
                } else {
                    ""
                }

                titleBuilder.appendWithNewLine(
                    augmentedTitle + dayNightSuffix,
                    ForegroundColorSpan(viewHolder.primaryTextColor),
                    AbsoluteSizeSpan(viewHolder.textSizeMedium),
                    CustomTypefaceSpan(Typeface.DEFAULT_BOLD),
                )

                titleBuilder.append(
                    entry.precis,
                    ForegroundColorSpan(viewHolder.secondaryTextColor),
                    AbsoluteSizeSpan(viewHolder.textSizeSmall),
                )

                if (isSplit && index == 0) {
                    // The extra line break only follows the first entry of a split day, which
                    // separates the day block from the night block.
                    titleBuilder.appendWithNewLine("\n")
                }
            }

            titleBuilder
        } ?: run {
            val titleBuilder = SimpleSpanBuilder()
            titleBuilder.append(dayEntry.precis)
            titleBuilder
        }

        viewData.titleSpan = titleSpanBuilder

        // The whole observation section is skipped when observational or its observations are
        // null, so every field below keeps whatever value it held before.
        observational?.observations?.let { obs ->
            val units = this@ObservationalTextUpdater.units

            obs.temperature?.let { temperature ->
                val temperatureValue = temperature.temperature
                if (temperatureValue != null) {
                    val t = if (units!!.temperature.name.contains("f")) {
                        temperatureValue.toDouble().roundToInt().toInt()
                    } else {
                        temperatureValue
                    }
                    FormatUtils.getUnitLabel(res, units.temperature.name).let { unit ->
                        "$t$unit"
                    }

                    temperature.trend?.let {
                        FormatUtils.getTrendDrawable(res, it.toInt())
                    }
                } else {
                    res.getString(R.string.observational_no_data)
                }

                val apparentValue = temperature.apparentTemperature
                if (apparentValue != null) {
                    val t = if (units!!.temperature.name.contains("f")) {
                        apparentValue.toDouble().roundToInt().toInt()
                    } else {
                        apparentValue
                    }
                    FormatUtils.getUnitLabel(res, units.temperature.name).let { unit ->
                        "$t$unit"
                    }

                    temperature.trend?.let {
                        FormatUtils.getTrendDrawable(res, it.toInt())
                    }
                } else {
                    res.getString(R.string.observational_no_data)
                }
            }

                val dewPoint = obs.dewPoint
                if (dewPoint != null && dewPoint.temperature != null && dewPoint.trend != null) {
                    // Temperatures are rounded to whole numbers only when the temperature unit
                    // name contains a lowercase "f" (the check is case-sensitive). Otherwise the
                    // value is shown as received. For example, 12.6 becomes "13" under such a
                    // unit.
                    val t = if (units?.temperature?.name?.contains("f") == true) {
                        dewPoint.temperature?.toDouble()?.roundToInt()
                    } else {
                        dewPoint.temperature
                    }
                    // When units or the temperature unit is null, getUnitLabel receives an empty
                    // string.
                    val u = FormatUtils.getUnitLabel(res, units?.temperature?.name ?: "")
                    viewData.title = "$t$u"
                    // The branch requires both a value and a trend. If either is missing, the text
                    // falls back to no-data and the icon is cleared.
                    viewData.titleIcon = FormatUtils.getTrendDrawable(res, dewPoint.trend?.toInt() ?: 0)
                } else {
                    viewData.title = res.getString(R.string.observational_no_data)
                    viewData.titleIcon = null
                }

            val wind = obs.wind
            if (wind != null && wind.speed != null) {
                // A speed of exactly zero, or a missing direction, selects the variable-wind
                // drawable regardless of the direction text.
                val iconId = if (wind.speed?.toDouble() == 0.0 || wind.directionText == null) {
                    R.drawable.observational_wind_variable
                } else {
                    // A returned id of 0 means no drawable matched the direction text, so the
                    // calm-wind drawable is used instead.
                    val candidateId = ResourceUtils.getDrawableId(res, "observational_wind_\$\$", wind.directionText ?: "")
                    if (candidateId != 0) candidateId else R.drawable.observational_wind_calm
                }
                // The chosen drawable resource id is stored in badgeCount.
                viewData.badgeCount = iconId

                if (wind.speed != null) {
                    viewData.subtitle = "${wind.speed}${FormatUtils.getUnitLabel(res, units?.speed?.name.orEmpty())}"
                } else {
                    viewData.subtitle = res.getString(R.string.observational_no_data)
                }

                wind.trend?.let {
                    viewData.leadingIcon = FormatUtils.getTrendDrawable(res, it.toInt())
                }
            } else {
                viewData.subtitle = res.getString(R.string.observational_no_data)
                viewData.badgeCount = null
            }

            val rainfall = obs.rainfall
            if (rainfall != null && rainfall.todayAmount != null) {
                // Today's rainfall is shown with the amount unit label. A missing rainfall block
                // or a missing today amount both give the no-data string.
                viewData.detail = "${rainfall.todayAmount}${FormatUtils.getUnitLabel(res, units?.amount?.name.orEmpty())}"
            } else {
                viewData.detail = res.getString(R.string.observational_no_data)
            }

            val humidity = obs.humidity
            if (humidity != null && humidity.percentage != null) {
                viewData.summary = "${humidity.percentage}${FormatUtils.getUnitLabel(res, "%")}"
            } else {
                viewData.summary = res.getString(R.string.observational_no_data)
            }

            val pressure = obs.pressure
            // Pressure is shown only when both the reading and its trend are present, so a reading
            // without a trend is reported as no data.
            if (pressure != null && pressure.pressure != null && pressure.trend != null) {
                viewData.caption = "${pressure.pressure}${FormatUtils.getUnitLabel(res, units?.atmosphericPressure?.name.orEmpty())}"
                viewData.trailingIcon = FormatUtils.getTrendDrawable(res, pressure.trend?.toInt() ?: 0)
            } else {
                viewData.caption = res.getString(R.string.observational_no_data)
                viewData.trailingIcon = null
            }

            // Gust speed uses the same speed unit label as the wind speed above it.
            if (wind != null && wind.gustSpeed != null) {
                viewData.footer = "${wind.gustSpeed}${FormatUtils.getUnitLabel(res, units?.speed?.name.orEmpty())}"
            } else {
                viewData.footer = res.getString(R.string.observational_no_data)
            }

            // Last-hour rainfall shares the rainfall object with today's amount, but each is
            // checked separately, so either one can show no-data on its own.
            if (rainfall != null && rainfall.lastHourAmount != null) {
                viewData.note = "${rainfall.lastHourAmount}${FormatUtils.getUnitLabel(res, units?.amount?.name.orEmpty())}"
            } else {
                viewData.note = res.getString(R.string.observational_no_data)
            }

            val cloud = obs.cloud
            if (cloud != null && cloud.oktas != null) {
                // Oktas are rounded to an integer and followed by a space and the oktas unit
                // string. For example, 6.5 is shown as "7 " followed by that string.
                viewData.label = "${cloud.oktas.toDouble().roundToInt()} ${viewHolder.itemView.resources.getString(R.string.unit_oktas)}"
                cloud.trend?.let {
                    viewData.actionIcon = FormatUtils.getTrendDrawable(res, it.toInt())
                }
            } else {
                viewData.label = res.getString(R.string.observational_no_data)
            }

            val deltat = obs.deltat
            if (deltat != null && deltat.temperature != null) {
                // Delta-T uses the same lowercase-"f" rounding rule as the dew point.
                val temp = if (units?.temperature?.name?.contains("f") == true) {
                    deltat.temperature?.toDouble()?.roundToInt()
                } else {
                    deltat.temperature
                }
                val unit = FormatUtils.getUnitLabel(res, units?.temperature?.name.orEmpty())
                viewData.actionLabel = "$temp$unit"
                deltat.trend?.let {
                    viewData.badgeIcon = FormatUtils.getTrendDrawable(res, it.toInt())
                }
            } else {
                viewData.actionLabel = res.getString(R.string.observational_no_data)
            }

            if (observational.observations == null) {
                viewData.badgeLabel = res.getString(R.string.observational_no_data)
                return
            }

            // The badge shows the updated string, a space, and the issue time formatted in the
            // device's default zone. It is left unchanged when issueDateTime is null.
            observational.issueDateTime?.let {
                viewData.badgeLabel = res.resources.getString(R.string.observational_updated) +
                        " " +
                        FormatUtils.formatDateInDefaultZone(FormatUtils, FormatUtils.parseDate(it))
            }

            val stations = observational.observationalStations

            // When stations is null, this returns an empty builder, so detailSpan becomes empty
            // text rather than the unknown-data message.
            val obs = SimpleSpanBuilder().let { builder ->
                (stations ?: return@let builder)

                val boldTypeface = Typeface.DEFAULT_BOLD
                // The !! requires units to be non-null whenever station data is present; otherwise
                // this throws.
                val distanceUnit = FormatUtils.getUnitLabel(context, units!!.distance.name)

                val stationMap = mutableMapOf<String, MutableList<ViewHolderWeatherToday.StationData>>()
                val logicalList = mutableListOf<ViewHolderWeatherToday.StationData>()

                // Null stations are skipped here, so every StationData in logicalList has a
                // non-null station. That is what makes the later station!! calls hold.
                fun addStation(name: String, station: ObservationalStation?) {
                    val station = station ?: return
                    logicalList.add(
                        viewHolder.StationData().apply {
                            stationName = name
                            this.station = station
                        }
                    )
                }

                // The order of these calls sets the order of names within each station group.
                addStation("Temperature", stations.temperature)
                addStation("Wind", stations.wind)
                addStation("Rainfall", stations.rainfall)
                addStation("Pressure", stations.pressure)
                addStation("Dew Point", stations.dewPoint)
                addStation("Humidity", stations.humidity)
                addStation("Delta-T", stations.deltaT)
                addStation("Cloud Cover", stations.cloud)

                // Group the measurements by station name
                logicalList.forEach { data ->
                    val generatedKey = data
                        .station!!
                        .name.trim()
                        .lowercase()
                    // Measurements are grouped by station name after trimming and lowercasing, so
                    // " Airport" and "airport" land in the same group.
                    if (stationMap.containsKey(generatedKey)) {
                        val existing = stationMap[generatedKey]
                        existing?.add(data)
                    } else {
                        stationMap[generatedKey] = mutableListOf(data)
                    }
                }

                // Groups are sorted by how many measurements they hold, smallest first; the sort
                // is stable, so ties keep first-seen order. The linked map keeps that order. For
                // example, with Temperature, Wind and Rainfall from station A and Pressure from
                // station B, B comes first and A comes last.
                val orderedStationMap = stationMap
                    .entries
                    .sortedBy { it.value.size }
                    .map { it.key to it.value }
                    .toMap(linkedMapOf())


                // An empty map at this point means no station entries existed. A fresh builder
                // holding only the unknown-data message replaces the shared builder.
                orderedStationMap.takeIf { it.isNotEmpty() } ?: run {
                    return@let SimpleSpanBuilder().apply {
                        appendWithSpace(
                            context.getString(R.string.unknown_data_recorded),
                            ForegroundColorSpan(viewHolder.secondaryTextColor),
                            AbsoluteSizeSpan(viewHolder.textSizeSmall),
                        )
                    }
                }

                orderedStationMap.entries.toList().let { stationGroups ->
                    if (stationGroups.size == 1) {
                        // Single-station case
                        val singleGroup = stationGroups.first()
                        // With one group, the sentence names only the station, not the
                        // measurements, because it covers all of them.
                        val singleStation = singleGroup.value.first().station!!

                        // Add header and station name bold
                        builder.appendWithSpace(
                            context.getString(R.string.single_station_data_recorded),
                            ForegroundColorSpan(context.getColor(R.color.text_primary_color)),
                            AbsoluteSizeSpan(viewHolder.textSizeSmall),
                        )

                        builder.appendWithSpace(
                            singleStation.name,
                            ForegroundColorSpan(context.getColor(R.color.text_primary_color)),
                            AbsoluteSizeSpan(viewHolder.textSizeSmall),
                            CustomTypefaceSpan(boldTypeface),
                        )

                        // Add the rest in lighter text
                        builder.append(
                            " (${singleStation.distance}$distanceUnit away).",
                            ForegroundColorSpan(viewHolder.secondaryTextColor),
                            AbsoluteSizeSpan(viewHolder.textSizeSmall),
                        )


                    } else {
                        // Multi-station case
                        stationGroups.forEachIndexed { index, entry ->
                            val stationNames = entry.value.map { it.stationName }
                            val station = entry.value.first()
                                .station!!

                            // The last group, which is the largest after sorting, is described as
                            // all other weather. In the A/B example, this gives "Pressure recorded
                            // at B (… away). All other weather recorded at A (… away)."
                            if (index == stationGroups.size - 1) {
                                builder.appendWithSpace(
                                    "All other weather recorded at",
                                    ForegroundColorSpan(context.getColor(R.color.text_primary_color)),
                                    AbsoluteSizeSpan(viewHolder.textSizeSmall),
                                )
                            } else {
                                // Every group except the last starts with its measurement names
                                // joined by ViewHolderWeatherToday.joinNames.
                                if (index == 0) {
                                    builder.appendWithSpace(
                                        "${ViewHolderWeatherToday.joinNames(stationNames)} recorded at",
                                        ForegroundColorSpan(context.getColor(R.color.text_primary_color)),
                                        AbsoluteSizeSpan(viewHolder.textSizeSmall),
                                    )
                                } else {
                                    builder.appendWithSpace(
                                        "${ViewHolderWeatherToday.joinNames(stationNames)} recorded at",
                                        ForegroundColorSpan(context.getColor(R.color.text_primary_color)),
                                        AbsoluteSizeSpan(viewHolder.textSizeSmall),
                                    )
                                }
                            }

                            // Bold station name and add lighter text
                            builder.appendWithSpace(
                                station.name,
                                ForegroundColorSpan(context.getColor(R.color.text_primary_color)),
                                AbsoluteSizeSpan(viewHolder.textSizeSmall),
                                CustomTypefaceSpan(boldTypeface),
                            )

                            builder.append(
                                " (",
                                ForegroundColorSpan(viewHolder.secondaryTextColor),
                                AbsoluteSizeSpan(viewHolder.textSizeSmall),
                            )

                            builder.appendWithSpace(
                                "${station.distance}$distanceUnit",
                                ForegroundColorSpan(viewHolder.secondaryTextColor),
                                AbsoluteSizeSpan(viewHolder.textSizeSmall),
                            )

                            // The trailing no-break space keeps a gap between this group's
                            // sentence and the next group's opening text.
                            builder.append(
                                "away).\u00A0",
                                ForegroundColorSpan(viewHolder.secondaryTextColor),
                                AbsoluteSizeSpan(viewHolder.textSizeSmall),
                            )
                        }
                    }
                }

                builder
            }

            // The attribution span goes to detailSpan. This is separate from detail, which holds
            // today's rainfall text.
            viewData.detailSpan = obs
        }
    }
}
