/*
 * Summarises one state's warnings with a stored count and an area type, optionally split into
 * regions.
 */
package au.com.alnelin.features.warning.compose.models

import au.com.alnelin.features.warning.compose.enums.WarningAreaType

data class StateWarningModel(
    val id: Int,
    val count: Int,
    val title: String,
    val areaType: WarningAreaType,
    val regions: List<RegionWarningModel>? = null
)
