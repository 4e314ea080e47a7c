/*
 * Wraps one stored callback so it can be passed where RxJava expects a Consumer, Function or
 * BiFunction, or where a SwipeRefreshLayout expects a refresh listener. The method the caller
 * invokes decides how target is cast and called. Kind changes behaviour only in the one-argument
 * apply, where it picks the type the result is checked against. No state is kept beyond the two
 * constructor fields, so the methods need no call order.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.RuntimeMemory
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.features.wind.WindActivity
import au.com.alnelin.features.wind.WindFragment
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Adapts a stored callback to an Rx or refresh interface; kind tells what the target is.
class RxLambdaAdapter(val target: Any, val kind: Int) :
    Consumer<Any>,
    Function<Any, Any>,
    BiFunction<Any, Any, Any>,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * If target is not a one-argument function, the cast throws ClassCastException when accept
     * runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        // Every kind calls target as a one-argument function, and its result is discarded.
        when (kind) {
            0 -> (target as (Any?) -> Any?)(t)
            6 -> (target as (Any?) -> Any?)(t)
            7 -> (target as (Any?) -> Any?)(t)
            10 -> (target as (Any?) -> Any?)(t)
            11 -> (target as (Any?) -> Any?)(t)
            13 -> (target as (Any?) -> Any?)(t)
            14 -> (target as (Any?) -> Any?)(t)
            15 -> (target as (Any?) -> Any?)(t)
            16 -> (target as (Any?) -> Any?)(t)
            17 -> (target as (Any?) -> Any?)(t)
            18 -> (target as (Any?) -> Any?)(t)
            19 -> (target as (Any?) -> Any?)(t)
            22 -> (target as (Any?) -> Any?)(t)
            23 -> (target as (Any?) -> Any?)(t)
            24 -> (target as (Any?) -> Any?)(t)
            25 -> (target as (Any?) -> Any?)(t)
            26 -> (target as (Any?) -> Any?)(t)
            27 -> (target as (Any?) -> Any?)(t)
            28 -> (target as (Any?) -> Any?)(t)
            else -> (target as (Any?) -> Any?)(t)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any {
        // Kinds 1 to 4 expect a Pair, 8 a Triple, 9 and 12 an ObservableSource, and any other kind
        // a SingleSource. A mismatch throws ClassCastException; for example, kind 5 with a target
        // that returns a Pair fails the SingleSource cast.
        return when (kind) {
            1 -> (target as (Any?) -> Any?)(t) as Pair<*, *>
            2 -> (target as (Any?) -> Any?)(t) as Pair<*, *>
            3 -> (target as (Any?) -> Any?)(t) as Pair<*, *>
            4 -> (target as (Any?) -> Any?)(t) as Pair<*, *>
            8 -> (target as (Any?) -> Any?)(t) as Triple<*, *, *>
            9 -> (target as (Any?) -> Any?)(t) as ObservableSource<*>
            12 -> (target as (Any?) -> Any?)(t) as ObservableSource<*>
            else -> (target as (Any?) -> Any?)(t) as SingleSource<*>
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(u: Any, v: Any): Any {
        // Whatever the kind, target must take two arguments and return a Triple, or the casts
        // throw ClassCastException.
        return (target as (Any?, Any?) -> Any?)(u, v) as Triple<*, *, *>
    }

    /**
     * Kind is ignored here. Target must be a WindFragment, so an adapter built around an Rx
     * callback throws ClassCastException if it is used as a refresh listener.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onRefresh() {
        (target as WindFragment).refreshFromSwipe()
    }
}
