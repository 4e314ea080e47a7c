/*
 * Supplies the fixed Australian settings behind the Defaults interface: country and time zone, map
 * centres and zoom levels, unit strings, store, tile, static-map and account URLs, and the inline
 * map setups for the weather and rainfall screens. Most per-layer zoom levels are not stored. They
 * are getters that read the national or regional base level on every access, so changing a base
 * level moves every layer tied to it. The two inline map setups are the only mutable members, and
 * they are filled once in the init block during construction.
 */
package au.com.alnelin.common.model

import com.alnelin.api.client.Country
import com.alnelin.api.enums.MapType
import java.util.TimeZone

class DefaultsAustralia : Defaults {
    override val country: Country
        get() = Country.au
    override val countryCode: String
        get() = "AU"
    override val timeZone: TimeZone
        get() = TimeZone.getTimeZone("Australia/Sydney")
    override val regionalCenterLatitude: Double
        get() = -25.300
    override val regionalCenterLongitude: Double
        get() = 133.800
    override val layersRegionalZoomLevel: Double
        get() = 8.0
    override val layersRegionalZoomLevelTablet: Double
        get() = 8.0
    /**
     * The type is inferred as Double from the literal, so it must agree with the interface
     * declaration.
     */
    override val layersNationalCenterLatitude
        get() = -28.5
    override val layersNationalCenterLongitude
        get() = 133.8
    override val layersNationalZoomLevel: Double
        get() = 2.5
    /**
     * Tablets zoom one step further out nationally than phones (3.5 versus 2.5), while the
     * regional level is 8.0 on both.
     */
    override val layersNationalZoomLevelTablet: Double
        get() = 3.5
    override val rainfallMeasurement: String
        get() = "mm"
    override val temperatureMeasurement: String
        get() = "c"
    override val inlandWindSpeedMeasurement: String
        get() = "km/h"
    override val coastalWindSpeedMeasurement: String
        get() = "knots"
    override val tideHeightMeasurement: String
        get() = "m"
    override val distanceMeasurement: String
        get() = "km"

    /**
     * These Float map levels are independent of the Double layers levels above; regional is 7f
     * here against layersRegionalZoomLevel 8.0.
     */
    override val mapsRegionalZoomLevel: Float = 7f
    override val mapsNationalZoomLevel: Float = 3.5f
    override val playStoreURL: String = "https://play.google.com/store/apps/details?id=com.example.forecast&hl=en_AU"
    /**
     * This is a template with three %d placeholders, so callers must format it with three integer
     * arguments or String.format throws.
     */
    override val costalBorderUrl: String = "https://cdnres.forecast-au.example/tileserver/borders_en_AU/%d/%d/%d.png"
    /**
     * lateinit allows assignment in the init block below. Reading either value before that block
     * runs would throw UninitializedPropertyAccessException.
     */
    override lateinit var inlineMapDataForWeather: InlineMapsData
    override lateinit var inlineMapDataForRainfall: InlineMapsData

    /**
     * Initializers and this block run in declaration order, so the properties declared below are
     * not yet set here; the block reads none of them. Each list passed has as many entries as its
     * map type list: three for weather, one for rainfall.
     */
    init {
        // Weather shows radar, satellite and synoptic maps; rainfall shows radar only
        inlineMapDataForWeather = InlineMapsData(
            arrayListOf(MapType.REGIONAL_RADAR, MapType.SATELLITE, MapType.SYNOPTIC),
            arrayListOf(6, 3, 3),
            arrayListOf(-60, -300, -180),
            arrayListOf(5, 4, 100),
            4
        )
        // Rainfall repeats the first entry of every weather list, so its radar settings match the
        // weather screen's radar.
        inlineMapDataForRainfall = InlineMapsData(
            arrayListOf(MapType.REGIONAL_RADAR),
            arrayListOf(6),
            arrayListOf(-60),
            arrayListOf(5),
            4
        )
    }

    /**
     * The URL ends in '?', so callers append query parameters directly.
     */
    override val staticMapBaseUrl: String = "https://cdnres.forecast-au.example/maps/staticimage.html?"
    override val domain: String = "forecast-au.example"
    override val adCampaignUrl: String = "http://cdnres.forecast-au.example/"
    override val swellHeightMeasurement: String = "m"
    override val riverHeightMeasurement: String = "m"
    override val atmosphericPressureMeasurement: String = "hpa"
    /**
     * Satellite and synoptic follow the national level and the other layers follow the regional
     * one. On a phone, satellite gives 2.5 and wind gives 8.0.
     */
    override val layersSatelliteZoomLevel: Double
        get() = layersNationalZoomLevel
    override val layersSynopticZoomLevel: Double
        get() = layersNationalZoomLevel
    override val layersRainfallZoomLevel: Double
        get() = layersRegionalZoomLevel
    override val layersSeaTemperatureZoomLevel: Double
        get() = layersRegionalZoomLevel
    override val layersUvZoomLevel: Double
        get() = layersRegionalZoomLevel
    override val layersWaveHeightZoomLevel: Double
        get() = layersRegionalZoomLevel
    override val layersWindZoomLevel: Double
        get() = layersRegionalZoomLevel
    /**
     * The widget satellite and synoptic levels are fixed at 2.0, so they do not move with
     * layersNationalZoomLevel.
     */
    override val layersSatelliteWidgetZoomLevel: Double
        get() = 2.0
    override val layersSynopticWidgetZoomLevel: Double
        get() = 2.0
    override val layersRainfallWidgetZoomLevel: Double
        get() = layersRegionalZoomLevel
    override val layersSeaTemperatureWidgetZoomLevel: Double
        get() = layersRegionalZoomLevel
    override val layersUvWidgetZoomLevel: Double
        get() = layersRegionalZoomLevel
    override val layersWaveHeightWidgetZoomLevel: Double
        get() = layersRegionalZoomLevel
    override val layersWindWidgetZoomLevel: Double
        get() = layersRegionalZoomLevel
    override val layersSatelliteZoomLevelTablet: Double
        get() = layersNationalZoomLevelTablet
    override val layersSynopticZoomLevelTablet: Double
        get() = layersNationalZoomLevelTablet
    override val layersRainfallZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    override val layersSeaTemperatureZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    override val layersUvZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    override val layersWaveHeightZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    override val layersWindZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    override val layersRainfallAccumulationZoomLevel: Double
        get() = layersRegionalZoomLevel
    override val layersRainfallAccumulationWidgetZoomLevel: Double
        get() = layersRegionalZoomLevel
    override val layersSatelliteWidgetZoomLevelTablet: Double = 2.0
    override val layersSynopticWidgetZoomLevelTablet: Double = 2.0
    override val layersRainfallWidgetZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    override val layersSeaTemperatureWidgetZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    override val layersUvWidgetZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    override val layersWaveHeightWidgetZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    override val layersWindWidgetZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    override val layersRainfallAccumulationZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    override val layersRainfallAccumulationWidgetZoomLevelTablet: Double
        get() = layersRegionalZoomLevelTablet
    override val accountPasswordRecoveryUrl: String
        get() = "https://www.forecast-au.example/account/recover.html"

}
