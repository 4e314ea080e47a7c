/*
 * Builds the sign-in form as a scrolling column with email and password fields, a sign-in button
 * and a forgot-password button, and lays a progress spinner over it. Field text and error flags
 * live in saveable state, while focus requesters are only remembered. Typing re-checks the edited
 * field's own error flag. The sign-in button checks the email first, then the password, and passes
 * both to the view model's loginUser only when both pass. The spinner shows while the view model's
 * view state is Loading.
 */
package au.com.alnelin.features.settings.signin

import au.com.alnelin.uilibrary.theme.appDimensions
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import au.com.alnelin.R
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.appColors
import au.com.alnelin.uilibrary.widgets.AuthTextField
import au.com.alnelin.uilibrary.widgets.CircularProgressBar
import au.com.alnelin.uilibrary.widgets.InputTextField
import au.com.alnelin.uilibrary.widgets.isValidEmail
import au.com.alnelin.uilibrary.widgets.isValidPassword

/**
 * Displays a button for the sign-in screen.
 *
 * This composable creates a button that triggers a specific action when clicked.
 *
 * @param text The text to be displayed on the button.
 * @param onClick A lambda function to be executed when the button is clicked.
 */
@Composable
fun SignInButton(text: String, onClick: () -> Unit) {
    // Height comes from appDimensions and colours from appColors, so every button built here
    // shares one size and colour scheme, and the clip rounds it to the theme's medium shape.
    Button(
        onClick = onClick,
        modifier = Modifier
            .height(appDimensions().buttonHeight)
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium),
        colors = ButtonDefaults.buttonColors(
            containerColor = appColors().buttonBackground,
            contentColor = appColors().buttonText
        )
    ) {
        Text(text = text)
    }
}

/**
 * Composable function for the main Sign In screen.
 *
 * This screen includes input fields for email and password, a sign-in button,
 * a forgot password button, and a loading indicator.
 *
 * @param modifier Modifier to be applied to the content layout.
 */
@Composable
fun ContentComposable(modifier: Modifier = Modifier) {
    // hiltViewModel takes the view model from the current ViewModelStoreOwner, and both the
    // loginUser calls and the Loading state below go through this instance.
    val viewModel: SignInViewModel = hiltViewModel()

    // Text and error flags use rememberSaveable so an entry survives a configuration change.
    // lockFocus is the email field's error flag and isValidationEnabled is the password field's,
    // and both start false, so no error shows before any input.
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val lockFocus = rememberSaveable { mutableStateOf(false) }
    val isValidationEnabled = rememberSaveable { mutableStateOf(false) }
    // Focus requesters cannot be saved, so they are only remembered, and they let the sign-in
    // button and the email field's onDone move focus.
    val emailFieldFocus = remember { FocusRequester() }
    val passwordFieldFocus = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    val scrollState = rememberScrollState()
    // This is checked on each recomposition, and the keyboard is hidden while the user drags the
    // form so it does not cover the fields being scrolled to.
    if (scrollState.isScrollInProgress) {
        keyboardController?.hide()
    }

    Box(modifier = modifier) {
        // Scrolling keeps every field reachable on short screens, and tapping an empty part of the
        // column also hides the keyboard.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(appColors().background)
                .padding(16.dp)
                .verticalScroll(scrollState)
                .clickable { keyboardController?.hide() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each keystroke sets the flag to whether the new text fails isValidEmail, so the
            // error shows as soon as the entry is invalid and clears once it is valid. onDone
            // moves focus to the password field.
            InputTextField(
                text = stringResource(id = R.string.hint_email),
                hint = stringResource(id = R.string.err_msg_email),
                focusRequester = emailFieldFocus,
                textState = email,
                errorState = lockFocus,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                onTextChange = { lockFocus.value = !isValidEmail(it) },
                contentType = ContentType.EmailAddress,
                onDone = { passwordFieldFocus.requestFocus() }
            )
            Spacer(Modifier.height(16.dp))
            // This field gets the same live check as the email field, using isValidPassword and
            // the isValidationEnabled flag.
            AuthTextField(
                text = stringResource(id = R.string.hint_password),
                hint = stringResource(id = R.string.err_msg_password_length),
                focusRequester = passwordFieldFocus,
                textState = password,
                errorState = isValidationEnabled,
                onTextChange = { isValidationEnabled.value = !isValidPassword(it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                )
            )
            Spacer(Modifier.height(16.dp))
            // Both flags are cleared first, so at most one field shows an error after a press. For
            // example, an invalid email together with a short password marks and focuses only the
            // email field.
            SignInButton(
                text = stringResource(id = R.string.btn_sign_in),
                onClick = {
                    lockFocus.value = false
                    isValidationEnabled.value = false
                    if (!isValidEmail(email.value)) {
                        lockFocus.value = true
                        emailFieldFocus.requestFocus()
                    } else if (!isValidPassword(password.value)) {
                        isValidationEnabled.value = true
                        passwordFieldFocus.requestFocus()
                    } else {
                        // Both checks passed, so the keyboard is hidden and the field values go to
                        // loginUser unchanged.
                        keyboardController?.hide()
                        viewModel.loginUser(email.value, password.value)
                    }
                }
            )
            Spacer(Modifier.height(16.dp))
            SignInButton(
                text = stringResource(id = R.string.btn_forgot_password),
                onClick = { ForgotPasswordAction(keyboardController, viewModel).invoke() }
            )
            Spacer(Modifier.height(16.dp))
        }
        // This is drawn after the Column inside the Box, so it sits on top of the form, and it
        // shows only while the collected view state is ViewStates.Loading.
        CircularProgressBar(viewModel.mutableViewState.collectAsState().value is ViewStates.Loading)
    }
}
