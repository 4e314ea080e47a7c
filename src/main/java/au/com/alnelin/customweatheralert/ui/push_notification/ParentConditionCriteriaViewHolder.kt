/*
 * Builds one card of a push-notification criteria list, showing a weather type title over rows of
 * condition values. setData takes the criterion at a position, titles the card from its weather
 * type code and sends it to the one builder that code selects. Each builder returns
 * ConditionCriteria rows that pair the observed (match) value with the rule's value, and a
 * ChildConditionCriteriaAdapter shows them in a nested vertical list. Companion builders read only
 * the Criteria, while instance builders also use the holder's context for localized units or the
 * degree sign. The amount builder also needs gson, which must be assigned before setData reaches
 * it.
 */
package au.com.alnelin.customweatheralert.ui.push_notification

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ServerUnit
import au.com.alnelin.common.model.custom_weather_alert.enums.Precis
import au.com.alnelin.common.model.custom_weather_alert.enums.Scale
import au.com.alnelin.common.model.custom_weather_alert.enums.Trend
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.common.model.custom_weather_alert.push_notification.Criteria
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.ListItemParentCriteriaBinding
import au.com.alnelin.customweatheralert.ui.push_notification.model.Amount

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException

import timber.log.Timber

/**
 * Holds the binding of one parent card and is rebound through setData, which replaces the child
 * list's rows on every call.
 */
class ParentConditionCriteriaViewHolder(val binding: ListItemParentCriteriaBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Must be set before setData is called for a RAIN_LAST_HOUR criterion, because reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var gson: Gson

    companion object {
        const val DEFAULT_INT = 0
        /**
         * Formats a number without its fractional part when it is whole. For example 100.0 becomes 100,
         * and 99.5 stays 99.5. A null number gives an empty string.
         */
        private fun formatNumber(number: Double?): String {
            return (number?.let {
                // Whole values go through toInt, so -3.0 shows as "-3" because -0.0 equals 0.0 in
                // this comparison.
                if (it % 1 == 0.0) it.toInt().toString() else it.toString()
            }) ?: ""
        }

        /**
         * Gives a Cloud row and a Trend row. With a match of 40, a rule of 20 to 80 and a unit of
         * "%", the Cloud row reads "40 %" against "20 % to 80 %".
         */
        private fun buildCloudCriteria(criteria: Criteria): java.util.ArrayList<ConditionCriteria> {
            val data: ArrayList<ConditionCriteria> = ArrayList()
            data.add(ConditionCriteria(conditionTitle = "Cloud",
                matchValue = formatNumber(number = criteria.match?.cloud) + " " + criteria.units?.cloud,
                ruleValue = criteria.rule?.cloud?.let { range ->
                    formatNumber(range.rangeStart) + " " + criteria.units?.cloud + " to " + formatNumber(
                        range.rangeEnd
                    ) + " " + criteria.units?.cloud
                } ?: "")
            )
            // Trend codes are looked up in Trend, and a missing or unknown code gives an empty
            // label on either side.
            data.add(ConditionCriteria(conditionTitle = "Trend",
                matchValue = Trend.values()
                    .firstOrNull { trend -> trend.code == (criteria.match?.trend) }?.label ?: "",
                ruleValue = Trend.values()
                    .firstOrNull { trend -> trend.code == (criteria.rule?.trend) }?.label ?: ""
            ))
            return data
        }

        /**
         * Has the same two-row shape as the cloud builder, but a missing pressure unit becomes ""
         * before it is joined in.
         */
        private fun buildPressureCriteria(criteria: Criteria): java.util.ArrayList<ConditionCriteria> {
            val unit = criteria.units?.pressure ?: ""
            val data: ArrayList<ConditionCriteria> = ArrayList()
            data.add(ConditionCriteria(conditionTitle = "Pressure",
                matchValue = formatNumber(criteria.match?.pressure) + " " + unit,
                ruleValue = criteria.rule?.pressure?.let { range ->
                    formatNumber(range.rangeStart) + " " + unit + " to " + formatNumber(
                        range.rangeEnd
                    ) + " " + unit
                } ?: ""
            ))
            data.add(ConditionCriteria(conditionTitle = "Trend",
                matchValue = Trend.values()
                    .firstOrNull { trend -> trend.code == (criteria.match?.trend) }?.label ?: "",
                ruleValue = Trend.values()
                    .firstOrNull { trend -> trend.code == (criteria.rule?.trend) }?.label ?: ""
            ))
            return data
        }

        /**
         * The match side joins the index to the title of the Scale whose scale equals the match
         * scale, or to "" if none does. A rule of 3 to 8 reads "3 to 8 index".
         */
        private fun buildUvIndexCriteria(criteria: Criteria): List<ConditionCriteria> {
            return listOf(
                ConditionCriteria(conditionTitle = "UV Index",
                    matchValue = formatNumber(number = criteria.match?.index) + " " + (
                        Scale.values()
                            .firstOrNull { scale -> scale.scale == criteria.match?.scale }?.title ?: ""
                        ),
                    ruleValue = criteria.rule?.index?.let { range ->
                        formatNumber(range.rangeStart) + " to " + formatNumber(range.rangeEnd) + " index"
                    } ?: ""
                )
            )
        }

        private fun buildPrecisCriteria(criteria: Criteria): List<ConditionCriteria> {
            // Maps each rule precis code to its label and joins the labels with ", ". An unknown
            // code still takes a slot with an empty label, and no rule list gives "".
            val rulePrecisLabel: String =
                criteria.rule?.precis?.precis?.fold(initial = "") { acc, next ->
                    val label =
                        Precis.values().firstOrNull { precis -> precis.code == next }?.label ?: ""
                    if (acc.isEmpty()) label else "$acc, $label"
                } ?: ""
            // The plain let (not ?.let) runs the when even for a null match precis, which then
            // falls to else and gives null.
            val extra: Pair<String?, Int>? = criteria.match?.precis.let { matchPrecis ->
                when {
                    // Five precis codes are recognised, and each gives its label and icon. Any
                    // other code gives no title and no icon.
                    matchPrecis?.precis == Precis.FINE.code -> {
                        Pair(
                            first = Precis.FINE.label,
                            second = R.drawable.ic_precis_fine_vector
                        )
                    }
                    matchPrecis?.precis == Precis.CLOUDY.code -> {
                        Pair(
                            first = Precis.CLOUDY.label,
                            second = R.drawable.ic_precis_cloudy_vector
                        )
                    }
                    matchPrecis?.precis == Precis.RAIN_SHOWERS.code -> {
                        Pair(
                            first = Precis.RAIN_SHOWERS.label,
                            second = R.drawable.ic_precis_showers_rain_vector
                        )
                    }
                    matchPrecis?.precis == Precis.THUNDERSTORMS.code -> {
                        Pair(
                            first = Precis.THUNDERSTORMS.label,
                            second = R.drawable.ic_precis_chance_thunderstorm_showers_vector
                        )
                    }
                    matchPrecis?.precis == Precis.SNOW.code -> {
                        Pair(
                            first = Precis.SNOW.label,
                            second = R.drawable.ic_precis_snow_vector
                        )
                    }
                    else -> null
                }
            }
            // Gives a single row titled by the matched precis label with its icon. It has no match
            // value, and the rule's joined labels are the rule value.
            return listOf(
                ConditionCriteria(conditionTitle = extra?.first ?: "",
                    matchValue = null,
                    ruleValue = rulePrecisLabel,
                    rightIcon = extra?.second
                )
            )
        }

        private fun buildRainCriteria(criteria: Criteria): List<ConditionCriteria> {
            val data: ArrayList<ConditionCriteria> = ArrayList()
            // Both chance strings are built in every case, for example a match of 30 and a rule of
            // 20 giving "30%" and "At least 20%".
            val (matchChanceOfRain, ruleChanceOfRain) =
                "${criteria.match?.probability}%" to "At least ${criteria.rule?.probability}%"
            // The Amount row is added only when both match and rule carry an amount, and it then
            // comes before Chance of Rain.
            if (criteria.match?.amount != null && criteria.rule?.amount != null) {
                val matchAmount: String? = criteria.match?.amount?.let { matchAmount ->
                    formatNumber(matchAmount.toDouble()) + " " + criteria.units?.amount
                }
                val ruleAmount: String? = criteria.rule?.amount?.let { amount ->
                    when (amount) {
                        -1, -1.0 -> "No Rain"
                        0.0 -> "Rain at least 0 " + criteria.units?.amount
                        else -> "Rain at least " + amount + " " + criteria.units?.amount
                    }
                }
                data.add(ConditionCriteria(conditionTitle = "Amount",
                    matchValue = matchAmount,
                    ruleValue = ruleAmount)
                )
            }
            // Chance of Rain is always the last row, so this builder returns one or two rows.
            data.add(ConditionCriteria(conditionTitle = "Chance of Rain",
                matchValue = matchChanceOfRain,
                ruleValue = ruleChanceOfRain)
            )
            // Hands back a read-only copy of the rows.
            return data.toList()
        }
    }

    /**
     * The entry at [position]: the title of the weather type its id (the type's code) names, and under it the
     * values met against the alert's rule. A type with no builder lists none.
     */
    fun setData(position: Int, criteriaList: List<Criteria>) {
        // position must index criteriaList, or this throws IndexOutOfBoundsException.
        val criteria = criteriaList[position]
        // The title comes from the forecast types first, then the observational types, and falls
        // back to the raw id when neither knows the code.
        binding.titleTextView.text = WeatherTypeForecast.values().firstOrNull { it.code == criteria.id }?.title
            ?: WeatherTypeObservational.values().firstOrNull { it.code == criteria.id }?.title ?: criteria.id
        // The id alone picks the builder, so forecast and observational codes that share a branch
        // get the same rows. Any id not listed gives an empty child list.
        val rows = when (criteria.id) {
            WeatherTypeForecast.TEMP_DAILY_MIN.code, WeatherTypeForecast.TEMP_DAILY_MAX.code, WeatherTypeForecast.HOURLY_TEMP.code,
            WeatherTypeObservational.TEMPERATURE.code, WeatherTypeObservational.APPARENT_TEMPERATURE.code -> buildTemperatureCriteria(criteria)
            WeatherTypeForecast.FORECAST_WIND.code, WeatherTypeObservational.WIND.code, WeatherTypeObservational.WIND_GUST.code -> buildWindCriteria(criteria)
            WeatherTypeForecast.WEATHER_DAILY.code, WeatherTypeForecast.WEATHER_HOURLY.code, WeatherTypeForecast.REGION_PRECIS.code -> buildPrecisCriteria(criteria)
            WeatherTypeForecast.RAIN_DAILY.code, WeatherTypeForecast.HOURLY_RAINFALL.code -> buildRainCriteria(criteria)
            WeatherTypeObservational.RAIN_LAST_HOUR.code -> buildAmountCriteria(criteria)
            WeatherTypeForecast.UV_HOURLY.code, WeatherTypeForecast.UV_DAILY_MAX.code -> buildUvIndexCriteria(criteria)
            WeatherTypeObservational.CLOUD_COVER.code -> buildCloudCriteria(criteria)
            WeatherTypeObservational.PRESSURE.code -> buildPressureCriteria(criteria)
            WeatherTypeObservational.DELTA_T.code -> buildDeltaTCriteria(criteria)
            WeatherTypeObservational.DEWPOINT.code -> buildDewPointCriteria(criteria)
            else -> emptyList()
        }
        // A new layout manager and adapter are set on each bind, so rows left from a previous
        // position never remain.
        binding.childRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.childRecyclerView.adapter = ChildConditionCriteriaAdapter(rows)
    }

    /**
     * DeltaT takes the temperature unit, not a unit of its own, and passes it through localizeUnit
     * before formatting the same range as temperature.
     */
    private fun buildDeltaTCriteria(criteria: Criteria): java.util.ArrayList<ConditionCriteria> {
        val unit = localizeUnit(unit = criteria.units?.temperature) ?: ""
        var ruleTrend = ""
        val data: ArrayList<ConditionCriteria> = ArrayList()
        data.add(ConditionCriteria(conditionTitle = "DeltaT",
            matchValue = formatNumber(criteria.match?.deltaT) + " " + unit,
            ruleValue = criteria.rule?.deltaT?.let { range ->
                formatNumber(range.rangeStart) + " " + unit + " to " + formatNumber(
                    range.rangeEnd
                ) + " " + unit
            } ?: ""
        ))
        // ruleTrend is never changed, so an unmatched rule trend code shows "".
        data.add(ConditionCriteria(conditionTitle = "Trend",
            matchValue = Trend.values()
                .firstOrNull { trend -> trend.code == (criteria.match?.trend) }?.label ?: "",
            ruleValue = (Trend.values()
                .firstOrNull { trend -> trend.code == (criteria.rule?.trend) }?.label)
                ?: ruleTrend
        ))
        return data
    }

    /**
     * Dew point uses its own unit field, localized the same way as temperature.
     */
    private fun buildDewPointCriteria(criteria: Criteria): java.util.ArrayList<ConditionCriteria> {
        val unit =
            localizeUnit(unit = criteria.units?.dewpoint) ?: ""
        var ruleTrend = ""
        val data: ArrayList<ConditionCriteria> = ArrayList()
        data.add(ConditionCriteria(conditionTitle = "DewPoint",
            matchValue = formatNumber(criteria.match?.dewpoint) + " " + unit,
            ruleValue = criteria.rule?.dewpoint?.let { range ->
                formatNumber(range.rangeStart) + " " + unit + " to " + formatNumber(
                    range.rangeEnd
                ) + " " + unit
            } ?: ""
        ))
        data.add(ConditionCriteria(conditionTitle = "Trend",
            matchValue = Trend.values()
                .firstOrNull { trend -> trend.code == (criteria.match?.trend) }?.label ?: "",
            ruleValue = (Trend.values()
                .firstOrNull { trend -> trend.code == (criteria.rule?.trend) }?.label)
                ?: ruleTrend
        ))
        return data
    }

    /**
     * Gives one row. The match amount is formatted as a number, and the rule amount is decoded
     * into Amount to read its rangeStart.
     */
    private fun buildAmountCriteria(criteria: Criteria): List<ConditionCriteria> {
        val matchAmount = formatNumber(criteria.match?.amount)

        return listOf(
            ConditionCriteria(conditionTitle = "Amount",
                matchValue = matchAmount + " " + criteria.units?.amount,
                ruleValue = criteria.rule?.amount?.let { rule ->
                    try {
                        // Serializing and then parsing again turns whatever object the rule holds
                        // into an Amount, provided its JSON fits that shape.
                        val acc = gson.fromJson(gson.toJson(rule), Amount::class.java)
                        val rangeStart = acc.rangeStart
                        // A String rangeStart is shown as it is. Any other value is written as
                        // "Rain at least <value> <unit>".
                        if (rangeStart is String) rangeStart else "Rain at least $rangeStart ${criteria.units?.amount}"
                    } catch (e: JsonSyntaxException) {
                        // Timber.tag applies only to the next log call on this thread, so it must
                        // come right before Timber.e. The row's rule value then falls back to "".
                        Timber.tag("ParentCriteriaViewHolder")
                        Timber.e(e.toString())
                        ""
                    } catch (e: JsonParseException) {
                        Timber.tag("ParentCriteriaViewHolder")
                        Timber.e(e.toString())
                        ""
                    }
                } ?: ""
            )
        )
    }

    /**
     * Gives a Temperature row and a Trend row. With a rule of 10 to 25 and a Celsius unit, the
     * rule reads "10 <celsius> to 25 <celsius>", using the localized unit string.
     */
    private fun buildTemperatureCriteria(criteria: Criteria): java.util.ArrayList<ConditionCriteria> {
        val unit =
            localizeUnit(unit = criteria.units?.temperature) ?: ""

        var ruleTrend = ""
        val data: ArrayList<ConditionCriteria> = ArrayList()
        data.add(ConditionCriteria(conditionTitle = "Temperature",
            matchValue = formatNumber(criteria.match?.temperature) + " " + unit,
            ruleValue = criteria.rule?.temperature?.let { range ->
                formatNumber(range.rangeStart) + " " + unit + " to " + formatNumber(
                    range.rangeEnd
                ) + " " + unit
            } ?: ""
        ))
        data.add(ConditionCriteria(conditionTitle = "Trend",
            matchValue = Trend.values()
                .firstOrNull { trend -> trend.code == (criteria.match?.trend) }?.label ?: "",
            ruleValue = (Trend.values()
                .firstOrNull { trend -> trend.code == (criteria.rule?.trend) }?.label)
                ?: ruleTrend
        ))
        return data
    }

    /**
     * Speed values are joined to their unit with no space, so a match of 20 with unit "km/h" reads
     * "20km/h".
     */
    private fun buildWindCriteria(criteria: Criteria): java.util.ArrayList<ConditionCriteria> {
        val data: ArrayList<ConditionCriteria> = ArrayList()
        data.add(ConditionCriteria(conditionTitle = "Speed",
            matchValue = "${formatNumber(criteria.match?.speed)}${criteria.units?.speed ?: ""}",
            ruleValue = criteria.rule?.speed?.let { speed ->
                "${formatNumber(speed.rangeStart)}${criteria.units?.speed ?: ""} to ${
                    formatNumber(speed.rangeEnd)
                }${criteria.units?.speed ?: ""}"
            } ?: ""))
        val context = binding.root.context
        // The degree sign comes from resources, and the match direction is followed by its
        // directionText.
        val degree = context.getString(R.string.degree)
        data.add(ConditionCriteria(conditionTitle = "Direction",
            matchValue = formatNumber(criteria.match?.direction) + degree + " " + criteria.match?.directionText,
            ruleValue = criteria.rule?.direction?.let { speed ->
                formatNumber(speed.rangeStart) + degree + " to " + formatNumber(speed.rangeEnd) + degree
            } ?: ""
        ))
        return data
    }

    /**
     * Turns the server's Celsius and Fahrenheit codes into localized strings and returns any other
     * unit unchanged. Null stays null, and callers turn it into "".
     */
    private fun localizeUnit(unit: String?): String? {
        return if (unit == ServerUnit.CELSIUS.unit) {
            val context = binding.root.context
            context.getString(R.string.unit_celsius)
        } else if (unit == ServerUnit.FAHRENHEIT.unit) {
            val context = binding.root.context
            context.getString(R.string.unit_fahrenheit)
        } else unit
    }
}
