/*
 * Decides, on each run, whether the preview player for one camera should play, resume, load a
 * clip, or give up and move on. When playback is not allowed, the player is only paused. When it
 * is allowed and downloadStatusState already holds a Success for this camera, the existing clip is
 * resumed. Otherwise the player and its progress states are reset and a clip is loaded, from
 * uriCache if possible and from the download manager if not. Every successful load starts a
 * background prefetch of the other cameras, and every failure hands over to scheduleAdvanceAfter
 * with a reason label.
 */
package au.com.alnelin.features.weather

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

import au.com.alnelin.features.camera.DownloadStatus
import au.com.alnelin.features.camera.VideoDownloadManager
import au.com.alnelin.features.camera.models.CameraUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Suspends for as long as the download flow is being collected, so a caller that cancels the
 * surrounding coroutine also stops the download handling.
 */
@Suppress("LongParameterList")
internal suspend fun VideoPreviewLoadEffect(
    autoPlay: Boolean,
    player: ExoPlayer,
    camera: CameraUiModel,
    uriCache: SnapshotStateMap<Int, Uri>,
    downloadManager: VideoDownloadManager,
    context: Context,
    eventState: MutableState<Long?>,
    eventLogState: MutableState<Long?>,
    isVisibleState: MutableState<Boolean>,
    isReadyState: MutableState<Boolean>,
    isPlayingState: MutableState<Boolean>,
    downloadStatusState: MutableState<DownloadStatus?>,
    volumeState: MutableFloatState,
    positionMsState: MutableState<Long>,
    durationMsState: MutableState<Long>,
    cameras: List<CameraUiModel>,
    scope: CoroutineScope,
    prefetchStates: SnapshotStateMap<Int, Boolean>,
    errorState: MutableState<Exception?>,
    index: Int,
    lastStatusState: MutableState<String?>,
    muted: Boolean,
    onAdvance: ((Int) -> Unit)?,
    currentIndexState: MutableIntState,
    pendingAdvanceState: MutableState<PendingAdvance?>
) {
    // Runs first on every pass, with the label start_download, before any playback decision is
    // made.
    cancelScheduledAdvance(
        eventState = eventState,
        eventLogState = eventLogState,
        label = "start_download"
    )
    // All three conditions must hold: for example, autoPlay true and visible true but ready false
    // gives false, and the player is paused.
    val shouldPlay = autoPlay && isVisibleState.value && isReadyState.value
    // The media item is kept here, so a later run with a matching Success can resume it through
    // the last branch.
    if (!shouldPlay) {
        player.playWhenReady = false
        setFlag(isPlayingState, false)
        player.pause()
    } else {
        val downloadStatus = downloadStatusState.value
        // The safe cast gives null for null or Error, so only a Success recorded for this very
        // camera skips the reload; a Success for camera 7 while this camera is 3 gives false.
        val isCurrentSuccess = (downloadStatus as? DownloadStatus.Success)?.cameraId == camera.id
        if (!isCurrentSuccess) {
            // Clears the progress shown for the previous camera before anything new is loaded.
            downloadStatusState.value = null
            volumeState.floatValue = 0f
            positionMsState.value = 0L
            durationMsState.value = 0L
            setFlag(isPlayingState, false)
            player.playWhenReady = false
            player.pause()
            // Stopping, clearing and seeking to 0 removes the previous camera's clip, so the clip
            // prepared next is the only item.
            player.stop()
            player.clearMediaItems()
            player.seekTo(0L)

            // Filled both by the download branch below and by prefetchRemainingCameras, so a hit
            // skips the network entirely.
            val cachedUri = uriCache[camera.id]
            if (cachedUri != null) {
                // shouldPlay is always true here, because this whole branch needs it.
                prepareVideo(
                    player = player,
                    isPlayingState = isPlayingState,
                    durationMsState = durationMsState,
                    volumeState = volumeState,
                    positionMsState = positionMsState,
                    uri = cachedUri,
                    shouldPlay = shouldPlay
                )
                // Recording Success with this camera's id sends the next run to the resume branch
                // instead of reloading.
                downloadStatusState.value = DownloadStatus.Success(uri = cachedUri, cameraId = camera.id)
                // With a single camera there is no other camera to prefetch.
                if (cameras.size > 1) {
                    // Launched in scope so that this function does not wait for the other cameras'
                    // downloads.
                    scope.launch {
                        prefetchRemainingCameras(
                            cameras = cameras,
                            current = camera,
                            prefetchStates = prefetchStates,
                            downloadManager = downloadManager,
                            context = context,
                            uriCache = uriCache
                        )
                    }
                }
            } else {
                // Status 1 counts as online here and in prefetchRemainingCameras; for any other
                // value no download is attempted.
                if (camera.cameraStatus.status != 1) {
                    downloadStatusState.value = DownloadStatus.Error(
                        exception = Exception("Camera offline"),
                        isVideoTypeError = true
                    )
                    scheduleAdvanceAfter(
                        autoPlay = autoPlay,
                        scope = scope,
                        isVisibleState = isVisibleState,
                        isReadyState = isReadyState,
                        eventState = eventState,
                        eventLogState = eventLogState,
                        errorState = errorState,
                        index = index,
                        lastStatusState = lastStatusState,
                        muted = muted,
                        onAdvance = onAdvance,
                        currentIndexState = currentIndexState,
                        player = player,
                        pendingAdvanceState = pendingAdvanceState,
                        isPlayingState = isPlayingState,
                        label = "camera_offline"
                    )
                } else {
                    // collectLatest keeps this function suspended until the flow completes, and a
                    // newer status cancels the handling of an older one still running.
                    downloadManager
                        .downloadVideo(
                            context = context.applicationContext,
                            videoUrl = camera.thumbnailVideoURL ?: camera.url,
                            cameraID = camera.id,
                            forceReload = false,
                            mimeType = "application/mp4"
                        )
                        .collectLatest { status ->
                            when (status) {
                                is DownloadStatus.Success -> {
                                    // Caching before preparing means a later run for this camera
                                    // takes the cached path even if this preparation is
                                    // interrupted.
                                    uriCache[camera.id] = status.uri
                                    downloadStatusState.value = DownloadStatus.Success(status.uri, camera.id)
                                    // Here too shouldPlay is always true.
                                    prepareVideo(
                                        player = player,
                                        isPlayingState = isPlayingState,
                                        durationMsState = durationMsState,
                                        volumeState = volumeState,
                                        positionMsState = positionMsState,
                                        uri = status.uri,
                                        shouldPlay = shouldPlay
                                    )
                                    if (cameras.size > 1) {
                                        scope.launch {
                                            prefetchRemainingCameras(
                                                cameras = cameras,
                                                current = camera,
                                                prefetchStates = prefetchStates,
                                                downloadManager = downloadManager,
                                                context = context,
                                                uriCache = uriCache
                                            )
                                        }
                                    }
                                }
                                is DownloadStatus.Error -> {
                                    // The error is copied into the shared state so that the next
                                    // run's success check fails and the camera is loaded again.
                                    downloadStatusState.value = DownloadStatus.Error(
                                        exception = status.exception,
                                        isVideoTypeError = status.isVideoTypeError
                                    )
                                    // The message check comes first, so an error whose message
                                    // contains Camera offline and whose isVideoTypeError flag is
                                    // true is still labelled camera_offline.
                                    val reason =
                                        when {
                                            status.exception.message?.contains("Camera offline") == true ->
                                                "camera_offline"
                                            status.isVideoTypeError -> "invalid_video_type"
                                            else -> "download_failed"
                                        }
                                    scheduleAdvanceAfter(
                                        autoPlay = autoPlay,
                                        scope = scope,
                                        isVisibleState = isVisibleState,
                                        isReadyState = isReadyState,
                                        eventState = eventState,
                                        eventLogState = eventLogState,
                                        errorState = errorState,
                                        index = index,
                                        lastStatusState = lastStatusState,
                                        muted = muted,
                                        onAdvance = onAdvance,
                                        currentIndexState = currentIndexState,
                                        player = player,
                                        pendingAdvanceState = pendingAdvanceState,
                                        isPlayingState = isPlayingState,
                                        label = reason
                                    )
                                }
                                else -> Unit
                            }
                        }
                }
            }
        } else {
            // The clip for this camera is already downloaded; reload it if the player was cleared.
            if (player.currentMediaItem == null) {
                // The cast cannot fail, because isCurrentSuccess is true only for a Success.
                val mediaItem = MediaItem.Builder()
                    .setUri((downloadStatus as DownloadStatus.Success).uri)
                    .build()
                // The reloaded clip starts silent.
                player.volume = 0f
                // resetPosition false leaves the player's position as it is instead of moving it
                // to the item's default start.
                player.setMediaItem(mediaItem, false)
                player.prepare()
            }
            // Resumes both paths: the one with a freshly reloaded item and the one whose item was
            // never cleared.
            player.playWhenReady = true
            setFlag(isPlayingState, true)
            player.play()
        }
    }
}
