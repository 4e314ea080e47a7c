/*
 * Configures one home-screen widget. It works out the widget's kind from its provider label, then
 * shows its background and location choices and can open a location picker for it. onCreateView
 * binds the layout and sets up the action bar. onViewCreated then reads the widget id, passes the
 * type and id to a view model shared with the activity, and asks it for the stored location
 * preference. That preference returns through LiveData into setCurrentLocationPreference, which
 * turns it into the location row's text.
 */
package au.com.alnelin.features.widget.configuration

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import au.com.alnelin.R
import au.com.alnelin.common.model.Location
import au.com.alnelin.databinding.FragmentWidgetSettingsConfigurationBinding
import au.com.alnelin.features.widget.WidgetBackground
import au.com.alnelin.features.widget.WidgetManager
import au.com.alnelin.features.widget.WidgetType
import au.com.alnelin.uilibrary.extensions.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WidgetSettingsConfigurationFragment :
    Hilt_WidgetSettingsConfigurationFragment<Any>() {

    @Inject
    lateinit var widgetManager: WidgetManager

    /**
     * Set in onCreateView; every use goes through safe calls, so a null binding simply skips the
     * UI update.
     */
    private var binding: FragmentWidgetSettingsConfigurationBinding? = null
    /**
     * Stays 0 when the fragment has no arguments, and becomes
     * AppWidgetManager.INVALID_APPWIDGET_ID when the arguments lack the extra.
     */
    private var appWidgetId: Int = 0
    /**
     * Scoped to the hosting activity, so any fragment in that activity that asks for this view
     * model gets the same instance with the type, id and preference set here.
     */
    private val viewModel: WidgetSettingsConfigurationViewModel by activityViewModels()

    /**
     * Left empty because everything this screen shows comes from the view model once the view
     * exists.
     */
    override fun loadData(forceRefresh: Boolean, showProgress: Boolean) {
        // no-op
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This callback only runs because onCreateView calls setHasOptionsMenu(true).
        inflater.inflate(R.menu.widget_configuration_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The cancel item uses a custom action view, and clicks on such a view do not reach
        // onOptionsItemSelected, so the listener goes on the view itself; the cast assumes that
        // view is a ConstraintLayout.
        val mediaItem = menu.findItem(R.id.action_cancel)
        val closeButton = mediaItem.actionView as ConstraintLayout
        closeButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            arguments?.let {
                appWidgetId = it.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            }

            // With no matching provider, for example an invalid id, the info is null and the label
            // becomes an empty string, which matches no widget type.
            val appWidgetInfo = AppWidgetManager.getInstance(requireContext()).getAppWidgetInfo(appWidgetId)
            val label = appWidgetInfo?.loadLabel(requireActivity().packageManager) ?: ""
            // The kind is chosen by comparing the provider label with each known label string. A
            // label equal to the weather label gives WEATHER. An unmatched label leaves widgetType
            // null, so the location row ignores taps and the view model reports an error.
            viewModel.widgetType = when {
                label.equals(getString(R.string.widget_weather_label)) -> WidgetType.WEATHER
                label.equals(getString(R.string.widget_weekly_weather_label)) -> WidgetType.WEATHER_FORECAST
                label.equals(getString(R.string.widget_sun_label)) -> WidgetType.SUN
                label.equals(getString(R.string.widget_moon_label)) -> WidgetType.MOON
                label.equals(getString(R.string.widget_rainfall_label)) -> WidgetType.RAINFALL
                label.equals(getString(R.string.widget_wind_label)) -> WidgetType.WIND
                label.equals(getString(R.string.widget_tides_label)) -> WidgetType.TIDE
                label.equals(getString(R.string.widget_swell_label)) -> WidgetType.SWELL
                label.equals(getString(R.string.widget_radar_label)) -> WidgetType.RADAR
                label.equals(getString(R.string.widget_uv_label)) -> WidgetType.UV
                else -> null
            }

            // Both widgetType and widgetId must be set before getPreference, which reads them to
            // look up the stored value.
            viewModel.widgetId = appWidgetId
            viewModel.getPreference()

            // Registering after the request still works, because postValue delivers later on the
            // main thread and LiveData hands its latest value to a new observer.
            viewModel.locationLiveData.observe(viewLifecycleOwner, ::setCurrentLocationPreference)

            // The switch is on only when the stored background string parses to TRANSPARENT; with
            // no widget type it counts as SOLID and stays off.
            binding?.backgroundSwitch?.isChecked = (
                    viewModel.widgetType?.let { widgetType ->
                        WidgetBackground.from(
                            viewModel.localRepository.getStringForId(viewModel.widgetId, widgetType.type)
                        )
                    } ?: WidgetBackground.SOLID
            ) == WidgetBackground.TRANSPARENT

            // A tap anywhere on the row flips the switch, so the whole row acts as the toggle.
            binding?.switchLayout?.setOnClickListener {
                binding?.backgroundSwitch?.isChecked = !(binding?.backgroundSwitch?.isChecked ?: false)
            }

            binding?.locationLayout?.setOnClickListener {
                if (viewModel.widgetType == null)
                    return@setOnClickListener
                // The picker gets the same widget id and replaces the activity's content view. It
                // goes on the back stack so back or cancel returns here. The four animations are
                // enter, exit, pop-enter and pop-exit, in that order.
                val fragment = WidgetLocationConfigurationFragment()
                val args = bundleOf(AppWidgetManager.EXTRA_APPWIDGET_ID to viewModel.widgetId)
                fragment.arguments = args
                parentFragmentManager.beginTransaction()
                        .addToBackStack(fragment::class.java.name)
                        .setCustomAnimations(
                                R.anim.anim_slide_in_bottom_with_no_fade,
                                R.anim.anim_fade_out,
                                R.anim.anim_fade_in,
                                R.anim.anim_slide_out_bottom_with_no_fade
                        )
                        .replace(android.R.id.content, fragment)
                        .commit()
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_widget_settings_configuration, container, false)

        binding = FragmentWidgetSettingsConfigurationBinding.bind(rootView)

        // The span covers the full title, and the dimension, already in pixels, is truncated to
        // Int for AbsoluteSizeSpan.
        val titleText = SpannableString(resources.getString(R.string.widget_setting_title))
        titleText.setSpan(
                AbsoluteSizeSpan(resources.getDimension(R.dimen.font_widget_settings_header).toInt()),
                0,
                titleText.length,
                0
        )

        (activity as AppCompatActivity).supportActionBar?.title = titleText
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        setHasOptionsMenu(true)

        return binding?.root
    }

    /**
     * The two constants pick fixed labels, and any other value is read as a Location in JSON and
     * its name is shown. A failure while parsing or looking up falls back to the app-location
     * label.
     */
    private fun setCurrentLocationPreference(preference: String?) {
        when (preference) {
            WidgetSettingsConfigurationViewModel.APP_LOCATION -> binding?.locationOptionTextView?.text = getString(R.string.str_use_app_s_location)
            WidgetSettingsConfigurationViewModel.DEVICE_LOCATION -> {
                // If the permission check throws, the row shows the app-location label and nothing
                // is saved.
                val hasPermission = try {
                    hasLocationPermission()
                } catch (_: Exception) {
                    binding?.locationOptionTextView?.text = getString(R.string.str_use_app_s_location)
                    return
                }
                when {
                    hasPermission ->
                        try {
                            binding?.locationOptionTextView?.text = getString(R.string.str_use_current_location)
                        } catch (_: Exception) {
                            binding?.locationOptionTextView?.text = getString(R.string.str_use_app_s_location)
                        }
                    else -> try {
                        // Without permission the choice is saved back as APP_LOCATION. The view
                        // model then posts that value, so this method runs again and takes the
                        // first branch.
                        binding?.locationOptionTextView?.text = getString(R.string.str_use_app_s_location)
                        viewModel.setLocationPreference(WidgetSettingsConfigurationViewModel.APP_LOCATION)
                    } catch (_: Exception) {
                        binding?.locationOptionTextView?.text = getString(R.string.str_use_app_s_location)
                    }
                }
            }
            else ->
                try {
                    // A null preference also lands here: Gson returns null for null input, reading
                    // name then throws, and the catch shows the app-location label.
                    val location = viewModel.gson.fromJson(preference, Location::class.java)
                    binding?.locationOptionTextView?.text = location.name
                } catch (ex: Exception) {
                    binding?.locationOptionTextView?.text = getString(R.string.str_use_app_s_location)
                }
        }
    }

    companion object
}
