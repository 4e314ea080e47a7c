/*
 * Shows locations in a list dialog and reports the one the user taps. The adapter is created with
 * this dialog as its click target, and rows call back into onLocationSelected. That method
 * forwards the choice to listener and closes the dialog, while the cancel button only closes it.
 * Location data reaches the adapter through setLocationInfo.
 */
package au.com.alnelin.customweatheralert.ui.step2.locationselectiondialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.data.model.LocationInfo
import au.com.alnelin.customweatheralert.databinding.LocationSelectionDialogBinding
import com.jakewharton.rxbinding4.view.clicks

class LocationSelectionDialog : DialogFragment(), LocationSelectionItemClickListener {

    private var binding: LocationSelectionDialogBinding? = null
    private val adapter = LocationSelectionAdapter().apply {
        dialog = this@LocationSelectionDialog
    }
    private val disposeBag = DisposeBag()
    var listener: LocationSelectionDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LocationSelectionDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the cancel-click subscription made in onViewCreated, tying its lifetime to this
        // view.
        disposeBag.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.locationSelectionRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding!!.locationSelectionRecyclerView.adapter = adapter

        binding!!.cancelButton.clicks()
            .share()
            .subscribe {
                dismiss()
            }.addTo(disposeBag)
    }

    /** The locations offered, with the one whose id is selectedCode marked. */
    fun setLocationInfo(locations: List<LocationInfo>, selectedCode: String?) {
        // Only assigns the adapter fields; rows reflect the new values when the adapter next binds
        // them.
        adapter.items = locations
        adapter.selectedCode = selectedCode
    }

    override fun onLocationSelected(location: LocationInfo) {
        // With a null listener the choice is dropped, but the dialog still closes.
        listener?.onLocationSelected(location)
        dismiss()
    }
}
