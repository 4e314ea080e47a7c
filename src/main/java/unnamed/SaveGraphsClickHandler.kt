/*
 * Handles clicks in the save-graphs bottom dialog, where id picks the action: save, dismiss,
 * toggle the replace-default switch, or open the screen picker. Saving gathers the title, the
 * checkbox, the switch state and the chosen screen from the dialog's binding and arguments. It
 * passes them to the listener and then dismisses. Every listener call uses ?., so a null listener
 * skips it, but the dialog still dismisses.
 */
package unnamed

import android.view.View
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.graphs.SaveGraphsBottomDialog
import com.alnelin.api.client.Country

class SaveGraphsClickHandler(val dialog: SaveGraphsBottomDialog, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val titleField = dialog.binding.inputTextField.editText

                var title = titleField?.text.toString()
                // An empty title becomes a default string resource, and Country.us has a separate
                // resource from every other country.
                if (title.isEmpty()) {
                    title = if (DataFacade.getInstance().defaults.country == Country.us) {
                        dialog.getString(R.string.graph_configuration_default_title_us)
                    } else {
                        dialog.getString(R.string.graph_configuration_default_title)
                    }
                }

                val isFavourite = dialog.binding.includeLocationCheckBox.isChecked
                // widgetId is the selected screen's label only while the replace switch is on,
                // otherwise null.
                val widgetId =
                    if (dialog.binding.replaceDefaultGraphSwitch.isChecked) dialog.binding.selectedScreenForSpinnerTextView.text.toString() else null

                var widgetIdToRemove: String? = dialog.arguments?.getString("extra_existing_default_graph_screen")
                // If the chosen screen is already the existing default, nothing separate needs
                // removing, so both "A" gives a null widgetIdToRemove.
                if (widgetId != null && widgetId == widgetIdToRemove) {
                    widgetIdToRemove = null
                }

                dialog.listener?.onSaveConfiguration(
                    title,
                    isFavourite,
                    widgetId,
                    widgetIdToRemove,
                    dialog.binding.replaceDefaultGraphSwitch.isChecked,
                    dialog.graphIsUpdate)
                dialog.dismiss()
            }

            1 -> dialog.dismiss()

            2 -> {
                // newState is computed before the premium check, but only premium accounts flip
                // the switch. Other accounts are sent to subscription plans and the switch keeps
                // its state.
                val newState = !dialog.binding.replaceDefaultGraphSwitch.isChecked
                val premium = SubscriptionStatus.isPremiumAccount()

                if (premium) {
                    dialog.binding.replaceDefaultGraphSwitch.isChecked = newState

                    if (newState) {
                        dialog.listener?.showScreenPicker()
                    } else {
                        // Turning the switch off hides the screen selection and re-enables the
                        // location checkbox.
                        dialog.binding.replaceDefaultGraphSelectionLayout.visibility = View.GONE
                        dialog.binding.includeLocationCheckBox.isEnabled = true
                    }
                } else {
                    dialog.listener?.openSubscriptionPlans()
                }
            }

            else -> dialog.listener?.showScreenPicker()
        }
    }
}
