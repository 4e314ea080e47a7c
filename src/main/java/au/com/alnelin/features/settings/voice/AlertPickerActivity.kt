/*
 * Shows the alert picker screen, plays a tapped sound from the app's assets as a preview, and
 * saves the alert the user selects. The alert_type extra read at startup decides, through the view
 * model, which preference the chosen file name goes to. A single MediaPlayer field is shared by
 * preview and teardown: each preview replaces it, and onDestroy releases whatever is left.
 */
package au.com.alnelin.features.settings.voice

import android.media.MediaPlayer
import androidx.activity.viewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import au.com.alnelin.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class AlertPickerActivity : Hilt_AlertPickerActivity() {
    private var mediaPlayer: MediaPlayer? = null
    private var playingFullName: String? = null
    private var alertType: String? = null

    override fun initialize() {
        mediaPlayer = MediaPlayer()
        // Null when the extra is absent, in which case saveAlert matches no type and stores
        // nothing.
        alertType = intent.getStringExtra("alert_type")
    }

    override fun createState(): MutableState<Any?> =
        mutableStateOf(getString(R.string.title_alert_picker))


    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        state: MutableState<Any?>,
        navController: NavHostController
    ) {
        AlertPicker(
            modifier = modifier,
            onPlay = ::onPlayClicked,
            onSelect = ::onSongClick
        )
    }

    private fun onPlayClicked(alert: Alert) {
        val fullName = alert.fullName
        if (playingFullName != null && playingFullName != fullName) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        // Any player still held is released here and a new one is built, so replaying the same
        // alert restarts it from the beginning.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            // On an IOException the stack trace is printed and the unstarted player is kept, and
            // playingFullName is still updated.
            try {
                assets.openFd(fullName).use { afd ->
                    setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                }
                prepare()
                start()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        playingFullName = fullName
    }

    private fun onSongClick(alert: Alert) {
        viewModel.saveAlert(alertType, alert.fullName)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    val viewModel by viewModels<AlertPickerViewModel>()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
