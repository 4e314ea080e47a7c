/*
 * Hosts the promo login screen and routes the account outcomes reported by
 * AuthenticationViewModel. initialize starts three coroutines in lifecycleScope that collect the
 * sign-in, create-account and promo-code event flows. Any success event opens WeatherActivity and
 * finishes this activity, failures go to showError, and link events open a browser. The screen's
 * secondary button asks Credential Manager for a Google ID token, reads the sub and email claims
 * from its payload and passes them to the view model. initialize must run before that button is
 * used, because it creates credentialManager.
 */
package au.com.alnelin.features.promoFlow

import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.core.net.toUri
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import au.com.alnelin.R
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel
import au.com.alnelin.features.settings.createaccount.CreateAccountEvents
import au.com.alnelin.features.settings.signin.SignInEvents
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.uilibrary.theme.appColors
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PromoLoginActivity : Hilt_PromoLoginActivity() {

    companion object

    private val viewModel: AuthenticationViewModel by viewModels()
    @Inject
    lateinit var defaults: Defaults
    /**
     * Assigned in initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var credentialManager: CredentialManager

    /**
     * The initial state value is the promo title string.
     */
    override fun createState(): MutableState<Any?> =
        mutableStateOf(getString(R.string.title_promo))

    override fun initialize() {
        credentialManager = CredentialManager.create(this)

        // Each flow gets its own launch because collect suspends for as long as its flow runs, so
        // a second collect in the same coroutine would never start. All three stop when the
        // activity's lifecycle scope is cancelled.
        lifecycleScope.launch {
            viewModel.signInEventsFlow.collect {
                when (it) {
                    SignInEvents.Success -> {
                        startActivity(WeatherActivity.createIntent(this@PromoLoginActivity, null))
                        finish()
                    }
                    is SignInEvents.Failed -> showError(it.cause)
                    SignInEvents.ForgotPassword -> {
                        // The recovery URL comes from the DataFacade singleton, while the legal
                        // link below uses the injected defaults.
                        val url = DataFacade.instance.defaults.accountPasswordRecoveryUrl
                        startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.createAccountEventsFlow.collect {
                when (it) {
                    is CreateAccountEvents.OpenLegal -> {
                        val url = defaults.termsAndConditionsUrl.toUri()
                        startActivity(Intent(Intent.ACTION_VIEW, url))
                    }

                    is CreateAccountEvents.Success -> {
                        startActivity(WeatherActivity.createIntent(this@PromoLoginActivity, null))
                        finish()
                    }

                    is CreateAccountEvents.Failed -> showError(it.error)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.promoCodeEventsFlow.collect {
                when (it) {
                    is PromoCodeEvents.Failed -> showError(it.cause)
                    PromoCodeEvents.Success -> {
                        startActivity(WeatherActivity.createIntent(this@PromoLoginActivity, null))
                        finish()
                    }
                }
            }
        }
    }

    /**
     * getCredential is a suspend call, so it runs in a coroutine tied to this activity's
     * lifecycle.
     */
    private fun performGoogleSignIn() {
        lifecycleScope.launch { tryGoogleCredential() }
    }

    /**
     * The screen's skip button is routed here and does nothing.
     */
    private fun performFBSignIn() {
        // No Facebook sign-in action is wired up
    }

    private suspend fun tryGoogleCredential() {

        try {
            val signInWithGoogleOption = GetSignInWithGoogleOption.Builder(
                serverClientId = getString(R.string.server_client_id)
            ).build()

            val request = androidx.credentials.GetCredentialRequest.Builder()
                .addCredentialOption(signInWithGoogleOption)
                .build()

            val response = credentialManager.getCredential(this, request)
            val responseCredential = response.credential
            // Only a CustomCredential of the Google ID token type is used; any other credential
            // falls through to the "No ID token" exception.
            val credential : CustomCredential? = if (responseCredential is CustomCredential) responseCredential else null
            if (credential != null && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                val googleIdToken = GoogleIdTokenCredential.createFrom(credential.data)
                val rawIdToken = googleIdToken.idToken

                // Decode the JWT payload to read the account claims
                if (rawIdToken != null) {
                    // A JWT has the form header.payload.signature, so parts[1] is the payload. A
                    // token without a dot makes this index throw, and the catch below reports it
                    // like any other failure.
                    val parts = rawIdToken.split(".")
                    val payloadJson = android.util.Base64.decode(parts[1], android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP).toString(Charsets.UTF_8)
                    val payload = org.json.JSONObject(payloadJson)

                    // optString returns an empty string for a missing key, so the emptiness check
                    // below catches absent claims.
                    val subject = payload.optString("sub")
                    val email = payload.optString("email")
                    val givenName = payload.optString("given_name")
                    val familyName = payload.optString("family_name")

                    if (subject.isNotEmpty() && email.isNotEmpty()) {
                        // Returning here is the only way to skip the "No ID token" exception at
                        // the end of the try block.
                        viewModel.signInWithGoogle(email, subject, null, null, isRegistered = true, isNewUser = false)
                        return
                    } else {

                        throw Exception("Required claims missing")
                    }
                }
            }
            throw Exception("No ID token")

        } catch (e: Exception) {
            // Every failure path ends here as a short toast showing the exception message,
            // including Credential Manager errors and a cancelled account picker.
            Toast.makeText(this, "Failed to get credential: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackBarHostState: SnackbarHostState,
        isSignInState: MutableState<Any?>,
        navController: NavHostController
    ) {
        // This runs on every recomposition, so the flag is set to false each time the screen is
        // drawn.
        isSignInState.value = false

        // The primary button closes the activity and the secondary button starts Google sign-in.
        LoginScreen(modifier = Modifier.background(appColors.background, RectangleShape),
            onPrimaryClick = ::finish,
            onSecondaryClick = ::performGoogleSignIn,
            onSkipClick = ::performFBSignIn
        )
    }
}
