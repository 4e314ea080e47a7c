/*
 * Hosts the debug screen inside the app's shared activity frame, drawing DebugScreen over the
 * theme background and giving the frame the debug title as its state.
 */
package au.com.alnelin.features.settings.debug

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavHostController

import au.com.alnelin.R
import au.com.alnelin.uilibrary.theme.appColors

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity() {

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        state: MutableState<Any?>,
        controller: NavHostController
    ) {
        // Only modifier is used; the snackbar host, state and navigation controller are not passed
        // on.
        DebugScreen(
            modifier = modifier
                .background(color = appColors().background, shape = RectangleShape)
        )
    }

    override fun createState(): MutableState<Any?> {
        // The state holds the title String.
        return mutableStateOf(getString(R.string.title_debug))
    }

    /**
     * Nothing needs setting up before rendering.
     */
    override fun initialize() {}

    companion object {
        const val INITIAL_STATE = 0
    }
}
