/*
 * Describes a top-level warning row, which may carry its own choice, child rows, or both, since
 * both fields are nullable.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification.model

import androidx.compose.runtime.MutableState

data class WarningTypeUIModel(
    val warningName: String,
    var warningSeverityModel: AllWarningSeverityModel?,
    val checkBoxType: CheckBoxType,
    val imageReferenceName : String,
    var isSelected : MutableState<Boolean>,
    val childWarningTypeUIModel : List<ChildWarningTypeUIModel>?
)
