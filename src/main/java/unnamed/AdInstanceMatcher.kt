/*
 * Predicate telling whether a queued ad-view request worker belongs to the held ad view instance,
 * by comparing instanceId values; every action id performs the same comparison.
 */
package unnamed

import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.QueuedAdViewRequestManager

class AdInstanceMatcher(
    private val fuseBaseAdViewInstance: FuseBaseAdViewInstance<*>,
    private val actionId: Int
) : Function1<Any?, Boolean> {

    override operator fun invoke(p1: Any?): Boolean {
        val queuedWorker = p1 as QueuedAdViewRequestManager.Worker<*>

        return when (actionId) {
            0 -> fuseBaseAdViewInstance.instanceId == queuedWorker.instance.instanceId
            else -> fuseBaseAdViewInstance.instanceId == queuedWorker.instance.instanceId
        }
    }
}
