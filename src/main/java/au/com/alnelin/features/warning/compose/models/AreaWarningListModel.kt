/*
 * Holds one area's warnings for display. The count defaults to the size of the untyped warnings
 * list, not of warningsEssential.
 */
package au.com.alnelin.features.warning.compose.models

import au.com.alnelin.features.warning.compose.enums.WarningAreaType

data class AreaWarningListModel(
    val title: String?,
    val id: Int? = null,
    val warningsEssential: List<WarningDetails>,
    val warnings: List<Any>,
    val type: WarningAreaType,
    val stateId: Int? = null,
    val regionId: Int? = null,
    val count: Int = warnings.size
)
