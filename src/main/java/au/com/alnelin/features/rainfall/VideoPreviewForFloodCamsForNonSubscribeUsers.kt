/*
 * Draws a flood camera panel for one camera chosen from a list, with a large 16:9 preview on top
 * and a selectable list of all cameras below it. A remembered index is the only state. Tapping a
 * row or its thumbnail writes that index, which recomposes the panel so the top preview follows
 * the newly chosen camera. Only a live camera gets a playable thumbnail, where both the thumbnail
 * and an expand icon pass the camera to videoClick; any other status shows a fixed status image.
 * Each row also shows the camera's title, its distance from latLng in the given units, and its
 * update time.
 */
package au.com.alnelin.features.rainfall

import au.com.alnelin.uilibrary.theme.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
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

import au.com.alnelin.R
import au.com.alnelin.features.camera.VideoThumbnail
import au.com.alnelin.features.camera.formatDistance
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.weather.formatUpdatedTime
import au.com.alnelin.features.weather.pxToDp
import au.com.alnelin.uilibrary.theme.appColors

import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units

// Camera status codes: 1 = live, 2 = offline, 4 = awaiting rainfall, anything else = out of service
@Composable
fun VideoPreviewForFloodCamsForNonSubscribeUsers(
    floodCamerasForNonSubscribeUsers: List<CameraUiModel>,
    latLng: LatLng,
    units: Units,
    width: Dp? = null,
    videoClick: (CameraUiModel) -> Unit,
    ){
    // Starts at 0, so the first camera is preselected. remember keeps the value across
    // recompositions but not when the composable leaves the composition.
    val selectedIndex = remember { mutableIntStateOf(0) }
    // An explicit width is used as its raw dp value. Without one, the display width in pixels goes
    // through pxToDp, so the preview spans the screen.
    val screenWidth = width?.value ?: pxToDp(LocalContext.current.resources.displayMetrics.widthPixels).toFloat()
    // Keeps a 16:9 frame. For example, a width of 360 gives a height of 202.5.
    val height = 9f * screenWidth / 16f
    // If the stored index is past the end of the list, for example after the list shrinks, the
    // panel falls back to the first camera. The list must not be empty, because first() throws
    // NoSuchElementException on an empty list.
    val currentFloodCamera = floodCamerasForNonSubscribeUsers.getOrNull(selectedIndex.intValue) ?: floodCamerasForNonSubscribeUsers.first()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 0.dp)
    ) {
        // Section heading, inset by the extra-small spacing.
        Text(
            modifier = Modifier.padding(start = AppTheme.spacing.extraSmall),
            color = appColors().textPrimary,
            text = stringResource(id = R.string.flood_camera),
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = AppTheme.fontSizes.subtitle,
                fontWeight = FontWeight.Medium
            )
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.extraSmall))
        Column {
            // Only the live status gets a video thumbnail. Every other status takes the
            // static-image branch below.
            if (currentFloodCamera.cameraStatus.status == 1){
                // The Box centres the thumbnail and gives the expand icon a parent to align
                // against at its top end.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // index -1 and zero corner radius and padding are passed as given.
                    // ContentScale.None draws the preview at its natural size inside the
                    // screenWidth by height frame instead of scaling it.
                    VideoThumbnail(
                        width = screenWidth,
                        height = height,
                        url = currentFloodCamera.previewURL,
                        showPlayIcon = true,
                        cornerRadius = 0f,
                        paddingHorizontal = 0f,
                        paddingVertical = 0f,
                        index = -1,
                        scale = ContentScale.None,
                        onClick = {
                            videoClick(currentFloodCamera)
                        },
                    )

                    // Drawn after the thumbnail so it sits on top of it.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_expand_icon),
                        contentDescription = "expand",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                            .size(24.dp, 24.dp)
                            .clickable {
                                // Gives the same result as tapping the thumbnail, so either target
                                // opens the current camera.
                                videoClick(currentFloodCamera)
                            }
                    )
                }
            }
            else{
                // Sized in dp to the same width and 9/16 height as the live preview, so the
                // panel's height does not jump when the selection moves between a live and a
                // non-live camera.
                Image(
                    painter = painterResource(
                        when (currentFloodCamera.cameraStatus.status) {
                            2 -> R.drawable.ic_offline_camera_status
                            4 -> R.drawable.ic_awaiting_rainfall_camera_status
                            else -> R.drawable.ic_out_of_service_camera_status
                        }
                    ),
                    contentDescription = "Camera status",
                    modifier = Modifier.size(width =  screenWidth.dp, height = height.dp)
                )
            }
        }

        // Everything below is skipped when the list is empty.
        if (floodCamerasForNonSubscribeUsers.isNotEmpty()){
            Spacer(modifier = Modifier.height(AppTheme.spacing.small))

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Every camera, including the selected one, gets a row. A row's position in the
                // list is the value written to selectedIndex.
                floodCamerasForNonSubscribeUsers.forEachIndexed { index, item ->
                    val isSelected = index == selectedIndex.intValue
                    // Distance is measured from the latLng passed in to each camera's own
                    // position, formatted for the given units.
                    val formattedDistance = formatDistance(latLng, item.latLng, units )
                    val updatedTime = formatUpdatedTime(item.updatedDateTime)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = AppTheme.spacing.large
                            )
                            .padding(vertical = AppTheme.spacing.extraSmall)
                            .clickable {
                                // Only changes the selection. Playback goes through videoClick
                                // from the large preview.
                                selectedIndex.intValue = index
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 51 by 38.25 is a 4:3 frame, because 51 × 3 / 4 = 38.25.
                        Box(
                            modifier = Modifier
                                .width(51.dp)
                                .height(38.25.dp)
                                .then(
                                    if (isSelected) {
                                        // The border is applied ahead of clip in the chain, so the
                                        // clip affects only the inner thumbnail and not the 2dp
                                        // accent outline.
                                        Modifier.border(
                                            2.dp,
                                            appColors().accent,
                                            MaterialTheme.shapes.small
                                        )
                                    } else {
                                        // An empty Modifier leaves the chain unchanged for rows
                                        // that are not selected.
                                        Modifier
                                    }
                                )
                                .clip(MaterialTheme.shapes.small),
                        ) {
                            // Same status test as the large preview, so a row's small icon matches
                            // what the preview would show for that camera.
                            if (item.cameraStatus.status == 1){
                                // Its onClick selects the row rather than calling videoClick, so
                                // tapping a small thumbnail never starts playback. Crop fills the
                                // small frame, unlike the large preview.
                                VideoThumbnail(
                                    height = 38.25f,
                                    width = 51.0f,
                                    url = item.previewURL,
                                    onClick = {
                                        selectedIndex.intValue = index
                                    },
                                    cornerRadius = 4f,
                                    paddingHorizontal = 0f,
                                    paddingVertical = 0f,
                                    showPlayIcon = false,
                                    index = -1,
                                    scale = ContentScale.Crop
                                )
                            }
                            else{
                                // Uses the small variants of the status images, sized to the same
                                // 4:3 frame as the live thumbnail.
                                Image(
                                    painter = painterResource(
                                        when (item.cameraStatus.status) {
                                            2 -> R.drawable.ic_camera_oflline_small_icon
                                            4 -> R.drawable.ic_camera_awaiting_rainfall_small_icon
                                            else -> R.drawable.ic_camera_out_of_service_small
                                        }
                                    ),
                                    contentDescription = "Camera status",
                                    modifier = Modifier
                                        .width(51.dp)
                                        .height(38.25.dp)
                                )
                            }
                        }

                        // Separates the thumbnail from the text column.
                        Spacer(modifier = Modifier.width(AppTheme.spacing.medium))

                        // weight(1f) gives the text column whatever width the thumbnail and spacer
                        // leave.
                        Column(
                            modifier = Modifier.weight(1f),
                        ) {
                            // A single line with an ellipsis keeps a long title from pushing the
                            // row taller.
                            Text(
                                color = appColors().textPrimary,
                                text = item.title,
                                style = MaterialTheme.typography.titleMedium.copy(
                                    fontSize = AppTheme.fontSizes.body,
                                    fontWeight = FontWeight.Medium
                                ),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )

                            // This line has no maxLines, so a long distance or time string can
                            // wrap.
                            Text(
                                color = appColors().textPrimary,
                                text = "$formattedDistance - $updatedTime",
                                style = MaterialTheme.typography.titleMedium.copy(
                                    fontSize = AppTheme.fontSizes.body,
                                    fontWeight = FontWeight.Normal
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
