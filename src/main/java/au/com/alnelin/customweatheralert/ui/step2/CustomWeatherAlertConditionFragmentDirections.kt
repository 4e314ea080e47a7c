/*
 * A class that cannot be created outside itself, whose only member is an empty companion object.
 */
package au.com.alnelin.customweatheralert.ui.step2

/** @suppress */
class CustomWeatherAlertConditionFragmentDirections private constructor() {
    companion object
}
