/*
 * Immutable pair of zone code strings, one kept separately for tablets.
 */
package au.com.alnelin.common.model

data class MiddleAdsParams(
    val zoneCode: String, 
    val tabletZoneCode: String
)
