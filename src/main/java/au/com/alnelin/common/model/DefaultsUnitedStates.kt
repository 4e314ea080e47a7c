/*
 * Supplies the United States values behind the Defaults contract: country, domain and URLs, the
 * unit label for each measurement, map zoom levels and two inline map setups. Most layer zoom
 * getters hold no number of their own. Each reads one of four base levels (national or regional,
 * phone or tablet) declared further down, so editing a base level moves every layer tied to it.
 * Both inline map setups are built in init blocks while the object is constructed.
 */
package au.com.alnelin.common.model

import com.alnelin.api.client.Country
import com.alnelin.api.enums.MapType
import java.util.TimeZone

class DefaultsUnitedStates : Defaults {
    override val country: Country = Country.us
    override val countryCode: String = "US"
    override val domain: String = "sampleforecast.example"
    /**
     * Declared with a getter, so the zone is looked up again on every read instead of being held
     * in a field.
     */
    override val timeZone: TimeZone get() = TimeZone.getTimeZone("America/New_York")
    /**
     * Holds three %d slots, so it must be passed through a format call with three integers before
     * it is a usable address.
     */
    override val costalBorderUrl: String = "https://cdnres.sampleforecast.example/tileserver/borders_en_US/%d/%d/%d.png"
    override val rainfallMeasurement: String = "in"
    override val distanceMeasurement: String = "miles"
    override val inlandWindSpeedMeasurement: String = "mph"
    /**
     * Coastal wind is labelled in knots while inland wind uses mph.
     */
    override val coastalWindSpeedMeasurement: String = "knots"
    override val atmosphericPressureMeasurement: String = "hpa"
    override val riverHeightMeasurement: String = "ft"
    override val tideHeightMeasurement: String = "ft"
    override val swellHeightMeasurement: String = "ft"
    override val temperatureMeasurement: String = "f"
    override val accountPasswordRecoveryUrl: String = "https://www.sampleforecast.example/account/recover.html"
    override val adCampaignUrl = "http://cdnres.sampleforecast.example/"
    /**
     * Satellite and synoptic follow the national level: 2.0 on phones and, through their tablet
     * twins, 3.0 on tablets. The other layers follow the regional level, 8.0 on both.
     */
    override val layersSatelliteZoomLevel: Double get() = layersNationalZoomLevel
    override val layersSynopticZoomLevel: Double get() = layersNationalZoomLevel
    override val layersRainfallZoomLevel: Double get() = layersRegionalZoomLevel
    override val layersRainfallAccumulationZoomLevel: Double get() = layersRegionalZoomLevel
    override val layersWindZoomLevel: Double get() = layersRegionalZoomLevel
    override val layersWaveHeightZoomLevel: Double get() = layersRegionalZoomLevel
    override val layersSeaTemperatureZoomLevel: Double get() = layersRegionalZoomLevel
    override val layersUvZoomLevel: Double get() = layersRegionalZoomLevel
    override val layersSatelliteZoomLevelTablet: Double get() = layersNationalZoomLevelTablet
    override val layersSynopticZoomLevelTablet: Double get() = layersNationalZoomLevelTablet
    override val layersRainfallZoomLevelTablet: Double get() = layersRegionalZoomLevelTablet
    override val layersRainfallAccumulationZoomLevelTablet: Double get() = layersRegionalZoomLevelTablet
    override val layersWindZoomLevelTablet: Double get() = layersRegionalZoomLevelTablet
    override val layersWaveHeightZoomLevelTablet: Double get() = layersRegionalZoomLevelTablet
    override val layersSeaTemperatureZoomLevelTablet: Double get() = layersRegionalZoomLevelTablet
    override val layersUvZoomLevelTablet: Double get() = layersRegionalZoomLevelTablet
    /**
     * Widget zooms for these layers share the regional levels, so a widget rainfall map opens at
     * 8.0, the same as the full layer.
     */
    override val layersRainfallWidgetZoomLevel: Double get() = layersRegionalZoomLevel
    override val layersRainfallWidgetZoomLevelTablet: Double get() = layersRegionalZoomLevelTablet
    override val layersRainfallAccumulationWidgetZoomLevel: Double get() = layersRegionalZoomLevel
    override val layersRainfallAccumulationWidgetZoomLevelTablet: Double get() = layersRegionalZoomLevelTablet
    override val layersWindWidgetZoomLevel: Double get() = layersRegionalZoomLevel
    override val layersWindWidgetZoomLevelTablet: Double get() = layersRegionalZoomLevelTablet
    override val layersWaveHeightWidgetZoomLevel: Double get() = layersRegionalZoomLevel
    override val layersWaveHeightWidgetZoomLevelTablet: Double get() = layersRegionalZoomLevelTablet
    override val layersSeaTemperatureWidgetZoomLevel: Double get() = layersRegionalZoomLevel
    override val layersSeaTemperatureWidgetZoomLevelTablet: Double get() = layersRegionalZoomLevelTablet
    override val layersUvWidgetZoomLevel: Double get() = layersRegionalZoomLevel
    override val layersUvWidgetZoomLevelTablet: Double get() = layersRegionalZoomLevelTablet
    /**
     * Fixed at 2.0 rather than tied to the national levels, so the tablet national value of 3.0
     * does not reach these widgets.
     */
    override val layersSatelliteWidgetZoomLevel = 2.0
    override val layersSatelliteWidgetZoomLevelTablet = 2.0
    override val layersSynopticWidgetZoomLevel = 2.0
    override val layersSynopticWidgetZoomLevelTablet = 2.0
    override val regionalCenterLatitude = 39.8283
    override val regionalCenterLongitude = -98.5795
    override val layersRegionalZoomLevel = 8.0
    override val layersRegionalZoomLevelTablet = 8.0
    override val layersNationalZoomLevel = 2.0
    override val layersNationalZoomLevelTablet = 3.0
    /**
     * These map zooms are Float and separate from the Double layer levels, so changing one set
     * leaves the other as it is.
     */
    override val mapsNationalZoomLevel: Float = 3.25f
    override val mapsRegionalZoomLevel: Float = 7.0f
    override val playStoreURL: String = "https://play.google.com/store/apps/details?id=com.sampleforecast.app&hl=en_US"


    override val staticMapBaseUrl: String = "https://cdnres.sampleforecast.example/maps/staticimage.html?"

    /**
     * Declared lateinit but assigned in the init block below during construction.
     */
    override lateinit var inlineMapDataForWeather: InlineMapsData



    init {
        // The lists line up by position: radar has zoom 6, offset -90 and map type 5; satellite
        // has zoom 2, offset -300 and type 4; synoptic has zoom 2, offset -180 and type 100.
        inlineMapDataForWeather = InlineMapsData(mapTypes = arrayListOf(MapType.REGIONAL_RADAR, MapType.SATELLITE, MapType.SYNOPTIC), zoom = arrayListOf(6, 2, 2), offset = arrayListOf((-90), (-300), (-180)), googleMapTypes = arrayListOf(5, 4, 100), scaleFactor = 4)

    }

    override lateinit var inlineMapDataForRainfall: InlineMapsData
    init {
        // Holds only the radar entry, with the same zoom, offset, map type and scale as the first
        // weather entry.
        inlineMapDataForRainfall = InlineMapsData(mapTypes = arrayListOf(MapType.REGIONAL_RADAR), zoom = arrayListOf(6), offset = arrayListOf((-90)), googleMapTypes = arrayListOf(5), scaleFactor = 4)

    }
}
