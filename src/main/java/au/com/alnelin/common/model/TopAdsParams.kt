/*
 * Pairs a general zone code with a separate tablet zone code.
 */
package au.com.alnelin.common.model

data class TopAdsParams constructor(val zoneCode: String, val tabletZoneCode: String)
