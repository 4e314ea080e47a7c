/*
 * Hosts the favourites screen, copies the launch flags from the intent into FavoritesViewModel and
 * renders FavoritesContentComposable. Each resume reloads the favourites and looks up the nearest
 * locations. initialize collects three view-model flows: view-state changes that show errors or
 * close the screen; a selected location that is recorded, may bring up WeatherActivity and becomes
 * the current location; and a picked location that goes back to the caller as Gson JSON in the
 * activity result. The intent flags decide which of these branches run, and buildItemList also
 * uses them to decide which sections are shown. createIntent writes the same extra keys that
 * renderNavHost reads.
 */
package au.com.alnelin.features.favourites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.utils.sendLocalBroadcast
import au.com.alnelin.features.ScreenNavigator
import au.com.alnelin.features.ScreenNavigatorImpl
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.features.graphs.GraphsActivity
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.MapConfiguration
import com.alnelin.api.enums.MapType
import au.com.alnelin.features.widget.WidgetManager
import au.com.alnelin.features.widget.configuration.WidgetLocationConfigurationCache
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.theme.appColors
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoritesActivity : Hilt_FavoritesActivity() {

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var widgetManager: WidgetManager

    @Inject
    lateinit var screenNavigator: ScreenNavigatorImpl

    @Inject
    lateinit var getLocationByIdUseCase : GetLocationByIdUseCase

    @Inject
    lateinit var localRepository: ILocalRepository

    @Inject
    lateinit var jsonParser: Gson

    val viewModel: FavoritesViewModel by viewModels()

    override fun inject() = (generatedComponent() as FavoritesActivity_GeneratedInjector).injectFavoritesActivity(this)

    @Composable
    override fun renderNavHost(
        modifier: Modifier, state: SnackbarHostState, flagState: MutableState<Any?>,
        navController: NavHostController,
    ) {
        // The flags are copied from the launch extras on every composition of this host.
        // buildItemList reads isSelectionMode and isNavigatedFromSplash to decide which sections
        // to build, and the collectors in initialize read the splash and widget flags to decide
        // how a chosen location is handled.
        viewModel.isNavigatedFromSplash = intent.getBooleanExtra("extra_navigate_from_splash", false)
        viewModel.isSelectionMode = intent.getBooleanExtra("selection_mode", false)
        viewModel.isFromWidgetConfiguration = intent.getBooleanExtra("is_from_widget_configuration_activity", false)
        flagState.value = false
        FavoritesContentComposable(modifier.background(color = appColors().background), state, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to run before super.onCreate so that the theme without a background is in
        // place before the window and content are created.
        if (!AlneLinApplication.getInstance().isInitialized) {
            setTheme(R.style.AppThemeNoBackground)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {

        super.onResume()

        // This runs on every resume, not only on create, so the list is rebuilt each time the
        // screen comes back to the foreground.
        viewModel.loadFavourites(viewModel.isSelectionMode)

        // The live location is used first and the last known location is the fallback. When both
        // are null, the closest-locations lookup is skipped.
        val location = locationProvider.currentLocation ?: locationProvider.lastLocation

        if (location != null) {

            viewModel.getClosestLocations(location)

        }

    }

    override fun createState(): MutableState<Any?> =
        mutableStateOf(getString(R.string.title_favourites))


    fun closeScreen() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun initialize() {

        // These collectors run in lifecycleScope, which cancels them when the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.mutableViewState.collect {
                when (it) {
                    is ViewStates.Loading -> {}

                    is ViewStates.Start -> {}

                    is ViewStates.Failed -> showError(it.throwable)

                    null -> {}

                    ViewStates.Success -> {}

                    ViewStates.Finish -> finish()
                }
            }
        }

        lifecycleScope.launch {

            // A selected location marks "is_location_selected" in preferences before any
            // navigation happens.
            viewModel.locationSelected.collect { location ->

                SubscriptionStatus.preferenceService.putBoolean("is_location_selected", true)

                // When the screen was opened from the splash, a local broadcast tells the splash
                // screen to finish. WeatherActivity is then started with CLEAR_TOP and a request
                // to check for an app update.
                if (viewModel.isNavigatedFromSplash) {

                    sendLocalBroadcast(this@FavoritesActivity, "splash_finish_activity")

                    val intent = Intent(this@FavoritesActivity, WeatherActivity::class.java)

                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    intent.putExtra("extra_check_for_app_update", true)

                    startActivity(intent)

                }
                // As the task root, this activity has nothing below it to return to, so
                // WeatherActivity is started before it closes.
                if (isTaskRoot) {

                    val intent =
                        Intent(this@FavoritesActivity, WeatherActivity::class.java)

                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    startActivity(intent)
                }

                widgetManager.lastRefreshTime = null
                finish()

                overridePendingTransition(0, 0)

                // finish() only schedules the activity to close, so this line still runs and sets
                // the chosen location as the current one.
                locationProvider.setCurrentLocation(location)

            }

        }

        lifecycleScope.launch {

            viewModel.locationPicked.collect {

                // The picked location is serialized with Gson and returned under the "location"
                // extra with RESULT_OK. When the screen was opened from widget configuration, the
                // same JSON is also stored in
                // WidgetLocationConfigurationCache.pendingLocationJson.
                val locationJson = jsonParser.toJson(it)

                if (viewModel.isFromWidgetConfiguration) {
                    WidgetLocationConfigurationCache.pendingLocationJson = locationJson
                }

                val data = Intent()

                data.putExtra("location", locationJson)

                setResult(RESULT_OK, data)

                SubscriptionStatus.preferenceService.putBoolean("is_location_selected", true)

                finish()

                overridePendingTransition(0, 0)

            }

        }


    }


    fun isSubscribed(): Boolean = SubscriptionStatus.isPremiumAccount()

    fun navigator(): ScreenNavigatorImpl = screenNavigator

    /**
     * Opens the graphs screen with a saved configuration, or empty to build a new one.
     */
    fun graphConfiguration(configuration: GraphConfiguration?) {
        if (configuration != null) screenNavigator.openGraphsWithConfiguration(this, configuration)
        else startActivity(GraphsActivity.newIntent(this, 1, ""))
    }

    /**
     * Opens the map with a saved configuration, or on the rain radar to build a new one.
     */
    fun mapConfiguration(configuration: MapConfiguration?) {
        if (configuration != null) screenNavigator.openMappingWithConfiguration(this, configuration)
        else startActivity(MappingActivity.createIntent(this, MapType.RADAR_RAINFALL, null))
    }

    /**
     * defaultIndex (0) is the index that buildItemList treats as the first position in each
     * section.
     */
    companion object {

        const val defaultIndex = 0

        /**
         * The mode, isSplash and isFromWidget values are written under the keys that renderNavHost
         * reads. The location argument is stored under "location_search_bar_open", which this
         * activity does not read.
         */
        fun createIntent(
            from: Context,
            location: Int,
            mode: Boolean,
            isSplash: Boolean,
            isFromWidget: Boolean,
        ): Intent {
            val intent = Intent(from, FavoritesActivity::class.java)
            intent.putExtra("location_search_bar_open", location)
            intent.putExtra("selection_mode", mode)
            intent.putExtra("extra_navigate_from_splash", isSplash)
            intent.putExtra("is_from_widget_configuration_activity", isFromWidget)
            return intent
        }
    }
}
