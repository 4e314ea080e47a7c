/*
 * Settings list row for the subscription, holding index, label and icon resources.
 */
package au.com.alnelin.features.settings.settings

import au.com.alnelin.R

data class Subscription(
    val index: Int = 0,
    val nameRes: Int = R.string.subscribed,
    val iconRes: Int = R.drawable.ic_settings_general,
) : Settings()
