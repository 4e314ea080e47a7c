/*
 * Groups the ad parameters of the top, middle and bottom slots for one country.
 */
package au.com.alnelin.common.model

data class CountryAdsParams(
    val top: AdsParams,
    val middle: AdsParams,
    val bottom: AdsParams
)
