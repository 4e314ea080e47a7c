/*
 * Renders the account settings screen in Jetpack Compose, choosing between a spinner, a sign-in
 * prompt and plain or premium account details from the account view model's state. The screen
 * collects two flows from that view model: a state flow that picks the body, and an events flow
 * that raises the sign-out warning and delete-account dialogs through MutableState flags passed
 * down to the dialog composables. A second authentication view model supplies the email-flow flag,
 * which steers the back button, the sign-in header and the warning text, and it also checks promo
 * codes. Buttons and dialogs lower in the tree fetch the view models again with hiltViewModel
 * instead of taking them as parameters, so they reach the same instances only while they share one
 * ViewModelStoreOwner. Loading states from both view models draw spinners over the content, and a
 * failed state that carries a retry is offered in a snackbar.
 */
package au.com.alnelin.features.settings.accounts

import android.app.Activity
import android.content.Intent
import android.graphics.Shader
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.ui.unit.Dp
import au.com.alnelin.R
import au.com.alnelin.billing.subscription.manage.ManageSubscriptionActivity
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.features.promoFlow.AuthenticationContent
import au.com.alnelin.features.promoFlow.ActionButton
import au.com.alnelin.features.promoFlow.AuthTextField
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.extensions.noRippleClickable
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.appDimensions
import au.com.alnelin.uilibrary.widgets.CircularProgressBar
import au.com.alnelin.uilibrary.widgets.isValidPassword
import java.util.Locale

/**
 * Brush whose shader is rebuilt for each size it fills, so the gradient always centres on the area
 * it paints.
 */
private val largeRadialGradient = object : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        // The radius is the larger side, so the second colour stop lies beyond the corners. For a
        // 300 by 100 box the radius is 300 and the centre is (150, 50). The corners are about 158
        // away, roughly 0.53 of the radius, so only the inner half of the blend ever shows.
        val biggerDimension = maxOf(size.width, size.height)
        return RadialGradientShader(
            colors = listOf(Color(0xFF2A9AF4), Color(0xFF003366)),
            colorStops = listOf(0f, 0.95f),
            center = size.center,
            radius = biggerDimension
        )
    }
}

/**
 * Screen root. The snackbarHostState comes from the caller so the failure snackbar uses the host
 * the caller supplies. onSignIn is passed only to the sign-in prompt's secondary action.
 */
@Composable
fun AccountContentComposable(modifier: Modifier = Modifier, snackbarHostState: SnackbarHostState, onSignIn: () -> Unit) {
    val accountViewModel = hiltViewModel<AccountViewModel>()
    val authenticationViewModel = hiltViewModel<AuthenticationViewModel>()
    val viewState = accountViewModel.state.collectAsState()
    // The initial None value gives the effect below a key before the flow emits anything.
    val eventsFlow = accountViewModel.events.collectAsState(initial = AccountEvents.None)
    val showSubscriptionLooseDialog = remember { mutableStateOf(false) }
    val deleteDialogState = remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Restarts whenever the latest event changes. The collector only flips the two dialog flags
    // that the dialogs further down read, and ignores every other event.
    LaunchedEffect(key1 = eventsFlow.value) {
        accountViewModel.events.collect { event ->
            when (event) {
                is AccountEvents.ShowSubscriptionLooseWarningDialogEvent -> showSubscriptionLooseDialog.value = true
                is AccountEvents.ShowDeleteAccountDialogEvent -> deleteDialogState.value = true
                else -> {}
            }
        }
    }

    val emailFlowEventsFlow = authenticationViewModel.emailFlowEventsFlow.collectAsState(initial = false)
    // The cast yields null when the composition context is not an Activity. In that case back does
    // nothing outside the email flow.
    val activity = LocalContext.current as? Activity

    // Back first leaves the email flow if it is showing. Only when it is not showing does back
    // finish the activity.
    BackHandler(enabled = true, onBack = {
        if (emailFlowEventsFlow.value) {
            authenticationViewModel.showEmailFlow(false)
        } else {
            activity?.finish()
        }
    })

    // The Box stacks the scrolling content, the two spinners and the snackbar host in one layer,
    // so later children draw on top.
    Box(modifier = modifier
        .fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable { keyboardController?.hide() }
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            // One body per account state. Only the Normal state includes the promo-code area, and
            // the premium states add the subscription header above the rest.
            when (val state = viewState.value) {
                is AccountStates.Loading -> CircularProgressBar(true)
                AccountStates.Shadow -> SignInPrompt(onSignIn)
                is AccountStates.Normal -> AccountDetails(state.account)
                is AccountStates.PremiumShadow -> PremiumSubscriptionSection(state.subscriptionTitle, state.subscriptionMessage)
                is AccountStates.PremiumNormal -> PremiumAccountDetails(state.account, state.subscriptionTitle, state.subscriptionMessage)
            }

            // The dialogs sit inside the column but draw in their own window. They appear only
            // while their flags are true.
            SubscriptionLooseWarningDialog(showSubscriptionLooseDialog)
            DeleteAccountDialog(deleteDialogState)
        }

        // Loading in the authentication view model, such as a promo check, shows its own overlay
        // spinner.
        val emailFlowStates = authenticationViewModel.mutableViewState.collectAsState()
        CircularProgressBar(emailFlowStates.value is ViewStates.Loading)

        // Loading in the account view model gets a separate spinner, so either view model can
        // block the screen independently.
        val regularFlows = accountViewModel.mutableViewState.collectAsState()
        CircularProgressBar(regularFlows.value is ViewStates.Loading)

        // A failed load or sign-out is told with its retry.
        val failed = regularFlows.value as? ViewStates.Failed
        // Falls back to the generic error string when the failure has no throwable or no localized
        // message.
        val message = failed?.throwable?.localizedMessage ?: stringResource(R.string.error_dialog_unknown_message)
        val retryLabel = stringResource(R.string.retry)
        // Keyed on the failed state, so each new failure shows the snackbar once. A failure
        // without a retry returns early and shows nothing, and the retry runs only when the user
        // taps the action.
        LaunchedEffect(failed) {
            val retry = failed?.retry ?: return@LaunchedEffect
            if (snackbarHostState.showSnackbar(message, retryLabel) == SnackbarResult.ActionPerformed) retry()
        }
        // Pinned to the bottom of the Box, over the content and spinners.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Shown for the Shadow state. It reads the authentication view model's email-flow flag
 * independently of the screen root.
 */
@Composable
fun SignInPrompt(onSignIn: () -> Unit) {
    // The header is hidden while the email flow is active.
    val shouldRenderInitialState = hiltViewModel<AuthenticationViewModel>()
        .emailFlowEventsFlow.collectAsState(initial = false)
    // With the initial value false, the header shows until the flow reports that the email flow is
    // active.
    if (!shouldRenderInitialState.value) {
        SignInHeader()
    }
    VerticalSpacer()
    // Only the secondary action is wired, to onSignIn. The primary and skip actions are no-ops
    // here.
    AuthenticationContent(
        onPrimaryClick = {},
        onSecondaryClick = onSignIn,
        onSkipClick = {},
        // The account page asks for no promo code (the first commit's isAccountPage = true).
        showLogo = true
    )
}

/**
 * Details for a non-premium signed-in account: avatar card, sign-out, delete and the hidden promo
 * area. The display name joins first and last name with a space.
 */
@Composable
fun AccountDetails(account: AccountWrapper) {
    UserAvatarHeader(account.email ?: "", "${account.firstName} ${account.lastName}", getInitials(account))
    VerticalSpacer()
    SignOutButton()
    VerticalSpacer()
    DeleteAccountButton()
    // Only this variant offers promo codes. The premium variants omit it.
    PromoCodeInput()
}

/**
 * Same as AccountDetails but with the subscription header on top and without the promo area.
 */
@Composable
fun PremiumAccountDetails(account: AccountWrapper, title: String, description: String) {
    AccountHeader(title, description)
    VerticalSpacer()
    UserAvatarHeader(account.email ?: "", "${account.firstName} ${account.lastName}", getInitials(account))
    VerticalSpacer()
    SignOutButton()
    VerticalSpacer()
    DeleteAccountButton()
}

/**
 * Premium state without a full account: the subscription header, the sign-in card and a button to
 * the subscription management screen.
 */
@Composable
fun PremiumSubscriptionSection(title: String, description: String) {
    AccountHeader(title, description)
    VerticalSpacer()
    SignInHeader()
    VerticalSpacer()
    ManageSubscriptionButton()
}

/**
 * The view model is fetched here rather than passed in. Confirming calls its logout.
 */
@Composable
fun SubscriptionLooseWarningDialog(showSubscriptionLooseDialog: MutableState<Boolean>) {
    val viewModel = hiltViewModel<AccountViewModel>()
    if (showSubscriptionLooseDialog.value) {
        // Confirm closes the dialog and then signs out (the warning of a premium sign-out); cancel
        // and an outside tap only close it. The message switches to the email flow text while that
        // flow is active.
        AlertDialog(
            onDismissRequest = {
                showSubscriptionLooseDialog.value = false
            },
            confirmButton = {
                TextButton(onClick = {
                    showSubscriptionLooseDialog.value = false
                    viewModel.logout()
                }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { showSubscriptionLooseDialog.value = false }) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            title = {
                Text(text = "")
            },
            text = {
                val emailFlowEventsFlow = hiltViewModel<AuthenticationViewModel>()
                    .emailFlowEventsFlow.collectAsState(initial = false)
                val renderInitiator = emailFlowEventsFlow.value
                Text(text = if (renderInitiator) stringResource(R.string.settings_account_delete_dialog_msg_email_flow) else stringResource(R.string.settings_account_delete_dialog_msg))
            }
        )
    }
}

/**
 * Password confirmation for account deletion. The view model's deleteAccount receives the typed
 * password.
 */
@Composable
fun DeleteAccountDialog(deleteDialogState: MutableState<Boolean>) {
    val viewModel = hiltViewModel<AccountViewModel>()
    // These states are remembered outside the if, so the typed password and the error flag survive
    // closing and reopening the dialog while this composable stays composed.
    val password = remember { mutableStateOf("") }
    val passwordError = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Outside taps and Cancel only hide the dialog, leaving any typed password in place.
    if (deleteDialogState.value) {
        AlertDialog(
            onDismissRequest = {
                deleteDialogState.value = false
            },
            confirmButton = {
                TextButton(onClick = {
                    if (isValidPassword(password.value)) {
                        // On a valid password the error clears, focus and keyboard go away and the
                        // dialog closes before the delete request starts.
                        passwordError.value = false
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        deleteDialogState.value = false
                        viewModel.deleteAccount(password.value)
                    } else {
                        // An invalid password keeps the dialog open and marks the field as an
                        // error.
                        passwordError.value = true
                    }
                }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    deleteDialogState.value = false
                }) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            title = {
                Text(text = "")
            },
            text = {
                OutlinedTextField(
                    value = password.value,
                    onValueChange = { newValue ->
                        password.value = newValue
                        passwordError.value = !isValidPassword(newValue)
                    },
                    modifier = Modifier.focusRequester(focusRequester),
                    isError = passwordError.value,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }),
                    singleLine = true
                )
            }
        )
    }
}

/**
 * Card with the logo on the left fifth and the title and description on the right, over the radial
 * gradient clipped to the medium shape.
 */
@Composable
fun AccountHeader(title: String, description: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(largeRadialGradient, MaterialTheme.shapes.medium)
            .padding(16.dp)
            .wrapContentHeight()
    ) {
        // fillMaxWidth(0.2f) gives the logo a fifth of the row width. The text column takes what
        // remains.
        Image(
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .align(Alignment.CenterVertically),
            painter = painterResource(R.drawable.ww_logo_with_name),
            contentDescription = "logo"
        )

        // The 16 dp start padding separates the text from the logo.
        Column(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterVertically)
            .padding(start = 16.dp)) {
            Text(
                text = title,
                color = Color.White,
                style = MaterialTheme.typography.labelLarge.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 26.sp
                )
            )
            Text(
                text = description,
                color = Color.White,
                style = MaterialTheme.typography.labelLarge.copy(
                    fontSize = 13.sp,
                    lineHeight = 18.sp
                )
            )
        }
    }
}

/**
 * Card showing an avatar circle with the initials, next to the name and email.
 */
@Composable
fun UserAvatarHeader(email: String, name: String, initials: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors.cardBackground, MaterialTheme.shapes.medium)
            .padding(16.dp)
    ) {
        // Initials are drawn over a background image, both centred in a box of the theme's avatar
        // size.
        Box(
            modifier = Modifier
                .size(appDimensions().avatarSize)
                .fillMaxWidth(0.2f)
                .align(Alignment.CenterVertically)
        ) {
            Image(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                painter = painterResource(R.drawable.ic_avatar_background),
                contentDescription = "logo"
            )
            // The initials are at most two characters, from getInitials.
            Text(
                text = initials,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                style = MaterialTheme.typography.labelLarge.copy(fontSize = 28.sp)
            )
        }

        // The 4 dp bottom padding on the name and the 4 dp top padding on the email give 8 dp
        // between the two lines.
        Column(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterVertically)
            .padding(start = 16.dp)) {
            Text(
                text = name,
                modifier = Modifier.padding(bottom = 4.dp),  // Some spacing from the next element
                color = appColors.textPrimary,
                style = MaterialTheme.typography.labelLarge.copy(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Text(
                text = email,
                modifier = Modifier
                    .padding(top = 4.dp),
                color = appColors.textPrimary,
                style = MaterialTheme.typography.labelLarge.copy(
                    fontSize = 14.sp,
                    lineHeight = 21.sp
                )
            )
        }
    }
}

/**
 * Static card with an illustration, a bold heading and a description, all taken from resources.
 */
@Composable
fun SignInHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(appColors.cardBackground, MaterialTheme.shapes.medium)
            .padding(16.dp)
    ) {
        // Logo
        Image(
            painter = painterResource(id = R.drawable.ic_one_account_for_all),
            contentDescription = "logo",
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .padding(bottom = 16.dp)
                .align(Alignment.CenterHorizontally)
        )

        // Heading
        Text(
            text = stringResource(R.string.account_sign_in_header),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = appColors.textPrimary,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        )

        // Gap between the heading and the subtitle.
        Spacer(modifier = Modifier.height(8.dp))

        // Subtitle
        Text(
            text = stringResource(R.string.account_sign_in_description),
            color = appColors.textPrimary,
            style = MaterialTheme.typography.labelLarge.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * A tall, tap-sensitive area that reveals a promo-code field and a submit button. Nothing is
 * visible until the first tap.
 */
@Composable
fun PromoCodeInput() {
    val tapCount = remember { mutableIntStateOf(0) }
    // Plain remember, so a configuration change hides the input again, while the saveable code and
    // error flag survive it.
    val showPromoInput = remember { mutableStateOf(false) }
    val authenticationViewModel = hiltViewModel<AuthenticationViewModel>()
    val promoCode = rememberSaveable { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val error = rememberSaveable { mutableStateOf(false) }

    // Tapping the area reveals the promo code input.
    Column(
        modifier = Modifier
            .height(500.dp)
            .fillMaxWidth()
            .noRippleClickable {
                tapCount.intValue++
                showPromoInput.value = true
            }
    ) {
        // Once shown, the input stays visible: no path here sets the flag back to false.
        if (showPromoInput.value) {
            VerticalSpacer(24.dp)

            // The field shares the promoCode and error states, so the submit handler below sees
            // what was typed and can flag the error.
            AuthTextField(
                stringResource(id = R.string.code),
                promoCode,
                KeyboardType.Text,
                ImeAction.Done,
                focusRequester,
                { keyboardController?.hide() },
                stringResource(id = R.string.err_msg_promo),
                error,
                contentType = null
            )

            Spacer(modifier = Modifier.height(16.dp))

            ActionButton(
                Modifier.align(Alignment.End),
                stringResource(id = R.string.submit),
                appColors.promoButtonBackground,
                appColors.promoButtonContent,
                onClick = {
                    keyboardController?.hide()
                    if (promoCode.value.isBlank()) {
                        // A blank code, including whitespace only, sets the error and sends
                        // nothing.
                        error.value = true
                    } else {
                        error.value = false
                        // A non-blank code is sent unchanged, without trimming, to the
                        // authentication view model.
                        authenticationViewModel.verifyPromoCode(promoCode.value)
                    }
                }
            )
        }
    }
}

/**
 * Opens the subscription management activity with an explicit intent from the composition context.
 */
@Composable
fun ManageSubscriptionButton() {
    val context = LocalContext.current

    // Clipped to the medium shape with the theme's button height, matching the sign-out and delete
    // buttons.
    Button(
        onClick = { context.startActivity(Intent(context, ManageSubscriptionActivity::class.java)) },
        modifier = Modifier
            .height(appDimensions().buttonHeight)
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium),
        colors = ButtonDefaults.buttonColors(
            containerColor = appColors.cardBackground,
            contentColor = appColors.buttonContent
        ),
    ) {
        Text(
            "",
        )
    }
}

/**
 * The action is built from this view model and a fixed code through AccountClickAction, then
 * invoked.
 */
@Composable
fun SignOutButton() {
    val viewModel = hiltViewModel<AccountViewModel>()

    // The button builds a fresh AccountClickAction on every click rather than keeping one.
    Button(
        onClick = { AccountClickAction(viewModel, 1).invoke() },
        modifier = Modifier
            .height(appDimensions().buttonHeight)
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium),
        colors = ButtonDefaults.buttonColors(
            containerColor = appColors.cardBackground,
            contentColor = appColors.buttonContent
        ),
    ) {
        Text(text = stringResource(R.string.btn_log_out))
    }
}

/**
 * Same layout as the sign-out button but with the danger content colour. It passes a different
 * fixed code to AccountClickAction.
 */
@Composable
fun DeleteAccountButton() {
    val viewModel = hiltViewModel<AccountViewModel>()

    // Each click builds and invokes a new AccountClickAction with this view model.
    Button(
        onClick = { AccountClickAction(viewModel, 0).invoke() },
        modifier = Modifier
            .height(appDimensions().buttonHeight)
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium),
        colors = ButtonDefaults.buttonColors(
            containerColor = appColors.cardBackground,
            contentColor = appColors.danger
        ),
    ) {
        Text(text = stringResource(R.string.btn_delete_account))
    }
}

/**
 * Builds up to two uppercase letters from the first characters of the first and last names. A null
 * or empty part adds nothing: first name "anna" with a null last name gives "A", and "anna" with
 * "lee" gives "AL".
 */
fun getInitials(accountWrapper: AccountWrapper): String {
    // The case conversion uses the default locale, so the result follows the device's language
    // rules.
    val firstName = if (accountWrapper.firstName.isNullOrEmpty()) "" else accountWrapper.firstName?.first().toString().uppercase(Locale.getDefault())
    val lastName = if (accountWrapper.lastName.isNullOrEmpty()) "" else accountWrapper.lastName?.first().toString().uppercase(Locale.getDefault())
    return firstName + lastName
}

/**
 * Fixed-height gap whose default of 16 dp matches the screen's padding.
 */
@Composable
private fun VerticalSpacer(height: Dp = 16.dp) {
    Spacer(modifier = Modifier.height(height))
}
