package au.com.alnelin.customweatheralert.ui.step1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertViewModel
import au.com.alnelin.customweatheralert.ui.step2.CustomWeatherAlertConditionFragment
import com.google.android.material.snackbar.Snackbar

/** Step 1: the alert's name and location. */
class CustomWeatherAlertFragment : Fragment() {

    val viewModel: CustomWeatherAlertViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_custom_weather_alert, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (viewModel.location == null) viewModel.selectLastViewedLocation()
        view.requireViewById<TextView>(R.id.inputTextView).text = viewModel.location?.name
        val name = view.requireViewById<EditText>(R.id.nameEditText)
        view.requireViewById<View>(R.id.nextButton).setOnClickListener {
            // The name first, then the location, as the checks of the original flow run.
            when {
                name.text.isNullOrEmpty() -> Snackbar.make(name, "Alert Name is Required", Snackbar.LENGTH_LONG).show()
                viewModel.location == null -> Snackbar.make(view, "Location is Required", Snackbar.LENGTH_LONG).show()
                else -> {
                    viewModel.alertTitle = name.text.toString()
                    (requireActivity() as CustomWeatherAlertActivity).showStep(CustomWeatherAlertConditionFragment())
                }
            }
        }
    }
}
