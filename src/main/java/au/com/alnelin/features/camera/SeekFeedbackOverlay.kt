/*
 * Draws a rounded, semi-transparent pill centred in the available space, showing a direction icon
 * and a localised "back/forward N units" label for a seek. Nothing is drawn unless the state is
 * Visible. While visible, a single Animatable drives the opacity of the whole pill. A coroutine
 * keyed on the state's id runs its timeline. The amount is shown in the largest whole unit that
 * divides it exactly.
 */
package au.com.alnelin.features.camera

import au.com.alnelin.uilibrary.theme.AppTheme
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import au.com.alnelin.R
import au.com.alnelin.features.camera.models.SeekDirection
import au.com.alnelin.features.camera.models.SeekFeedbackState

/**
 * Centered pill showing the seek amount and direction.
 *
 * Opacity snaps to 1, holds 500 ms, then fades to 0 over 1500 ms. A new
 * [SeekFeedbackState.Visible.id] restarts this timeline.
 */
@Composable
fun SeekFeedbackOverlay(
    state: SeekFeedbackState,
    modifier: Modifier,
) {
    // Returning here drops the remembered Animatable from the composition, so the next Visible
    // state starts from a fresh Animatable at 0 before it snaps to 1.
    if (state !is SeekFeedbackState.Visible) return

    // Restart from the start of the timeline when the id changes, even mid-flight.
    val alpha = remember { Animatable(0f) }
    // Keying on the id means a recomposition with the same id leaves the running fade alone, even
    // if the amount or direction changed. A new id cancels the pending delay or fade and starts
    // again from full opacity.
    LaunchedEffect(state.id) {
        alpha.snapTo(1f)
        delay(500L)
        alpha.animateTo(0f, tween(1500))
    }

    // Examples: 7200 gives 2 hours; 120 gives 2 minutes; 90 gives 90 seconds, because 90 % 60 is
    // 30; 3660 gives 61 minutes.
    val s = state.amountSeconds
    val amountText = when {
        // Hours are tested first because every multiple of 3600 is also a multiple of 60, so the
        // minutes branch would otherwise catch it.
        s >= 3600 && s % 3600 == 0 -> {
            val hours = s / 3600
            pluralStringResource(R.plurals.camera_seek_feedback_hours, hours, hours)
        }

        s >= 60 && s % 60 == 0 -> {
            val minutes = s / 60
            pluralStringResource(R.plurals.camera_seek_feedback_minutes, minutes, minutes)
        }

        else -> pluralStringResource(R.plurals.camera_seek_feedback_seconds, s, s)
    }
    // The amount text is passed as the format argument, so each direction string decides where the
    // number sits in the sentence.
    val label = when (state.direction) {
        SeekDirection.Backward -> stringResource(R.string.camera_seek_feedback_back, amountText)
        SeekDirection.Forward -> stringResource(R.string.camera_seek_feedback_forward, amountText)
    }
    val iconRes = when (state.direction) {
        SeekDirection.Backward -> R.drawable.ic_media_backward_icon
        SeekDirection.Forward -> R.drawable.ic_media_forward_icon
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The graphicsLayer alpha fades the background, icon and text together. At alpha 0 the
        // pill is invisible but still laid out. Clip comes before background so the fill gets the
        // rounded corners. Padding comes after background so the fill covers the padding.
        Box(
            modifier = Modifier
                .graphicsLayer(alpha = alpha.value)
                .clip(RoundedCornerShape(24.dp))
                .background(Color(0xCC4B4B4B))
                .padding(horizontal = 40.dp, vertical = 32.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The label already states the direction and amount, so the icon has no content
                // description.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    colorFilter = ColorFilter.tint(Color.White),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = label,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = Color.White,
                        fontSize = AppTheme.fontSizes.subtitle,
                    ),
                )
            }
        }
    }
}
