/*
 * Listens to the download manager's status stream for one camera page and turns each status into
 * state changes. Each status is first written into the shared downloadStatus state. A success also
 * stores that camera's thumbnail and may start playback and prefetching, while an error goes to
 * scheduleAdvanceAfter. The collector starts once when it enters composition, so reads of
 * MutableState values are current, but plain parameters such as autoAdvance and camera keep the
 * values they had at first composition.
 */
package au.com.alnelin.features.weather

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.media3.exoplayer.ExoPlayer
import au.com.alnelin.features.camera.DownloadStatus
import au.com.alnelin.features.camera.VideoDownloadManager
import au.com.alnelin.features.camera.models.CameraUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
internal fun DownloadStatusCollector(
    downloadManager: VideoDownloadManager,
    cameras: List<CameraUiModel>,
    camera: CameraUiModel,
    downloadStatus: MutableState<DownloadStatus?>,
    thumbnailUris: SnapshotStateMap<Int, Uri>,
    sourceSizes: SnapshotStateMap<Int, VideoSize>,
    scope: CoroutineScope,
    context: Context,
    pageIndex: Int,
    autoAdvance: Boolean,
    loopVideo: Boolean,
    isPageVisible: MutableState<Boolean>,
    isUserFocused: MutableState<Boolean>,
    pendingAdvance: MutableState<PendingAdvance?>,
    advanceJob: MutableState<Job?>,
    isLoading: MutableState<Boolean>,
    playRequested: MutableState<Boolean>,
    isMuted: Boolean,
    onNavigate: (String) -> Unit,
    navIndex: MutableIntState,
    exoPlayer: ExoPlayer,
    currentUrl: MutableState<String?>,
    errorState: MutableState<Any?>,
    isPlaying: MutableState<Boolean>,
    progress: MutableFloatState,
    playingUri: MutableState<Uri?>
) {
    // Keyed on Unit, so collection starts when the composable enters composition, is never
    // restarted by recomposition, and is cancelled when it leaves.
    LaunchedEffect(Unit) {
        downloadManager.statusFlow.collect { status ->
            downloadStatus.value = status

            // Statuses other than Success and Error change nothing beyond downloadStatus.
            when (status) {
                is DownloadStatus.Success -> {
                    thumbnailUris[camera.id] = status.uri

                    // Playback starts only when auto-advance is on and the page is both visible
                    // and focused; otherwise a success only records the thumbnail.
                    if (autoAdvance && isPageVisible.value && isUserFocused.value) {
                        cancelScheduledAdvance(advanceJob = advanceJob, pendingAdvance = pendingAdvance, reason = "download_success_play")
                        prepareForPlayback(exoPlayer, errorState, isPlaying, progress, playingUri, status.uri, loopVideo)
                    }

                    // With a single camera there is nothing else to prefetch. The job runs in the
                    // passed scope rather than the effect coroutine, so leaving composition does
                    // not cancel it.
                    if (cameras.size > 1) {
                        scope.launch {
                            prefetchRemainingCameras(cameras, camera, sourceSizes, downloadManager, context, thumbnailUris)
                        }
                    }
                }
                is DownloadStatus.Error -> {
                    // The reason download_error_flow keeps this path apart from the download_error
                    // reason used by DownloadStatusEffect.
                    scheduleAdvanceAfter(
                        autoAdvance = autoAdvance,
                        scope = scope,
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
                        reason = "download_error_flow"
                    )
                }
                else -> {
                }
            }
        }
    }
}
