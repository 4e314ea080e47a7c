/*
 * Three outcomes of loading warning details: success carrying the warning, failure, or none.
 */
package au.com.alnelin.features.warning.compose

import com.alnelin.api.models.warnings.Warning

sealed class WarningDetailsEvents {
    data class OnSuccess(val warning: Warning): WarningDetailsEvents()

    data object OnFailure: WarningDetailsEvents()

    data object None: WarningDetailsEvents()
}
