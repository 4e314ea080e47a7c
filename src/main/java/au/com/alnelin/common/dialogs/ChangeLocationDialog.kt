/*
 * Asks whether to move to a new location. newInstance puts the message and both Serializable
 * Location values into the arguments, and onCreateDialog reads them back. It then hands each
 * location, with this fragment and a button number, to a ChangeLocationClickListener. The listener
 * is a plain field set by the host and is not stored in the arguments, so a fragment recreated by
 * the system starts with it null.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.utils.DialogUtils

import unnamed.ChangeLocationClickListener

class ChangeLocationDialog : DialogFragment() {
    /**
     * JvmField makes this a public Java field with no getter or setter, so Java hosts assign it
     * directly.
     */
    @JvmField var listener: ChangeLocationListener? = null

    /**
     * Host callbacks. onContinue also receives a Context along with the chosen location.
     */
    interface ChangeLocationListener {
        fun onContinue(location: Location, context: Context)
        fun onCancel(location: Location)
    }

    companion object {

        /**
         * The message may be null, and it then shows as empty text. Both locations are stored as
         * Serializable extras.
         */
        fun newInstance(currentLocationData: Location, lastLocationData: Location?, message: String?): ChangeLocationDialog {
            val bundle = Bundle()
            bundle.putString("message", message)
            bundle.putSerializable("current_location", currentLocationData)
            bundle.putSerializable("last_location", lastLocationData)
            val changeLocationDialog = ChangeLocationDialog()
            changeLocationDialog.arguments = bundle
            return changeLocationDialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val ct = requireActivity()
        val builder = DialogUtils.createAlertDialogBuilder(ct)
        val currentLocation = arguments?.getSerializable("current_location") as Location
        val lastLocation = arguments?.getSerializable("last_location") as Location
        // A missing message becomes empty text rather than null.
        val message = arguments?.getString("message") ?: ""
        builder.setTitle(R.string.change_location_dialog_title)
        builder.setMessage(message)
        // 0 switches to the given location, 1 keeps the previous one
        builder.setPositiveButton(
            R.string.btn_continue,
            ChangeLocationClickListener(this, currentLocation, 0)
        )
            .setNegativeButton(
                R.string.btn_cancel,
                ChangeLocationClickListener(this, lastLocation, 1)
            )
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }
}
