/*
 * Shows a flood-camera section: a muted, looping clip of the selected camera, or a status image
 * when that camera has no clip, above a tappable list of all cameras with their distance and
 * update time. The selected position is saveable state keyed by the camera ids; it is pulled
 * toward initialIndex and reported back through onIndexChanged. One remembered ExoPlayer serves
 * the whole composition. One effect downloads the selected camera's clip through
 * VideoDownloadManager and attaches it, a second polls the position to drive the progress bar and
 * restart the clip at its end, and a third plays or pauses it. Both loops follow two flags:
 * visibility, taken from the host RainfallActivity's loadingState, and the lifecycle resume state,
 * kept by an observer that also releases the player when the composable leaves.
 */
package au.com.alnelin.features.rainfall

import au.com.alnelin.uilibrary.theme.AppTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import au.com.alnelin.R
import au.com.alnelin.features.camera.CustomLinearProgressIndicator
import au.com.alnelin.features.camera.CustomMediaSourceFactory
import au.com.alnelin.features.camera.DownloadStatus
import au.com.alnelin.features.camera.VideoDownloadManager
import au.com.alnelin.features.camera.VideoThumbnail
import au.com.alnelin.features.camera.formatDistance
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.weather.formatUpdatedTime
import au.com.alnelin.features.weather.pxToDp
import au.com.alnelin.uilibrary.extensions.findActivity
import au.com.alnelin.uilibrary.theme.appColors
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import kotlinx.coroutines.delay

/**
 * A null width makes the preview fill the screen width less a margin. initialIndex may lie out of
 * range, because it is clamped before use.
 */
@Composable
fun VideoPreviewForFloodCamsForSubscribeUsers(
    items: List<CameraUiModel>,
    latLng: LatLng,
    units: Units,
    width: Dp? = null,
    initialIndex: Int,
    onIndexChanged: (Int) -> Unit,
    onItemClick: (CameraUiModel) -> Unit
) {
    val context = LocalContext.current

    // A given width is used as its raw dp value; otherwise the screen width in pixels goes through
    // pxToDp and 32 is subtracted, leaving room for the surrounding padding.
    val videoWidth = width?.value
        ?: (pxToDp(context.resources.displayMetrics.widthPixels) - 32).toFloat()
    // Keeps the preview at 16:9; for example, a 320 dp width gives a 180 dp height.
    val videoHeight = videoWidth * 9 / 16

    // Keyed by the list of ids, so a new set or order of cameras drops the saved selection and
    // starts again from initialIndex. The upper bound is raised to at least 0 because coerceIn
    // throws when max is below min, which an empty list would cause. For example, initialIndex 5
    // with 3 items gives 2.
    val selectedIndex = rememberSaveable(items.map { it.id }) {
        mutableStateOf(initialIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0)))
    }

    // Runs again whenever the item count or initialIndex changes, and then overrides a user's tap
    // with the clamped initialIndex; at other times taps stand.
    LaunchedEffect(items.size, initialIndex) {
        if (items.isEmpty()) {
            selectedIndex.value = 0
            return@LaunchedEffect
        }
        val safeInitial = initialIndex.coerceIn(0, items.lastIndex)
        if (selectedIndex.value != safeInitial) {
            selectedIndex.value = safeInitial
        } else if (selectedIndex.value >= items.size) {
            selectedIndex.value = 0
        }
    }

    // Fires for the starting value on first composition as well as for every later tap, but never
    // while the list is empty.
    LaunchedEffect(selectedIndex.value) {
        if (items.isNotEmpty()) {
            onIndexChanged(selectedIndex.value)
        }
    }

    // Falls back to the first camera when the saved index lies outside the list, and draws nothing
    // when the list is empty.
    val imageUrl = items.getOrNull(selectedIndex.value) ?: items.firstOrNull() ?: return

    val activity = context.findActivity()
    // Null when the composable is hosted by any other activity, in which case the section counts
    // as always visible.
    val rainfallActivity = activity as? RainfallActivity
    val lifecycleOwner = LocalLifecycleOwner.current

    // Kept across recompositions and obtained with the application context, so it does not hold
    // onto this activity.
    val videoDownloadManager = remember { VideoDownloadManager.getInstance(context.applicationContext) }
    // Drives the overlay over the player. The download effect also reads it, so that returning to
    // a camera whose clip already succeeded does not download the clip again.
    var downloadStatus by remember { mutableStateOf<DownloadStatus?>(null) }

    val isVideoPlaying = remember { mutableStateOf(false) }

    var currentPosition by remember { mutableStateOf(0L) }
    var totalDuration by remember { mutableStateOf(0L) }
    var progress by remember { mutableFloatStateOf(0f) }

    // Visibility follows the activity's loadingState flow as collected state, so each new value
    // recomposes this function and restarts the keyed effects below.
    val isScreenVisible = if (rainfallActivity != null) {
        rainfallActivity.loadingState.collectAsState()
    } else {
        remember { mutableStateOf(true) }
    }

    // Reads the lifecycle state once, when first remembered; from then on only the observer
    // registered below changes it.
    val isLifecycleResumed = remember {
        mutableStateOf(lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
    }
    // Remembered without keys, so one player and factory live for the whole composition and every
    // clip is loaded through this factory. The player is released in onDispose.
    val customMediaSourceFactory = remember { CustomMediaSourceFactory(context) }
    val player = remember {
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(customMediaSourceFactory)
            .build()
    }

    // Restarts when the camera, its clip URL, visibility or resume state changes. A restart
    // cancels any download collection still running for the previous keys.
    LaunchedEffect(
        imageUrl.id, imageUrl.thumbnailVideoURL, true, isScreenVisible.value, isLifecycleResumed.value
    ) {
        if (isScreenVisible.value && isLifecycleResumed.value) {
            val currentStatus = downloadStatus
            // A success for the same camera means this run follows a pause or hide, so the clip is
            // reused rather than fetched again.
            if (currentStatus is DownloadStatus.Success && currentStatus.cameraId == imageUrl.id) {
                // The clip is already downloaded; only reattach it if the player lost it.
                if (player.currentMediaItem == null) {
                    val mediaItem = MediaItem.Builder()
                        .setUri(currentStatus.uri)
                        .build()
                    player.volume = 0f
                    // Passing false for resetPosition keeps the player's current position.
                    // Playback itself is started by the play/pause effect further down.
                    player.setMediaItem(mediaItem, false)
                    player.prepare()
                }
            } else {
                // Clears the old camera's state so the overlay falls back to the spinner and the
                // progress bar to zero until the new clip arrives.
                downloadStatus = null
                progress = 0f
                currentPosition = 0L
                totalDuration = 0L
                isVideoPlaying.value = false

                player.playWhenReady = false
                player.pause()
                // Stopping and clearing the items ensures the previous camera's clip never plays
                // under the new camera's title.
                player.stop()
                player.clearMediaItems()

                // Only a status of 1 fetches a clip; the layout below makes the same check to
                // choose between the player and a status image.
                if (imageUrl.cameraStatus.status == 1) {
                    // Prefers the thumbnail clip URL and falls back to the camera's main URL.
                    // collect suspends here until the download flow completes or this effect is
                    // cancelled.
                    videoDownloadManager.downloadVideo(
                        context.applicationContext,
                        imageUrl.thumbnailVideoURL ?: imageUrl.url,
                        imageUrl.id,
                        false,
                        imageUrl.mimeType
                    ).collect { status ->
                        downloadStatus = status
                        if (status is DownloadStatus.Success) {
                            // Visibility can change while the download runs. return@collect skips
                            // only this emission and keeps the status; when the flags turn true
                            // again, the success branch above reattaches the clip.
                            if (!isScreenVisible.value || !isLifecycleResumed.value) {
                                return@collect
                            }
                            val mediaItem = MediaItem.Builder()
                                .setUri(status.uri)
                                .build()
                            player.volume = 0f
                            // Passing true for resetPosition starts the new clip from its
                            // beginning.
                            player.setMediaItem(mediaItem, true)
                            player.prepare()
                            if (isScreenVisible.value) {
                                player.playWhenReady = true
                                isVideoPlaying.value = true
                                player.play()
                            }

                            // Right after prepare, the duration is usually unknown and reported as
                            // a negative value, so it is stored as 0 until the polling loop reads
                            // the real one.
                            val duration = player.duration
                            totalDuration = if (duration < 0) 0L else duration
                        }
                    }
                }
            }
            return@LaunchedEffect
        }

        // Reached when the section is hidden or the lifecycle is paused. Playback stops but the
        // media stays attached, so resuming can continue it.
        player.playWhenReady = false
        isVideoPlaying.value = false
        player.pause()
    }

    // Tracks playback progress and restarts the clip after a short pause at its end.
    LaunchedEffect(true, isScreenVisible.value, isLifecycleResumed.value) {
        // The loop ends as soon as either flag turns false, and the effect starts it again when
        // both are true.
        while (isScreenVisible.value && isLifecycleResumed.value) {
            val current = player.currentPosition.coerceAtLeast(0L)
            currentPosition = current
            val dur = player.duration.coerceAtLeast(0L)
            totalDuration = dur
            // For example, 2,500 ms into a 10,000 ms clip gives 0.25. A zero duration gives 0
            // instead of dividing by zero.
            progress = if (dur > 0L) current.toFloat() / dur.toFloat() else 0f

            // While no clip has a known duration, both values are 0, so this branch runs on every
            // pass and the loop checks about once a second instead of every frame.
            if (current >= dur) {
                isVideoPlaying.value = false
                player.pause()
                delay(1000)

                // After the one-second hold on the last frame, the clip restarts from zero, which
                // also resets the progress bar on the next pass.
                player.seekTo(0)
                player.play()
                isVideoPlaying.value = true
            }
            // Roughly 60 updates a second, enough for a smooth progress bar.
            delay(16)
        }
    }

    // Keeps play or pause in step with the two flags. With no media item loaded, play only sets
    // playWhenReady, so a clip prepared later starts by itself.
    LaunchedEffect(true, isScreenVisible.value, isLifecycleResumed.value) {
        if (isScreenVisible.value && isLifecycleResumed.value) {
            player.playWhenReady = true
            isVideoPlaying.value = true
            player.play()
        } else {
            player.playWhenReady = false
            isVideoPlaying.value = false
            player.pause()
        }
    }

    // Registered again if the lifecycle owner changes. On the way out it removes the observer and
    // releases the player; the remembered instance cannot be used after release.
    DisposableEffect(lifecycleOwner) {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // Only resume and pause are tracked, so a stopped or destroyed lifecycle keeps
                    // the value false from its earlier pause.
                    Lifecycle.Event.ON_RESUME -> isLifecycleResumed.value = true
                    Lifecycle.Event.ON_PAUSE -> isLifecycleResumed.value = false
                    else -> Unit
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            isVideoPlaying.value = false
            player.release()
        }
    }

    // Only the drawing depends on visibility; the effects above stay active and pause the player
    // themselves.
    if (isScreenVisible.value) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(id = R.string.flood_camera),
                modifier = Modifier.padding(start = 4.dp),
                color = appColors.textPrimary,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = AppTheme.fontSizes.subtitle,
                    fontWeight = FontWeight.Medium
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            Column(
                modifier = Modifier
                    .width(videoWidth.dp)
                    .wrapContentHeight()
            ) {
                if (imageUrl.cameraStatus.status == 1) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The factory builds one PlayerView without playback controls. update runs
                        // on each recomposition and points it at the remembered player.
                        AndroidView(
                            factory = { PlayerView(context).apply { useController = false } },
                            modifier = Modifier
                                .wrapContentSize()
                                .heightIn(min = videoHeight.dp)
                                .align(Alignment.Center),
                            update = { it.player = player }
                        )

                        // Animates between the polled values, so the bar glides instead of
                        // stepping, and slides back when a restart sets progress to 0.
                        val animatedProgress by animateFloatAsState(targetValue = progress)
                        CustomLinearProgressIndicator(
                            progress = animatedProgress,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .height(4.dp)
                        )

                        // Drawn after the player in the same Box, so the spinner or fallback image
                        // covers the video area. Any status other than success or error, null
                        // included, shows the spinner.
                        when (downloadStatus) {
                            is DownloadStatus.Success -> {
                                // The player view shows the downloaded clip.
                            }

                            is DownloadStatus.Error -> {
                                // On a failed download, the camera's still preview replaces the
                                // clip, and tapping it opens the camera like the expand icon does.
                                VideoThumbnail(
                                    width = videoWidth,
                                    height = videoHeight,
                                    cornerRadius = 0f,
                                    paddingHorizontal = 0f,
                                    paddingVertical = 0f,
                                    index = -1,
                                    url = imageUrl.previewURL,
                                    scale = ContentScale.Inside,
                                    onClick = { onItemClick(imageUrl) }
                                )
                            }

                            else -> {
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator()
                                }
                            }
                        }
                        // Placed last in the Box so it sits above the overlay and still receives
                        // taps while loading or on error.
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_expand_icon),
                            contentDescription = "expand",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(8.dp)
                                .size(24.dp)
                                .clickable { onItemClick(imageUrl) }
                        )
                    }
                } else {
                    // Statuses 2 and 4 have their own images; every other value other than 1 falls
                    // back to the out-of-service image.
                    Image(
                        painter = painterResource(
                            id = when (imageUrl.cameraStatus.status) {
                                2 -> R.drawable.ic_offline_camera_status
                                4 -> R.drawable.ic_awaiting_rainfall_camera_status
                                else -> R.drawable.ic_out_of_service_camera_status
                            }
                        ),
                        contentDescription = "Camera status",
                        modifier = Modifier.size(videoWidth.dp, videoHeight.dp)
                    )
                }

                if (items.isNotEmpty()) {
                    Spacer(Modifier.height(8.dp))
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Tapping a row updates selectedIndex, which triggers onIndexChanged and,
                        // through the camera id key, restarts the download effect for that row's
                        // camera.
                        items.forEachIndexed { index, item ->
                            val isSelected = index == selectedIndex.value
                            val distanceText =
                                formatDistance(latLng, item.latLng, units)
                            val timeText = formatUpdatedTime(item.updatedDateTime)

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .padding(vertical = 4.dp)
                                    .clickable { selectedIndex.value = index },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A 51 by 38.25 dp box is 4:3 (51 × 3 / 4 = 38.25). The accent
                                // border is added only to the selected row, before the clip.
                                Box(
                                    modifier = Modifier
                                        .size(51.dp, 38.25.dp)
                                        .then(
                                            if (isSelected) Modifier.border(
                                                2.dp,
                                                appColors.accent,
                                                MaterialTheme.shapes.small
                                            ) else Modifier
                                        )
                                        .clip(MaterialTheme.shapes.small)
                                ) {
                                    // Uses the same status test as the main preview: a status of 1
                                    // shows a still preview, any other value a small status icon.
                                    if (item.cameraStatus.status == 1) {
                                        VideoThumbnail(
                                            width = 51f,
                                            height = 38.25f,
                                            cornerRadius = 4f,
                                            paddingHorizontal = 0f,
                                            paddingVertical = 0f,
                                            index = -1,
                                            url = item.previewURL,
                                            scale = ContentScale.Crop,
                                            onClick = { selectedIndex.value = index }
                                        )
                                    } else {
                                        Image(
                                            painter = painterResource(
                                                id = when (item.cameraStatus.status) {
                                                    // Same mapping as the large status image: 2 and 4
                                                    // have icons, and every other value uses the
                                                    // out-of-service icon.
                                                    2 -> R.drawable.ic_camera_oflline_small_icon
                                                    4 -> R.drawable.ic_camera_awaiting_rainfall_small_icon
                                                    else -> R.drawable.ic_camera_out_of_service_small
                                                }
                                            ),
                                            contentDescription = "Camera status",
                                            modifier = Modifier.size(51.dp, 38.25.dp)
                                        )
                                    }
                                }

                                Spacer(Modifier.width(12.dp))

                                // Takes the width left after the thumbnail and spacer, so a long
                                // title is cut to one line with an ellipsis.
                                Column(modifier = Modifier.weight(1f)) {
                                    Text(
                                        text = item.title,
                                        color = appColors.textPrimary,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.bodyMedium.copy(
                                            fontSize = AppTheme.fontSizes.body,
                                            fontWeight = FontWeight.Medium
                                        )
                                    )
                                    // Shows the distance from latLng in the chosen units, then the
                                    // update time, joined by " - ".
                                    Text(
                                        text = "$distanceText - $timeText",
                                        color = appColors.textPrimary,
                                        style = MaterialTheme.typography.bodyMedium.copy(
                                            fontSize = AppTheme.fontSizes.body,
                                            fontWeight = FontWeight.Normal
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
