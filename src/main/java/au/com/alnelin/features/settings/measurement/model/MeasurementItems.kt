package au.com.alnelin.features.settings.measurement.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import au.com.alnelin.R

/**
 * One row of the units screen: the measurement it sets, its title and icon, and the units it
 * offers. defaultUnitName starts at the first unit and shows the unit last chosen.
 */
enum class MeasurementItems(
    val measurementType: MeasurementType,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val unitsList: List<MeasurementUnits>
) {
    TEMPERATURE(MeasurementType.TEMPERATURE, R.string.settings_preference_temperature, R.drawable.ic_menu_thermometer,
        listOf(MeasurementUnits.CELSIUS, MeasurementUnits.FAHRENHEIT)),
    DISTANCE(MeasurementType.DISTANCE, R.string.settings_preference_distance, R.drawable.ic_menu_distance,
        listOf(MeasurementUnits.KILOMETRES, MeasurementUnits.MILES)),
    RAINFALL(MeasurementType.RAINFALL, R.string.settings_preference_rainfall, R.drawable.ic_menu_cloud_rain,
        listOf(MeasurementUnits.MM, MeasurementUnits.INCHES, MeasurementUnits.POINTS)),
    SWELL_HEIGHT(MeasurementType.SWELL_HEIGHT, R.string.settings_preference_swell_height, R.drawable.ic_menu_swell,
        listOf(MeasurementUnits.METRES, MeasurementUnits.FEET)),
    TIDE_HEIGHT(MeasurementType.TIDE_HEIGHT, R.string.settings_preference_tide_height, R.drawable.ic_menu_tides,
        listOf(MeasurementUnits.METRES, MeasurementUnits.FEET)),
    IN_LAND_WIND_SPEED(MeasurementType.IN_LAND_WIND_SPEED, R.string.settings_preference_wind_speed, R.drawable.ic_menu_wind_gust,
        listOf(MeasurementUnits.KMPH, MeasurementUnits.KNOTS, MeasurementUnits.MPH, MeasurementUnits.MPS)),
    ATMOSPHERIC_PRESSURE(MeasurementType.ATMOSPHERIC_PRESSURE, R.string.settings_preference_atmospheric_pressure, R.drawable.ic_pressure_icon,
        listOf(MeasurementUnits.HECTOPASCALS, MeasurementUnits.MILLIBARS, MeasurementUnits.INCHES_OF_MERCURY,
            MeasurementUnits.MILLIMETRES_OF_MERCURY, MeasurementUnits.POUNDS));

    val defaultUnitName = mutableStateOf(unitsList.first().unitName)
}
