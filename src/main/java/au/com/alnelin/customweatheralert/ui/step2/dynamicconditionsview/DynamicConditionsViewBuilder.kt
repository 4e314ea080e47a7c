/*
 * Turns a weather configuration's component list into widget views and appends them to a container
 * in list order. The single method walks the components once and picks a widget class from the
 * component's type string. It seeds each widget through setDefaults, using the component and, for
 * most kinds, the configuration's id and code, then adds it. A component whose type matches no
 * branch produces no view.
 */
package au.com.alnelin.customweatheralert.ui.step2.dynamicconditionsview

import android.content.Context
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ComponentType
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.WeatherConfiguration
import au.com.alnelin.customweatheralert.ui.widgets.CWAButtonView
import au.com.alnelin.customweatheralert.ui.widgets.CWAEnablerView
import au.com.alnelin.customweatheralert.ui.widgets.CheckboxGroupView
import au.com.alnelin.customweatheralert.ui.widgets.TrendRadioGroupView
import au.com.alnelin.customweatheralert.ui.widgets.slider.CircularSliderView
import au.com.alnelin.customweatheralert.ui.widgets.slider.OneThumbSliderView
import au.com.alnelin.customweatheralert.ui.widgets.slider.RangeSliderView
import com.alnelin.api.client.Units

class DynamicConditionsViewBuilder(private val context: Context) {

    /**
     * This method only appends to the container and never clears it, so calling it twice for one
     * configuration adds a second set of views. A null userSettings suppresses every slider but
     * leaves the other component kinds untouched.
     */
    fun addConditionViews(container: ConditionViewContainer, conditionConfiguration: WeatherConfiguration, userSettings : Units?)
    {
        conditionConfiguration.components.forEach { component ->
            when (component.type) {
                ComponentType.SLIDER.type -> {
                    // A slider needs both a default minimum and unit settings; a slider component
                    // lacking either is skipped without any view.
                    if (component.defaultMin != null && userSettings != null) {
                        // A default maximum selects the two-thumb slider. For example, defaultMin
                        // 10 with defaultMax 30 gives RangeSliderView, while defaultMin 10 with no
                        // maximum gives OneThumbSliderView.
                        val view = if(component.defaultMax != null) {
                            RangeSliderView(context).apply {
                                setDefaults(conditionConfiguration.id, component, userSettings, conditionConfiguration.code)
                            }
                        } else {
                            OneThumbSliderView(context).apply {
                                setDefaults(conditionConfiguration.id, component, userSettings, conditionConfiguration.code)
                            }
                        }

                        container.addView(view)
                    }
                }
                ComponentType.RADIOBUTTON.type -> {
                    val view = TrendRadioGroupView(context).apply {
                        setDefaults(component)
                    }
                    container.addView(view)
                }
                ComponentType.CHECKBOX.type -> {
                    val view = CheckboxGroupView(context).apply {
                        setDefaults(component)
                    }
                    container.addView(view)
                }
                ComponentType.COMPASS.type -> {
                    // The compass takes the enable value of the first BUTTON component in the same
                    // configuration, wherever that component sits in the list. With no such
                    // component, null is passed.
                    val buttonCondition = conditionConfiguration.components.find {
                        it.type == ComponentType.BUTTON.type
                    }

                    val view = CircularSliderView(context).apply {
                        setDefaults(conditionConfiguration.id, component, conditionConfiguration.code, buttonCondition?.enable)
                    }
                    container.addView(view)
                }
                ComponentType.ENABLER.type -> {
                    val view = CWAEnablerView(context).apply {
                        setDefaults(conditionConfiguration.id, component, conditionConfiguration.code)
                    }
                    container.addView(view)
                }
                ComponentType.BUTTON.type -> {
                    val view = CWAButtonView(context).apply {
                        setDefaults(conditionConfiguration.id, component, conditionConfiguration.code)
                    }
                    container.addView(view)
                }
            }
        }
    }
}
