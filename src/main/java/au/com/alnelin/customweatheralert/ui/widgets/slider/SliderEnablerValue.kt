/*
 * Holds a weather type id, its checked state and an optional integer default.
 */
package au.com.alnelin.customweatheralert.ui.widgets.slider

data class SliderEnablerValue(val weatherTypeId: Int, val isChecked: Boolean, val defaultValue: Int?)
