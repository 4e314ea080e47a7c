package unnamed

import au.com.alnelin.common.base.WeatherSummaryResult
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.WeatherSummary

/**
 * Pairs the fetched summaries with their units, built by SwitchCallback's measurement branch as kind 1
 * (the only kind it builds); the same step as DispatchFunction2's variant 1.
 */
class IndexedLambda(@JvmField val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any =
        WeatherSummaryResult(first as Array<WeatherSummary>, second as Units)
}
