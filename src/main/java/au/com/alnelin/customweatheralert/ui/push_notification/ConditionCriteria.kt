package au.com.alnelin.customweatheralert.ui.push_notification

import androidx.annotation.DrawableRes

/**
 * Only conditionTitle is required. A null match, criteria or drawable skips its part of the row.
 */
data class ConditionCriteria(
    val conditionTitle: String,
    val matchValue: String?,
    val ruleValue: String?,
    @DrawableRes val rightIcon: Int? = null
)
