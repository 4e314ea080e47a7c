/*
 * Bundles three parameter sets for the top, middle and bottom slots.
 */
package au.com.alnelin.common.model

data class UnitedKingdom(val top: TopAdsParams, val middle: MiddleAdsParams, val bottom: BottomAdsPArams)
