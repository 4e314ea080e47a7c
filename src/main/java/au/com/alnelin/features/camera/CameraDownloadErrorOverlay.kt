/*
 * Draws a dimmed full-screen overlay that reports a failed camera video download, with a fixed
 * title above the error's own message. When the error allows it, a button lets the user fall back
 * to the camera's thumbnail instead. The click goes straight to the caller's callback, and the
 * overlay keeps no state of its own.
 */
package au.com.alnelin.features.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.alnelin.R
import au.com.alnelin.uilibrary.theme.appColors

@Composable
internal fun DownloadErrorOverlay(
    error: DownloadStatus.Error,
    onShowThumbnailClick: () -> Unit,
) {
    // Semi-transparent black leaves the content underneath faintly visible while keeping the white
    // text readable.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.45f)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy((8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.camera_video_download_error_title),
                color = Color.White,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
            )
            // The message comes from the error as a string resource id, so each error kind
            // supplies its own text.
            Text(
                text = stringResource(error.messageResId),
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            // When fallback is not allowed, no button is drawn and the overlay only informs.
            if (error.canFallbackToThumbnail) {
                Button(
                    onClick = onShowThumbnailClick,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = appColors().primary,
                        contentColor = Color.White,
                    ),
                ) {
                    Text(stringResource(R.string.camera_video_download_error_show_thumbnail))
                }
            }
        }
    }
}
