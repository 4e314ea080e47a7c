/*
 * Serves the custom weather alert screen in two ways: it turns a slider value into a time label,
 * also writing it into the advance summary when that section is shown. It also takes a location
 * returned as JSON from another screen, shows it and passes it to the view model.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import au.com.alnelin.common.model.Location
import au.com.alnelin.customweatheralert.ui.step1.CustomWeatherAlertFragment
import com.google.android.material.slider.LabelFormatter
import timber.log.Timber

/** Formats the time-advance slider label and receives the picked location. */
class WeatherAlertFragmentListener(
    @JvmField val fragment: CustomWeatherAlertFragment
) : LabelFormatter, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK; cancelled results, or ones without a location extra, are
        // ignored.
        if (result.resultCode == -1) {
            val data = result.data
            if (data != null) {
                val stringedLocation = data.getStringExtra("location")
                if (stringedLocation != null) {
                    // The extra holds a Location as JSON, parsed with the fragment's Gson
                    // instance.
                    val location = fragment.gson.fromJson(stringedLocation, Location::class.java)
                    fragment.displayLocation(location)
                    fragment.viewModel.selectLocation(location)
                }
            }
        }
    }

    override fun getFormattedValue(floatVal: Float): String {
        val forest = Timber.Forest
        forest.n("CustomWeatherAlert")
        forest.k("Slider Label Formatter value $floatVal")
        // Slider values start at 1, the list index at 0.
        val number = fragment.viewModel.timeAdvanceList.getOrNull((floatVal - 1.0f).toInt())
        if (number != null) {
            val floatValue: Float = number
            forest.n("CustomWeatherAlert")
            forest.k("tempList value $floatValue")
            val minutesToString = CustomWeatherAlertFragment.minutesToString(floatValue)
            // The two texts are written only while the advance section is shown, but the label is
            // returned either way.
            if (fragment.viewModel.isTimeAdvanceShown) {
                fragment.binding.layoutTimeAdvance.textAdvanceSummary.text = "$minutesToString in Advance"
                fragment.binding.layoutTimeAdvance.textAdvanceValue.text = minutesToString
            }
            return minutesToString
        }
        // An out-of-range value gives an empty label.
        return ""
    }
}
