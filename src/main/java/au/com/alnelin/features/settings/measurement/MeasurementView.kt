/*
 * Defines the callbacks the measurement presenter makes on its screen: loaded preferences, a
 * finished preference change carrying the changed code, and one callback for each menu position
 * from 0 to 6.
 */
package au.com.alnelin.features.settings.measurement

import au.com.alnelin.common.base.BaseLoadingView
import au.com.alnelin.common.model.MeasurementPreferences

interface MeasurementView : BaseLoadingView {

    fun onPreferencesLoaded(preferences: MeasurementPreferences)

    fun onMeasurementPreferenceChanged(measurementType: String)

    fun onTemperatureOptionClicked()

    fun onDistanceOptionClicked()

    fun onRainfallOptionClicked()

    fun onSwellHeightOptionClicked()
    fun onTideHeightOptionClicked()

    fun onWindSpeedOptionClicked()

    fun onAtmosphericPressureClicked()
}
