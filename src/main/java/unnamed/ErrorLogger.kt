package unnamed

import timber.log.Timber

/**
 * Kind 8: logs an Rx error and lets the stream end there.
 */
class ErrorLogger(private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
