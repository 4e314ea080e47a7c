package au.com.alnelin.features.settings.inappprompts

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import au.com.alnelin.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the in-app prompt settings screen.
 */
@AndroidEntryPoint
class InAppPromptsActivity : Hilt_InAppPromptsActivity() {
    companion object {
        const val initialTab = 0
    }

    //region - Super Class - @Composable
    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        scaffoldState: SnackbarHostState,
        state: MutableState<Any?>,
        navController: NavHostController
    ) {
        // Only the modifier is passed on. This screen draws one view, so the snackbar host,
        // state and nav controller are not handed to it.
        InAppPromptView(modifier)
    }

    override fun createState(): MutableState<Any?> {
        return mutableStateOf(getString(R.string.title_in_app_prompts))
    }
}
