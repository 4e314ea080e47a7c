/*
 * Shows a fixed list of seven measurement-unit settings. Each row gets an icon, a title and the
 * label of the unit currently chosen. For each position, onBindViewHolder reads a stored unit code
 * from MeasurementPreferences by a short key and finds that code's index in a values string array.
 * It then uses the same index in the paired entries array to get the visible label. Every row is
 * given the same listener, and its position is passed to the holder with the row data. When the
 * preferences object is null, rows are bound with a null label.
 */
package au.com.alnelin.features.settings.measurement

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.model.MeasurementPreferences
import au.com.alnelin.features.settings.settings.ViewHolderSettingsType1
import au.com.alnelin.features.settings.settings.ViewHolderSettingsType2

class MeasurementAdapter(
    private val listener: MeasurementListClickListeners,
    private val measurementPreference: MeasurementPreferences?): RecyclerView.Adapter<ViewHolderSettingsType2>() {

    /**
     * Must equal the number of branches in onBindViewHolder (positions 0 to 6); a higher count
     * would bind rows that no branch fills.
     */
    private val totalItemSize = 7

    /**
     * Adds no members, so implementers supply only the callbacks of
     * ViewHolderSettingsType1.onClickListener.
     */
    interface MeasurementListClickListeners : ViewHolderSettingsType1.onClickListener {

    }

    override fun getItemCount(): Int {
        return totalItemSize
    }

    override fun onBindViewHolder(holder: ViewHolderSettingsType2, position: Int) {
        val context = holder.itemView.context
        // Stays null when measurementPreference is null, and the holder then receives a null
        // label.
        var value: String? = null
        when (position) {
            0-> {
                measurementPreference?.let {
                    val settingEntries = context.resources.getStringArray(R.array.settings_temperature_entries)
                    val settingValues = context.resources.getStringArray(R.array.settings_temperature_values)

                    val currentValue = measurementPreference.get("t")
                    // Entries and values arrays are matched by index. If the values array holds
                    // "f" at index 1, a stored "F" gives entries[1]. The !! throws a
                    // NullPointerException when nothing is stored under "t".
                    value = settingEntries[getIndexOf(currentValue!!, settingValues)]
                }
                holder.setData(
                    R.drawable.ic_menu_thermometer,
                    R.string.settings_preference_temperature,
                    value,
                    true,
                    position)
                holder.setListener(listener)
            }
            1 -> {
                measurementPreference?.let {
                    val settingEntries = context.resources.getStringArray(R.array.settings_distance_entries)
                    val settingValues = context.resources.getStringArray(R.array.settings_distance_values)

                    val currentValue = measurementPreference.get("d")
                    // Same lookup as the temperature row, keyed by "d" against the distance
                    // arrays.
                    value = settingEntries[getIndexOf(currentValue!!, settingValues)]
                }
                holder.setData(
                    R.drawable.ic_menu_distance,
                    R.string.settings_preference_distance,
                    value,
                    true,
                    position)
                holder.setListener(listener)
            }
            2 -> {
                measurementPreference?.let {
                    val settingEntries = context.resources.getStringArray(R.array.settings_rainfall_entries)
                    val settingValues = context.resources.getStringArray(R.array.settings_rainfall_values)

                    val currentValue = measurementPreference.get("rpm")
                    // Rainfall uses key "rpm"; a null stored value throws here as in the rows
                    // above.
                    value = settingEntries[getIndexOf(currentValue!!, settingValues)]
                }
                holder.setData(
                    R.drawable.ic_menu_cloud_rain,
                    R.string.settings_preference_rainfall,
                    value,
                    true,
                    position)
                holder.setListener(listener)
            }
            3 -> {
                measurementPreference?.let {
                    val settingEntries = context.resources.getStringArray(R.array.settings_height_entries)
                    val settingValues = context.resources.getStringArray(R.array.settings_height_values)

                    val currentValue = measurementPreference.get("sh")
                    // Swell height and tide height share the height arrays but read separate keys
                    // ("sh" and "th"), so each can show a different unit.
                    value = settingEntries[getIndexOf(currentValue!!, settingValues)]
                }
                holder.setData(
                    R.drawable.ic_menu_swell,
                    R.string.settings_preference_swell_height,
                    value,
                    true,
                    position)
                holder.setListener(listener)
            }
            4 -> {
                measurementPreference?.let {
                    val settingEntries = context.resources.getStringArray(R.array.settings_height_entries)
                    val settingValues = context.resources.getStringArray(R.array.settings_height_values)

                    val currentValue = measurementPreference.get("th")
                    // Same arrays as the swell row, keyed by "th".
                    value = settingEntries[getIndexOf(currentValue!!, settingValues)]
                }
                holder.setData(
                    R.drawable.ic_menu_tides,
                    R.string.settings_preference_tide_height,
                    value,
                    true,
                    position)
                holder.setListener(listener)
            }
            5 -> {
                measurementPreference?.let {
                    val settingEntries = context.resources.getStringArray(R.array.settings_wind_speed_entries)
                    val settingValues = context.resources.getStringArray(R.array.settings_wind_speed_values)

                    val currentValue = measurementPreference.get("lws")

                    // Wind speed reads key "lws".
                    value = settingEntries[getIndexOf(currentValue!!, settingValues)]
                }
                holder.setData(
                    R.drawable.ic_menu_wind_gust,
                    R.string.settings_preference_wind_speed,
                    value,
                    true,
                    position)
                holder.setListener(listener)
            }
            6 -> {
                measurementPreference?.let {
                    val settingEntries = context.resources.getStringArray(R.array.settings_pressure_entries)
                    val settingValues = context.resources.getStringArray(R.array.settings_pressure_values)

                    val currentValue = measurementPreference.get("apm")

                    // Unlike the other rows, a missing pressure value does not throw; it falls
                    // back to index 0, so the first pressure entry is shown.
                    value = settingEntries[currentValue?.let { getIndexOf(it, settingValues) } ?: 0]
                }
                holder.setData(
                    R.drawable.ic_pressure_icon,
                    R.string.settings_preference_atmospheric_pressure,
                    value,
                    true,
                    position)
                holder.setListener(listener)
            }
        }
    }

    /**
     * A single holder type serves every row, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderSettingsType2 {
        return ViewHolderSettingsType2.createViewHolder(parent)
    }

    // Case-insensitive index of value in values, or 0 if not found
    private fun getIndexOf(value: String, values: Array<String>): Int {
        // Returns the first case-insensitive match. For example, "KM" in ["mi", "km"] gives 1.
        values.forEachIndexed { index, s ->
            if(value.equals(s, true)) return index
        }
        // Not-found also returns 0, so an unknown code shows the first entry, the same as a real
        // match at index 0.
        return 0
    }

}
