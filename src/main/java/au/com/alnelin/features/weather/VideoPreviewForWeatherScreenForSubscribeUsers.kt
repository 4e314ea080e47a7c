/*
 * Shows a swipeable, auto-advancing carousel of camera video previews for the weather screen,
 * playing one camera at a time through a single muted ExoPlayer. The main composable keeps the
 * selected index in its own saveable state. When the caller passes an initial index, it instead
 * reports changes through onIndexChanged and reads the index back from the caller. Playback runs
 * only while the screen is visible, the activity reports itself visible and the lifecycle is
 * resumed, and scheduleAdvanceAfter uses the same three flags: it either starts a job that waits
 * for playback to stop and then moves to the next camera, or parks a PendingAdvance to replay
 * later. Taps on the page dots and horizontal swipes go through onPageChanged, which first turns
 * auto-advance off and drops any scheduled advance. Helpers below draw the page dots and a compass
 * badge taken from the camera's visibility arc, and format the update time as relative text or a
 * region-dependent date.
 */
package au.com.alnelin.features.weather

import android.net.Uri

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.features.camera.CustomMediaSourceFactory
import au.com.alnelin.features.camera.DownloadStatus
import au.com.alnelin.features.camera.VideoDownloadManager
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.uilibrary.extensions.findActivity
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.AppTheme

import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units

import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Eight compass labels, clockwise from north in 45 degree steps; toHeadingInfo builds its own
 * local list that pairs each label with its bearing.
 */
@JvmField internal val directions = listOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
/**
 * Translucent black backdrop behind the heading badge, so its white arrow and label stay readable
 * over the video.
 */
private val overlayColor = Color(0x99000000)
/**
 * Used as a distance in dp: a horizontal drag must exceed this many dp, converted to pixels with
 * the current density, to count as a page swipe.
 */
private const val compactSizeDp = 64f

/**
 * Composes the carousel for the given cameras. A non-null padding replaces the screen width as the
 * preview width, and a non-null initialCameraIndex makes the caller own the selected page.
 */
@Composable
fun VideoPreviewForWeatherScreenForSubscribeUsers(
    cameras: List<CameraUiModel>,
    topPadding: Dp,
    bottomPadding: Dp,
    padding: Dp? = null,
    isVisible: Boolean,
    compact: Boolean = false,
    location: LatLng,
    units: Units,
    showTopDivider: Boolean = false,
    initialCameraIndex: Int?,
    onIndexChanged: (Int) -> Unit,
    autoAdvance: Boolean,
    onAutoAdvanceChanged: (Boolean) -> Unit,
    onCameraClick: (CameraUiModel) -> Unit,
    onSeeAllCameras: () -> Unit,
) {
    val context = LocalContext.current
    val activity = context.findActivity() as? WeatherActivity
    // Width of the whole preview: the caller's padding value when given, otherwise the display
    // width in pixels converted by pxToDp.
    val screenWidth = padding ?: pxToDp(LocalContext.current.resources.displayMetrics.widthPixels).dp
    val ownerLifecycle = LocalLifecycleOwner.current
    val downloadManager = remember { VideoDownloadManager.instance(context.applicationContext) }
    // Reset to null whenever the camera list changes; an effect keyed on it schedules an advance
    // whenever it holds a value.
    val downloadStatus: MutableState<DownloadStatus?> = remember { mutableStateOf(null) }
    val isPlaying = remember { mutableStateOf(false) }
    // These three are refreshed every frame by the playback loop while playback is allowed;
    // progress is position divided by duration, or 0 while the duration is unknown.
    val currentPosition = remember { mutableStateOf(0L) }
    val durationMs = remember { mutableStateOf(0L) }
    val progress = remember { mutableFloatStateOf(0f) }
    // Falls back to "visible" when the screen is not hosted by WeatherActivity
    val isActivityVisible: State<Boolean> =
        activity?.activityVisibility?.collectAsState() ?: remember { mutableStateOf(true) }
    // Seeded from the current lifecycle state so a preview composed while already resumed can play
    // at once; afterwards only the lifecycle observer changes it.
    val isResumed = remember { mutableStateOf(ownerLifecycle.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) }
    // With no cameras nothing below runs: no player is built, no effect starts and nothing is
    // drawn.
    if (cameras.isEmpty()) return
    val customMediaSourceFactory = remember { CustomMediaSourceFactory(context) }
    // One player per composition, reused across cameras by swapping its media item and released
    // when the lifecycle effect is disposed.
    val exoPlayer = remember {
        ExoPlayer
            .Builder(context)
            .setMediaSourceFactory(customMediaSourceFactory)
            .build()
    }

    val scope = rememberCoroutineScope()
    // Local page index used when the caller does not own it. It is keyed on the camera ids, so a
    // different list restarts at page 0, while the same list keeps its page across recreation.
    val selectedIndexState = rememberSaveable(cameras.map { it.id }) { mutableIntStateOf(0) }
    // Parsed video URIs cached per camera id, cleared together with the camera list.
    val videoUris = remember { SnapshotStateMap<Int, Uri>() }
    // Holds at most one advance job; scheduleAdvanceAfter cancels the previous job before storing
    // a new one.
    val scheduledAdvanceJob = remember { mutableStateOf<Job?>(null) }
    // An advance requested while playback was not allowed, kept so it can be replayed once the
    // screen is visible and resumed again.
    val pendingAdvanceRequest = remember { mutableStateOf<PendingAdvance?>(null) }
    val downloadStatuses = remember { SnapshotStateMap<Int, DownloadStatus>() }
    val initialVisibility = remember { mutableStateOf(isVisible) }
    // When the caller owns the index, changes go out through onIndexChanged and come back as the
    // next initialCameraIndex. They are not written to selectedIndexState.
    val isControlled = initialCameraIndex != null
    val requestedIndex = initialCameraIndex ?: selectedIndexState.intValue
    val cameraCount = cameras.size
    // Keeps any index inside 0..cameraCount-1; cameraCount is at least 1 here because of the empty
    // check. For 3 cameras, 5 becomes 2 and -1 becomes 0.
    val clampIndex: (Int) -> Int = remember(cameraCount) { { index -> index.coerceIn(0, cameraCount - 1) } }
    // If the requested index is out of range, the clamped value is pushed back to whoever owns the
    // index. For example, if the list shrinks to 3 while index 4 was selected, 2 is sent so the
    // owner stops asking for 4.
    LaunchedEffect(cameraCount, requestedIndex) {
        val clamped = clampIndex(requestedIndex)
        if (clamped != requestedIndex) {
            applyPageIndex(isControlled, onIndexChanged, selectedIndexState, clamped)
        }
    }
    // The page shown in this pass is always clamped, even before the effect above has corrected
    // the owner.
    val currentIndex = clampIndex(requestedIndex)
    val camera = cameras[currentIndex]
    val showPageIndicator = cameraCount > 1
    val hasMultipleCameras = cameraCount > 1
    // Long-lived coroutines read these State holders instead of captured values, so a scheduled
    // advance sees the page, the auto-advance setting and the playback permission as of when it
    // fires, not when it was launched.
    val latestIndex = rememberUpdatedState(currentIndex)
    // True only while the composable is visible, the activity reports itself visible and the
    // lifecycle is resumed; the advance job checks it again just before changing page.
    val playbackAllowed = rememberUpdatedState(
        isVisible && isActivityVisible.isActivityVisible() && isResumed.isLifecycleResumed()
    )
    val latestAutoAdvance = rememberUpdatedState(autoAdvance)
    // Remembered per list instance; the effect below restarts only when the id lists differ by
    // equals, not on every new list object.
    val cameraIds = remember(cameras) { cameras.map { it.id } }
    // A new set of cameras invalidates the cached URIs, download statuses and any queued or
    // running advance, since those refer to the old pages.
    LaunchedEffect(cameraIds) {
        videoUris.clear()
        downloadStatuses.clear()
        scheduledAdvanceJob.value?.cancel()
        scheduledAdvanceJob.value = null
        pendingAdvanceRequest.value = null
        downloadStatus.value = null
    }

    // Keyed on the pending request as well as the three gating flags, so an advance parked while
    // hidden is replayed, with its original reason, as soon as all three become true.
    LaunchedEffect(
        isVisible,
        isActivityVisible.isActivityVisible(),
        isResumed.isLifecycleResumed(),
        pendingAdvanceRequest.value
    ) {
        val pending = pendingAdvanceRequest.value ?: return@LaunchedEffect
        if (isVisible && isActivityVisible.value && isResumed.value) {
            scheduleAdvanceAfter(
                isVisible, scope, isActivityVisible, isResumed, pendingAdvanceRequest, scheduledAdvanceJob,
                latestAutoAdvance, cameraCount, latestIndex, isControlled, onIndexChanged, selectedIndexState,
                exoPlayer, playbackAllowed, isPlaying, pending.reason
            )
        }
    }

    // Any page change, manual or automatic, drops the old advance job and pending request; the
    // effects below schedule a fresh one for the new camera where needed.
    LaunchedEffect(currentIndex) {
        scheduledAdvanceJob.value?.cancel()
        scheduledAdvanceJob.value = null
        pendingAdvanceRequest.value = null
    }

    // Schedules an advance whenever a download status is present; the status is cleared when the
    // camera list changes.
    LaunchedEffect(camera.id, downloadStatus.value) {
        if (downloadStatus.value != null) {
            scheduleAdvanceAfter(
                isVisible, scope, isActivityVisible, isResumed, pendingAdvanceRequest, scheduledAdvanceJob,
                latestAutoAdvance, cameraCount, latestIndex, isControlled, onIndexChanged, selectedIndexState,
                exoPlayer, playbackAllowed, isPlaying, "download_status"
            )
        }
    }

    // Reloads the player whenever the camera, its video URL or any gating flag changes; the new
    // clip starts playing at once only if all three flags are true.
    LaunchedEffect(
        camera.id,
        camera.thumbnailVideoURL,
        isVisible,
        isActivityVisible.value,
        isResumed.value
    ) {
        val url = camera.thumbnailVideoURL
        // A camera without a video empties the player and marks it as not playing. Because the
        // advance job waits only for isPlaying to be false, it can move on straight away when
        // auto-advance is on and there is more than one camera.
        if (url.isNullOrEmpty()) {
            exoPlayer.stop()
            exoPlayer.clearMediaItems()
            isPlaying.setFlag(false)
            scheduleAdvanceAfter(
                isVisible, scope, isActivityVisible, isResumed, pendingAdvanceRequest, scheduledAdvanceJob,
                latestAutoAdvance, cameraCount, latestIndex, isControlled, onIndexChanged, selectedIndexState,
                exoPlayer, playbackAllowed, isPlaying, "missing_video"
            )
            return@LaunchedEffect
        }
        // The URI is parsed once per camera id and reused on later reloads of the same camera.
        val uri = videoUris.getOrPut(camera.id) { Uri.parse(url) }
        prepareVideo(
            exoPlayer,
            isPlaying,
            durationMs,
            progress,
            currentPosition,
            uri,
            isVisible && isActivityVisible.value && isResumed.value
        )
    }

    // While playback is allowed, starts the player and then polls it once per frame to publish
    // duration, position and progress. The loop ends only when a key changes and the effect is
    // cancelled. Example: position 3000 ms of 12000 ms gives progress 0.25.
    LaunchedEffect(isVisible, isActivityVisible.value, isResumed.value) {
        if (isVisible && isActivityVisible.value && isResumed.value) {
            exoPlayer.play()
            isPlaying.setFlag(true)
            while (true) {
                // The player reports a negative duration while it is still unknown; that is stored
                // as 0, so progress stays 0 instead of going negative.
                durationMs.value = exoPlayer.duration.coerceAtLeast(0L)
                currentPosition.value = exoPlayer.currentPosition
                progress.floatValue =
                    if (durationMs.value > 0L) currentPosition.value.toFloat() / durationMs.value else 0f
                // Suspends until the next frame, so the loop ticks at display rate and can be
                // cancelled between ticks.
                withFrameMillis { }
            }
        }
    }

    // The reverse of the effect above: when any flag turns false, the player pauses, isPlaying
    // drops and any running advance job is cancelled, so the page does not change while hidden.
    LaunchedEffect(isVisible, isActivityVisible.value, isResumed.value) {
        if (!isVisible || !isActivityVisible.value || !isResumed.value) {
            exoPlayer.pause()
            isPlaying.setFlag(false)
            scheduledAdvanceJob.value?.cancel()
            scheduledAdvanceJob.value = null
        }
    }

    // Re-runs when the camera's status, its download status entry, the camera count or a gating
    // flag changes. It schedules an advance only when a download status exists for the current
    // camera.
    LaunchedEffect(
        camera.cameraStatus.status,
        downloadStatuses[camera.id],
        hasMultipleCameras,
        isVisible,
        isActivityVisible.value,
        isResumed.value,
        cameraCount
    ) {
        if (downloadStatuses[camera.id] != null) {
            scheduleAdvanceAfter(
                isVisible, scope, isActivityVisible, isResumed, pendingAdvanceRequest, scheduledAdvanceJob,
                latestAutoAdvance, cameraCount, latestIndex, isControlled, onIndexChanged, selectedIndexState,
                exoPlayer, playbackAllowed, isPlaying, "camera_status"
            )
        }
    }

    // Follows the lifecycle of the composition owner: pause or stop halts playback and blocks
    // advances, while start or resume marks the lifecycle resumed and replays any parked advance
    // request.
    DisposableEffect(ownerLifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
                    isResumed.setFlag(false)
                    exoPlayer.pause()
                    isPlaying.setFlag(false)
                }

                Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_START -> {
                    isResumed.setFlag(true)
                    val pending = pendingAdvanceRequest.value
                    if (pending != null) {
                        scheduleAdvanceAfter(
                            isVisible, scope, isActivityVisible, isResumed, pendingAdvanceRequest,
                            scheduledAdvanceJob, latestAutoAdvance, cameraCount, latestIndex, isControlled,
                            onIndexChanged, selectedIndexState, exoPlayer, playbackAllowed, isPlaying,
                            pending.reason
                        )
                    }
                }

                else -> Unit
            }
        }
        ownerLifecycle.lifecycle.addObserver(observer)
        // Removes the observer and releases the player when the preview leaves composition or the
        // owner changes; the released player is not used again.
        onDispose {
            ownerLifecycle.lifecycle.removeObserver(observer)
            exoPlayer.release()
        }
    }

    // Compact previews are three eighths of the width tall, a 4:3 frame at half width; otherwise
    // the frame is 16:9. For a 360 dp width that gives 135 dp compact or 202.5 dp normal.
    val videoHeight = if (compact) screenWidth / 2f * 3f / 4f else screenWidth * 9f / 16f
    var containerModifier = Modifier
        .width(screenWidth)
        .wrapContentHeight()
        .padding(top = topPadding, bottom = bottomPadding)
    // The compact variant is drawn as a rounded card on the card background colour.
    if (compact) {
        containerModifier = containerModifier
            .clip(MaterialTheme.shapes.medium)
            .background(appColors().cardBackground)
            .padding(top = topPadding, bottom = bottomPadding)
    }
    // Minimum horizontal drag in pixels that counts as a swipe; at density 2.75 the 64 dp
    // threshold is 176 px.
    val swipeThresholdPx = with(LocalDensity.current) { compactSizeDp.dp.toPx() }
    // Accumulates the drag of the current gesture and is reset to 0 when the gesture ends.
    val dragOffset = remember { mutableFloatStateOf(0f) }

    // The UI is drawn only while the composable and the activity are visible; the effects above
    // keep running regardless and control the player.
    if (isVisible && isActivityVisible.value) {
        Column(modifier = containerModifier) {
            if (showTopDivider) {
                Spacer(modifier = Modifier.height(8.dp))
                HorizontalDivider(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                    thickness = 1.dp,
                    color = appColors().divider
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            if (showPageIndicator) {
                // Dots appear only for two or more cameras; a tap goes through onPageChanged,
                // which also turns auto-advance off.
                pageIndicatorRow(
                    selected = currentIndex,
                    count = cameraCount,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 8.dp),
                    onSelect = { index ->
                        onPageChanged(
                            clampIndex, currentIndex, autoAdvance, onAutoAdvanceChanged, scheduledAdvanceJob,
                            pendingAdvanceRequest, isControlled, onIndexChanged, selectedIndexState, index
                        )
                    }
                )
            }

            // Fades between previews whenever the shown camera id changes.
            Crossfade(targetState = camera.id, label = "CameraPreviewTransition") { _ ->
                Box(
                    modifier = Modifier
                        .width(screenWidth)
                        .height(videoHeight)
                        .pointerInput(camera.id, currentIndex) {
                            // The gesture handler is restarted when the camera or index changes,
                            // so the drag-end logic always uses the current index.
                            detectHorizontalDragGestures(
                                onDragEnd = {
                                    val offset = dragOffset.floatValue
                                    dragOffset.floatValue = 0f
                                    if (hasMultipleCameras && abs(offset) > swipeThresholdPx) {
                                        // A leftward drag (negative offset) goes to the next
                                        // camera and a rightward drag to the previous one.
                                        // onPageChanged clamps the target, so swiping past either
                                        // end stays put. Example: with a 176 px threshold, a drag
                                        // of -200 px at index 1 of 3 cameras moves to index 2.
                                        val target = if (offset < 0f) currentIndex + 1 else currentIndex - 1
                                        onPageChanged(
                                            clampIndex, currentIndex, autoAdvance, onAutoAdvanceChanged,
                                            scheduledAdvanceJob, pendingAdvanceRequest, isControlled,
                                            onIndexChanged, selectedIndexState, target
                                        )
                                    }
                                },
                                onHorizontalDrag = { _, amount -> dragOffset.floatValue += amount }
                            )
                        }
                        .clickable { onCameraClick(camera) }
                ) {
                    // The PlayerView is bound to the shared player with its built-in controls
                    // hidden; the progress bar below is the only playback feedback.
                    AndroidView(
                        factory = { viewContext ->
                            PlayerView(viewContext).apply {
                                player = exoPlayer
                                useController = false
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                    headingBadge(
                        info = camera.toHeadingInfo(),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                    )
                    // The lambda reads the per-frame progress state each time the bar asks for its
                    // value.
                    LinearProgressIndicator(
                        progress = { progress.floatValue },
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = when {
                            // Bottom padding is 8 dp only in compact mode without page dots; in
                            // every other case it is 0.
                            showPageIndicator -> 0.dp
                            compact -> 8.dp
                            else -> 0.dp
                        }
                    )
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                ) {
                    Text(
                        text = camera.title,
                        color = appColors().textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontSize = AppTheme.fontSizes.small,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    // Lowercases the relative time and capitalises its first letter, so "updated 5
                    // minutes ago" is shown as "Updated 5 minutes ago".
                    val updatedText = formatUpdatedTime(camera.updatedDateTime)
                        .lowercase(Locale.getDefault())
                        .replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    Text(
                        text = updatedText,
                        color = appColors().textPrimary,
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontSize = AppTheme.fontSizes.small,
                            fontWeight = FontWeight.Light
                        )
                    )
                }

                // Icon-only button that hands off to the full camera list through onSeeAllCameras.
                Button(
                    onClick = onSeeAllCameras,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = appColors().primary,
                        contentColor = Color.White
                    )
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Draws one circle per page, numbered from 1, with the selected page filled in the primary colour;
 * a tap reports that circle's zero-based index. Nothing is drawn for fewer than two pages.
 */
@Composable
internal fun pageIndicatorRow(
    selected: Int,
    count: Int,
    modifier: Modifier,
    onSelect: (Int) -> Unit
) {
    if (count <= 1) return

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in 0 until count) {
            val isSelected = index == selected
            val backgroundColor = if (isSelected) appColors().primary else Color.White
            val textColor = if (isSelected) Color.White else Color.Black
            val borderColor = if (isSelected) {
                Color.Transparent
            } else {
                val themed = appColors().divider
                // When the theme leaves the divider colour unspecified, unselected circles fall
                // back to a faint translucent black border, so they stay outlined on a white fill.
                if (themed == Color.Unspecified) Color(0x1A000000) else themed
            }
            Box(
                modifier = Modifier
                    .size(26.dp)
                    .shadow(3.dp, CircleShape)
                    .clip(CircleShape)
                    .background(backgroundColor, CircleShape)
                    .border(1.dp, borderColor, CircleShape)
                    .clickable { onSelect(index) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = (index + 1).toString(),
                    color = textColor,
                    style = MaterialTheme.typography.labelMedium.copy(
                        fontSize = AppTheme.fontSizes.small,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
                    )
                )
            }
        }
    }
}

/**
 * Round translucent badge with a small white arrow at the top and the compass label below it; a
 * null label is shown as "--".
 */
@Composable
private fun headingBadge(info: HeadingInfo, modifier: Modifier) {
    val label = info.label ?: "--"
    val contentColor = Color.White
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(overlayColor),
        contentAlignment = Alignment.TopCenter
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp)
                .height(16.dp)
                .align(Alignment.TopCenter)
        ) {
            // Small upward arrow marking the camera heading
            val centerX = size.width / 2f
            // The arrow's base is as wide as the canvas is tall, so at the 16 dp height it is a 16
            // dp wide triangle pointing up from the centre.
            val halfBase = size.height / 2f
            val arrow = Path().apply {
                moveTo(centerX, 0f)
                lineTo(centerX + halfBase, size.height)
                lineTo(centerX - halfBase, size.height)
                close()
            }
            drawPath(arrow, contentColor)
        }
        Text(
            text = label,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(top = 2.dp, bottom = 2.dp),
            color = contentColor,
            style = MaterialTheme.typography.labelMedium.copy(
                fontSize = AppTheme.fontSizes.small,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * Loads a URI into the shared player muted, then starts or pauses it according to playWhenReady
 * and keeps isPlaying in step. The duration is read right after prepare; if the player does not
 * know it yet, the negative value becomes 0 until the per-frame loop updates it. Progress and
 * position restart at 0 for the new clip.
 */
private fun prepareVideo(
    player: ExoPlayer,
    isPlaying: MutableState<Boolean>,
    duration: MutableState<Long>,
    progress: MutableFloatState,
    position: MutableState<Long>,
    uri: Uri,
    playWhenReady: Boolean
) {
    val mediaItem = MediaItem.Builder()
        .setUri(uri)
        .build()

    player.volume = 0f
    // The second argument resets playback to the start of the new item instead of keeping the
    // previous position.
    player.setMediaItem(mediaItem, true)
    player.prepare()
    player.playWhenReady = playWhenReady

    if (playWhenReady) {
        isPlaying.setFlag(true)
        player.play()
    } else {
        isPlaying.setFlag(false)
        player.pause()
    }

    duration.value = player.duration.takeIf { it >= 0 } ?: 0L
    progress.floatValue = 0f
    position.value = 0L
}

/**
 * Plain reader of the State value, used where the visibility and lifecycle gating flags are
 * checked.
 */
private fun State<Boolean>.isActivityVisible(): Boolean = value

private fun State<Boolean>.isLifecycleResumed(): Boolean = value

internal fun MutableState<Boolean>.setFlag(value: Boolean) {
    this.value = value
}

/**
 * When the first flag is true, the index is sent to onIndexChanged and indexState is left
 * untouched; otherwise the index is written to indexState. Callers pass isControlled here, so a
 * caller-owned index is never written locally.
 */
internal fun applyPageIndex(
    autoAdvance: Boolean,
    onIndexChanged: (Int) -> Unit,
    indexState: MutableIntState,
    index: Int
) {
    if (autoAdvance) {
        onIndexChanged(index)
    } else {
        indexState.intValue = index
    }
}

/**
 * When the screen is visible, the activity is visible and the lifecycle is resumed, replaces any
 * existing advance job with a new one. Otherwise it only parks a PendingAdvance carrying the
 * reason, which is replayed later by the effect keyed on it or by the resume handler.
 */
internal fun scheduleAdvanceAfter(
    isVisible: Boolean,
    scope: CoroutineScope,
    isActivityVisible: State<Boolean>,
    isLifecycleResumed: State<Boolean>,
    pendingAdvanceRequest: MutableState<PendingAdvance?>,
    scheduledAdvanceJob: MutableState<Job?>,
    autoTransitionEnabled: State<Boolean>,
    count: Int,
    currentIndex: State<Int>,
    isControlled: Boolean,
    onIndexChanged: (Int) -> Unit,
    selectedIndex: MutableIntState,
    exoPlayer: ExoPlayer,
    playbackAllowed: State<Boolean>,
    isPlaying: MutableState<Boolean>,
    reason: String
) {
    if (isVisible && isActivityVisible.isActivityVisible() && isLifecycleResumed.isLifecycleResumed()) {
        cancelScheduledAdvance(scheduledAdvanceJob, pendingAdvanceRequest, "reschedule_$reason")
        pendingAdvanceRequest.value = null
        val job = scope.launch {
            // snapshotFlow emits the current value first: if the player is already not playing,
            // the job continues at once, otherwise it suspends until isPlaying turns false.
            snapshotFlow { isPlaying.value }.first { playing -> !playing }
            // The checks are repeated after the wait because auto-advance, visibility or
            // permission may have changed in the meantime; isVisible here is the value captured
            // when the job was launched.
            if (!autoTransitionEnabled.value || count <= 1) return@launch
            if (!isVisible || !isActivityVisible.value || !isLifecycleResumed.value || !playbackAllowed.value) {
                return@launch
            }
            exoPlayer.pause()
            // Wraps to the first camera after the last: with 3 cameras, index 2 advances to (2 +
            // 1) % 3 = 0.
            applyPageIndex(isControlled, onIndexChanged, selectedIndex, (currentIndex.value + 1) % count)
        }
        scheduledAdvanceJob.value = job
        // A newer job may already have replaced this one, so the slot is cleared only if it still
        // holds this job.
        job.invokeOnCompletion {
            if (scheduledAdvanceJob.value === job) {
                scheduledAdvanceJob.value = null
            }
        }
        return
    }

    pendingAdvanceRequest.value = PendingAdvance(reason = reason)
}

/**
 * Cancels and forgets both the running advance job and any parked request, logging each one that
 * existed with the given reason; with neither present it only writes nulls.
 */
internal fun cancelScheduledAdvance(
    scheduledAdvanceJob: MutableState<Job?>,
    pendingAdvanceRequest: MutableState<PendingAdvance?>,
    reason: String
) {
    if (scheduledAdvanceJob.value != null) {
        Timber.tag("VideoPreview").d("cancelScheduledAdvance reason=%s", reason)
    }
    scheduledAdvanceJob.value?.cancel()
    scheduledAdvanceJob.value = null

    if (pendingAdvanceRequest.value != null) {
        Timber.tag("VideoPreview").d("pendingAdvanceRequest cleared reason=%s", reason)
    }
    pendingAdvanceRequest.value = null
}

/**
 * Handles user navigation. If auto-advance is on, it is switched off through onAutoAdvanceChanged
 * and any scheduled or parked advance is dropped; then the target is clamped and applied only if
 * it differs from the current index. Example: on the last of 3 cameras, a swipe to index 3 clamps
 * to 2, matches the current index and changes nothing.
 */
private fun onPageChanged(
    clampIndex: (Int) -> Int,
    selectedIndex: Int,
    autoAdvance: Boolean,
    onAutoAdvanceChanged: (Boolean) -> Unit,
    scheduledAdvanceJob: MutableState<Job?>,
    pendingAdvanceRequest: MutableState<PendingAdvance?>,
    isControlled: Boolean,
    onIndexChanged: (Int) -> Unit,
    mutableState: MutableIntState,
    newIndex: Int
) {
    if (autoAdvance) {
        onAutoAdvanceChanged(false)
        cancelScheduledAdvance(scheduledAdvanceJob, pendingAdvanceRequest, "user_interaction")
    }
    val clampedIndex = clampIndex(newIndex)
    if (clampedIndex != selectedIndex) {
        applyPageIndex(isControlled, onIndexChanged, mutableState, clampedIndex)
    }
}

/**
 * Turns the camera's visibility arc into the nearest of eight compass points. span is the signed
 * shortest angle from start to end, and start plus half of span is the arc's middle bearing,
 * wrapped into 0..360. Example: start 350 and end 30 give span 40 and a middle of 10, so the
 * result is N.
 */
private fun CameraUiModel.toHeadingInfo(): HeadingInfo {
    val start = visibility.start
    val end = visibility.end
    val span = (end - start + 540.0) % 360.0 - 180.0
    val normalized = (span / 2.0 + start + 360.0) % 360.0

    val directions = listOf(
        0.0 to "N",
        45.0 to "NE",
        90.0 to "E",
        135.0 to "SE",
        180.0 to "S",
        225.0 to "SW",
        270.0 to "W",
        315.0 to "NW",
    )

    // Distance to each point is also measured the short way round, so a bearing of 350 is 10 from
    // N rather than 350; the fallback pair applies only to an empty list.
    val nearest = directions.minByOrNull { (bearing, _) ->
        abs((normalized - bearing + 540.0) % 360.0 - 180.0)
    } ?: (0.0 to "N")

    // HeadingInfo receives the label and bearing of the chosen compass point, not the exact middle
    // bearing.
    return HeadingInfo(nearest.second, nearest.first.toFloat())
}

/**
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into text relative to DateUtils.getUtcNowDate. The text
 * gives minutes under an hour, hours under a day, a date with time under 30 days and a date alone
 * beyond that. An unparseable string gives an empty result and a future timestamp gives "just
 * now". Example: 90 minutes ago gives diffHours 1 and "updated 1 hour ago".
 */
internal fun formatUpdatedTime(dateStr: String): String {
    val mDateUtils = DateUtils
    val defaults = DataFacade.instance.defaults
    val tz = DataFacade.instance.resolveTimeZone()
    val now = DateUtils.getUtcNowDate()
    val date = DateUtils.parseDate(
        dateStr,
        "yyyy-MM-dd HH:mm:ss"
    ) ?: return ""

    val diffMillis = now.time - date.time
    if (diffMillis < 0) return "just now"

    // Whole units by integer division, so 119 seconds counts as 1 minute and 47 hours as 1 day.
    val diffMinutes = diffMillis / (1000 * 60)
    val diffHours = diffMillis / (1000 * 60 * 60)
    val diffDays = diffMillis / (1000 * 60 * 60 * 24)

    return when {
        diffMinutes < 1 -> "updated just now"
        diffMinutes < 60 -> "updated $diffMinutes ${if (diffMinutes == 1L) "minute" else "minutes"} ago"
        diffHours < 24 -> "updated $diffHours ${if (diffHours == 1L) "hour" else "hours"} ago"
        diffDays < 30 -> {
            var dateTimeFormat = "d MMM yyyy"
            // A US country code puts the month first; every other code puts the day first.
            if (defaults.countryCode.equals(
                    "US",
                    ignoreCase = true
                )
            ) {
                dateTimeFormat = "MMM d, yyyy"
            }

            dateTimeFormat = "$dateTimeFormat, h:mma"

            // Formats in the resolved time zone, then lowercases with Locale.ROOT so month names
            // and the AM/PM marker come out in lower case; if formatting returns null, the raw
            // string is used instead.
            val formatted = (DateUtils.formatUtcToZone(
                dateStr,
                tz.toZoneId(),
                dateTimeFormat
            ) ?: dateStr).lowercase(Locale.ROOT)

            "updated " + formatted
                .replace(
                    "am",
                    "am"
                )
                .replace(
                    "pm",
                    "pm"
                )
        }

        else -> {
            // From 30 days on, only the date is shown, in the same region-dependent order and
            // without lowercasing.
            var dayMonthYear = "d MMM yyyy"
            if (defaults.countryCode.equals(
                    "US",
                    ignoreCase = true
                )
            ) {
                dayMonthYear = "MMM d, yyyy"
            }

            "updated " + (DateUtils.formatUtcToZone(
                dateStr,
                tz.toZoneId(),
                dayMonthYear
            ) ?: dateStr)
        }
    }
}
