/*
 * Shows one camera video preview at a time from a list, with page dots, a title, an updated-time
 * line and a Retry button. The selected index is saved per list of item ids and clamped to the
 * list bounds on every recomposition. The page dots and horizontal swipes both change it through
 * the same clamp, and Crossfade fades between items by id. A separate playing index is reset to 0
 * when the lifecycle stops and is handed to VideoPreviewContent. Nothing is drawn for an empty
 * list, when controls are hidden or when the activity is not in the foreground.
 */
package au.com.alnelin.features.weather

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import au.com.alnelin.common.extensions.capitalizeWords
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.uilibrary.extensions.findActivity
import au.com.alnelin.uilibrary.theme.AppTheme
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units
import kotlin.math.abs

@Composable
fun VideoPreviewForWeatherScreenCompose(
    items: List<CameraUiModel>,
    startPadding: Float,
    endPadding: Float,
    spacing: Dp? = null,
    showControls: Boolean,
    compact: Boolean,
    location: LatLng,
    units: Units,
    autoPlay: Boolean = false,
    onClick: (itemIndex: Int) -> Unit,
    onRetry: () -> Unit,
) {
    // This early return is required: with zero items clampIndex would call coerceIn(0, -1), which
    // throws because the maximum is below the minimum.
    if (items.isEmpty()) {
        return
    }

    val context = LocalContext.current
    val density = LocalDensity.current
    // The focus flow is read only when the context resolves to a WeatherActivity. Any other host
    // falls back to a remembered true, so the preview is treated as in the foreground.
    val isActivityInForeground by ((context.findActivity() as? WeatherActivity)?.focusState?.collectAsState()
        ?: remember { mutableStateOf(true) })

    val lifecycleOwner = LocalLifecycleOwner.current
    // Passed to VideoPreviewContent as playingIndex, and reset to 0 by the ON_STOP observer below.
    var actualIndexOfPlayingVideo by remember { mutableIntStateOf(0) }

    // Keyed on the lifecycle owner, so a new owner gets its own observer and the old one is
    // removed in onDispose rather than kept registered.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                actualIndexOfPlayingVideo = 0
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val currentItemIds = items.map { it.id }
    // Keyed on the id list, so any change in ids resets the selection to 0. Otherwise the value
    // survives configuration changes and saved-state restore.
    var indexOfVideoToPlay by rememberSaveable(currentItemIds) { mutableIntStateOf(0) }
    val itemCount = items.size
    // Rebuilt when the count changes so the upper bound stays current. With 3 items, 5 becomes 2
    // and -1 becomes 0.
    val clampIndex: (Int) -> Int = remember(itemCount) { { index: Int -> index.coerceIn(0, itemCount - 1) } }
    val safeIndexToPlay = clampIndex(indexOfVideoToPlay)
    // This writes back only when the stored index is out of range. The indicator and later swipe
    // steps then start from a valid value.
    if (safeIndexToPlay != indexOfVideoToPlay) {
        indexOfVideoToPlay = safeIndexToPlay
    }
    val cameraUiModel = items[safeIndexToPlay]

    val hasMultipleVideos = itemCount > 1
    // This value is used as the container width. Without spacing it is the screen width in dp:
    // 1080 px at density 2.625 gives about 411.4 dp, and the thumbnail is 411.4 * 9 / 16 ≈ 231.4
    // dp.
    val height = spacing ?: with(density) { context.resources.displayMetrics.widthPixels.toDp() }
    val thumbnailHeight = height * 9 / 16f

    var containerModifier = Modifier
        .width(height)
        .wrapContentHeight()
        .padding(top = startPadding.dp, bottom = endPadding.dp)

    // Compact mode clips and fills the surface colour, then adds the same vertical padding again
    // inside the background. The top and bottom padding therefore appear twice.
    if (compact) {
        containerModifier = containerModifier
            .clip(MaterialTheme.shapes.medium)
            .background(AppTheme.colors.surface, RectangleShape)
            .padding(top = startPadding.dp, bottom = endPadding.dp)
    }

    // Minimum drag distance, in pixels, that switches to another video
    val swipeThreshold = with(LocalDensity.current) { 64.dp.toPx() }

    // Horizontal drag distance of the current swipe
    val dragProgress = remember { mutableFloatStateOf(0f) }

    if (showControls && isActivityInForeground) {
        Column(modifier = containerModifier) {

            if (autoPlay) {
                Spacer(modifier = Modifier.height(8.dp))
                HorizontalDivider(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                    thickness = 1.dp,
                    color = AppTheme.colors.divider
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            // The dots appear only with more than one item. A tapped index still passes through
            // clampIndex.
            if (hasMultipleVideos) {
                pageIndicatorRow(
                    selectedIndex = indexOfVideoToPlay,
                    count = itemCount,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 8.dp),
                    onIndicatorSelect = { indexOfVideoToPlay = clampIndex(it) })
            }
            // Each frame of the fade looks up its own item by targetId, so the outgoing preview
            // keeps its content during the transition. It falls back to the current item if that
            // id is no longer in the list.
            Crossfade(targetState = cameraUiModel.id, label = "CameraPreviewImageTransition") { targetId ->
                // Keyed on itemCount and the item ids so the gesture detector restarts with the
                // current count and selection state when the list changes.
                val swipeModifier = Modifier.pointerInput(itemCount, currentItemIds) {
                    // Horizontal movement is summed from drag start. On release, a distance beyond
                    // the threshold moves one step: a leftward (negative) drag goes forward and a
                    // rightward drag goes back. Clamping stops it at either end with no wrap. At
                    // density 3 the threshold is 192 px, so a -250 px drag moves index 1 to 2,
                    // while the same drag on the last item leaves it unchanged.
                    detectDragGestures(
                        onDragStart = { dragProgress.floatValue = 0f },
                        onDragEnd = {
                            val dragged = dragProgress.floatValue
                            if (itemCount > 1 && abs(dragged) > swipeThreshold) {
                                val step = if (dragged < 0) 1 else -1
                                indexOfVideoToPlay = clampIndex(indexOfVideoToPlay + step)
                            }
                            dragProgress.floatValue = 0f
                        },
                        onDragCancel = { dragProgress.floatValue = 0f },
                        onDrag = { change, dragAmount ->
                            change.consume()
                            dragProgress.floatValue += dragAmount.x
                        },
                    )
                }
                VideoPreviewContent(
                    cameraUiModel = items.firstOrNull { it.id == targetId } ?: cameraUiModel,
                    width = height,
                    thumbnailHeight = thumbnailHeight,
                    playingIndex = actualIndexOfPlayingVideo,
                    modifier = swipeModifier,
                    onClick = onClick
                )
            }
            // Bottom padding is 8 dp only for a single item in compact mode and 0 dp in every
            // other case.
            Row(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = if (hasMultipleVideos) 0.dp else if (compact) 8.dp else 0.dp
                )) {
                Column(modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)) {
                    Text(
                        text = cameraUiModel.title,
                        color = AppTheme.colors.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontSize = AppTheme.fontSizes.small,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // The item's updatedDateTime is passed through formatUpdatedTime and then
                    // capitalizeWords before display.
                    Text(
                        text = capitalizeWords(formatUpdatedTime(cameraUiModel.updatedDateTime)),
                        color = AppTheme.colors.onSurface,
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontSize = AppTheme.fontSizes.small,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
                // Retry calls onRetry with no index, unlike onClick, which VideoPreviewContent
                // calls with an item index.
                Button(
                    onClick = onRetry,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppTheme.colors.primary,
                        contentColor = Color.White
                    )
                ) {
                    Text("Retry")
                }
            }
        }
    }
}
