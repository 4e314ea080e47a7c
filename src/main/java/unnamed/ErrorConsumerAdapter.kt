package unnamed

import io.reactivex.functions.Consumer

/**
 * Hands an Rx error to a Kotlin one-argument function; kind 16 is the map screen's primary radar error.
 */
class ErrorConsumerAdapter(private val kind: Int, private val target: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        target.invoke(error)
    }
}
