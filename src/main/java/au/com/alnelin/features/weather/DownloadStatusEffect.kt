/*
 * Reacts to each change of the shared download status. An error schedules an advance through
 * scheduleAdvanceAfter with reason download_error, and a success cancels any scheduled or pending
 * advance with reason download_success. The status is written by DownloadStatusCollector, so this
 * effect follows whatever that collector last stored.
 */
package au.com.alnelin.features.weather

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import au.com.alnelin.features.camera.DownloadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@Composable
internal fun DownloadStatusEffect(
    downloadStatus: MutableState<DownloadStatus?>,
    autoAdvance: Boolean,
    coroutineScope: CoroutineScope,
    isPageVisible: MutableState<Boolean>,
    isUserFocused: MutableState<Boolean>,
    pendingAdvance: MutableState<PendingAdvance?>,
    advanceJob: MutableState<Job?>,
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
    // Restarts only when the status value changes; a new status equal to the previous one does not
    // relaunch it, and a relaunch cancels the previous run.
    LaunchedEffect(downloadStatus.value) {
        // The value is read at the start of each run; null and any other status fall through to
        // Unit.
        val status = downloadStatus.value
        when (status) {
            is DownloadStatus.Error -> scheduleAdvanceAfter(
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
                reason = "download_error"
            )
            is DownloadStatus.Success -> cancelScheduledAdvance(advanceJob = advanceJob, pendingAdvance = pendingAdvance, reason = "download_success")
            else -> Unit
        }
    }
}
