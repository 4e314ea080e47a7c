/*
 * Lets the user choose which location an app widget shows during its configuration step, then
 * reports that choice back to the widget host. onCreate reads the widget id from the launching
 * intent and works out the widget type from the provider's label. It hands both to the view model,
 * which loads the saved preference and runs searches. The activity observes the view model's
 * LiveData to tick the current choice, list results or errors, and toggle the loader. Picking app
 * location, device location or a search result all lead to setResultForConfiguration; leaving any
 * other way keeps the cancelled result set at start.
 */
package au.com.alnelin.features.widget.configuration

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.AbstractActivityWithLocationPermission
import au.com.alnelin.common.dagger.viewmodel.ViewModelFactory
import au.com.alnelin.common.extensions.intOrZero
import au.com.alnelin.common.extensions.observeLiveData
import au.com.alnelin.common.utils.SystemUtils
import au.com.alnelin.uilibrary.tools.hasLocationPermission
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.widget.SimpleDividerItemDecoration
import au.com.alnelin.databinding.ActivityWidgetLocationConfigurationBinding
import au.com.alnelin.features.widget.WidgetType
import au.com.alnelin.features.widget.configuration.adapter.LocationsListAdapter

import javax.inject.Inject

class WidgetLocationConfigurationActivity : AbstractActivityWithLocationPermission() {

    /**
     * Stays INVALID_APPWIDGET_ID when the intent carries no id, in which case onCreate finishes
     * before touching the view model.
     */
    private var appWidgetId: Int = 0

    /**
     * Created in setupLocationsListAdapter, so the result, error and scroll callbacks reach it
     * through safe calls.
     */
    private var locationsListAdapter: LocationsListAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read lazily on first access, so injection must already have run when this is
     * first used.
     */
    private val viewModel: WidgetLocationConfigurationViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityWidgetLocationConfigurationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWidgetLocationConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before the first viewModel access below, because the viewModels delegate needs
        // viewModelFactory then.
        AlneLinApplication.getInstance().component.inject(this)
        // Set up front so that backing out, tapping cancel or an early finish reports a cancelled
        // configuration to the host.
        setResult(RESULT_CANCELED)
        // Missing extras and a missing key both fall back to INVALID_APPWIDGET_ID.
        appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        val appWidgetInfo =
            AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId)
        // A null provider info gives a null label, which orEmpty turns into an empty string before
        // matching.
        val label: String? = appWidgetInfo?.loadLabel(this.packageManager)

        // Null when no label matches, in which case setResultForConfiguration skips the widget
        // update but still returns RESULT_OK.
        viewModel.widgetType = getWidgetType(label.orEmpty())
        viewModel.setWidgetId(appWidgetId)
        viewModel.getCurrentLocationPreference()
        setupUi()
        setListeners()
    }

    private fun setupUi() {
        setupLocationsListAdapter()
        viewModel.getCurrentPreference().observeLiveData(this, ::setCurrentLocationPreference)
        viewModel.getSearchResult().observeLiveData(this, ::showResult)
        viewModel.getError().observeLiveData(this, ::showEmptyResult)
        viewModel.isLoading().observeLiveData(this) {
            binding.uiLoaderSearch.isVisible = it
        }
    }

    private fun setListeners() {
        binding.uiEtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // intOrZero maps a null editable to length 0, so only text of at least
                // MIN_CHAR_LENGTH searches: "Syd" triggers a search, "Sy" does not and leaves
                // earlier results shown.
                if (editable?.length.intOrZero() >= MIN_CHAR_LENGTH) {
                    viewModel.search(editable.toString())
                }
            }

            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                cs: CharSequence?,
                start: Int,
                before: Int, count: Int
            ) {
            }

        })

        binding.uiTvCancel.setOnClickListener { finish() }
        binding.uiTvAppLocation.setOnClickListener {
            // When app location is already ticked, the tap only confirms and finishes without
            // writing the preference again.
            if (!binding.uiIvAppLocation.isVisible) {
                viewModel.setLocation("app_location")
                binding.uiIvAppLocation.isVisible = true
                binding.uiIvCurrentLocation.isVisible = false
            }

            setResultForConfiguration()
        }
        binding.uiTvCurrentLocation.setOnClickListener {
            if (!binding.uiIvCurrentLocation.isVisible) {
                // Without permission the activity asks for it and stays open with no result set; a
                // second tap is needed once permission is granted.
                if (hasLocationPermission()) {
                    viewModel.setLocation("device_location")
                    binding.uiIvCurrentLocation.isVisible = true
                    binding.uiIvAppLocation.isVisible = false
                    setResultForConfiguration()
                } else requestLocationPermission()
            } else setResultForConfiguration()
        }
    }

    private fun setResultForConfiguration() {
        // Runs before setResult, so the widget is refreshed with the chosen location before the
        // host gets RESULT_OK.
        viewModel.widgetType?.let { AlneLinApplication.getInstance().workerManager.widgetManager.updateWidget(this, it) }
        val resultValue = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        setResult(RESULT_OK, resultValue)
        finish()
    }

    private fun setupLocationsListAdapter() {
        locationsListAdapter = LocationsListAdapter(object : LocationsListAdapter.LocationClickListener {
            override fun onLocationClicked(location: Location) {
                viewModel.setLocation(location)
                setResultForConfiguration()
            }
        })

        with(binding) {
            uiRvLocationsList.setHasFixedSize(true)
                uiRvLocationsList.addItemDecoration(SimpleDividerItemDecoration(this@WidgetLocationConfigurationActivity))
            // A single-column grid lays the results out as a plain vertical list.
            uiRvLocationsList.layoutManager = GridLayoutManager(this@WidgetLocationConfigurationActivity, 1)
                uiRvLocationsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Dismiss the keyboard once the user starts dragging the search results
                    if (RecyclerView.SCROLL_STATE_DRAGGING == newState && this@WidgetLocationConfigurationActivity.locationsListAdapter?.isSearching == true) {
                        SystemUtils.hideKeyboard(this@WidgetLocationConfigurationActivity)
                    }
                }
            })
            uiRvLocationsList.adapter = locationsListAdapter
        }
    }

    /**
     * The string keys here must match the ones the click listeners pass to setLocation, or no row
     * gets ticked.
     */
    private fun setCurrentLocationPreference(locationPref: String?) {
        when (locationPref) {
            "app_location" -> {
                binding.uiIvAppLocation.isVisible = true
                binding.uiIvCurrentLocation.isVisible = false
            }
            "device_location" -> {
                if (this.hasLocationPermission()) {
                    binding.uiIvCurrentLocation.isVisible = true
                    binding.uiIvAppLocation.isVisible = false
                } else {
                    // Without location permission fall back to the app location
                    viewModel.setLocation("app_location")
                }
            }
            else -> {
                // A null or unrecognised preference clears both ticks, so the first tap on either
                // row writes the preference before finishing.
                binding.uiIvCurrentLocation.isVisible = false
                binding.uiIvAppLocation.isVisible = false
            }
        }
    }

    private fun showResult(locations: List<Location>) {
        // Hides any earlier empty message left by showEmptyResult before the new list replaces the
        // adapter's items.
        binding.uiTvEmpty.isVisible = false
        locationsListAdapter?.setLocations(locations)
    }

    /**
     * Error path of a search: shows the error text, reveals the empty message and clears the list
     * so stale results are not left selectable.
     */
    private fun showEmptyResult(throwable: Throwable) {
        Toast.makeText(this@WidgetLocationConfigurationActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
        binding.uiTvEmpty.isVisible = true
        locationsListAdapter?.setLocations(emptyList())
    }

    /**
     * Compares the label with each localized label resource in turn and takes the first match. For
     * example, a label equal to widget_sun_label gives SUN, and a label equal to none gives null.
     */
    private fun getWidgetType(label: String?) =
        when (label) {
            getString(R.string.widget_weather_label) -> WidgetType.WEATHER
            getString(R.string.widget_sun_label) -> WidgetType.SUN
            getString(R.string.widget_moon_label) -> WidgetType.MOON
            getString(R.string.widget_rainfall_label) -> WidgetType.RAINFALL
            getString(R.string.widget_wind_label) -> WidgetType.WIND
            getString(R.string.widget_tides_label) -> WidgetType.TIDE
            getString(R.string.widget_swell_label) -> WidgetType.SWELL
            getString(R.string.widget_radar_label) -> WidgetType.RADAR
            getString(R.string.widget_uv_label) -> WidgetType.UV
            else -> null
        }

    companion object {
        /**
         * Smallest text length, in characters, that afterTextChanged passes on to
         * viewModel.search.
         */
        private const val MIN_CHAR_LENGTH = 3
    }
}
