/*
 * Closed set of click events a condition view can report, so a when can cover every case; close
 * and remove events carry the item position.
 */
package au.com.alnelin.customweatheralert.ui.step2

sealed class ConditionViewClickType {
    object ForecastWeatherTypeSelected : ConditionViewClickType()

    object ObservationalWeatherTypeSelected : ConditionViewClickType()

    class ConditionCloseButton(
        val groupId: Int,
        val isAnd: Boolean,
        val position: Int
    ) : ConditionViewClickType()

    class OnRemoveClicked(val position: Int) : ConditionViewClickType()
}
