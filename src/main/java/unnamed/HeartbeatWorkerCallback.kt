/*
 * Supplies two callbacks for HeartbeatWorker's reactive chain, chosen by eventType. Type 0 maps an
 * account UID to the repository's fetchByRegion call, or to a failed Single when the UID string is
 * empty. Any other type logs the failed heartbeat, counts down the worker's latch if there is one,
 * and returns Unit.
 */
package unnamed

import au.com.alnelin.common.background.HeartbeatWorker
import io.reactivex.Single
import timber.log.Timber

class HeartbeatWorkerCallback(val worker: HeartbeatWorker, val eventType: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (eventType) {
            0 -> {
                val it = p as String
                if (it.length > 0) {
                    worker.remoteRepository.fetchByRegion(it)
                } else {
                    Single.error<Any>(Exception("Account UID is not present"))
                }
            }
            else -> {
                val it = p as Throwable
                Timber.tag("HeartbeatWorker").e("Send heartbeat to server failed with error : " + it.getLocalizedMessage())
                // The countdown releases whatever is waiting on the latch, even though the
                // heartbeat failed.
                worker.countDownLatch?.countDown()
                Unit
            }
        }
    }
}
