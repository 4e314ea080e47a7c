package unnamed

import io.reactivex.functions.Consumer

/**
 * Hands an Rx value to a Kotlin one-argument function; kind 10 is the map screen's primary radar result.
 */
class ConsumerAdapter(private val target: Any, private val kind: Int) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (target as (Any) -> Unit).invoke(value)
    }
}
