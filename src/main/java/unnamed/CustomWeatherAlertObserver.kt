/*
 * Reacts to observed values for CustomWeatherAlertFragment, where eventType decides how the
 * untyped value is cast and handled. Type 0 fills the edit form from view model fields once an
 * alert response arrives, then refreshes the threshold, schedule and summary views in that order.
 * Type 1 refreshes the summary when a location list arrives. Any other type maps a view state to
 * the progress bar. Every branch that touches the UI dereferences binding with !!, so it must only
 * run while the fragment's view is bound.
 */
package unnamed

import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.customweatheralert.ViewStates
import au.com.alnelin.customweatheralert.ui.step1.CustomWeatherAlertFragment
import timber.log.Timber

class CustomWeatherAlertObserver(val fragment: CustomWeatherAlertFragment, val eventType: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?): Unit {
        val alertFragment = fragment
        when (eventType) {
            0 -> {
                // A null response leaves the form untouched, and the values shown are read from
                // the view model, not from the response object.
                val response = p as CustomWeatherAlertNotificationResponse?
                if (response != null) {
                    alertFragment.viewModel.isEditMode = true
                    // Visibility 0 is View.VISIBLE, so the notification section appears only once
                    // edit mode is entered.
                    alertFragment.binding!!.notificationLayout.container.setVisibility(0)
                    alertFragment.bindEditMode()
                    alertFragment.binding!!.notificationLayout.notificationSwitch.setChecked(alertFragment.viewModel.isNotificationEnabled)
                    alertFragment.binding!!.nameLayout.nameInput.setText(alertFragment.viewModel.alertName)
                    if (alertFragment.viewModel.location != null) {
                        alertFragment.showLocation(alertFragment.viewModel.location!!)
                    }
                    if (alertFragment.viewModel.isThresholdSet) {
                        val threshold = alertFragment.viewModel.thresholdValue
                        if (threshold != null) {
                            val value = threshold.toFloat()
                            val indexOf = alertFragment.viewModel.thresholdValues.indexOf(value)
                            Timber.Forest.tag("CustomWeatherAlert")
                            Timber.Forest.i("index - $indexOf and value $value")
                            // indexOf gives -1 when the float threshold is not in thresholdValues,
                            // and then the picker is left as it was. A match at list index 2 sets
                            // picker value 3, because the picker value is offset by one from the
                            // list index.
                            if (indexOf >= 0) {
                                alertFragment.binding!!.thresholdLayout.thresholdPicker.setValue(indexOf + 1)
                            }
                        }
                    }
                    // This runs whether or not a threshold was set, so the threshold views always
                    // follow the current view model state.
                    alertFragment.updateThresholdViews()
                    if (alertFragment.viewModel.notificationDays != null) {
                        alertFragment.binding!!.daysSelector.setSelectedDays(alertFragment.viewModel.notificationDays!!)
                    }
                    val months = alertFragment.viewModel.notificationMonths
                    if (months != null) {
                        alertFragment.binding!!.monthsSelector.setSelectedMonths(months)
                    }
                    alertFragment.updateScheduleViews()
                    alertFragment.updateSummaryViews()
                }
            }
            1 -> {
                val it = p as List<Location>?
                alertFragment.updateSummaryViews()
            }
            else -> {
                val it = p as ViewStates?
                if (it is ViewStates.Failed) {
                    alertFragment.binding!!.progressBar.setVisibility(8)
                } else if (it == ViewStates.Loading) {
                    alertFragment.binding!!.progressBar.setVisibility(0)
                } else if (it == ViewStates.Success) {
                    alertFragment.binding!!.progressBar.setVisibility(8)
                }
            }
        }
    }
}
