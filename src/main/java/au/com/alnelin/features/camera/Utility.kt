package au.com.alnelin.features.camera

import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import au.com.alnelin.uilibrary.extensions.findActivity

/**
 * Lets the screen follow sensor rotation and restores the previous orientation
 * on the hosting Activity when the Composable leaves the composition.
 */
@Composable
fun LockScreenOrientation() {
    val context = LocalContext.current

    // The constant key runs this once per entry into the composition, not on recomposition.
    DisposableEffect(0) {
        val activity = context.findActivity()
        // Without an Activity nothing is changed, so there is nothing to restore.
        if (activity != null) {
            val originalOrientation = activity.requestedOrientation
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

            onDispose {
                activity.requestedOrientation = originalOrientation
            }
        } else {
            onDispose {}
        }
    }
}
