/*
 * Turns a batch of pending weather requests into one combined graph result. An empty batch ends in
 * an error Observable. Otherwise all requests are zipped, and their Weather values go to a
 * GraphDataMapper built from the use case's last result and this object's settings. Graph lists
 * and the forecast from that last result are handed on rather than rebuilt.
 */
package unnamed

import au.com.alnelin.features.graphs.usecase.FetchGraphDataParams
import au.com.alnelin.features.graphs.usecase.FetchGraphDataUseCase
import au.com.alnelin.features.graphs.usecase.GraphState

import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry

import io.reactivex.Observable

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import timber.log.Timber

class GraphFetchFunction(
    val useCase: FetchGraphDataUseCase,
    val showLoading: Boolean,
    val params: FetchGraphDataParams,
    val forceRefresh: Boolean,
    val requestId: String?,
    val graphState: GraphState,
    val resultRef: Ref.ObjectRef<*>,
) : (List<*>) -> Any? {
    override fun invoke(list: List<*>): Any? {
        // An empty list is reported through onError rather than as an empty stream, so a
        // subscriber's error path handles it.
        if (list.isEmpty()) {
            val forest = Timber.Forest
            forest.tag("NewGraphs")
            forest.d("No more data to fetch")
            return Observable.error<Any>(Throwable("No more data to fetch"))
        }
        // With no last result, both graph lists start empty and the forecast ref starts as null.
        val forecastGraphs = this.useCase.lastResult?.forecastGraphs ?: ArrayList()
        val observationalGraphs = this.useCase.lastResult?.observationalGraphs ?: ArrayList()
        val sunriseSunsetForecastRef = Ref.ObjectRef<Forecast<ForecastDay<SunriseSunsetForecastDayEntry>>?>()
        sunriseSunsetForecastRef.element = this.useCase.lastResult?.forecast
        // Constructor values reach the mapper under other names: showLoading as useCurrentTime,
        // forceRefresh as keepStartDate and requestId as startDate.
        @Suppress("UNCHECKED_CAST")
        val graphDataMapper = GraphDataMapper(
            useCurrentTime = this.showLoading,
            params = this.params,
            useCase = this.useCase,
            forecastGraphs = forecastGraphs,
            observationalGraphs = observationalGraphs,
            sunriseSunsetForecastRef = sunriseSunsetForecastRef,
            keepStartDate = this.forceRefresh,
            startDate = this.requestId,
            graphState = this.graphState,
            defaultForecastRef = this.resultRef as Ref.ObjectRef<Forecast<ForecastDay<SunriseSunsetForecastDayEntry>>>
        )
        // zip emits only after every source has emitted and pairs values by position, so the
        // Weather array follows the list's order. An error from any source, or a value that is not
        // a Weather, ends the result with an error.
        @Suppress("UNCHECKED_CAST")
        return Observable.zip(list as List<Observable<Any>>) { values -> graphDataMapper(values.map { it as Weather }.toTypedArray()) }
    }
}
