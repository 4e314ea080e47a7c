/*
 * Draws a camera preview panel for a list of CameraUiModel items. The first item becomes a 16:9
 * hero area, which is either a clickable video thumbnail when its status is 1 or a status image
 * otherwise. Below the hero sits a row with that item's title, its distance from location and a
 * back button. Any further items are listed underneath as fixed-height rows, each with a type
 * icon, a status dot, a title and a distance. Taps on the hero or on a list row go to onClick with
 * that item, while the back button only calls onCameraImageClick, and the width in dp drives every
 * size.
 */
package au.com.alnelin.features.weather

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import au.com.alnelin.R
import au.com.alnelin.features.camera.VideoThumbnail
import au.com.alnelin.features.camera.formatDistance
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.uilibrary.theme.AppTheme

import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units

/**
 * Requires a non-empty items list, because the first element is read with first(), which throws
 * NoSuchElementException on an empty list. The isMultipleCameras parameter only changes styling:
 * panel clipping and backgrounds, and whether list rows stack the title over the distance. Whether
 * the list appears at all is decided separately from items.size, so several items with the flag
 * false still produce a list. bottomPadding is applied only when the flag is false.
 */
@Composable
@JvmName("VideoPreviewView")
fun VideoPreviewView(
    items: List<CameraUiModel>,
    location: LatLng,
    units: Units,
    width: Dp? = null,
    isMultipleCameras: Boolean = false,
    onCameraImageClick: () -> Unit,
    bottomPadding: Dp = 0.dp,
    onClick: (item: CameraUiModel) -> Unit,
) {
    // without an explicit width the preview spans the whole screen
    val width = width?.value ?: pxToDp(LocalContext.current.resources.displayMetrics.widthPixels).toFloat()

    // Height keeps a 16:9 ratio on the Float dp width; for example, a 360 dp width gives 360 * 9 /
    // 16 = 202.5. On the default path, a 1080 px screen at density 2.625 gives pxToDp 411 (411.43
    // truncated), so the height is 231.1875. Both numbers are later used as dp, for the thumbnail
    // and for the status image.
    val height = (width.times(9).div(16))

    // get first item to use for preview
    val preview = items.first()
    // Derived from the list size and independent of the isMultipleCameras flag. With three items
    // it is true and the list below shows items two and three; with one item it is false and only
    // the hero and the title row appear.
    val isMultipleCamera = items.size > 1

    // create preview section modifier
    val previewModifier =  if (isMultipleCameras) Modifier
        .fillMaxWidth()
        .clip(MaterialTheme.shapes.large)
        .background(AppTheme.colors.background, RectangleShape)
        .padding(bottom = 8.dp) else Modifier.fillMaxWidth()
        .padding(top = 0.dp, bottom = bottomPadding)


    // create preview section UI
    Column(
        modifier = previewModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // preview image with its title row
        Column(modifier = Modifier) {
            // hero image (status 1 = available)
            if (preview.cameraStatus.status == 1) {
                // The thumbnail and the expand icon share one Box, so the icon, drawn second, sits
                // on top of the thumbnail at its top-end corner. Both get a lambda remembered on
                // onClick and preview, so they keep the same instance across recompositions until
                // either key changes, and both report the preview item.
                Box(modifier = Modifier.fillMaxWidth().wrapContentHeight(), contentAlignment = Alignment.Center) {
                    // Gets the same Float width and height computed above, so the thumbnail fills
                    // the same 16:9 size that the status image uses in the other branch.
                    VideoThumbnail(
                        width,
                        height,
                        0f,
                        0f,
                        0f,
                        true,
                        index = -1,
                        url = preview.previewURL,
                        scale = ContentScale.None,
                        isFullSize = true,
                        onClick = remember(onClick, preview) {
                            { onClick.invoke(preview) }
                        }
                    )

                    // A second tap target with the same effect as tapping the thumbnail. Because
                    // padding comes before size and clickable, the touch area is only the 24 dp
                    // icon itself, inset 8 dp from the corner.
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_expand_icon),
                        contentDescription = "expand",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                            .size(24.dp)
                            .clickable(onClick = remember(onClick, preview) {
                                { onClick.invoke(preview) }
                            })
                    )
                }
            } else {
                // status 2 = offline, 4 = awaiting rainfall
                Image(
                    painter = painterResource(
                        id = when (preview.cameraStatus.status) {
                            // Any status other than 1, 2 or 4 falls through to the out-of-service
                            // image. The image is sized width by height in dp (e.g. 360 by 202.5),
                            // so the panel keeps the same height whether or not video is
                            // available.
                            2 -> R.drawable.ic_offline_camera_status
                            4 -> R.drawable.ic_awaiting_rainfall_camera_status
                            else -> R.drawable.ic_out_of_service_camera_status
                        }
                    ),
                    contentDescription = "Camera status",
                    modifier = Modifier
                        .size(width = width.dp, height = height.dp)
                )
            }

            // create help text section modifier
            val helpTextModifier =
                if (isMultipleCameras)
                    // Both branches use the same 16 dp horizontal and 8 dp vertical padding and
                    // differ only in background colour, so a single-camera panel gets the
                    // secondary background behind its title row.
                    Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.background, RectangleShape)
                        .padding(16.dp, 8.dp, 16.dp, 8.dp)
                else
                    Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.secondaryBackgroundColor, RectangleShape)
                        .padding(16.dp, 8.dp, 16.dp, 8.dp)

            // create help text section UI
            Row(modifier = helpTextModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                val modifier: Modifier
                val xDirection: Alignment.Horizontal
                val yDirection: Arrangement.Vertical

                // Weight 1 makes the text column take whatever row width is left after the
                // unweighted back button is measured. A long title is therefore cut with an
                // ellipsis rather than pushing the button out of the row.
                modifier =
                    Modifier.weight(1f)
                        .align(Alignment.CenterVertically)

                xDirection = Alignment.Start
                yDirection = Arrangement.Top

                Column(modifier = modifier, verticalArrangement = yDirection, horizontalAlignment = xDirection) {
                    // The distance string is built from location to this camera's latLng in the
                    // given units; the same call is repeated for every list row.
                    val distance = formatDistance(location, preview.latLng, units)
                        Text(
                            preview.title,
                            color = AppTheme.colors.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium.copy(
                                fontSize = AppTheme.fontSizes.body,
                                fontWeight = FontWeight.Bold
                            )
                        )

                        // Unlike the title, the distance has no maxLines, so it can wrap onto more
                        // lines when the column is narrow.
                        Text(
                            distance,
                            color = AppTheme.colors.textPrimary,
                            style = MaterialTheme.typography.titleMedium.copy(
                                fontSize = AppTheme.fontSizes.body,
                                fontWeight = FontWeight.Normal
                            )
                        )
                }

                // This button calls onCameraImageClick, not onClick, and passes no item. It is
                // centred vertically against the text column, which may be taller than the button.
                Button(
                    onClick = onCameraImageClick,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppTheme.colors.surface,
                        contentColor = Color.White
                    ),
                    contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                    modifier = Modifier.align(Alignment.CenterVertically)
                ) {
                    // The icon has no content description because the text label beside it already
                    // names the button for accessibility services.
                    Icon(imageVector = Icons.Default.ChevronLeft, contentDescription = null,
                        modifier = Modifier
                            .size(width = 20.dp, height = 20.dp)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(text = "Back to map", maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }

        // create camera list
        if (isMultipleCamera) {
            // create camera list UI
            Column(
                modifier = Modifier.fillMaxWidth().padding(top=8.dp),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // add each item
                items.drop(1).forEach { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .padding(horizontal = 16.dp)
                            .clickable(onClick = {
                                onClick.invoke(item)
                            }),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // create drawable type logo for this item
                        val activeIcon: Int = when (item.cameraType) {
                            // This when is an expression with no else branch, so it must cover
                            // every CameraType. Adding a new type means adding a branch here, or
                            // the code will not compile.
                            CameraType.SURF -> {
                                R.drawable.ic_icon_surf_cam
                            }
                            CameraType.SKY -> {
                                R.drawable.ic_icon_sky_cam
                            }
                            CameraType.FLOOD -> {
                                // Only flood cameras change their icon with status: status 2 gives
                                // the grey icon, 4 the awaiting-rainfall icon, and 1 or any other
                                // value the normal flood icon. Other types keep a single icon and
                                // show status only through the dot.
                                when (item.cameraStatus.status) {
                                    2 -> {
                                        R.drawable.ic_icon_flood_grey
                                    }
                                    4 -> {
                                        R.drawable.ic_flood_cam_awaiting_rainfall
                                    }
                                    else -> {
                                        R.drawable.ic_icon_flood_cam
                                    }
                                }
                            }
                            CameraType.BAR -> {
                                R.drawable.ic_icon_bar_cam
                            }
                            CameraType.BOAT_RAMP -> {
                                R.drawable.ic_icon_boat_ramp_cam
                            }
                            // ALL and every Dynamic instance share the grey generic icon, whatever
                            // their status.
                            CameraType.ALL, is CameraType.Dynamic -> {
                                R.drawable.ic_icon_cams_grey
                            }
                        }

                        // create status colour for this item
                        val statusColor = if (item.cameraStatus.status == 1) Color(
                            0xFFA6DC46) else Color(0xFFA9A9A9)

                        // The 38 dp box stacks the type icon, which fills it, under a 10 dp status
                        // dot at the top-end corner, inset 2 dp and ringed with a 2 dp white
                        // border. The dot takes the first colour only for status 1 and the second
                        // colour for every other status.
                        Box(modifier = Modifier
                            .size(38.dp),
                            contentAlignment = Alignment.TopStart) {

                            // Main drawable Image
                            Image(
                                painter = painterResource(id = activeIcon),
                                contentDescription = item.title,
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .fillMaxSize()
                            )

                            // Status dot Box
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(top = 2.dp, end = 2.dp)
                                    .size(10.dp)
                                    .background(statusColor, CircleShape)
                                    .border(2.dp, Color.White, CircleShape),
                                contentAlignment = Alignment.Center
                            ) {}
                        }

                        // With the flag set, title and distance stack in a column; otherwise they
                        // sit inline on one line. Either way the row height is fixed at 48 dp, so
                        // both lines of the stacked layout must fit inside it.
                        if (isMultipleCameras) {
                            val modifier =
                                Modifier.padding(start = 12.dp)
                            val xDirection = Alignment.Start
                            val yDirection = Arrangement.Center

                            // create vertical layout
                            Column(
                                    modifier = modifier,
                                    verticalArrangement = yDirection,
                                    horizontalAlignment = xDirection
                            ) {

                                // create camera distance
                                val distance = formatDistance(location, item.latLng, units)

                                // Title and distance are each limited to one line with an
                                // ellipsis, so the stacked pair never grows past two lines.
                                Text(item.title, color = AppTheme.colors.textPrimary,
                                    overflow = TextOverflow.Ellipsis, maxLines = 1,
                                    style = MaterialTheme.typography.titleMedium.copy(
                                        fontSize = AppTheme.fontSizes.body,
                                        fontWeight = FontWeight.Bold
                                    )
                                )
                                Text(distance, color = AppTheme.colors.textPrimary,
                                    overflow = TextOverflow.Ellipsis, maxLines = 1,
                                    style = MaterialTheme.typography.titleMedium.copy(
                                        fontSize = AppTheme.fontSizes.body,
                                        fontWeight = FontWeight.Normal
                                    )
                                )
                            }
                        } else {
                            // create distance text
                            val distance = formatDistance(location, item.latLng, units)

                            // The 12 dp start padding separates the title from the icon, matching
                            // the stacked layout's column padding.
                            Text(item.title, modifier = Modifier.padding(start = 12.dp),
                                color = AppTheme.colors.textPrimary,
                                overflow = TextOverflow.Ellipsis, maxLines = 1,
                                style = MaterialTheme.typography.titleMedium.copy(
                                    fontSize = AppTheme.fontSizes.body,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            // Neither inline text has a weight, so the Row measures the title
                            // first and the distance gets only the width that remains, ellipsizing
                            // if it runs out.
                            Text(distance, color = AppTheme.colors.textPrimary,
                                overflow = TextOverflow.Ellipsis, maxLines = 1,
                                style = MaterialTheme.typography.titleMedium.copy(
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

// converts a pixel count to whole dp using the system display density
fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()
