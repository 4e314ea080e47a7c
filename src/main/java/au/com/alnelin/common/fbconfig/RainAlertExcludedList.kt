/*
 * Groups one RainAlertCountryParams value each under au, uk and us.
 */
package au.com.alnelin.common.fbconfig

data class RainAlertExcludedList(
    val au: RainAlertCountryParams,
    val uk: RainAlertCountryParams,
    val us: RainAlertCountryParams
)
