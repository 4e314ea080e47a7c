package au.com.alnelin.common.model

import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.Weather

/**
 * Weather and units are required. Both flags start false, and the three trailing fields may stay
 * null.
 */
class WeatherResult(
    var weather: Weather,
    var units: Units,
    var isOfflineData: Boolean = false,
    var isClosestLocation: Boolean = false,
    var userChosenDate: String? = null, // can be null
    var lastUpdateTime: Long? = null, // can be null
    var precisHash: HashMap<Int, List<String>>? = null // can be null
) {
    /** The cameras near the place, loaded with the weather; not stored with it. */
    @Transient
    var cameras: List<au.com.alnelin.features.camera.models.CameraUiModel> = emptyList()

    /** The place the weather is for. */
    val location: com.alnelin.api.models.Location?
        get() = weather.location
}
