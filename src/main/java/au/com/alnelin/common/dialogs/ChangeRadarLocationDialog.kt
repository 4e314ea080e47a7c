/*
 * Offers to switch radar to a station. newInstance stores the station id and message as arguments,
 * so they survive fragment recreation. On continue the id is read back and passed to the hosting
 * activity when it implements ChangeRadarLocationListener. Cancel only dismisses the dialog.
 */
package au.com.alnelin.common.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import au.com.alnelin.R
import au.com.alnelin.common.utils.DialogUtils

/**
 * Location prompt for radar: continue switches the host's radar to the station (code 7 of the
 * shared dismiss listener), cancel only closes it (code 8).
 */
class ChangeRadarLocationDialog : DialogFragment() {

    interface ChangeRadarLocationListener {
        fun onChangeRadarLocation(stationId: Int)
    }

    companion object {
        /**
         * The id and message live in the arguments Bundle rather than in fields.
         */
        fun newInstance(stationId: Int, message: String) = ChangeRadarLocationDialog().apply {
            arguments = Bundle().apply {
                putInt("stationId", stationId)
                putString("message", message)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val ct = requireActivity()
        val builder = DialogUtils.createAlertDialogBuilder(ct)

        // A missing message shows as empty text.
        val message = arguments?.getString("message") ?: ""

        builder.setTitle(R.string.change_location_dialog_title)
        builder.setMessage(message)
        // The id is read when the button is clicked. If the activity does not implement the
        // listener, the safe cast gives null and nothing is called, but the dialog still closes.
        builder.setPositiveButton(
            R.string.btn_continue,
            { di, _ ->
                (activity as? ChangeRadarLocationListener)?.onChangeRadarLocation(requireArguments().getInt("stationId"))
                di.dismiss()
            }
        )
            .setNegativeButton(
                R.string.btn_cancel,
                { di, _ -> di.dismiss() }
            )
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }
}
