/*
 * Turns navigation requests into explicit activity intents and starts them from the given Context.
 * It serves ScreenNavigator, the custom weather alert navigator and the change-location dialog
 * listener. openDeepLink maps a screen key plus optional Uri query parameters to extras. For
 * top-level screens it first sends a local broadcast, and it falls back to the splash widget
 * intent for unknown keys. The two configuration methods rebuild saved mapping and graph setups as
 * intent extras.
 */
package au.com.alnelin.features

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.common.dialogs.ChangeLocationDialog
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.LayersConfig
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.MapConfiguration
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.common.utils.sendLocalAction
import au.com.alnelin.customweatheralert.CustomWeatherAlertScreenNavigator
import au.com.alnelin.features.camera.CameraActivity
import au.com.alnelin.features.favourites.FavoritesActivity
import au.com.alnelin.features.graphs.GraphsActivity
import au.com.alnelin.features.layers.LayersActivity
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.features.moon.MoonActivity
import au.com.alnelin.features.newuser.NewUserWelcomeFlowActivity
import au.com.alnelin.features.promoFlow.PromoLoginActivity
import au.com.alnelin.features.rainfall.RainfallActivity
import au.com.alnelin.features.request_screen.RequestScreen
import au.com.alnelin.features.request_screen.RequestScreenType
import au.com.alnelin.features.settings.settings.SettingsActivity
import au.com.alnelin.features.splash.SplashActivity
import au.com.alnelin.features.sun.SunActivity
import au.com.alnelin.features.swell.SwellActivity
import au.com.alnelin.features.tides.TidesActivity
import au.com.alnelin.features.usecase.GetLocationByIdUseCase
import au.com.alnelin.features.uv.UvActivity
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.features.wind.WindActivity
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.MapType
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class ScreenNavigatorImpl @Inject constructor(
    private val locationProvider: LocationProvider,
    private val getLocationByIdUseCase: GetLocationByIdUseCase
) : ScreenNavigator, CustomWeatherAlertScreenNavigator, ChangeLocationDialog.ChangeLocationListener {

    /**
     * The chosen location is stored first so it is in place when the weather screen starts.
     * CLEAR_TOP removes any activities above an existing weather screen in the task.
     */
    override fun onContinue(location: Location, context: Context) {
        locationProvider.setCurrentLocation(location)
        context.startActivity(
            WeatherActivity.createIntent(context, null).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        )
    }

    override fun onCancel(location: Location) {
        // Do nothing
    }

    /**
     * Opens the system app-details page by passing a Uri with the package scheme, the form
     * ACTION_APPLICATION_DETAILS_SETTINGS expects.
     */
    override fun openAppDetailsSettings(context: Context, packageName: String) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    override fun openRequestScreen(context: Context, type: RequestScreenType) {
        // Only RainAlert is encoded as "r"; every other RequestScreenType is sent as "w".
        val isRainAlert = type == RequestScreenType.RainAlert
        val intent = Intent(
            context,
            RequestScreen::class.java
        ).apply {
            putExtra("extra_request_type", if (isRainAlert) "r" else "w")
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent)
    }

    /**
     * The screen key selects the target activity, and uri supplies optional query parameters. With
     * a null uri every parameter lookup yields null, so only the default extras are set.
     */
    override fun openDeepLink(context: Context, screen: String, uri: Uri?) {

        // The broadcast goes out only for keys in topLevelScreens, and before the new activity
        // starts.
        if (topLevelScreens.contains(screen))
            context.sendLocalAction("com.ww.layers.thumbnails.release_for_top_level_navigation")
        val intent = when (screen) {
            "weather" -> {
                // The whole uri is passed on to the weather intent, which also asks for an app
                // update check.
                WeatherActivity.createIntent(context, uri).apply {
                    putExtra("extra_check_for_app_update", true)
                }
            }

            "rainfall" -> {
                Intent(context, RainfallActivity::class.java).apply {
                    // The subscreen value is forwarded as a string. When it is absent no
                    // sub-screen extra is added, but the update-check extra is still set.
                    val subScreenIndex = uri?.getQueryParameter("subscreen")
                    subScreenIndex?.let {
                        putExtra(
                            "extra_sub_screen",
                            it
                        )
                    }
                }.apply { putExtra("extra_check_for_app_update", true) }
            }

            "wind" -> {
                // Wind, moon, swell, tides, sun and uv repeat the rainfall pattern, each with its
                // own activity.
                Intent(context, WindActivity::class.java).apply {
                    val subScreenIndex = uri?.getQueryParameter("subscreen")
                    subScreenIndex?.let {
                        putExtra(
                            "extra_sub_screen",
                            it
                        )
                    }
                }.apply { putExtra("extra_check_for_app_update", true) }
            }

            "moon" -> {
                Intent(context, MoonActivity::class.java).apply {
                    val subScreenIndex = uri?.getQueryParameter("subscreen")
                    subScreenIndex?.let {
                        putExtra(
                            "extra_sub_screen",
                            it
                        )
                    }
                }.apply { putExtra("extra_check_for_app_update", true) }
            }

            "swell" -> {
                Intent(context, SwellActivity::class.java).apply {
                    val subScreenIndex = uri?.getQueryParameter("subscreen")
                    subScreenIndex?.let {
                        putExtra(
                            "extra_sub_screen",
                            it
                        )
                    }
                }.apply { putExtra("extra_check_for_app_update", true) }
            }

            "tides" -> {
                Intent(context, TidesActivity::class.java).apply {
                    val subScreenIndex = uri?.getQueryParameter("subscreen")
                    subScreenIndex?.let {
                        putExtra(
                            "extra_sub_screen",
                            it
                        )
                    }
                }.apply { putExtra("extra_check_for_app_update", true) }
            }

            "sun" -> {
                Intent(context, SunActivity::class.java).apply {
                    val subScreenIndex = uri?.getQueryParameter("subscreen")
                    subScreenIndex?.let {
                        putExtra(
                            "extra_sub_screen",
                            it
                        )
                    }
                }.apply { putExtra("extra_check_for_app_update", true) }
            }

            "uv" -> {
                Intent(context, UvActivity::class.java).apply {
                    val subScreenIndex = uri?.getQueryParameter("subscreen")
                    subScreenIndex?.let {
                        putExtra(
                            "extra_sub_screen",
                            it
                        )
                    }
                }.apply { putExtra("extra_check_for_app_update", true) }
            }

            "mapping" -> {
                Timber.tag("MappingActivity").d("newIntent: uri: $uri")
                Intent(context, MappingActivity::class.java).apply {
                    val subScreenIndex = uri?.getQueryParameter("subscreen")
                    // Here extra_sub_screen is the Boolean true whenever subscreen is present,
                    // whatever its value, whereas the single-feature screens receive the string
                    // itself.
                    if (subScreenIndex != null) {
                        putExtra(
                            "extra_sub_screen",
                            true
                        )
                    }
                    // This and each following map parameter is forwarded as a string extra only
                    // when the uri contains it.
                    val showKey = uri?.getQueryParameter("show-key")
                    if (showKey != null) {
                        putExtra(
                            "extra_show_key",
                            showKey
                        )
                    }
                    val mapType = uri?.getQueryParameter("map-type")
                    if (mapType != null) {
                        putExtra(
                            "extra_google_map_type_setting",
                            mapType
                        )
                    }
                    val mapScale = uri?.getQueryParameter("map-scale")
                    if (mapScale != null) {
                        putExtra(
                            "extra_map_scale_setting",
                            mapScale
                        )
                    }
                    val mapPin = uri?.getQueryParameter("map-pin")
                    if (mapPin != null) {
                        putExtra(
                            "extra_map_pin_setting",
                            mapPin
                        )
                    }
                    val mapOpacity = uri?.getQueryParameter("map-opacity")
                    if (mapOpacity != null) {
                        putExtra(
                            "extra_map_opacity_setting",
                            mapOpacity
                        )
                    }
                    val layers = uri?.getQueryParameter("layers")
                    // A missing or empty layers parameter adds no layers extra.
                    if (layers != null && layers.isNotEmpty()) {
                        // layers value is comma separated
                        // (for example layers=tides,dewpoint,cloudiness).
                        // we will convert comma separated to value
                        // "tides,dewpoint,cloudiness" to "tides-dewpoint-cloudiness"
                        val singleLayersArr = layers.split(",")
                        val resultLayersArr = singleLayersArr.map {
                            // Each item is trimmed before lookup. An unrecognised value becomes an
                            // empty name but keeps its slot, so when the middle of three items is
                            // unknown the joined extra contains two adjacent hyphens.
                            val layerType = MapType.geMapTypeByValue(it.trim())
                            val layerName = if (layerType != null) ResourceUtils.formatTitle(
                                when (layerType) {
                                    // REGIONAL_RADAR is shown under the RADAR_RAINFALL name.
                                    // Underscores become spaces and the text is lowercased before
                                    // formatTitle, so RADAR_RAINFALL reaches it as "radar
                                    // rainfall".
                                    MapType.REGIONAL_RADAR -> MapType.RADAR_RAINFALL
                                    else -> layerType
                                }.name
                                    .replace("_", " ")
                                    .lowercase()
                            )
                            else {
                                ""
                            }
                            layerName
                        }
                        if (resultLayersArr.isNotEmpty())
                            putExtra(
                                "extra_map_layers",
                                resultLayersArr.joinToString(separator = "-")
                            )
                    }


                }.apply { putExtra("extra_check_for_app_update", true) }
            }

            "super-graphs" -> {
                // Unlike the other top-level screens, this branch sets no
                // extra_check_for_app_update.
                Intent(context, GraphsActivity::class.java).apply {
                    val subScreenIndex = uri?.getQueryParameter("subscreen")
                    if (subScreenIndex != null) {
                        putExtra(
                            "extra_sub_screen",
                            true
                        )
                    }
                    // days must parse as an Int: days=7 is put as the Int 7, while days=abc adds
                    // nothing.
                    val numOfDaysToShow = uri?.getQueryParameter("days")?.toIntOrNull()
                    if (numOfDaysToShow != null)
                        putExtra(
                            "numOfDaysToShow",
                            numOfDaysToShow
                        )
                    val graphPlots = uri?.getQueryParameter("forecastGraphs")
                    if (graphPlots != null && graphPlots.isNotEmpty()) {
                        // forecastGraphs value is comma separated (for example temperature,rainfall,uv).
                        // we will convert comma separated to value
                        // "temperature,rainfall,uv" to "temperature-rainfall-uv"
                        val singleGraphArr = graphPlots.split(",")
                        val resultGraphArr = singleGraphArr.map {
                            // Unrecognised values, and graph types without a case here, map to ""
                            // but keep their position in the joined string.
                            val graphType = ForecastGraphType.geGraphTypeByValue(it.trim())
                            val graphName = when (graphType) {
                                ForecastGraphType.TEMPERATURE -> "temperature"
                                ForecastGraphType.RAINFALLPROBABILITY -> "rainfall"
                                ForecastGraphType.UV -> "uv"
                                ForecastGraphType.TIDES -> "tides"
                                ForecastGraphType.SWELL_HEIGHT -> "swell-height"
                                ForecastGraphType.SWELL_PERIOD -> "swell-period"
                                ForecastGraphType.WIND -> "wind"
                                else -> ""
                            }
                            graphName
                        }
                        // graph_plots is put whenever forecastGraphs is non-empty.
                        putExtra(
                            "graph_plots",
                            resultGraphArr.joinToString(separator = "-")
                        )
                    }

                }
            }

            "favourites" -> {
                Intent(context, FavoritesActivity::class.java)
            }

            "warnings" -> {
                // A missing warningid is treated as an empty code. The code extra is added only
                // when the uri actually carries warningid.
                val code = uri?.getQueryParameter("warningid") ?: ""

                when {
                    code.isNotBlank() -> {
                        Intent(context, WarningsOverviewActivity::class.java).apply {
                            uri?.getQueryParameter("warningid")
                                ?.let { putExtra("code", it) }
                        }
                    }

                    else -> {
                        Intent(context, WarningsOverviewActivity::class.java).apply {
                            uri?.getQueryParameter("warningid")
                                ?.let { putExtra("code", it) }
                        }
                    }
                }
            }

            "settings" -> {
                // The uri is passed on to SettingsActivity.createIntent.
                SettingsActivity.createIntent(context, uri)
            }

            "forecast_radar_subscription_plans" -> {
                SubscriptionActivity.newIntent(context)
            }

            "screen_new_user_welcome_flow" -> {
                Intent(context, NewUserWelcomeFlowActivity::class.java)
            }

            "promo" -> {
                Intent(context, PromoLoginActivity::class.java)
            }

            else -> {
                // Any key without a case here opens the splash widget intent, with null as its
                // first argument.
                SplashActivity.createWidgetIntent(null, context)
            }
        }

        // Assigning flags replaces any flags the factory methods set, so every deep-link intent
        // ends up with exactly FLAG_ACTIVITY_CLEAR_TOP.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        context.startActivity(intent)
    }

    override fun openCamera(
        context: Context,
        showList: Boolean,
        mediaIndex: Int,
        useDistanceLogic: Boolean
    ) {
        // addFlags keeps any existing flags. NEW_TASK lets the camera screen start from a context
        // that is not an activity.
        val intent = Intent(
            context,
            CameraActivity::class.java
        ).apply {
            putExtra("SHOW_LIST", showList)
            putExtra("MEDIA_INDEX", mediaIndex)
            putExtra("USE_DISTANCE_LOGIC", useDistanceLogic)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun openLayers(context: Context, config: LayersConfig) {
        context.apply {
            startActivity(
                Intent(this, LayersActivity::class.java).apply {
                    putExtra("extra_layers_config", config)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }
    }

    /**
     * Rebuilds a saved map setup as MappingActivity extras, converting the comma-separated
     * layerIds into display names joined by hyphens, and starts the activity.
     */
    fun openMappingWithConfiguration(context: Context, configuration: MapConfiguration) {
        Timber.tag("MappingActivity").d("newIntent: with mapConfiguration")
        Intent(context, MappingActivity::class.java).apply {
            if (configuration.layerIds.isNotEmpty()) {
                // layers value is comma separated (for example temperature,satellite,pressure,wind).
                // we will convert comma separated to value
                // "temperature,satellite,pressure,wind" to "temperature-satellite-pressure-wind"
                val singleLayersArr = configuration.layerIds.split(",")
                val resultLayersArr = singleLayersArr.map {
                    // Items are lowercased with the default locale and trimmed before lookup; the
                    // deep-link path only trims. Unrecognised items become empty names that still
                    // occupy a slot.
                    val layerType = MapType.geMapTypeByValue(it.lowercase(Locale.getDefault()).trim())
                    val layerName = if (layerType != null) {
                        when (layerType) {
                            MapType.REGIONAL_RADAR -> MapType.RADAR_RAINFALL
                            else -> layerType
                        }.let {
                            // UV keeps an all-caps name ("UV"), RAINFALL is shown as "Forecast
                            // Precipitation", and every other type goes through formatTitle, as in
                            // the deep-link path.
                            if (it == MapType.UV) {
                                it.name.replace("_", " ").uppercase()
                            } else if (it == MapType.RAINFALL) {
                                "Forecast Precipitation"
                            } else {
                                ResourceUtils.formatTitle(
                                    it.name
                                        .replace("_", " ")
                                        .lowercase(Locale.getDefault())
                                )
                            }
                        }
                    } else {
                        ""
                    }
                    layerName
                }

                if (resultLayersArr.isNotEmpty())
                    putExtra(
                        "extra_map_layers",
                        resultLayersArr.joinToString(separator = "-")
                    )


            }
            // The title is added only when it is non-empty. The id, location id, position and
            // extra are always put.
            if (configuration.title.isNotEmpty())
                putExtra("extra_existing_configuration_title", configuration.title)

            putExtra("extra_existing_configuration_id", configuration._id)
            putExtra(
                "extra_existing_configuration_location_id",
                configuration.locationId
            )
            putExtra("extra_existing_configuration_position", configuration.position)
            putExtra("extra_existing_configuration_extra", configuration.extra)
            // The second assignment ORs NEW_TASK into SINGLE_TOP, so both flags are set.
            // SINGLE_TOP reuses a MappingActivity already at the top of the task.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK

            // The activity starts inside apply, after every extra has been put.
            context.startActivity(this)

        }
    }

    override fun openSubscriptionPlans(context: Context) {
        context.apply {
            // Assigning flags replaces any flags newIntent set, leaving only NEW_TASK.
            startActivity(
                SubscriptionActivity.newIntent(this)
                    .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            )
        }
    }

    companion object {

        /**
         * These keys must match the strings in openDeepLink's when branches. Favourites, warnings,
         * settings and the other keys are left out, so they send no release broadcast.
         */
        private val topLevelScreens = setOf(
            "weather",
            "rainfall",
            "wind",
            "moon",
            "tides",
            "swell",
            "sun",
            "uv",
            "mapping",
            "super-graphs",
        )
    }

    fun openGraphsWithConfiguration(context: Context, configuration: GraphConfiguration) {
        // Each nullable configuration field is added only when non-null. The flags assignment
        // replaces whatever flags newIntent set.
        GraphsActivity.newIntent(context, 1, configuration.graphPlotIds)
            .apply {
                configuration.title?.let { putExtra("existing_graph_configuration_title", it) }
                configuration._id?.let { putExtra("existing_graph_configuration_id", it) }
                configuration.locationId?.let { putExtra("existing_graph_configuration_location_id", it) }
                configuration.position?.let { putExtra("existing_graph_configuration_position", it) }
                configuration.screenName?.let { putExtra("existing_default_graph_screen_name", it) }
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
    }
}
