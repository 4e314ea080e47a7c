/*
 * Shows a titled switch for one weather type and reports its state to the sliders. setDefaults
 * stores the Components and id, shows the title and checks the switch when enable is true. It then
 * attaches a listener that posts a SliderButtonValue on the default EventBus on each toggle,
 * carrying the pair from getButtonValues. disposeBag is disposed when the view leaves the window.
 */
package au.com.alnelin.customweatheralert.ui.widgets

import au.com.alnelin.customweatheralert.ui.widgets.slider.SliderButtonValue
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Components
import au.com.alnelin.customweatheralert.databinding.ViewSwitchBinding

class CWAButtonView(context: Context) : ConstraintLayout(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val disposeBag = DisposeBag()

    private val binding = ViewSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    var components: Components? = null
    var weatherTypeId = 0

    /**
     * Returns the configured min and max as Ints only while the switch is on, and null while it is
     * off; either half of the pair is null when components or that bound is unset.
     */
    fun getButtonValues(): Pair<Int?, Int?>? {
        return if (binding.switchCompat.isChecked) {
            Pair(components?.values?.min?.value?.toInt(), components?.values?.max?.value?.toInt())
        } else {
            null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeBag.dispose()
    }

    fun setDefaults(weatherTypeId: Int, components: Components, weatherTypeCode: String) {
        this.components = components
        this.weatherTypeId = weatherTypeId

        binding.titleTextView.text = components.title
        // An enable of false or null leaves the switch as it is rather than unchecking it.
        if (components.enable == true) {

            binding.switchCompat.isChecked = true
        }
        // The listener is attached after the default is applied, so the initial check does not
        // post the switch state to the sliders of this weather type.
        binding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
            EventBus.getDefault().post(SliderButtonValue(weatherTypeId, isChecked, getButtonValues()))
        }
    }

}
