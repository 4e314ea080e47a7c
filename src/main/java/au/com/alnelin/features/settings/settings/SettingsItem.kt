/*
 * One settings row; equality and hashing compare index, nameRes and iconRes together.
 */
package au.com.alnelin.features.settings.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SettingsItem(
    val index: Int,
    @StringRes val nameRes: Int,
    @DrawableRes val iconRes: Int,
) : Settings()
