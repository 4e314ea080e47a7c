/*
 * Validators and Compose text fields for account forms. The fields hold no text of their own: the
 * caller owns textState and errorState, and each keystroke only writes textState. Validation runs
 * when the text is passed on, either by the keyboard action or, in AuthTextField, by focus loss.
 * Each pass first sets the error to "text is empty", then calls onTextChange, which may overwrite
 * it, as PasswordTextField does with its validator. In both fields the text parameter is the
 * label, and hint is the message shown under the field while the error is set.
 */
package au.com.alnelin.uilibrary.widgets

import android.util.Patterns
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.autofill.contentType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import au.com.alnelin.uilibrary.R
import au.com.alnelin.uilibrary.theme.AppColors

/**
 * Empty text fails before the pattern is tried.
 */
fun isValidEmail(text: String): Boolean {
    return (text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches())
}

/**
 * Six characters or more: "abc12" (5) fails and "abc123" (6) passes.
 */
fun hasMinimumLength(text: String): Boolean {
    return (text.isNotEmpty() && text.length >= 6)
}

/** The password rule of the account forms: the minimum length. */
fun isValidPassword(text: String): Boolean = hasMinimumLength(text)

/**
 * A masked password field. The error state follows the validator each time the text is passed on
 * (Done or focus loss), and errorText is shown while it is set.
 */
@Composable
fun PasswordTextField(
    hint: String,
    errorText: String,
    focusRequester: FocusRequester,
    textState: MutableState<String>,
    errorState: MutableState<Boolean>,
    validator: (String) -> Boolean,
    keyboardOptions: KeyboardOptions,
    contentType: ContentType = ContentType.Password,
    onImeAction: () -> Unit,
) {
    // The hint becomes the label and errorText the message under the field. The validator runs
    // after AuthTextField's own empty check, so its result is the one that stays. For example, a
    // five-letter entry first gets error false from the empty check, then true from a
    // six-character rule.
    AuthTextField(hint, errorText, focusRequester, textState, errorState, { errorState.value = !validator(it) }, keyboardOptions, contentType, onImeAction)
}

/**
 * A plain single-line field that validates on the keyboard's Next action and then calls onDone. A
 * null contentType leaves the modifier chain without an autofill hint.
 */
@Composable
fun InputTextField(
    text: String,
    hint: String,
    focusRequester: FocusRequester,
    textState: MutableState<String>,
    errorState: MutableState<Boolean>,
    keyboardOptions: KeyboardOptions,
    onTextChange: (String) -> Unit,
    contentType: ContentType?,
    onDone: () -> Unit,
) {
    val autofillModifier: Modifier = contentType?.let { Modifier.contentType(contentType) } ?: Modifier

    val value = textState.value
    val error = errorState.value

    // Validates the entered text when the keyboard's "next" action is pressed
    val keyboardActions = KeyboardActions(onNext = {
        errorState.value = textState.value.isEmpty()
        onTextChange(textState.value)
        onDone.invoke()
    })

    TextField(
        value = value,
        onValueChange = { newValue ->
            textState.value = newValue
        },
        modifier = autofillModifier
            .fillMaxWidth(1f)
            .focusRequester(focusRequester),
        label = { Text(text) },
        trailingIcon = null,
        isError = error,
        supportingText = {
            if (errorState.value) {
                // The hint serves as the error message and is composed only while errorState is
                // set.
                Text(text = hint)
            }
        },
        visualTransformation = VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = AppColors.background,
            unfocusedContainerColor = AppColors.background,
            disabledContainerColor = AppColors.background,
            cursorColor = AppColors.secondary,
            focusedIndicatorColor = AppColors.secondary,
            unfocusedIndicatorColor = AppColors.secondary,
            focusedPlaceholderColor = Color.Gray,
            unfocusedPlaceholderColor = Color.Gray,
            disabledPlaceholderColor = Color.Gray,
        ),
    )
}

/**
 * A masked single-line field with a show/hide toggle that validates on Done and on focus loss.
 * visibleState and focusState are the only state it keeps itself, and both last only as long as
 * this composable stays in composition.
 */
@Composable
fun AuthTextField(
    text: String,
    hint: String,
    focusRequester: FocusRequester,
    textState: MutableState<String>,
    errorState: MutableState<Boolean>,
    onTextChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    contentType: ContentType = ContentType.Password,
    onDone: () -> Unit = {}
) {
    // False means the text is masked by PasswordVisualTransformation.
    val visibleState = remember { mutableStateOf(false) }
    // Becomes true on the first focus and is never reset. Focus-loss checks therefore begin only
    // after the user has entered the field once, so an unfocused callback before that does
    // nothing.
    val focusState = remember { mutableStateOf(false) }
    val value = textState.value
    val error = errorState.value

    // Done runs the same check as focus loss and then calls onDone, which PasswordTextField fills
    // with onImeAction.
    val keyboardActions = KeyboardActions(onDone = {
        errorState.value = textState.value.isEmpty()
        onTextChange(textState.value)
        onDone.invoke()
    })

    TextField(
        value = value,
        onValueChange = { newValue ->
            textState.value = newValue
        },
        modifier = Modifier
            .contentType(contentType)
            .fillMaxWidth(1f)
            .focusRequester(focusRequester)
            .onFocusChanged { focus ->
                if (focus.isFocused) {
                    focusState.value = true
                } else if (focusState.value) {
                    // Validates the text once the field has lost its focus
                    errorState.value = textState.value.isEmpty()
                    onTextChange(textState.value)
                }
            },
        label = { Text(text) },
        trailingIcon = {
            var iconVisibility = painterResource(id = R.drawable.ic_visibility_on)

            if (visibleState.value)
                iconVisibility = painterResource(id = R.drawable.ic_visibility_off)

            val description = if (visibleState.value) "Hide password" else "Show password"

            IconButton(
                onClick = {
                    visibleState.value = !visibleState.value
                }
            ) {
                // The icon and its description follow visibleState: ic_visibility_on with "Show
                // password" while masked, and ic_visibility_off with "Hide password" while the
                // text is shown.
                Icon(
                    painter = iconVisibility,
                    contentDescription = description
                )
            }
        },
        isError = error,
        supportingText = {
            if (errorState.value) {
                Text(text = hint)
            }
        },
        visualTransformation = if (visibleState.value) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = AppColors.background,
            unfocusedContainerColor = AppColors.background,
            disabledContainerColor = AppColors.background,
            cursorColor = AppColors.secondary,
            focusedIndicatorColor = AppColors.secondary,
            unfocusedIndicatorColor = AppColors.secondary,
        ),
    )
}
