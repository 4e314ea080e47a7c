/*
 * Declares a settings contract: implementers must supply the map centre, URLs, measurement
 * strings, domain, time zone, country and map zoom levels, while layer zoom levels, the terms URL,
 * the premium flag and the supported country list have default getters. Nearly every layer getter
 * reads one of three base values (regional 8.0, national 3.5, national widget 2.0) or its tablet
 * variant, and each tablet variant falls back to the phone value. Overriding a base value
 * therefore shifts every getter that reads it, unless that getter is overridden too.
 */
package au.com.alnelin.common.model

import com.alnelin.api.client.Country
import java.util.TimeZone

interface Defaults {

    /**
     * There is no default from here through adCampaignUrl, so each implementer must supply these;
     * the regional centre also feeds the national layer centre below.
     */
    val regionalCenterLatitude: Double
    val regionalCenterLongitude: Double

    val costalBorderUrl: String
    val accountPasswordRecoveryUrl: String
    val playStoreURL: String
    val staticMapBaseUrl: String
    val atmosphericPressureMeasurement: String
    val coastalWindSpeedMeasurement: String
    val inlandWindSpeedMeasurement: String
    val inlineMapDataForRainfall: InlineMapsData
    val inlineMapDataForWeather: InlineMapsData

    val domain: String
    val timeZone: TimeZone
    val country: Country
    val countryCode: String

    val mapsRegionalZoomLevel: Float
    val mapsNationalZoomLevel: Float

    val distanceMeasurement: String
    val tideHeightMeasurement: String
    val riverHeightMeasurement: String
    val swellHeightMeasurement: String
    val rainfallMeasurement: String
    val temperatureMeasurement: String
    val adCampaignUrl: String

    /**
     * Regional base: every getter that reads it or its tablet variant resolves to 8.0 on both
     * phone and tablet unless an implementer overrides one of them.
     */
    val layersRegionalZoomLevel: Double
        get() = 8.0
    /**
     * A tablet getter differs from the phone getter only when it is overridden; for example,
     * overriding this one to 9.0 makes layersWindZoomLevelTablet 9.0 while layersWindZoomLevel
     * stays 8.0.
     */
    val layersRegionalZoomLevelTablet: Double
        get() = layersRegionalZoomLevel
    /**
     * National base 3.5, read by the satellite and synoptic layers.
     */
    val layersNationalZoomLevel: Double
        get() = 3.5
    val layersNationalZoomLevelTablet: Double
        get() = layersNationalZoomLevel
    /**
     * The national widget base 2.0 is read only by the satellite and synoptic widgets; the
     * rainfall, sea temperature, wave, wind and UV widgets read the regional base instead.
     */
    val layersNationalWidgetZoomLevel: Double
        get() = 2.0
    val layersNationalWidgetZoomLevelTablet: Double
        get() = layersNationalWidgetZoomLevel
    /**
     * The national centre defaults to the regional centre, so the two are the same point unless
     * overridden.
     */
    val layersNationalCenterLatitude: Double
        get() = regionalCenterLatitude
    val layersNationalCenterLongitude: Double
        get() = regionalCenterLongitude
    val layersRainfallZoomLevel: Double
        get() = layersRegionalZoomLevel
    val layersRainfallZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    val layersRainfallWidgetZoomLevel: Double
        get() = layersRegionalZoomLevel
    val layersRainfallWidgetZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    val layersRainfallAccumulationZoomLevel: Double
        get() = layersRegionalZoomLevel
    val layersRainfallAccumulationZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet

    val layersSynopticZoomLevelTablet: Double
        get() = layersNationalZoomLevelTablet
    val layersSeaTemperatureZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet

    val layersRainfallAccumulationWidgetZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    val layersRainfallAccumulationWidgetZoomLevel: Double
        get() = layersRegionalZoomLevel

    val layersSeaTemperatureZoomLevel: Double
        get() = layersRegionalZoomLevel
    val layersWaveHeightZoomLevel: Double
        get() = layersRegionalZoomLevel
    val layersWaveHeightZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    val layersWindZoomLevel: Double
        get() = layersRegionalZoomLevel
    val layersWindZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet

    val layersUvZoomLevel: Double
        get() = layersRegionalZoomLevel
    val layersUvZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    val layersSatelliteZoomLevel: Double
        get() = layersNationalZoomLevel
    val layersSatelliteZoomLevelTablet: Double
        get() = layersNationalZoomLevelTablet
    val layersSatelliteWidgetZoomLevel: Double
        get() = layersNationalWidgetZoomLevel
    val layersSatelliteWidgetZoomLevelTablet: Double
        get() = layersNationalWidgetZoomLevelTablet
    val layersSynopticZoomLevel: Double
        get() = layersNationalZoomLevel
    val layersSeaTemperatureWidgetZoomLevel: Double
        get() = layersRegionalZoomLevel
    val layersSeaTemperatureWidgetZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    val layersWaveHeightWidgetZoomLevel: Double
        get() = layersRegionalZoomLevel
    val layersWaveHeightWidgetZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    val layersWindWidgetZoomLevel: Double
        get() = layersRegionalZoomLevel
    val layersWindWidgetZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    val layersUvWidgetZoomLevel: Double
        get() = layersRegionalZoomLevel
    val layersUvWidgetZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    val layersSynopticWidgetZoomLevel: Double
        get() = layersNationalWidgetZoomLevel
    val layersSynopticWidgetZoomLevelTablet: Double
        get() = layersNationalWidgetZoomLevelTablet

    /**
     * These defaults apply to every implementer that does not override them: a fixed terms URL,
     * isPremium true, and the codes au, us and gb.
     */
    val termsAndConditionsUrl: String
        get() = "https://cdn.example/android+privacy+policy/Android+Terms+and+Privacy+Policy.html"
    val isPremium: Boolean
        get() = true
    val supportedCountry: List<String>
        get() = listOf("au", "us", "gb")

    /**
     * These constants are plain Ints on the interface's companion, so callers read them through
     * Defaults without needing an instance.
     */
    companion object {
        const val GOOGLE_MAP_TYPE_HYBRID = 5
        const val GOOGLE_MAP_TYPE_SATELLITE = 4
        const val GOOGLE_MAP_TYPE_ROADMAP = 100
    }
}
