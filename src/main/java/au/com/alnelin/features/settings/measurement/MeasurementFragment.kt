/*
 * Shows the user's measurement unit preferences as a list and lets each unit be changed through a
 * single-choice dialog. After the view is created, the fragment registers itself as the
 * presenter's view and asks it to load preferences; onPreferencesLoaded then builds the list and
 * caches the preferences that the option handlers read. Each option handler maps the tapped dialog
 * row to a stored value and sends type id, code and value to the presenter.
 * onMeasurementPreferenceChanged hides the progress bar and reloads the preferences, so the list
 * is rebuilt after every change. The binding exists only between onCreateView and onDestroyView,
 * and the presenter is detached in onDestroyView before the binding is cleared.
 */
package au.com.alnelin.features.settings.measurement

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.model.MeasurementPreferences
import au.com.alnelin.common.utils.sendLocalBroadcast
import au.com.alnelin.databinding.FragmentSettingsBinding
import javax.inject.Inject

class MeasurementFragment : AbstractFragment<Any>(), MeasurementView,
    MeasurementAdapter.MeasurementListClickListeners {
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Non-null accessor for view code; it throws if used before onCreateView or after
     * onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: MeasurementPresenter
    /**
     * Stays null until the first onPreferencesLoaded, and every option handler does nothing while
     * it is null.
     */
    private var mMeasurementPreferences: MeasurementPreferences? = null
    /**
     * Starts at -1 and is set back to -1 on each unit change.
     */
    private var mCurrentLocationId = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = AlneLinApplication.instance.component
        // Injection happens here, before onViewCreated reads the lateinit presenter, which would
        // throw if it were still unset.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)

        // The cast throws if the fragment is hosted by an activity without an action bar; a null
        // activity skips the title.
        val actionBar = (activity as AppCompatActivity?)?.supportActionBar
        actionBar?.setTitle(getString(R.string.text_menu_measurement))

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached before the binding is nulled, so the two happen in this order
        // within the teardown.
        presenter.detachView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is assigned before loadPreferences is called so the presenter has a view to
        // report the loaded preferences to.
        presenter.view = this
        presenter.loadPreferences()
    }

    /**
     * Hides the progress bar before handing the error to the base fragment's handling.
     */
    override fun showError(throwable: Throwable) {
        hideProgressIndicator()
        super.showError(throwable)
    }

    override fun onMeasurementPreferenceChanged(code: String) {
        hideProgressIndicator()
        // Any successful unit change resets the location id to -1.
        mCurrentLocationId = -1
        // Only the code "d" (in any case) fires the units-change broadcast; for example a change
        // with code "t" only reloads the list.
        if ("d".equals(code, ignoreCase = true)) {
            sendUnitsChangeBroadcast()
        }
        // Reloading makes the list and the cached mMeasurementPreferences reflect the value just
        // saved.
        presenter.loadPreferences()
    }

    override fun onPreferencesLoaded(preferences: MeasurementPreferences) {
        // Each load builds a new adapter and layout manager instead of updating the old ones, so
        // the whole list is redrawn from the given preferences.
        val adapter = MeasurementAdapter(this, preferences)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Cached after the list is set up; the dialog handlers read the current selection from
        // this copy.
        mMeasurementPreferences = preferences
    }

    override fun onMenuItemClick(tag: Int) {
        // Forwards the tapped row's tag unchanged; the presenter decides which option it stands
        // for.
        presenter.onMenuItemOptionClick(tag)
    }

    /**
     * Case-insensitive linear search that falls back to index 0, so an unknown or null value
     * pre-checks the first option. Example: "F" in ["c", "f"] gives 1, while "k" gives 0.
     */
    private fun getIndexOf(value: String?, values: Array<String>): Int {
        val count = values.size
        for (i in 0 until count) {
            if (value.equals(values[i], ignoreCase = true)) {
                return i
            }
        }
        return 0
    }

    override fun onTemperatureOptionClicked() {
        if (mMeasurementPreferences != null) {
            val entries = resources
                .getStringArray(R.array.settings_temperature_entries)
            val values = resources
                .getStringArray(R.array.settings_temperature_values)
            // Get Current selection
            val value = mMeasurementPreferences!![MeasurementType.TEMPERATURE.code]
            // The current value is compared with the stored values, not the display entries, to
            // find which row to pre-check.
            val checkedItem = getIndexOf(value!!, values)
            // The dialog is themed through MyDialog. The entries array holds the labels and the
            // values array the stored codes. The two arrays must line up by index, because the
            // tapped position `which` is used to read values.
            val dialog: Dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyDialog))
                .setTitle(getString(R.string.settings_preference_temperature))
                .setSingleChoiceItems(entries, checkedItem) { dialog, which ->
                    val newValue = values[which]
                    // Picking a row saves the choice at once and closes the dialog; there is no OK
                    // button, and Cancel only dismisses without calling the presenter.
                    presenter.measurementPreferenceChanged(
                        MeasurementType.TEMPERATURE.id,
                        MeasurementType.TEMPERATURE.code, newValue
                    )
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.btn_cancel), null)
                .create()
            dialog.show()
        }
    }

    override fun onWindSpeedOptionClicked() {
        if (mMeasurementPreferences != null) {
            val entries = resources
                .getStringArray(R.array.settings_wind_speed_entries)
            val values = resources
                .getStringArray(R.array.settings_wind_speed_values)
            // Get Current selection
            val value = mMeasurementPreferences!![MeasurementType.IN_LAND_WIND_SPEED.code]
            // Unlike the temperature handler, the value is not asserted non-null, so a missing
            // entry falls back to index 0 inside getIndexOf.
            val checkedItem = getIndexOf(value, values)
            val dialog: Dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyDialog))
                .setTitle(getString(R.string.settings_preference_wind_speed))
                .setSingleChoiceItems(entries, checkedItem) { dialog, which ->
                    val newValue = values[which]
                    presenter.measurementPreferenceChanged(
                        MeasurementType.IN_LAND_WIND_SPEED.id,
                        MeasurementType.IN_LAND_WIND_SPEED.code, newValue
                    )
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.btn_cancel), null)
                .create()
            dialog.show()
        }
    }

    override fun onTideHeightOptionClicked() {
        if (mMeasurementPreferences != null) {
            // Tide height shares the height entries and values with swell height, so both dialogs
            // offer the same units.
            val entries = resources
                .getStringArray(R.array.settings_height_entries)
            val values = resources
                .getStringArray(R.array.settings_height_values)
            // Get Current selection
            val value = mMeasurementPreferences!![MeasurementType.TIDE_HEIGHT.code]
            val checkedItem =
                getIndexOf(value, values)
            val dialog: Dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyDialog))
                .setTitle(getString(R.string.settings_preference_tide_height))
                .setSingleChoiceItems(entries, checkedItem) { dialog, which ->
                    val newValue = values[which]
                    presenter.measurementPreferenceChanged(
                        MeasurementType.TIDE_HEIGHT.id,
                        MeasurementType.TIDE_HEIGHT.code, newValue
                    )
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.btn_cancel), null)
                .create()
            dialog.show()
        }
    }

    override fun onDistanceOptionClicked() {
        if (mMeasurementPreferences != null) {
            // Distance choices come from their own entries and values pair, which must match in
            // length and order.
            val entries = resources
                .getStringArray(R.array.settings_distance_entries)
            val values = resources
                .getStringArray(R.array.settings_distance_values)
            // Get Current selection
            val value = mMeasurementPreferences!![MeasurementType.DISTANCE.code]
            val checkedItem = getIndexOf(value, values)
            val dialog: Dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyDialog))
                .setTitle(getString(R.string.settings_preference_distance))
                .setSingleChoiceItems(entries, checkedItem) { dialog, which ->
                    val newValue = values[which]
                    presenter.measurementPreferenceChanged(
                        MeasurementType.DISTANCE.id,
                        MeasurementType.DISTANCE.code, newValue
                    )
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.btn_cancel), null)
                .create()
            dialog.show()
        }
    }

    override fun onRainfallOptionClicked() {
        if (mMeasurementPreferences != null) {
            // Rainfall follows the same read, pre-check and save steps as the other handlers,
            // using its own arrays and type.
            val entries = resources
                .getStringArray(R.array.settings_rainfall_entries)
            val values = resources
                .getStringArray(R.array.settings_rainfall_values)
            // Get Current selection
            val value = mMeasurementPreferences!![MeasurementType.RAINFALL.code]
            val checkedItem =
                getIndexOf(value, values)
            val dialog: Dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyDialog))
                .setTitle(getString(R.string.settings_preference_rainfall))
                .setSingleChoiceItems(entries, checkedItem) { dialog, which ->
                    val newValue = values[which]
                    presenter.measurementPreferenceChanged(
                        MeasurementType.RAINFALL.id,
                        MeasurementType.RAINFALL.code, newValue
                    )
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.btn_cancel), null)
                .create()
            dialog.show()
        }
    }

    override fun onAtmosphericPressureClicked() {
        if (mMeasurementPreferences != null) {
            val entries = resources
                .getStringArray(R.array.settings_pressure_entries)
            val values = resources
                .getStringArray(R.array.settings_pressure_values)
            // Get Current selection
            var checkedItem = 0
            // A missing pressure entry leaves checkedItem at 0, which is the same index getIndexOf
            // would return for null.
            if (mMeasurementPreferences?.get(MeasurementType.ATMOSPHERIC_PRESSURE.code) != null) {
                val value =
                    mMeasurementPreferences!![MeasurementType.ATMOSPHERIC_PRESSURE.code]
                checkedItem = getIndexOf(value, values)
            }
            val dialog: Dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyDialog))
                .setTitle(getString(R.string.settings_preference_atmospheric_pressure))
                .setSingleChoiceItems(entries, checkedItem) { dialog, which ->
                    val newValue = values[which]
                    presenter.measurementPreferenceChanged(
                        MeasurementType.ATMOSPHERIC_PRESSURE.id,
                        MeasurementType.ATMOSPHERIC_PRESSURE.code, newValue
                    )
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.btn_cancel), null)
                .create()
            dialog.show()
        }
    }

    override fun onSwellHeightOptionClicked() {
        if (mMeasurementPreferences != null) {
            // Same height arrays as the tide height dialog, but saved under SWELL_HEIGHT.
            val entries = resources
                .getStringArray(R.array.settings_height_entries)
            val values = resources
                .getStringArray(R.array.settings_height_values)
            // Get Current selection
            val value = mMeasurementPreferences!![MeasurementType.SWELL_HEIGHT.code]
            val checkedItem =
                getIndexOf(value, values)
            val dialog: Dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyDialog))
                .setTitle(getString(R.string.settings_preference_swell_height))
                .setSingleChoiceItems(entries, checkedItem) { dialog, which ->
                    val newValue = values[which]
                    presenter.measurementPreferenceChanged(
                        MeasurementType.SWELL_HEIGHT.id,
                        MeasurementType.SWELL_HEIGHT.code, newValue
                    )
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.btn_cancel), null)
                .create()
            dialog.show()
        }
    }

    /**
     * Makes the progress bar visible. It is hidden again only by a unit change or an error, not
     * when preferences finish loading.
     */
    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressIndicator() {
        // Uses GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Left empty because this screen loads its data through the presenter in onViewCreated.
     */
    override fun loadData(withAnimation: Boolean, isRefresh: Boolean) {
        // not used here
    }

    private fun sendUnitsChangeBroadcast() {
        // Send local broadcast
        val intent = Intent("com.ww.units.change")
        // When the fragment is not attached to an activity, no broadcast is sent.
        activity?.sendLocalBroadcast(intent)
    }

    companion object {
        private val TAG = MeasurementFragment::class.java.simpleName
        fun newInstance(): MeasurementFragment {
            // The arguments bundle is attached empty, since the fragment reads no arguments.
            val args = Bundle()
            val fragment = MeasurementFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
