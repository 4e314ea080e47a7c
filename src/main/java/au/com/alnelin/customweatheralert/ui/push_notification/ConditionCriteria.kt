package au.com.alnelin.customweatheralert.ui.push_notification

import androidx.annotation.DrawableRes

/**
 * Only condition is required. A null match, criteria or drawable skips its part of the row.
 */
data class ConditionCriteria(
    val condition: String,
    val match: String?,
    val criteria: String?,
    @DrawableRes val drawableResId: Int?
)
