/*
 * Suspends until the tracker reports constraints not met for the given work spec, then returns
 * that state's reason code.
 */
package androidx.work.impl.workers

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

private val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

suspend fun WorkConstraintsTracker.awaitConstraintsNotMet(workSpec: WorkSpec): Int {
    // Every emitted state passes through onEach first; first() stops collecting at the first
    // ConstraintsNotMet.
    return track(workSpec).onEach {
        Logger.get().a(TAG, "Constraints changed for $workSpec")
    }.filterIsInstance<ConstraintsState.ConstraintsNotMet>().first().reason
}
