/*
 * Acts as a submit click handler held as a function object. When validating, it walks the given
 * fields to report the first empty one through a snackbar. Otherwise it bundles the six field
 * values with the view model's selected URI, launches submission and marks the view as loading.
 */
package au.com.alnelin.mediaupload

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import au.com.alnelin.uilibrary.ViewStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The fields list is read only when validating, and the six field states only when submitting, so
 * the two sets must refer to the states the caller means for each path.
 */
class MediaUploadSubmitAction(
    private val validating: Boolean,
    private val fields: List<MutableState<String>>,
    private val firstLabel: String,
    private val firstFocusRequester: FocusRequester,
    private val secondLabel: String,
    private val secondFocusRequester: FocusRequester,
    private val scope: CoroutineScope,
    private val viewModel: MediaUploadViewModel,
    private val firstFieldState: MutableState<String>,
    private val secondFieldState: MutableState<String>,
    private val thirdFieldState: MutableState<String>,
    private val fourthFieldState: MutableState<String>,
    private val fifthFieldState: MutableState<String>,
    private val sixthFieldState: MutableState<String>,
    private val snackbarHostState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        if (validating) {
            var fieldName = ""
            for (i in fields.indices) {
                if (fields[i].value.isEmpty()) {
                    // Only indices 0 and 1 move focus and give a label; an empty field at index 2
                    // or later shows the snackbar with an empty name and leaves focus where it is.
                    fieldName = when (i) {
                        0 -> {
                            firstFocusRequester.requestFocus()
                            firstLabel
                        }

                        1 -> {
                            secondFocusRequester.requestFocus()
                            secondLabel
                        }

                        else -> ""
                    }
                    fields[i].value = ""
                    // The snackbar runs in a coroutine on the given scope, so invoke returns
                    // before it is shown; break stops at the first empty field.
                    scope.launch { showMissingFieldSnackbar(snackbarHostState, fieldName) }
                    break
                }

                // This is reached only when the fields at indices 0 and 1 are both non-empty, so
                // with two filled fields the hint is shown and focus moves to the second field.
                if (i == 1) {
                    secondFocusRequester.requestFocus()
                    scope.launch { showSecondFieldHint(snackbarHostState) }
                }
            }
        } else {
            // The non-null assertion on selectedUri throws if no URI has been chosen.
            val userInfo = MediaUploadUserInfo(
                firstName = firstFieldState.value,
                lastName = secondFieldState.value,
                email = thirdFieldState.value,
                phone = fourthFieldState.value,
                title = fifthFieldState.value,
                uri = viewModel.selectedUri.value!!,
                note = sixthFieldState.value,
            )
            viewModel.viewModelScope.launch { viewModel.submitUserInfo(userInfo) }
            // Loading is set before invoke returns, whenever the launched submission actually
            // runs.
            viewModel.mutableViewState.value = ViewStates.Loading
        }
    }
}
