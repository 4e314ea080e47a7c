/*
 * Cancels any scheduled advance and drops the pending request whenever the selected index changes,
 * and also once when the effect first enters composition.
 */
package au.com.alnelin.features.weather

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

@Composable
internal fun SelectedIndexChangeEffect(
    selectedIndex: MutableState<Int>,
    advanceJob: MutableState<Job?>,
    pendingAdvance: MutableState<PendingAdvance?>
) {
    LaunchedEffect(selectedIndex.value) {
        cancelScheduledAdvance(scheduledAdvanceJob = advanceJob, pendingAdvanceRequest = pendingAdvance, reason = "selected_index_change")
    }
}
