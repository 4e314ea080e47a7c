package unnamed

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

/**
 * Hands an RxJava step to a Kotlin lambda: as a Function to a one-argument lambda, as a BiFunction to a
 * two-argument one. [kind] names the caller's step.
 */
@Suppress("UNCHECKED_CAST")
class LambdaFunctionAdapter<R : Any>(
    @JvmField val function: kotlin.Function<*>,
    @JvmField val kind: Int
) : Function<Any, R>, BiFunction<Any, Any, R> {
    override fun apply(value: Any): R = (function as (Any?) -> Any)(value) as R

    override fun apply(first: Any, second: Any): R = (function as (Any?, Any?) -> Any)(first, second) as R
}
