/*
 * Holds one ad slot's publisher, profile and ad unit IDs for phones and tablets.
 */
package au.com.alnelin.common.model

data class AdsParams(
    val pubId: String,
    val profileId: String,
    val defAdUnitId: String,
    val openWrapAdUnitId: String,
    val tabletDefAdUnitId: String,
    val tabletOpenWrapAdUnitId: String
)
