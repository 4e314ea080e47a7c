package au.com.alnelin.customweatheralert.ui.step3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.FragmentCustomWeatherAlertMutePeriodBinding
import au.com.alnelin.customweatheralert.ui.dialog.AlertConfirmationDialog
import unnamed.MutePeriodObserver

/**
 * Step 3: how long the alert stays quiet after it fires, then the alert is created (or the edited one saved);
 * MutePeriodObserver shows the save's progress and error, and the confirmation.
 */
class CustomWeatherAlertMutePeriodFragment : Fragment(), AlertConfirmationDialog.AlertConfirmationListener {

    val viewModel: CustomWeatherAlertViewModel by activityViewModels()
    lateinit var binding: FragmentCustomWeatherAlertMutePeriodBinding
    var submitButton: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomWeatherAlertMutePeriodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val muteSlider = binding.muteSlider
        val muteTextView = binding.muteTextView
        // The mute period in hours, 0 to 48, as the view model's time options offer it.
        muteSlider.valueFrom = 0f
        muteSlider.valueTo = 48f
        muteSlider.stepSize = 1f
        muteSlider.value = viewModel.selectedStartMinutes / 60f
        muteTextView.text = CustomWeatherAlertViewModel.formatHours(viewModel.selectedStartMinutes)
        muteSlider.addOnChangeListener { _, value, _ ->
            viewModel.selectedStartMinutes = value.toInt() * 60
            muteTextView.text = CustomWeatherAlertViewModel.formatHours(viewModel.selectedStartMinutes)
        }
        // A result of an earlier alert of this screen does not confirm this one.
        viewModel.submitResult.value = null
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer(MutePeriodObserver(this, 0)))
        viewModel.submitResult.observe(viewLifecycleOwner, Observer(MutePeriodObserver(this, 1)))
        val createButton = view.requireViewById<TextView>(R.id.createButton)
        submitButton = createButton
        if (viewModel.isCustomAlertUpdate) createButton.setText(R.string.cwa_save)
        createButton.setOnClickListener { viewModel.createAlert(viewModel.selectedStartMinutes) }
    }

    fun showError(throwable: Throwable) {
        Toast.makeText(requireContext(), throwable.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The confirmation closed: the flow goes back to the list, which loads the new alert. The dialog also reports a
     * close when the screen goes away, and then the flow is left as it is.
     */
    override fun onDismissed() {
        if (isAdded && !parentFragmentManager.isStateSaved) parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
