/*
 * Serializable drawer entry of icon, selected-icon and title resource ids plus an optional
 * activity class.
 */
package au.com.alnelin.common.model

import java.io.Serializable

open class NavigationDrawer(
    val iconResId: Int,
    val iconSelectedResId: Int,
    val titleResId: Int,
    val activityClass: Class<*>?
) : Serializable
