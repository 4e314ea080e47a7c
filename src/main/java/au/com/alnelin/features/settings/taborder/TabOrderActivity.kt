/*
 * Shows the tab-order settings screen in Compose. renderNavHost draws TabOrderScreen with only the
 * given modifier and leaves the snackbar, state and nav controller arguments unused. createState
 * supplies the tab-order title string as the initial state.
 */
package au.com.alnelin.features.settings.taborder

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import au.com.alnelin.R
import au.com.alnelin.common.ReviewRatingProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TabOrderActivity : Hilt_TabOrderActivity() {

    @Inject
    lateinit var reviewRatingProvider: ReviewRatingProvider

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        state: MutableState<Any?>,
        navController: NavHostController
    ) {
        TabOrderScreen(modifier)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including returns from other screens, and the provider decides
        // whether a review prompt appears.
        reviewRatingProvider.maybeRequestReview(this)
    }

    override fun createState(): MutableState<Any?> = mutableStateOf(getString(R.string.title_tab_order))
}
