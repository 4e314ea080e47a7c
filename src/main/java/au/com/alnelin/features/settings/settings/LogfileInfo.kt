package au.com.alnelin.features.settings.settings

import au.com.alnelin.common.model.AccountWrapper
import com.alnelin.api.client.Units
import com.alnelin.api.models.Device
import com.alnelin.api.models.weather.Weather
import java.io.File

/**
 * This is a mutable holder filled piece by piece. Every field starts empty, null or zero.
 */
class LogfileInfo {
    var weather: Weather? = null
    var units: Units? = null
    var account: AccountWrapper? = null
    var device: Device? = null
    var timestamp: Long = 0

    /**
     * Entries are keyed by Long, so a second entry with the same key replaces the first.
     */
    val entries = mutableMapOf<Long, String>()
    val lines = mutableListOf<String>()
    val warnings = mutableListOf<String>()
    val errors = mutableListOf<String>()

    var logText: String = ""
    var files: List<File> = mutableListOf()
}
