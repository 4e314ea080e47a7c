/*
 * Hosts the create-account screen: it seeds its screen state with a title, draws a single
 * composable, and reacts to events from the authentication view model. Once initialize runs, a
 * coroutine collects those events. A failure shows the error, success closes the activity, and a
 * legal request opens the terms URL from the injected defaults.
 */
package au.com.alnelin.features.settings.createaccount

import android.content.Intent
import android.net.Uri

import androidx.activity.viewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController

import au.com.alnelin.R
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateAccountActivity : Hilt_CreateAccountActivity() {

    private val viewModel by viewModels<AuthenticationViewModel>()

    @Inject
    lateinit var defaults: Defaults

    override fun createState(): MutableState<Any?> {
        // The state is seeded with the localized create-account title.
        return mutableStateOf(getString(R.string.title_create_account))
    }

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        state: MutableState<Any?>,
        navController: NavHostController
    ) {
        // Only the modifier reaches the content, so the snackbar host, state and nav controller go
        // unused here.
        ContentComposable(modifier)
    }

    override fun initialize() {
        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.createAccountEventsFlow.collect { event ->
                when (event) {
                    is CreateAccountEvents.Failed -> showError(event.error)
                    CreateAccountEvents.Success -> finish()
                    is CreateAccountEvents.OpenLegal -> {
                        val uri = Uri.parse(defaults.termsAndConditionsUrl)
                        // ACTION_VIEW hands the terms URL to whatever app handles it, such as a
                        // browser.
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
