/*
 * Groups the API warnings of one region under its id and title.
 */
package au.com.alnelin.features.warning.compose.models

import com.alnelin.api.models.warnings.Warning

data class RegionWarningModel(
    val id: Int,
    val title: String,
    val warnings: List<Warning>
)
