/*
 * Groups the ad parameters for the top, middle and bottom positions into one value.
 */
package au.com.alnelin.common.model

data class Australia(val top: TopAdsParams, val middle: MiddleAdsParams, val bottom: BottomAdsPArams)
