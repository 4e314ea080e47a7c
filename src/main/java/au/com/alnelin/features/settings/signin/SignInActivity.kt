/*
 * Hosts the sign-in screen. renderNavHost draws ContentComposable, createState supplies the
 * sign-in title as the initial state, and initialize starts a coroutine that turns view-model
 * events into actions: closing the activity, showing an error, or opening the password recovery
 * page.
 */
package au.com.alnelin.features.settings.signin

import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composable
import au.com.alnelin.R
import au.com.alnelin.common.services.DataFacade
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    companion object {
        const val requestCode: Int = 0
    }

    private val viewModel: SignInViewModel by viewModels()

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackBarHostState: SnackbarHostState,
        snackBarHost: MutableState<Any?>,
        navHostController: NavHostController
    ) {
        ContentComposable(modifier)
    }

    override fun createState(): MutableState<Any?> {
 return mutableStateOf(getString(R.string.title_sign_in))
    }

    override fun initialize() {
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed,
        // and it handles events one at a time in arrival order.
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    SignInEvents.Success -> finish()
                    is SignInEvents.Failed -> showError(event.cause)
                    // Opens the recovery URL from DataFacade defaults in whichever app handles
                    // ACTION_VIEW for it, and the sign-in activity stays open underneath.
                    SignInEvents.ForgotPassword -> {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(DataFacade.instance.defaults.accountPasswordRecoveryUrl)
                            )
                        )
                    }
                }
            }
        }
    }
}
