package au.com.alnelin.features.request_screen

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import au.com.alnelin.features.newuser.NewUserWelcomeFlowViewModel
import au.com.alnelin.features.newuser.PermissionRequestScreen
import au.com.alnelin.uilibrary.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * Asks again for the location and notification permissions that rain alerts ("r") or weather
 * warnings ("w", any other value) need; ScreenNavigator.openRequestScreen passes the kind as
 * extra_request_type. The screen closes once the user has answered or skipped.
 */
@AndroidEntryPoint
class RequestScreen : Hilt_RequestScreen() {

    private val model: NewUserWelcomeFlowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestScreen = this
        backgroundRequestScreen = this
        val isRainAlert = intent.getStringExtra("extra_request_type") == "r"
        setContent {
            AppTheme(darkTheme = isSystemInDarkTheme(), dynamicColor = false) {
                PermissionRequestScreen(
                    onRequestLocation = ::finish,
                    onRequestNotification = ::goToNextStep,
                    onSkip = ::goToNextStep,
                    isRainAlert = isRainAlert,
                    model = model,
                )
            }
        }
    }

    override fun finish() {
        super.finish()
        EventBus.getDefault().post(RequestScreenFinishEvent())
    }

    fun goToNextStep() = finish()

    fun handlePermissionDeclined() = finish()
}
