/*
 * Builds a titled group of radio buttons from a Components configuration and keeps the value of
 * the checked choice as a string. After the constructor inflates the layout, setDefaults stores
 * the component and flattens the inputs of all its groups into one list. It then adds one button
 * per input and hands that list and this view to a TrendRadioChangeListener on the radio group.
 * The key and current value are read back through getKey and getValues, and the dispose bag is
 * emptied when the view leaves the window.
 */
package au.com.alnelin.customweatheralert.ui.widgets

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Components
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Input
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.ViewTrendRadioGroupBinding
import unnamed.TrendRadioChangeListener

class TrendRadioGroupView(context: Context) : ConstraintLayout(context) {
    /**
     * Public so callers can add their subscriptions; it is disposed in onDetachedFromWindow.
     */
    val disposeBag = DisposeBag()
    private lateinit var binding: ViewTrendRadioGroupBinding
    private var components: Components? = null
    /**
     * Holds the value of the input whose default is true, set in setDefaults; it stays null when
     * no input is marked default.
     */
    @JvmField var values: String? = null

    init {
        binding = ViewTrendRadioGroupBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getKey(): String {
        // Returns an empty string until setDefaults has stored a component.
        return components?.key ?: ""
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeBag.dispose()
    }

    fun setDefaults(components: Components) {
        this.components = components
        components.let { kComponent ->
            if (kComponent.title.isNullOrEmpty())
                binding.titleTextView.visibility = View.GONE
            else {
                binding.titleTextView.visibility = View.VISIBLE
                binding.titleTextView.text = kComponent.title
            }
            // Inputs from every group are merged in group order, so the buttons and the list given
            // to the listener share one order.
            val inputs = arrayListOf<Input>()
            kComponent.groups?.forEach {
                inputs.addAll(it.inputs)
            }
            for (input in inputs) {
                val radioButton = RadioButton(ContextThemeWrapper(context, R.style.CustomRadioTheme)).apply {
                    // A generated id gives each dynamically made button a distinct id within the
                    // radio group.
                    this.id = View.generateViewId()
                    this.layoutParams = createMarginParams(this@TrendRadioGroupView.context, marginDimen = R.dimen.d1)
                    if (kComponent.key == "precis") {
                        val icon: Int
                        compoundDrawablePadding =
                            this@TrendRadioGroupView.context.resources.getDimensionPixelSize(R.dimen.d0_half)
                        // A null value maps to the empty string and, like any unknown value, gets
                        // the fine icon; for example "rain-showers" gets the showers icon.
                        when (input.value ?: "") {
                            "snow" -> icon = R.drawable.ic_precis_snow_vector
                            "rain-showers" -> icon =
                                R.drawable.ic_precis_showers_rain_vector
                            "cloudy" -> icon = R.drawable.ic_precis_cloudy_vector
                            "fine" -> icon = R.drawable.ic_precis_fine_vector
                            "thunderstorms" -> icon =
                                R.drawable.ic_precis_thunderstorm_vector
                            else -> icon = R.drawable.ic_precis_fine_vector
                        }
                        val drawable = this@TrendRadioGroupView.context.getDrawable(icon)
                        // setCompoundDrawables draws with the bounds already set on the drawable,
                        // so they are set to its intrinsic size first.
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        setCompoundDrawables(drawable, null, null, null)
                    }
                    text = input.label
                    input.default?.let {
                        isChecked = it
                        // When several inputs are default, the last one processed sets values.
                        if (it) {
                            values = input.value
                        }

                    }
                    minHeight = this@TrendRadioGroupView.resources.getDimensionPixelSize(R.dimen.d6)
                }
                binding.radioGroup.addView(radioButton)
            }
            binding.radioGroup.setOnCheckedChangeListener(
                TrendRadioChangeListener(
                    inputs,
                    this
                )
            )
        }
    }

    fun getValues(): String? {
        return values
    }

    companion object {
        const val NO_VALUE = 0
    }
}
