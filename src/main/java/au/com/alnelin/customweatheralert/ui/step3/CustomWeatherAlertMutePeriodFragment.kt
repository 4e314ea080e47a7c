package au.com.alnelin.customweatheralert.ui.step3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.slider.Slider
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel
import au.com.alnelin.customweatheralert.R

/** Step 3: how long the alert stays quiet after it fires, then the alert is created (or the edited one saved). */
class CustomWeatherAlertMutePeriodFragment : Fragment() {

    val viewModel: CustomWeatherAlertViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_custom_weather_alert_mute_period, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val muteSlider = view.requireViewById<Slider>(R.id.muteSlider)
        val muteTextView = view.requireViewById<TextView>(R.id.muteTextView)
        val progressBar = view.requireViewById<ProgressBar>(R.id.progressBar)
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
        // A result of an earlier alert of this screen does not close this one.
        viewModel.saveResultLiveData.value = false
        viewModel.saveResultLiveData.observe(viewLifecycleOwner) { saved ->
            progressBar.visibility = View.GONE
            // Once created, the flow closes back to the list, which loads the new alert.
            if (saved == true) parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val createButton = view.requireViewById<TextView>(R.id.createButton)
        if (viewModel.isCustomAlertUpdate) createButton.setText(R.string.cwa_save)
        createButton.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            viewModel.createAlert(viewModel.selectedStartMinutes)
        }
    }
}
