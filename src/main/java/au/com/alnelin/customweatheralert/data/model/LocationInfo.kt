/*
 * Location id and name, flagged by whether swell or tides are supported.
 */
package au.com.alnelin.customweatheralert.data.model

data class LocationInfo(
    val locationID: String,
    val name: String,
    val isSwellSupported: Boolean,
    val isTidesSupported: Boolean
)
