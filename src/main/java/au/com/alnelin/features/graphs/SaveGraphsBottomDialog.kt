/*
 * Bottom sheet that collects the choices for saving a graph configuration. newInstance packs an
 * optional title, include-location flag and existing default screen into the fragment arguments,
 * and always adds the update flag. After onCreateView binds the layout, onViewCreated reads those
 * arguments back to prefill the form. The sheet opens fully expanded, ignores taps outside it, and
 * hides the premium button for premium accounts. Clicks on its four interactive views go to
 * SaveGraphsClickHandler objects built with this dialog, while listener and graphIsUpdate stay
 * public for code outside this class.
 */
package au.com.alnelin.features.graphs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.databinding.DialogBottomSaveGraphConfigurationsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber
import unnamed.SaveGraphsClickHandler

class SaveGraphsBottomDialog : BottomSheetDialogFragment() {

    lateinit var binding: DialogBottomSaveGraphConfigurationsBinding
    var listener: SaveGraphsBottomDialogListener? = null
    /**
     * Defaults to false and is overwritten in onViewCreated from EXTRA_GRAPH_IS_UPDATE, so reading
     * it before the view exists gives false.
     */
    var graphIsUpdate: Boolean = false

    override fun onCancel(di: DialogInterface) {
        Timber.tag("SaveGraphsBottomDialog").d("onCancel")
        super.onCancel(di)
    }

    override fun dismiss() {
        Timber.tag("SaveGraphsBottomDialog").d("dismiss")
        super.dismiss()
    }

    override fun onDestroy() {
        Timber.tag("SaveGraphsBottomDialog").d("onDestroy")
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // binding is lateinit, so it has to be assigned here before onViewCreated touches it; any
        // earlier access throws.
        val dialogView = layoutInflater.inflate(R.layout.dialog_bottom_save_graph_configurations, container, false)
        binding = DialogBottomSaveGraphConfigurationsBinding.bind(dialogView)
        dialog?.setCanceledOnTouchOutside(false) // keep touches outside the dialog from cancelling it
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // resize the dialog when the keyboard is shown
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // dialog is typed as a plain Dialog, so the check is needed to reach the behaviour;
        // skipCollapsed with STATE_EXPANDED opens the sheet at full height and lets a downward
        // drag hide it rather than stop at the peek height.
        if (dialog is BottomSheetDialog) {
            (dialog as BottomSheetDialog).behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // non-null title text entered for existing graph
        arguments?.getString(EXTRA_EXISTING_TITLE)?.let {
            // The field is only filled when the caller passed a title; otherwise it is left as
            // inflated.
            binding.inputTextField.editText?.setText(it)
        }

        // default the checkbox to the passed includeLocation state
        arguments?.getBoolean(EXTRA_INCLUDE_LOCATION)
            ?.let { binding.includeLocationCheckBox.isChecked = it }

        // if screen title associated to existing config is already in the current defaults
        // - turn on the 'replace default' switch
        // - fill in the selected screen name texts
        // - disable 'include location' checkbox
        // - show the default screen selection layout
        arguments?.getString(EXTRA_EXISTING_DEFAULT_GRAPH_SCREEN)?.let {
            // For screenName "Home" the label reads "Home Screen" and the spinner text reads
            // "Home".
            screenName -> binding.apply {
                replaceDefaultGraphSwitch.isChecked = true
                selectedScreenTextView.text = "$screenName Screen"
                selectedScreenForSpinnerTextView.text = screenName
                includeLocationCheckBox.isEnabled = false
                replaceDefaultGraphSelectionLayout.visibility = View.VISIBLE
            }
        }

        // whether the configuration being saved already exists
        graphIsUpdate = arguments?.getBoolean(EXTRA_GRAPH_IS_UPDATE) ?: false

        // if the user is a premium user set the visibility of the premium button to 'gone'
        if (SubscriptionStatus.isPremiumAccount()) {
            binding.wwPremiumButton.visibility = View.GONE
        }

        // Each handler gets this dialog and a fixed index: 0 for save, 1 for cancel, 2 for the
        // default graph layout and 3 for the replace-default selection layout.
        binding.apply {
            saveButton.setOnClickListener(SaveGraphsClickHandler(this@SaveGraphsBottomDialog, 0))
            cancelButton.setOnClickListener(SaveGraphsClickHandler(this@SaveGraphsBottomDialog, 1))
            defaultGraphLayout.setOnClickListener(SaveGraphsClickHandler(this@SaveGraphsBottomDialog, 2))
            replaceDefaultGraphSelectionLayout.setOnClickListener(SaveGraphsClickHandler(this@SaveGraphsBottomDialog, 3))
        }
    }


    companion object {

        /**
         * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads
         * them.
         */
        const val EXTRA_EXISTING_TITLE = "extra_existing_title"
        const val EXTRA_INCLUDE_LOCATION = "extra_include_location"
        const val EXTRA_EXISTING_DEFAULT_GRAPH_SCREEN = "extra_existing_default_graph_screen"
        const val EXTRA_GRAPH_IS_UPDATE = "extra_graph_is_update"

        fun newInstance(
            graphName: String?,
            includeLocation: Boolean?,
            defaultGraphScreen: String?,
            graphIsUpdate: Boolean
        ): SaveGraphsBottomDialog {
            val args = Bundle().apply {
                graphName?.let { putString(EXTRA_EXISTING_TITLE, it) }
                // A null includeLocation writes nothing, yet getBoolean in onViewCreated then
                // returns false, so the checkbox starts unchecked instead of keeping its layout
                // state.
                includeLocation?.let { putBoolean(EXTRA_INCLUDE_LOCATION, it) }
                defaultGraphScreen?.let { putString(EXTRA_EXISTING_DEFAULT_GRAPH_SCREEN, it) }
                putBoolean(EXTRA_GRAPH_IS_UPDATE, graphIsUpdate)
            }
            return SaveGraphsBottomDialog().apply {
                arguments = args
            }
        }
    }
}
