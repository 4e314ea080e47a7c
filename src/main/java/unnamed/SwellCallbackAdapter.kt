/*
 * Wraps a captured delegate and a kind number so one object can serve RxJava as a consumer or a
 * one- or two-argument mapping function, or serve a SwipeRefreshLayout as its refresh listener.
 * Each interface method reads kind on its own and casts the delegate to the type that kind was
 * built for, then forwards the argument. The refresh path ignores kind and expects the delegate to
 * be the swell fragment itself. A kind paired with the wrong delegate, or used through the wrong
 * interface, fails with ClassCastException at call time.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.RuntimeMemory
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.features.swell.SwellFragment

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import kotlin.Pair

// Forwards Rx and pull-to-refresh callbacks of the swell screen to a captured target,
// chosen by kind.
class SwellCallbackAdapter(
    private val delegate: Any?,
    private val kind: Int
) : Function<Any, Any>, Consumer<Any>, BiFunction<Any, Any, Any>, SwipeRefreshLayout.OnRefreshListener {

    override fun accept(value: Any?) {
        when (kind) {
            1, 3, 6 -> (delegate as SunWidgetUpdater).invoke(value)
            10, 11, 13, 14, 15, 16, 17, 18, 21, 22 ->
                (delegate as SwellPresenterCallback).invoke(value)
            5 -> {
                val htmlFuture = delegate as ResultConsumer
                htmlFuture.invoke(value)
            }
            7, 8 -> (delegate as SwellActivityCallback).invoke(value)
            20 -> (delegate as WeatherDataUpdater).invoke(value)
            24 -> (delegate as EventSink).invoke(value)
            26 -> (delegate as SwellWidgetUpdater).invoke(value)
            else -> (delegate as SwellWidgetUpdater).invoke(value)
        }
    }

    override fun apply(t: Any): Any = when (kind) {
        // The delegate's result is cast to the expected return type, so a mismatched result throws
        // inside the Rx chain at this point.
        0, 2 -> (delegate as SourceFunction).invoke(t) as ObservableSource<*>
        12 -> (delegate as MultiActionFunction3).invoke(t) as Pair<*, *>
        23, 25, 27 -> (delegate as SwellWidgetLocationHandler).invoke(t) as ObservableSource<*>
        else -> (delegate as ResultConsumer).invoke(t) as ObservableSource<*>
    }

    override fun onRefresh() {
        val arg = delegate as SwellFragment
        val loc = arg.locationProvider.location
        // With no known location, or when requests are not allowed, the spinner is stopped and
        // nothing is loaded.
        if (loc == null || !AbstractFragment.canRequest()) {
            arg.stopRefreshing()
        } else {
            arg.showRefreshing()
            // The end date passed is spanCount days after today, as formatted by the date helper.
            // Tracking, the preference write and resuming ads happen only after the load has been
            // started.
            arg.presenter.loadWeatherData(
                loc,
                DateUtils.getFormattedDateAfterDays(arg.spanCount),
                arg.adCount,
                true,
                RuntimeMemory
            )
            arg.presenter.trackPullToRefresh()
            arg.preferenceService.putBoolean("SwellFragment", true)
            arg.resumeAds()
        }
    }

    /**
     * Every kind uses the same combiner type and expects a Pair back.
     */
    override fun apply(t: Any, u: Any): Any = when (kind) {
        4 -> (delegate as PairCombiner).invoke(t, u) as Pair<*, *>
        else -> (delegate as PairCombiner).invoke(t, u) as Pair<*, *>
    }
}
