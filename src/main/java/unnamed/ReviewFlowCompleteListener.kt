package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Listens for the end of the in-app review flow that SwitchCallback's review branch launches with the
 * request task's ReviewInfo. The launch flag and preference are set before the launch, so the flow's end
 * needs no further step.
 */
class ReviewFlowCompleteListener(@JvmField val requestTask: Task<*>) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {}
}
