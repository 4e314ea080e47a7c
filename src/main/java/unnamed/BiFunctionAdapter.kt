package unnamed

import io.reactivex.functions.BiFunction

/**
 * Hands an Rx zip's two values to a Kotlin two-argument function; kind 17 is the map screen's primary radar zip.
 */
class BiFunctionAdapter(private val target: Any, private val kind: Int) : BiFunction<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(first: Any, second: Any): Any = (target as (Any, Any) -> Any).invoke(first, second)
}
