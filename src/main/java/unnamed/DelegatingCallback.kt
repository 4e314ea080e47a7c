/*
 * Exposes one object as several callback interfaces: RxJava Consumer, Function and BiFunction, a
 * StaticLayout builder configurer and a swipe-refresh listener. It holds an untyped target and an
 * integer id. accept and both apply methods switch on id to choose the target's concrete type,
 * cast target to it and call its invoke, so one class can serve many call sites. The id must match
 * the target's type, or the cast throws ClassCastException when the callback runs, not at
 * construction. configure and onRefresh ignore id and expect a TextInputLayout or TidesFragment
 * target.
 */
package unnamed

import android.text.StaticLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.features.tides.TidesFragment
import com.google.android.material.internal.StaticLayoutBuilderConfigurer
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class DelegatingCallback(val target : Any, val id : Int) : Consumer<Any>,
    BiFunction<Any, Any, Any>, Function<Any, Any>,
    StaticLayoutBuilderConfigurer, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Ids that are not listed, including those used only by the apply methods, reach the else
     * branch and cast target to TidesPresenterHandler. Ids 4, 5 and 9 route the same way, and so
     * do 0 and 3.
     */
    override fun accept(t: Any) {
        when (id) {
            0 -> (target as SwellWidgetUpdater).invoke(t)
            2 -> (target as ResultConsumer).invoke(t)
            4 -> (target as SyncAccountInfoCallback).invoke(t)
            5 -> (target as SyncAccountInfoCallback).invoke(t)
            9 -> (target as SyncAccountInfoCallback).invoke(t)
            12 -> (target as MultiActionFunction3).invoke(t)
            21 -> (target as TidesAndContactsAction).invoke(t)
            17, 18 -> (target as TidesConsumer).invoke(t)
            3 -> (target as SwellWidgetUpdater).invoke(t)
            else -> (target as TidesPresenterHandler).invoke(t)
        }
    }

    /**
     * Every branch casts the invoke result to ObservableSource, so the target must return one.
     * Every id other than 6, 7 and 8 goes to SyncFavouriteLocationsFunction.
     */
    override fun apply(t: Any): Any {
        return when (id) {
            6 -> (target as SyncAccountInfoCallback).invoke(t) as ObservableSource<*>
            7 -> (target as SyncAccountInfoCallback).invoke(t) as ObservableSource<*>
            8 -> (target as RiverStationGraphMapper).invoke(t) as ObservableSource<*>
            13 -> (target as SyncFavouriteLocationsFunction).invoke(t) as ObservableSource<*>
            10 -> (target as SyncFavouriteLocationsFunction).invoke(t) as ObservableSource<*>
            else -> (target as SyncFavouriteLocationsFunction).invoke(t) as ObservableSource<*>
        }
    }

    override fun configure(builder: StaticLayout.Builder) {
        TextInputLayout.b(target as TextInputLayout, builder)
    }

    /**
     * Id 11 throws away the BroadcastAction result and returns Unit. Id 1 must produce a
     * WeatherResult, and every other id must produce a Pair from SwitchFunction13, or the cast
     * throws.
     */
    override fun apply(t1: Any, t2: Any): Any {
        return when (id) {
            1 -> (target as SaverDispatchFunction).invoke(t1,t2) as WeatherResult
            15 -> (target as SwitchFunction13).invoke(t1,t2) as Pair<*, *>
            11 -> {
                (target as BroadcastAction).invoke(t1,t2)
                Unit
            }
            else -> (target as SwitchFunction13).invoke(t1,t2) as Pair<*, *>
        }
    }

    override fun onRefresh() {
        // This standalone cast throws if target is not a TidesFragment. Otherwise it smart-casts
        // target for the rest of the method.
        target as TidesFragment
        val location = target.locationProvider.location
        // With no location, or when canRequest is false, the spinner stops and nothing loads.
        if (location == null || !AbstractFragment.canRequest()) {
            target.stopRefreshing()
        } else {
            target.showRefreshing()
            // The date passed is currentDay days from today, formatted by DateUtils.
            target.presenter.loadWeatherData(
                location,
                DateUtils.getFormattedDateAfterDays(target.currentDay),
                target.adCount,
                null,
                true)
            target.presenter.trackPullToRefresh()
            target.preferenceService.putBoolean("TidesFragment", true)
            target.resumeAds()
        }
    }

}
