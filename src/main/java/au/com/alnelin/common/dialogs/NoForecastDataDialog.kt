/*
 * Shows a frameless dialog with a retry and a cancel button, built from a view binding. Retry runs
 * the dismissAction callback and then closes the dialog. Cancel closes it and sends a back press
 * to the host activity.
 */
package au.com.alnelin.common.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import au.com.alnelin.R
import au.com.alnelin.databinding.NoForecastDataDialogBinding

class NoForecastDataDialog : DialogFragment() {

    private var binding: NoForecastDataDialogBinding? = null
    /**
     * Defaults to a no-op, so retry only closes the dialog unless a caller assigns this. A
     * recreated instance starts again with this default.
     */
    @JvmField
    internal var dismissAction: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NoForecastDataDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing the window background leaves only the inflated layout drawn, without the
        // theme's dialog background behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding?.uiBtnRetry?.setOnClickListener {
            dismissAction()
            dismiss()
        }

        binding?.uiBtnCancel?.setOnClickListener {
            dismiss()
            activity?.onBackPressed()
        }
    }

    companion object
}
