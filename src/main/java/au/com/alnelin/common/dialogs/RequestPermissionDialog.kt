/*
 * Explains why a permission is needed and reports the user's choice. newInstance packs several
 * values into the fragment arguments: the title and message resource IDs, fixed decline and accept
 * labels, the permission name and a request code. onCreateDialog reads them back to build the
 * alert. Each button passes the request code and permission name to the bound IRequestPermissions
 * listener before closing. Because the values live in the arguments, a recreated dialog rebuilds
 * the same text.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import au.com.alnelin.R
import au.com.alnelin.common.base.AbstractDialog
import au.com.alnelin.common.utils.DialogUtils

class RequestPermissionDialog : AbstractDialog<RequestPermissionDialog.IRequestPermissions>() {

    private var listener: IRequestPermissions? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = DialogUtils.createAlertDialogBuilder(requireActivity())
        // requireArguments throws if no arguments were set, so instances must come from
        // newInstance. These key strings must match the ones written there.
        val title = requireArguments().getInt("title")
        val message = requireArguments().getInt("message")
        val declineLabel = requireArguments().getInt("declineLabel")
        val acceptLabel = requireArguments().getInt("acceptLabel")

        builder.setTitle(title)
                .setMessage(message)
                .setNeutralButton(declineLabel
                ) { _, _ ->
                    listener?.onDeclined(
                        requireArguments().getInt(REQUEST_CODE),
                        requireArguments().getString(PERMISSION_QUALIFIER).orEmpty()
                    )
                    dismiss()
                }
                .setPositiveButton(acceptLabel
                ) { _, _ ->
                    listener?.onAccepted(
                        requireArguments().getInt(REQUEST_CODE),
                        requireArguments().getString(PERMISSION_QUALIFIER).orEmpty()
                    )
                    dismiss()
                }


        val dialog: AlertDialog = builder.create()
        // Neither back nor an outside touch closes the dialog, so it ends through one of the two
        // buttons.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override var boundContext: IRequestPermissions?
        get() = listener
        set(context) {
            listener = context
        }

    companion object {

        private const val REQUEST_CODE = "requestCode"
        private const val PERMISSION_QUALIFIER = "permissionName"

        /**
         * Returns a new instance of this dialog
         */
        fun newInstance(title: Int, message: Int, requestCode: Int, permissionName: String): RequestPermissionDialog {
            // For example, newInstance(title, message, 7,
            // "android.permission.ACCESS_FINE_LOCATION") makes the accept button call
            // onAccepted(7, "android.permission.ACCESS_FINE_LOCATION"). The decline button calls
            // onDeclined with the same pair.
            val requestPermissionDialog = RequestPermissionDialog()
            val args = Bundle()
            args.putInt("title", title)
            args.putInt("message", message)
            args.putInt("declineLabel", R.string.location_permission_rationale_dismiss)
            args.putInt("acceptLabel", R.string.location_permission_rationale_ok)
            args.putString(PERMISSION_QUALIFIER, permissionName)
            args.putInt(REQUEST_CODE, requestCode)
            requestPermissionDialog.arguments = args
            return requestPermissionDialog
        }
    }

    /**
     * This is the Activity calling this dialog must implement
     */
    interface IRequestPermissions {

        fun onDeclined(requestCode: Int, permissionName: String)

        fun onAccepted(requestCode: Int, permissionName: String)
    }

}
