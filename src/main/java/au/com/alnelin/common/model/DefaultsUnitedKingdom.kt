/*
 * Supplies the fixed United Kingdom settings behind the Defaults interface: country and time zone,
 * map centre and zoom levels, unit strings, store, tile, static-map and account URLs, and the
 * inline map setups. Most scalar values are stored once at construction. The per-layer zoom levels
 * are getters that read the national or regional base level on every access, so editing a base
 * value also moves the layers tied to it. The two inline map setups are the only mutable members
 * and are filled in the init block.
 */
package au.com.alnelin.common.model

import com.alnelin.api.client.Country
import com.alnelin.api.enums.MapType
import java.util.TimeZone

class DefaultsUnitedKingdom : Defaults {
    override val country: Country = Country.uk
    override val countryCode: String = "UK"
    override val timeZone: TimeZone
        get() = TimeZone.getTimeZone("Europe/London")
    /**
     * A positive latitude and negative longitude place the regional centre north of the equator
     * and west of Greenwich.
     */
    override val regionalCenterLatitude: Double = 54.842978506524750
    override val regionalCenterLongitude: Double = -3.766041062772274
    override val mapsRegionalZoomLevel: Float = 7f
    /**
     * These Float map levels (5.16f national, 7f regional) are separate from the Double layers
     * levels, 4.0 and 8.0.
     */
    override val mapsNationalZoomLevel: Float = 5.16f
    override val layersRegionalZoomLevel: Double = 8.0
    override val layersRegionalZoomLevelTablet: Double = 8.0
    override val layersNationalZoomLevel: Double = 4.0
    override val layersNationalZoomLevelTablet: Double = 5.0
    /**
     * These are stored values rather than derived ones, so the widgets stay at 3.5 on phone and
     * tablet whatever the national level is.
     */
    override val layersSatelliteWidgetZoomLevel: Double = 3.5
    override val layersSynopticWidgetZoomLevel: Double = 3.5
    override val layersSatelliteWidgetZoomLevelTablet: Double = 3.5
    override val layersSynopticWidgetZoomLevelTablet: Double = 3.5
    override val rainfallMeasurement: String = "mm"
    override val temperatureMeasurement: String = "c"
    override val inlandWindSpeedMeasurement: String = "mph"
    override val coastalWindSpeedMeasurement: String = "knots"
    override val tideHeightMeasurement: String = "m"
    override val distanceMeasurement: String = "miles"
    override val playStoreURL: String = "https://play.google.com/store/apps/details?id=com.example.forecast&hl=en_GB"
    /**
     * This is a template with three %d placeholders, so formatting it needs three integer
     * arguments or String.format throws.
     */
    override val costalBorderUrl: String = "https://cdnres.forecast-uk.example/tileserver/borders_en_GB/%d/%d/%d.png"
    /**
     * lateinit lets the init block below assign these values; reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var inlineMapDataForWeather: InlineMapsData
    override lateinit var inlineMapDataForRainfall: InlineMapsData

    /**
     * This block runs between the initializers above and below it, so the properties declared
     * after it are still unset here; the block uses none of them. Each list has as many entries as
     * its map type list.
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
        // Rainfall repeats the first entry of each weather list, keeping both radar setups
        // identical.
        inlineMapDataForRainfall = InlineMapsData(
            arrayListOf(MapType.REGIONAL_RADAR),
            arrayListOf(6),
            arrayListOf(-60),
            arrayListOf(5),
            4
        )
    }

    /**
     * The URL ends in '?', so callers append query parameters straight after it.
     */
    override val staticMapBaseUrl: String = "https://cdnres.forecast-uk.example/maps/staticimage.html?"
    override val domain: String = "forecast-uk.example"
    override val adCampaignUrl: String = "http://cdnres.forecast-uk.example/"
    override val swellHeightMeasurement: String = "m"
    override val riverHeightMeasurement: String = "m"
    override val atmosphericPressureMeasurement: String = "hpa"
    /**
     * Satellite and synoptic track the national level and the remaining layers track the regional
     * level. On a phone, satellite reads 4.0 and wind reads 8.0; on a tablet, satellite reads 5.0.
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
    /**
     * A getter that returns the same literal on every read.
     */
    override val accountPasswordRecoveryUrl: String
        get() = "https://www.forecast-uk.example/account/recover.html"

}
