/*
 * Groups an Australia, UnitedKingdom and UnitedStates value into one read-only holder.
 */
package au.com.alnelin.common.model

data class FuseSDKAdsParams(val australia: Australia, val unitedKingdom: UnitedKingdom, val unitedStates: UnitedStates)
