/*
 * Builds a Compose sign-in flow for a promo offer. Every composable here that needs it fetches
 * AuthenticationViewModel through hiltViewModel from the current LocalViewModelStoreOwner, and
 * that view model holds the shared flow state. LoginScreen shows the logo and promo text and hosts
 * AuthenticationContent, which picks one of three views: the start buttons (ActionButtons), the
 * tabbed sign-up or login form (AuthFormColumn), or a code-entry step (ContinueAsSection) once the
 * view model holds a pending email. Field values and error flags live in rememberSaveable state,
 * and each form calls the view model only after every check passes. The showLogo and
 * showBackButton flags are passed down to choose colours, IME actions, labels and which extra
 * links and buttons appear.
 */
@file:JvmName("PromoLoginViewKt")

package au.com.alnelin.features.promoFlow

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import au.com.alnelin.R
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.extensions.noRippleClickable
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.theme.appDimensions
import au.com.alnelin.uilibrary.theme.linkifiedText
import au.com.alnelin.uilibrary.widgets.CircularProgressBar
import au.com.alnelin.uilibrary.widgets.InputTextField
import au.com.alnelin.uilibrary.widgets.PasswordTextField
import au.com.alnelin.uilibrary.widgets.isValidEmail
import au.com.alnelin.uilibrary.widgets.isValidPassword

/**
 * Chooses which step of the flow to show from two view-model flows: a non-empty pending email
 * always wins and shows the code step; otherwise the email-flow flag chooses between the form and
 * the start buttons. Only pendingEmail is the AnimatedContent target, so the fade plays when the
 * email changes; toggling the email flow swaps content inside the same target without a
 * transition.
 */
@Composable
fun AuthenticationContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onSkipClick: () -> Unit,
    showLogo: Boolean = false,
    showBackButton: Boolean = false
) {
    // Asking the same ViewModelStoreOwner for the same class returns one instance, so this screen
    // and the nested forms read and write a single shared view model; a missing owner fails fast
    // here rather than later.
    val viewModel = hiltViewModel<AuthenticationViewModel>(LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"))
    val pendingEmail by viewModel.pendingEmailFlow.collectAsState()
    // Tab index 0 is sign-up and 1 is login; rememberSaveable keeps the chosen tab across
    // configuration changes.
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }
    // Starts as false, so the start buttons show until the flow emits its first value.
    val showEmailFlow = viewModel.emailFlowEventsFlow.collectAsState(initial = false)

    AnimatedContent(
        targetState = pendingEmail,
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) { email ->
        if (email.isNullOrEmpty()) {
            if (showEmailFlow.value) {
                AuthFormColumn(
                    selectedTab = selectedTab.intValue,
                    onUserTypeChange = { isNewUser -> selectedTab.intValue = if (isNewUser) 0 else 1 },
                    onCloseClick = { viewModel.showEmailFlow(false) },
                    showLogo = showLogo,
                    showBackButton = showBackButton
                )
            } else {
                // The email button's callback flips the view-model flag that AuthenticationContent
                // watches, which moves the UI to AuthFormColumn on the next recomposition.
                ActionButtons(onPrimaryClick, onSecondaryClick, onSkipClick, { viewModel.showEmailFlow(true) }, showLogo, showBackButton)
            }
        } else {
            // Shown whenever the view model reports a pending email, regardless of the email-flow
            // flag.
            ContinueAsSection(showLogo)
        }
    }
}

/**
 * Thin adapter over InputTextField that turns an optional validator into an error-state update:
 * the lambda it passes sets errorState to the inverse of the validator's result, so "" with a
 * not-blank validator sets the error to true. Without a validator the lambda never touches
 * errorState, so the error only changes where the caller sets it, as the submit buttons do.
 */
@Composable
fun AuthTextField(
    label: String,
    value: MutableState<String>,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
    focusRequester: FocusRequester,
    onSubmit: () -> Unit,
    errorMessage: String,
    errorState: MutableState<Boolean>,
    validator: ((String) -> Boolean)? = null,
    contentType: ContentType?,
) = InputTextField(
    label,
    errorMessage,
    focusRequester,
    value,
    errorState,
    KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
    { text -> if (validator != null) errorState.value = !validator(text) },
    contentType,
    onSubmit
)

/**
 * Code-entry step shown once the view model has a pending email. Submit hides the keyboard, marks
 * the field as in error when it is blank, and only then calls verifyPromoCode. Back writes "" into
 * the view model's pending email, which sends AuthenticationContent back to the form or start
 * buttons.
 */
@Composable
private fun ContinueAsSection(showLogo: Boolean) {
    // Saved across configuration changes, so a partly typed code survives rotation while this step
    // is shown.
    val verificationCode = rememberSaveable { mutableStateOf("") }
    val codeFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // No validator is passed for this field, so after a blank submit the error stays set while
    // typing and is recomputed only on the next Submit press.
    val verificationCodeError = rememberSaveable { mutableStateOf(false) }
    val viewModel = hiltViewModel<AuthenticationViewModel>(LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"))
    // Read again here rather than passed in from AuthenticationContent; both read the same flow on
    // the same view-model instance.
    val emailState by viewModel.pendingEmailFlow.collectAsState()

    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // The pending email is placed into the text as is; a null value would be rendered by
        // string templating as the text null.
        Text(
            text = "Continue as ${emailState}",
            color = Color.White,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(8.dp))
        AuthTextField(
            label = stringResource(R.string.code),
            value = verificationCode,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
            focusRequester = codeFocusRequester,
            onSubmit = { keyboardController?.hide() },
            errorMessage = stringResource(R.string.err_msg_promo),
            errorState = verificationCodeError,
            contentType = null
        )
    }
    // These siblings follow the Column and are emitted into whatever layout scope encloses this
    // composable, not into the padded Column above.
    Spacer(modifier = Modifier.height(8.dp))
    ActionButton(
        text = stringResource(id = R.string.submit),
        backgroundColor = if (showLogo) appColors().accent else appColors().buttonBackground,
        textColor = if (showLogo) Color.White else appColors().buttonText,
        onClick = {
            keyboardController?.hide()
            verificationCodeError.value = verificationCode.value.isBlank()
            if (!verificationCodeError.value) {
                viewModel.verifyPromoCode(verificationCode.value)
            }
        }
    )
    Spacer(modifier = Modifier.height(8.dp))
    // Clicking writes "" straight into the view model's backing state, so the pending email
    // becomes empty and AuthenticationContent switches away from this step.
    Text(
        text = stringResource(id = R.string.back),
        color = Color.White,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { viewModel._pendingEmail.value = "" }
    )
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Start view with two full-width white buttons stacked at the bottom of the available height, plus
 * an optional skip button. Worked cases for the last button: showBackButton true shows
 * SecondaryButton; showLogo false and showBackButton false shows PrimaryButton; showLogo true and
 * showBackButton false shows neither. Both skip variants call onPrimaryClick.
 */
@Composable
internal fun ActionButtons(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onSkipClick: () -> Unit,
    onCloseClick: () -> Unit,
    showLogo: Boolean,
    showBackButton: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
    ) {
        // Tapping this button hands control to the caller through onSecondaryClick; nothing in
        // this file handles the result.
        Button(
            onClick = onSecondaryClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(appDimensions().buttonHeight)
                .align(Alignment.Start),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(stringResource(R.string.continue_with_google), color = Color.Black)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Labelled as the email option, and wired to onCloseClick, which AuthenticationContent
        // supplies as showEmailFlow(true).
        Button(
            onClick = onCloseClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(appDimensions().buttonHeight)
                .align(Alignment.Start),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(stringResource(R.string.continue_with_email), color = Color.Black)
        }

        if (!showLogo || showBackButton) {
            if (showBackButton) {
                SecondaryButton(onPrimaryClick)
            } else {
                PrimaryButton(onPrimaryClick)
            }
        }
    }
}

/**
 * Transparent button with black content showing the skip label; it has the same layout as
 * SecondaryButton, so ActionButtons' choice between them changes which function runs, not how it
 * looks.
 */
@Composable
fun PrimaryButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent, // Background color
            contentColor = Color.Black    // Icon color
        ),
        contentPadding = ButtonDefaults.ContentPadding
    ) {
        Text(stringResource(R.string.skip))
    }
}

/**
 * Same transparent, black-content skip button as PrimaryButton, used by ActionButtons when
 * showBackButton is true.
 */
@Composable
fun SecondaryButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent, // Background color
            contentColor = Color.Black    // Icon color
        ),
        contentPadding = ButtonDefaults.ContentPadding
    ) {
        Text(stringResource(R.string.skip))
    }
}

/**
 * Shows the tab switch, then the sign-up form for tab 0 or the login form for tab 1. Any other
 * index renders no form. The back link appears under the same rule as the skip button in
 * ActionButtons and calls onCloseClick, which AuthenticationContent wires to showEmailFlow(false).
 */
@Composable
private fun AuthFormColumn(
    selectedTab: Int,
    onUserTypeChange: (Boolean) -> Unit,
    onCloseClick: () -> Unit,
    showLogo: Boolean,
    showBackButton: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        UserTypeSwitch(
            selectedTab = selectedTab,
            onUserTypeChange = onUserTypeChange,
            showBackButton = showLogo
        )

        // The two forms keep separate remembered state, so switching tabs does not carry typed
        // values from one form to the other.
        if (selectedTab == 0) SignUpForm(showLogo, showBackButton)
        else if (selectedTab == 1) LoginForm(showLogo, showBackButton)

        if (!showLogo || showBackButton) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.back),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onCloseClick)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Two-option pill. Each option takes half the width through weight(1f), and the selected one gets
 * a white fill. Modifier order matters: padding first insets the pill, then the rounded background
 * is drawn, clip rounds the options' rectangular fills to the same shape, and the white border is
 * drawn on top.
 */
@Composable
fun UserTypeSwitch(
    selectedTab: Int,
    onUserTypeChange: (Boolean) -> Unit,
    showBackButton: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .background(appColors().tabBackground, MaterialTheme.shapes.extraLarge)
            .clip(MaterialTheme.shapes.extraLarge)
            .border(width = 1.dp, color = Color.White, shape = MaterialTheme.shapes.extraLarge), // Adds the actual border
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // When showBackButton is true both labels come from the button strings; otherwise the
        // user-type strings are used.
        UserTypeOption(
            text = if (showBackButton) stringResource(id = R.string.btn_create_account) else stringResource(id = R.string.str_new_user),
            selected = selectedTab == 0,
            onClick = { onUserTypeChange(true) },
            modifier = Modifier.weight(1f),
            enabled = showBackButton
        )
        UserTypeOption(
            text = if (showBackButton) stringResource(id = R.string.btn_sign_in) else stringResource(id = R.string.str_existing_user),
            selected = selectedTab == 1,
            onClick = { onUserTypeChange(false) },
            modifier = Modifier.weight(1f),
            enabled = showBackButton
        )
    }
}


/**
 * One clickable segment of the switch. Clicks use their own remembered interaction source with no
 * indication, so no ripple is drawn. Text is black when the option is selected or enabled;
 * otherwise, for example with selected false and enabled false, it is white on the transparent
 * background.
 */
@Composable
fun UserTypeOption(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean
) {
    Box(
        modifier = modifier
            .background(
                if (selected) Color.White else Color.Transparent,
                RectangleShape
            ).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = if (selected || enabled) Color.Black else Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}



/**
 * Login form with email, password and, when showLogo is false, a code field. Sign-in checks every
 * field before combining the flags, so all errors show at once. The skip button here calls the
 * view model's skipLogin, not any callback passed in from the screen.
 */
@Composable
private fun LoginForm(showLogo: Boolean,showBackButton: Boolean) {
    val viewModel = hiltViewModel<AuthenticationViewModel>(LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"))
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val usernameFocusRequester = remember { FocusRequester() }
    val lastNameFocusRequester = remember { FocusRequester() }
    val emailFocusRequester = remember { FocusRequester() }

    val emailInput = rememberSaveable { mutableStateOf("") }
    // When showLogo is true the code field is not shown, so login receives whatever this holds,
    // normally the initial empty string.
    val verificationCode = rememberSaveable { mutableStateOf("") }
    val passwordInput = rememberSaveable { mutableStateOf("") }
    val emailInputError = rememberSaveable { mutableStateOf(false) }
    val passwordInputError = rememberSaveable { mutableStateOf(false) }
    val verificationCodeError = rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        AuthTextField(
            label = stringResource(id = R.string.email),
            value = emailInput,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
            focusRequester = usernameFocusRequester,
            onSubmit = { focusManager.clearFocus() },
            errorMessage = stringResource(id = R.string.err_msg_email),
            errorState = emailInputError,
            validator = ::isValidEmail,
            contentType = ContentType.EmailAddress
        )
        PasswordTextField(
            stringResource(id = R.string.hint_password),
            stringResource(id = R.string.err_msg_password_length),
            lastNameFocusRequester,
            passwordInput,
            passwordInputError,
            ::isValidPassword,
            if (showLogo) KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
            else KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            onImeAction = {
                if (showLogo) {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                } else {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            }
        )

        // The code field and its check exist only when showLogo is false; the submit check below
        // uses the same condition, so a hidden field can never block sign-in.
        if (!showLogo) {
            AuthTextField(
                label = stringResource(R.string.code),
                value = verificationCode,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
                focusRequester = emailFocusRequester,
                onSubmit = { keyboardController?.hide() },
                errorMessage = stringResource(R.string.err_msg_promo),
                errorState = verificationCodeError,
                validator = { it.isNotBlank() },
                contentType = null
            )
        }
    }

    ActionButton(
        text = stringResource(R.string.btn_sign_in),
        backgroundColor = if (showLogo && !showBackButton) appColors().accent else appColors().buttonBackground,
        textColor = if (showLogo && !showBackButton) Color.White else appColors().buttonText,
        onClick = {
            keyboardController?.hide()
            emailInputError.value = !isValidEmail(emailInput.value)
            passwordInputError.value = !isValidPassword(passwordInput.value)
            verificationCodeError.value = !showLogo && verificationCode.value.isBlank()
            if (!emailInputError.value && !passwordInputError.value && !verificationCodeError.value) {
                // Reached only when all three error flags are false after this click's checks.
                viewModel.login(emailInput.value, passwordInput.value, verificationCode.value)
            }
        }
    )
    // Skip appears in the cases where ActionButtons would hide its own skip button under showLogo,
    // and also when showBackButton is true.
    if (showLogo || showBackButton) {
        Spacer(modifier = Modifier.height(16.dp))
        Button(
            onClick = {
                keyboardController?.hide()
                viewModel.skipLogin()
            },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(appDimensions().buttonHeight)
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium),
            colors = ButtonDefaults.buttonColors(
                containerColor = appColors().secondaryButtonBackground,
                contentColor = appColors().accent
            )
        ) {
            Text(stringResource(R.string.skip))
        }
    }
}
/**
 * Sign-up form with name, email, password and, when showLogo is false, a code field.
 * Create-account checks all fields the same way as the login form before calling createAccount. A
 * terms link is placed above the button when showBackButton is true, below it with accent styling
 * when showLogo is true and showBackButton is false, and not at all when both flags are false.
 */
@Composable
private fun SignUpForm(showLogo: Boolean,showBackButton: Boolean) {
    val viewModel = hiltViewModel<AuthenticationViewModel>(LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"))
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val usernameFocusRequester = remember { FocusRequester() }
    val firstNameFocusRequester = remember { FocusRequester() }
    val lastNameFocusRequester = remember { FocusRequester() }
    val emailFocusRequester = remember { FocusRequester() }

    val emailInput = rememberSaveable { mutableStateOf("") }
    val nameInput = rememberSaveable { mutableStateOf("") }
    val verificationCode = rememberSaveable { mutableStateOf("") }
    val passwordInput = rememberSaveable { mutableStateOf("") }
    val emailInputError = rememberSaveable { mutableStateOf(false) }
    val nameInputError = rememberSaveable { mutableStateOf(false) }
    val passwordInputError = rememberSaveable { mutableStateOf(false) }
    val verificationCodeError = rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The not-blank validator makes the name error clear as soon as any non-space character is
        // entered.
        AuthTextField(
            label = stringResource(id = R.string.name),
            value = nameInput,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
            focusRequester = firstNameFocusRequester,
            onSubmit = {  focusManager.clearFocus() },
            errorMessage = stringResource(id = R.string.err_msg_name),
            errorState = nameInputError,
            validator = { it.isNotBlank() },
            contentType = ContentType.PersonFullName
        )

        AuthTextField(
            label = stringResource(id = R.string.email),
            value = emailInput,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
            focusRequester = usernameFocusRequester,
            onSubmit = { focusManager.clearFocus() },
            errorMessage = stringResource(id = R.string.err_msg_email),
            errorState = emailInputError,
            validator = ::isValidEmail,
            contentType = ContentType.EmailAddress
        )
        PasswordTextField(
            stringResource(id = R.string.hint_password),
            stringResource(id = R.string.err_msg_password_length),
            lastNameFocusRequester,
            passwordInput,
            passwordInputError,
            ::isValidPassword,
            if (showLogo) KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
            else KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            ContentType.NewPassword,
            {
                if (showLogo) {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                } else {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            }
        )

        if (!showLogo) {
            AuthTextField(
                label = stringResource(R.string.code),
                value = verificationCode,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
                focusRequester = emailFocusRequester,
                onSubmit = { keyboardController?.hide() },
                errorMessage = stringResource(R.string.err_msg_promo),
                errorState = verificationCodeError,
                validator = { it.isNotBlank() },
                contentType = null
            )
        }
    }
    // In this case the terms link is drawn in white above the create button.
    if (showBackButton){
        linkifiedText(
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.tc_text),
            tags = linkedMapOf(stringResource(R.string.terms_and_conditions) to "https://forecast.example"),
            baseStyle = TextStyle(color = Color.White, textAlign = TextAlign.Start),
            style = Color.White,
            fontWeight = null,
            textDecoration = TextDecoration.Underline,
            fontSize = MaterialTheme.typography.labelSmall.fontSize,
            onClick = { viewModel.openLink(it) }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
    ActionButton(
        text = stringResource(R.string.btn_create_account),
        backgroundColor = if (showLogo && !showBackButton) appColors().accent else appColors().buttonBackground,
        textColor = if (showLogo && !showBackButton) Color.White else appColors().buttonText,
        onClick = {
            keyboardController?.hide()
            nameInputError.value = nameInput.value.isBlank()
            emailInputError.value = !isValidEmail(emailInput.value)
            passwordInputError.value = !isValidPassword(passwordInput.value)
            verificationCodeError.value = !showLogo && verificationCode.value.isBlank()
            if (!nameInputError.value && !emailInputError.value && !passwordInputError.value &&
                !verificationCodeError.value
            ) {
                // Called only after all four checks in this click pass; the code argument is
                // normally empty when the field is hidden.
                viewModel.createAccount(nameInput.value, emailInput.value, passwordInput.value, verificationCode.value)
            }
        })
    // This placement and the one above the button never both apply, since one needs showBackButton
    // true and the other needs it false.
    if (showLogo && !showBackButton) {
        Spacer(modifier = Modifier.height(16.dp))
        // In this case the link uses the secondary text colour for the body and the accent colour
        // for the linked words.
        linkifiedText(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.tc_text),
            tags = linkedMapOf(stringResource(R.string.terms_and_conditions) to "https://forecast.example"),
            baseStyle = TextStyle(color = appColors().secondaryText, textAlign = TextAlign.Start),
            style = appColors().accent,
            fontWeight = null,
            textDecoration = TextDecoration.Underline,
            fontSize = MaterialTheme.typography.labelSmall.fontSize,
            onClick = { viewModel.openLink(it) }
        )
    }
}

/**
 * Shared full-width button used for the submit, sign-in and create-account actions. Height is
 * fixed to the theme's button height before the horizontal padding is applied, so the padding
 * insets the button 16dp on each side inside that full-width box and does not change its height.
 * The clip comes after the padding, so it rounds the inset button rather than the outer box.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    textColor: Color,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = textColor
        ),
        modifier = modifier
            .fillMaxWidth()
            .height(appDimensions().buttonHeight)
            .padding(horizontal = 16.dp)
            .clip(MaterialTheme.shapes.small)
    ) {
        Text(text = text)
    }
}

/**
 * Full promo screen: a scrolling column with the logo, device artwork, heading, promo message and
 * the authentication content, plus a progress overlay. The Box stacks the overlay above the
 * column, and the overlay is shown only while the view model's view state is ViewStates.Loading.
 */
@Composable
fun LoginScreen(
    modifier: Modifier,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onSkipClick: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val viewModel = hiltViewModel<AuthenticationViewModel>(LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"))

    Box(modifier = modifier) {
        // Tapping empty space hides the keyboard without a ripple. imePadding and
        // navigationBarsPadding keep the content clear of the keyboard and the navigation bar
        // while it scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(appColors().background, RectangleShape)
                .noRippleClickable { keyboardController?.hide() }
                .verticalScroll(rememberScrollState())
                .imePadding()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // The logo has no content description, so accessibility services skip it; it is tinted
            // white.
            Icon(
                painter = painterResource(id = R.drawable.ic_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 32.dp)
                    .size(100.dp),
                tint = Color.White
            )

            // Color.Unspecified as the tint leaves the drawable's own colours unchanged.
            Icon(
                painter = painterResource(id = R.drawable.ic_multiple_devices),
                contentDescription = "logo",
                tint = Color.Unspecified
            )


            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.free_upgrade),
                color = Color.White,
                fontSize = MaterialTheme.typography.titleLarge.fontSize,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(id = R.string.login_promo_message),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color.White,
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                textAlign = TextAlign.Start
            )

            // Pushes the authentication content to the bottom
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // Called with the default flags, showLogo false and showBackButton false, so the
                // start view shows PrimaryButton and both forms show the code field.
                AuthenticationContent(onPrimaryClick,onSecondaryClick,onSkipClick,)
            }
        }

        // collectAsState is read inline, so a change in the view state recomposes this Box and
        // toggles the overlay.
        CircularProgressBar(viewModel.mutableViewState.collectAsState().value is ViewStates.Loading)
    }
}
