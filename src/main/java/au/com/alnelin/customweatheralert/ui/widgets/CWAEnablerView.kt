package au.com.alnelin.customweatheralert.ui.widgets

import au.com.alnelin.customweatheralert.ui.widgets.slider.SliderEnablerValue
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Components
import au.com.alnelin.customweatheralert.databinding.ViewSwitchBinding

class CWAEnablerView(context: Context) : ConstraintLayout(context) {

    companion object{
        const val DEFAULT_VALUE=0
    }
    val disposeBag = DisposeBag()

    private val binding = ViewSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    var components: Components? = null

    var weatherTypeId = 0

    /**
     * Returns null while the switch is off, otherwise the component's value, which may itself be
     * null.
     */
    fun getEnablerValues(): Int? {
        return if (binding.switchCompat.isChecked) {
            components?.value
        } else {
            null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeBag.dispose()
    }

    /**
     * Only enable == true turns the switch on. False or null leaves it in its current state.
     */
    fun setDefaults(weatherTypeId: Int, components: Components,weatherTypeCode:String) {
        this.components = components
        this.weatherTypeId = weatherTypeId

        binding.titleTextView.text = components.title
        if (components.enable == true) {

            binding.switchCompat.isChecked = true

        }
        // The listener is registered after the default check, so applying the default posts no
        // switch state to the sliders.
        binding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
            EventBus.getDefault().post(SliderEnablerValue(weatherTypeId, isChecked, getEnablerValues()))
        }
    }

    /**
     * This sets the title only. It does not change the switch, attach a listener or set
     * weatherTypeId, so the switch posts nothing to the sliders.
     */
    fun setDefaults(components: Components) {
        this.components = components
        binding.titleTextView.text = components.title

    }
}
