/*
 * Bottom sheet with a manage-subscription button, which dismisses the sheet and then opens the
 * intent from SubscriptionActivity.newIntent. Only a cancel reaches the listener's
 * onSubscriptionDialogCancel, and a dismiss does not.
 */
package au.com.alnelin.customweatheralert.ui.list

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.customweatheralert.databinding.DialogBottomSubscriptionBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import timber.log.Timber

class SubscriptionBottomDialog(): BottomSheetDialogFragment() {

    interface ManageSubscriptionListener {
        fun onSubscriptionDialogCancel()
    }


    companion object {
        private val TAG = SubscriptionBottomDialog::class.java.simpleName
    }
    /**
     * This field is optional and plain. If it is unset, or lost when the fragment is recreated, a
     * cancel just closes the sheet.
     */
    var listFragment: ManageSubscriptionListener? = null

    /**
     * It is set in onCreateView and never cleared, so the !! in onViewCreated depends on
     * onCreateView running first.
     */
    private var binding: DialogBottomSubscriptionBinding? = null

    override fun dismiss() {
        Timber.tag(TAG).d("dismiss")
        super.dismiss()
    }

    override fun onCancel(di: DialogInterface) {
        Timber.tag(TAG).d("onCancel")
        super.onCancel(di)
        listFragment?.onSubscriptionDialogCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogBottomSubscriptionBinding.inflate(layoutInflater, container, false)
        // Only outside touches are blocked, so the back press can still cancel the sheet and reach
        // onCancel.
        dialog?.setCanceledOnTouchOutside(false)
        return binding!!.root
    }

    override fun onDestroy() {
        Timber.tag(TAG).d("onDestroy")
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.manageSubscriptionButton.setOnClickListener {
            dismiss()
            startActivity(SubscriptionActivity.newIntent(requireContext()))
        }
    }
}
