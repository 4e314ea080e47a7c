/*
 * Pairs the display fields of a warning with the full API warning they describe.
 */
package au.com.alnelin.features.warning.compose.models

import com.alnelin.api.models.warnings.Warning

data class WarningDetails(
    val id: String,
    val type: String,
    val image: String,
    val issuedTime: String,
    val warningFull: Warning
)
