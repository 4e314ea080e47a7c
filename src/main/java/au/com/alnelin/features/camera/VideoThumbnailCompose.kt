/*
 * Shows one clickable thumbnail image loaded with Coil, with a placeholder while loading and on
 * error. It can overlay a play icon once loading succeeds. The memory-cache key carries a
 * five-minute time slot, so the cached image is reused only within that window.
 */
package au.com.alnelin.features.camera

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import au.com.alnelin.R
import coil3.compose.SubcomposeAsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder

/**
 * Sizes, padding and corner radius are plain floats turned into dp. `index` is only passed back
 * through `onClick`, so the caller can tell which thumbnail was tapped.
 */
@Composable
fun VideoThumbnail(
    width: Float,
    height: Float,
    cornerRadius: Float = 12f,
    paddingHorizontal: Float ,
    paddingVertical:Float ,
    showPlayIcon : Boolean = false,
    playIconWidth: Float =35f,
    playIconHeight: Float = 36f,
    index: Int,
    url:String?,
    scale: ContentScale,
    isFullSize: Boolean=false,
    onClick: (Int) -> Unit
) {
    // The flag is keyed on `url`, so a new URL resets it and hides the play icon until the new
    // image has loaded.
    var imageLoadSuccess by remember(url) { mutableStateOf(false) }

    val context = LocalContext.current

    // Counts whole five-minute windows (300000 ms) since the epoch. For example, 600000 ms and
    // 899999 ms both give slot 2, and 900000 ms gives slot 3.
    val timeSlot = (System.currentTimeMillis() / (5 * 60 * 1000))
    // A null `url` leaves the cache key null as well.
    val parameterUrl = url?.let { "$it?timeSlot=$timeSlot" }

    val clickableModifier = Modifier.clickable {
        onClick(index)
    }
    Box(
        modifier = clickableModifier
    ) {
        // The request loads the plain `url`. Only the memory-cache key includes the time slot, so
        // each new window misses the memory cache, and with the disk cache disabled the image is
        // fetched again. `isFullSize` picks between filling the parent and a fixed width by height
        // centred in the box.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context)
                .data(url)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .memoryCacheKey(parameterUrl)
                .diskCachePolicy(CachePolicy.DISABLED)
                .build(),
            contentDescription = "Video thumbnail",
            contentScale = scale,
            modifier = if(isFullSize) Modifier.padding(
                horizontal = paddingHorizontal.dp,
                vertical = paddingVertical.dp
            )
                .fillMaxSize(1f)
                .size(height.dp)
                .clip(RoundedCornerShape(cornerRadius.dp))else Modifier
                .align(Alignment.Center)
                .padding(horizontal = paddingHorizontal.dp, vertical = paddingVertical.dp)
                .size(width.dp, height.dp)
                .clip(RoundedCornerShape(cornerRadius.dp)),
            loading = {
                Image(
                    painter = painterResource(R.drawable.ic_placeholder),
                    contentDescription = "Loading camera thumbnail",
                    modifier = Modifier.padding(
                        horizontal = 0.dp,
                        vertical = 0.dp
                    )
                        .size(40.dp),
                    contentScale = ContentScale.Fit
                )
            },
            onSuccess = {
                imageLoadSuccess = true // Set the flag when the image loads successfully
            }
        )
            // Show play icon only if the image has loaded successfully
            if (imageLoadSuccess && showPlayIcon) {
                // The icon is drawn after the image in the same Box, so it sits on top of the
                // thumbnail at its centre.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_icon_play),
                    contentDescription = "play",
                    modifier = Modifier.align(Alignment.Center)
                        .size(width = playIconWidth.dp , height= playIconHeight.dp)
                )
            }
        }
}
