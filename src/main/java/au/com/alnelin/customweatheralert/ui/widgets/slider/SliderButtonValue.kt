/*
 * Holds a weather type id, its checked state and an optional untyped default pair.
 */
package au.com.alnelin.customweatheralert.ui.widgets.slider

data class SliderButtonValue(val weatherTypeId: Int, val isChecked: Boolean, val defaultValue: Pair<*, *>?)
