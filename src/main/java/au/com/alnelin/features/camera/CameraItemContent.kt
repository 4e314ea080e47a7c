/*
 * Draws one camera entry in a lazy list: it looks up the model by list position, shows either a
 * live video thumbnail or a fixed status drawable, and puts a one-line title underneath. Width and
 * height come from the constructor, so every entry built from one instance has the same size.
 * Tapping the thumbnail reports the model's own index to onClick, not the list position.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.uilibrary.theme.appColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import au.com.alnelin.R
import au.com.alnelin.features.camera.models.CameraUiModel
import androidx.compose.material3.MaterialTheme

// One camera list item: thumbnail or status image, followed by the title
class CameraItemContent(
    private val items: List<CameraUiModel>,
    private val otherCamWidth: Dp,
    private val otherCamHeight: Dp,
    private val onClick: (Int) -> Unit,
) {
    /**
     * As an operator, invoke lets the instance be called like a function with the item scope and
     * the list position.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
      // The index must be valid for the list captured at construction, or the lookup throws
      // IndexOutOfBoundsException.
      val model = items[index]
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only status 1 gets the thumbnail with a refresh icon. Status 2 picks the offline
            // drawable, and any other value picks the out-of-service one.
            if (model.cameraStatus.status == 1) {
                // The click passes model.index, which can differ from the position: for example,
                // position 0 may carry a model whose index is 5.
                VideoThumbnailCompose(
                    width = otherCamWidth,
                    height = otherCamHeight,
                    roundedCornerRadius = 0f,
                    paddingTop = AppTheme.paddings.smallPadding,
                    paddingStart = 0.dp,
                    showRefreshIcon = true,
                    refreshIconSize = 20.dp,
                    refreshIconPadding = 21.dp,
                    refreshIconTint = -1,
                    imageUrl = model.previewURL,
                    imageScaleType = ContentScale.FillBounds,
                    showErrorImage = false,
                    onClick = { onClick(model.index) }
                )
            } else {
                // Show offline/out-of-service camera status image
                Image(
                    painter = painterResource(
                        if (model.cameraStatus.status == 2) R.drawable.ic_offline_camera_status
                        else R.drawable.ic_out_of_service_camera_status
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(otherCamWidth, otherCamHeight)
                        .padding(start = AppTheme.paddings.mediumPadding)
                )
            }
            // The title is as wide as the image, never wraps and ends with an ellipsis. Its start
            // padding matches the status image, while the thumbnail uses zero start padding.
            Text(
                text = model.title,
                modifier = Modifier
                    .width(otherCamWidth)
                    .padding(start = AppTheme.paddings.mediumPadding, top = AppTheme.paddings.smallPadding, end = 2.dp),
                color = appColors.primaryText,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
