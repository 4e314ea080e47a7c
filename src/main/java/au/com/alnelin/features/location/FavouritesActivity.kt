/*
 * Hosts the favourites fragment and acts on what it reports. A picked location goes back to the
 * caller as a result, and saved graph or map configurations open their screens. Finishing may open
 * the weather screen first. onCreate reads the intent extras that decide the theme, the back arrow
 * and the fragment setup, and keeps the follow-me preference so onBackPressed can compare against
 * it. With a saved location id, navigation first looks the location up on an IO thread and opens
 * the screen only if that lookup succeeds.
 */
package au.com.alnelin.features.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import au.com.alnelin.R
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.MapConfiguration
import au.com.alnelin.common.utils.sendLocalBroadcast
import au.com.alnelin.features.graphs.GraphsActivity
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.features.widget.WidgetManager
import au.com.alnelin.features.widget.configuration.WidgetLocationConfigurationCache
import com.alnelin.api.enums.MapType
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Key under which the chosen location name is returned in the result intent.
 */
private const val EXTRA_LOCATION = "location"

@AndroidEntryPoint
class FavouritesActivity : Hilt_FavouritesActivity() {

    @Inject
    lateinit var getLocationByIdUseCase: GetLocationByIdUseCase
    /**
     * True only when the launching intent has a "splash" int equal to 1. It hides the back arrow
     * and adds a weather screen launch on finishing.
     */
    private var isNavigatedFromSplash = false
    @JvmField
    var isTablet = false
    /**
     * Kept across recreation through onSaveInstanceState and onRestoreInstanceState.
     */
    private var locationClicked = false
    private var followMeCurrentValue = false
    private var followMeInitialValue = false
    private var location: Location? = null

    @Inject
    lateinit var widgetManager: WidgetManager
    @Inject
    lateinit var locationProvider: LocationProvider

    /**
     * These getters call findViewById on every access and throw if the view is not in the current
     * layout.
     */
    val searchViewEditText: EditText
        get() = findViewById<EditText>(R.id.searchEditText)!!

    val editIcon: ImageView
        get() = findViewById<ImageView>(R.id.editIconImageView)!!

    val doneTextView: TextView
        get() = findViewById<TextView>(R.id.doneTextView)!!

    val backIcon: ImageView
        get() = findViewById<ImageView>(R.id.backArrowImageView)!!

    val mapIcon: ImageView
        get() = findViewById<ImageView>(R.id.mapIconImageView)!!

    private fun setupUpIcon() {
        supportActionBar?.apply {
            setHomeButtonEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
        backIcon.visibility = if (isNavigatedFromSplash) View.INVISIBLE else View.VISIBLE

        /*
            If the user has come from splash screen, do not show the back arrow
            If user has come from favourites top bar, show back arrow
         */
    }

    /**
     * Coming from splash broadcasts a close request to the splash screen and opens the weather
     * screen with an app update check. A task root also opens it, so both launches run when both
     * conditions hold.
     */
    private fun showWeatherActivity() {
        if (isNavigatedFromSplash) {
            sendLocalBroadcast(this, "splash_finish_activity")
            val intent = Intent(this, WeatherActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(
                "extra_check_for_app_update",
                true
            ) // Check for app update if the user has come from the splash screen.
            startActivity(intent)
        }

        if (isTaskRoot) {
            val intent = Intent(this, WeatherActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    /**
     * The weather screen is started before finish, so a task-root activity does not end with
     * nothing behind it.
     */
    fun finishLocationActivity() {
        showWeatherActivity()
        widgetManager.lastRefreshTime = null
        finish()
    }

    /**
     * When launched from widget configuration, the name is also cached for the widget. In every
     * case it is returned with RESULT_OK and the activity finishes.
     */
    fun onLocationSelected(locationName: String?) {
        if (intent.getBooleanExtra(
                "is_from_widget_configuration_activity",
                false
            )
        ) {
            WidgetLocationConfigurationCache.pendingLocationJson = locationName
        }

        val intent = Intent()
        intent.putExtra(EXTRA_LOCATION, locationName)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * With a location id, the graphs screen opens only after the lookup for that id succeeds on
     * the IO scheduler. A lookup error is only logged, so nothing opens. Without an id it opens at
     * once.
     */
    fun navigateToGraphScreen(graphConfiguration: GraphConfiguration) {
        graphConfiguration.locationId?.let {
            getLocationByIdUseCase.run(it.toInt()).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({ screenNavigator.openGraphsWithConfiguration(baseContext,graphConfiguration) }, { throwable ->
                    Timber.e(throwable)
                }).disposedBy(disposeBag)
        } ?: screenNavigator.openGraphsWithConfiguration(baseContext,graphConfiguration)
    }

    /**
     * Same lookup-then-open flow as navigateToGraphScreen, for the mapping screen.
     */
    fun navigateToMapScreen(mapConfiguration: MapConfiguration) {
        mapConfiguration.locationId?.let {
            getLocationByIdUseCase.run(it.toInt()).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({ screenNavigator.openMappingWithConfiguration(baseContext,mapConfiguration) }, { throwable ->
                    Timber.e(throwable)
                }).disposedBy(disposeBag)
        } ?: screenNavigator.openMappingWithConfiguration(baseContext, mapConfiguration)
    }

    fun navigateToMapScreenWithNoMapLayersSelected() {
        startActivity(MappingActivity.createIntent(this, MapType.RADAR_RAINFALL, null))
    }

    fun navigateToGraphScreenWithEmptyPlots() {
        startActivity(GraphsActivity.newIntent(this, 1, ""))
    }

    /**
     * If follow-me was off when the screen opened and followMeCurrentValue is now true, the held
     * location is set as current after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!followMeInitialValue && followMeCurrentValue) {
            location?.let {
                locationProvider.setCurrentLocation(
                    it
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        layoutId = R.layout.activity_location
        // Only tablets in selection mode get the LocationDialog theme.
        val isSelectionMode = intent.getBooleanExtra("selection_mode", false)
        isTablet = resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            if (isSelectionMode) {
                setTheme(R.style.LocationDialog)
            }
        }
        // The layout and theme are set before super.onCreate so the chosen theme applies to this
        // activity's views.
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        // Missing extras, or a "splash" value other than 1, count as not coming from splash.
        // getInt gives 0 for an absent key.
        isNavigatedFromSplash = if (extras != null) {
            extras.getInt("splash") == 1
        } else false
        // Snapshot taken at creation, compared in onBackPressed.
        followMeInitialValue = preferenceService.getBoolean("follow_me", false)

        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would discard its state.
        if (savedInstanceState == null) {
            val fragment = FavouritesFragment.newInstance(
                intent.getIntExtra(
                    "location_search_bar_open",
                    0
                ), isSelectionMode, isNavigatedFromSplash
            )

            supportFragmentManager.beginTransaction()
                .replace(R.id.master_fragment_placeholder, fragment, "LocationsFragment")
                .setTransition(FragmentTransaction.TRANSIT_NONE).commit()
        }

        setupUpIcon()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("locationClicked", locationClicked)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        locationClicked = savedInstanceState.getBoolean("locationClicked", false)
    }

    companion object {
        fun newIntent(context: Context, location: Uri?) = Intent(context, FavouritesActivity::class.java)
    }
}
