/*
 * Shows a camera feed in Compose through one remembered ExoPlayer. Items are loaded by
 * loadMediaItems, either as a playlist of stream and MP4 items or, for a timelapse camera, by
 * downloading the selected entry first. Three launched effects drive the player: a new URL from
 * the view model reloads the items, a gesture timestamp schedules a resume, and an endless loop
 * reports position, duration, buffering and live state. A listener and a lifecycle observer are
 * attached in one disposable effect, which also releases the player when the composable leaves.
 * Zoom and pan are float states that the gesture handler writes, the listener resets on item
 * change, and both the video and an overlaid timelapse bitmap use.
 */
package au.com.alnelin.features.camera

import android.content.Context
import androidx.annotation.OptIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import au.com.alnelin.features.camera.models.CameraUiModel
import com.alnelin.api.client.Units
import com.alnelin.api.models.Location
import kotlin.jvm.internal.Ref
import timber.log.Timber
import unnamed.MediaPlayerLifecycleObserver

/**
 * Returns the remembered player, the same instance on each recomposition, so the caller can drive
 * it; state goes up through the callbacks while selectedIndex, location, units and
 * timelapseFrameIndex come down.
 */
@OptIn(UnstableApi::class)
@Composable
internal fun VideoPlayerCompose(model: CameraViewModel,
                                cameras: List<CameraUiModel>,
                                onPositionChange: (Long) -> Unit,
                                onDurationChange: (Long) -> Unit,
                                onBufferedChange: (Int) -> Unit,
                                onLiveChanged: (Boolean) -> Unit,
                                onLiveEdgeOffsetChange: (Long) -> Unit,
                                onItemIndexChange: (Int) -> Unit,
                                onPlaybackStateChangedFn: (Int) -> Unit,
                                onPlayingChanged: (Boolean) -> Unit,
                                onControlsToggle: (Boolean) -> Unit,
                                selectedIndex: Int,
                                location: Location,
                                units: Units,
                                timelapseFrameIndex: Int): ExoPlayer {

    KeepScreenOn()
    val context = LocalContext.current
    val showControls = remember { mutableStateOf(true) }
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val downloadManager = remember { VideoDownloadManager.instance(context) }
    val scope = rememberCoroutineScope()
    val mediaLoader = remember { MediaLoader(downloadManager) }
    // Shared by the reload effect, which clears it, and the listener, which sets it after a
    // window-start seek and clears it on item change; while it is true seekToWindowStart returns
    // at once.
    val seekedToWindowStart = remember { mutableStateOf(false) }
    // Assigned on each composition, so the model holds the same loader that the reloads here use.
    model.mediaLoader = mediaLoader

    // Holds a nullable (camera id, URL) pair; each new value restarts the reload effect below.
    val activeVideoUrl = model.videoUrlFlow.collectAsState()

    // Index of the item currently shown, shared with the listener
    val currentIndex = Ref.IntRef()
    // Set from selectedIndex on each composition; the reload effect and the listener then
    // overwrite it with the player's item index.
    currentIndex.element = selectedIndex

    // Create a custom load control.
    val customLoadControl = DefaultLoadControl.Builder()
        .setBufferDurationsMs(
            45000, // Minimum buffer length
            90000, // Maximum buffer length
            15000, // How much buffer to play before starting playback
            10000  // How much buffer to play before resuming after a rebuffer
        )
        .setTargetBufferBytes(C.LENGTH_UNSET)
        .setBackBuffer(15000, true) // Time to retain data already buffered
        .build()

    val mediaSourceFactory = remember { CustomMediaSourceFactory(context) }

    // Built once. The load control keeps 45 to 90 s of media ahead, starts after 15 s buffered (10
    // s after a stall), limits by time only and keeps 15 s behind for seeking back.
    // DefaultLoadControl requires both start values to be no more than the 45 s minimum. The local
    // wake mode keeps the CPU awake during playback.
    val exoPlayer = remember {
        ExoPlayer.Builder(context)
            .setLoadControl(customLoadControl)
            .setMediaSourceFactory(mediaSourceFactory)
            .setWakeMode(C.WAKE_MODE_LOCAL)
            .build()
            .apply {
                // loadMediaItems sets playWhenReady again on each load from its shouldPlay
                // argument.
                playWhenReady = true // Enable auto buffering
            }
    }

    // Reload the player whenever a new video URL arrives
    LaunchedEffect(activeVideoUrl.value){
        // Keyed on the URL value: a new value cancels a reload still running and starts another,
        // and a null pair does nothing.
        VideoPlayerCompose10(
            state = activeVideoUrl,
            selectedIndexRef = currentIndex,
            player = exoPlayer,
            list = cameras,
            onUrlResolved = onItemIndexChange,
            context = context,
            location = location,
            units = units,
            model = model,
            loader = mediaLoader,
            seekedToWindowStart = seekedToWindowStart
        ).invoke(this)
    }

    // Zoom and pan start at identity; the gesture handler changes them and the listener puts them
    // back to these values when the item changes.
    val scale = remember { mutableFloatStateOf(1f) }
    val panX = remember { mutableFloatStateOf(0f) }
    val panY = remember { mutableFloatStateOf(0f) }
    // Position last handed to the UI by the polling loop; the listener also sets it after a seek
    // and zeroes it on item change.
    val playingForCurrent = remember { mutableStateOf(0L) }
    // These two flags steer the polling loop: while liveSeekFlag is false and either liveEndFlag
    // is true or the stream is more than 15 s behind its edge, the real position is reported;
    // otherwise the live edge is reported.
    val liveEndFlag = remember { mutableStateOf(false) }
    val liveSeekFlag = remember { mutableStateOf(true) }
    // Time of the last zoom or pan event, 0 until one happens.
    val playWhenPlaying = remember { mutableStateOf(0L) }

    // Each new gesture time restarts this effect and cancels the pending 500 ms wait. Events at 0,
    // 200 and 400 ms leave one wait, which ends near 900 ms.
    LaunchedEffect(playWhenPlaying.value) {
        VideoPlayerCompose11(model, exoPlayer, onPlayingChanged, playWhenPlaying).invoke(this)
    }

    // Poll the player and report position, duration and buffering
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the loop starts once and runs until the composable leaves, polling
        // every 100 ms, or every 500 ms while playback is paused.
        VideoPlayerCompose12(
            player = exoPlayer,
            model = model,
            onLiveChanged = onLiveChanged,
            onLiveEdgeOffsetChanged = onLiveEdgeOffsetChange,
            onPositionChanged = onPositionChange,
            onDurationChanged = onDurationChange,
            onBufferedChanged = onBufferedChange,
            liveEndFlag = liveEndFlag,
            liveSeekFlag = liveSeekFlag,
            playingForCurrent = playingForCurrent
        ).invoke(this)
    }

    Box(Modifier.fillMaxSize()) {
        val interactionSource = remember { MutableInteractionSource() }

        // Runs once: registers the listener and the lifecycle observer. The returned result
        // removes both and releases the player when the composable leaves, so the remembered
        // player is not used after that.
        DisposableEffect(Unit) {
            val playerListener = VideoPlayerComposeListener(onPlaybackStateChangedFn = onPlaybackStateChangedFn,
                player = exoPlayer,
                seekedToWindowStart = seekedToWindowStart,
                onPlayingChanged = onPlayingChanged,
                model = model,
                onIndexChanged = onItemIndexChange,
                context = context,
                list = cameras,
                windowIndexRef = currentIndex,
                location = location,
                units = units,
                loader = mediaLoader,
                liveEndFlag = liveEndFlag,
                liveSeekFlag = liveSeekFlag,
                positionState = playingForCurrent,
                scaleState = scale, panXState = panX, panYState = panY
            )
            exoPlayer.addListener(playerListener)

            val lifecycle = lifecycleOwner.value.lifecycle
            // Each resume selects the camera and loads it again (a timelapse is downloaded first).
            val lifecycleObserver = MediaPlayerLifecycleObserver(currentIndex, exoPlayer, model, cameras, context, location, units, mediaLoader)
            lifecycle.addObserver(lifecycleObserver)

            VideoPlayerComposeDisposable(exoPlayer, playerListener, lifecycle, lifecycleObserver)
        }

        // Zoom and pan applied to the video and the timelapse frame
        val zoomModifier = Modifier.graphicsLayer {
            // Read inside the layer block, so zoom and pan changes redraw the layer without
            // recomposing.
            scaleX = scale.floatValue
            scaleY = scale.floatValue
            translationX = panX.floatValue
            translationY = panY.floatValue
        }

        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
                .clickable(interactionSource = interactionSource, indication = null) {
                    showControls.value = !showControls.value
                    onControlsToggle(showControls.value)
                }
                .pointerInput(Unit) {
                    VideoPlayerComposeGesture(
                        player = exoPlayer,
                        onPlayingChanged = onPlayingChanged,
                        playingState = playWhenPlaying,
                        scaleState = scale,
                        panXState = panX,
                        panYState = panY
                    ).invoke(this)
                }
                .clipToBounds(),
            contentAlignment = Alignment.Center
        ) {
            // The built-in controller is off; update attaches the same player again on each
            // recomposition.
            AndroidView(
                factory = { PlayerView(context).apply { useController = false } },
                modifier = Modifier.fillMaxSize().then(zoomModifier),
                update = { playerView -> playerView.player = exoPlayer }
            )

            // A frame index of -1 means no timelapse frame; otherwise the bitmap at that index,
            // when present, is drawn over the video with the same zoom.
            if (timelapseFrameIndex != -1 && model.timelapseBitmaps != null) {
                val bitmap = model.timelapseBitmaps?.get(timelapseFrameIndex)
                if (bitmap != null) {
                    Image(bitmap.asImageBitmap(), null, Modifier.fillMaxSize().then(zoomModifier))
                }
            }
        }
    }

    return exoPlayer
}


// Update position state immediately after seek operations
internal fun MutableState<Long>.updatePosition(position: Long) {
    value = position
}

/**
 * Seeks a live DVR window back to its start. alreadySeeked stops repeats, and setSeek lets the
 * caller record that a seek happened.
 */
internal fun seekToWindowStart(player: ExoPlayer, alreadySeeked: Boolean, setSeek: () -> Unit) {
    if (alreadySeeked) return

    val timeline = player.currentTimeline

    // An empty timeline returns without calling setSeek, so a later timeline change or READY state
    // tries again.
    if (timeline.isEmpty) return

    val window = Timeline.Window()
    val windowIndex = player.currentMediaItemIndex
    timeline.getWindow(windowIndex, window)

    // Only live, dynamic windows qualify; VOD and MP4 items never seek here.
    if (window.isLive && window.isDynamic) {
        // An unknown or non-positive duration becomes TIME_UNSET, a large negative constant, so
        // the 240000 ms test below fails.
        val duration = if (window.durationMs != C.TIME_UNSET && window.durationMs > 0) {
            window.durationMs
        } else {
            C.TIME_UNSET
        }
        // Windows of 240000 ms (4 min) or more seek to 0. For example, a 300000 ms window sets the
        // flag.
        if (duration >= 240000) {
            player.seekTo(player.currentMediaItemIndex, 0L)
            Timber.tag("VideoPlayer").e("Seeked once to DVR window start (0) because of duration")
            setSeek()
        }
        // A shorter window seeks only while the position is within the first 2000 ms. A 60000 ms
        // window at 1500 ms seeks; at 5000 ms it does not, and the flag stays clear.
        if (player.currentPosition <= 2000L) {
            player.seekTo(player.currentMediaItemIndex, 0L)
            Timber.tag("VideoPlayer").e("Seeked once to DVR window start (0)")
            setSeek()
        }
    }
}

/**
 * Loads the camera at startIndex, which must be a valid index into cameras. A timelapse camera is
 * downloaded first and handed to the model; any other camera gets the whole list as a playlist.
 */
internal fun loadMediaItems(
    context: Context,
    cameras: List<CameraUiModel>,
    exoPlayer: ExoPlayer,
    shouldPlay: Boolean,
    startIndex: Int,
    model: CameraViewModel,
    loader: MediaLoader
) {
    // The timelapse check below is read after the camera at startIndex is selected.
    model.selectCamera(startIndex)
    if (model.isTimelapseCamera) {
        exoPlayer.pause()
        model.downloading = true
        model.updateDownloadError(null)

        val entry = cameras[startIndex]
        val url = entry.url

        val id = entry.id
        //Send Id for download
        loader.downloadMedia(context, url, id, model.viewModelScope) { result ->
            model.onTimelapseDownloaded(result, exoPlayer, cameras)
        }
    } else {
        val mediaItems = cameras.map { camera ->
            val url = camera.url
            val title = camera.title
            // Decided only by the URL suffix: a URL ending in ".mp4" is treated as MP4, and any
            // other URL uses the camera's own mimeType.
            val isMp4 = url.endsWith(".mp4")
            // Log the mediaItem that will be set to ExoPlayer
            Timber.tag("Media player").i("mediaItem: ${camera.cameraType.camera} || $url")
            MediaItem.Builder().apply {
                setUri(url.toUri())
                setMimeType(if (isMp4) MimeTypes.APPLICATION_MP4 else camera.mimeType)
                // Non-MP4 items carry the camera type name as a tag and a default live
                // configuration, which leaves the live targets unset so the stream's own settings
                // apply.
                setTag(if (isMp4) null else camera.cameraType.name)
                if (!isMp4) {
                    setLiveConfiguration(MediaItem.LiveConfiguration.Builder().build())
                }
                // Add MediaMetadata to include the title
                setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(title)
                        .build()
                )
                // The URL is the cache key, so items with the same URL share cached data.
                setCustomCacheKey(url)
            }.build()
        }

        exoPlayer.clearMediaItems()
        // A TIME_UNSET start position means the item's default position, the live edge for a live
        // stream.
        exoPlayer.setMediaItems(mediaItems, startIndex, C.TIME_UNSET)
        // With no pause at item end and repeat off, playback moves on to the next camera and stops
        // after the last one.
        exoPlayer.setPauseAtEndOfMediaItems(false)
        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        exoPlayer.prepare()

        // Only auto-play if explicitly requested
        exoPlayer.playWhenReady = shouldPlay

        // Update any UI elements associated with the player state
        model.updateDownloadProgress(-1) // Hide download progress
    }
}

/**
 * Keeps the screen on while the player is shown.
 */
@Composable
internal fun KeepScreenOn() {
    // Keyed on the view, so a new view gets the flag and the old view has it cleared.
    val view = LocalView.current
    DisposableEffect(view) {
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = false }
    }
}
