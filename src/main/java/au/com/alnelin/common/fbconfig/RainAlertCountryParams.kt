/*
 * Rain-alert exclusion rule: whole country, or listed states, regions and location ids.
 */
package au.com.alnelin.common.fbconfig

data class RainAlertCountryParams(
    val exclude_entire_country: Boolean,
    val state: List<String>,
    val region: List<String>,
    val locationId: List<String>,
)
