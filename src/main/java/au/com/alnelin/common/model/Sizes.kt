/*
 * Groups the ad size lists of the top, middle and bottom slots.
 */
package au.com.alnelin.common.model

data class Sizes(
    val top: AdsSize,
    val middle: AdsSize,
    val bottom: AdsSize
)
