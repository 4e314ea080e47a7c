/*
 * Renders a weather-screen camera card from a list of camera models. The first model fills a 16:9
 * preview area, followed by its title, its distance from the current location and a button that
 * fires onViewAllCameraClick. Any further models follow in a horizontally scrolling strip of
 * smaller thumbnails. Each camera's status picks the visual: status 1 shows a video thumbnail, 2
 * an offline image and any other value an out-of-service image. Taps on a video preview, on its
 * expand icon or on a strip video thumbnail report the model's own index through onClick, not its
 * position in the list.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.uilibrary.theme.appColors
import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.uilibrary.theme.shapes
import au.com.alnelin.uilibrary.theme.typography
import com.google.android.gms.maps.model.LatLng
import com.alnelin.api.client.Units

@Composable
fun VideoPreviewViewForWeatherScreenCompose(
    modifier: Modifier,
    cameraUiModels: List<CameraUiModel>,
    currentLocationLatLng: LatLng,
    units: Units,
    width: Dp? = null,
    highlighted: Boolean = false,
    onViewAllCameraClick: () -> Unit,
    topPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    onClick: (Int) -> Unit
) {

    // When no width is passed, the screen's pixel width is turned into whole dp with Int.toDp; for
    // example, 1080 px at density 2.625 gives 411.43, truncated to 411 dp. This local shadows the
    // width parameter, so everything below uses the resolved value.
    val width = width ?: LocalContext.current.resources.displayMetrics.widthPixels.toDp.dp
    // Keeps the main preview at 16:9 using Dp float arithmetic, so 411 dp gives 411 * 9 / 16 =
    // 231.1875 dp.
    val height = width * 9 / 16

    // The list must hold at least one model, since first() throws NoSuchElementException on an
    // empty list; this first model drives both the large preview and the title row.
    val cameraUiModel = cameraUiModels.first()
    // True only when there are models beyond the first, and those are exactly what the strip below
    // shows.
    val hasVideoThumbnail = cameraUiModels.size > 1

    // A highlighted card gets a clipped item-background panel with only a small bottom padding and
    // ignores topPadding and bottomPadding; a plain card has no background and applies both
    // paddings.
    val backgroundModifier = if (highlighted) {
        Modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .background(appColors.itemBackground)
            .padding(bottom = AppTheme.paddings.smallPadding)
    } else {
        Modifier
            .fillMaxWidth()
            .padding(top = topPadding, bottom = bottomPadding)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = backgroundModifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Status 1 shows the video preview; any other status shows a status image
            if (cameraUiModel.cameraStatus.status == 1) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // The large preview is given the resolved 16:9 size and isPlay = true, and a
                    // tap reports this model's index.
                    VideoThumbnailCompose(
                        width = width,
                        height = height,
                        startPadding = 0.dp,
                        endPadding = 0.dp,
                        topPadding = 0.dp,
                        hasRoundedCorner = true,
                        index = -1,
                        videoThumbnailUrl = cameraUiModel.previewURL,
                        contentScale = ContentScale.FillBounds,
                        isPlay = true,
                        onClick = { onClick(cameraUiModel.index) }
                    )
                    // The expand icon sits over the top-end corner of the preview and reports the
                    // same index as tapping the preview itself.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_expand_icon),
                        contentDescription = "expand",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                            .size(24.dp)
                            .clickable(onClick = {
                                onClick(cameraUiModel.index)
                            })
                    )
                }
            } else {
                // Non-video statuses show a static image at the same width and height as the
                // video, so the card's layout does not shift with status; 2 maps to the offline
                // image and every other value to out-of-service. This image has no click handler.
                Image(
                    painter = painterResource(
                        id = when (cameraUiModel.cameraStatus.status) {
                            2 -> R.drawable.ic_offline_camera_status
                            else -> {
                                R.drawable.ic_out_of_service_camera_status
                            }
                        }
                    ),
                    contentDescription = "Camera status",
                    modifier = Modifier.size(width, height)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.paddings.defaultPadding,
                        top = AppTheme.paddings.smallPadding,
                        end = AppTheme.paddings.defaultPadding
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the title and distance all the width left over after the
                // button, and the single-line ellipsis on the title keeps a long name from pushing
                // the button out of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The distance text is computed from the current location to this camera's
                    // latLng in the given units.
                    val distance = getDistanceToAppLocation(
                        currentLocationLatLng = currentLocationLatLng,
                        lastLocationLatLng = cameraUiModel.latLng,
                        units = units
                    )
                    Text(
                        text = cameraUiModel.title,
                        color = appColors.primaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.labelMedium.copy(
                            fontSize = AppTheme.textSizes.fontSize12,
                            fontWeight = FontWeight.W700
                        )
                    )
                    Text(
                        text = distance,
                        color = appColors.primaryText,
                        style = typography.labelMedium.copy(
                            fontSize = AppTheme.textSizes.fontSize12,
                            fontWeight = FontWeight.W400
                        )
                    )

                }
                // This button does not go through onClick; it only calls onViewAllCameraClick,
                // with white text on the accent colour.
                FilledTonalButton(
                    onClick = onViewAllCameraClick,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    colors = ButtonDefaults.filledTonalButtonColors(
                        containerColor = appColors.accent,
                        contentColor = Color.White,
                    ),
                    contentPadding = PaddingValues(
                        horizontal = AppTheme.paddings.mediumPadding,
                        vertical = AppTheme.paddings.smallPadding
                    ),
                    content = {
                        Text(
                            text = stringResource(id = R.string.view_all),
                            style = MaterialTheme.typography.titleMedium.copy(
                                fontSize = AppTheme.textSizes.fontSize16,
                                fontWeight = FontWeight.W700,
                                color = Color.White
                            )
                        )
                    }
                )
            }
        }

        if (hasVideoThumbnail) {
            // Every model after the first goes into the strip, in list order.
            val remainingModel = cameraUiModels.drop(1)
            // Shadows the resolved width inside this block only, taking off the default padding on
            // both sides; a quarter of it gives each thumbnail's width and three quarters of that
            // its height. For example, 411 dp with a 16 dp padding leaves 379 dp, giving
            // thumbnails of 94.75 by about 71.06 dp.
            val width = width - AppTheme.paddings.defaultPadding * 2
            val imageWidth = width / 4
            val imageHeight = (imageWidth * 3) / 4
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.paddings.smallPadding)
            ) {
                // items is driven by a count, and the lambda's index picks the model; taps report
                // model.index, which need not match this position.
                items(remainingModel.size) {
                    val model = remainingModel[it]
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {


                        if (model.cameraStatus.status == 1) {
                            // Unlike the main preview, no isPlay is passed here, so the callee's
                            // default applies.
                            VideoThumbnailCompose(
                                width = imageWidth,
                                height = imageHeight,
                                endPadding = AppTheme.paddings.smallPadding,
                                topPadding = 0.dp,
                                hasRoundedCorner = true,
                                topEnd = 20.dp,
                                bottomEnd = 21.dp,
                                index = -1,
                                videoThumbnailUrl = model.previewURL,
                                contentScale = ContentScale.FillBounds,
                                onClick = { onClick(model.index) }
                            )
                        } else {
                            // The start padding comes after size, so it eats into the fixed image
                            // box rather than widening it; like the main status image, this one
                            // has no click handler.
                            Image(
                                painter = painterResource(
                                    id = when (model.cameraStatus.status) {
                                        2 -> R.drawable.ic_offline_camera_status
                                        else -> {
                                            R.drawable.ic_out_of_service_camera_status
                                        }
                                    }
                                ),
                                contentDescription = "Camera status",
                                modifier = Modifier
                                    .size(imageWidth, imageHeight)
                                    .padding(start = AppTheme.paddings.mediumPadding)
                            )
                        }
                        // The title is pinned to the thumbnail width, so each strip label
                        // ellipsizes at the image's edge instead of widening its item.
                        Text(
                            text = model.title,
                            modifier = Modifier
                                .width(imageWidth)
                                .padding(
                                    start = AppTheme.paddings.mediumPadding,
                                    top = AppTheme.paddings.tinyPadding,
                                    end = 2.dp
                                ),
                            color = appColors.primaryText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.labelSmall
                        )

                    }
                }
            }
        }
    }

}

/**
 * Divides by the system density rather than the composition's, and toInt truncates toward zero, so
 * 1000.9 px at density 2.0 gives 500; the result is an Int count of dp, not a Dp, which the caller
 * wraps with .dp.
 */
val Float.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Same conversion for Int pixels, with the division done in Float, so 1080 at density 2.625 gives
 * 411.43, truncated to 411.
 */
val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()
