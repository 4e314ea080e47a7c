/*
 * Lets the user choose where a widget gets its location: the device location, the app's shared
 * location, or a searched place. Choices go through the activity-scoped
 * WidgetSettingsConfigurationViewModel, and the current choice comes back through locationLiveData
 * to draw a tick beside the matching row. A search opens FavoritesActivity; when this fragment
 * resumes, onResume reads any JSON left in WidgetLocationConfigurationCache and saves it under the
 * widget's id and type key. Each completed path ends in finishConfiguration, which asks the widget
 * to redraw, clears the cache and pops this fragment.
 */
package au.com.alnelin.features.widget.configuration

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import au.com.alnelin.R
import au.com.alnelin.features.favourites.FavoritesActivity
import au.com.alnelin.common.model.Location
import au.com.alnelin.databinding.FragmentWidgetLocationConfigurationBinding
import au.com.alnelin.features.widget.WidgetManager
import au.com.alnelin.uilibrary.extensions.observe
import com.google.gson.JsonParseException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injects widgetManager into this fragment before it is used.
 */
@AndroidEntryPoint
class WidgetLocationConfigurationFragment : Hilt_WidgetLocationConfigurationFragment<Any>() {

    /**
     * Scoped to the host activity, so widgetId and widgetType set there are visible here.
     */
    private val viewModel: WidgetSettingsConfigurationViewModel by activityViewModels()
    /**
     * Null until onCreateView binds it; every access uses safe calls.
     */
    private var binding: FragmentWidgetLocationConfigurationBinding? = null

    @Inject
    lateinit var widgetManager: WidgetManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_widget_location_configuration, container, false)

        binding = FragmentWidgetLocationConfigurationBinding.bind(view)

        // Update heading UI
        val titleLocation = resources.getString(R.string.widget_setting_location_title)
        // The span covers the whole title, from 0 to its length, with an absolute pixel size; the
        // cast throws if the host is not an AppCompatActivity.
        SpannableString(titleLocation).also { ss ->
            val sizeInPixel = resources.getDimension(R.dimen.font_widget_settings_header)

            ss.setSpan(
                AbsoluteSizeSpan(sizeInPixel.toInt()),
                0,
                titleLocation.length,
                0
            )

            (activity as AppCompatActivity).supportActionBar?.title = ss
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        return binding?.root
    }

    /**
     * Also runs on first display; with the cache null nothing happens.
     */
    override fun onResume() {
        super.onResume()
        // Store the pending location, if any, for the configured widget
        WidgetLocationConfigurationCache.pendingLocationJson?.let { json ->
            try {
                // A parse failure is logged and the fragment stays open, with the cache left
                // unchanged.
                val location: Location = viewModel.gson.fromJson(json, Location::class.java)
                // Without a widgetType the location is not saved, but configuration still
                // finishes.
                viewModel.widgetType?.let {
                    // The parsed Location is re-serialised before saving, rather than storing the
                    // raw cached text.
                    viewModel.localRepository.saveTextEntry(viewModel.widgetId, it.type, viewModel.gson.toJson(location))
                }
                finishConfiguration()
            } catch (e: JsonParseException) {
                Timber.tag("WidgetLocationConfigurationFragment")
                Timber.e(e.toString())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted preference redraws the ticks through setCurrentLocationPreference.
        viewModel.locationLiveData.observe(viewLifecycleOwner, ::setCurrentLocationPreference)
        binding?.uiTvCurrentLocation?.setOnClickListener {
            selectLocationType("device_location")
        }
        binding?.uiTvAppLocation?.setOnClickListener {
            selectLocationType("app_location")
        }
        binding?.searchLocationTextView?.setOnClickListener {
            selectLocationType("app_search_location")
        }
    }

    private fun setCurrentLocationPreference(json: String?) {
        // json is either one of the two fixed markers or a serialised Location.
        when (json) {
            "app_location" -> {
                // Shared app location is selected
                binding?.uiTvAppLocation?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_blue_tick,
                    0
                )
            }
            "device_location" -> {
                // Device location is selected, without location permission fall back to the app location
                if (!hasLocationPermission()) {
                    // Writes the app-location marker instead; no tick is drawn on this pass.
                    viewModel.setLocationPreference("app_location")
                } else {
                    binding?.uiTvCurrentLocation?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_blue_tick,
                        0
                    )
                }
            }
            else -> {
                // Clears the ticks on the app and device rows before one is chosen below.
                binding?.uiTvAppLocation?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                binding?.uiTvCurrentLocation?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                // Custom location (location json)
                if (json != null) {
                    // Malformed JSON leaves location null, and a location with a null or empty
                    // name counts as the app location.
                    var location: Location? = null
                    try {
                        location = viewModel.gson.fromJson(json, Location::class.java)
                    } catch (_: Exception) { }
                    // Example: {"name":"Hobart"} ticks the search row, while {"name":""} ticks the
                    // app row.
                    if (location?.name.isNullOrEmpty()) {
                        binding?.uiTvAppLocation
                    } else {
                        binding?.searchLocationTextView
                    }?.let {
                        it.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_blue_tick,
                            0
                        )
                        // Returns so the default tick below is not also applied; it is reached
                        // only when binding is set.
                        return
                    }
                }
                // Unexpected, default back to app location
                binding?.uiTvAppLocation?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_blue_tick,
                    0
                )
            }
        }
    }

    /**
     * Nothing to load for this screen; the override is empty.
     */
    override fun loadData(isSwipeRefresh: Boolean, isTryAgain: Boolean) {}

    /**
     * Device or app location is stored at once; a searched location is picked in FavoritesActivity
     * and stored from WidgetLocationConfigurationCache on resume.
     */
    private fun selectLocationType(type: String) {
        // A searched location is not stored here; onResume stores it after FavoritesActivity
        // returns.
        if (type == "app_search_location") {
            startActivity(FavoritesActivity.createIntent(requireContext(), 0, true, false, true))
        } else {
            // Stores the fixed marker string as the widget's location preference.
            viewModel.setLocationPreference(type)
            finishConfiguration()
        }
    }

    /**
     * Order matters: redraw the widget, clear the cache, then leave the screen.
     */
    private fun finishConfiguration() {
        viewModel.widgetType?.let {
            widgetManager.updateWidget(requireContext(), it)
        }
        // Clearing stops a later onResume from saving the same location again.
        WidgetLocationConfigurationCache.pendingLocationJson = null
        requireActivity().supportFragmentManager.popBackStack()
    }
}
