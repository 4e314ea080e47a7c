/*
 * Retries an advance that was deferred earlier, once the conditions for it hold. It watches
 * auto-advance, page visibility, user focus and the pending request. When a request is waiting and
 * everything else is in place, it clears the request and schedules it again through
 * scheduleAdvanceAfter.
 */
package au.com.alnelin.features.weather

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@Composable
internal fun ResumeAdvanceEffect(
    autoAdvance: Boolean,
    pendingAdvance: MutableState<PendingAdvance?>,
    isPageVisible: MutableState<Boolean>,
    isUserFocused: MutableState<Boolean>,
    advanceJob: MutableState<Job?>,
    coroutineScope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    pageIndex: Int,
    playRequested: MutableState<Boolean>,
    isMuted: Boolean,
    onNavigate: (String) -> Unit,
    navIndex: MutableIntState,
    exoPlayer: ExoPlayer,
    currentUrl: MutableState<String?>,
    errorState: MutableState<Any?>
) {
    // A change in any of the four keys restarts the check, including the write to pendingAdvance
    // below.
    LaunchedEffect(autoAdvance, isPageVisible.value, isUserFocused.value, pendingAdvance.value) {
        val waiting = pendingAdvance.value
        // Re-schedule a deferred advance once the page is visible, focused and nothing is scheduled yet
        if (waiting != null && autoAdvance && isPageVisible.value && isUserFocused.value && advanceJob.value == null) {
            // Cleared before scheduling, so the restart caused by this write finds null and does
            // nothing, instead of handling the same request twice.
            pendingAdvance.value = null
            // The original reason gets a _resume suffix, so download_error becomes
            // download_error_resume.
            scheduleAdvanceAfter(
                autoAdvance = autoAdvance,
                scope = coroutineScope,
                isPageVisible = isPageVisible,
                isUserFocused = isUserFocused,
                pendingAdvance = pendingAdvance,
                advanceJob = advanceJob,
                isLoading = isLoading,
                pageIndex = pageIndex,
                playRequested = playRequested,
                isMuted = isMuted,
                onNavigate = onNavigate,
                navIndex = navIndex,
                exoPlayer = exoPlayer,
                currentUrl = currentUrl,
                errorState = errorState,
                reason = "${waiting.reason}_resume"
            )
        }
    }
}
