/*
 * A single observer function for a mute-period fragment, where kind chooses which stream it
 * serves. A view state updates the progress bar and shows errors, a non-null alert list opens a
 * confirmation dialog, and a Boolean enables or disables the submit button.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.ViewStates
import au.com.alnelin.customweatheralert.ui.dialog.AlertConfirmationDialog
import au.com.alnelin.customweatheralert.ui.step3.CustomWeatherAlertMutePeriodFragment

class MutePeriodObserver(
    val fragment: CustomWeatherAlertMutePeriodFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null state, or any state other than Failed, Loading or Success, leaves the
                // progress bar unchanged.
                val viewState = p1 as ViewStates?
                if (viewState is ViewStates.Failed) {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.showError(viewState.throwable)
                    // After the error is shown, submitResult is set back to null.
                    fragment.viewModel.submitResult.value = null
                } else if (viewState == ViewStates.Loading) {
                    fragment.binding.progressBar.visibility = View.VISIBLE
                } else if (viewState == ViewStates.Success) {
                    fragment.binding.progressBar.visibility = View.GONE
                }
                return
            }

            1 -> {
                // A null list is ignored; any non-null list, even an empty one, shows the dialog.
                val alerts = p1 as List<*>?
                if (alerts != null) {
                    // Show confirmation dialog on success
                    val (title, message) = if (fragment.viewModel.isEditMode) {
                        // editing existing custom weather alert
                        fragment.getString(R.string.cwa_alert_updated_title) to fragment.getString(R.string.cwa_alert_updated_msg)
                    } else {
                        // creating a new CWA
                        fragment.getString(R.string.cwa_alert_created_title) to fragment.getString(R.string.cwa_alert_created_msg)
                    }
                    // Title and message reach the dialog through its arguments bundle, and the
                    // fragment is set as the dialog's listener before it is shown under a fixed
                    // tag.
                    val bundle = bundleOf("message" to message, "title" to title)
                    AlertConfirmationDialog().apply {
                        arguments = bundle
                        listener = fragment
                    }.show(
                        fragment.parentFragmentManager,
                        "CustomWeatherAlertMutePeriodFragment"
                    )
                }
                return
            }

            else -> {
                // A null value is ignored. If submitButton is null, the safe calls make this a
                // no-op.
                val enabled = p1 as Boolean?
                if (enabled != null) {
                    fragment.submitButton?.isClickable = enabled
                    fragment.submitButton?.isEnabled = enabled
                }
                return
            }
        }
    }
}
