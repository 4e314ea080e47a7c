package au.com.alnelin.features.settings.settings

import androidx.annotation.StringRes

/**
 * items may be a mutable list, so changing it later changes this Section's equals and hashCode.
 */
data class Section(
    @StringRes val nameRes: Int,
    val items: List<Settings>
)
