/*
 * Describes a selectable sub-warning row, and isSelected is Compose state, so toggling it redraws
 * the row.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification.model

import androidx.compose.runtime.MutableState

data class ChildWarningTypeUIModel(
    val warningName: String,
    val warningSeverityModel: AllWarningSeverityModel,
    val imageReferenceName : String,
    var isSelected : MutableState<Boolean>
)
