/*
 * Builds an account-creation form in Compose with name, email and password fields, a terms line
 * whose links go to AuthenticationViewModel.openLink, and a button that calls createAccount. Each
 * field keeps its text and an error flag in saved state, and every text change recomputes that
 * flag from a validator. The button submits only when no flag is set and every field is non-empty;
 * otherwise it moves focus to the first empty field. A progress indicator drawn over the form
 * follows the view model's state and shows while it is ViewStates.Loading.
 */
package au.com.alnelin.features.settings.createaccount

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import au.com.alnelin.R
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.AppTheme
import au.com.alnelin.uilibrary.theme.linkifiedText
import au.com.alnelin.uilibrary.widgets.AuthTextField
import au.com.alnelin.uilibrary.widgets.CircularProgressBar
import au.com.alnelin.uilibrary.widgets.InputTextField
import au.com.alnelin.uilibrary.widgets.isValidEmail
import au.com.alnelin.uilibrary.widgets.isValidPassword

/**
 * Full-width button at the theme's button height, clipped to the medium shape and coloured with
 * the theme's button background and accent; the caller's onClick is passed straight to Button.
 */
@Composable
fun CreateAccountButton(text: String, onClick: () -> Unit) {
    val height = AppTheme.dimensions.buttonHeight
    val modifier = Modifier
        .height(height)
        .fillMaxWidth()
        .clip(MaterialTheme.shapes.medium)

    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.buttonBackground,
            contentColor = AppTheme.colors.accent
        )
    ) {
        Text(text = text)
    }
}

/**
 * Lays out the whole form and owns all its state; the view model comes from Hilt and is used only
 * to open links, submit the account and read the loading state.
 */
@Composable
public fun ContentComposable(modifier: Modifier = Modifier) {
    val viewModel: AuthenticationViewModel = hiltViewModel()
    // Text values and error flags use rememberSaveable, so entered text and flags survive
    // configuration changes; the flags start false, so an untouched empty field shows no error
    // until the user types.
    val name = rememberSaveable { mutableStateOf("") }
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val isNameError = rememberSaveable { mutableStateOf(false) }
    val isEmailError = rememberSaveable { mutableStateOf(false) }
    val isPasswordError = rememberSaveable { mutableStateOf(false) }
    // Focus requesters use plain remember; each field's keyboard action and the submit button use
    // them to move focus between fields.
    val nameFocusRequester = remember { FocusRequester() }
    val emailFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState(0)

    // Dismiss the keyboard while the form is being scrolled
    if (scrollState.isScrollInProgress) {
        // Reading isScrollInProgress during composition makes this block run again whenever
        // scrolling starts or stops, so the keyboard is hidden as soon as a scroll begins.
        softwareKeyboardController?.hide()
    }

    // The progress bar is composed after the Column inside this Box, so it is drawn on top of the
    // form.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.background)
                    .padding(16.dp)
                    .verticalScroll(scrollState)
                    .clickable(enabled = true, onClick = { softwareKeyboardController?.hide() }),
                verticalArrangement = Arrangement.Top
            ) {
                // Name errors come from isValidName at the end of the file: the text must not be
                // blank and must have at most 200 characters, so "   " or a 201-character name
                // sets the flag. The Next action moves focus to the email field.
                InputTextField(
                    text = stringResource(R.string.hint_name),
                    hint = stringResource(R.string.err_msg_name_length),
                    focusRequester = nameFocusRequester,
                    textState = name,
                    errorState = isNameError,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                    onTextChange = { isNameError.value = !isValidName(it) },
                    contentType = ContentType.PersonFullName,
                    onDone = { emailFocusRequester.requestFocus() }
                )

                Spacer(Modifier.height(16.dp))

                // The Next action on the email field moves focus to the password field, so the
                // keyboard walks through the form in order.
                InputTextField(
                    text = stringResource(R.string.hint_email),
                    hint = stringResource(R.string.err_msg_email),
                    focusRequester = emailFocusRequester,
                    textState = email,
                    errorState = isEmailError,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                    onTextChange = { isEmailError.value = !isValidEmail(it) },
                    contentType = ContentType.EmailAddress,
                    onDone = { passwordFocusRequester.requestFocus() }
                )

                Spacer(Modifier.height(16.dp))

                // The last field uses ImeAction.Done and no onDone, so the keyboard action doesn't
                // submit. Only the button calls createAccount.
                AuthTextField(
                    text = stringResource(R.string.hint_password),
                    hint = stringResource(R.string.err_msg_password_length),
                    focusRequester = passwordFocusRequester,
                    textState = password,
                    errorState = isPasswordError,
                    onTextChange = { isPasswordError.value = !isValidPassword(it) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    contentType = ContentType.Password
                )

                Spacer(Modifier.height(16.dp))

                // A single entry maps the terms label to its target; linkifiedText receives this
                // map as tags and passes the clicked link to the view model.
                val links = linkedMapOf(
                    stringResource(R.string.terms_and_conditions) to "https://forecast.example"
                )

                linkifiedText(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.tc_text),
                    tags = links,
                    baseStyle = TextStyle(color = AppTheme.colors.textPrimary, textAlign = TextAlign.Start),
                    style = AppTheme.colors.accent,
                    fontWeight = null,
                    textDecoration = TextDecoration.Underline,
                    fontSize = MaterialTheme.typography.labelSmall.fontSize,
                    onClick = { link -> viewModel.openLink(link) }
                )

                Spacer(Modifier.height(16.dp))

                // Worked case: name "Ann", email empty, password typed, no flags set. The when
                // takes the email branch, so focus jumps to the email field and nothing is sent.
                // If any flag is set, the click does nothing at all.
                CreateAccountButton(
                    text = stringResource(R.string.btn_create_account),
                    onClick = {
                        if (!isNameError.value && !isEmailError.value && !isPasswordError.value) {
                            // Branch order decides which empty field gets focus first: name, then
                            // email, then password.
                            when {
                                name.value.isEmpty() -> nameFocusRequester.requestFocus()
                                email.value.isEmpty() -> emailFocusRequester.requestFocus()
                                password.value.isEmpty() -> passwordFocusRequester.requestFocus()
                                else -> {
                                    // The keyboard is hidden before the request starts;
                                    // createAccount receives the three current values and null as
                                    // its last argument.
                                    softwareKeyboardController?.hide()
                                    viewModel.createAccount(name.value, email.value, password.value, null)
                                }
                            }
                        }
                    }
                )
            }

            val state = viewModel.mutableViewState.collectAsState()
            CircularProgressBar(visible = state.value is ViewStates.Loading)
        }
    )
}

/** A name must not be blank and may have at most 200 characters. */
private fun isValidName(text: String): Boolean = text.isNotBlank() && text.length <= 200
