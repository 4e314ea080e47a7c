/*
 * Hosts the account settings screen: it renders the Compose account content, reloads the account
 * when the screen starts, and reacts to events from two view models by opening other screens or
 * browser links, closing itself, or showing errors. The events arrive through separate flows, each
 * collected in its own coroutine that `initialize` starts. The title is held in one state object
 * that `createState` returns and that the email-flow collector rewrites. Google sign-in starts
 * from a callback passed into the content, gets an ID token from the credential manager, reads
 * claims from it, and hands them to the authentication view model.
 */
package au.com.alnelin.features.settings.accounts

import android.content.Intent
import android.util.Base64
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
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import au.com.alnelin.R
import au.com.alnelin.common.ReviewRatingProvider
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.promoFlow.PromoCodeEvents
import au.com.alnelin.features.settings.createaccount.CreateAccountActivity
import au.com.alnelin.features.settings.createaccount.CreateAccountEvents
import au.com.alnelin.features.settings.signin.SignInActivity
import au.com.alnelin.features.settings.signin.SignInEvents
import au.com.alnelin.uilibrary.theme.themeColors
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity() {

    companion object {
        const val noValue = 0
    }

    private val accountViewModel: AccountViewModel by viewModels()
    private val authenticationViewModel: AuthenticationViewModel by viewModels()

    @Inject
    lateinit var reviewRatingProvider: ReviewRatingProvider

    @Inject
    lateinit var defaults: Defaults

    /**
     * Assigned only at the end of `initialize`, so starting Google sign-in before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var credentialManager: CredentialManager

    /**
     * The same instance is returned by `createState`, so changes made in `initialize` and the
     * email-flow collector reach whatever reads that state.
     */
    private val titleState = mutableStateOf<Any?>("")

    @Composable
    override fun renderNavHost(
        paddingValues: Modifier,
        snackbarHostState: SnackbarHostState,
        title: MutableState<Any?>,
        navController: NavHostController
    ) {
        val padding = paddingValues.background(
            themeColors.background,
            RectangleShape
        )
        // The function reference lets the content start Google sign-in without holding a reference
        // to the activity.
        AccountContentComposable(padding, snackbarHostState, ::performGoogleSignIn)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so `maybeRequestReview` is consulted each time the screen returns
        // to the foreground.
        reviewRatingProvider.maybeRequestReview(this@AccountActivity)
    }

    override fun onStart() {
        super.onStart()
        // Reloads each time the activity becomes visible, so account changes made in the
        // create-account or sign-in screens it launches show up on return.
        accountViewModel.loadAccount()
    }

    override fun createState(): MutableState<Any?> = titleState

    override fun initialize() {
        titleState.value = getString(R.string.title_Account)

        // `collect` suspends for as long as its flow is active, so each flow needs its own
        // coroutine. All of them end when `lifecycleScope` is cancelled on destroy.
        lifecycleScope.launch {
            accountViewModel.events.collect { event ->
                when (event) {
                    AccountEvents.CreateAccountEvent -> {
                        startActivity(
                            Intent(
                                this@AccountActivity,
                                CreateAccountActivity::class.java
                            )
                        )
                    }
                    AccountEvents.SignInAccountEvent -> {
                        startActivity(
                            Intent(
                                this@AccountActivity,
                                SignInActivity::class.java
                            )
                        )
                    }
                    is AccountEvents.ErrorEvent -> {
                        showError(Throwable())
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            authenticationViewModel.createAccountEventsFlow.collect { event ->
                when (event) {
                    is CreateAccountEvents.OpenLegal -> {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, defaults.termsAndConditionsUrl.toUri())
                        )
                    }
                    is CreateAccountEvents.Success -> {
                        // A successful account creation closes this screen, the same as a
                        // successful sign-in does.
                        finish()
                    }
                    is CreateAccountEvents.Failed -> {
                        showError(event.error)
                    }
                }
            }
        }

        lifecycleScope.launch {
            // `true` switches the title to the email screen. `false` restores the account title
            // and reloads the account, because the email steps may have changed it.
            authenticationViewModel.emailFlowEventsFlow.collect { option ->
                if (option) {
                    titleState.value = getString(R.string.continue_with_email)
                } else {
                    titleState.value = getString(R.string.title_Account)
                    accountViewModel.loadAccount()
                }
            }
        }

        lifecycleScope.launch {
            authenticationViewModel.signInEventsFlow.collect {
                when (it) {
                    SignInEvents.Success -> finish()
                    is SignInEvents.Failed -> showError(it.cause)
                    SignInEvents.ForgotPassword -> {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                DataFacade.instance.defaults.accountPasswordRecoveryUrl.toUri()
                            )
                        )
                    }
                }
            }
        }

        lifecycleScope.launch {
            authenticationViewModel.promoCodeEventsFlow.collect {
                when (it) {
                    is PromoCodeEvents.Failed -> showError(it.cause)
                    PromoCodeEvents.Success -> {
                        // Reloads so that the account reflects the applied promo code.
                        accountViewModel.loadAccount()
                    }
                }
            }
        }

        setOrientationForDevice()
        // Must run before any sign-in attempt, because `tryGoogleCredential` reads this field.
        credentialManager = CredentialManager.create(this)
    }

    private fun performGoogleSignIn() {
        // The suspending credential call is tied to the activity's lifecycle and is cancelled if
        // the activity is destroyed.
        lifecycleScope.launch {
            tryGoogleCredential()
        }
    }

    private suspend fun tryGoogleCredential() {
        val googleIdOption = GetSignInWithGoogleOption.Builder(getString(R.string.server_client_id))
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        try {
            // Suspends while the system shows the credential picker. A user cancel or a missing
            // credential throws `GetCredentialException`, which the catch below turns into a
            // toast.
            val result = credentialManager.getCredential(this, request)
            val credential = result.credential

            // Only a custom credential of the Google ID token type is accepted. Every other result
            // falls through to the exception in the else branch.
            if (credential is CustomCredential &&
                credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)

                val idToken = googleIdTokenCredential.idToken
                if (idToken != null) {
                    // The JWT payload is the second dot-separated segment
                    val decodedSegment = String(
                        Base64.decode(idToken.split(".")[1], Base64.URL_SAFE or Base64.NO_WRAP)
                    )
                    val jo = JSONObject(decodedSegment)
                    // `optString` returns an empty string for an absent key, so a missing `sub` or
                    // `email` becomes `""` and is rejected by the check below.
                    val userGoogleId = jo.optString("sub")
                    val userEmail = jo.optString("email")
                    val userGivenName = jo.optString("given_name")
                    val userFamilyName = jo.optString("family_name")

                    if (userGoogleId.isNotEmpty() && userEmail.isNotEmpty()) {
                        // The given and family names can be empty strings here. Only the ID and
                        // the email are required.
                        authenticationViewModel.signInWithGoogle(userEmail, userGoogleId, userGivenName, userFamilyName, true, false)
                    } else {
                        // The exceptions thrown in this block are caught by the local catch, and
                        // their message is shown in the toast.
                        throw Exception("Required claims missing")
                    }
                } else {
                    throw Exception("No ID token")
                }
            } else {
                throw Exception("No ID token")
            }
        } catch (e: Exception) {
            // This catch also handles Base64, JSON and credential-manager failures, so any error
            // in this method shows a short toast instead of propagating.
            Toast.makeText(this, "Failed to get credential: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
