/*
 * Shows a help page in Compose, built from the html, templateName and showMap extras of the
 * launching intent, and picks a dark template in night mode. The injected location provider is
 * passed through to HelpAndInfoContent, and the screen state starts as the help and info title
 * string.
 */
package au.com.alnelin.help_and_info

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import au.com.alnelin.R
import au.com.alnelin.common.location.LocationProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpAndInfoActivity : Hilt_HelpAndInfoActivity() {

    @Inject lateinit var locationProvider: LocationProvider

    private var showMapFlag = false

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        state: MutableState<Any?>,
        navController: NavHostController
    ) {
        // Extras are read again on each call; a missing html or templateName gives null, and a
        // missing showMap flag counts as true.
        var content = intent.getStringExtra("html")
        var template = intent.getStringExtra("templateName")
        var showMap = intent.getBooleanExtra("showMap", true)
        // Night mode swaps in the dark variant, so a template named x becomes dark_x. A null
        // template stays null.
        if (template != null && resources.getBoolean(R.bool.is_in_night_mode)) {
            template = "dark_$template"
        }

        HelpAndInfoContent(
            modifier,
            this@HelpAndInfoActivity,
            content,
            template,
            showMap,
            locationProvider,
            showMapFlag
        )
    }

    override fun initialize() { }

    override fun createState(): MutableState<Any?> {
        return mutableStateOf(getString(R.string.help_and_info))
    }
}
