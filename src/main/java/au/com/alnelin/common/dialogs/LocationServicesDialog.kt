/*
 * Explains why location is unavailable. It picks the no-permission or the unavailable wording from
 * hasLocationPermission when the dialog is created. Dismiss closes the dialog and then calls
 * onDismiss on the ILocationServices that AbstractDialog holds as boundContext.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.os.Bundle

import au.com.alnelin.R
import au.com.alnelin.common.base.AbstractDialog
import au.com.alnelin.common.utils.DialogUtils
import au.com.alnelin.uilibrary.tools.hasLocationPermission

class LocationServicesDialog : AbstractDialog<LocationServicesDialog.ILocationServices>() {

    interface ILocationServices {
        fun onDismiss()
    }

    companion object {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val ct = requireActivity()
        val builder = DialogUtils.createAlertDialogBuilder(ct)


        val context = requireContext()

        // Checked once, when the dialog is built, so granting permission while it is open does not
        // change the text.
        val hasLocationPermission = hasLocationPermission(context)

        // false gives the permission title, and true gives the unavailable title. The message
        // below uses the same split.
        builder.setTitle(
            when (hasLocationPermission) {
                false -> R.string.location_services_resolution_no_permission_title
                else -> R.string.location_services_resolution_unavailable_title
            }
        )

        builder.setMessage(
            when (hasLocationPermission) {
                false -> R.string.location_services_resolution_no_permission
                else -> R.string.location_services_resolution_unavailable
            })
        // A null host skips the callback.
        builder.setNeutralButton(R.string.btn_dismiss) { di, _ ->
            di.dismiss()
            // The callback runs after the dismiss. If boundContext is null, no callback is made.
            boundContext?.onDismiss()
        }

        val theDialog = builder.create()
        theDialog.setCancelable(false)
        theDialog.setCanceledOnTouchOutside(false)
        return theDialog

    }
}
